/*
 * Typed holder for the trending-report layout: it exposes two text views and offers static
 * factories that either inflate the layout resource or bind a view that is already inflated. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass R.layout.fragment_bsd_trending_report to the ViewDataBinding base
 * class, which creates the binding for that layout.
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
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentBsdTrendingReportBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CustomTextView tvHarmful;
  @NonNull
  public final CustomTextView tvNotInterested;

  protected FragmentBsdTrendingReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvHarmful, CustomTextView tvNotInterested) {
    // The two view references are set once here and never reassigned. Subclasses supply the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHarmful = tvHarmful;
    this.tvNotInterested = tvNotInterested;
  }

  @NonNull
  public static FragmentBsdTrendingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBsdTrendingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBsdTrendingReportBinding>inflateInternal(inflater, R.layout.fragment_bsd_trending_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBsdTrendingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBsdTrendingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentBsdTrendingReportBinding>inflateInternal(inflater, R.layout.fragment_bsd_trending_report, null, false, component);
  }

  public static FragmentBsdTrendingReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBsdTrendingReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_bsd_trending_report layout. The base-class
    // result is cast to this type.
    return (FragmentBsdTrendingReportBinding)bind(component, view, R.layout.fragment_bsd_trending_report);
  }
}
