/*
 * Exposes three views of fragment_friends_chat as final fields: the ImageView ivBackArrow, a
 * SwipeRefreshLayout and a RecyclerView. The root view has no field here; a subclass keeps it
 * privately. Instances come from the inflate overloads, which create the layout into a parent or
 * detached, or from bind, which wraps an inflated tree; each passes R.layout.fragment_friends_chat
 * to ViewDataBinding, which builds the subclass that feeds the constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;

/**
 * Binding for fragment_friends_chat: it exposes each view with an id as a final field.
 */
public abstract class FragmentFriendsChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentFriendsChatBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBackArrow
      , RecyclerView recyclerView
      , SwipeRefreshLayout swipeRefresh) {
    // The views come already cast by the subclass; _localFieldCount sizes the base class's
    // observer list.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentFriendsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentFriendsChatBinding>inflateInternal(inflater, R.layout.fragment_friends_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left detached.
    return ViewDataBinding.<FragmentFriendsChatBinding>inflateInternal(inflater, R.layout.fragment_friends_chat, null, false, component);
  }

  public static FragmentFriendsChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsChatBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil builds the binding for this layout id around the view; the cast returns it
    // as this type.
    return (FragmentFriendsChatBinding)bind(component, view, R.layout.fragment_friends_chat);
  }
}
