/*
 * Exposes the one ImageView of the item_cover_header layout and offers inflate and bind factories
 * for that layout. Each factory without a component argument uses DataBindingUtil's default
 * component and forwards to the overload that takes one. Those overloads pass
 * R.layout.item_cover_header to ViewDataBinding's inflateInternal or bind and cast the result to
 * this type.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class ItemCoverHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The view is stored as given once the superclass has the component, root and local field count,
   * and the subclass chooses which view arrives here.
   */
  protected ItemCoverHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemCoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cover_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCoverHeaderBinding>inflateInternal(inflater, R.layout.item_cover_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cover_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root view.
    return ViewDataBinding.<ItemCoverHeaderBinding>inflateInternal(inflater, R.layout.item_cover_header, null, false, component);
  }

  public static ItemCoverHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoverHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view instead of inflating, so view is expected to be an item_cover_header
    // root.
    return (ItemCoverHeaderBinding)bind(component, view, R.layout.item_cover_header);
  }
}
