/*
 * Holds typed references to the six views of the item_studio_grid layout: three name and text
 * labels, a spacer view, a thumbnail image and a views-count label. It also offers static
 * factories that either inflate that layout or wrap an already inflated view. Each factory without
 * a component argument forwards to its twin using DataBindingUtil's default component. The twin
 * hands the layout id to ViewDataBinding.inflateInternal or bind, and the concrete binding then
 * fills the final fields through the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class ItemStudioGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView nametv;

  @NonNull
  public final TextView postTextT;

  @NonNull
  public final View rightView;

  @NonNull
  public final ImageView thumbnailImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView viewsCountTv;

  /**
   * The view arguments must be the instances found in the inflated layout, because these final
   * fields are set only here and never reassigned; _localFieldCount is handed to the base class
   * unchanged.
   */
  protected ItemStudioGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nametv, TextView postTextT, View rightView, ImageView thumbnailImg, TextView timeTv,
      TextView viewsCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nametv = nametv;
    this.postTextT = postTextT;
    this.rightView = rightView;
    this.thumbnailImg = thumbnailImg;
    this.timeTv = timeTv;
    this.viewsCountTv = viewsCountTv;
  }

  @NonNull
  public static ItemStudioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root view is not added to root, but root still lets the
    // inflater apply layout parameters, which is the usual choice inside a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudioGridBinding>inflateInternal(inflater, R.layout.item_studio_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudioGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout parameters from any container
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemStudioGridBinding>inflateInternal(inflater, R.layout.item_studio_grid, null, false, component);
  }

  public static ItemStudioGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudioGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an item_studio_grid layout, since bind
    // resolves the binding class from that layout id.
    return (ItemStudioGridBinding)bind(component, view, R.layout.item_studio_grid);
  }
}
