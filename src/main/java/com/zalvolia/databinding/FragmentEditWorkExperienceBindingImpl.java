/*
 * Fills the work-experience binding from its inflated tree. A static table numbers 14 view ids
 * from 1 to 14, mapBindings gathers them with the root into a 15-slot array, and the private
 * constructor casts each slot into the parent's parameter order. The root is a FrameLayout kept in
 * its own field, with the coordinatorLayout as slot 1 beneath it. A lock-guarded long of dirty
 * flags marks a pending rebind; since no variables are bound, executeBindings only clears it.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentEditWorkExperienceBindingImpl extends FragmentEditWorkExperienceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes stays null because the layout includes no other layouts; ids start at 1
        // because slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvDone, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
        sViewsWithIds.put(R.id.etDesignation, 5);
        sViewsWithIds.put(R.id.etOrganization, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.radioYes, 8);
        sViewsWithIds.put(R.id.radioNo, 9);
        sViewsWithIds.put(R.id.etWorkFrom, 10);
        sViewsWithIds.put(R.id.tvWorkExpiry, 11);
        sViewsWithIds.put(R.id.etWorkExpiery, 12);
        sViewsWithIds.put(R.id.checkPublic, 13);
        sViewsWithIds.put(R.id.checkMe, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEditWorkExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditWorkExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts must follow the parent's parameters, which are alphabetical rather than
        // in layout order. So checkMe takes slot 14, and etWorkExpiery at slot 12 comes before
        // etWorkFrom at slot 10.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindings[5]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindings[6]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindings[12]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[4]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared and then replaced by this binding through setRootTag, so a
        // later bind call on the same root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero value, including the all-ones value set at field initialization, counts
            // as a pending rebind.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
