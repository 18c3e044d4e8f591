/*
 * Exposes fourteen views of the favourite_malls_fragment layout as final fields, among them eight
 * ImageViews, a Spinner and two RecyclerViews, together with inflate and bind entry points keyed
 * to that layout id. A concrete subclass builds the view references and passes them through the
 * protected constructor. The static overloads either take a component or fill in DataBindingUtil's
 * default one before delegating to inflateInternal or the base bind.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FavouriteMallsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerFive;

  @NonNull
  public final ImageView bannerFour;

  @NonNull
  public final ImageView bannerOne;

  @NonNull
  public final ImageView bannerSix;

  @NonNull
  public final ImageView bannerThree;

  @NonNull
  public final ImageView bannerTwo;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final RecyclerView favoruiteMallsRv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Spinner menuSpinner;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final CustomTextView storeTypeNameTv;

  @NonNull
  public final RecyclerView storeTypeRV;

  /**
   * Parameters run in alphabetical name order, not layout order, so bannerFive comes before
   * bannerOne. With eight ImageView parameters, a misplaced argument still compiles but puts an
   * image on the wrong field.
   */
  protected FavouriteMallsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerFive, ImageView bannerFour, ImageView bannerOne,
      ImageView bannerSix, ImageView bannerThree, ImageView bannerTwo, ImageView favImg,
      RecyclerView favoruiteMallsRv, RelativeLayout headerLayout, Spinner menuSpinner,
      LinearLayout parentLayout, ImageView searchImg, CustomTextView storeTypeNameTv,
      RecyclerView storeTypeRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFive = bannerFive;
    this.bannerFour = bannerFour;
    this.bannerOne = bannerOne;
    this.bannerSix = bannerSix;
    this.bannerThree = bannerThree;
    this.bannerTwo = bannerTwo;
    this.favImg = favImg;
    this.favoruiteMallsRv = favoruiteMallsRv;
    this.headerLayout = headerLayout;
    this.menuSpinner = menuSpinner;
    this.parentLayout = parentLayout;
    this.searchImg = searchImg;
    this.storeTypeNameTv = storeTypeNameTv;
    this.storeTypeRV = storeTypeRV;
  }

  /**
   * Fetches the default component on every call. With attachToRoot true, the inflated root is
   * added to the given parent.
   */
  @NonNull
  public static FavouriteMallsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteMallsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavouriteMallsFragmentBinding>inflateInternal(inflater, R.layout.favourite_malls_fragment, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FavouriteMallsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteMallsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavouriteMallsFragmentBinding>inflateInternal(inflater, R.layout.favourite_malls_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FavouriteMallsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view belonging to favourite_malls_fragment.
   */
  @Deprecated
  public static FavouriteMallsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavouriteMallsFragmentBinding)bind(component, view, R.layout.favourite_malls_fragment);
  }
}
