/*
 * Holds typed references to the six views of the left-side conversation message layout. It offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * factories without a component argument pass the library's default binding component to their
 * deprecated counterparts. Those counterparts call inflateInternal or the base bind with the
 * conversation_item_left_message layout id. A subclass supplies the looked-up views through the
 * protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ConversationItemLeftMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMediaImage;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvDateSeparator;

  @NonNull
  public final RBRegularTextView tvMessage;

  @NonNull
  public final TextView tvPositionDetails;

  /**
   * The views arrive already found; the count of observable local fields is handed straight to the
   * base class.
   */
  protected ConversationItemLeftMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMediaImage, ImageView ivProfilePic, LinearLayout llLayout,
      TextView tvDateSeparator, RBRegularTextView tvMessage, TextView tvPositionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediaImage = ivMediaImage;
    this.ivProfilePic = ivProfilePic;
    this.llLayout = llLayout;
    this.tvDateSeparator = tvDateSeparator;
    this.tvMessage = tvMessage;
    this.tvPositionDetails = tvPositionDetails;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters, and a null root supplies none.
   */
  @NonNull
  public static ConversationItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationItemLeftMessageBinding>inflateInternal(inflater, R.layout.conversation_item_left_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ConversationItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationItemLeftMessageBinding>inflateInternal(inflater, R.layout.conversation_item_left_message, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this layout somewhere else, using the default component.
   */
  public static ConversationItemLeftMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationItemLeftMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind building the binding registered for this layout id.
    return (ConversationItemLeftMessageBinding)bind(component, view, R.layout.conversation_item_left_message);
  }
}
