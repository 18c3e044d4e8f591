/*
 * Declares the binding type for adapter_cooldeals_main. It holds no view references, so its
 * constructor only passes the binding component, the root and the field count to the base class.
 * The static inflate and bind overloads all resolve to this layout's resource id, and those
 * without a component use DataBindingUtil's default.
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

/**
 * Binding for adapter_cooldeals_main: it has no variables and no views with ids.
 */
public abstract class AdapterCooldealsMainBinding extends ViewDataBinding {
  protected AdapterCooldealsMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterCooldealsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCooldealsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<AdapterCooldealsMainBinding>inflateInternal(inflater, R.layout.adapter_cooldeals_main, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCooldealsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCooldealsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<AdapterCooldealsMainBinding>inflateInternal(inflater, R.layout.adapter_cooldeals_main, null, false, component);
  }

  public static AdapterCooldealsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCooldealsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns for this layout id.
    return (AdapterCooldealsMainBinding)bind(component, view, R.layout.adapter_cooldeals_main);
  }
}
