/*
 * Links activity_layout_variant_details' views to its binding object. A static table maps fourteen
 * ids to slots 1 to 14, and mapBindings fills a fifteen-slot array from the root. The constructor
 * casts each slot to its field type and hands them over in the superclass's parameter order. With
 * no variables, the one-bit dirty state is the only thing that executeBindings resets.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Maps the views of activity_layout_variant_details to their slots; the layout declares no
 * variables.
 */
public class ActivityLayoutVariantDetailsBindingImpl extends ActivityLayoutVariantDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these calls, for example title 1 and submitButton 14; the root
        // keeps slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.productImageSelection, 2);
        sViewsWithIds.put(R.id.selectedImagesList, 3);
        sViewsWithIds.put(R.id.spnItems, 4);
        sViewsWithIds.put(R.id.actualPrice, 5);
        sViewsWithIds.put(R.id.offerPercentage, 6);
        sViewsWithIds.put(R.id.OfferPriceValue, 7);
        sViewsWithIds.put(R.id.spnSizes, 8);
        sViewsWithIds.put(R.id.leftPieces, 9);
        sViewsWithIds.put(R.id.saveSizesPieces, 10);
        sViewsWithIds.put(R.id.sizesPiecesTextview, 11);
        sViewsWithIds.put(R.id.llSizesPiecesValue, 12);
        sViewsWithIds.put(R.id.checkbox, 13);
        sViewsWithIds.put(R.id.submitButton, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLayoutVariantDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root LinearLayout plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutVariantDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order. OfferPriceValue, first here, comes from
        // slot 7, while title, last here, comes from slot 1. Any mismatch between a cast and the
        // layout's view type fails at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.zalvolia.widgets.multispinner.MultiSelectionSpinner) bindings[4]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has found it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag in the mapping below.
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
        // Always returns true, whatever the id, because there are no variables.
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
            // Resets the flag, so hasPendingBindings turns false after the first run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
