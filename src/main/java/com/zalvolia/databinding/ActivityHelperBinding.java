/*
 * Gives typed access to the views of the activity_helper layout: an app bar, a coordinator, four
 * frame containers, a close row, a progress bar, a toolbar and a title. The static inflate and
 * bind overloads form two chains, each ending in ViewDataBinding.inflateInternal or the base bind
 * with R.layout.activity_helper. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). Nothing here is bindable, so after creation the binding
 * only holds view references.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvolia.R;

public abstract class ActivityHelperBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentLayoutBottomSheet;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  @NonNull
  public final FrameLayout frameLayoutHelper;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four parameters share the FrameLayout type, so their order alone places each container in the
   * right field; swapping two would still compile but point the fields at the wrong views.
   */
  protected ActivityHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      FrameLayout fragmentLayoutBottomSheet, FrameLayout frameLayout, FrameLayout frameLayoutBottom,
      FrameLayout frameLayoutHelper, LinearLayout llClose, ProgressBar progressBar, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentLayoutBottomSheet = fragmentLayoutBottomSheet;
    this.frameLayout = frameLayout;
    this.frameLayoutBottom = frameLayoutBottom;
    this.frameLayoutHelper = frameLayoutHelper;
    this.llClose = llClose;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller attaches
    // the inflated view.
    return ViewDataBinding.<ActivityHelperBinding>inflateInternal(inflater, R.layout.activity_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is built detached, and the root's layout_ attributes are
    // not applied against any container.
    return ViewDataBinding.<ActivityHelperBinding>inflateInternal(inflater, R.layout.activity_helper, null, false, component);
  }

  public static ActivityHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing view instead of inflating one. The base lookup is keyed by
    // R.layout.activity_helper, and the result is cast to this type.
    return (ActivityHelperBinding)bind(component, view, R.layout.activity_helper);
  }
}
