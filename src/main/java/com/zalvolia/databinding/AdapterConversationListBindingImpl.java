/*
 * Builds the binding for one adapter_conversation_list row. The public constructor maps the root
 * and seven id views into eight slots, and the private one hands them to the parent fields. The
 * root tag is then cleared and the root is linked to this binding. With no variables or observed
 * fields, mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it.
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
 * Maps the views of adapter_conversation_list to their slots; the layout declares no variables.
 */
public class AdapterConversationListBindingImpl extends AdapterConversationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root has no entry in this table because it takes slot 0, and the id views take slots
        // 1 to 7.
        sViewsWithIds.put(R.id.chat_list_user_img, 1);
        sViewsWithIds.put(R.id.ivOnlineStatus, 2);
        sViewsWithIds.put(R.id.chat_user_name_tv, 3);
        sViewsWithIds.put(R.id.lats_message_tv, 4);
        sViewsWithIds.put(R.id.chat_time_tv, 5);
        sViewsWithIds.put(R.id.unread_count_tv, 6);
        sViewsWithIds.put(R.id.ivUnreadMessages, 7);
    }

    public AdapterConversationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterConversationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, so the parent field chatListParentLayout is the root
        // view itself. Slot order differs from argument order: slot 5 is passed third.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Uses the parent field because this class keeps no separate private reference to the
        // root.
        this.chatListParentLayout.setTag(null);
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
        // No variables exist, so the value is not kept and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count is 0), so this returns false for every change
        // notice.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
