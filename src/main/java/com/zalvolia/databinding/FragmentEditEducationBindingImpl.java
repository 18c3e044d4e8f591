/*
 * Connects the inflated education-editing layout to its typed view fields. A static table gives
 * each view id a slot, the public constructor fills a slot array from the root view, and the
 * private constructor hands the slots to the parent in that parent's parameter order. One long of
 * dirty flags tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it, each under the object's lock. No layout variables or
 * observable fields are bound, so a rebind only clears the flag.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentEditEducationBindingImpl extends FragmentEditEducationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1 and the array needs 15 slots in all;
        // for example R.id.checkMe lands in slot 14, which the constructor casts to CheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvDone, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
        sViewsWithIds.put(R.id.etCourse, 5);
        sViewsWithIds.put(R.id.etUniversity, 6);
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

    public FragmentEditEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed here must exceed the highest slot number in sViewsWithIds, because slots 0
        // to 14 are all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match the parent constructor's parameter at the same
        // place, so checkMe comes from slot 14 and checkPublic from slot 13 even though they are
        // the last ids in the table.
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the binding starts with a pending rebind and
        // mDirtyFlags equal to 1.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
