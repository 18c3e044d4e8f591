/*
 * Implements the favourite-mall row binding. It maps the layout's six views once, then keeps a
 * dirty-flag word that setMall and invalidateAll raise and executeBindings consumes. Each rebind
 * reads the bound user's business name and in-process state. It applies them to the name text, the
 * add button and a SpinKit spinner, so the button and spinner always show in opposite states. Flag
 * updates and the snapshot in executeBindings happen under the instance lock, so a change made
 * during a rebind stays pending for the next pass.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalvolia.R;
import com.zalvolia.search.model.SuggestedUser;

public class ItemFavouritemallsListBindingImpl extends ItemFavouritemallsListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Views 4 and 5 are located by their resource ids. The others are found through the
        // layout's binding tags, which is why only those get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mallImag, 4);
        sViewsWithIds.put(R.id.lyt_add, 5);
    }
    @NonNull
    private final SpinKitView mboundView2;
    /**
     * Bit 0x1 means the user changed, and 0x2 means everything must be rebound. Starting with all
     * bits set keeps the row pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemFavouritemallsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 is the root layout, 1 the name text, 2 the
        // spinner, 3 the add button, 4 the image and 5 the add frame.
        this(bindingComponent, root
        	, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavouritemallsListBindingImpl(DataBindingComponent bindingComponent, View root
    		, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[4]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.btnAdd.setTag(null);
        this.mallNameTv.setTag(null);
        this.mallsLayout.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the initial null user to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the "mall" variable
        if (5 == variableId) {
            setMall((com.zalvolia.search.model.SuggestedUser) variable);
        }
        else {
            // Any other id is not a variable of this layout. Returning false lets the caller see
            // that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMall(@Nullable SuggestedUser Mall) {
        this.mMall = Mall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5 before scheduling the rebind that will read the new
        // user.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields (local field count 0), so there is never anything to
        // react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setMall that lands after this point sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mallMallBusinessName = null;
        int mallIsInProcessViewGONEViewVISIBLE = 0;
        int mallIsInProcessViewGONE = 0;
        com.zalvolia.search.model.SuggestedUser mall = mMall;
        boolean mallIsInProcess = false;

        // Either bit (0x1 or 0x2) causes the user's values to be read. A null user leaves the name
        // null and in-process false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mall != null) {
                    // read mall.business_name
                    mallMallBusinessName = mall.getBusiness_name();
                    // read mall.isInProcess()
                    mallIsInProcess = mall.isInProcess();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mallIsInProcess) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read mall.isInProcess() ? View.GONE : View.VISIBLE
                mallIsInProcessViewGONE = ((mallIsInProcess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mall.isInProcess() ? View.VISIBLE : View.GONE
                mallIsInProcessViewGONEViewVISIBLE = ((mallIsInProcess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAdd.setVisibility(mallIsInProcessViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mallNameTv, mallMallBusinessName);
            this.mboundView2.setVisibility(mallIsInProcessViewGONEViewVISIBLE);
        }
    }
}
