/*
 * Binds a FillterVideoModel to a filter menu item by showing its name in tvMenuItemNameAdapter.
 * setObj and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits under the lock and then, if either bit is set, reads obj.getName() and
 * writes it through TextViewBindingAdapter.setText. setVariable routes variable ids 7 and 6 to
 * setPresenter and setObj.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemVideoFillterBindingImpl extends ItemVideoFillterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 2 and 3 are found by id. Slots 0 and 1, the root and the text view, are
        // mapped without an id entry, and their tags are cleared after mapping.
        sViewsWithIds.put(R.id.more_menu_layout, 2);
        sViewsWithIds.put(R.id.iv_menu_item_image_adapter, 3);
    }

    public ItemVideoFillterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoFillterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags of the two views that were mapped without ids before setRootTag stores
        // this binding on the root.
        this.menuParentLayout.setTag(null);
        this.tvMenuItemNameAdapter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means every binding is stale; executeBindings tests it together with obj's
                // bit 0x2 through the mask 0x6.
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
        // Stays true only for the two ids handled below; any other id returns false so the caller
        // knows the variable was not applied.
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setPresenter((com.zalvolia.trendingVideos.VideoFillterFragment) variable);
                break;
            case 6 :
                setObj((com.zalvolia.trendingVideos.FillterVideoModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.zalvolia.trendingVideos.VideoFillterFragment Presenter) {
        // Only stores the value and sets no dirty bit, so the views show nothing new until some
        // other change triggers a rebind.
        this.mPresenter = Presenter;
    }

    @Override
    public void setObj(@Nullable com.zalvolia.trendingVideos.FillterVideoModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // For example, a setObj call alone leaves the flags at 0x2, and 0x2 & 0x6 is nonzero,
            // so the text is rewritten on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 6 before the rebind is requested.
        notifyPropertyChanged(6);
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
            // Copying and clearing inside the lock means any setObj that runs during this rebind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvolia.trendingVideos.FillterVideoModel obj = mObj;
        java.lang.String objName = null;

        // Runs for a change to obj (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // When obj is null, objName stays null and the text is set from null.
                if (obj != null) {
                    // read obj.name
                    objName = obj.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuItemNameAdapter, objName);
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
