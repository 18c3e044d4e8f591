/*
 * Turns a RecentModel into the state of three item_edit_recents views. setRecent stores the model,
 * sets dirty bit 0x1, notifies property 9 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under a lock and, when either bit is set, reads the
 * text, creation date and selection from the model. It then picks an icon and a tint from the
 * selection and writes all of them to the views. With no id table, mapBindings still fills four
 * slots, which the constructor casts.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemEditRecentsBindingImpl extends ItemEditRecentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemEditRecentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root ConstraintLayout, 1 for imgSelection, 2 for
        // tvRecentString and 3 for tvCreatedOn, as the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEditRecentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.zalvolia.customclasses.CustomTextView) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[2]
            );
        this.imgSelection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreatedOn.setTag(null);
        this.tvRecentString.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a bit distinct from setRecent's 0x1, and executeBindings tests the mask
                // 0x3, so either cause triggers a full pass.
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
        // 9 is the id of the recent variable, the same number setRecent passes to
        // notifyPropertyChanged, and any other id returns false to tell the caller the variable
        // was not taken.
        if (9 == variableId) {
            setRecent((com.zalvolia.search.model.RecentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecent(@Nullable com.zalvolia.search.model.RecentModel Recent) {
        // The model is stored before the bit is set and the rebind requested, so the pass that
        // runs reads the new value.
        this.mRecent = Recent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copying then zeroing under the lock means a setRecent arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setRecent replaces the field
        // meanwhile.
        com.zalvolia.search.model.RecentModel Recent = mRecent;
        java.lang.String textMRecentCreatedOn = null;
        android.graphics.drawable.Drawable mRecentIsSelectedImgSelectionAndroidDrawableIc = null;
        int tintClassImgSelectionAndroidColorMRecentIsSelectedColorAccentImgSelectionAndroidColorOneStar = 0;
        boolean mRecentIsSelected = false;
        java.lang.String mRecentCreatedOn = null;
        java.lang.String mRecentText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, text and date stay null and selection stays false, so the
                // views get null text, the ic_search_24dp icon and the colorAccent tint.
                if (Recent != null) {
                    // read Recent.text
                    mRecentText = Recent.getText();
                    // read Recent.isSelected
                    mRecentIsSelected = Recent.isSelected();
                    // read Recent.createdOn
                    mRecentCreatedOn = Recent.getCreatedOn();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mRecentIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read Recent.isSelected ? @drawable/ic_selected : @drawable/ic_search_24dp
                mRecentIsSelectedImgSelectionAndroidDrawableIc = mRecentIsSelected ? AppCompatResources.getDrawable(imgSelection.getContext(), R.drawable.ic_selected) : AppCompatResources.getDrawable(imgSelection.getContext(), R.drawable.ic_search_24dp);

                textMRecentCreatedOn = mRecentCreatedOn;
                // For example, a selected model yields the one_star colour and an unselected one
                // colorAccent, and the int is later turned into a colour state list for the
                // button's background tint.
                tintClassImgSelectionAndroidColorMRecentIsSelectedColorAccentImgSelectionAndroidColorOneStar = ViewDataBinding.safeUnbox(mRecentIsSelected) ? getColorFromResource(imgSelection, R.color.one_star) : getColorFromResource(imgSelection, R.color.colorAccent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background tint lists are applied only from API 21, so on older devices the tint is
            // skipped while the icon and both texts are still set.
            if (getBuildSdkInt() >= 21) {

                    this.imgSelection.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClassImgSelectionAndroidColorMRecentIsSelectedColorAccentImgSelectionAndroidColorOneStar));
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelection, mRecentIsSelectedImgSelectionAndroidDrawableIc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedOn, textMRecentCreatedOn);
            // The recent text goes through CustomBindingAdapters.customHtmlText rather than the
            // plain setText used for the date.
            com.zalvolia.search.util.CustomBindingAdapters.customHtmlText(this.tvRecentString, mRecentText);
        }
    }

}
