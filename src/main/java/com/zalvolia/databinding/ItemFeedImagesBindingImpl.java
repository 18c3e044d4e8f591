/*
 * Concrete binding for item_feed_images that finds every view in one pass over the tree and binds
 * no variables. The public constructor calls mapBindings to fill a 15-slot array: slots 4 to 14
 * come from view ids through sViewsWithIds, and slots 0 to 3 from binding tags. The private
 * constructor casts the slots into the base fields, clears those tags and marks the binding dirty.
 * mDirtyFlags, guarded by this object's lock, links the methods: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemFeedImagesBindingImpl extends ItemFeedImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent here because
     * they are filled from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeading, 4);
        sViewsWithIds.put(R.id.view_org_post, 5);
        sViewsWithIds.put(R.id.llLikesComments, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.tvPostTextData, 8);
        sViewsWithIds.put(R.id.rlImage, 9);
        sViewsWithIds.put(R.id.postedImage, 10);
        sViewsWithIds.put(R.id.rlParentViewPager, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.tvPagerCount, 13);
        sViewsWithIds.put(R.id.collageView, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemFeedImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14 for collageView. A smaller size would leave no
        // room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemFeedImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter order: slot 0 is rlParent, the
        // layout root, 2 is mainPostLayout and 3 is rvSkeleton. A wrong slot throws a
        // ClassCastException or binds a field to the wrong view. The leading 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.zalvolia.cg_notification_chat.utils.CollageView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // These views were found through their tags. mapBindings has already read them, so they
        // are cleared here.
        this.mainPostLayout.setTag(null);
        // mboundView1, slot 1, has no id and no public field. It is kept here only so its tag can
        // be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlParent.setTag(null);
        this.rvSkeleton.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, whatever variableId is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate and no views to
            // update.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, because field
     * initializers run after super() and before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
