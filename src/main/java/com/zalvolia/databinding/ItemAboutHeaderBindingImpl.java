/*
 * Builds ItemAboutHeaderBinding from the item_about_header layout. It maps fourteen view ids to
 * array slots, reads the root ScrollView from slot 0, and keeps a dirty flag for rebinding. The
 * public constructor has mapBindings fill a 15-slot array, and the private constructor casts each
 * slot into the superclass's positional parameters. It then clears the root tag, attaches this
 * binding with setRootTag and calls invalidateAll. Because the class stores no variables and
 * observes no fields, executeBindings only resets the flag.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemAboutHeaderBindingImpl extends ItemAboutHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number here must equal the index cast for that view in the private
        // constructor. For example, llExperience is slot 1, and bindings[1] is passed as the
        // llExperience parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llExperience,1);
        sViewsWithIds.put(R.id.experienceRecyclerview,2);
        sViewsWithIds.put(R.id.llEducation,3);
        sViewsWithIds.put(R.id.educationRecyclerview,4);
        sViewsWithIds.put(R.id.llAddress,5);
        sViewsWithIds.put(R.id.tvAddress,6);
        sViewsWithIds.put(R.id.llHomeTown,7);
        sViewsWithIds.put(R.id.tvHomeTown,8);
        sViewsWithIds.put(R.id.llRelation,9);
        sViewsWithIds.put(R.id.tvRelation,10);
        sViewsWithIds.put(R.id.llDOB,11);
        sViewsWithIds.put(R.id.tvDOB,12);
        sViewsWithIds.put(R.id.llNickName,13);
        sViewsWithIds.put(R.id.tvNickName,14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ItemAboutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14 (tvNickName), so slot 0 is left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemAboutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the superclass's parameter order, not in numeric order. The first
        // parameter, educationRecyclerview, takes bindings[4], which is the slot given to
        // R.id.educationRecyclerview above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[6]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[12]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[8]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[14]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[10]
            );
        // Slot 0 has no id entry and is cast to ScrollView. It is kept privately because the
        // superclass declares no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
                // clears it.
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
            // Returns true for every id without storing anything, since the class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the same lock as invalidateAll, so a concurrent invalidate
            // is not mixed with this clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
