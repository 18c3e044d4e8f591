/*
 * Holds the views of the item_business_list layout, a SimpleDraweeView and three text views, and
 * provides static ways to inflate that layout or attach to an existing view. Each overload without
 * a component fetches DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one. That overload passes R.layout.item_business_list to inflateInternal or bind. A
 * concrete subclass supplies the views through the protected constructor in the order of its
 * parameters.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ItemBusinessListBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final RBMediumTextView tvAction;

  @NonNull
  public final RBRegularTextView tvMutualFriends;

  @NonNull
  public final RBRegularTextView tvUserName;

  /**
   * Order matters here: tvMutualFriends and tvUserName share the RBRegularTextView type. A caller
   * that swaps them still compiles but assigns each view to the other field.
   * ItemBusinessListBindingImpl passes bindings[3] then bindings[2] to match this order.
   */
  protected ItemBusinessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgUser, RBMediumTextView tvAction, RBRegularTextView tvMutualFriends,
      RBRegularTextView tvUserName) {
    // The base class receives the component, root and local field count. This class keeps only the
    // view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.tvAction = tvAction;
    this.tvMutualFriends = tvMutualFriends;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands on DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<ItemBusinessListBinding>inflateInternal(inflater, R.layout.item_business_list, null, false, component);
  }

  @NonNull
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated layout is added to root or root is used only as
    // its parent during inflation.
    return ViewDataBinding.<ItemBusinessListBinding>inflateInternal(inflater, R.layout.item_business_list, root, attachToRoot, component);
  }

  public static ItemBusinessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by layout id. The cast relies on the result
    // being of this type.
    return (ItemBusinessListBinding)bind(component, view, R.layout.item_business_list);
  }
}
