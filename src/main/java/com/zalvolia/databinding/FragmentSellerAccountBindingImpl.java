/*
 * Concrete binding for the seller-account layout. A static table gives each view id a slot in an
 * array of 27, mapBindings fills that array by walking the root view, and the private constructor
 * hands the slots to the base-class fields. No view values are ever written, so the rebind cycle
 * only manages mDirtyFlags: the constructor sets it through invalidateAll, executeBindings clears
 * it, and hasPendingBindings reports it. Every read and write of the flag is synchronized on the
 * binding.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentSellerAccountBindingImpl extends FragmentSellerAccountBinding  {

    /**
     * Null because the layout includes no other layouts, and it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, and the 26 ids below take slots 1 to 26.
        // Each slot must be unique and lower than the array length passed in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.backButtonImg, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cancel_action, 4);
        sViewsWithIds.put(R.id.accept_terms_and_conditions_layout, 5);
        sViewsWithIds.put(R.id.accept_terms_and_conditions, 6);
        sViewsWithIds.put(R.id.accept_terms_and_conditions_textview, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
        sViewsWithIds.put(R.id.gstRadioGroup, 9);
        sViewsWithIds.put(R.id.businessTypeLayout, 10);
        sViewsWithIds.put(R.id.spnBusinessTYpe, 11);
        sViewsWithIds.put(R.id.sellerCategoryLayout, 12);
        sViewsWithIds.put(R.id.spnCategeory, 13);
        sViewsWithIds.put(R.id.sellonEdt, 14);
        sViewsWithIds.put(R.id.businessNumberEdt, 15);
        sViewsWithIds.put(R.id.businessEmailEdt, 16);
        sViewsWithIds.put(R.id.businessCityEdt, 17);
        sViewsWithIds.put(R.id.businessNameEdt, 18);
        sViewsWithIds.put(R.id.haveGSTHint, 19);
        sViewsWithIds.put(R.id.numberHint, 20);
        sViewsWithIds.put(R.id.emailHint, 21);
        sViewsWithIds.put(R.id.cityHint, 22);
        sViewsWithIds.put(R.id.businessTypeHint, 23);
        sViewsWithIds.put(R.id.catogeryHint, 24);
        sViewsWithIds.put(R.id.sellonCheckBox, 25);
        sViewsWithIds.put(R.id.businessNameHint, 26);
    }
    /**
     * The root ConstraintLayout of the layout, taken from slot 0 and not exposed as a public
     * field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSellerAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 27, the root plus the 26 table entries. For example,
        // R.id.submitButton maps to 8, so the view with that id ends up in bindings[8] and then in
        // submitButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSellerAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first one
        // is bindings[6] for acceptTermsAndConditions, and the last is bindings[3] for title. The
        // 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.zalvolia.customclasses.CustomEditText) bindings[17]
            , (com.zalvolia.customclasses.CustomEditText) bindings[16]
            , (com.zalvolia.customclasses.CustomEditText) bindings[18]
            , (com.zalvolia.customclasses.CustomTextView) bindings[26]
            , (com.zalvolia.customclasses.CustomEditText) bindings[15]
            , (com.zalvolia.customclasses.CustomTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.zalvolia.customclasses.CustomTextView) bindings[21]
            , (android.widget.RadioGroup) bindings[9]
            , (com.zalvolia.customclasses.CustomTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalvolia.customclasses.CustomTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.CheckBox) bindings[25]
            , (com.zalvolia.customclasses.CustomEditText) bindings[14]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root view before setRootTag stores this binding on root, so a
        // later lookup of the binding for that view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, which runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever value the flag held with a single set bit. That is enough to
                // make hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind is only scheduled after the flag change is in
        // place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, so no call changes a view or the dirty
        // flag.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does. After it runs, hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
