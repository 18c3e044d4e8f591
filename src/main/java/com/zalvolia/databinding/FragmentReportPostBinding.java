/*
 * Gives typed handles to the report-post layout's ConstraintLayout and RecyclerView, plus static
 * factories that inflate R.layout.fragment_report_post or wrap an existing view of it. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. A subclass
 * constructor supplies both views.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public abstract class FragmentReportPostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed to the base class unchanged, which sizes its observed-field
   * tracking from it.
   */
  protected FragmentReportPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, or null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportPostBinding>inflateInternal(inflater, R.layout.fragment_report_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and root-level layout_ attributes are not
    // applied.
    return ViewDataBinding.<FragmentReportPostBinding>inflateInternal(inflater, R.layout.fragment_report_post, null, false, component);
  }

  public static FragmentReportPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result and assumes the view was inflated from
    // fragment_report_post.
    return (FragmentReportPostBinding)bind(component, view, R.layout.fragment_report_post);
  }
}
