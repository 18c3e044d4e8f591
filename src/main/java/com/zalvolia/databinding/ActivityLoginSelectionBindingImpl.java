/*
 * Links activity_login_selection's views to a binding object and manages the included video_view
 * binding as its child. mapBindings creates the child binding in slot 1, and the constructor
 * registers it as contained. From then on, invalidation, pending checks, lifecycle owner and
 * executeBindings are all passed on to the child. When the child reports a change, onFieldChange
 * marks this binding dirty.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.BR;
import com.zalvolia.R;

/**
 * Maps the views of activity_login_selection to their slots and wires the included video_view as
 * child binding.
 */
public class ActivityLoginSelectionBindingImpl extends ActivityLoginSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly under slot 0, the root. Its tag "video_view" goes to slot 1,
        // and that slot is inflated as R.layout.video_view, so the slot holds a binding rather
        // than a view.
        sIncludes.setIncludes(0, 
            new String[] {"video_view"},
            new int[] {1},
            new int[] {R.layout.video_view});
        sViewsWithIds = new SparseIntArray();
        // bottomView takes slot 2, after the include.
        sViewsWithIds.put(R.id.bottomView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, included binding and bottomView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the included binding, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.zalvolia.databinding.VideoViewBinding) bindings[1]
            );
        // Registers the child so that its rebinds are driven through this parent.
        setContainedBinding(this.videoViewLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the general flag; 0x1 is kept for changes reported by the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so it rebinds together with this binding.
        videoViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (videoViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the child observes with the same lifecycle.
        videoViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is videoViewLayout; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoViewLayout((com.zalvolia.databinding.VideoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoViewLayout(com.zalvolia.databinding.VideoViewBinding VideoViewLayout, int fieldId) {
        // Reacts only when the child reports that all of its fields changed, and sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to evaluate, so it clears its flags and runs the
        // child's bindings.
        executeBindingsOn(videoViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoViewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
