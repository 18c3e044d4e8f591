/*
 * Declares the binding type for adapter_coolseals_filters, which holds three final view fields set
 * once by the protected constructor. The static inflate overloads resolve to inflateInternal with
 * this layout's id, and bind attaches to an existing view. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for adapter_coolseals_filters: it exposes each view with an id as a final field.
 */
public abstract class AdapterCoolsealsFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final TextView filterNameTv;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Each view argument is stored in its field in parameter order, so callers must keep to that
   * order.
   */
  protected AdapterCoolsealsFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView filterImg
      , TextView filterNameTv
      , LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImg = filterImg;
    this.filterNameTv = filterNameTv;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static AdapterCoolsealsFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets inflation take its layout params, and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCoolsealsFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // In this deprecated overload the component is typed Object; the non-deprecated overload above
    // supplies the default component.
    return ViewDataBinding.<AdapterCoolsealsFiltersBinding>inflateInternal(inflater, R.layout.adapter_coolseals_filters, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCoolsealsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCoolsealsFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<AdapterCoolsealsFiltersBinding>inflateInternal(inflater, R.layout.adapter_coolseals_filters, null, false, component);
  }

  public static AdapterCoolsealsFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCoolsealsFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and the cast gives it this layout's type.
    return (AdapterCoolsealsFiltersBinding)bind(component, view, R.layout.adapter_coolseals_filters);
  }
}
