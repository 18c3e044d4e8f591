/*
 * Declares typed references to the views of the activity_candy_account layout and the factory
 * methods that produce a binding for it. The inflate overloads lead into
 * ViewDataBinding.inflateInternal and the bind overloads into the library's bind, all keyed by
 * R.layout.activity_candy_account. DataBindingUtil.getDefaultComponent() fills in when no
 * component is given. The 29 view fields are final, and a subclass sets each once through the
 * protected constructor, in the order of its parameters.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomEditText;
import com.zalvolia.customclasses.CustomTextView;

public abstract class ActivityCandyAccountBinding extends ViewDataBinding {
  /**
   * Names starting with a capital letter sort ahead of lower-case ones, so CategoryHint through
   * SubCategorytxt come before acceptTermsAndConditions. The constructor and the subclass's
   * arguments use this same order.
   */
  @NonNull
  public final CustomTextView CategoryHint;

  @NonNull
  public final CustomTextView Categorytxt;

  @NonNull
  public final CustomEditText ContactNameEdt;

  @NonNull
  public final CustomEditText ContactNumberEdt;

  @NonNull
  public final CustomEditText EmailEdt;

  @NonNull
  public final CustomTextView EmilHint;

  @NonNull
  public final CustomTextView SubCategoryHint;

  @NonNull
  public final CustomTextView SubCategorytxt;

  @NonNull
  public final CheckBox acceptTermsAndConditions;

  @NonNull
  public final LinearLayout acceptTermsAndConditionsLayout;

  @NonNull
  public final CustomTextView acceptTermsAndConditionsTextview;

  @NonNull
  public final CustomTextView addHint;

  @NonNull
  public final RelativeLayout attachementLayout;

  @NonNull
  public final ImageView backButtonImg;

  @NonNull
  public final CustomTextView businessAttachIdHint;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final Button cancelRequestButton;

  /**
   * Typed as CustomTextView. The subclass casts the layout's view to this type, so if the layout
   * element is of another type, construction throws ClassCastException.
   */
  @NonNull
  public final CustomTextView clearimg;

  @NonNull
  public final CustomTextView contactHint;

  @NonNull
  public final CustomTextView contactNameHint;

  /**
   * The layout's root view has no field here; headerLayout and mainLayout are views inside it.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final ImageView imgstatus;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView pendingStatus;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * The long parameter list is positional: each argument lands in the field of the same name, so a
   * subclass must pass views in exactly this order. _localFieldCount goes to ViewDataBinding; the
   * account implementation passes 0.
   */
  protected ActivityCandyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView CategoryHint, CustomTextView Categorytxt, CustomEditText ContactNameEdt,
      CustomEditText ContactNumberEdt, CustomEditText EmailEdt, CustomTextView EmilHint,
      CustomTextView SubCategoryHint, CustomTextView SubCategorytxt, CheckBox acceptTermsAndConditions,
      LinearLayout acceptTermsAndConditionsLayout, CustomTextView acceptTermsAndConditionsTextview,
      CustomTextView addHint, RelativeLayout attachementLayout, ImageView backButtonImg,
      CustomTextView businessAttachIdHint, TextView cancelAction, Button cancelRequestButton,
      CustomTextView clearimg, CustomTextView contactHint, CustomTextView contactNameHint,
      ConstraintLayout headerLayout, HorizontalScrollView horizontalScroll, ImageView imgstatus,
      LinearLayout linear, ConstraintLayout mainLayout, TextView pendingStatus,
      LinearLayout statusLayout, Button submitButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CategoryHint = CategoryHint;
    this.Categorytxt = Categorytxt;
    this.ContactNameEdt = ContactNameEdt;
    this.ContactNumberEdt = ContactNumberEdt;
    this.EmailEdt = EmailEdt;
    this.EmilHint = EmilHint;
    this.SubCategoryHint = SubCategoryHint;
    this.SubCategorytxt = SubCategorytxt;
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    this.acceptTermsAndConditionsLayout = acceptTermsAndConditionsLayout;
    this.acceptTermsAndConditionsTextview = acceptTermsAndConditionsTextview;
    this.addHint = addHint;
    this.attachementLayout = attachementLayout;
    this.backButtonImg = backButtonImg;
    this.businessAttachIdHint = businessAttachIdHint;
    this.cancelAction = cancelAction;
    this.cancelRequestButton = cancelRequestButton;
    this.clearimg = clearimg;
    this.contactHint = contactHint;
    this.contactNameHint = contactNameHint;
    this.headerLayout = headerLayout;
    this.horizontalScroll = horizontalScroll;
    this.imgstatus = imgstatus;
    this.linear = linear;
    this.mainLayout = mainLayout;
    this.pendingStatus = pendingStatus;
    this.statusLayout = statusLayout;
    this.submitButton = submitButton;
    this.title = title;
  }

  /**
   * Adds the new tree to root only when attachToRoot is true. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCandyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCandyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCandyAccountBinding>inflateInternal(inflater, R.layout.activity_candy_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCandyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, passing a null root and false.
   */
  @Deprecated
  @NonNull
  public static ActivityCandyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCandyAccountBinding>inflateInternal(inflater, R.layout.activity_candy_account, null, false, component);
  }

  /**
   * Binds an existing view from this layout. The result is cast to this type, so the view should
   * come from activity_candy_account.
   */
  public static ActivityCandyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCandyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCandyAccountBinding)bind(component, view, R.layout.activity_candy_account);
  }
}
