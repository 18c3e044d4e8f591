/*
 * Exposes the fragment_gallary views, a CoordinatorLayout root, a ProgressBar and a RecyclerView,
 * as final fields. The layout can be inflated into a parent or detached, or an inflated tree can
 * be bound; each path hands R.layout.fragment_gallary to ViewDataBinding, which creates the
 * subclass that locates the views and calls the protected constructor with them.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

/**
 * Binding for fragment_gallary: it exposes each view with an id as a final field.
 */
public abstract class FragmentGallaryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentGallaryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout coordinatorLayout
      , ProgressBar progressBar
      , RecyclerView recyclerView) {
    // The base class uses _localFieldCount to size its observer list.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGallaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGallaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentGallaryBinding>inflateInternal(inflater, R.layout.fragment_gallary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGallaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the inflated root unattached.
    return ViewDataBinding.<FragmentGallaryBinding>inflateInternal(inflater, R.layout.fragment_gallary, null, false, component);
  }

  public static FragmentGallaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGallaryBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil builds the binding for this layout id around the view, cast back to this
    // type.
    return (FragmentGallaryBinding)bind(component, view, R.layout.fragment_gallary);
  }
}
