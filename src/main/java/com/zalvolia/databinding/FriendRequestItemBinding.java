/*
 * Holds the seven views with ids in friend_request_item (an image view, two linear layouts and
 * four text views) as final fields that the protected constructor assigns once. Static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal with the friend_request_item
 * resource id. The bind overloads wrap an already inflated view and cast the base class result.
 * The shorter forms fill in DataBindingUtil's default component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.zalvolia.R;

/**
 * Binding for friend_request_item: it exposes each view with an id as a final field.
 */
public abstract class FriendRequestItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final LinearLayout llKnownPeopleView;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMutualFriends;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the field declaration order. A subclass must pass each view in its exact
   * position, because the four TextViews share a type and a swap would not fail at compile time.
   */
  protected FriendRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SimpleDraweeView imgUser
      , LinearLayout llKnownPeopleView
      , LinearLayout llLoader
      , TextView tvAbout
      , TextView tvAction
      , TextView tvMutualFriends
      , TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.llKnownPeopleView = llKnownPeopleView;
    this.llLoader = llLoader;
    this.tvAbout = tvAbout;
    this.tvAction = tvAction;
    this.tvMutualFriends = tvMutualFriends;
    this.tvName = tvName;
  }

  @NonNull
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated row, but the
    // row is returned unattached.
    return ViewDataBinding.<FriendRequestItemBinding>inflateInternal(inflater, R.layout.friend_request_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached row with no parent layout parameters.
    return ViewDataBinding.<FriendRequestItemBinding>inflateInternal(inflater, R.layout.friend_request_item, null, false, component);
  }

  public static FriendRequestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a friend_request_item hierarchy.
    return (FriendRequestItemBinding)bind(component, view, R.layout.friend_request_item);
  }
}
