/*
 * Implements the feed item binding by mapping ten views, one of them the included video player
 * binding, and delegating all real binding work to that player. Its own dirty flags record only a
 * full invalidation or a change reported by the player. executeBindings clears them and then runs
 * the player's pending bindings. Invalidation, pending checks and the lifecycle owner are each
 * passed on to the player, so the two bindings stay in step.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemFeedAdapterBindingImpl extends ItemFeedAdapterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the view at index 2 (mainPostLayout), and its binding is stored
        // at index 7 of the ten-slot array.
        sIncludes.setIncludes(2
            , new String[] {"video_player_view"}
            , new int[] {7}
            , new int[] {R.layout.video_player_view});
        sViewsWithIds = new SparseIntArray();
        // Indices 4, 5, 6, 8 and 9 are located by resource id. Indices 0 to 3 are found by tag,
        // and those tags are cleared below.
        sViewsWithIds.put(R.id.llHeading, 4);
        sViewsWithIds.put(R.id.view_org_post, 5);
        sViewsWithIds.put(R.id.llLikesComments, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.tvPostTextData, 9);
    }
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ItemFeedAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
        	, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFeedAdapterBindingImpl(DataBindingComponent bindingComponent, View root
    		, Object[] bindings) {
        // The 1 is the local field count: slot 0 is the included player, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.zalvolia.databinding.VideoPlayerViewBinding) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mainPostLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlParent.setTag(null);
        this.rvSkeleton.setTag(null);
        // Makes this binding the container of the player, so the player's rebind requests are
        // routed through this binding.
        setContainedBinding(this.videoPlayerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the player as well means a full rebind also refreshes the player's views.
        videoPlayerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A player with work waiting counts as pending here, even when this binding's own flags
        // are clear.
        if (videoPlayerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the player bound to the same lifecycle owner as this item.
        videoPlayerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included player binding.
                return onChangeVideoPlayerView((com.zalvolia.databinding.VideoPlayerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoPlayerView(VideoPlayerViewBinding VideoPlayerView, int fieldId) {
        switch (fieldId) {
            // 0 is the "all properties" field id
            case 0: {
                synchronized(this) {
                        // A change to any property of the player sets bit 0x1. Returning true
                        // tells the base class a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No flag bits are read, because the player's bindings are the only work. Clearing the
            // flags is enough.
            mDirtyFlags = 0;
        }
        // Runs the player's pending bindings now, within this pass, rather than on a separate
        // schedule.
        executeBindingsOn(videoPlayerView);
    }
}
