/*
 * Concrete binding for the business profile layout. A static table maps forty-three view ids to
 * slots and registers one included layout. The public constructor has the library fill a forty-six
 * slot array, and the private one casts the slots into the parent's fields and keeps slot 0, the
 * root FrameLayout, for itself. The included share-post binding is the only observed field, so its
 * changes, invalidation, lifecycle owner and execution all pass through here. mDirtyFlags, guarded
 * by synchronizing on this, records what needs rebinding until the next executeBindings.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentBusinessProfileBindingImpl extends FragmentBusinessProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 46 matches the slot count given to mapBindings. Slot 0 is the root, slot 1 the
        // tagged profileDetails container, slot 2 the include, and slots 3 to 45 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The view in slot 1 contains an include of item_profile_share_post, and its binding goes
        // into slot 2. The three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1
            , new String[] {"item_profile_share_post"}
            , new int[] {2}
            , new int[] {R.layout.item_profile_share_post});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot. The private constructor reads these same indexes, so
        // changing one here means changing its cast there.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.rlHeader, 7);
        sViewsWithIds.put(R.id.imagesLayout, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.headerViewPager, 10);
        sViewsWithIds.put(R.id.llBottomLayout, 11);
        sViewsWithIds.put(R.id.imagelayout, 12);
        sViewsWithIds.put(R.id.imgProfilePic, 13);
        sViewsWithIds.put(R.id.layout_details, 14);
        sViewsWithIds.put(R.id.tvUserName, 15);
        sViewsWithIds.put(R.id.tvType, 16);
        sViewsWithIds.put(R.id.rlBottomLayout, 17);
        sViewsWithIds.put(R.id.tvFollowBtn1, 18);
        sViewsWithIds.put(R.id.tvAbout, 19);
        sViewsWithIds.put(R.id.tvcategory, 20);
        sViewsWithIds.put(R.id.tvAddress, 21);
        sViewsWithIds.put(R.id.tvWebsite, 22);
        sViewsWithIds.put(R.id.tvPosts, 23);
        sViewsWithIds.put(R.id.tvFollowers, 24);
        sViewsWithIds.put(R.id.tvFollowing, 25);
        sViewsWithIds.put(R.id.viewFollowers, 26);
        sViewsWithIds.put(R.id.ll_buttons, 27);
        sViewsWithIds.put(R.id.tvFollowBtn, 28);
        sViewsWithIds.put(R.id.viewFollow, 29);
        sViewsWithIds.put(R.id.tvCallBtn, 30);
        sViewsWithIds.put(R.id.viewMessage, 31);
        sViewsWithIds.put(R.id.tvMessageBtn, 32);
        sViewsWithIds.put(R.id.viewMail, 33);
        sViewsWithIds.put(R.id.tvMailBtn, 34);
        sViewsWithIds.put(R.id.hilightsView, 35);
        sViewsWithIds.put(R.id.recyclerViewshare, 36);
        sViewsWithIds.put(R.id.menuToolbar, 37);
        sViewsWithIds.put(R.id.menuToolbar1, 38);
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.tabLayout, 40);
        sViewsWithIds.put(R.id.viewPager, 41);
        sViewsWithIds.put(R.id.progressBar, 42);
        sViewsWithIds.put(R.id.llRetry, 43);
        sViewsWithIds.put(R.id.imgError, 44);
        sViewsWithIds.put(R.id.tvRetry, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBusinessProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once. It fills slots by id, by binding tag and for
        // the include, then returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the included binding is observed as local field 0, which is
        // the field onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[44]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.zalvolia.databinding.ItemProfileSharePostBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (com.zalvolia.customclasses.CustomTextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.zalvolia.customclasses.CustomTextView) bindings[30]
            , (com.zalvolia.customclasses.CustomTextView) bindings[28]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView) bindings[18]
            , (com.zalvolia.customclasses.CustomTextView) bindings[24]
            , (com.zalvolia.customclasses.CustomTextView) bindings[25]
            , (com.zalvolia.customclasses.CustomTextView) bindings[34]
            , (com.zalvolia.customclasses.CustomTextView) bindings[32]
            , (com.zalvolia.customclasses.CustomTextView) bindings[23]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[45]
            , (com.zalvolia.customclasses.CustomTextView) bindings[16]
            , (com.zalvolia.customclasses.CustomTextView) bindings[15]
            , (com.zalvolia.customclasses.CustomTextView) bindings[22]
            , (com.zalvolia.customclasses.CustomTextView) bindings[20]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[41]
            );
        // Registers the include as a child binding, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.itemProfileShare);
        // The root FrameLayout is kept here because no public field in the parent exposes it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and profileDetails carried binding tags that were used to find them. Clearing
        // those tags frees them, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.profileDetails.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass, replacing the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full invalidation; flag 0 is kept for changes in the
                // include.
                mDirtyFlags = 0x2L;
        }
        // The include has its own flags, so it must be invalidated separately; otherwise its views
        // would not be rebound along with the parent.
        itemProfileShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers waiting on this binding
        // also wait for the child.
        if (itemProfileShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle as this one.
        itemProfileShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id leaves the flags
        // unchanged and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemProfileShare((com.zalvolia.databinding.ItemProfileSharePostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProfileShare(com.zalvolia.databinding.ItemProfileSharePostBinding ItemProfileShare, int fieldId) {
        // A fieldId of 0 sets flag 0 and returns true, telling the base class that a rebind is
        // needed; for example, flags of 0x0 become 0x1. Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // All flags are dropped at once. Neither flag drives an expression in this class, so
            // only the include has work to do.
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings as part of this pass.
        executeBindingsOn(itemProfileShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemProfileShare
        flag 1 (0x2L): null
    flag mapping end*/
}
