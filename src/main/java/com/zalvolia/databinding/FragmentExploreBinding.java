/*
 * Declares typed handles for the views in fragment_explore and the static entry points that
 * produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_explore, and every bind overload ends in the library bind with the same id.
 * Both return an instance whose fields the subclass fills from the view tree. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;
import com.zalvolia.trendingVideos.ZalvoliaStudioRecyclerView;

/**
 * Binding for fragment_explore: it exposes each view with an id as a final field.
 */
public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the project's own RecyclerView type. The subclass casts its slot to this class, so
   * that cast fails if the layout declares a different class for this id.
   */
  @NonNull
  public final ZalvoliaStudioRecyclerView trendingVideos;

  @NonNull
  public final TextView tvTag;

  /**
   * Arguments come in field order, not slot order. The subclass takes each one from its own slot,
   * so adding a view means changing the field list, this parameter list and the subclass's slot
   * casts.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout coordinatorLayout
      , ImageView imgClose
      , RecyclerView recyclerView
      , SwipeRefreshLayout swipeRefreshLayout
      , ZalvoliaStudioRecyclerView trendingVideos
      , TextView tvTag) {
    // _localFieldCount is the number of observed child objects. The subclass passes 0 because this
    // layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trendingVideos = trendingVideos;
    this.tvTag = tvTag;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies the layout params for the tree's root view.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from fragment_explore; the call goes on to the
    // component overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
