/*
 * Holds typed references to the four views of the item_followers layout that carry ids, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to the data binding
 * library, which creates the concrete subclass. That subclass locates the views and then fills
 * these fields through the protected constructor.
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
 * Binding for item_followers: it exposes each view with an id as a final field.
 */
public abstract class ItemFollowersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only the concrete subclass calls this, after it has found the views. The local field count
   * goes straight to ViewDataBinding, and each view is stored once in a final field.
   */
  protected ItemFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgUser
      , ImageView ivOnlineStatus
      , TextView tvName
      , TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.ivOnlineStatus = ivOnlineStatus;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component given here, null included, reaches inflateInternal unchanged together with the
   * parent and attach choice.
   */
  @NonNull
  @Deprecated
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowersBinding>inflateInternal(inflater, R.layout.item_followers, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the returned root is detached, and layout params
   * declared on its root element are not applied until the caller adds it to a container.
   */
  @NonNull
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowersBinding>inflateInternal(inflater, R.layout.item_followers, null, false, component);
  }

  public static ItemFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding that the library returns for this layout id to this type.
   */
  @Deprecated
  public static ItemFollowersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowersBinding)bind(component, view, R.layout.item_followers);
  }
}
