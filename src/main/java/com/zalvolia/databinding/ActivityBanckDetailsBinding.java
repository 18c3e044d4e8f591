/*
 * Exposes the views of the activity_banck_details layout as final, non-null fields of an abstract
 * data-binding class. These are text views, edit fields, two buttons, two image views and the
 * layouts that group them. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the library
 * builds the concrete subclass, which passes each view to the protected constructor. Overloads
 * without a component argument use DataBindingUtil's default component; the deprecated ones accept
 * an explicit component.
 */
package com.zalvolia.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomEditText;
import com.zalvolia.customclasses.CustomTextView;

@SuppressWarnings("unchecked")
@SuppressLint("UnsafeOptInUsageError")
public abstract class ActivityBanckDetailsBinding extends ViewDataBinding {

    /**
     * Fields are declared in ordinal name order, uppercase before lowercase, which is why
     * accountIfscView and accountNumberView precede accountholderAccNoEdt; the constructor
     * parameters follow the same order.
     */
    @NonNull
    public final CustomTextView accountIfscView;

    @NonNull
    public final CustomTextView accountNumberView;

    /**
     * CustomEditText is the app's own edit type from customclasses; this class only holds the
     * reference and reads no input.
     */
    @NonNull
    public final CustomEditText accountholderAccNoEdt;

    @NonNull
    public final CustomTextView accountholderAccNoHint;

    @NonNull
    public final CustomEditText accountholderEdt;

    @NonNull
    public final CustomTextView accountholderNameHint;

    @NonNull
    public final CustomTextView accountholderNameView;

    @NonNull
    public final CustomEditText amountEdt;

    @NonNull
    public final ImageView backButtonImg;

    @NonNull
    public final CustomTextView balanceAmountView;

    @NonNull
    public final CustomTextView branchAddressView;

    @NonNull
    public final CustomEditText branchEdt;

    @NonNull
    public final CustomTextView branchHint;

    @NonNull
    public final CustomTextView branchNameView;

    @NonNull
    public final CustomTextView branchaddessHint;

    @NonNull
    public final CustomEditText branchaddressEdt;

    @NonNull
    public final CustomEditText confirmaccountholderAccNoEdt;

    @NonNull
    public final CustomTextView confirmaccountholderAccNoHint;

    @NonNull
    public final ConstraintLayout detailsView;

    @NonNull
    public final ImageView editAction;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final CustomEditText ifsccodeEdt;

    @NonNull
    public final CustomTextView ifsccodeHint;

    @NonNull
    public final CustomTextView note;

    @NonNull
    public final Button requestAmount;

    @NonNull
    public final Button submitButton;

    /**
     * title is a plain TextView, unlike the other text fields, which are CustomTextView, so
     * members specific to that custom class are not available on it.
     */
    @NonNull
    public final TextView title;

    /**
     * Each argument is stored as given. Many adjacent parameters share the CustomTextView or
     * CustomEditText type, so a subclass that passes them out of order still compiles but wires
     * the wrong view to a field.
     */
    protected ActivityBanckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView accountIfscView, CustomTextView accountNumberView,
        CustomEditText accountholderAccNoEdt, CustomTextView accountholderAccNoHint,
        CustomEditText accountholderEdt, CustomTextView accountholderNameHint,
        CustomTextView accountholderNameView, CustomEditText amountEdt, ImageView backButtonImg,
        CustomTextView balanceAmountView, CustomTextView branchAddressView,
        CustomEditText branchEdt, CustomTextView branchHint, CustomTextView branchNameView,
        CustomTextView branchaddessHint, CustomEditText branchaddressEdt,
        CustomEditText confirmaccountholderAccNoEdt, CustomTextView confirmaccountholderAccNoHint,
        ConstraintLayout detailsView, ImageView editAction, LinearLayout editLayout,
        ConstraintLayout headerLayout, CustomEditText ifsccodeEdt, CustomTextView ifsccodeHint,
        CustomTextView note, Button requestAmount, Button submitButton, TextView title) {
        // _localFieldCount sizes the library's table of observed fields and is supplied by the
        // concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIfscView = accountIfscView;
        this.accountNumberView = accountNumberView;
        this.accountholderAccNoEdt = accountholderAccNoEdt;
        this.accountholderAccNoHint = accountholderAccNoHint;
        this.accountholderEdt = accountholderEdt;
        this.accountholderNameHint = accountholderNameHint;
        this.accountholderNameView = accountholderNameView;
        this.amountEdt = amountEdt;
        this.backButtonImg = backButtonImg;
        this.balanceAmountView = balanceAmountView;
        this.branchAddressView = branchAddressView;
        this.branchEdt = branchEdt;
        this.branchHint = branchHint;
        this.branchNameView = branchNameView;
        this.branchaddessHint = branchaddessHint;
        this.branchaddressEdt = branchaddressEdt;
        this.confirmaccountholderAccNoEdt = confirmaccountholderAccNoEdt;
        this.confirmaccountholderAccNoHint = confirmaccountholderAccNoHint;
        this.detailsView = detailsView;
        this.editAction = editAction;
        this.editLayout = editLayout;
        this.headerLayout = headerLayout;
        this.ifsccodeEdt = ifsccodeEdt;
        this.ifsccodeHint = ifsccodeHint;
        this.note = note;
        this.requestAmount = requestAmount;
        this.submitButton = submitButton;
        this.title = title;
    }

    @NonNull
    public static ActivityBanckDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: a non-null root with true adds the inflated
        // view to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBanckDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_banck_details and returns the binding created
        // for it.
        return ViewDataBinding.<ActivityBanckDetailsBinding>inflateInternal(inflater, R.layout.activity_banck_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBanckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root carries no layout parameters until it is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBanckDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBanckDetailsBinding>inflateInternal(inflater, R.layout.activity_banck_details, null, false, component);
    }

    public static ActivityBanckDetailsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBanckDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class for it; the result is cast to
        // this type.
        return (ActivityBanckDetailsBinding)bind(component, view, R.layout.activity_banck_details);
    }
}
