/*
 * Concrete binding for the edit-review dialog: it locates the five named views through an id table
 * and hands them to the base class. No variables or observable fields exist, so the single dirty
 * bit only tracks whether the one empty binding pass has run.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class DialogEditReviewBindingImpl extends DialogEditReviewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views carrying these ids are placed in the listed slots during mapping; slot 0 is kept for
    // the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDetails, 2);
    sViewsWithIds.put(R.id.tvMessage, 3);
    sViewsWithIds.put(R.id.tvNo, 4);
    sViewsWithIds.put(R.id.tvYes, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogEditReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogEditReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 2 (tvDetails) goes first
    // and slot 1 (tvTitle) fourth, so any change to the id table must be matched here.
    super(bindingComponent, root, 0
        , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindings[2]
        , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[3]
        , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[4]
        , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[1]
        , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it stays set until executeBindings clears it, and
        // hasPendingBindings reports exactly that.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
