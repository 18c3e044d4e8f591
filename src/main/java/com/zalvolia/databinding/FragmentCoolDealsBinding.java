/*
 * Declares the typed view references for the cool deals layout and the static entry points that
 * create a binding for it. The inflate overloads build a new view tree from
 * R.layout.fragment_cool_deals through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. The overloads without a component pass DataBindingUtil's default component
 * and forward to the deprecated overloads.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentCoolDealsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final CustomTextView titleTv;

  @NonNull
  public final View viewHeader;

  /**
   * The subclass passes each view already cast from its mapped slot. Because the fields are final,
   * these references stay fixed for the life of the binding.
   */
  protected FragmentCoolDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterRecyclerView, ConstraintLayout headerLayout, RecyclerView mainRecyclerView,
      ProgressBar progressbar, ImageView searchImg, ImageView settingImg, CustomTextView titleTv,
      View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRecyclerView = filterRecyclerView;
    this.headerLayout = headerLayout;
    this.mainRecyclerView = mainRecyclerView;
    this.progressbar = progressbar;
    this.searchImg = searchImg;
    this.settingImg = settingImg;
    this.titleTv = titleTv;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentCoolDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, and attachToParent decides whether the new root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoolDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoolDealsBinding>inflateInternal(inflater, R.layout.fragment_cool_deals, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCoolDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoolDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, so no layout params from a parent are
    // applied.
    return ViewDataBinding.<FragmentCoolDealsBinding>inflateInternal(inflater, R.layout.fragment_cool_deals, null, false, component);
  }

  public static FragmentCoolDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoolDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind resolves the binding for this layout id on the given view, and the cast
    // narrows the result to this class.
    return (FragmentCoolDealsBinding)bind(component, view, R.layout.fragment_cool_deals);
  }
}
