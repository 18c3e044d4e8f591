/*
 * Binds the video_post_view layout and exposes 28 of its views as final fields, several of them
 * the app's CustomTextView or SocialAutoCompleteTextView, and two as plain View. The layout's root
 * has no field here and is reached through getRoot(). As in the other bindings, every static
 * inflate and bind method ends in ViewDataBinding with R.layout.video_post_view, and the default
 * component is filled in whenever the caller does not supply one. The runtime creates the concrete
 * subclass, which supplies the views through the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView;

public abstract class VideoPostViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox allowSignature;

  @NonNull
  public final TextView btPost;

  @NonNull
  public final CustomTextView categoryValue;

  @NonNull
  public final CustomTextView goBack;

  @NonNull
  public final RelativeLayout headerButtons;

  @NonNull
  public final CustomTextView icCategory;

  /**
   * Typed as a framework Spinner, so the adapter and selection API are available on it directly.
   */
  @NonNull
  public final Spinner icCategorySpinner;

  @NonNull
  public final CustomTextView icMoreSettings;

  @NonNull
  public final CustomTextView icTitle;

  @NonNull
  public final CustomTextView iceditCoverPhone;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivPlayerView;

  @NonNull
  public final LinearLayout llTagPeople;

  @NonNull
  public final RelativeLayout mainSecion;

  /**
   * Typed as the app's SocialAutoCompleteTextView rather than a framework text view, so its own
   * methods are callable without a cast.
   */
  @NonNull
  public final SocialAutoCompleteTextView postEdt;

  @NonNull
  public final RelativeLayout rlSetlocation;

  @NonNull
  public final RecyclerView rvLocationNames;

  @NonNull
  public final LinearLayout textPostLayout;

  @NonNull
  public final RelativeLayout textPostLayoutTaggedPersons;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Declared only as View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View topViewAllowSignature;

  @NonNull
  public final CustomTextView tvAddLocation;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final CustomTextView tvLocationName;

  @NonNull
  public final CustomTextView tvTagPeople;

  @NonNull
  public final CustomTextView userNameTaggedPersons;

  /**
   * Also declared as plain View, like topViewAllowSignature.
   */
  @NonNull
  public final View vv;

  /**
   * The 28 views come in field-name order by character code, not layout order; for example,
   * icTitle precedes iceditCoverPhone because 'T' sorts before 'e'. The subclass fills these from
   * scattered array slots, so the parameter order and its casts must stay in step.
   */
  protected VideoPostViewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatCheckBox allowSignature, @NonNull TextView btPost,
      @NonNull CustomTextView categoryValue, @NonNull CustomTextView goBack,
      @NonNull RelativeLayout headerButtons, @NonNull CustomTextView icCategory,
      @NonNull Spinner icCategorySpinner, @NonNull CustomTextView icMoreSettings,
      @NonNull CustomTextView icTitle, @NonNull CustomTextView iceditCoverPhone,
      @NonNull ImageView ivCloseIcon, @NonNull ImageView ivLocationIcon,
      @NonNull ImageView ivPlayerView, @NonNull LinearLayout llTagPeople,
      @NonNull RelativeLayout mainSecion, @NonNull SocialAutoCompleteTextView postEdt,
      @NonNull RelativeLayout rlSetlocation, @NonNull RecyclerView rvLocationNames,
      @NonNull LinearLayout textPostLayout, @NonNull RelativeLayout textPostLayoutTaggedPersons,
      @NonNull ImageView thumbnailImage, @NonNull View topViewAllowSignature,
      @NonNull CustomTextView tvAddLocation, @NonNull TextView tvLocationAddress,
      @NonNull CustomTextView tvLocationName, @NonNull CustomTextView tvTagPeople,
      @NonNull CustomTextView userNameTaggedPersons, @NonNull View vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowSignature = allowSignature;
    this.btPost = btPost;
    this.categoryValue = categoryValue;
    this.goBack = goBack;
    this.headerButtons = headerButtons;
    this.icCategory = icCategory;
    this.icCategorySpinner = icCategorySpinner;
    this.icMoreSettings = icMoreSettings;
    this.icTitle = icTitle;
    this.iceditCoverPhone = iceditCoverPhone;
    this.ivCloseIcon = ivCloseIcon;
    this.ivLocationIcon = ivLocationIcon;
    this.ivPlayerView = ivPlayerView;
    this.llTagPeople = llTagPeople;
    this.mainSecion = mainSecion;
    this.postEdt = postEdt;
    this.rlSetlocation = rlSetlocation;
    this.rvLocationNames = rvLocationNames;
    this.textPostLayout = textPostLayout;
    this.textPostLayoutTaggedPersons = textPostLayoutTaggedPersons;
    this.thumbnailImage = thumbnailImage;
    this.topViewAllowSignature = topViewAllowSignature;
    this.tvAddLocation = tvAddLocation;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvTagPeople = tvTagPeople;
    this.userNameTaggedPersons = userNameTaggedPersons;
    this.vv = vv;
  }

  @NonNull
  public static VideoPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null. root gives layout params, and attachToRoot
    // decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes the component directly; all other inflate overloads end here or
    // in the detached variant below.
    return ViewDataBinding.<VideoPostViewBinding>inflateInternal(inflater, R.layout.video_post_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view has no parent params, and the caller adds
    // getRoot() to a container.
    return ViewDataBinding.<VideoPostViewBinding>inflateInternal(inflater, R.layout.video_post_view, null, false, component);
  }

  @NonNull
  public static VideoPostViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPostViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view expected to be the root of a video_post_view inflation and casts the runtime's
    // result to this type.
    return (VideoPostViewBinding)bind(component, view, R.layout.video_post_view);
  }
}
