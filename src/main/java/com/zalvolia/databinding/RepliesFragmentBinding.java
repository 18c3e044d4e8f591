/*
 * Holds the views of the replies_fragment layout: a CoordinatorLayout root, two RecyclerViews, a
 * SocialAutoCompleteTextView input, four image views, a LinearLayout and two RelativeLayouts. The
 * constructor stores each view in a final field. The inflate and bind factories build the binding
 * from the layout resource or from an existing view. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated versions, which call
 * ViewDataBinding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView;

public abstract class RepliesFragmentBinding extends ViewDataBinding {
  /**
   * First RecyclerView, which the concrete binding takes from slot 3.
   */
  @NonNull
  public final RecyclerView commentsRV;

  /**
   * Root view of the layout, taken from slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Custom SocialAutoCompleteTextView input; callers read and fill it directly through this field,
   * since the layout binds no variables.
   */
  @NonNull
  public final SocialAutoCompleteTextView etMessage;

  @NonNull
  public final ImageView ivAddFiles;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView replyBackImg;

  @NonNull
  public final LinearLayout replyHeader;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlChatBox;

  /**
   * Second RecyclerView, separate from commentsRV and mapped from slot 10.
   */
  @NonNull
  public final RecyclerView stickersRecyclerView;

  /**
   * Argument order matches the field order, which the subclass must follow when casting its mapped
   * slots.
   */
  protected RepliesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentsRV, CoordinatorLayout coordinatorLayout,
      SocialAutoCompleteTextView etMessage, ImageView ivAddFiles, ImageView ivAddImage,
      ImageView ivSend, ImageView replyBackImg, LinearLayout replyHeader, RelativeLayout rlChat,
      RelativeLayout rlChatBox, RecyclerView stickersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRV = commentsRV;
    this.coordinatorLayout = coordinatorLayout;
    this.etMessage = etMessage;
    this.ivAddFiles = ivAddFiles;
    this.ivAddImage = ivAddImage;
    this.ivSend = ivSend;
    this.replyBackImg = replyBackImg;
    this.replyHeader = replyHeader;
    this.rlChat = rlChat;
    this.rlChatBox = rlChatBox;
    this.stickersRecyclerView = stickersRecyclerView;
  }

  @NonNull
  public static RepliesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepliesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates replies_fragment under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<RepliesFragmentBinding>inflateInternal(inflater, R.layout.replies_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RepliesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepliesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the CoordinatorLayout root is returned
    // detached.
    return ViewDataBinding.<RepliesFragmentBinding>inflateInternal(inflater, R.layout.replies_fragment, null, false, component);
  }

  public static RepliesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepliesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from replies_fragment; the cast relies on the view coming from that
    // layout.
    return (RepliesFragmentBinding)bind(component, view, R.layout.replies_fragment);
  }
}
