/*
 * Gives typed access to the single ImageView in fragment_product_images, building the binding
 * either by inflating that layout or by wrapping a view that came from it. Overloads without a
 * component use DataBindingUtil's default one and route to the deprecated overloads. Those pass
 * R.layout.fragment_product_images on to ViewDataBinding.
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

public abstract class FragmentProductImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImage;

  protected FragmentProductImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductImage) {
    // The view arrives already cast by the subclass; the local field count goes to the base
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
  }

  @NonNull
  public static FragmentProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductImagesBinding>inflateInternal(inflater, R.layout.fragment_product_images, null, false, component);
  }

  @NonNull
  public static FragmentProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect with a non-null root; with a root, the layout's params are
    // resolved against it even when not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed for this layout; the generic argument avoids a cast at the call
    // site.
    return ViewDataBinding.<FragmentProductImagesBinding>inflateInternal(inflater, R.layout.fragment_product_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductImagesBinding)bind(component, view, R.layout.fragment_product_images);
  }
}
