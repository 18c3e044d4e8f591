/*
 * Holds typed references to the two id-bearing image views of item_imageview, closeimg and
 * photoview, and exposes static methods to inflate the layout or bind to an existing inflated
 * view. Calls without a component forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those pass the layout id to the data binding library,
 * which constructs the concrete subclass.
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

/**
 * Binding for item_imageview: it exposes each view with an id as a final field.
 */
public abstract class ItemImageviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final ImageView photoview;

  /**
   * The concrete subclass supplies both image views after locating them, and each is stored once
   * in a final field.
   */
  protected ItemImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeimg
      , ImageView photoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeimg = closeimg;
    this.photoview = photoview;
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component, null allowed, is handed to inflateInternal unchanged along with parent
   * and attach flag.
   */
  @NonNull
  @Deprecated
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageviewBinding>inflateInternal(inflater, R.layout.item_imageview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageviewBinding>inflateInternal(inflater, R.layout.item_imageview, null, false, component);
  }

  public static ItemImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library resolves for this layout id to this type.
   */
  @Deprecated
  public static ItemImageviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageviewBinding)bind(component, view, R.layout.item_imageview);
  }
}
