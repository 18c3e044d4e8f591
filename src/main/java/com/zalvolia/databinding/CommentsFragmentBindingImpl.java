/*
 * Binds the comments screen layout to typed view fields. The static table assigns fifteen view ids
 * to slots 1 through 15. The public constructor collects the matching views into a sixteen-slot
 * array, and the private constructor casts each slot into the base class's view fields. No
 * variables or observable fields are bound, so the dirty flag only records whether a rebind was
 * requested: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class CommentsFragmentBindingImpl extends CommentsFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings; slot 0 is kept for the root view, so
        // the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.replyHeader, 1);
        sViewsWithIds.put(R.id.replyBackImg, 2);
        sViewsWithIds.put(R.id.ll_likes_layout, 3);
        sViewsWithIds.put(R.id.tv_post_likes, 4);
        sViewsWithIds.put(R.id.tv_post_dis_likes, 5);
        sViewsWithIds.put(R.id.tv_post_comments, 6);
        sViewsWithIds.put(R.id.tv_post_share, 7);
        sViewsWithIds.put(R.id.commentsRV, 8);
        sViewsWithIds.put(R.id.rlChat, 9);
        sViewsWithIds.put(R.id.rlChatBox, 10);
        sViewsWithIds.put(R.id.ivAddFiles, 11);
        sViewsWithIds.put(R.id.iv_add_image, 12);
        sViewsWithIds.put(R.id.etMessage, 13);
        sViewsWithIds.put(R.id.iv_Send, 14);
        sViewsWithIds.put(R.id.stickers_recycler_view, 15);
    }

    public CommentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 16 entries: slot 0 holds the root, and
        // each other slot holds the view whose id the table maps to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 8 comes
        // first; each cast must match the view at that slot or a ClassCastException is thrown. The
        // 0 says there are no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zalvolia.customclasses.CustomTextView) bindings[6]
            , (com.zalvolia.customclasses.CustomTextView) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            );
        // The root's own tag is cleared, then setRootTag records this binding on root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit once super returned; invalidateAll narrows
        // that to bit 0x1 and requests the first rebind, which executeBindings answers by clearing
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking keeps this write and the reset in executeBindings from interleaving when they
        // run on different threads.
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

    /**
     * Returns false because with zero local fields no observed value can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the reset happens, since the layout has no expressions to apply to its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
