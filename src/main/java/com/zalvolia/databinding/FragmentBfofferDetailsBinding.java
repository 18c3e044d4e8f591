/*
 * Gives typed access to the fifteen views of the fragment_bfoffer_details layout: a
 * CoordinatorLayout root, an AppBarLayout, a LinearLayout, an ImageView, a CircularImageView, a
 * Fresco SimpleDraweeView and nine TextViews. Static inflate and bind factories turn the layout id
 * into an instance through the ViewDataBinding helpers. The overloads without a component forward
 * to the ones that take DataBindingUtil's default component. The protected constructor only stores
 * the views its subclass resolves, so callers read these public fields after inflation to fill in
 * content.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvolia.R;

public abstract class FragmentBfofferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CircularImageView dealImg;

  @NonNull
  public final TextView deleteOffer;

  @NonNull
  public final TextView editOffer;

  @NonNull
  public final TextView grabDealOffer;

  @NonNull
  public final AppBarLayout headerLayout;

  @NonNull
  public final TextView headerNameTv;

  /**
   * A Fresco SimpleDraweeView, so its image is set by giving it a URI or a controller rather than
   * a bitmap or drawable as with the plain ImageView above.
   */
  @NonNull
  public final SimpleDraweeView ivOfferImage;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAboutOffer;

  @NonNull
  public final TextView tvOfferCode;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvValidOn;

  @NonNull
  public final TextView tvValidTill;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass maps layout
   * slots onto this order. Adding or renaming a view therefore means changing this signature, the
   * assignments and the subclass's casts together.
   */
  protected FragmentBfofferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, CoordinatorLayout coordinatorLayout,
      CircularImageView dealImg, TextView deleteOffer, TextView editOffer, TextView grabDealOffer,
      AppBarLayout headerLayout, TextView headerNameTv, SimpleDraweeView ivOfferImage,
      LinearLayout llLayout, TextView tvAboutOffer, TextView tvOfferCode, TextView tvOfferTitle,
      TextView tvValidOn, TextView tvValidTill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.coordinatorLayout = coordinatorLayout;
    this.dealImg = dealImg;
    this.deleteOffer = deleteOffer;
    this.editOffer = editOffer;
    this.grabDealOffer = grabDealOffer;
    this.headerLayout = headerLayout;
    this.headerNameTv = headerNameTv;
    this.ivOfferImage = ivOfferImage;
    this.llLayout = llLayout;
    this.tvAboutOffer = tvAboutOffer;
    this.tvOfferCode = tvOfferCode;
    this.tvOfferTitle = tvOfferTitle;
    this.tvValidOn = tvValidOn;
    this.tvValidTill = tvValidTill;
  }

  @NonNull
  public static FragmentBfofferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default component so that adapters registered through DataBindingUtil
    // apply here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bfoffer_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBfofferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bfoffer_details and lets the helper pick the binding class from the layout
    // id. With attachToRoot true the tree is added to root, but the binding still wraps the
    // layout's own views, not root.
    return ViewDataBinding.<FragmentBfofferDetailsBinding>inflateInternal(inflater, R.layout.fragment_bfoffer_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBfofferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bfoffer_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBfofferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBfofferDetailsBinding>inflateInternal(inflater, R.layout.fragment_bfoffer_details, null, false, component);
  }

  public static FragmentBfofferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBfofferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout is fragment_bfoffer_details; a view from the
    // older offer details layout yields a different binding class.
    return (FragmentBfofferDetailsBinding)bind(component, view, R.layout.fragment_bfoffer_details);
  }
}
