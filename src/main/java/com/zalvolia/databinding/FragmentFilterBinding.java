/*
 * Declares typed handles for the thirteen views with ids in fragment_filter, along with the static
 * inflate and bind entry points for that layout. The views are a CoordinatorLayout root, five
 * RelativeLayout sections, five RecyclerViews and two TextViews. Every inflate overload ends in
 * inflateInternal and every bind overload ends in the library bind, both with
 * R.layout.fragment_filter. Both return an instance whose fields the subclass fills from the
 * inflated tree. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

/**
 * Binding for fragment_filter: it exposes each view with an id as a final field.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaRecyclerView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * The root of the layout; the subclass reads it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView genderRecyclerview;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlCategories;

  @NonNull
  public final RelativeLayout rlGenders;

  @NonNull
  public final RelativeLayout rlSizes;

  /**
   * The name is used as it stands; it must match the id in fragment_filter, because the subclass's
   * table refers to R.id.rlSubCatelogies.
   */
  @NonNull
  public final RelativeLayout rlSubCatelogies;

  @NonNull
  public final RecyclerView sizesRecyclerView;

  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  @NonNull
  public final TextView tvApplyFilters;

  @NonNull
  public final TextView tvCancelFilters;

  /**
   * Parameters follow the alphabetical field order, while the subclass takes each one from its
   * slot (for example areaRecyclerView from slot 10 and coordinatorLayout from slot 0). Adding or
   * removing a view means editing the fields, this list and the subclass's table and casts
   * together.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView areaRecyclerView
      , RecyclerView categoryRecyclerView
      , CoordinatorLayout coordinatorLayout
      , RecyclerView genderRecyclerview
      , RelativeLayout rlArea
      , RelativeLayout rlCategories
      , RelativeLayout rlGenders
      , RelativeLayout rlSizes
      , RelativeLayout rlSubCatelogies
      , RecyclerView sizesRecyclerView
      , RecyclerView subCategoryRecyclerView
      , TextView tvApplyFilters
      , TextView tvCancelFilters) {
    // The subclass passes 0 observed child objects, because fragment_filter has no include tags.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaRecyclerView = areaRecyclerView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.genderRecyclerview = genderRecyclerview;
    this.rlArea = rlArea;
    this.rlCategories = rlCategories;
    this.rlGenders = rlGenders;
    this.rlSizes = rlSizes;
    this.rlSubCatelogies = rlSubCatelogies;
    this.sizesRecyclerView = sizesRecyclerView;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
    this.tvApplyFilters = tvApplyFilters;
    this.tvCancelFilters = tvCancelFilters;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    // Binds a tree already inflated from fragment_filter, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the library builds for this view.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
