/*
 * Fills the profile-editing binding from an inflated view tree. A static table gives each of 35
 * view ids a slot, mapBindings collects the views into a 36-slot array, and the private
 * constructor casts each slot and passes it to the parent in parameter order. Here the root itself
 * is the coordinatorLayout in slot 0, not a separate wrapper view. Dirty-flag state is one long
 * guarded by the object's lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 holds the root; the highest slot, 35 for etWebsite,
        // sets the array size of 36 used by the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addCoverPic, 1);
        sViewsWithIds.put(R.id.ivCoverPic, 2);
        sViewsWithIds.put(R.id.imgProfilePic, 3);
        sViewsWithIds.put(R.id.addProfilePic, 4);
        sViewsWithIds.put(R.id.first_layout, 5);
        sViewsWithIds.put(R.id.etUserName, 6);
        sViewsWithIds.put(R.id.latsname_layout, 7);
        sViewsWithIds.put(R.id.etLastName, 8);
        sViewsWithIds.put(R.id.etAbout, 9);
        sViewsWithIds.put(R.id.swtFollowers, 10);
        sViewsWithIds.put(R.id.swtMessages, 11);
        sViewsWithIds.put(R.id.swtCall, 12);
        sViewsWithIds.put(R.id.swtEmail, 13);
        sViewsWithIds.put(R.id.rlProfileCategory, 14);
        sViewsWithIds.put(R.id.tvValue, 15);
        sViewsWithIds.put(R.id.experienceRecyclerview, 16);
        sViewsWithIds.put(R.id.tvWorkAdd, 17);
        sViewsWithIds.put(R.id.educationRecyclerview, 18);
        sViewsWithIds.put(R.id.tvEducationAdd, 19);
        sViewsWithIds.put(R.id.swtlocation, 20);
        sViewsWithIds.put(R.id.locationLayout, 21);
        sViewsWithIds.put(R.id.etAddress, 22);
        sViewsWithIds.put(R.id.etFrom, 23);
        sViewsWithIds.put(R.id.swtRelationShip, 24);
        sViewsWithIds.put(R.id.relationLayout, 25);
        sViewsWithIds.put(R.id.spnRelation, 26);
        sViewsWithIds.put(R.id.swtFirstCry, 27);
        sViewsWithIds.put(R.id.firstCryLayout, 28);
        sViewsWithIds.put(R.id.etDOB, 29);
        sViewsWithIds.put(R.id.swtusername, 30);
        sViewsWithIds.put(R.id.usernameLayout, 31);
        sViewsWithIds.put(R.id.etNickName, 32);
        sViewsWithIds.put(R.id.swtwebsite, 33);
        sViewsWithIds.put(R.id.websiteLayout, 34);
        sViewsWithIds.put(R.id.etWebsite, 35);
    }

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view found by id in its numbered
        // slot, returning the 36-element array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot for the view that the parent's parameter at that position
        // expects. For example, the fourth argument, educationRecyclerview, is slot 18 from
        // R.id.educationRecyclerview, while the root CoordinatorLayout is slot 0 rather than an id
        // from the table.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView) bindings[9]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[22]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[29]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[23]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[8]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[32]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[6]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clearing the root's tag removes the layout marker used while mapping; setRootTag then
        // stores this binding on the root so that a later bind on the same view finds it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first rebind sees a fully built binding.
        // Afterwards mDirtyFlags is 1 and hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables; both the all-ones
                // starting value and this 1 count as pending.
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
        // There are no layout variables to match, so neither the id nor the value is examined and
        // true is returned for any call.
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
