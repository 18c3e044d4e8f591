/*
 * Maps the inflated gallery views into fields, records changed inputs as bits in mDirtyFlags and
 * applies them in executeBindings, where the type string decides whether the play icon shows.
 * Setters mark a bit and request a rebind. executeBindings takes and clears the bits under the
 * object lock, then updates only the views whose inputs are marked. Of the two inputs, only the
 * type reaches a view.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemSeacrhGalleryBindingImpl extends ItemSeacrhGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_photo is found by id and stored in slot 2 of the three-slot array from mapBindings;
        // slots 0 and 1 hold the root and the play image.
        sViewsWithIds.put(R.id.img_photo, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSeacrhGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSeacrhGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.imgPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the play icon even if no type is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still matches the 0x5 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // The setters pass these same ids to notifyPropertyChanged; an unknown id changes nothing
        // and returns false.
        if (15 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mImageUrl = ImageUrl;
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
            // Clearing inside the lock means a setter running during this pass marks a fresh bit
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String type = mType;
        int imgPlayAndroidVisibilityType = 0;
        boolean isImage = false;

        // 0x5 is the type bit plus invalidate-all. For example, a null type gives isImage false
        // and a VISIBLE icon; only the exact, case-sensitive "image" hides it with GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read type.equals("image")
                if (type != null) {
                    isImage = type.equals("image");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the play icon is only shown for non-image items
                imgPlayAndroidVisibilityType = ((isImage) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgPlay.setVisibility(imgPlayAndroidVisibilityType);
        }
    }
    // dirty flag: 0x1L type, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
