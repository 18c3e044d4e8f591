/*
 * Builds ItemBlockedBinding from the item_blocked layout. Five view ids map to slots 1 to 5, and
 * the root ConstraintLayout sits in slot 0. The public constructor has mapBindings fill a 6-slot
 * array, and the private constructor casts each slot into the superclass parameters. It then
 * clears the root tag, registers this binding on root and calls invalidateAll. There are no
 * variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemBlockedBindingImpl extends ItemBlockedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must agree with the indexes cast in the private constructor. For example,
        // tvAction is slot 4, and bindings[4] is cast to CustomTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfilePic,1);
        sViewsWithIds.put(R.id.tvUserName,2);
        sViewsWithIds.put(R.id.rlUnBlock,3);
        sViewsWithIds.put(R.id.tvAction,4);
        sViewsWithIds.put(R.id.llLoader,5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBlockedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBlockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots appear as 1, 5, 3, 4, 2
        // rather than in numeric order.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[2]
            );
        // Slot 0 has no id entry and is cast to ConstraintLayout. It is kept here because the
        // superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag of 1 keeps hasPendingBindings true until executeBindings sets it to 0.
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
            // Reports success for any id while storing nothing, as the class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll and hasPendingBindings, so updates to
            // the flag stay ordered.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
