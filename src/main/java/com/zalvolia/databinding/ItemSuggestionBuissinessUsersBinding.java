/*
 * Describes the bindable item_suggestion_buissiness_users layout, a card with a cover image, a
 * name, a mutual-friends line, a follow action and cancel/remove controls. It pairs the view
 * references with a SuggestedUser variable. Callers obtain an instance through the inflate or bind
 * factories, which resolve the layout id to its concrete binding. They then call setUser, whose
 * body lives in the concrete binding and schedules the views to be refreshed from the user.
 * getUser simply returns whatever setUser last stored in mUser.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.search.model.SuggestedUser;

public abstract class ItemSuggestionBuissinessUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCoverPic;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout lytCancel;

  @NonNull
  public final FrameLayout lytFollow;

  @NonNull
  public final RBBoldTextView tvAction;

  @NonNull
  public final TextView tvMutualFriends;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Read by the concrete binding when it refreshes the views; it stays null until setUser is
   * called, and a null user renders default values rather than failing.
   */
  @Bindable
  protected SuggestedUser mUser;

  /**
   * Every view argument must belong to the inflated layout, since these final fields are assigned
   * only here and the binding writes to them on each refresh.
   */
  protected ItemSuggestionBuissinessUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCoverPic, ImageView imgRemove, LinearLayout lytCancel,
      FrameLayout lytFollow, RBBoldTextView tvAction, TextView tvMutualFriends,
      CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCoverPic = imgCoverPic;
    this.imgRemove = imgRemove;
    this.lytCancel = lytCancel;
    this.lytFollow = lytFollow;
    this.tvAction = tvAction;
    this.tvMutualFriends = tvMutualFriends;
    this.tvName = tvName;
  }

  /**
   * Implemented by the concrete binding; passing null is allowed and clears what the views show to
   * their defaults on the next rebind.
   */
  public abstract void setUser(@Nullable SuggestedUser user);

  @Nullable
  public SuggestedUser getUser() {
    // Returns the stored reference without copying, so changes to the user's fields are not
    // reflected in the views until setUser is called again.
    return mUser;
  }

  @NonNull
  public static ItemSuggestionBuissinessUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionBuissinessUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id so the data binding library creates the
    // matching concrete binding and wires its views.
    return ViewDataBinding.<ItemSuggestionBuissinessUsersBinding>inflateInternal(inflater, R.layout.item_suggestion_buissiness_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionBuissinessUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionBuissinessUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ItemSuggestionBuissinessUsersBinding>inflateInternal(inflater, R.layout.item_suggestion_buissiness_users, null, false, component);
  }

  public static ItemSuggestionBuissinessUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionBuissinessUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of an item_suggestion_buissiness_users layout;
    // bind chooses the binding class from that id.
    return (ItemSuggestionBuissinessUsersBinding)bind(component, view, R.layout.item_suggestion_buissiness_users);
  }
}
