/*
 * Gives typed access to the three views of the fragment_colleage_tab layout and the ways to create
 * the binding. The inflate overloads inflate that layout through inflateInternal and return the
 * concrete binding, while bind attaches to a view tree that is already inflated. The overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones. The fields are set once by the protected constructor, in the order a
 * subclass passes them.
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

import com.google.android.material.tabs.TabLayout;

import com.zalvolia.R;

/**
 * Binding for fragment_colleage_tab: it exposes each view with an id as a final field.
 */
public abstract class FragmentColleageTabBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentColleageTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout coordinatorLayout
      , TabLayout tabLayout
      , ViewPager viewPager) {
    // The local field count tells the base class how many observable fields to track; the view
    // fields are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentColleageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColleageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColleageTabBinding>inflateInternal(inflater, R.layout.fragment_colleage_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColleageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColleageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its XML layout
    // parameters are not applied until the caller adds it to a container.
    return ViewDataBinding.<FragmentColleageTabBinding>inflateInternal(inflater, R.layout.fragment_colleage_tab, null, false, component);
  }

  public static FragmentColleageTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColleageTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentColleageTabBinding)bind(component, view, R.layout.fragment_colleage_tab);
  }
}
