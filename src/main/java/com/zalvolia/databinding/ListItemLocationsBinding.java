/*
 * Holds the two text views of the list_item_locations layout: a main name and a secondary line.
 * The binding is created by inflating that layout or by wrapping an existing view. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to a deprecated
 * overload, which calls ViewDataBinding with the layout resource id to inflate or bind.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class ListItemLocationsBinding extends ViewDataBinding {
  /**
   * Primary location label, assigned once in the constructor.
   */
  @NonNull
  public final TextView tvLocationName;

  /**
   * Secondary label, also final and non-null, filled by the constructor's second view argument.
   */
  @NonNull
  public final TextView tvLocationNameSub;

  protected ListItemLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocationName, TextView tvLocationNameSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocationName = tvLocationName;
    this.tvLocationNameSub = tvLocationNameSub;
  }

  @NonNull
  public static ListItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding for the new
    // hierarchy is returned either way.
    return ViewDataBinding.<ListItemLocationsBinding>inflateInternal(inflater, R.layout.list_item_locations, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocationsBinding>inflateInternal(inflater, R.layout.list_item_locations, null, false, component);
  }

  public static ListItemLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from list_item_locations; the cast assumes the view came
    // from that layout.
    return (ListItemLocationsBinding)bind(component, view, R.layout.list_item_locations);
  }
}
