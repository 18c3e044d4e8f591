/*
 * Fills the fields of FragmentApproveTagBinding from a 7-slot array built by mapBindings and keeps
 * the dirty flag that drives rebinding. The root FrameLayout is itself the superclass field
 * postMainLayout in slot 0, so no separate root field is kept. executeBindings only resets the
 * flag, because the layout binds no values.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentApproveTagBindingImpl extends FragmentApproveTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no entry here: slot 0 is the root, and slot 1, cast to skeltonLayout,
        // is not found by id, so mapBindings must locate it another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.noNetworkLayout, 3);
        sViewsWithIds.put(R.id.imgError, 4);
        sViewsWithIds.put(R.id.tvError, 5);
        sViewsWithIds.put(R.id.prb_main_loader, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentApproveTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentApproveTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (com.zalvolia.libs.superrecyclerview.SuperRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[5]
            );
        this.postMainLayout.setTag(null);
        // The root and the skeleton layout, neither of them mapped through sViewsWithIds, have
        // their tags cleared before setRootTag records this binding on the root.
        this.skeltonLayout.setTag(null);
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
}
