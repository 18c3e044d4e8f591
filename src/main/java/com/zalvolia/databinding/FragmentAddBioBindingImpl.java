/*
 * Binds the views of the bio-editing layout to typed fields and keeps the rebind bookkeeping for a
 * binding with no variables or observed fields. The public constructor has mapBindings walk the
 * root and fill a 21-slot array: slot 0 is the root NestedScrollView and slots 1 to 20 are the
 * views listed in sViewsWithIds. The private constructor then casts each slot into a superclass
 * field. mDirtyFlags is the shared state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing any view.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentAddBioBindingImpl extends FragmentAddBioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot that receives the view with that id; adding a view needs a
        // new slot here, a larger count in the public constructor and a matching cast in the
        // private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addBioTv, 1);
        sViewsWithIds.put(R.id.aboutEdt, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.livesIn, 4);
        sViewsWithIds.put(R.id.livesinData, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.website, 7);
        sViewsWithIds.put(R.id.websiteData, 8);
        sViewsWithIds.put(R.id.btn_next_save, 9);
        sViewsWithIds.put(R.id.addDetailsTv, 10);
        sViewsWithIds.put(R.id.llAddress, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.workPlaceRv, 13);
        sViewsWithIds.put(R.id.llEducation, 14);
        sViewsWithIds.put(R.id.tvEducation, 15);
        sViewsWithIds.put(R.id.educationRv, 16);
        sViewsWithIds.put(R.id.llYouAreFrom, 17);
        sViewsWithIds.put(R.id.tvFrom, 18);
        sViewsWithIds.put(R.id.llStatus, 19);
        sViewsWithIds.put(R.id.tvStatus, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddBioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the 20 id slots, which is one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddBioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the arguments follow the superclass
        // parameter order rather than slot order, so the first one takes slot 2.
        super(bindingComponent, root, 0
            , (com.zalvolia.customclasses.CustomEditText) bindings[2]
            , (com.zalvolia.customclasses.CustomTextView) bindings[1]
            , (com.zalvolia.customclasses.CustomTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zalvolia.customclasses.CustomTextView) bindings[12]
            , (com.zalvolia.customclasses.CustomTextView) bindings[15]
            , (com.zalvolia.customclasses.CustomTextView) bindings[18]
            , (com.zalvolia.customclasses.CustomTextView) bindings[20]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            , (com.zalvolia.customclasses.CustomEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so that later lookups from that view
        // find it.
        setRootTag(root);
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
        // Accepts any id and value, and stores nothing.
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
            // Only clears the dirty state; no view is written.
            mDirtyFlags = 0;
        }
    }
}
