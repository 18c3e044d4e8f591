/*
 * Holds typed references to the four id-bearing views of item_friend and exposes static methods to
 * inflate that layout or bind an inflated view of it. The overloads without a component reuse the
 * deprecated overloads, supplying DataBindingUtil.getDefaultComponent(). Those give the layout id
 * to the data binding library. The library builds the concrete subclass, which passes the located
 * views into the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for item_friend: it exposes each view with an id as a final field.
 */
public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMutualFriends;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive in alphabetical field order, so the subclass must map its slot indices onto this
   * order. Each field is assigned once and never changes.
   */
  protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgUser
      , TextView tvAction
      , TextView tvMutualFriends
      , TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.tvAction = tvAction;
    this.tvMutualFriends = tvMutualFriends;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Whatever component the caller gives, null included, is forwarded to inflateInternal without
   * change.
   */
  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
   * root.
   */
  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, null, false, component);
  }

  public static ItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result the library returns for this layout id is cast to this binding type.
   */
  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendBinding)bind(component, view, R.layout.item_friend);
  }
}
