/*
 * Gives typed handles to the report-submit layout's views: a details edit field, message and title
 * text views, tvYes and tvNo, and a progress bar. It also provides static factories for
 * R.layout.fragment_report_post_submit. Inflate overloads end in ViewDataBinding.inflateInternal
 * and bind overloads in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass constructor supplies the views, which are
 * stored once in final fields.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class FragmentReportPostSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RBRegularEditText tvDetails;

  @NonNull
  public final RBRegularTextView tvMessage;

  @NonNull
  public final RBMediumTextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RBMediumTextView tvYes;

  /**
   * tvNo and tvYes share the type RBMediumTextView, so a subclass passing them in swapped order
   * would compile and each field would hold the other view.
   */
  protected FragmentReportPostSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ProgressBar progress,
      RBRegularEditText tvDetails, RBRegularTextView tvMessage, RBMediumTextView tvNo,
      TextView tvTitle, RBMediumTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.progress = progress;
    this.tvDetails = tvDetails;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static FragmentReportPostSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null until DataBindingUtil.setDefaultComponent
    // installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportPostSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentReportPostSubmitBinding>inflateInternal(inflater, R.layout.fragment_report_post_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportPostSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportPostSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root-level layout_ attributes are not applied.
    return ViewDataBinding.<FragmentReportPostSubmitBinding>inflateInternal(inflater, R.layout.fragment_report_post_submit, null, false, component);
  }

  public static FragmentReportPostSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportPostSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_report_post_submit.
    return (FragmentReportPostSubmitBinding)bind(component, view, R.layout.fragment_report_post_submit);
  }
}
