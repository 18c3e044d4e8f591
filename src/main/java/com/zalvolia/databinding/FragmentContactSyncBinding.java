/*
 * Exposes the single view with an id in the fragment_contact_sync layout, syncContactsTv, as a
 * final TextView field, and provides the factories for the binding. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_contact_sync, and bind wraps a root view that is already
 * inflated. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for fragment_contact_sync: it exposes each view with an id as a final field.
 */
public abstract class FragmentContactSyncBinding extends ViewDataBinding {
  @NonNull
  public final TextView syncContactsTv;

  protected FragmentContactSyncBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView syncContactsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncContactsTv = syncContactsTv;
  }

  @NonNull
  public static FragmentContactSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactSyncBinding>inflateInternal(inflater, R.layout.fragment_contact_sync, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactSyncBinding>inflateInternal(inflater, R.layout.fragment_contact_sync, null, false, component);
  }

  public static FragmentContactSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id passed along selects the concrete binding.
    return (FragmentContactSyncBinding)bind(component, view, R.layout.fragment_contact_sync);
  }
}
