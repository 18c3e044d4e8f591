/*
 * Gives typed access to the twenty-three views of fragment_bfoffer_details_old: a
 * CoordinatorLayout root, four ConstraintLayout sections, a LinearLayout, three ImageViews, three
 * plain Views, a SimpleDraweeView and ten text views of project-specific classes. Its inflate and
 * bind factories mirror those of the other offer details binding and forward to the
 * ViewDataBinding helpers with this layout's id. The two bindings are not interchangeable. Here
 * headerLayout is a ConstraintLayout rather than an AppBarLayout, dealImg is a plain ImageView,
 * and there is no grabDealOffer field.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentBfofferDetailsOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView dealImg;

  @NonNull
  public final ImageView dealMoreImg;

  /**
   * deleteOffer and editOffer share a name with fields in the other offer binding but have a
   * different class, so code moved between the two must be recompiled against the right type.
   */
  @NonNull
  public final RBMediumTextView deleteOffer;

  @NonNull
  public final RBMediumTextView editOffer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CustomTextView headerNameTv;

  /**
   * headerView, headerView1 and headerView2 are typed only as View, so callers get just View
   * methods unless they cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final View headerView1;

  @NonNull
  public final View headerView2;

  /**
   * A Fresco SimpleDraweeView, loaded by setting a URI or controller on it instead of a bitmap.
   */
  @NonNull
  public final SimpleDraweeView ivOfferImage;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * nameLayout, offerDetailsLayout, validityLayout and headerLayout are exposed as containers, so
   * callers can show or hide a whole group of views through one field.
   */
  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final CustomTextView nameTv;

  @NonNull
  public final ConstraintLayout offerDetailsLayout;

  @NonNull
  public final RBRegularTextView tvAboutOffer;

  @NonNull
  public final RBBoldTextView tvOfferCode;

  @NonNull
  public final RBRegularTextView tvOfferTitle;

  @NonNull
  public final RBRegularTextView tvValidOn;

  @NonNull
  public final RBRegularTextView tvValidTill;

  @NonNull
  public final ConstraintLayout validityLayout;

  @NonNull
  public final CustomTextView viewProfileTv;

  /**
   * Parameters follow alphabetical field order; the subclass reorders its slot array to fit. This
   * signature, the assignments and the subclass's casts must change together whenever a view is
   * added or renamed.
   */
  protected FragmentBfofferDetailsOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, CoordinatorLayout coordinatorLayout,
      ImageView dealImg, ImageView dealMoreImg, RBMediumTextView deleteOffer,
      RBMediumTextView editOffer, ConstraintLayout headerLayout, CustomTextView headerNameTv,
      View headerView, View headerView1, View headerView2, SimpleDraweeView ivOfferImage,
      LinearLayout llLayout, ConstraintLayout nameLayout, CustomTextView nameTv,
      ConstraintLayout offerDetailsLayout, RBRegularTextView tvAboutOffer,
      RBBoldTextView tvOfferCode, RBRegularTextView tvOfferTitle, RBRegularTextView tvValidOn,
      RBRegularTextView tvValidTill, ConstraintLayout validityLayout, CustomTextView viewProfileTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.coordinatorLayout = coordinatorLayout;
    this.dealImg = dealImg;
    this.dealMoreImg = dealMoreImg;
    this.deleteOffer = deleteOffer;
    this.editOffer = editOffer;
    this.headerLayout = headerLayout;
    this.headerNameTv = headerNameTv;
    this.headerView = headerView;
    this.headerView1 = headerView1;
    this.headerView2 = headerView2;
    this.ivOfferImage = ivOfferImage;
    this.llLayout = llLayout;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.offerDetailsLayout = offerDetailsLayout;
    this.tvAboutOffer = tvAboutOffer;
    this.tvOfferCode = tvOfferCode;
    this.tvOfferTitle = tvOfferTitle;
    this.tvValidOn = tvValidOn;
    this.tvValidTill = tvValidTill;
    this.validityLayout = validityLayout;
    this.viewProfileTv = viewProfileTv;
  }

  @NonNull
  public static FragmentBfofferDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the global default component so adapters registered through DataBindingUtil reach
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bfoffer_details_old, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBfofferDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bfoffer_details_old; when attachToRoot is true the tree is added to root,
    // yet the binding still wraps the layout's own top view.
    return ViewDataBinding.<FragmentBfofferDetailsOldBinding>inflateInternal(inflater, R.layout.fragment_bfoffer_details_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBfofferDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied; the caller attaches
    // binding.getRoot() afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bfoffer_details_old, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBfofferDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBfofferDetailsOldBinding>inflateInternal(inflater, R.layout.fragment_bfoffer_details_old, null, false, component);
  }

  public static FragmentBfofferDetailsOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBfofferDetailsOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_bfoffer_details_old, since the layout
    // id decides which binding class the helper creates.
    return (FragmentBfofferDetailsOldBinding)bind(component, view, R.layout.fragment_bfoffer_details_old);
  }
}
