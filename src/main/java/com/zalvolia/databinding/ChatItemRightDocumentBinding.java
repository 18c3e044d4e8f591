/*
 * Wraps the chat_item_right_document layout in a typed holder that exposes an ImageView, two
 * RBRegularTextView fields and one RBMediumTextView. Instances come from the inflate overloads,
 * which build the layout under a parent or detached, or from bind, which wraps a view already
 * inflated from that layout. Overloads without a component argument fall back to the data binding
 * default component and delegate to the @Deprecated versions that take one. A subclass passes the
 * views to the protected constructor, and the final fields keep them.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ChatItemRightDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDocumentImage;

  @NonNull
  public final RBRegularTextView tvDocumentName;

  @NonNull
  public final RBMediumTextView tvDocumentType;

  @NonNull
  public final RBRegularTextView tvdocumentSize;

  /**
   * tvDocumentName and tvdocumentSize share the RBRegularTextView type. Swapping those two
   * arguments would still compile but would wire each field to the other view.
   */
  protected ChatItemRightDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDocumentImage, RBRegularTextView tvDocumentName,
      RBMediumTextView tvDocumentType, RBRegularTextView tvdocumentSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDocumentImage = ivDocumentImage;
    this.tvDocumentName = tvDocumentName;
    this.tvDocumentType = tvDocumentType;
    this.tvdocumentSize = tvdocumentSize;
  }

  @NonNull
  public static ChatItemRightDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is found by R.layout.chat_item_right_document. attachToRoot decides whether root
    // receives the inflated view or only lends its layout parameters.
    return ViewDataBinding.<ChatItemRightDocumentBinding>inflateInternal(inflater, R.layout.chat_item_right_document, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemRightDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ChatItemRightDocumentBinding>inflateInternal(inflater, R.layout.chat_item_right_document, null, false, component);
  }

  public static ChatItemRightDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemRightDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from chat_item_right_document, and the cast
    // narrows the base-class return type.
    return (ChatItemRightDocumentBinding)bind(component, view, R.layout.chat_item_right_document);
  }
}
