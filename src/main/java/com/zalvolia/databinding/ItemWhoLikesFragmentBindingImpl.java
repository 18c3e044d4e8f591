/*
 * Turns a LikesUsersModel into the state of a who-likes row: profile image, name, follow text and
 * colour, follow selection, and loader visibility. setUser and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * reads isFollow, isInProcess and postedUser once. It then computes every view value and applies
 * them all together when user changed (0x1) or everything was invalidated (0x2). A null user or a
 * null postedUser leaves the defaults in place instead of failing.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemWhoLikesFragmentBindingImpl extends ItemWhoLikesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is given, so all six views, including the root, are mapped without id entries and
     * have their tags cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The ConstraintLayout root is kept here only so that its tag can be cleared; the superclass
     * does not expose it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWhoLikesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0, then image 1, name 2, follow layout 3, follow text 4
        // and loader 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWhoLikesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[2]
            );
        this.imgProfile.setTag(null);
        this.llLoader.setTag(null);
        this.lytFollow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollow.setTag(null);
        this.tvProfileName.setTag(null);
        // The tags of all six views are cleared first, so the root tag set here is the only
        // binding tag that remains.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit; it is tested together with user's 0x1
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 16 is handled; every other id leaves this false and returns it.
        boolean variableSet = true;
        switch (variableId) {
            case 16 :
                setUser((com.zalvolia.modelclasses.LikesUsersModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zalvolia.modelclasses.LikesUsersModel User) {
        // The reference is stored as-is. A later change inside the model is not observed, because
        // onFieldChange always returns false, so setUser must be called again to refresh the row.
        this.mUser = User;
        synchronized(this) {
            // For example, after a single setUser call the flags are 0x1, and 0x1 & 0x3 is
            // nonzero, so the next rebind updates all seven view properties.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 16 before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock lets a setUser during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvolia.modelclasses.LikesUsersModel user = mUser;
        java.lang.String userPostedUserImage = null;
        // These defaults are what the views get when user is null: isFollow false, isInProcess
        // false, no image and no name.
        boolean userIsFollow = false;
        boolean userIsInProcess = false;
        java.lang.String userPostedUserFullName = null;
        int androidXDatabindingViewDataBindingSafeUnboxUserIsFollowTvFollowAndroidColorWhiteTvFollowAndroidColorNormalText = 0;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxUserIsFollowTrueFollowingFollow = null;
        int androidXDatabindingViewDataBindingSafeUnboxUserIsInProcessLlLoaderAndroidVisibilityVISIBLELlLoaderAndroidVisibilityGONE = 0;
        com.zalvolia.modelclasses.PostedUser userPostedUser = null;
        int androidXDatabindingViewDataBindingSafeUnboxUserIsInProcessImgProfileAndroidVisibilityINVISIBLEImgProfileAndroidVisibilityVISIBLE = 0;

        // Everything below, reads and writes alike, runs only for a user change or a full
        // invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called once per rebind, so later branches use these local copies.
                if (user != null) {
                    // read user.isFollow
                    userIsFollow = user.isFollow();
                    // read user.isInProcess
                    userIsInProcess = user.isInProcess();
                    // read user.postedUser
                    userPostedUser = user.getPostedUser();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(userIsFollow) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(userIsInProcess) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // With a null postedUser, the name and image stay null and are passed to the views
                // as null.
                if (userPostedUser != null) {
                    // read user.postedUser.fullName
                    userPostedUserFullName = userPostedUser.getFullName();
                    // read user.postedUser.image
                    userPostedUserImage = userPostedUser.getImage();
                }
                // read user.isFollow ? @color/white : @color/normal_text_color
                androidXDatabindingViewDataBindingSafeUnboxUserIsFollowTvFollowAndroidColorWhiteTvFollowAndroidColorNormalText = ((userIsFollow) ? (getColorFromResource(tvFollow, R.color.white)) : (getColorFromResource(tvFollow, R.color.normal_text_color)));
                // read user.isFollow ? "Following" : "Follow"
                androidXDatabindingViewDataBindingSafeUnboxUserIsFollowTrueFollowingFollow = ((userIsFollow) ? ("Following") : ("Follow"));
                // read user.isInProcess ? View.VISIBLE : View.GONE
                androidXDatabindingViewDataBindingSafeUnboxUserIsInProcessLlLoaderAndroidVisibilityVISIBLELlLoaderAndroidVisibilityGONE = ((userIsInProcess) ? (View.VISIBLE) : (View.GONE));
                // read user.isInProcess ? View.INVISIBLE : View.VISIBLE
                androidXDatabindingViewDataBindingSafeUnboxUserIsInProcessImgProfileAndroidVisibilityINVISIBLEImgProfileAndroidVisibilityVISIBLE = ((userIsInProcess) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Same mask as the computation above, so the views are written only when their values were
        // recomputed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL from postedUser goes through the app's setImage adapter, which
            // receives null when there is no postedUser.
            com.zalvolia.search.util.CustomBindingAdapters.setImage(this.imgProfile, userPostedUserImage);
            this.llLoader.setVisibility(androidXDatabindingViewDataBindingSafeUnboxUserIsInProcessLlLoaderAndroidVisibilityVISIBLELlLoaderAndroidVisibilityGONE);
            // The selected state of the follow layout mirrors isFollow.
            com.zalvolia.search.util.CustomBindingAdapters.setSelected(this.lytFollow, userIsFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, androidXDatabindingViewDataBindingSafeUnboxUserIsFollowTrueFollowingFollow);
            this.tvFollow.setTextColor(androidXDatabindingViewDataBindingSafeUnboxUserIsFollowTvFollowAndroidColorWhiteTvFollowAndroidColorNormalText);
            // tvFollow's visibility uses the INVISIBLE/VISIBLE value derived from isInProcess, not
            // from isFollow.
            this.tvFollow.setVisibility(androidXDatabindingViewDataBindingSafeUnboxUserIsInProcessImgProfileAndroidVisibilityINVISIBLEImgProfileAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, userPostedUserFullName);
        }
    }
    /**
     * All bits are set at declaration, but invalidateAll in the constructor replaces them with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): UserIsFollow
        flag 3 (0x8L): UserIsFollow
        flag 4 (0x10L): UserIsInProcess
        flag 5 (0x20L): UserIsInProcess
        flag 6 (0x40L,0x80L): user.isInProcess ? View.VISIBLE : View.GONE
        flag 7 (0x100L,0x200L): user.isFollow ? @color/white : @color/normal_text_color
    flag mapping end*/
}
