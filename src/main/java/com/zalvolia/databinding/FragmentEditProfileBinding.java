/*
 * Declares the typed view handles for the profile-editing screen and the static entry points that
 * create them from the fragment_edit_profile layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only records the views a subclass hands
 * in, and every field is final and marked non-null, so the handles stay fixed for the binding's
 * life.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.edittexts.RBMediumEditText;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView;

/**
 * Left abstract so that a concrete subclass supplies the views found in the inflated tree and the
 * rebind logic.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addCoverPic;

  @NonNull
  public final RelativeLayout addProfilePic;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView educationRecyclerview;

  /**
   * Unlike the other text fields this one is a SocialAutoCompleteTextView, so code using it gets
   * that type directly without a cast.
   */
  @NonNull
  public final SocialAutoCompleteTextView etAbout;

  @NonNull
  public final RBMediumEditText etAddress;

  @NonNull
  public final RBMediumEditText etDOB;

  @NonNull
  public final RBMediumEditText etFrom;

  @NonNull
  public final RBMediumEditText etLastName;

  @NonNull
  public final RBMediumEditText etNickName;

  @NonNull
  public final RBMediumEditText etUserName;

  @NonNull
  public final RBMediumEditText etWebsite;

  @NonNull
  public final RecyclerView experienceRecyclerview;

  @NonNull
  public final LinearLayout firstCryLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final SimpleDraweeView imgProfilePic;

  @NonNull
  public final SimpleDraweeView ivCoverPic;

  @NonNull
  public final LinearLayout latsnameLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout relationLayout;

  @NonNull
  public final LinearLayout rlProfileCategory;

  @NonNull
  public final Spinner spnRelation;

  @NonNull
  public final SwitchCompat swtCall;

  @NonNull
  public final SwitchCompat swtEmail;

  @NonNull
  public final SwitchCompat swtFirstCry;

  @NonNull
  public final SwitchCompat swtFollowers;

  @NonNull
  public final SwitchCompat swtMessages;

  @NonNull
  public final SwitchCompat swtRelationShip;

  @NonNull
  public final SwitchCompat swtlocation;

  @NonNull
  public final SwitchCompat swtusername;

  @NonNull
  public final SwitchCompat swtwebsite;

  @NonNull
  public final RBMediumTextView tvEducationAdd;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final RBMediumTextView tvWorkAdd;

  @NonNull
  public final LinearLayout usernameLayout;

  @NonNull
  public final LinearLayout websiteLayout;

  /**
   * Parameters follow the fields' alphabetical order, not their place in the layout. A subclass
   * must pass each view in exactly this order. If two views of the same type are swapped, the code
   * still compiles but the wrong view lands in a field, and there are many LinearLayout,
   * SwitchCompat and RBMediumEditText arguments where this can happen.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addCoverPic, RelativeLayout addProfilePic, CoordinatorLayout coordinatorLayout,
      RecyclerView educationRecyclerview, SocialAutoCompleteTextView etAbout,
      RBMediumEditText etAddress, RBMediumEditText etDOB, RBMediumEditText etFrom,
      RBMediumEditText etLastName, RBMediumEditText etNickName, RBMediumEditText etUserName,
      RBMediumEditText etWebsite, RecyclerView experienceRecyclerview,
      LinearLayout firstCryLayout, LinearLayout firstLayout, SimpleDraweeView imgProfilePic,
      SimpleDraweeView ivCoverPic, LinearLayout latsnameLayout, LinearLayout locationLayout,
      LinearLayout relationLayout, LinearLayout rlProfileCategory, Spinner spnRelation,
      SwitchCompat swtCall, SwitchCompat swtEmail, SwitchCompat swtFirstCry,
      SwitchCompat swtFollowers, SwitchCompat swtMessages, SwitchCompat swtRelationShip,
      SwitchCompat swtlocation, SwitchCompat swtusername, SwitchCompat swtwebsite,
      RBMediumTextView tvEducationAdd, TextView tvValue, RBMediumTextView tvWorkAdd,
      LinearLayout usernameLayout, LinearLayout websiteLayout) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass in this
    // document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCoverPic = addCoverPic;
    this.addProfilePic = addProfilePic;
    this.coordinatorLayout = coordinatorLayout;
    this.educationRecyclerview = educationRecyclerview;
    this.etAbout = etAbout;
    this.etAddress = etAddress;
    this.etDOB = etDOB;
    this.etFrom = etFrom;
    this.etLastName = etLastName;
    this.etNickName = etNickName;
    this.etUserName = etUserName;
    this.etWebsite = etWebsite;
    this.experienceRecyclerview = experienceRecyclerview;
    this.firstCryLayout = firstCryLayout;
    this.firstLayout = firstLayout;
    this.imgProfilePic = imgProfilePic;
    this.ivCoverPic = ivCoverPic;
    this.latsnameLayout = latsnameLayout;
    this.locationLayout = locationLayout;
    this.relationLayout = relationLayout;
    this.rlProfileCategory = rlProfileCategory;
    this.spnRelation = spnRelation;
    this.swtCall = swtCall;
    this.swtEmail = swtEmail;
    this.swtFirstCry = swtFirstCry;
    this.swtFollowers = swtFollowers;
    this.swtMessages = swtMessages;
    this.swtRelationShip = swtRelationShip;
    this.swtlocation = swtlocation;
    this.swtusername = swtusername;
    this.swtwebsite = swtwebsite;
    this.tvEducationAdd = tvEducationAdd;
    this.tvValue = tvValue;
    this.tvWorkAdd = tvWorkAdd;
    this.usernameLayout = usernameLayout;
    this.websiteLayout = websiteLayout;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers who never set one get the same result as
    // passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new tree and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is built detached and its top view gets no layout
    // parameters from a parent, which suits a fragment that returns the view itself.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Works on a view already inflated from fragment_edit_profile, such as a fragment's view,
    // rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; a view from another layout would yield a
    // binding of another type, and the cast would throw ClassCastException.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
