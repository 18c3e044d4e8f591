/*
 * Binds the alert dialog layout. A five-entry table assigns the title, details, message and two
 * answer views to slots 1 to 5. The public constructor gathers those views and the root
 * LinearLayout into a six-slot array, and the private constructor distributes the slots to the
 * base fields. With no variables bound, the dirty flag only marks a pending rebind between
 * invalidateAll and executeBindings, and it is always accessed under the instance lock.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class DialogAlertBindingImpl extends DialogAlertBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays free for the root, so the ids map to 1 through 5 and the array size below
        // is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDetails, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.tvNo, 4);
        sViewsWithIds.put(R.id.tvYes, 5);
    }
    /**
     * The root layout carries no id in the table, so it is kept here from slot 0 rather than in a
     * base field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six entries: the root in slot 0 and each table view in its mapped
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, so slot 1, the title, is passed fourth; a
        // cast that does not match the real view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[2]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[3]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[4]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[1]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root so a later bind
        // on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit once super returned; this narrows the flag to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the reset in executeBindings and the read in
        // hasPendingBindings.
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
     * Clears the flag only, because the layout has no expressions to apply; hasPendingBindings
     * then reports false.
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
