/*
 * Wraps the chat_item_right_message layout in a typed holder that exposes an ImageView, three
 * TextView fields and an RBRegularTextView. Callers obtain it through inflate, under a parent or
 * detached, or through bind on a view already inflated from that layout. Overloads that omit the
 * component argument delegate with the data binding default component. A subclass hands the five
 * views to the protected constructor, and they stay fixed in final fields.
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

public abstract class ChatItemRightMessageBinding extends ViewDataBinding {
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
   * tvDateSeparator, tvMessageSeen and tvPositionDetails are all plain TextView parameters. A
   * subclass must keep them in this order, because swapping any two compiles without error and
   * binds the wrong view to each field.
   */
  protected ChatItemRightMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMessageSeen, TextView tvDateSeparator,
      RBRegularTextView tvMessage, TextView tvMessageSeen, TextView tvPositionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageSeen = ivMessageSeen;
    this.tvDateSeparator = tvDateSeparator;
    this.tvMessage = tvMessage;
    this.tvMessageSeen = tvMessageSeen;
    this.tvPositionDetails = tvPositionDetails;
  }

  @NonNull
  public static ChatItemRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False returns it unattached but sized by root's
    // layout parameters.
    return ViewDataBinding.<ChatItemRightMessageBinding>inflateInternal(inflater, R.layout.chat_item_right_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemRightMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view without parent layout parameters.
    return ViewDataBinding.<ChatItemRightMessageBinding>inflateInternal(inflater, R.layout.chat_item_right_message, null, false, component);
  }

  public static ChatItemRightMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemRightMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from chat_item_right_message, and the cast narrows the
    // base-class result.
    return (ChatItemRightMessageBinding)bind(component, view, R.layout.chat_item_right_message);
  }
}
