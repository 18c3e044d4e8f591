/*
 * Wraps the fragment_helper_web layout, which has no views with ids, so the binding offers only
 * its root and lifecycle. Inflation goes through ViewDataBinding.inflateInternal, and binding an
 * existing view goes through the base bind. Each call uses R.layout.fragment_helper_web as the
 * layout to build or match.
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
 * Binding for fragment_helper_web: it has no variables and no views with ids.
 */
public abstract class FragmentHelperWebBinding extends ViewDataBinding {
  /**
   * Only forwards to the base, as there are no view fields to fill.
   */
  protected FragmentHelperWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHelperWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the DataBindingUtil default component, the same path the one-argument inflate takes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelperWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the view is not added
    // to it.
    return ViewDataBinding.<FragmentHelperWebBinding>inflateInternal(inflater, R.layout.fragment_helper_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelperWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelperWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelperWebBinding>inflateInternal(inflater, R.layout.fragment_helper_web, null, false, component);
  }

  public static FragmentHelperWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelperWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from this layout, since the base bind resolves the type
    // from the layout id.
    return (FragmentHelperWebBinding)bind(component, view, R.layout.fragment_helper_web);
  }
}
