/*
 * Concrete binding for the cool deals details layout. A static table gives each of the 22 view ids
 * a slot from 1 to 22. mapBindings fills a 23-slot array from the root, the private constructor
 * casts those slots into the parent's fields, and slot 0 stays here as the root frame layout. A
 * single dirty flag links the lifecycle methods: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, since there are no expressions to run.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentCoolDealsDetailsBindingImpl extends FragmentCoolDealsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers do not follow the parent's parameter order. For example, contactMe is slot 1
     * but the parent's second view parameter, and backImg is slot 7 but the first, so the
     * constructor reorders views by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contactMe, 1);
        sViewsWithIds.put(R.id.imagesLayout, 2);
        sViewsWithIds.put(R.id.paymentView, 3);
        sViewsWithIds.put(R.id.headerView, 4);
        sViewsWithIds.put(R.id.desView, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.backImg, 7);
        sViewsWithIds.put(R.id.headerNameTv, 8);
        sViewsWithIds.put(R.id.paymentLayout, 9);
        sViewsWithIds.put(R.id.costTv, 10);
        sViewsWithIds.put(R.id.typeTv, 11);
        sViewsWithIds.put(R.id.timeTv, 12);
        sViewsWithIds.put(R.id.nameLayout, 13);
        sViewsWithIds.put(R.id.dealImg, 14);
        sViewsWithIds.put(R.id.dealMoreImg, 15);
        sViewsWithIds.put(R.id.nameTv, 16);
        sViewsWithIds.put(R.id.viewProfileTv, 17);
        sViewsWithIds.put(R.id.overViewTv, 18);
        sViewsWithIds.put(R.id.descriptionTv, 19);
        sViewsWithIds.put(R.id.desTextTv, 20);
        sViewsWithIds.put(R.id.permissionTv, 21);
        sViewsWithIds.put(R.id.permissionTextTv, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCoolDealsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 23: the 22 mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCoolDealsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view class at that slot and the parameter type at that
        // position. For example, desView, headerView and paymentView are the plain View entries at
        // slots 5, 4 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[1]
            , (com.zalvolia.customclasses.CustomTextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.zalvolia.customclasses.CustomTextView) bindings[20]
            , (android.view.View) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zalvolia.customclasses.CustomTextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.zalvolia.customclasses.CustomTextView) bindings[16]
            , (com.zalvolia.customclasses.CustomTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[22]
            , (com.zalvolia.customclasses.CustomTextView) bindings[21]
            , (com.zalvolia.customclasses.CustomTextView) bindings[12]
            , (com.zalvolia.customclasses.CustomTextView) bindings[11]
            , (com.zalvolia.customclasses.CustomTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, overriding the all-ones initializer, and requests the first
        // rebind.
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
            // Any nonzero flag means a rebind is still pending.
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
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
