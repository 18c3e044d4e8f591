/*
 * Concrete binding for item_comments that locates its views and keeps a dirty-flag word, though it
 * binds no data. A static table maps sixteen view ids to slots 1 to 16, and mapBindings walks the
 * root and fills a 17-slot array. The private constructor casts each slot to its view type for the
 * superclass and keeps slot 0, the root RelativeLayout, for itself. invalidateAll marks bit 0x1
 * and asks for a rebind, while executeBindings only clears the flags, so a rebind changes no view.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class ItemCommentsBindingImpl extends ItemCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array: for example, R.id.commentLikeLayout maps to 9,
        // and the constructor casts bindings[9] to RelativeLayout as commentLikeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commenter_img, 1);
        sViewsWithIds.put(R.id.commentsParent, 2);
        sViewsWithIds.put(R.id.commenter_name_tv, 3);
        sViewsWithIds.put(R.id.comments_text_tv, 4);
        sViewsWithIds.put(R.id.stikkerImg, 5);
        sViewsWithIds.put(R.id.commentimage, 6);
        sViewsWithIds.put(R.id.comment_time_tv, 7);
        sViewsWithIds.put(R.id.comment_reply_tv, 8);
        sViewsWithIds.put(R.id.commentLikeLayout, 9);
        sViewsWithIds.put(R.id.sparkButton, 10);
        sViewsWithIds.put(R.id.commentLikeTv, 11);
        sViewsWithIds.put(R.id.repliesLayout, 12);
        sViewsWithIds.put(R.id.reply_user_img, 13);
        sViewsWithIds.put(R.id.reply_text_tv, 14);
        sViewsWithIds.put(R.id.replystikkerImg, 15);
        sViewsWithIds.put(R.id.more_replies_count_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. That is
     * still nonzero, so hasPendingBindings stays true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 counts root slot 0 plus the sixteen table entries, so a new view with an id needs a
        // table entry, a matching count and a constructor cast together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (com.zalvolia.customclasses.CustomTextView) bindings[11]
            , (com.zalvolia.customclasses.CustomTextView) bindings[8]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.zalvolia.customclasses.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zalvolia.customclasses.CustomTextView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.zalvolia.siva_post.SparkButton) bindings[10]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks root as belonging to this binding, after which invalidateAll schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps hasPendingBindings and executeBindings from reading or clearing
        // mDirtyFlags while it is being set.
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
            // A pass has nothing to apply beyond clearing the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
