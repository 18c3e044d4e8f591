/*
 * Declares the binding type for adapter_conversation_list, which holds eight final view references
 * that subclasses set once through the protected constructor. The static inflate overloads resolve
 * to inflateInternal with this layout's id, and bind attaches to a view that was already inflated
 * from the layout. The overloads without a component use DataBindingUtil's default component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for adapter_conversation_list: it exposes each view with an id as a final field.
 */
public abstract class AdapterConversationListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatListParentLayout;

  @NonNull
  public final ImageView chatListUserImg;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final TextView chatUserNameTv;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivUnreadMessages;

  @NonNull
  public final TextView latsMessageTv;

  @NonNull
  public final TextView unreadCountTv;

  /**
   * Views arrive in parameter order, which the subclass must match, and each one is assigned to
   * its field unchanged.
   */
  protected AdapterConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout chatListParentLayout
      , ImageView chatListUserImg
      , TextView chatTimeTv
      , TextView chatUserNameTv
      , ImageView ivOnlineStatus
      , ImageView ivUnreadMessages
      , TextView latsMessageTv
      , TextView unreadCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatListParentLayout = chatListParentLayout;
    this.chatListUserImg = chatListUserImg;
    this.chatTimeTv = chatTimeTv;
    this.chatUserNameTv = chatUserNameTv;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivUnreadMessages = ivUnreadMessages;
    this.latsMessageTv = latsMessageTv;
    this.unreadCountTv = unreadCountTv;
  }

  @NonNull
  public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the inflater which layout to expand, and it tells the binding machinery
    // which binding class to create.
    return ViewDataBinding.<AdapterConversationListBinding>inflateInternal(inflater, R.layout.adapter_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row root has no layout params from a container until something
    // adds it to one.
    return ViewDataBinding.<AdapterConversationListBinding>inflateInternal(inflater, R.layout.adapter_conversation_list, null, false, component);
  }

  public static AdapterConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns for this layout id.
    return (AdapterConversationListBinding)bind(component, view, R.layout.adapter_conversation_list);
  }
}
