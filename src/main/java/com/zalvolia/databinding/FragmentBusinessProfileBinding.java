/*
 * Typed holder for the business profile screen, built by inflate or bind. Its constructor stores
 * forty-five final references: forty-four views and the nested binding of an included share-post
 * layout. The collapsing header, profile details, action buttons, tabbed pager and retry views are
 * all reachable through these fields once construction finishes. Overloads without a component
 * argument pass the default binding component to the deprecated forms. Those supply the
 * fragment_business_profile layout id so that the data binding library creates the concrete
 * subclass.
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
import com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentBusinessProfileBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, and the constructor takes them in that same order; the
   * subclass relies on this order when it passes its casts.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SimpleDraweeView header;

  @NonNull
  public final ViewPager headerViewPager;

  @NonNull
  public final RecyclerView hilightsView;

  @NonNull
  public final RelativeLayout imagelayout;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final SimpleDraweeView imgProfilePic;

  /**
   * Holds a binding, not a view. The included layout's views are reached through it, and the
   * subclass forwards invalidation, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ItemProfileSharePostBinding itemProfileShare;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final Toolbar menuToolbar;

  /**
   * A second Toolbar alongside menuToolbar and toolbar. Each is a separate view taken from its own
   * slot, so configuring one leaves the others untouched.
   */
  @NonNull
  public final Toolbar menuToolbar1;

  /**
   * Unlike most fields, the subclass finds this view through its binding tag rather than an id,
   * and clears that tag afterwards.
   */
  @NonNull
  public final LinearLayout profileDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewshare;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvAbout;

  /**
   * A plain TextView, while the neighbouring profile texts are CustomTextView, so the detail texts
   * do not share one declared type.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CustomTextView tvCallBtn;

  @NonNull
  public final CustomTextView tvFollowBtn;

  /**
   * Typed RBBoldTextView rather than CustomTextView like tvFollowBtn, so the two follow buttons
   * cannot be handled through one field type.
   */
  @NonNull
  public final RBBoldTextView tvFollowBtn1;

  @NonNull
  public final CustomTextView tvFollowers;

  @NonNull
  public final CustomTextView tvFollowing;

  @NonNull
  public final CustomTextView tvMailBtn;

  @NonNull
  public final CustomTextView tvMessageBtn;

  @NonNull
  public final CustomTextView tvPosts;

  @NonNull
  public final RBRegularTextView tvRetry;

  @NonNull
  public final CustomTextView tvType;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final CustomTextView tvWebsite;

  @NonNull
  public final CustomTextView tvcategory;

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
   * Arguments are positional and the subclass casts slots straight into this list. Swapping two
   * parameters of the same type, such as two of the LinearLayouts, would still compile but would
   * assign the wrong views.
   */
  protected FragmentBusinessProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, SimpleDraweeView header, ViewPager headerViewPager,
      RecyclerView hilightsView, RelativeLayout imagelayout, LinearLayout imagesLayout,
      ImageView imgError, SimpleDraweeView imgProfilePic, ItemProfileSharePostBinding itemProfileShare,
      LinearLayout layoutDetails, LinearLayout llBottomLayout, LinearLayout llButtons,
      LinearLayout llRetry, Toolbar menuToolbar, Toolbar menuToolbar1, LinearLayout profileDetails,
      ProgressBar progressBar, RecyclerView recyclerViewshare, RelativeLayout rlBottomLayout,
      RelativeLayout rlHeader, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout,
      Toolbar toolbar, CustomTextView tvAbout, TextView tvAddress, CustomTextView tvCallBtn,
      CustomTextView tvFollowBtn, RBBoldTextView tvFollowBtn1, CustomTextView tvFollowers,
      CustomTextView tvFollowing, CustomTextView tvMailBtn, CustomTextView tvMessageBtn,
      CustomTextView tvPosts, RBRegularTextView tvRetry, CustomTextView tvType,
      CustomTextView tvUserName, CustomTextView tvWebsite, CustomTextView tvcategory,
      View viewFollow, View viewFollowers, View viewMail, View viewMessage, ViewPager viewPager) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.headerViewPager = headerViewPager;
    this.hilightsView = hilightsView;
    this.imagelayout = imagelayout;
    this.imagesLayout = imagesLayout;
    this.imgError = imgError;
    this.imgProfilePic = imgProfilePic;
    this.itemProfileShare = itemProfileShare;
    this.layoutDetails = layoutDetails;
    this.llBottomLayout = llBottomLayout;
    this.llButtons = llButtons;
    this.llRetry = llRetry;
    this.menuToolbar = menuToolbar;
    this.menuToolbar1 = menuToolbar1;
    this.profileDetails = profileDetails;
    this.progressBar = progressBar;
    this.recyclerViewshare = recyclerViewshare;
    this.rlBottomLayout = rlBottomLayout;
    this.rlHeader = rlHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAddress = tvAddress;
    this.tvCallBtn = tvCallBtn;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollowBtn1 = tvFollowBtn1;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvMailBtn = tvMailBtn;
    this.tvMessageBtn = tvMessageBtn;
    this.tvPosts = tvPosts;
    this.tvRetry = tvRetry;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.tvWebsite = tvWebsite;
    this.tvcategory = tvcategory;
    this.viewFollow = viewFollow;
    this.viewFollowers = viewFollowers;
    this.viewMail = viewMail;
    this.viewMessage = viewMessage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so the caller supplies only the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_business_profile under root, attaches it when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<FragmentBusinessProfileBinding>inflateInternal(inflater, R.layout.fragment_business_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned detached and without a
    // container's layout params; the caller must add it to a parent.
    return ViewDataBinding.<FragmentBusinessProfileBinding>inflateInternal(inflater, R.layout.fragment_business_profile, null, false, component);
  }

  public static FragmentBusinessProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout. The library picks the concrete binding
    // by layout id, and the result is narrowed to this type.
    return (FragmentBusinessProfileBinding)bind(component, view, R.layout.fragment_business_profile);
  }
}
