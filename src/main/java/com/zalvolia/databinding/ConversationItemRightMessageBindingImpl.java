/*
 * Wraps an inflated conversation_item_right_message row: six id-bearing views, among them
 * ivMediaImage, tvMessage and the two seen views, are gathered with the root into seven slots and
 * handed to the parent binding. Its only mutable state is the dirty flag, which the constructor
 * leaves at 0x1 and executeBindings resets to 0.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Maps the views of conversation_item_right_message to their slots; the layout declares no
 * variables.
 */
public class ConversationItemRightMessageBindingImpl extends ConversationItemRightMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDateSeparator, 1);
        sViewsWithIds.put(R.id.ivMediaImage, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.tvPositionDetails, 4);
        sViewsWithIds.put(R.id.tvMessageSeen, 5);
        // Ids occupy slots 1 to 6 and the root takes slot 0, giving the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.ivMessageSeen, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConversationItemRightMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConversationItemRightMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is 2, 6, 1, 3, 5, 4. Slot 3 alone is cast to the regular text view type;
        // the other text slots are cast to TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit before this body ran; invalidateAll narrows that to
        // 0x1.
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
                // Any nonzero value counts as pending, including the initial all-ones value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Gives true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Written under the lock shared with invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
