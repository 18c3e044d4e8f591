/*
 * Exposes the RecyclerView and SwipeRefreshLayout of fragment_trending as final fields assigned
 * once by the protected constructor. Static inflate overloads create the hierarchy through
 * ViewDataBinding.inflateInternal with the fragment_trending resource id. The bind overloads wrap
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;

/**
 * Binding for fragment_trending: it exposes each view with an id as a final field.
 */
public abstract class FragmentTrendingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow the field order, recyclerView then swipeRefreshLayout, which is the reverse
   * of their slot order in FragmentTrendingBindingImpl's mapping.
   */
  protected FragmentTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding typed as this class; when root is null, attachToRoot has no parent
    // to attach to and the hierarchy comes back unattached.
    return ViewDataBinding.<FragmentTrendingBinding>inflateInternal(inflater, R.layout.fragment_trending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached hierarchy: null parent and no attachment.
    return ViewDataBinding.<FragmentTrendingBinding>inflateInternal(inflater, R.layout.fragment_trending, null, false, component);
  }

  public static FragmentTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view from the base class with this layout's id and casts it to this
    // type.
    return (FragmentTrendingBinding)bind(component, view, R.layout.fragment_trending);
  }
}
