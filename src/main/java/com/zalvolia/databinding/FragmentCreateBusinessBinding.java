/*
 * Gives typed, final references to the views of the fragment_create_business layout. The layout is
 * a form made of edit texts, hint text views, a spinner, a checkbox, a header and a submit button.
 * Callers get an instance only through the static inflate and bind factories. Those factories hand
 * the layout id to ViewDataBinding and return whatever binding class the library maps to that
 * layout. The protected constructor sets each field once, so holding a binding keeps every listed
 * view reachable for as long as the binding lives.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * The class is abstract so that code depends only on the view fields and factories. The concrete
 * subclass supplied by the data binding library fills them in and drives rebinding.
 */
public abstract class FragmentCreateBusinessBinding extends ViewDataBinding {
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

/**
 * Typed as a plain View, so only View methods are available without a cast.
 */
@NonNull
public final View bottomFooter;

/**
 * Unlike most other entry fields, this one and businessDescriptionEdt are plain EditText rather
 * than CustomEditText.
 */
@NonNull
public final EditText businessAddressEdt;

@NonNull
public final CustomTextView businessAddressHint;

@NonNull
public final CustomTextView businessAttachIdHint;

@NonNull
public final EditText businessDescriptionEdt;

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
public final ConstraintLayout headerLayout;

@NonNull
public final LinearLayout linearbusinessAddressHintView;

@NonNull
public final LinearLayout linearbusinessDescriptionEdtView;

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
 * Receives views that the subclass has already found and cast. The parameters are positional and
 * several share a type, so the subclass's argument order must match this list exactly: a swap
 * would compile yet wire the wrong view to a field.
 */
protected FragmentCreateBusinessBinding(Object _bindingComponent, View _root,
    int _localFieldCount, CustomEditText OthersEdt, CheckBox acceptTermsAndConditions,
    LinearLayout acceptTermsAndConditionsLayout, CustomTextView acceptTermsAndConditionsTextview,
    CustomTextView addHint, RelativeLayout attachementLayout, ImageView backButtonImg,
    View bottomFooter, EditText businessAddressEdt, CustomTextView businessAddressHint,
    CustomTextView businessAttachIdHint, EditText businessDescriptionEdt,
    CustomTextView businessDescriptionHint, CustomEditText businessEmailEdt,
    CustomTextView businessEmilHint, CustomEditText businessFullNameEdt,
    CustomTextView businessFullNameHint, CustomEditText businessNumberEdt,
    CustomTextView businessSubCategoryHint, RelativeLayout businessSubCategoryLayout,
    CustomEditText businessWebsiteBlogEdt, CustomTextView businessWebsiteBlogHint,
    TextView cancelAction, ConstraintLayout headerLayout,
    LinearLayout linearbusinessAddressHintView,
    LinearLayout linearbusinessDescriptionEdtView, CustomTextView numberHint,
    CustomTextView otherHint, Spinner spnSubCategeory, Button submitButton, TextView title) {
    // The super call must come first. It records the component, the root and the count of observed
    // local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.OthersEdt = OthersEdt;
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    this.acceptTermsAndConditionsLayout = acceptTermsAndConditionsLayout;
    this.acceptTermsAndConditionsTextview = acceptTermsAndConditionsTextview;
    this.addHint = addHint;
    this.attachementLayout = attachementLayout;
    this.backButtonImg = backButtonImg;
    this.bottomFooter = bottomFooter;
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
    this.headerLayout = headerLayout;
    this.linearbusinessAddressHintView = linearbusinessAddressHintView;
    this.linearbusinessDescriptionEdtView = linearbusinessDescriptionEdtView;
    this.numberHint = numberHint;
    this.otherHint = otherHint;
    this.spnSubCategeory = spnSubCategeory;
    this.submitButton = submitButton;
    this.title = title;
}

/**
 * The most common entry point: it inflates the layout for the given parent using the default
 * component from DataBindingUtil, which is null unless one has been set.
 */
@NonNull
public static FragmentCreateBusinessBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

/**
 * Deprecated variant that takes an explicit component. Passing a root with attachToRoot false lets
 * the inflater use that root's layout params without adding the view to it.
 */
@NonNull
@Deprecated
public static FragmentCreateBusinessBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type, so no cast is needed here.
    return ViewDataBinding.<FragmentCreateBusinessBinding>inflateInternal(inflater, R.layout.fragment_create_business, root, attachToRoot, component);
}

/**
 * Inflates with no parent and no attachment, so the returned root gets no parent-derived layout
 * params until it is added somewhere.
 */
@NonNull
public static FragmentCreateBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentCreateBusinessBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBusinessBinding>inflateInternal(inflater, R.layout.fragment_create_business, null, false, component);
}

/**
 * Binds to an existing view instead of inflating. The view must be the root of
 * fragment_create_business for the returned binding to match.
 */
public static FragmentCreateBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentCreateBusinessBinding bind(@NonNull View view,
    @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id. Unlike the inflate
    // methods, the result is not marked NonNull.
    return (FragmentCreateBusinessBinding)bind(component, view, R.layout.fragment_create_business);
}
}
