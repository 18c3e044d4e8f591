/*
 * Implementation for the business edit-profile layout, which has no variables or expressions. It
 * maps forty view ids to slots 1 to 40 of a 41-slot bindings array, with the root
 * CoordinatorLayout in slot 0, and passes the slots to the superclass constructor. After
 * construction, its binding pass only clears the dirty flag, so calling code drives every view
 * directly.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentBusinessEditProfileBindingImpl extends FragmentBusinessEditProfileBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put ties a layout id to an array slot, and that slot number must match a cast in the
    // constructor. For example, R.id.etAbout goes to slot 10, which is cast to
    // SocialAutoCompleteTextView for etAbout. Adding a view needs a new put here, a larger count
    // in the call to mapBindings and a new cast.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.addCoverPic, 1);
    sViewsWithIds.put(R.id.ivCoverPic, 2);
    sViewsWithIds.put(R.id.addcoverphoto, 3);
    sViewsWithIds.put(R.id.imgProfilePic, 4);
    sViewsWithIds.put(R.id.addProfilePic, 5);
    sViewsWithIds.put(R.id.first_layout, 6);
    sViewsWithIds.put(R.id.etUserName, 7);
    sViewsWithIds.put(R.id.latsname_layout, 8);
    sViewsWithIds.put(R.id.etLastName, 9);
    sViewsWithIds.put(R.id.etAbout, 10);
    sViewsWithIds.put(R.id.swtFollowers, 11);
    sViewsWithIds.put(R.id.swtMessages, 12);
    sViewsWithIds.put(R.id.swtCall, 13);
    sViewsWithIds.put(R.id.swtEmail, 14);
    sViewsWithIds.put(R.id.experienceRecyclerview, 15);
    sViewsWithIds.put(R.id.tvWorkAdd, 16);
    sViewsWithIds.put(R.id.educationRecyclerview, 17);
    sViewsWithIds.put(R.id.tvEducationAdd, 18);
    sViewsWithIds.put(R.id.address_loc, 19);
    sViewsWithIds.put(R.id.swtlocation, 20);
    sViewsWithIds.put(R.id.etFrom, 21);
    sViewsWithIds.put(R.id.swtRelationShip, 22);
    sViewsWithIds.put(R.id.relationLayout, 23);
    sViewsWithIds.put(R.id.spnRelation, 24);
    sViewsWithIds.put(R.id.swtFirstCry, 25);
    sViewsWithIds.put(R.id.firstCryLayout, 26);
    sViewsWithIds.put(R.id.etDOB, 27);
    sViewsWithIds.put(R.id.swtmobno, 28);
    sViewsWithIds.put(R.id.mobLayout, 29);
    sViewsWithIds.put(R.id.et_mobileNum, 30);
    sViewsWithIds.put(R.id.swtusername, 31);
    sViewsWithIds.put(R.id.usernameLayout, 32);
    sViewsWithIds.put(R.id.etNickName, 33);
    sViewsWithIds.put(R.id.swtwebsite, 34);
    sViewsWithIds.put(R.id.websiteLayout, 35);
    sViewsWithIds.put(R.id.etWebsite, 36);
    sViewsWithIds.put(R.id.addreesLayout, 37);
    sViewsWithIds.put(R.id.locationLayout, 38);
    sViewsWithIds.put(R.id.etAddress, 39);
    sViewsWithIds.put(R.id.tv_add_location, 40);
  }

  public FragmentBusinessEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 41 is the root plus slots 1 through 40, so the highest slot, bindings[40], exists in the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  private FragmentBusinessEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: slot 1 goes to addCoverPic,
    // slot 5 to addProfilePic and slot 3 to addcoverphoto. If a view's class does not match its
    // cast, construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[37]
        , (com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView) bindings[19]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView) bindings[10]
        , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[39]
        , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[27]
        , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[21]
        , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[9]
        , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[30]
        , (android.widget.EditText) bindings[33]
        , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[7]
        , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText) bindings[36]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[6]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.Spinner) bindings[24]
        , (androidx.appcompat.widget.SwitchCompat) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[14]
        , (androidx.appcompat.widget.SwitchCompat) bindings[25]
        , (androidx.appcompat.widget.SwitchCompat) bindings[11]
        , (androidx.appcompat.widget.SwitchCompat) bindings[12]
        , (androidx.appcompat.widget.SwitchCompat) bindings[22]
        , (androidx.appcompat.widget.SwitchCompat) bindings[20]
        , (androidx.appcompat.widget.SwitchCompat) bindings[28]
        , (androidx.appcompat.widget.SwitchCompat) bindings[31]
        , (androidx.appcompat.widget.SwitchCompat) bindings[34]
        , (com.zalvolia.customclasses.CustomTextView) bindings[40]
        , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[18]
        , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[16]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[35]
        );
    // Only the root CoordinatorLayout's tag is cleared. setRootTag then links this binding to the
    // root view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so one empty binding pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is nothing to bind. hasPendingBindings stays true until
        // executeBindings clears it.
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
    // Reports true for every id yet stores nothing, so setting a variable has no effect on any
    // view.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update, so the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
