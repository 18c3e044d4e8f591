/*
 * Base type for the edit-review dialog layout, exposing five views as final fields: a title, a
 * details edit text, a message, and two text views named for no and yes. The subclass constructor
 * passes them in once, so the fields never change after construction. Every inflate and bind
 * overload resolves to the data binding library with R.layout.dialog_edit_review, and the shorter
 * forms fill in the default binding component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class DialogEditReviewBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularEditText tvDetails;

  @NonNull
  public final RBRegularTextView tvMessage;

  @NonNull
  public final RBMediumTextView tvNo;

  @NonNull
  public final RBMediumTextView tvTitle;

  @NonNull
  public final RBMediumTextView tvYes;

  /**
   * Takes the views in alphabetical field order; the subclass must cast each mapped slot to the
   * matching parameter.
   */
  protected DialogEditReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularEditText tvDetails, RBRegularTextView tvMessage, RBMediumTextView tvNo,
      RBMediumTextView tvTitle, RBMediumTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetails = tvDetails;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditReviewBinding>inflateInternal(inflater, R.layout.dialog_edit_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<DialogEditReviewBinding>inflateInternal(inflater, R.layout.dialog_edit_review, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static DialogEditReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditReviewBinding)bind(component, view, R.layout.dialog_edit_review);
  }
}
