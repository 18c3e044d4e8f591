/*
 * Gives final, typed references to the views of the fragment_bfproduct_details layout, together
 * with static inflate and bind methods for that layout. A new view tree comes from the inflate
 * overloads, and bind wraps a view that was inflated from R.layout.fragment_bfproduct_details
 * earlier. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call into ViewDataBinding; the library builds a concrete subclass,
 * and that subclass's constructor passes in every view. Nothing here sets adapters, listeners or
 * text; callers configure the views through these fields.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.customclasses.viewpagerindicator.InkPageIndicator;

public abstract class FragmentBfproductDetailsBinding extends ViewDataBinding {
  /**
   * Like leftPiecesRecyclerview and sizeRecyclerview, this list gets no adapter or layout manager
   * from the binding, so the caller must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView areaRecyclerview;

  /**
   * An InkPageIndicator from the app's customclasses package; nothing here connects it to
   * viewPager, so any pairing is done by the caller.
   */
  @NonNull
  public final InkPageIndicator circleIndicator;

  /**
   * Kept as a field like the other views, so callers can reach it directly without searching the
   * view tree.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView leftPiecesRecyclerview;

  @NonNull
  public final LinearLayout llColorView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llParentView;

  /**
   * The two radio buttons are exposed separately, and the binding tracks no checked state for
   * either of them.
   */
  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final RecyclerView sizeRecyclerview;

  /**
   * An androidx.appcompat Toolbar, so it can be handed to AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * From here on, every text view is a CustomTextView from the app's customclasses package, except
   * txtVariant.
   */
  @NonNull
  public final CustomTextView tvActualPrice;

  @NonNull
  public final CustomTextView tvBuyNow;

  @NonNull
  public final CustomTextView tvBuyNow1;

  @NonNull
  public final CustomTextView tvColour;

  @NonNull
  public final CustomTextView tvInfo;

  @NonNull
  public final CustomTextView tvM;

  @NonNull
  public final CustomTextView tvOffer;

  @NonNull
  public final CustomTextView tvOffferPercentagePrice;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvProductBrand;

  @NonNull
  public final CustomTextView tvProductCategory;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvS;

  @NonNull
  public final CustomTextView tvXXXL;

  @NonNull
  public final CustomTextView tvXXl;

  @NonNull
  public final CustomTextView tvXl;

  @NonNull
  public final CustomTextView tvl;

  @NonNull
  public final CustomTextView txtDeliveryAvailable;

  @NonNull
  public final CustomTextView txtExchageDays;

  @NonNull
  public final CustomTextView txtProductcodeColor;

  @NonNull
  public final CustomTextView txtStockAvailable;

  /**
   * The only plain android TextView among the text fields, so CustomTextView-specific calls do not
   * apply to it.
   */
  @NonNull
  public final TextView txtVariant;

  /**
   * The binding gives this pager no adapter; it shows no pages until the caller sets one.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected, so only a subclass can create the binding; the long parameter list follows the
   * field declaration order, and each argument is stored unchanged.
   */
  protected FragmentBfproductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView areaRecyclerview, InkPageIndicator circleIndicator,
      CoordinatorLayout coordinatorLayout, ImageView imgBookmark, ImageView imgShare,
      RecyclerView leftPiecesRecyclerview, LinearLayout llColorView, LinearLayout llLayout,
      LinearLayout llParentView, AppCompatRadioButton radioButton1,
      AppCompatRadioButton radioButton2, RecyclerView sizeRecyclerview, Toolbar toolbar,
      CustomTextView tvActualPrice, CustomTextView tvBuyNow, CustomTextView tvBuyNow1,
      CustomTextView tvColour, CustomTextView tvInfo, CustomTextView tvM, CustomTextView tvOffer,
      CustomTextView tvOffferPercentagePrice, CustomTextView tvPrice,
      CustomTextView tvProductBrand, CustomTextView tvProductCategory,
      CustomTextView tvProductName, CustomTextView tvS, CustomTextView tvXXXL,
      CustomTextView tvXXl, CustomTextView tvXl, CustomTextView tvl,
      CustomTextView txtDeliveryAvailable, CustomTextView txtExchageDays,
      CustomTextView txtProductcodeColor, CustomTextView txtStockAvailable, TextView txtVariant,
      ViewPager viewPager) {
    // The base constructor runs first, receiving the component, the root view and the count of
    // watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaRecyclerview = areaRecyclerview;
    this.circleIndicator = circleIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBookmark = imgBookmark;
    this.imgShare = imgShare;
    this.leftPiecesRecyclerview = leftPiecesRecyclerview;
    this.llColorView = llColorView;
    this.llLayout = llLayout;
    this.llParentView = llParentView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.sizeRecyclerview = sizeRecyclerview;
    this.toolbar = toolbar;
    this.tvActualPrice = tvActualPrice;
    this.tvBuyNow = tvBuyNow;
    this.tvBuyNow1 = tvBuyNow1;
    this.tvColour = tvColour;
    this.tvInfo = tvInfo;
    this.tvM = tvM;
    this.tvOffer = tvOffer;
    this.tvOffferPercentagePrice = tvOffferPercentagePrice;
    this.tvPrice = tvPrice;
    this.tvProductBrand = tvProductBrand;
    this.tvProductCategory = tvProductCategory;
    this.tvProductName = tvProductName;
    this.tvS = tvS;
    this.tvXXXL = tvXXXL;
    this.tvXXl = tvXXl;
    this.tvXl = tvXl;
    this.tvl = tvl;
    this.txtDeliveryAvailable = txtDeliveryAvailable;
    this.txtExchageDays = txtExchageDays;
    this.txtProductcodeColor = txtProductcodeColor;
    this.txtStockAvailable = txtStockAvailable;
    this.txtVariant = txtVariant;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBfproductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfproductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only provides layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<FragmentBfproductDetailsBinding>inflateInternal(inflater, R.layout.fragment_bfproduct_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBfproductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the other non-deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfproductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<FragmentBfproductDetailsBinding>inflateInternal(inflater, R.layout.fragment_bfproduct_details, null, false, component);
  }

  public static FragmentBfproductDetailsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view should be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBfproductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id selects this binding type, and the cast narrows the library's base
    // ViewDataBinding result to it.
    return (FragmentBfproductDetailsBinding)bind(component, view, R.layout.fragment_bfproduct_details);
  }
}
