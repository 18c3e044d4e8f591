/*
 * Declares typed handles to forty views of fragment_profile and static factories that inflate the
 * layout or bind a view already inflated from it. A concrete subclass collects the views and
 * passes them to the constructor, which assigns each to a final field exactly once. The factory
 * overloads without a component argument add DataBindingUtil's default component. They forward to
 * deprecated overloads, which hand R.layout.fragment_profile to ViewDataBinding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Shares the SimpleDraweeView type with imgProfilePic, so swapping the two constructor arguments
   * compiles and silently binds the wrong view.
   */
  @NonNull
  public final SimpleDraweeView header;

  @NonNull
  public final RecyclerView hilightsView;

  @NonNull
  public final RelativeLayout imagelayout;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final SimpleDraweeView imgProfilePic;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llRetry;

  /**
   * Three fields share the Toolbar type: menuToolbar, menuToolbar1 and toolbar. Because the
   * constructor takes them by position, a misordered argument still compiles and leaves a handle
   * pointing at another toolbar.
   */
  @NonNull
  public final Toolbar menuToolbar;

  @NonNull
  public final Toolbar menuToolbar1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed CustomTextView, as are tvFollowBtn, tvFollowers, tvFollowing, tvMailBtn, tvMessageBtn,
   * tvPosts and tvUserName. tvAbout, tvAddress, tvCategory, tvUserUniquename and tvWebsite are
   * plain TextViews, so code moving a view between these groups must change the field type too.
   */
  @NonNull
  public final CustomTextView tvCallBtn;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final CustomTextView tvFollowBtn;

  @NonNull
  public final CustomTextView tvFollowers;

  @NonNull
  public final CustomTextView tvFollowing;

  @NonNull
  public final CustomTextView tvMailBtn;

  @NonNull
  public final CustomTextView tvMessageBtn;

  @NonNull
  public final ImageView tvNotification;

  @NonNull
  public final CustomTextView tvPosts;

  @NonNull
  public final RBRegularTextView tvRetry;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final TextView tvUserUniquename;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Held as plain View, like viewFollowers, viewMail and viewMessage, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View viewFollow;

  @NonNull
  public final View viewFollowers;

  @NonNull
  public final View viewMail;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field names in sorted order (appbar first, viewPager last), not the
   * views' order in the layout. A subclass must therefore place each mapped view at its name's
   * position; same-typed neighbours such as tvFollowers and tvFollowing would not be caught by the
   * compiler.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, SimpleDraweeView header, RecyclerView hilightsView,
      RelativeLayout imagelayout, ImageView imgError, SimpleDraweeView imgProfilePic,
      ImageView imgVerified, ImageView ivBackArrow, LinearLayout llBottomLayout,
      LinearLayout llButtons, LinearLayout llRetry, Toolbar menuToolbar, Toolbar menuToolbar1,
      ProgressBar progressBar, RelativeLayout rlHeader, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayout, Toolbar toolbar, TextView tvAbout, TextView tvAddress,
      CustomTextView tvCallBtn, TextView tvCategory, CustomTextView tvFollowBtn,
      CustomTextView tvFollowers, CustomTextView tvFollowing, CustomTextView tvMailBtn,
      CustomTextView tvMessageBtn, ImageView tvNotification, CustomTextView tvPosts,
      RBRegularTextView tvRetry, CustomTextView tvUserName, TextView tvUserUniquename,
      TextView tvWebsite, View viewFollow, View viewFollowers, View viewMail, View viewMessage,
      ViewPager viewPager) {
    // The base must be set up before any field is assigned; the count tells it how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.hilightsView = hilightsView;
    this.imagelayout = imagelayout;
    this.imgError = imgError;
    this.imgProfilePic = imgProfilePic;
    this.imgVerified = imgVerified;
    this.ivBackArrow = ivBackArrow;
    this.llBottomLayout = llBottomLayout;
    this.llButtons = llButtons;
    this.llRetry = llRetry;
    this.menuToolbar = menuToolbar;
    this.menuToolbar1 = menuToolbar1;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAddress = tvAddress;
    this.tvCallBtn = tvCallBtn;
    this.tvCategory = tvCategory;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvMailBtn = tvMailBtn;
    this.tvMessageBtn = tvMessageBtn;
    this.tvNotification = tvNotification;
    this.tvPosts = tvPosts;
    this.tvRetry = tvRetry;
    this.tvUserName = tvUserName;
    this.tvUserUniquename = tvUserUniquename;
    this.tvWebsite = tvWebsite;
    this.viewFollow = viewFollow;
    this.viewFollowers = viewFollowers;
    this.viewMail = viewMail;
    this.viewMessage = viewMessage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so any binding adapters it supplies apply to this inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, and returns the binding created for the new
    // view tree.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with the default component filled in; attaching needs a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that already exists, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view against fragment_profile before the result
    // is cast to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
