/*
 * Turns one User into the row's view state: the follow label, color and selected state, the loader
 * and follow visibility, mutual follower text, profile image, name and status. setUser stores the
 * user, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. When either bit is set,
 * executeBindings reads every user field once and pushes all values to the views together. No
 * observed fields are registered, so a change inside an already bound user reaches the views only
 * after setUser or invalidateAll.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemSearchPeopleBindingImpl extends ItemSearchPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped, the root plus seven views; none is found through an id map,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices differ from the parameter order: the profile image is slot 4, the loader 2,
        // the follow area 1, the label 3, the mutual text 5, the name 7 and the status 6.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zalvolia.customclasses.CustomTextView) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            , (com.zalvolia.customclasses.CustomTextView) bindings[6]
            );
        this.imgProfile.setTag(null);
        this.llLoader.setTag(null);
        this.lytFollow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollow.setTag(null);
        this.tvMutualFollowers.setTag(null);
        this.tvProfileName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass fills every view even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 16 is the id that setUser also reports through notifyPropertyChanged; any other id is
        // ignored and returns false.
        if (16 == variableId) {
            setUser((com.zalvolia.modelclasses.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.zalvolia.modelclasses.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field-level change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a setUser that arrives mid-pass
            // from being lost; it sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        com.zalvolia.modelclasses.User user = mUser;
        int userMutualFriendsIntValue3 = 0;
        boolean userIs_follow = false;
        boolean userIsInProcess = false;
        java.lang.String userFullname = null;
        java.lang.String userAboutMe = null;
        java.lang.String userImage = null;
        boolean userMutualFriendsIsMutualFriend = false;
        int userIsInProcess_0llLoaderAndroidVisibilityVisibleGone = 0;
        int userIsInProcessTvFollowAndroidVisibilityInvisibleVisible = 0;
        int tvFollowAndroidColorTvFollowAndroidColorNormal_text_colorTvFollowAndroidColorWhite = 0;
        java.lang.String userIs_followTvFollowFollowingTvFollowFollow = null;

        // 0x3 covers the user bit and invalidate-all, and every view here depends on the user, so
        // this one mask gates all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null user the defaults stay: 0 mutual friends, not following, not in process
            // and null texts, so the row shows "Follow", hides the loader and blanks the mutual
            // text.
            if (user != null) {
                // read user.mutualFriends
                userMutualFriendsIntValue3 = user.getMutualFriends();
                // read user.is_follow
                userIs_follow = user.isIs_follow();
                // read user.isInProcess
                userIsInProcess = user.isInProcess();
                // read user.fullname
                userFullname = user.getFullname();
                // read user.aboutMe
                userAboutMe = user.getAboutMe();
                // read user.image
                userImage = user.getImage();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userIs_follow) {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsInProcess) {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                }
            }


                // read (user.mutualFriends  > 0)
                userMutualFriendsIsMutualFriend = userMutualFriendsIntValue3  > 0;
                // read user.is_follow ? @color/white : @color/normal_text_color
                tvFollowAndroidColorTvFollowAndroidColorNormal_text_colorTvFollowAndroidColorWhite = getColorFromResource(tvFollow, userIs_follow ? R.color.white : R.color.normal_text_color);
                // read user.is_follow ? "Following" : "Follow"
                userIs_followTvFollowFollowingTvFollowFollow = ((userIs_follow) ? ("Following") : ("Follow"));


                // read user.isInProcess ? View.INVISIBLE : View.VISIBLE
                userIsInProcessTvFollowAndroidVisibilityInvisibleVisible = ((userIsInProcess) ? (View.INVISIBLE) : (View.VISIBLE));
                // read user.isInProcess ? View.VISIBLE : View.GONE
                userIsInProcess_0llLoaderAndroidVisibilityVisibleGone = ((userIsInProcess) ? (View.VISIBLE) : (View.GONE));
            // Sets bit 0x200 only when the count is above zero, and the text concatenation below
            // runs only under that bit.
            if((dirtyFlags & 0x3L) != 0) {
                if(userMutualFriendsIsMutualFriend) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        java.lang.String userMutualFriendsTvMutualFollowersAndroidStringMutualFollowers = null;

        // Example: 3 mutual friends gives "3 Mutual Followers"; with 0 or a negative count this
        // string stays null.
        if ((dirtyFlags & 0x200L) != 0) {
            // read user.mutualFriends + " Mutual Followers"
            userMutualFriendsTvMutualFollowersAndroidStringMutualFollowers = userMutualFriendsIntValue3 + " Mutual Followers";
        }
        java.lang.String userMutualFriendsTvMutualFollowersAndroidStringMutualFollowers_0 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if(userMutualFriendsIsMutualFriend) {
                    userMutualFriendsTvMutualFollowersAndroidStringMutualFollowers_0 = userMutualFriendsTvMutualFollowersAndroidStringMutualFollowers;
            }
            else {
                    // A count of zero or less shows an empty line rather than "0 Mutual
                    // Followers".
                    userMutualFriendsTvMutualFollowersAndroidStringMutualFollowers_0 = "";
            }
        }
        // Every update runs under the same mask, so the row is rewritten from one snapshot of the
        // user's fields.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalvolia.search.util.CustomBindingAdapters.customImageUri(this.imgProfile, userImage);
            // While a request is in process the loader is VISIBLE and the follow label INVISIBLE,
            // keeping its layout space; otherwise the loader is GONE and the label VISIBLE.
            this.llLoader.setVisibility(userIsInProcess_0llLoaderAndroidVisibilityVisibleGone);
            // When is_follow is true the area is selected and the label reads "Following" in
            // white. When it is false the area is unselected and the label reads "Follow" in
            // normal_text_color, resolved through tvFollow's resources.
            com.zalvolia.search.util.CustomBindingAdapters.setSelected(this.lytFollow, userIs_follow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, userIs_followTvFollowFollowingTvFollowFollow);
            this.tvFollow.setTextColor(tvFollowAndroidColorTvFollowAndroidColorNormal_text_colorTvFollowAndroidColorWhite);
            this.tvFollow.setVisibility(userIsInProcessTvFollowAndroidVisibilityInvisibleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMutualFollowers, userMutualFriendsTvMutualFollowersAndroidStringMutualFollowers_0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, userFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, userAboutMe);
            // Both setText and visibleNotNull receive the same aboutMe value.
            com.zalvolia.search.util.CustomBindingAdapters.visibleNotNull(this.tvStatus, userAboutMe);
        }
    }
    // dirty flag: 0x1L user, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
