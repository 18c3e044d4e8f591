/*
 * Fills the ActivityBusinessSignUpBinding fields from a view tree rooted at a ScrollView.
 * mapBindings uses the id table to place each view at its index in a 12-slot array, and the
 * private constructor casts the slots into the superclass's parameter order. The only state is the
 * dirty flag under synchronized(this): invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. No variables or observable fields stand behind that flag.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ActivityBusinessSignUpBindingImpl extends ActivityBusinessSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds indices 1 to 11, one per id. Slot 0 is the root, so the array passed to the
     * constructor has 12 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(R.id.et_business_name, 2);
        sViewsWithIds.put(R.id.et_businessPassWord, 3);
        sViewsWithIds.put(R.id.showPassword, 4);
        sViewsWithIds.put(R.id.categorySpinner, 5);
        sViewsWithIds.put(R.id.businessLevelSpinner, 6);
        sViewsWithIds.put(R.id.et_about_company, 7);
        sViewsWithIds.put(R.id.et_business_number, 8);
        sViewsWithIds.put(R.id.et_business_email, 9);
        sViewsWithIds.put(R.id.et_business_address, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityBusinessSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional order follows the superclass constructor. btnNext comes first from
        // bindings[11], the slot for R.id.btn_next, and tvHeading comes last from bindings[1].
        super(bindingComponent, root, 0
            , (com.zalvolia.customclasses.CustomTextView) bindings[11]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (com.zalvolia.customclasses.CustomEditText) bindings[7]
            , (com.zalvolia.customclasses.CustomEditText) bindings[10]
            , (com.zalvolia.customclasses.CustomEditText) bindings[9]
            , (com.zalvolia.customclasses.CustomEditText) bindings[2]
            , (com.zalvolia.customclasses.CustomEditText) bindings[8]
            , (com.zalvolia.customclasses.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[1]
            );
        // The ScrollView root in slot 0 is held privately, and its tag is cleared before
        // setRootTag tags it with this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock; no view is updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
