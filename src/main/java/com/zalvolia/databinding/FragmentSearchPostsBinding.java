/*
 * Declares the view handles and two variables, fragmentName and showProgress, for the
 * fragment_search_posts layout. Static factories inflate that layout or bind an existing view. The
 * included empty-data layout is exposed as its own binding, and the concrete subclass implements
 * both setters.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;

public abstract class FragmentSearchPostsBinding extends ViewDataBinding {
  /**
   * Binding of the included empty_data_item layout rather than a plain view, so its own views and
   * bindings are reached through it.
   */
  @NonNull
  public final EmptyDataItemBinding emptyDataLyt;

  /**
   * Typed as a plain View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View postSkeletonView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected String mFragmentName;

  /**
   * A boxed Boolean, so it may be null as well as true or false; getShowProgress returns it as is.
   */
  @Bindable
  protected Boolean mShowProgress;

  protected FragmentSearchPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataItemBinding emptyDataLyt, View postSkeletonView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataLyt = emptyDataLyt;
    this.postSkeletonView = postSkeletonView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setFragmentName(@Nullable String FragmentName);

  @Nullable
  public String getFragmentName() {
    return mFragmentName;
  }

  public abstract void setShowProgress(@Nullable Boolean ShowProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPostsBinding>inflateInternal(inflater, R.layout.fragment_search_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and attachToRoot false, which leaves the
    // returned root unattached.
    return ViewDataBinding.<FragmentSearchPostsBinding>inflateInternal(inflater, R.layout.fragment_search_posts, null, false, component);
  }

  public static FragmentSearchPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_posts.
    return (FragmentSearchPostsBinding)bind(component, view, R.layout.fragment_search_posts);
  }
}
