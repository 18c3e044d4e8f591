/*
 * Gives typed access to the right-side conversation message layout, including the two views that
 * show whether a message was seen. Creation follows one path: each short inflate or bind overload
 * adds the library's default binding component. It then calls the deprecated overload, which hands
 * the conversation_item_right_message layout id to inflateInternal or to the base bind. The
 * protected constructor only stores the six views a subclass has already located.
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
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ConversationItemRightMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMediaImage;

  @NonNull
  public final ImageView ivMessageSeen;

  @NonNull
  public final TextView tvDateSeparator;

  @NonNull
  public final RBRegularTextView tvMessage;

  @NonNull
  public final TextView tvMessageSeen;

  @NonNull
  public final TextView tvPositionDetails;

  /**
   * Each argument becomes a final field, so the view references cannot be swapped after
   * construction.
   */
  protected ConversationItemRightMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMediaImage, ImageView ivMessageSeen, TextView tvDateSeparator,
      RBRegularTextView tvMessage, TextView tvMessageSeen, TextView tvPositionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediaImage = ivMediaImage;
    this.ivMessageSeen = ivMessageSeen;
    this.tvDateSeparator = tvDateSeparator;
    this.tvMessage = tvMessage;
    this.tvMessageSeen = tvMessageSeen;
    this.tvPositionDetails = tvPositionDetails;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to it or only takes
   * its layout parameters.
   */
  @NonNull
  public static ConversationItemRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationItemRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationItemRightMessageBinding>inflateInternal(inflater, R.layout.conversation_item_right_message, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, leaving placement of the returned root to the
   * caller.
   */
  @NonNull
  public static ConversationItemRightMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationItemRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationItemRightMessageBinding>inflateInternal(inflater, R.layout.conversation_item_right_message, null, false, component);
  }

  /**
   * Use this for a view inflated from the right message layout without this class.
   */
  public static ConversationItemRightMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationItemRightMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the base bind builds the binding registered for
    // conversation_item_right_message.
    return (ConversationItemRightMessageBinding)bind(component, view, R.layout.conversation_item_right_message);
  }
}
