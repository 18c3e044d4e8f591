/*
 * Declares typed references to the views of the activity_business_sign_up layout and the static
 * ways to get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in the library's bind with it. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A subclass fills the final
 * fields once through the protected constructor, so they stay fixed for the binding's life.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomEditText;
import com.zalvolia.customclasses.CustomTextView;

public abstract class ActivityBusinessSignUpBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters share one order, sorted by name. The subclass passes views
   * by position, so the two lists must stay aligned.
   */
  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final Spinner businessLevelSpinner;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final CustomEditText etAboutCompany;

  @NonNull
  public final CustomEditText etBusinessAddress;

  @NonNull
  public final CustomEditText etBusinessEmail;

  @NonNull
  public final CustomEditText etBusinessName;

  @NonNull
  public final CustomEditText etBusinessNumber;

  @NonNull
  public final CustomEditText etBusinessPassWord;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final CustomTextView tvHeading;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks; the sign-up implementation passes 0.
   */
  protected ActivityBusinessSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnNext, Spinner businessLevelSpinner, Spinner categorySpinner,
      CustomEditText etAboutCompany, CustomEditText etBusinessAddress, CustomEditText etBusinessEmail,
      CustomEditText etBusinessName, CustomEditText etBusinessNumber, CustomEditText etBusinessPassWord,
      ImageView showPassword, CustomTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.businessLevelSpinner = businessLevelSpinner;
    this.categorySpinner = categorySpinner;
    this.etAboutCompany = etAboutCompany;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessEmail = etBusinessEmail;
    this.etBusinessName = etBusinessName;
    this.etBusinessNumber = etBusinessNumber;
    this.etBusinessPassWord = etBusinessPassWord;
    this.showPassword = showPassword;
    this.tvHeading = tvHeading;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityBusinessSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessSignUpBinding>inflateInternal(inflater, R.layout.activity_business_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument overload passes a null root and false for attaching.
   */
  @NonNull
  public static ActivityBusinessSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessSignUpBinding>inflateInternal(inflater, R.layout.activity_business_sign_up, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast relies on the library returning a
   * binding of this type for R.layout.activity_business_sign_up.
   */
  public static ActivityBusinessSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessSignUpBinding)bind(component, view, R.layout.activity_business_sign_up);
  }
}
