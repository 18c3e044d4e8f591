/*
 * Concrete binding for item_feed_polling that finds its views in one pass over the tree and binds
 * no variables. The public constructor has mapBindings fill a 12-slot array: slots 4 to 11 come
 * from view ids through sViewsWithIds, and slots 0 to 3 from binding tags. The private constructor
 * casts the slots into the base fields, clears those tags and marks the binding dirty.
 * mDirtyFlags, under this object's lock, is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemFeedPollingBindingImpl extends ItemFeedPollingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 4 to 11; slots 0 to 3 are filled from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeading, 4);
        sViewsWithIds.put(R.id.view_org_post, 5);
        sViewsWithIds.put(R.id.llLikesComments, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.tvPollQuestion, 8);
        sViewsWithIds.put(R.id.rvPolling, 9);
        sViewsWithIds.put(R.id.tvPollName, 10);
        sViewsWithIds.put(R.id.tvPollVotes, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemFeedPollingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11 for tvPollVotes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFeedPollingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: slot 0 is rlParent, the layout root, 9 is
        // rvPolling and 3 is rvSkeleton. Swapping slots throws a ClassCastException or binds a
        // field to the wrong view. The leading 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        // These views were located through their tags; mapBindings no longer needs those tags, so
        // they are cleared.
        this.mainPostLayout.setTag(null);
        // Slot 1 has no id and no public field; it is held only so its tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlParent.setTag(null);
        this.rvSkeleton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the dirty flag so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a rebind only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll in the constructor replaces this starting value with 0x1, because the
     * initializer runs right after super().
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
