/*
 * Builds the item_zalvolia_studio binding: one scan of the inflated tree by mapBindings fills a
 * 26-slot array, and the private constructor casts the slots into the 26 typed fields of
 * ItemZalvoliaStudioBinding. Unlike the other item bindings, it keeps no private root field: the
 * root in slot 0 becomes the public parent field. After construction the only state is
 * mDirtyFlags. It is set by invalidateAll and on creation, read by hasPendingBindings, and cleared
 * by executeBindings, each under this instance's lock.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemZalvoliaStudioBindingImpl extends ItemZalvoliaStudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids run from slot 1 (media_container) to slot 25 (followTv). Slot 0 stays free for the
        // root, whose id is not in this table.
        sViewsWithIds = new SparseIntArray();
        // Ids written with underscores reach fields with camel-case names; for example, the view
        // in slot 1 becomes mediaContainer through the constructor's cast of bindings[1].
        sViewsWithIds.put(R.id.media_container, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.transparent_bg, 4);
        sViewsWithIds.put(R.id.detailsLayout, 5);
        sViewsWithIds.put(R.id.likesTv, 6);
        sViewsWithIds.put(R.id.disLikesTv, 7);
        sViewsWithIds.put(R.id.commentsTv, 8);
        sViewsWithIds.put(R.id.sharesTv, 9);
        sViewsWithIds.put(R.id.likesLayout, 10);
        sViewsWithIds.put(R.id.disLikeImg, 11);
        sViewsWithIds.put(R.id.viewsTv, 12);
        sViewsWithIds.put(R.id.reshareImg, 13);
        sViewsWithIds.put(R.id.commentImg, 14);
        sViewsWithIds.put(R.id.sparkButton, 15);
        sViewsWithIds.put(R.id.dataLayout, 16);
        sViewsWithIds.put(R.id.postTextTv, 17);
        sViewsWithIds.put(R.id.seeMoreTv, 18);
        sViewsWithIds.put(R.id.gridImg, 19);
        sViewsWithIds.put(R.id.drop_down_img, 20);
        sViewsWithIds.put(R.id.ShareimageLayout, 21);
        sViewsWithIds.put(R.id.imgUserPhoto, 22);
        sViewsWithIds.put(R.id.share_img_online_status, 23);
        sViewsWithIds.put(R.id.userNameTv, 24);
        sViewsWithIds.put(R.id.followTv, 25);
    }

    public ItemZalvoliaStudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 ids here plus the root slot. A lower count would drop views whose slot is
        // at or past it, and their casts would then fail or yield null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemZalvoliaStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, not slot order. For
        // example, bindings[21] comes first because ShareimageLayout is the first parameter, and
        // bindings[0] fills the parent parameter. With 26 entries and many TextView and ImageView
        // neighbours, a swap compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (com.zalvolia.siva_post.SparkButton) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            );
        // parent holds the root from slot 0, so this clears the root's marker tag, as a private
        // root field does in the other bindings.
        this.parent.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the scheduled pass never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit marks the whole binding as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value of mDirtyFlags, counts as
            // pending.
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
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; none of the 26 views is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
