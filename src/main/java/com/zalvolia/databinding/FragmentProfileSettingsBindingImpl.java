/*
 * Holds the profile settings layout's views as typed fields and uses one dirty flag to track
 * whether a rebind is pending. The public constructor has mapBindings walk the inflated tree into
 * a 30-slot array, guided by the static id-to-slot table. The private constructor then casts each
 * slot into the superclass fields. Since setVariable stores nothing and onFieldChange never
 * reports a change, executeBindings only clears the flag, and invalidateAll, hasPendingBindings
 * and executeBindings share that flag under the instance lock.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentProfileSettingsBindingImpl extends FragmentProfileSettingsBinding  {

    /**
     * No include tags are mapped, so mapBindings gets null here and resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is absent because it holds
        // the root CoordinatorLayout. Adding a view needs an entry here, a larger count in the
        // public constructor and a cast at the matching position of the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.radioALl, 2);
        sViewsWithIds.put(R.id.radioImage, 3);
        sViewsWithIds.put(R.id.radioVideo, 4);
        sViewsWithIds.put(R.id.radioMusic, 5);
        sViewsWithIds.put(R.id.tvChangePassword, 6);
        sViewsWithIds.put(R.id.tvChangeMailId, 7);
        sViewsWithIds.put(R.id.tvChangeMobileNumber, 8);
        sViewsWithIds.put(R.id.tvDeleteAccount, 9);
        sViewsWithIds.put(R.id.tvAddAccount, 10);
        sViewsWithIds.put(R.id.tvBusinessProfile, 11);
        sViewsWithIds.put(R.id.tvSwitchProfile, 12);
        sViewsWithIds.put(R.id.spnComments, 13);
        sViewsWithIds.put(R.id.spnFriends, 14);
        sViewsWithIds.put(R.id.spnFuturePosts, 15);
        sViewsWithIds.put(R.id.spnPhotos, 16);
        sViewsWithIds.put(R.id.spnVideos, 17);
        sViewsWithIds.put(R.id.spnAudioFiles, 18);
        sViewsWithIds.put(R.id.spnTimeline, 19);
        sViewsWithIds.put(R.id.spnPostsTimeline, 20);
        sViewsWithIds.put(R.id.tvBlockedPeople, 21);
        sViewsWithIds.put(R.id.swtTagMe, 22);
        sViewsWithIds.put(R.id.tvApproveTaggedPosts, 23);
        sViewsWithIds.put(R.id.swtAtiveStatus, 24);
        sViewsWithIds.put(R.id.swtFeedCollageView, 25);
        sViewsWithIds.put(R.id.swtAutoPlayVideos, 26);
        sViewsWithIds.put(R.id.swtAutoPlayGIFs, 27);
        sViewsWithIds.put(R.id.tvClearSearch, 28);
        sViewsWithIds.put(R.id.swtAppNotify, 29);
    }

    public FragmentProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: slot 0 for the root plus slots 1 to 29 from the table, so it
        // must stay one above the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[2] comes before bindings[1]. Two same-typed arguments swapped here would
        // compile and bind the wrong views. The 0 means no observed fields, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[10]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[23]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[21]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[11]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[7]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[8]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[6]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[28]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[9]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[12]
            );
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root view so the library can find the binding from it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit, but this call during construction replaces
                // it with 1, the only bit this class uses. The lock keeps this write in step with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings: 1 right after
            // construction, 0 once the first rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps no value, so setting a variable never marks
        // the binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag only; no view property is written, so the views keep whatever the layout
        // or the caller set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
