/*
 * Base type for the layout R.layout.dummy, exposing thirteen views as final fields that the
 * subclass constructor supplies once. They cover a user image in a SimpleDraweeView, two option
 * ImageViews, two ConstraintLayout containers, a reply edit text, and seven text views for names,
 * times, messages and a submit action. All inflate and bind overloads resolve to the data binding
 * library with this layout, and the shorter forms use the default binding component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class DummyBinding extends ViewDataBinding {
  /**
   * The only editable view here; the rest are display text, images or containers.
   */
  @NonNull
  public final RBRegularEditText etReply;

  @NonNull
  public final ImageView ivChildOption;

  @NonNull
  public final ImageView ivOptions;

  /**
   * Typed as Fresco's SimpleDraweeView rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView ivUserImage;

  /**
   * One of two ConstraintLayout groups; hiding or showing it affects every child inside it.
   */
  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final ConstraintLayout reviewReplayLayout;

  @NonNull
  public final RBMediumTextView tvBusinessProfileName;

  @NonNull
  public final RBRegularTextView tvBusinessProfileTime;

  @NonNull
  public final RBRegularTextView tvCreatedOn;

  @NonNull
  public final RBRegularTextView tvReplyMessage;

  @NonNull
  public final RBRegularTextView tvReviewDescription;

  @NonNull
  public final RBRegularTextView tvSubmit;

  @NonNull
  public final RBMediumTextView tvUserName;

  /**
   * Assigns each argument to the field of the same name. No listeners, tags or values are set
   * here, so any behaviour is attached by whoever holds the binding.
   */
  protected DummyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularEditText etReply, ImageView ivChildOption, ImageView ivOptions,
      SimpleDraweeView ivUserImage, ConstraintLayout replyLayout,
      ConstraintLayout reviewReplayLayout, RBMediumTextView tvBusinessProfileName,
      RBRegularTextView tvBusinessProfileTime, RBRegularTextView tvCreatedOn,
      RBRegularTextView tvReplyMessage, RBRegularTextView tvReviewDescription,
      RBRegularTextView tvSubmit, RBMediumTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReply = etReply;
    this.ivChildOption = ivChildOption;
    this.ivOptions = ivOptions;
    this.ivUserImage = ivUserImage;
    this.replyLayout = replyLayout;
    this.reviewReplayLayout = reviewReplayLayout;
    this.tvBusinessProfileName = tvBusinessProfileName;
    this.tvBusinessProfileTime = tvBusinessProfileTime;
    this.tvCreatedOn = tvCreatedOn;
    this.tvReplyMessage = tvReplyMessage;
    this.tvReviewDescription = tvReviewDescription;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DummyBinding>inflateInternal(inflater, R.layout.dummy, root, attachToRoot, component);
  }

  @NonNull
  public static DummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<DummyBinding>inflateInternal(inflater, R.layout.dummy, null, false, component);
  }

  public static DummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DummyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.dummy, cast to this type.
    return (DummyBinding)bind(component, view, R.layout.dummy);
  }
}
