/*
 * Provides typed access to the fragment_image_view layout: a root CoordinatorLayout and a
 * ZoomableDraweeView for the image. An instance is made either by inflating that layout or by
 * binding a view already built from it. Either way the call reaches ViewDataBinding with
 * R.layout.fragment_image_view, and the concrete subclass fills the two final fields through the
 * protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.zoomable.ZoomableDraweeView;

/**
 * Binding for fragment_image_view: it exposes each view with an id as a final field.
 */
public abstract class FragmentImageViewBinding extends ViewDataBinding {
  /**
   * Receives the root view, so it is the same object as getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Receives the view mapped to the ivImage id.
   */
  @NonNull
  public final ZoomableDraweeView ivImage;

  protected FragmentImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout coordinatorLayout
      , ZoomableDraweeView ivImage) {
    // The base state must exist before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.ivImage = ivImage;
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentImageViewBinding>inflateInternal(inflater, R.layout.fragment_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageViewBinding>inflateInternal(inflater, R.layout.fragment_image_view, null, false, component);
  }

  public static FragmentImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding through the layout id, and the cast relies on that id.
    return (FragmentImageViewBinding)bind(component, view, R.layout.fragment_image_view);
  }
}
