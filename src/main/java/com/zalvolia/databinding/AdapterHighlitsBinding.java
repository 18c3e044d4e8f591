/*
 * Declares the binding type for adapter_highlits, which holds three final view fields. The
 * protected constructor fills them once, and the static inflate overloads resolve to
 * inflateInternal with this layout's id. bind attaches to a view that was already inflated, and
 * the overloads without a component use DataBindingUtil's default.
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
 * Binding for adapter_highlits: it exposes each view with an id as a final field.
 */
public abstract class AdapterHighlitsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fullSection;

  @NonNull
  public final TextView hilightname;

  @NonNull
  public final ImageView storyImg;

  /**
   * Views are taken in parameter order and stored as given.
   */
  protected AdapterHighlitsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout fullSection
      , TextView hilightname
      , ImageView storyImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullSection = fullSection;
    this.hilightname = hilightname;
    this.storyImg = storyImg;
  }

  @NonNull
  public static AdapterHighlitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHighlitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class to create.
    return ViewDataBinding.<AdapterHighlitsBinding>inflateInternal(inflater, R.layout.adapter_highlits, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHighlitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHighlitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and has no layout params from a container.
    return ViewDataBinding.<AdapterHighlitsBinding>inflateInternal(inflater, R.layout.adapter_highlits, null, false, component);
  }

  public static AdapterHighlitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHighlitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from the base bind to this layout's type.
    return (AdapterHighlitsBinding)bind(component, view, R.layout.adapter_highlits);
  }
}
