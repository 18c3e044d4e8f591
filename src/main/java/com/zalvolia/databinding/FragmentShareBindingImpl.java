/*
 * Concrete binding for the share layout. A static table assigns each of sixteen view ids a slot,
 * mapBindings collects the views into an array of 17 with the root at slot 0, and the private
 * constructor passes them to the base-class fields. No view values are written, so rebinding only
 * sets, reports and clears mDirtyFlags under a lock on this binding.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentShareBindingImpl extends FragmentShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 16 follow the order of the entries below, and slot 0 is kept for the root, so
        // every slot number must stay below 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondLayout, 1);
        sViewsWithIds.put(R.id.ivUserImage, 2);
        sViewsWithIds.put(R.id.post_edt, 3);
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.closeShareScreen, 5);
        sViewsWithIds.put(R.id.sharePost, 6);
        sViewsWithIds.put(R.id.postDataLayout, 7);
        sViewsWithIds.put(R.id.nameLayout, 8);
        sViewsWithIds.put(R.id.postedUSerImg, 9);
        sViewsWithIds.put(R.id.postedUserNameTv, 10);
        sViewsWithIds.put(R.id.singleImageLayout, 11);
        sViewsWithIds.put(R.id.postedImage, 12);
        sViewsWithIds.put(R.id.videoPlayImg, 13);
        sViewsWithIds.put(R.id.imagePostTextTv, 14);
        sViewsWithIds.put(R.id.multipleImagesLayout, 15);
        sViewsWithIds.put(R.id.postTextTv, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, made up of the root plus the sixteen table ids. For example,
        // R.id.post_edt maps to 3, so bindings[3] becomes postEdt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, so bindings[5] comes first for closeShareScreen
        // and bindings[13] comes last for videoPlayImg. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zalvolia.customclasses.CustomEditText) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.zalvolia.customclasses.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root, so looking up the
        // binding for that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit keeps hasPendingBindings true until executeBindings runs.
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
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work done is clearing the flag, after which nothing is pending until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
