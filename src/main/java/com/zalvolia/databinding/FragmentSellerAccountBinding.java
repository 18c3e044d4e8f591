/*
 * Holds typed, non-null references to the views of R.layout.fragment_seller_account and obtains
 * them either by inflating that layout or by wrapping a view already inflated from it. Each static
 * inflate and bind method ends in ViewDataBinding, which builds the concrete binding, and that
 * binding calls the protected constructor with every located view. The public final fields are
 * then fixed for the life of the binding. The deprecated overloads take a caller-supplied binding
 * component, and the others pass DataBindingUtil's default component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomEditText;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentSellerAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptTermsAndConditions;

  @NonNull
  public final LinearLayout acceptTermsAndConditionsLayout;

  @NonNull
  public final CustomTextView acceptTermsAndConditionsTextview;

  @NonNull
  public final ImageView backButtonImg;

  @NonNull
  public final CustomEditText businessCityEdt;

  @NonNull
  public final CustomEditText businessEmailEdt;

  @NonNull
  public final CustomEditText businessNameEdt;

  @NonNull
  public final CustomTextView businessNameHint;

  @NonNull
  public final CustomEditText businessNumberEdt;

  @NonNull
  public final CustomTextView businessTypeHint;

  @NonNull
  public final RelativeLayout businessTypeLayout;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final CustomTextView catogeryHint;

  @NonNull
  public final TextView cityHint;

  @NonNull
  public final CustomTextView emailHint;

  @NonNull
  public final RadioGroup gstRadioGroup;

  @NonNull
  public final CustomTextView haveGSTHint;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CustomTextView numberHint;

  @NonNull
  public final RelativeLayout sellerCategoryLayout;

  @NonNull
  public final CheckBox sellonCheckBox;

  @NonNull
  public final CustomEditText sellonEdt;

  @NonNull
  public final Spinner spnBusinessTYpe;

  @NonNull
  public final Spinner spnCategeory;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * Stores views that were already found in the inflated tree, matched by position. Seven
   * parameters are CustomTextView and five are CustomEditText, so a swapped argument in the
   * subclass call would still compile but would attach a field to the wrong view.
   */
  protected FragmentSellerAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptTermsAndConditions, LinearLayout acceptTermsAndConditionsLayout,
      CustomTextView acceptTermsAndConditionsTextview, ImageView backButtonImg,
      CustomEditText businessCityEdt, CustomEditText businessEmailEdt,
      CustomEditText businessNameEdt, CustomTextView businessNameHint,
      CustomEditText businessNumberEdt, CustomTextView businessTypeHint,
      RelativeLayout businessTypeLayout, TextView cancelAction, CustomTextView catogeryHint,
      TextView cityHint, CustomTextView emailHint, RadioGroup gstRadioGroup,
      CustomTextView haveGSTHint, ConstraintLayout headerLayout, CustomTextView numberHint,
      RelativeLayout sellerCategoryLayout, CheckBox sellonCheckBox, CustomEditText sellonEdt,
      Spinner spnBusinessTYpe, Spinner spnCategeory, Button submitButton, TextView title) {
    // Has to run first, because ViewDataBinding keeps the root view, the component and the count
    // of observed fields. The subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    this.acceptTermsAndConditionsLayout = acceptTermsAndConditionsLayout;
    this.acceptTermsAndConditionsTextview = acceptTermsAndConditionsTextview;
    this.backButtonImg = backButtonImg;
    this.businessCityEdt = businessCityEdt;
    this.businessEmailEdt = businessEmailEdt;
    this.businessNameEdt = businessNameEdt;
    this.businessNameHint = businessNameHint;
    this.businessNumberEdt = businessNumberEdt;
    this.businessTypeHint = businessTypeHint;
    this.businessTypeLayout = businessTypeLayout;
    this.cancelAction = cancelAction;
    this.catogeryHint = catogeryHint;
    this.cityHint = cityHint;
    this.emailHint = emailHint;
    this.gstRadioGroup = gstRadioGroup;
    this.haveGSTHint = haveGSTHint;
    this.headerLayout = headerLayout;
    this.numberHint = numberHint;
    this.sellerCategoryLayout = sellerCategoryLayout;
    this.sellonCheckBox = sellonCheckBox;
    this.sellonEdt = sellonEdt;
    this.spnBusinessTYpe = spnBusinessTYpe;
    this.spnCategeory = spnCategeory;
    this.submitButton = submitButton;
    this.title = title;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters for the new view, as LayoutInflater defines.
   */
  @NonNull
  public static FragmentSellerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSellerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates the seller-account layout id, whatever the caller wants. The
    // type argument only fixes the declared return type.
    return ViewDataBinding.<FragmentSellerAccountBinding>inflateInternal(inflater, R.layout.fragment_seller_account, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not attached
   * and gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentSellerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSellerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has the same parentless behaviour as the overload above, but uses the caller's component
    // instead of the default.
    return ViewDataBinding.<FragmentSellerAccountBinding>inflateInternal(inflater, R.layout.fragment_seller_account, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_seller_account, since the layout id passed on
   * is fixed and decides which binding is built over the view.
   */
  public static FragmentSellerAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSellerAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding implementation, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (FragmentSellerAccountBinding)bind(component, view, R.layout.fragment_seller_account);
  }
}
