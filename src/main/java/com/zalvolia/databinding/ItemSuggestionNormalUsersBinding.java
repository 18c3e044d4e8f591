/*
 * Declares the binding for the item_suggestion_normal_users layout, a card with the user's
 * picture, name, mutual-friends text and an action label. It also declares a SuggestedUser
 * variable that the concrete binding stores. Instances come from the static factories: the
 * component-free overloads forward DataBindingUtil's default component, and the others pass the
 * layout id to ViewDataBinding.inflateInternal or bind. Callers then reach the four views through
 * the public final fields and may set or read the user through setUser and getUser.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.search.model.SuggestedUser;

public abstract class ItemSuggestionNormalUsersBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final CustomTextView tvAction;

  @NonNull
  public final RBRegularTextView tvMutualFriends;

  @NonNull
  public final CustomTextView tvUserName;

  /**
   * Holds the user passed to setUser; it is null until then and getUser exposes it as is.
   */
  @Bindable
  protected SuggestedUser mUser;

  /**
   * The four views are assigned once here from the inflated layout and are the same instances the
   * caller later reads through the public fields.
   */
  protected ItemSuggestionNormalUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imgUser, CustomTextView tvAction,
      RBRegularTextView tvMutualFriends, CustomTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.tvAction = tvAction;
    this.tvMutualFriends = tvMutualFriends;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete binding decides whether setting the user changes any view; the abstract class
   * only fixes the signature.
   */
  public abstract void setUser(@Nullable SuggestedUser user);

  @Nullable
  public SuggestedUser getUser() {
    // Returns the last user given to setUser, or null if none was set.
    return mUser;
  }

  @NonNull
  public static ItemSuggestionNormalUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionNormalUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the item_suggestion_normal_users layout id so the library constructs the matching
    // concrete binding for the inflated views.
    return ViewDataBinding.<ItemSuggestionNormalUsersBinding>inflateInternal(inflater, R.layout.item_suggestion_normal_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionNormalUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionNormalUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is returned unattached and without container layout
    // parameters.
    return ViewDataBinding.<ItemSuggestionNormalUsersBinding>inflateInternal(inflater, R.layout.item_suggestion_normal_users, null, false, component);
  }

  public static ItemSuggestionNormalUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionNormalUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws on the cast if view did not come from this layout, because bind selects the binding
    // type by the layout id.
    return (ItemSuggestionNormalUsersBinding)bind(component, view, R.layout.item_suggestion_normal_users);
  }
}
