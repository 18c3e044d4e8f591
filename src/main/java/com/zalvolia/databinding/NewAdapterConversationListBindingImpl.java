/*
 * Binds the conversation row by locating its views only; the layout declares no variables or
 * expressions. The static table maps nine view ids to array slots. mapBindings fills a ten-element
 * array from the root, and the private constructor hands each slot to the parent's typed fields.
 * invalidateAll sets one bit and executeBindings clears it without touching any view.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class NewAdapterConversationListBindingImpl extends NewAdapterConversationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1; the array size of 10 passed below must
        // stay one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_image_view, 1);
        sViewsWithIds.put(R.id.chat_list_user_img, 2);
        sViewsWithIds.put(R.id.ivOnlineStatus, 3);
        sViewsWithIds.put(R.id.chat_user_name_tv, 4);
        sViewsWithIds.put(R.id.chat_time_tv, 5);
        sViewsWithIds.put(R.id.imgType, 6);
        sViewsWithIds.put(R.id.lats_message_tv, 7);
        sViewsWithIds.put(R.id.ivMute, 8);
        sViewsWithIds.put(R.id.unread_count_tv, 9);
    }

    public NewAdapterConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewAdapterConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example chatTimeTv
        // comes from slot 5 and chatUserNameTv from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.zalvolia.customclasses.CustomTextView) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zalvolia.customclasses.CustomTextView) bindings[9]
            );
        // Clears the root's mapping tag before setRootTag records this binding on the root view.
        chatListParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks a pending pass, so hasPendingBindings reports true until
                // executeBindings has run.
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
            // Nothing to bind, so running bindings only marks the state clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
