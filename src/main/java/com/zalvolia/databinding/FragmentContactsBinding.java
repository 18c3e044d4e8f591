/*
 * Exposes the one view with an id in the fragment_contacts layout, contactsRecyclerView, as a
 * final field, and creates or attaches the binding. Each inflate overload ends in inflateInternal
 * with R.layout.fragment_contacts, and bind wraps a root view that is already inflated. The
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

/**
 * Binding for fragment_contacts: it exposes each view with an id as a final field.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactsRecyclerView;

  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView contactsRecyclerView) {
    // The local field count goes to the base class before the view is stored; contactsRecyclerView
    // is final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsRecyclerView = contactsRecyclerView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a root with no parent, which the caller adds to a container
    // itself.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
