/*
 * Shows a profile's business name in the item_fav_malls_list layout. setMall stores the profile,
 * sets bit 0x1, notifies property 5 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under a lock and, when either bit is set, writes
 * getBusinessName to mallNameTv. Only mallImag is looked up by id, and it receives no data here.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class ItemFavMallsListBindingImpl extends ItemFavMallsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mallImag lands in slot 2, while slot 0 is the root mallsLayout and slot 1 is mallNameTv,
        // as the constructor casts them.
        sViewsWithIds.put(R.id.mallImag, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemFavMallsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the name view and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFavMallsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mallNameTv.setTag(null);
        this.mallsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Distinct from setMall's 0x1, and the pass tests mask 0x3, so either cause
                // rebinds the name.
                mDirtyFlags = 0x2L;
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
        // 5 is the mall variable id, matching notifyPropertyChanged in setMall, and other ids
        // return false.
        if (5 == variableId) {
            setMall((com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMall(@Nullable com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo Mall) {
        // The profile is stored before flagging and requesting a rebind, so the next pass reads
        // this profile.
        this.mMall = Mall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a setMall made during the pass set a fresh bit and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local shadows the field so one profile is used for the whole pass.
        com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo mMall = this.mMall;
        java.lang.String mMallBusinessName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves the name null, so the text view gets null text.
                if (mMall != null) {
                    // read Mall.businessName
                    mMallBusinessName = mMall.getBusinessName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever the model changed or all bindings were invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mallNameTv, mMallBusinessName);
        }
    }

}
