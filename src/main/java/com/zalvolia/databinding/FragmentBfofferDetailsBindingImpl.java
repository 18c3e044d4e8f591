/*
 * Concrete binding for fragment_bfoffer_details that finds its fifteen views once and keeps a
 * one-bit dirty flag with nothing bound to it. The public constructor has mapBindings fill a slot
 * array by id. The private constructor casts each slot into the parent's alphabetically ordered
 * parameters, tags the root and schedules a rebind. Rebinding only clears the flag and never
 * writes to a view.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentBfofferDetailsBindingImpl extends FragmentBfofferDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root coordinator; the rest follow this table. For example,
        // R.id.backImg maps to 2, so bindings[2] becomes backImg, and R.id.delete_offer maps to
        // 12, which feeds deleteOffer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.headerNameTv, 3);
        sViewsWithIds.put(R.id.ivOfferImage, 4);
        sViewsWithIds.put(R.id.dealImg, 5);
        sViewsWithIds.put(R.id.tvOfferTitle, 6);
        sViewsWithIds.put(R.id.tvOfferCode, 7);
        sViewsWithIds.put(R.id.tvValidTill, 8);
        sViewsWithIds.put(R.id.tvValidOn, 9);
        sViewsWithIds.put(R.id.tvAboutOffer, 10);
        sViewsWithIds.put(R.id.llLayout, 11);
        sViewsWithIds.put(R.id.delete_offer, 12);
        sViewsWithIds.put(R.id.edit_offer, 13);
        sViewsWithIds.put(R.id.grab_deal_offer, 14);
    }

    public FragmentBfofferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 covers the root at slot 0 plus the highest mapped slot, 14; a new id
        // with a higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBfofferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared for that id in the layout, otherwise
        // construction fails with a ClassCastException; the index order here follows the table
        // above, not the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag left on the inflated root so that setRootTag can store this binding there
        // for later lookup from the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to one bit and schedules a rebind; after
                // executeBindings runs, hasPendingBindings returns false.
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
        // Accepts every variable id and stores nothing, so callers cannot detect an unknown
        // variable through the return value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so there are no observables whose changes could
        // trigger a rebind.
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
