/*
 * Gives typed access to the seven option rows of the conversation options menu dialog, covering
 * block, unblock, mute, unmute, clear, delete and report. It also carries a bindable click handler
 * field. Instances come from static factories that inflate dialog_conversation_options_menu or
 * wrap a view already inflated from it. The overloads without a component add the library's
 * default one and forward to the deprecated overloads that do the inflating or binding. Storing
 * the handler is left to a subclass through the abstract setter, while the getter here reads the
 * shared field.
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

import com.zalvolia.R;
import com.zalvolia.conversation.interfaces.OnClickHandlerInterface;
import com.zalvolia.customclasses.CustomTextView;

public abstract class DialogConversationOptionsMenuBinding extends ViewDataBinding {
  // Bindable data
  @Bindable
  protected OnClickHandlerInterface mClickHandler;

  @NonNull
  public final CustomTextView tvBlock;

  @NonNull
  public final CustomTextView tvClearChat;

  @NonNull
  public final CustomTextView tvDeleteConversation;

  @NonNull
  public final CustomTextView tvMute;

  @NonNull
  public final CustomTextView tvReportUser;

  @NonNull
  public final CustomTextView tvUnblock;

  @NonNull
  public final CustomTextView tvUnmute;

  /**
   * The seven option views are stored as final fields; the click handler is not a constructor
   * argument and must be set afterwards.
   */
  protected DialogConversationOptionsMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvBlock, CustomTextView tvClearChat,
      CustomTextView tvDeleteConversation, CustomTextView tvMute, CustomTextView tvReportUser,
      CustomTextView tvUnblock, CustomTextView tvUnmute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlock = tvBlock;
    this.tvClearChat = tvClearChat;
    this.tvDeleteConversation = tvDeleteConversation;
    this.tvMute = tvMute;
    this.tvReportUser = tvReportUser;
    this.tvUnblock = tvUnblock;
    this.tvUnmute = tvUnmute;
  }

  /**
   * A subclass decides how the handler is stored and applied to the views; null is accepted.
   */
  public abstract void setClickHandler(@Nullable OnClickHandlerInterface clickHandler);

  /**
   * Returns the field as it stands, which is null until a setter has stored a handler.
   */
  @Nullable
  public OnClickHandlerInterface getClickHandler() {
    return mClickHandler;
  }

  /**
   * attachToRoot true adds the menu view to root; false uses root, when not null, only for layout
   * parameters.
   */
  @NonNull
  public static DialogConversationOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConversationOptionsMenuBinding>inflateInternal(inflater, R.layout.dialog_conversation_options_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned view, for example as
   * dialog content.
   */
  @NonNull
  public static DialogConversationOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConversationOptionsMenuBinding>inflateInternal(inflater, R.layout.dialog_conversation_options_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from the options menu layout, using the default component.
   */
  public static DialogConversationOptionsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConversationOptionsMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind building the binding registered for
    // dialog_conversation_options_menu.
    return (DialogConversationOptionsMenuBinding)bind(component, view, R.layout.dialog_conversation_options_menu);
  }
}
