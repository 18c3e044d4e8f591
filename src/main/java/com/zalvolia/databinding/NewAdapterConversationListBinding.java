/*
 * Exposes the views of the new_adapter_conversation_list row: an outer LinearLayout, a
 * RelativeLayout, four image views and four CustomTextViews for user name, time, last message and
 * unread count. The constructor stores each view in a final field. The static inflate and bind
 * methods create the binding from the layout resource or from an existing view. Factories without
 * a component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class NewAdapterConversationListBinding extends ViewDataBinding {
  /**
   * Outermost layout of the row; the concrete binding takes it from slot 0, the root.
   */
  @NonNull
  public final LinearLayout chatListParentLayout;

  /**
   * User image view, read and filled directly by callers, since the layout binds no variables.
   */
  @NonNull
  public final ImageView chatListUserImg;

  @NonNull
  public final CustomTextView chatTimeTv;

  @NonNull
  public final CustomTextView chatUserNameTv;

  @NonNull
  public final ImageView imgType;

  /**
   * Mute indicator icon; like every field here, it is assigned once and never reassigned.
   */
  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final CustomTextView latsMessageTv;

  @NonNull
  public final RelativeLayout rlUserImageView;

  /**
   * Text view for the unread count, taken from the highest mapped slot, 9.
   */
  @NonNull
  public final CustomTextView unreadCountTv;

  /**
   * Views arrive in field order, already cast by the concrete subclass from its mapped array.
   */
  protected NewAdapterConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chatListParentLayout, ImageView chatListUserImg,
      CustomTextView chatTimeTv, CustomTextView chatUserNameTv, ImageView imgType,
      ImageView ivMute, ImageView ivOnlineStatus, CustomTextView latsMessageTv,
      RelativeLayout rlUserImageView, CustomTextView unreadCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatListParentLayout = chatListParentLayout;
    this.chatListUserImg = chatListUserImg;
    this.chatTimeTv = chatTimeTv;
    this.chatUserNameTv = chatUserNameTv;
    this.imgType = imgType;
    this.ivMute = ivMute;
    this.ivOnlineStatus = ivOnlineStatus;
    this.latsMessageTv = latsMessageTv;
    this.rlUserImageView = rlUserImageView;
    this.unreadCountTv = unreadCountTv;
  }

  @NonNull
  public static NewAdapterConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewAdapterConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the row's root view, the usual
    // choice for list rows.
    return ViewDataBinding.<NewAdapterConversationListBinding>inflateInternal(inflater, R.layout.new_adapter_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewAdapterConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewAdapterConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewAdapterConversationListBinding>inflateInternal(inflater, R.layout.new_adapter_conversation_list, null, false, component);
  }

  /**
   * Binds an existing row view using the default component.
   */
  public static NewAdapterConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewAdapterConversationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, which assumes the view was inflated from this layout.
    return (NewAdapterConversationListBinding)bind(component, view, R.layout.new_adapter_conversation_list);
  }
}
