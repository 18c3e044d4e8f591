/*
 * Provides typed access to the fragment_image_scroll layout through two views: the
 * CoordinatorLayout at the root and a ViewPager. Callers either inflate the layout or bind an
 * existing view. Both routes reach ViewDataBinding with R.layout.fragment_image_scroll, and the
 * concrete subclass passes the two views to the protected constructor. The fields are final and
 * set only there, so they stay tied to one inflated tree for the life of the binding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvolia.R;

/**
 * Binding for fragment_image_scroll: it exposes each view with an id as a final field.
 */
public abstract class FragmentImageScrollBinding extends ViewDataBinding {
  /**
   * Receives the root view itself, so it is the same object as the binding root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Receives the view mapped to the viewPager id.
   */
  @NonNull
  public final ViewPager viewPager;

  protected FragmentImageScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout coordinatorLayout
      , ViewPager viewPager) {
    // The base must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentImageScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_image_scroll, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentImageScrollBinding>inflateInternal(inflater, R.layout.fragment_image_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageScrollBinding>inflateInternal(inflater, R.layout.fragment_image_scroll, null, false, component);
  }

  public static FragmentImageScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind locates the binding by layout id, and the cast relies on that match.
    return (FragmentImageScrollBinding)bind(component, view, R.layout.fragment_image_scroll);
  }
}
