/*
 * Exposes the views of fragment_friend_request_view, a CoordinatorLayout root, a RecyclerView and
 * a SwipeRefreshLayout, as final fields. An instance comes from inflating the layout, into a
 * parent or detached, or from binding a tree already inflated; every route names
 * R.layout.fragment_friend_request_view so ViewDataBinding creates the matching subclass. That
 * subclass finds the views and passes them to the protected constructor, after which they never
 * change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;

/**
 * Binding for fragment_friend_request_view: it exposes each view with an id as a final field.
 */
public abstract class FragmentFriendRequestViewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentFriendRequestViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout coordinatorLayout
      , RecyclerView recyclerView
      , SwipeRefreshLayout swipeRefreshLayout) {
    // The base class sizes its list of field observers from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentFriendRequestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendRequestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentFriendRequestViewBinding>inflateInternal(inflater, R.layout.fragment_friend_request_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendRequestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentFriendRequestViewBinding>inflateInternal(inflater, R.layout.fragment_friend_request_view, null, false, component);
  }

  public static FragmentFriendRequestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendRequestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding DataBindingUtil maps to this layout id for the view, then casts it to
    // this type.
    return (FragmentFriendRequestViewBinding)bind(component, view, R.layout.fragment_friend_request_view);
  }
}
