/*
 * Gives typed access to the two image views of adapter_saved_items, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component fetches the default binding component and forwards to its deprecated twin, which
 * passes the layout id to the ViewDataBinding helpers. Since the class is abstract, the object
 * returned is always a concrete subclass built by the data binding runtime.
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
 * Binding for adapter_saved_items: it exposes each view with an id as a final field.
 */
public abstract class AdapterSavedItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView videoImage;

  /**
   * Takes views already found in the inflated tree. The component and local field count go
   * straight to ViewDataBinding, and each view is stored as given.
   */
  protected AdapterSavedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivImage
      , ImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.videoImage = videoImage;
  }

  @NonNull
  public static AdapterSavedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSavedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSavedItemsBinding>inflateInternal(inflater, R.layout.adapter_saved_items, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSavedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its layout_
    // attributes are not turned into layout params.
    return ViewDataBinding.<AdapterSavedItemsBinding>inflateInternal(inflater, R.layout.adapter_saved_items, null, false, component);
  }

  public static AdapterSavedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSavedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build around the view, and the cast narrows
    // the returned ViewDataBinding to this type.
    return (AdapterSavedItemsBinding)bind(component, view, R.layout.adapter_saved_items);
  }
}
