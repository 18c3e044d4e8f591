/*
 * Gives typed, final references to the views of the fragment_business_profile_settings layout, so
 * callers reach its spinners, switches, radio buttons and text views without looking each one up
 * by id. The inflate overloads create a new view tree through ViewDataBinding.inflateInternal, and
 * bind attaches to a tree that already exists. Both paths return the concrete subclass for this
 * layout, which resolves the views and fills every field through the protected constructor in one
 * call. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, so each path does its real work in one place.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

/**
 * Declares no data variables; state such as a switch position or a spinner selection lives only in
 * the views themselves.
 */
public abstract class FragmentBusinessProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RadioButton radioALl;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioImage;

  @NonNull
  public final RadioButton radioVideo;

  @NonNull
  public final Spinner spnComments;

  @NonNull
  public final Spinner spnFriends;

  @NonNull
  public final Spinner spnFuturePosts;

  @NonNull
  public final Spinner spnOffers;

  @NonNull
  public final Spinner spnPhotos;

  @NonNull
  public final Spinner spnPostsTimeline;

  @NonNull
  public final Spinner spnProducts;

  @NonNull
  public final Spinner spnTimeline;

  @NonNull
  public final Spinner spnVideos;

  @NonNull
  public final SwitchCompat swtAppNotify;

  @NonNull
  public final SwitchCompat swtAtiveStatus;

  @NonNull
  public final SwitchCompat swtProduct;

  @NonNull
  public final SwitchCompat swtReview;

  @NonNull
  public final SwitchCompat swtTagMe;

  @NonNull
  public final RBRegularTextView tvBlockedPeople;

  @NonNull
  public final RBRegularTextView tvBusinessProfile;

  @NonNull
  public final RBRegularTextView tvChangePassword;

  @NonNull
  public final RBRegularTextView tvClearSearch;

  @NonNull
  public final RBRegularTextView tvDeleteAccount;

  @NonNull
  public final RBRegularTextView tvGetCandy;

  /**
   * Stores each view once, by position. Several parameters share a type (nine Spinners, five
   * SwitchCompats, six RBRegularTextViews, three RadioButtons), so two swapped arguments still
   * compile but bind the wrong widget to a field. _localFieldCount tells the superclass how many
   * observable fields to track.
   */
  protected FragmentBusinessProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, RadioButton radioALl,
      RadioGroup radioGroup, RadioButton radioImage, RadioButton radioVideo, Spinner spnComments,
      Spinner spnFriends, Spinner spnFuturePosts, Spinner spnOffers, Spinner spnPhotos,
      Spinner spnPostsTimeline, Spinner spnProducts, Spinner spnTimeline, Spinner spnVideos,
      SwitchCompat swtAppNotify, SwitchCompat swtAtiveStatus, SwitchCompat swtProduct,
      SwitchCompat swtReview, SwitchCompat swtTagMe, RBRegularTextView tvBlockedPeople,
      RBRegularTextView tvBusinessProfile, RBRegularTextView tvChangePassword,
      RBRegularTextView tvClearSearch, RBRegularTextView tvDeleteAccount,
      RBRegularTextView tvGetCandy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.radioALl = radioALl;
    this.radioGroup = radioGroup;
    this.radioImage = radioImage;
    this.radioVideo = radioVideo;
    this.spnComments = spnComments;
    this.spnFriends = spnFriends;
    this.spnFuturePosts = spnFuturePosts;
    this.spnOffers = spnOffers;
    this.spnPhotos = spnPhotos;
    this.spnPostsTimeline = spnPostsTimeline;
    this.spnProducts = spnProducts;
    this.spnTimeline = spnTimeline;
    this.spnVideos = spnVideos;
    this.swtAppNotify = swtAppNotify;
    this.swtAtiveStatus = swtAtiveStatus;
    this.swtProduct = swtProduct;
    this.swtReview = swtReview;
    this.swtTagMe = swtTagMe;
    this.tvBlockedPeople = tvBlockedPeople;
    this.tvBusinessProfile = tvBusinessProfile;
    this.tvChangePassword = tvChangePassword;
    this.tvClearSearch = tvClearSearch;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvGetCandy = tvGetCandy;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned root view itself, as a fragment's onCreateView does by returning it.
   */
  @NonNull
  public static FragmentBusinessProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_business_profile_settings, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the root view gets its layout params only when it is
   * later added to a container.
   */
  @NonNull
  public static FragmentBusinessProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_business_profile_settings, null, false, component);
  }

  public static FragmentBusinessProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessProfileSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding.bind builds, and the cast depends
    // on that class being this type's subclass.
    return (FragmentBusinessProfileSettingsBinding)bind(component, view, R.layout.fragment_business_profile_settings);
  }
}
