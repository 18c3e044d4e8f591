/*
 * Gives typed access to activity_main. It exposes the coordinator root, three frame containers,
 * llClose and the binding of the included app bar layout. A generated subclass finds these and
 * passes them to the constructor, which stores each in a final field. The static inflate and bind
 * overloads inflate the layout or wrap an existing root.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for activity_main: it exposes each view with an id as a final field, and holds the
 * binding of the included app_bar_layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentLayoutBottomSheet;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  @NonNull
  public final FrameLayout frameLayoutHelper;

  /**
   * A child binding for the included layout, not a view. The app bar's views are reached through
   * it.
   */
  @NonNull
  public final AppBarLayoutBinding includedAppBarLayout;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Parameters come in this fixed order. The generated subclass must pass its views and the
   * included binding to match it.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout coordinatorLayout
      , FrameLayout fragmentLayoutBottomSheet
      , FrameLayout frameLayoutBottom
      , FrameLayout frameLayoutHelper
      , AppBarLayoutBinding includedAppBarLayout
      , LinearLayout llClose) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentLayoutBottomSheet = fragmentLayoutBottomSheet;
    this.frameLayoutBottom = frameLayoutBottom;
    this.frameLayoutHelper = frameLayoutHelper;
    this.includedAppBarLayout = includedAppBarLayout;
    this.llClose = llClose;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is whatever DataBindingUtil.setDefaultComponent
    // last set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false produce a detached view of activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an activity_main root that was inflated elsewhere.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
