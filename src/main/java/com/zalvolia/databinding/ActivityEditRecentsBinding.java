/*
 * Declares the view references of the activity_edit_recents layout, including the nested binding
 * of an included empty-state layout, plus a bindable selection count that drives the header. The
 * count is read through getSelectedCount and written only through the abstract setSelectedCount.
 * ActivityEditRecentsBindingImpl implements setSelectedCount to mark bindings dirty and schedule a
 * rebind. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or the
 * base bind with R.layout.activity_edit_recents; overloads that lack a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class ActivityEditRecentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImg;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView listRecents;

  @NonNull
  public final LinearLayout lytBody;

  /**
   * This is a full binding for the included layout rather than a plain view, so that layout's own
   * views and variables are reached through this object.
   */
  @NonNull
  public final EmptyDataItemBinding lytErrorView;

  @NonNull
  public final ConstraintLayout lytHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView tvClearAllHistory;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The value is a nullable box; the implementation unboxes null as 0, so an unset count renders
   * the same as zero selections.
   */
  @Bindable
  protected Integer mSelectedCount;

  /**
   * _localFieldCount lets the subclass state how many observable members it watches; the Impl
   * passes 1, which covers lytErrorView.
   */
  protected ActivityEditRecentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImg, ImageView imgDelete, RecyclerView listRecents, LinearLayout lytBody,
      EmptyDataItemBinding lytErrorView, ConstraintLayout lytHeader, ProgressBar progressBar,
      SwipeRefreshLayout swipeRefresh, CustomTextView tvClearAllHistory, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImg = backArrowImg;
    this.imgDelete = imgDelete;
    this.listRecents = listRecents;
    this.lytBody = lytBody;
    this.lytErrorView = lytErrorView;
    this.lytHeader = lytHeader;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.tvClearAllHistory = tvClearAllHistory;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mSelectedCount and trigger a rebind, because
   * getSelectedCount reads that field directly.
   */
  public abstract void setSelectedCount(@Nullable Integer selectedCount);

  @Nullable
  public Integer getSelectedCount() {
    // Returns the last value given to setSelectedCount, or null if it was never set.
    return mSelectedCount;
  }

  @NonNull
  public static ActivityEditRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRecentsBinding>inflateInternal(inflater, R.layout.activity_edit_recents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRecentsBinding>inflateInternal(inflater, R.layout.activity_edit_recents, null, false, component);
  }

  public static ActivityEditRecentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRecentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditRecentsBinding)bind(component, view, R.layout.activity_edit_recents);
  }
}
