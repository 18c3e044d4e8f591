/*
 * Builds ItemBusinessListBinding from the item_business_list layout. Four view ids map to slots 1
 * to 4, and the root CardView sits in slot 0. The public constructor has mapBindings fill a 5-slot
 * array, and the private constructor casts the slots into the superclass's parameters, keeps the
 * root privately, clears its tag, registers this binding and calls invalidateAll. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemBusinessListBindingImpl extends ItemBusinessListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot here must equal the index read for that view in the private constructor. For
        // example, tvMutualFriends is slot 3, and bindings[3] becomes the tvMutualFriends
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUser,1);
        sViewsWithIds.put(R.id.tvUserName,2);
        sViewsWithIds.put(R.id.tvMutualFriends,3);
        sViewsWithIds.put(R.id.tvAction,4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBusinessListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is slot 0 for the root plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBusinessListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the superclass's parameter order, 1, 4, 3, 2. Reordering them would hand
        // a view to the wrong field, and for the two RBRegularTextView slots no cast would catch
        // it.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[4]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[3]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[2]
            );
        // Slot 0 has no id entry and is cast to CardView. It is kept here because the superclass
        // declares no field for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a pending bind, which hasPendingBindings reports until executeBindings
                // resets the flag.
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
            // Accepts any id and stores nothing, since the class has no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock as invalidateAll, so a concurrent invalidate and this
            // clear do not interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
