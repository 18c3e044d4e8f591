/*
 * Binds the report-post-submit fragment layout's views to typed fields. A static table maps six
 * view ids to slots in a seven-slot array, and the constructor casts each slot into the parent's
 * fields. The dirty-flag methods then drive rebinding. The layout has no variables or observed
 * fields, so a rebind only clears the flag.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentReportPostSubmitBindingImpl extends FragmentReportPostSubmitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so ids
        // start at 1, and the count of 7 passed below is one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tvDetails, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tvNo, 5);
        sViewsWithIds.put(R.id.tvYes, 6);
    }

    public FragmentReportPostSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReportPostSubmitBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Casts each slot by the index set in sViewsWithIds, and the zero is the count of observed
        // local fields. Changing the order on either side without the other would cast the wrong
        // view and throw ClassCastException.
        super(bindings, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]
            , (android.widget.ProgressBar) bindingComponents[4]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindingComponents[2]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindingComponents[3]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[1]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindingComponents[6]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x1 and schedules a first rebind.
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
