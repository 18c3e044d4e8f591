/*
 * Concrete binding for fragment_bfoffers: it finds the layout's views once, at construction, and
 * records whether a rebind is pending in a single dirty-flag field. The static id table tells
 * mapBindings which array slot each view goes into, and the private constructor casts those slots
 * into the base fields. No variables or observable fields are bound, so executeBindings only
 * clears the flag and the variable and field-change hooks do no work. The flag is only read or
 * written under this object's lock.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public class FragmentBfoffersBindingImpl extends FragmentBfoffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 is kept for the root view, so
        // the seven ids fill slots 1 to 7 and the array length passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.imv_offer, 4);
        sViewsWithIds.put(R.id.recomendedTv, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.gotToCreateOffer, 7);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentBfoffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array in which slot i holds the view
        // registered for index i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBfoffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: gotToCreateOffer
        // sits in slot 7 yet is the second view argument. A local field count of 0 means no
        // observable objects are watched.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[1]
            , (CardView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (CustomTextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (CustomTextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's marker tag has served its purpose once the views are mapped, so it is
        // cleared.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a single bit, 0x1, is the whole dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending; only
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and reports true for every variableId.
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
            // There is nothing to push into the views, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
