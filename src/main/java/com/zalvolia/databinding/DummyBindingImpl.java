/*
 * Maps thirteen identified child views plus the root LinearLayout of a layout into the typed
 * fields of DummyBinding, and binds no data variables. The public constructor fills a 14-slot view
 * array and the private one casts each slot into a parent field. invalidateAll then sets the dirty
 * flag and requests a rebind, and executeBindings only clears that flag.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class DummyBindingImpl extends DummyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The private constructor reads these
     * same slot numbers, so an id's number here must match the index used there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserImage, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tv_created_on, 3);
        sViewsWithIds.put(R.id.ivOptions, 4);
        sViewsWithIds.put(R.id.tvReviewDescription, 5);
        sViewsWithIds.put(R.id.reviewReplayLayout, 6);
        sViewsWithIds.put(R.id.etReply, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
        sViewsWithIds.put(R.id.replyLayout, 9);
        sViewsWithIds.put(R.id.tvBusinessProfileName, 10);
        sViewsWithIds.put(R.id.tvBusinessProfileTime, 11);
        sViewsWithIds.put(R.id.ivChildOption, 12);
        sViewsWithIds.put(R.id.tvReplyMessage, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count of 14 covers the 13 mapped ids (1 to 13) plus slot 0, which holds the layout
     * root.
     */
    public DummyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order. For example, etReply sits in
     * slot 7 but goes first, and tvReplyMessage in slot 13 goes tenth.
     */
    private DummyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[10]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[11]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[3]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[13]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[5]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[8]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[2]
            );
        // The root LinearLayout has no id entry and no field in the parent, so it is kept here
        // from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view once the fields are set. invalidateAll then marks
        // the binding dirty so the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting flag with 1 under the same lock that executeBindings uses,
     * then asks the base class for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because only that method sets the
     * flag to zero.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no field is observed and no change ever triggers a rebind.
     */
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
