/*
 * Declares the typed view handles for the work-experience editing screen and the static factories
 * that build them from the fragment_edit_work_experience layout. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those
 * deprecated overloads reach ViewDataBinding's inflateInternal or bind with the layout id. The
 * constructor just stores the views a subclass passes.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentEditWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkMe;

  @NonNull
  public final CheckBox checkPublic;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RBRegularEditText etDesignation;

  @NonNull
  public final RBRegularEditText etOrganization;

  @NonNull
  public final RBRegularEditText etWorkExpiery;

  @NonNull
  public final RBRegularEditText etWorkFrom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RBMediumTextView tvDelete;

  @NonNull
  public final RBMediumTextView tvDone;

  /**
   * Typed as CustomTextView, unlike the two RBMediumTextView fields, so callers get that class's
   * members directly.
   */
  @NonNull
  public final CustomTextView tvWorkExpiry;

  /**
   * Arguments run in alphabetical field order. The four RBRegularEditText, two CheckBox and two
   * RadioButton parameters share types, so swapping two of them in a subclass call compiles but
   * wires the wrong view.
   */
  protected FragmentEditWorkExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkMe, CheckBox checkPublic,
      CoordinatorLayout coordinatorLayout, RBRegularEditText etDesignation,
      RBRegularEditText etOrganization, RBRegularEditText etWorkExpiery,
      RBRegularEditText etWorkFrom, ImageView ivClose, RadioGroup radioGroup, RadioButton radioNo,
      RadioButton radioYes, RBMediumTextView tvDelete, RBMediumTextView tvDone,
      CustomTextView tvWorkExpiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMe = checkMe;
    this.checkPublic = checkPublic;
    this.coordinatorLayout = coordinatorLayout;
    this.etDesignation = etDesignation;
    this.etOrganization = etOrganization;
    this.etWorkExpiery = etWorkExpiery;
    this.etWorkFrom = etWorkFrom;
    this.ivClose = ivClose;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.tvDelete = tvDelete;
    this.tvDone = tvDone;
    this.tvWorkExpiry = tvWorkExpiry;
  }

  @NonNull
  public static FragmentEditWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new tree its layout parameters and becomes its parent only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditWorkExperienceBinding>inflateInternal(inflater, R.layout.fragment_edit_work_experience, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is built detached, and its top view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentEditWorkExperienceBinding>inflateInternal(inflater, R.layout.fragment_edit_work_experience, null, false, component);
  }

  public static FragmentEditWorkExperienceBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditWorkExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view was inflated from a different layout and so
    // maps to a different binding type.
    return (FragmentEditWorkExperienceBinding)bind(component, view, R.layout.fragment_edit_work_experience);
  }
}
