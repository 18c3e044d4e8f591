/*
 * Exposes an image view, a bold text view and the root ConstraintLayout of item_fav_malls_list and
 * holds one bindable ProfileInfo. The abstract setter leaves to the subclass how storing a profile
 * refreshes the views, and getMall returns the last stored value. Static factories inflate or bind
 * the layout, and the overloads with no component argument forward DataBindingUtil's default
 * component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;

public abstract class ItemFavMallsListBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView mallImag;

  @NonNull
  public final RBBoldTextView mallNameTv;

  @NonNull
  public final ConstraintLayout mallsLayout;

  /**
   * Protected so the subclass setter writes it and its binding pass reads it, and null until
   * setMall is called.
   */
  @Bindable
  protected ProfileInfo mMall;

  /**
   * Views are stored as given after the superclass call, and the subclass passes the layout's root
   * as mallsLayout, so it is also the binding's root view.
   */
  protected ItemFavMallsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView mallImag, RBBoldTextView mallNameTv, ConstraintLayout mallsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallImag = mallImag;
    this.mallNameTv = mallNameTv;
    this.mallsLayout = mallsLayout;
  }

  /**
   * Implementations store the profile in mMall and arrange a rebind, and null is accepted.
   */
  public abstract void setMall(@Nullable ProfileInfo Mall);

  @Nullable
  public ProfileInfo getMall() {
    // Returns the last stored profile, or null before any setMall.
    return mMall;
  }

  @NonNull
  public static ItemFavMallsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fav_malls_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFavMallsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFavMallsListBinding>inflateInternal(inflater, R.layout.item_fav_malls_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavMallsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fav_malls_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFavMallsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ItemFavMallsListBinding>inflateInternal(inflater, R.layout.item_fav_malls_list, null, false, component);
  }

  public static ItemFavMallsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFavMallsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing item_fav_malls_list view instead of inflating one.
    return (ItemFavMallsListBinding)bind(component, view, R.layout.item_fav_malls_list);
  }
}
