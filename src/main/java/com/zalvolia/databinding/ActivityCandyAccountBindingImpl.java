/*
 * Populates the ActivityCandyAccountBinding fields from a view tree rooted at a ConstraintLayout.
 * The static table gives each of 29 view ids an index from 1 to 29, and mapBindings collects the
 * matching views into a 30-slot array with the root at 0. The private constructor then casts the
 * slots into the superclass's parameter order. A single long dirty flag, locked on this, tracks
 * whether a rebind is pending. Nothing is bound from variables or observables, so a rebind only
 * clears the flag.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ActivityCandyAccountBindingImpl extends ActivityCandyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices run from 1 to 29 with no gaps or repeats. The size passed to mapBindings, 30, is one
     * above the highest index here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.backButtonImg, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cancel_action, 4);
        sViewsWithIds.put(R.id.statusLayout, 5);
        sViewsWithIds.put(R.id.imgstatus, 6);
        sViewsWithIds.put(R.id.pendingStatus, 7);
        sViewsWithIds.put(R.id.cancelRequestButton, 8);
        sViewsWithIds.put(R.id.mainLayout, 9);
        sViewsWithIds.put(R.id.accept_terms_and_conditions_layout, 10);
        sViewsWithIds.put(R.id.accept_terms_and_conditions, 11);
        sViewsWithIds.put(R.id.accept_terms_and_conditions_textview, 12);
        sViewsWithIds.put(R.id.submitButton, 13);
        sViewsWithIds.put(R.id.attachementLayout, 14);
        sViewsWithIds.put(R.id.horizontal_scroll, 15);
        sViewsWithIds.put(R.id.linear, 16);
        sViewsWithIds.put(R.id.clearimg, 17);
        sViewsWithIds.put(R.id.businessAttachIdHint, 18);
        sViewsWithIds.put(R.id.addHint, 19);
        sViewsWithIds.put(R.id.ContactNameEdt, 20);
        sViewsWithIds.put(R.id.ContactNumberEdt, 21);
        sViewsWithIds.put(R.id.EmailEdt, 22);
        sViewsWithIds.put(R.id.CategoryHint, 23);
        sViewsWithIds.put(R.id.Categorytxt, 24);
        sViewsWithIds.put(R.id.SubCategoryHint, 25);
        sViewsWithIds.put(R.id.SubCategorytxt, 26);
        sViewsWithIds.put(R.id.contactNameHint, 27);
        sViewsWithIds.put(R.id.contactHint, 28);
        sViewsWithIds.put(R.id.EmilHint, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings returns 30 slots: the root at 0 and one per id in sViewsWithIds.
     */
    public ActivityCandyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCandyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slot numbers. CategoryHint comes from
        // bindings[23], the index of R.id.CategoryHint, and title comes last from bindings[3]. The
        // 0 means no observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zalvolia.customclasses.CustomTextView) bindings[23]
            , (com.zalvolia.customclasses.CustomTextView) bindings[24]
            , (com.zalvolia.customclasses.CustomEditText) bindings[20]
            , (com.zalvolia.customclasses.CustomEditText) bindings[21]
            , (com.zalvolia.customclasses.CustomEditText) bindings[22]
            , (com.zalvolia.customclasses.CustomTextView) bindings[29]
            , (com.zalvolia.customclasses.CustomTextView) bindings[25]
            , (com.zalvolia.customclasses.CustomTextView) bindings[26]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zalvolia.customclasses.CustomTextView) bindings[12]
            , (com.zalvolia.customclasses.CustomTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.zalvolia.customclasses.CustomTextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (com.zalvolia.customclasses.CustomTextView) bindings[17]
            , (com.zalvolia.customclasses.CustomTextView) bindings[28]
            , (com.zalvolia.customclasses.CustomTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // The root sits in slot 0. It is kept in a private field and its tag cleared, then
        // setRootTag tags the root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows the flags to 1 and
        // requests the first rebind.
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
