/*
 * Follows the same pattern as the conversation binding, but for activity_conversation_friends. It
 * holds twelve final view references covering a toolbar with back arrow and title, a
 * pull-to-refresh list, an attachment panel and a progress bar. The abstract class receives the
 * views from a concrete subclass through its constructor. The static inflate methods create a new
 * tree from the layout and bind wraps an existing one, with the component-less overloads
 * substituting DataBindingUtil's default component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ActivityConversationFriendsBinding extends ViewDataBinding {
  /**
   * Each field is set exactly once by the constructor. Here tvUserName is an RBMediumTextView,
   * unlike the CustomTextView of the same name in the conversation binding, so code shared between
   * the two screens cannot treat those fields as the same type.
   */
  @NonNull
  public final RelativeLayout animationlayout;

  @NonNull
  public final RecyclerView attachementRecyclerview;

  @NonNull
  public final ImageView ivAttachementlayout;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RelativeLayout llAttachLayout;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RBRegularTextView tvTitle;

  @NonNull
  public final RBMediumTextView tvUserName;

  /**
   * Arguments map to fields by position. The two RecyclerView, two ImageView and three
   * RelativeLayout parameters are interchangeable to the compiler, so a subclass must keep their
   * order exactly.
   */
  protected ActivityConversationFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout animationlayout, RecyclerView attachementRecyclerview,
      ImageView ivAttachementlayout, ImageView ivBackArrow, RelativeLayout llAttachLayout,
      RelativeLayout llLayout, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar, RBRegularTextView tvTitle,
      RBMediumTextView tvUserName) {
    // The subclass in this package passes 0 for the local field count, since nothing observable is
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationlayout = animationlayout;
    this.attachementRecyclerview = attachementRecyclerview;
    this.ivAttachementlayout = ivAttachementlayout;
    this.ivBackArrow = ivBackArrow;
    this.llAttachLayout = llAttachLayout;
    this.llLayout = llLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityConversationFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's current default component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConversationFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the activity_conversation_friends layout id.
    // If attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<ActivityConversationFriendsBinding>inflateInternal(inflater, R.layout.activity_conversation_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConversationFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and carries no parent layout
    // parameters, so the caller must attach it.
    return ViewDataBinding.<ActivityConversationFriendsBinding>inflateInternal(inflater, R.layout.activity_conversation_friends, null, false, component);
  }

  @NonNull
  public static ActivityConversationFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConversationFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_conversation_friends.
    return (ActivityConversationFriendsBinding)bind(component, view, R.layout.activity_conversation_friends);
  }
}
