/*
 * Binds the profile fragment's inflated view tree to the typed fields of FragmentProfileBinding,
 * with no data variables or expressions to evaluate. A static table maps each view id to a slot in
 * an array that mapBindings fills while walking the tree. The private constructor casts each slot
 * to its field's type and hands it to the superclass. The dirty flag mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, and is read or written only inside
 * synchronized blocks on this instance. A rebind only clears that flag, since no view content is
 * set here.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array: the view with id appbar ends up in
        // bindings[3], which the constructor casts to AppBarLayout. Slot 0 is not listed because
        // it holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.rlHeader, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.ivBackArrow, 7);
        sViewsWithIds.put(R.id.llBottomLayout, 8);
        sViewsWithIds.put(R.id.imagelayout, 9);
        sViewsWithIds.put(R.id.imgProfilePic, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.tvUserUniquename, 12);
        sViewsWithIds.put(R.id.imgVerified, 13);
        sViewsWithIds.put(R.id.tvNotification, 14);
        sViewsWithIds.put(R.id.tvAbout, 15);
        sViewsWithIds.put(R.id.tvCategory, 16);
        sViewsWithIds.put(R.id.tvAddress, 17);
        sViewsWithIds.put(R.id.tvWebsite, 18);
        sViewsWithIds.put(R.id.tvPosts, 19);
        sViewsWithIds.put(R.id.tvFollowers, 20);
        sViewsWithIds.put(R.id.tvFollowing, 21);
        sViewsWithIds.put(R.id.viewFollowers, 22);
        sViewsWithIds.put(R.id.ll_buttons, 23);
        sViewsWithIds.put(R.id.tvFollowBtn, 24);
        sViewsWithIds.put(R.id.viewFollow, 25);
        sViewsWithIds.put(R.id.tvCallBtn, 26);
        sViewsWithIds.put(R.id.viewMessage, 27);
        sViewsWithIds.put(R.id.tvMessageBtn, 28);
        sViewsWithIds.put(R.id.viewMail, 29);
        sViewsWithIds.put(R.id.tvMailBtn, 30);
        sViewsWithIds.put(R.id.hilightsView, 31);
        sViewsWithIds.put(R.id.menuToolbar, 32);
        sViewsWithIds.put(R.id.menuToolbar1, 33);
        sViewsWithIds.put(R.id.toolbar, 34);
        sViewsWithIds.put(R.id.tabLayout, 35);
        sViewsWithIds.put(R.id.viewPager, 36);
        sViewsWithIds.put(R.id.progressBar, 37);
        sViewsWithIds.put(R.id.llRetry, 38);
        sViewsWithIds.put(R.id.imgError, 39);
        sViewsWithIds.put(R.id.tvRetry, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length: the root at index 0 plus the 40 listed slots, 1 through 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange, which never
        // reacts to a change. The casts follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[39]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.zalvolia.customclasses.CustomTextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (com.zalvolia.customclasses.CustomTextView) bindings[24]
            , (com.zalvolia.customclasses.CustomTextView) bindings[20]
            , (com.zalvolia.customclasses.CustomTextView) bindings[21]
            , (com.zalvolia.customclasses.CustomTextView) bindings[30]
            , (com.zalvolia.customclasses.CustomTextView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (com.zalvolia.customclasses.CustomTextView) bindings[19]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[40]
            , (com.zalvolia.customclasses.CustomTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[36]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag the inflated root carries, which mapBindings uses to recognise
        // it, so the view's tag is left free.
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding for that view can
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings reports true until executeBindings
                // clears it. The field's all-ones starting value is replaced here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the starting all-ones value or the 0x1 from
            // invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, so the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with nothing to push into the views, hasPendingBindings
            // returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
