/*
 * Implements the settings binding by finding the root FrameLayout and 25 identified views in one
 * pass and handing them to the base constructor. A static table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor reads those slots back by index. The
 * layout has no variables, so the cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears a dirty flag and never updates a view.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentBusinessProfileSettingsBindingImpl extends FragmentBusinessProfileSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot. Slot 0 is kept for the root, so ids run from 1 to 25, and that
     * sets the array size of 26 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radioALl, 3);
        sViewsWithIds.put(R.id.radioImage, 4);
        sViewsWithIds.put(R.id.radioVideo, 5);
        sViewsWithIds.put(R.id.tvChangePassword, 6);
        sViewsWithIds.put(R.id.tvDeleteAccount, 7);
        sViewsWithIds.put(R.id.tvGetCandy, 8);
        sViewsWithIds.put(R.id.tvBusinessProfile, 9);
        sViewsWithIds.put(R.id.spnComments, 10);
        sViewsWithIds.put(R.id.spnFriends, 11);
        sViewsWithIds.put(R.id.spnFuturePosts, 12);
        sViewsWithIds.put(R.id.spnPhotos, 13);
        sViewsWithIds.put(R.id.spnVideos, 14);
        sViewsWithIds.put(R.id.spnProducts, 15);
        sViewsWithIds.put(R.id.spnOffers, 16);
        sViewsWithIds.put(R.id.spnTimeline, 17);
        sViewsWithIds.put(R.id.spnPostsTimeline, 18);
        sViewsWithIds.put(R.id.tvBlockedPeople, 19);
        sViewsWithIds.put(R.id.swtTagMe, 20);
        sViewsWithIds.put(R.id.swtAtiveStatus, 21);
        sViewsWithIds.put(R.id.tvClearSearch, 22);
        sViewsWithIds.put(R.id.swtAppNotify, 23);
        sViewsWithIds.put(R.id.swtReview, 24);
        sViewsWithIds.put(R.id.swtProduct, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBusinessProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one root slot plus the 25 table entries. An id added to the table with an index at
        // or above this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example,
        // spnOffers is in slot 16 but is the ninth view passed, and radioALl in slot 3 is passed
        // before radioGroup in slot 2. The 0 means there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[19]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[9]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[6]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[22]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[7]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, so the view keeps no
        // leftover layout tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how a later bind or
        // DataBindingUtil.getBinding on that view returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
