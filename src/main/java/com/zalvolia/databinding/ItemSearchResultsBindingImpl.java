/*
 * Gives each of the three inputs its own dirty bit, so executeBindings updates only the views that
 * depend on what changed. The recent flag swaps which image is shown, the profile image address
 * goes to a custom image adapter, and the recent item becomes the row text. Setters store the
 * value, set their bit, notify and request a rebind, and executeBindings consumes the bits.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemSearchResultsBindingImpl extends ItemSearchResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lyt_profile is found by id into slot 4 of the five-slot array; slots 0 to 3 hold the
        // root, the image kept as mboundView1, the profile image and the text.
        sViewsWithIds.put(R.id.lyt_profile, 4);
    }
    /**
     * An image view with no public field; only its visibility is driven, and it is always the
     * opposite of imgProfile's.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalvolia.customclasses.CustomTextView) bindings[3]
            );
        this.imgProfile.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.searchResultTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings, so this forces every view
                // update.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (4 == variableId) {
            setIsRecent((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setRecentItem((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setProfileImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRecent(@Nullable java.lang.Boolean IsRecent) {
        this.mIsRecent = IsRecent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setRecentItem(@Nullable java.lang.String RecentItem) {
        this.mRecentItem = RecentItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setProfileImage(@Nullable java.lang.String ProfileImage) {
        this.mProfileImage = ProfileImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during this pass marks its bit again
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String profileImage = mProfileImage;
        java.lang.Boolean isRecent = mIsRecent;
        java.lang.String recentItem = mRecentItem;
        int imgProfileAndroidVisibilityIsRecentViewGONEViewVISIBLE = 0;
        int mboundView1AndroidVisibilityIsRecentViewVISIBLEViewGONE = 0;
        boolean isRecent_0 = false;

        // 0xa is the isRecent bit plus invalidate-all; safeUnbox turns a null flag into false, so
        // an unset flag shows the profile image and hides mboundView1.
        if ((dirtyFlags & 0xaL) != 0) {


            // read isRecent
            isRecent_0 = androidx.databinding.ViewDataBinding.safeUnbox(isRecent);
            if((dirtyFlags & 0xaL) != 0) {
                if(isRecent_0) {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
            }
                // read isRecent ? View.GONE : View.VISIBLE
                imgProfileAndroidVisibilityIsRecentViewGONEViewVISIBLE = ((isRecent_0) ? (View.GONE) : (View.VISIBLE));
                // read isRecent ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibilityIsRecentViewVISIBLEViewGONE = ((isRecent_0) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setIsRecent(true) sets 0x2, so imgProfile becomes GONE and mboundView1 VISIBLE,
        // while the 0x9 and 0xc blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imgProfile.setVisibility(imgProfileAndroidVisibilityIsRecentViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityIsRecentViewVISIBLEViewGONE);
        }
        // The image is passed to the adapter even while imgProfile is hidden, since this block
        // depends only on the profileImage bit 0x1 and invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {
            com.zalvolia.search.util.CustomBindingAdapters.setImage(this.imgProfile, profileImage);
        }
        // 0xc is the recentItem bit plus invalidate-all; a null item is passed to setText as is.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResultTv, recentItem);
        }
    }
    // dirty flag: 0x1L profileImage, 0x2L isRecent, 0x4L recentItem, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
