/*
 * Concrete binding for fragment_bfoffer_details_old that finds its twenty-three views once and
 * keeps a one-bit dirty flag with no bound expressions. The public constructor has mapBindings
 * fill a 23-slot array by view id. The private constructor casts the slots into the parent's
 * alphabetically ordered parameters, clears and resets the root tag, and schedules a rebind.
 * executeBindings then only clears the flag.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentBfofferDetailsOldBindingImpl extends FragmentBfofferDetailsOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root coordinator; the other slots follow this table. For example,
        // R.id.headerView maps to 6, while headerView1 and headerView2 take 4 and 5, so the three
        // similarly named fields come from slots 6, 4 and 5 in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLayout, 1);
        sViewsWithIds.put(R.id.delete_offer, 2);
        sViewsWithIds.put(R.id.edit_offer, 3);
        sViewsWithIds.put(R.id.headerView1, 4);
        sViewsWithIds.put(R.id.headerView2, 5);
        sViewsWithIds.put(R.id.headerView, 6);
        sViewsWithIds.put(R.id.validityLayout, 7);
        sViewsWithIds.put(R.id.tvValidOn, 8);
        sViewsWithIds.put(R.id.tvValidTill, 9);
        sViewsWithIds.put(R.id.tvAboutOffer, 10);
        sViewsWithIds.put(R.id.offerDetailsLayout, 11);
        sViewsWithIds.put(R.id.tvOfferTitle, 12);
        sViewsWithIds.put(R.id.tvOfferCode, 13);
        sViewsWithIds.put(R.id.ivOfferImage, 14);
        sViewsWithIds.put(R.id.headerLayout, 15);
        sViewsWithIds.put(R.id.backImg, 16);
        sViewsWithIds.put(R.id.headerNameTv, 17);
        sViewsWithIds.put(R.id.nameLayout, 18);
        sViewsWithIds.put(R.id.dealImg, 19);
        sViewsWithIds.put(R.id.dealMoreImg, 20);
        sViewsWithIds.put(R.id.nameTv, 21);
        sViewsWithIds.put(R.id.viewProfileTv, 22);
    }

    public FragmentBfofferDetailsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 23 is the root plus the highest mapped slot, 22; it must grow if a higher
        // slot is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBfofferDetailsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view in the layout has a different class than its cast here fails
        // construction with a ClassCastException; index order follows the id table, not the
        // parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[2]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.zalvolia.customclasses.CustomTextView) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.zalvolia.customclasses.CustomTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[10]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView) bindings[13]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[12]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[8]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zalvolia.customclasses.CustomTextView) bindings[22]
            );
        // Clears the inflated root's tag before setRootTag stores this binding on it, so the
        // binding can later be found from the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is all this binding tracks; it stays set, and hasPendingBindings stays
                // true, until executeBindings runs.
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
        // Returns true for any variable id and keeps nothing, so the views never depend on a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passed 0), so a field change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written, so calling executePendingBindings has no
        // visible effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
