/*
 * Holds final references to the back arrow, the container, the result list, the toolbar and the
 * medium-weight user name text of the activity_conversation_users_search layout, plus the static
 * factories that produce a binding for it. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.activity_conversation_users_search to ViewDataBinding.inflateInternal or to the base
 * bind. No bindable variables are declared, so the binding only gives access to views.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;

public abstract class ActivityConversationUsersSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RBMediumTextView tvUserName;

  /**
   * Each view is stored once here and never reassigned, so callers can keep these references for
   * the life of the binding.
   */
  protected ActivityConversationUsersSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackArrow, RelativeLayout llLayout, RecyclerView recyclerView,
      Toolbar toolbar, RBMediumTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.llLayout = llLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityConversationUsersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationUsersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationUsersSearchBinding>inflateInternal(inflater, R.layout.activity_conversation_users_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationUsersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationUsersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The layout's root layout parameters are
    // therefore not resolved against any container, and the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityConversationUsersSearchBinding>inflateInternal(inflater, R.layout.activity_conversation_users_search, null, false, component);
  }

  public static ActivityConversationUsersSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationUsersSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast down to this type.
    return (ActivityConversationUsersSearchBinding)bind(component, view, R.layout.activity_conversation_users_search);
  }
}
