/*
 * Exposes typed, non-null handles to the public-figure form layout's views, plus static factories
 * that inflate R.layout.fragment_public_figure or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each with the same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass's constructor supplies the views,
 * and this constructor stores them once in final fields.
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

public abstract class FragmentPublicFigureBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids, e.g. OthersEdt corresponds to R.id.OthersEdt, so renaming
   * an id in the layout changes the field name that callers use.
   */
  @NonNull
  public final CustomEditText OthersEdt;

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
  public final CustomEditText businessAddressEdt;

  @NonNull
  public final CustomTextView businessAddressHint;

  @NonNull
  public final CustomTextView businessAttachIdHint;

  @NonNull
  public final CustomEditText businessDescriptionEdt;

  @NonNull
  public final CustomTextView businessDescriptionHint;

  @NonNull
  public final CustomEditText businessEmailEdt;

  @NonNull
  public final CustomTextView businessEmilHint;

  @NonNull
  public final CustomEditText businessFullNameEdt;

  @NonNull
  public final CustomTextView businessFullNameHint;

  @NonNull
  public final CustomEditText businessNumberEdt;

  @NonNull
  public final CustomTextView businessSubCategoryHint;

  @NonNull
  public final RelativeLayout businessSubCategoryLayout;

  @NonNull
  public final CustomEditText businessWebsiteBlogEdt;

  @NonNull
  public final CustomTextView businessWebsiteBlogHint;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final CustomTextView clearimg;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final CustomTextView numberHint;

  @NonNull
  public final CustomTextView otherHint;

  @NonNull
  public final Spinner spnSubCategeory;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in the order the subclass's super call passes them. With seven
   * CustomEditText and twelve CustomTextView parameters, a reordering that keeps the types lined
   * up still compiles and stores the wrong view in a field. A slot index pointing at a view of
   * another type fails with ClassCastException at the subclass's casts.
   */
  protected FragmentPublicFigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText OthersEdt, CheckBox acceptTermsAndConditions,
      LinearLayout acceptTermsAndConditionsLayout,
      CustomTextView acceptTermsAndConditionsTextview, CustomTextView addHint,
      RelativeLayout attachementLayout, ImageView backButtonImg,
      CustomEditText businessAddressEdt, CustomTextView businessAddressHint,
      CustomTextView businessAttachIdHint, CustomEditText businessDescriptionEdt,
      CustomTextView businessDescriptionHint, CustomEditText businessEmailEdt,
      CustomTextView businessEmilHint, CustomEditText businessFullNameEdt,
      CustomTextView businessFullNameHint, CustomEditText businessNumberEdt,
      CustomTextView businessSubCategoryHint, RelativeLayout businessSubCategoryLayout,
      CustomEditText businessWebsiteBlogEdt, CustomTextView businessWebsiteBlogHint,
      TextView cancelAction, CustomTextView clearimg, ConstraintLayout headerLayout,
      HorizontalScrollView horizontalScroll, LinearLayout linear, CustomTextView numberHint,
      CustomTextView otherHint, Spinner spnSubCategeory, Button submitButton, TextView title) {
    // _localFieldCount sizes the base class's tracking of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, so a binding always refers to the views
    // it was built with.
    this.OthersEdt = OthersEdt;
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    this.acceptTermsAndConditionsLayout = acceptTermsAndConditionsLayout;
    this.acceptTermsAndConditionsTextview = acceptTermsAndConditionsTextview;
    this.addHint = addHint;
    this.attachementLayout = attachementLayout;
    this.backButtonImg = backButtonImg;
    this.businessAddressEdt = businessAddressEdt;
    this.businessAddressHint = businessAddressHint;
    this.businessAttachIdHint = businessAttachIdHint;
    this.businessDescriptionEdt = businessDescriptionEdt;
    this.businessDescriptionHint = businessDescriptionHint;
    this.businessEmailEdt = businessEmailEdt;
    this.businessEmilHint = businessEmilHint;
    this.businessFullNameEdt = businessFullNameEdt;
    this.businessFullNameHint = businessFullNameHint;
    this.businessNumberEdt = businessNumberEdt;
    this.businessSubCategoryHint = businessSubCategoryHint;
    this.businessSubCategoryLayout = businessSubCategoryLayout;
    this.businessWebsiteBlogEdt = businessWebsiteBlogEdt;
    this.businessWebsiteBlogHint = businessWebsiteBlogHint;
    this.cancelAction = cancelAction;
    this.clearimg = clearimg;
    this.headerLayout = headerLayout;
    this.horizontalScroll = horizontalScroll;
    this.linear = linear;
    this.numberHint = numberHint;
    this.otherHint = otherHint;
    this.spnSubCategeory = spnSubCategeory;
    this.submitButton = submitButton;
    this.title = title;
  }

  @NonNull
  public static FragmentPublicFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // installed, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the returned view itself.
    return ViewDataBinding.<FragmentPublicFigureBinding>inflateInternal(inflater, R.layout.fragment_public_figure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicFigureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root-level layout_ attributes have nothing to build
    // parameters from and are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicFigureBinding>inflateInternal(inflater, R.layout.fragment_public_figure, null, false, component);
  }

  public static FragmentPublicFigureBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicFigureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's static bind looks up the binding class registered for the layout id; the
    // cast narrows its ViewDataBinding result and relies on the view having come from
    // fragment_public_figure.
    return (FragmentPublicFigureBinding)bind(component, view, R.layout.fragment_public_figure);
  }
}
