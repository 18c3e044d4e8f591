/*
 * Typed holder for the business edit-profile layout: it exposes forty-one view references and
 * offers static factories that inflate the layout or bind an already inflated view. The views
 * include two RelativeLayouts, two SimpleDraweeView images, two RecyclerViews, a Spinner, ten
 * SwitchCompat toggles and several text inputs of different types. Every field is assigned once in
 * the constructor from what the subclass passes. Adding or reordering a view therefore means
 * changing the field, the parameter list, the assignment and the subclass's argument list
 * together. The layout declares no variables, so callers work with the views directly.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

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
import com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView;

public abstract class FragmentBusinessEditProfileBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout addCoverPic;
  @NonNull
  public final RelativeLayout addProfilePic;
  @NonNull
  public final ImageView addcoverphoto;
  @NonNull
  public final LinearLayout addreesLayout;
  @NonNull
  public final RBBoldTextView addressLoc;
  /**
   * This is the layout's root view: the implementation passes bindings slot 0 for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final RecyclerView educationRecyclerview;
  /**
   * A SocialAutoCompleteTextView rather than an RBMediumEditText, so code that reads or fills this
   * field uses that class's API.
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
  public final RBMediumEditText etMobileNum;
  /**
   * A plain EditText, unlike the RBMediumEditText type used by the other et fields except etAbout.
   */
  @NonNull
  public final EditText etNickName;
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
  /**
   * imgProfilePic and ivCoverPic are SimpleDraweeView instances, so images are set through that
   * view's URI or controller methods.
   */
  @NonNull
  public final SimpleDraweeView imgProfilePic;
  @NonNull
  public final SimpleDraweeView ivCoverPic;
  @NonNull
  public final LinearLayout latsnameLayout;
  @NonNull
  public final LinearLayout locationLayout;
  @NonNull
  public final LinearLayout mobLayout;
  @NonNull
  public final LinearLayout relationLayout;
  @NonNull
  public final Spinner spnRelation;
  /**
   * The ten SwitchCompat fields run from here to swtwebsite. The binding sets no listener or
   * checked state on any of them, so calling code must wire them up.
   */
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
  public final SwitchCompat swtmobno;
  @NonNull
  public final SwitchCompat swtusername;
  @NonNull
  public final SwitchCompat swtwebsite;
  @NonNull
  public final CustomTextView tvAddLocation;
  @NonNull
  public final RBMediumTextView tvEducationAdd;
  @NonNull
  public final RBMediumTextView tvWorkAdd;
  @NonNull
  public final LinearLayout usernameLayout;
  @NonNull
  public final LinearLayout websiteLayout;

  /**
   * Parameters follow the ASCII order of the field names, with uppercase before lowercase, so
   * addCoverPic comes before addcoverphoto and swtRelationShip before swtlocation. The subclass
   * passes its array slots in this same order.
   */
  protected FragmentBusinessEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addCoverPic, RelativeLayout addProfilePic,
      ImageView addcoverphoto, LinearLayout addreesLayout, RBBoldTextView addressLoc,
      CoordinatorLayout coordinatorLayout, RecyclerView educationRecyclerview,
      SocialAutoCompleteTextView etAbout, RBMediumEditText etAddress, RBMediumEditText etDOB,
      RBMediumEditText etFrom, RBMediumEditText etLastName, RBMediumEditText etMobileNum,
      EditText etNickName, RBMediumEditText etUserName, RBMediumEditText etWebsite,
      RecyclerView experienceRecyclerview, LinearLayout firstCryLayout, LinearLayout firstLayout,
      SimpleDraweeView imgProfilePic, SimpleDraweeView ivCoverPic, LinearLayout latsnameLayout,
      LinearLayout locationLayout, LinearLayout mobLayout, LinearLayout relationLayout,
      Spinner spnRelation, SwitchCompat swtCall, SwitchCompat swtEmail, SwitchCompat swtFirstCry,
      SwitchCompat swtFollowers, SwitchCompat swtMessages, SwitchCompat swtRelationShip,
      SwitchCompat swtlocation, SwitchCompat swtmobno, SwitchCompat swtusername,
      SwitchCompat swtwebsite, CustomTextView tvAddLocation, RBMediumTextView tvEducationAdd,
      RBMediumTextView tvWorkAdd, LinearLayout usernameLayout, LinearLayout websiteLayout) {
    // The implementation passes 0 for _localFieldCount because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCoverPic = addCoverPic;
    this.addProfilePic = addProfilePic;
    this.addcoverphoto = addcoverphoto;
    this.addreesLayout = addreesLayout;
    this.addressLoc = addressLoc;
    this.coordinatorLayout = coordinatorLayout;
    this.educationRecyclerview = educationRecyclerview;
    this.etAbout = etAbout;
    this.etAddress = etAddress;
    this.etDOB = etDOB;
    this.etFrom = etFrom;
    this.etLastName = etLastName;
    this.etMobileNum = etMobileNum;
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
    this.mobLayout = mobLayout;
    this.relationLayout = relationLayout;
    this.spnRelation = spnRelation;
    this.swtCall = swtCall;
    this.swtEmail = swtEmail;
    this.swtFirstCry = swtFirstCry;
    this.swtFollowers = swtFollowers;
    this.swtMessages = swtMessages;
    this.swtRelationShip = swtRelationShip;
    this.swtlocation = swtlocation;
    this.swtmobno = swtmobno;
    this.swtusername = swtusername;
    this.swtwebsite = swtwebsite;
    this.tvAddLocation = tvAddLocation;
    this.tvEducationAdd = tvEducationAdd;
    this.tvWorkAdd = tvWorkAdd;
    this.usernameLayout = usernameLayout;
    this.websiteLayout = websiteLayout;
  }

  @NonNull
  public static FragmentBusinessEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentBusinessEditProfileBinding>inflateInternal(inflater, R.layout.fragment_business_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentBusinessEditProfileBinding>inflateInternal(inflater, R.layout.fragment_business_edit_profile, null, false, component);
  }

  public static FragmentBusinessEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessEditProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_business_edit_profile layout. The
    // base-class result is cast to this type.
    return (FragmentBusinessEditProfileBinding)bind(component, view, R.layout.fragment_business_edit_profile);
  }
}
