/*
 * Holds a single DatumCollectionCollage reference for the explore_collection_item layout and
 * offers inflate and bind entry points that produce the binding from it. The overloads without a
 * component pass DataBindingUtil's default component. All of them end in inflateInternal or the
 * base bind with the same layout id.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.profile.images.design.DatumCollectionCollage;

public abstract class ExploreCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final DatumCollectionCollage collageView;

  /**
   * The subclass passes the collage view found in the layout, and _localFieldCount is forwarded to
   * the base class unchanged.
   */
  protected ExploreCollectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatumCollectionCollage collageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collageView = collageView;
  }

  @NonNull
  public static ExploreCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreCollectionItemBinding>inflateInternal(inflater, R.layout.explore_collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ExploreCollectionItemBinding>inflateInternal(inflater, R.layout.explore_collection_item, null, false, component);
  }

  public static ExploreCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from explore_collection_item.
   */
  @Deprecated
  public static ExploreCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExploreCollectionItemBinding)bind(component, view, R.layout.explore_collection_item);
  }
}
