/*
 * Exposes the title, details, message and the two answer views of the alert dialog layout as typed
 * fields. Callers create an instance through static factories that inflate dialog_alert or wrap a
 * view already inflated from it. The overloads without a component argument supply the library's
 * default component and forward to the deprecated overloads. Those overloads call inflateInternal
 * or the base bind with the layout id. A subclass passes in the five views it has found.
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
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final RBRegularTextView tvDetails;

  @NonNull
  public final RBRegularTextView tvMessage;

  @NonNull
  public final RBMediumTextView tvNo;

  @NonNull
  public final RBMediumTextView tvTitle;

  @NonNull
  public final RBMediumTextView tvYes;

  /**
   * Parameter order is alphabetical by field rather than on-screen order, so a subclass must match
   * it exactly.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RBRegularTextView tvDetails, RBRegularTextView tvMessage, RBMediumTextView tvNo,
      RBMediumTextView tvTitle, RBMediumTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetails = tvDetails;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  /**
   * attachToRoot true adds the dialog view to root; false uses root, when not null, only for
   * layout parameters.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller sets the returned view as the dialog's content.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind building the binding registered for dialog_alert.
   */
  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
