/*
 * Holds typed references to the views of the fragment_edit_education layout. These are four
 * RBRegularEditText inputs, two checkboxes, a radio group with two buttons, image and text
 * controls, and a work-expiry label, all with a CoordinatorLayout. Instances come only from the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding. The constructor
 * assigns each field once. If a view's class changes in the layout, both its field type and its
 * constructor parameter here must change to match.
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

/**
 * The class is abstract so that callers see only the fields and factories. The subclass returned
 * by the data binding library handles mapping and rebinding.
 */
public abstract class FragmentEditEducationBinding extends ViewDataBinding {
@NonNull
public final CheckBox checkMe;

@NonNull
public final CheckBox checkPublic;

@NonNull
public final CoordinatorLayout coordinatorLayout;

@NonNull
public final RBRegularEditText etCourse;

@NonNull
public final RBRegularEditText etUniversity;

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

@NonNull
public final CustomTextView tvWorkExpiry;

/**
 * The parameter order must match the subclass's argument order. Several parameters share a type,
 * such as the four RBRegularEditText and two CheckBox parameters, so a swap would compile and
 * silently wire the wrong view.
 */
protected FragmentEditEducationBinding(Object _bindingComponent, View _root,
    int _localFieldCount, CheckBox checkMe, CheckBox checkPublic,
    CoordinatorLayout coordinatorLayout, RBRegularEditText etCourse,
    RBRegularEditText etUniversity, RBRegularEditText etWorkExpiery,
    RBRegularEditText etWorkFrom, ImageView ivClose, RadioGroup radioGroup, RadioButton radioNo,
    RadioButton radioYes, RBMediumTextView tvDelete, RBMediumTextView tvDone,
    CustomTextView tvWorkExpiry) {
    // Runs before any field assignment, as Java requires. The fields are final, so each is set
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMe = checkMe;
    this.checkPublic = checkPublic;
    this.coordinatorLayout = coordinatorLayout;
    this.etCourse = etCourse;
    this.etUniversity = etUniversity;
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
public static FragmentEditEducationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentEditEducationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEducationBinding>inflateInternal(inflater, R.layout.fragment_edit_education, root, attachToRoot, component);
}

@NonNull
public static FragmentEditEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentEditEducationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentEditEducationBinding>inflateInternal(inflater, R.layout.fragment_edit_education, null, false, component);
}

public static FragmentEditEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentEditEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library maps to this layout id; the view must be the root of
    // fragment_edit_education.
    return (FragmentEditEducationBinding)bind(component, view, R.layout.fragment_edit_education);
}
}
