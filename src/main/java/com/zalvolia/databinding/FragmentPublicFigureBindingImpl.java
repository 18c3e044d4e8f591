/*
 * Holds the public-figure form layout's views in the superclass fields and uses one dirty flag to
 * track a pending rebind. The public constructor has mapBindings fill a 32-slot array from the
 * inflated tree using the static id-to-slot table. The private constructor casts each slot into
 * the superclass constructor and keeps the root ConstraintLayout in its own field. No data is
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * flag under the instance lock.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentPublicFigureBindingImpl extends FragmentPublicFigureBinding  {

    /**
     * Null because the layout maps no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 31 come from view ids; slot 0 is absent because it holds the root. Numbers
        // must stay below the 32 passed in the public constructor, e.g. a new view given slot 32
        // would need that count raised to 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.backButtonImg, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cancel_action, 4);
        sViewsWithIds.put(R.id.accept_terms_and_conditions_layout, 5);
        sViewsWithIds.put(R.id.accept_terms_and_conditions, 6);
        sViewsWithIds.put(R.id.accept_terms_and_conditions_textview, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
        sViewsWithIds.put(R.id.businessSubCategoryLayout, 9);
        sViewsWithIds.put(R.id.spnSubCategeory, 10);
        sViewsWithIds.put(R.id.attachementLayout, 11);
        sViewsWithIds.put(R.id.horizontal_scroll, 12);
        sViewsWithIds.put(R.id.linear, 13);
        sViewsWithIds.put(R.id.clearimg, 14);
        sViewsWithIds.put(R.id.businessAttachIdHint, 15);
        sViewsWithIds.put(R.id.addHint, 16);
        sViewsWithIds.put(R.id.businessFullNameEdt, 17);
        sViewsWithIds.put(R.id.OthersEdt, 18);
        sViewsWithIds.put(R.id.businessDescriptionEdt, 19);
        sViewsWithIds.put(R.id.businessAddressEdt, 20);
        sViewsWithIds.put(R.id.businessNumberEdt, 21);
        sViewsWithIds.put(R.id.businessEmailEdt, 22);
        sViewsWithIds.put(R.id.businessWebsiteBlogEdt, 23);
        sViewsWithIds.put(R.id.businessSubCategoryHint, 24);
        sViewsWithIds.put(R.id.otherHint, 25);
        sViewsWithIds.put(R.id.businessFullNameHint, 26);
        sViewsWithIds.put(R.id.businessDescriptionHint, 27);
        sViewsWithIds.put(R.id.businessAddressHint, 28);
        sViewsWithIds.put(R.id.numberHint, 29);
        sViewsWithIds.put(R.id.businessEmilHint, 30);
        sViewsWithIds.put(R.id.businessWebsiteBlogHint, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPublicFigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 equals the root slot plus the 31 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentPublicFigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so OthersEdt takes
        // bindings[18] though it comes first. The 0 local fields matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.zalvolia.customclasses.CustomEditText) bindings[18]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            , (com.zalvolia.customclasses.CustomTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.zalvolia.customclasses.CustomEditText) bindings[20]
            , (com.zalvolia.customclasses.CustomTextView) bindings[28]
            , (com.zalvolia.customclasses.CustomTextView) bindings[15]
            , (com.zalvolia.customclasses.CustomEditText) bindings[19]
            , (com.zalvolia.customclasses.CustomTextView) bindings[27]
            , (com.zalvolia.customclasses.CustomEditText) bindings[22]
            , (com.zalvolia.customclasses.CustomTextView) bindings[30]
            , (com.zalvolia.customclasses.CustomEditText) bindings[17]
            , (com.zalvolia.customclasses.CustomTextView) bindings[26]
            , (com.zalvolia.customclasses.CustomEditText) bindings[21]
            , (com.zalvolia.customclasses.CustomTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.zalvolia.customclasses.CustomEditText) bindings[23]
            , (com.zalvolia.customclasses.CustomTextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalvolia.customclasses.CustomTextView) bindings[29]
            , (com.zalvolia.customclasses.CustomTextView) bindings[25]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The root ConstraintLayout has no superclass field, so this class keeps it and clears the
        // tag mapBindings used on it. setRootTag then links the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones field initializer, and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write in step with the read in hasPendingBindings and the reset in
        // executeBindings, which runs from a scheduled rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, so it never dirties the binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
