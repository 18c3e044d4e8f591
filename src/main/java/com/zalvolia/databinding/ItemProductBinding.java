/*
 * Exposes the ten id-bearing views of item_product as final fields, typed as the classes the
 * layout declares, and offers static ways to obtain the binding. The inflate overloads create a
 * new view tree from R.layout.item_product through ViewDataBinding.inflateInternal, with or
 * without a parent and attach choice. The bind overloads wrap a tree that already exists. Every
 * public entry point without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated Object-typed variant, so all inflation and binding for this layout go
 * through two calls. ItemProductBindingImpl supplies the views through the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;
import com.zalvolia.customclasses.CustomTextView;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final SimpleDraweeView productImage;

  @NonNull
  public final CustomTextView tvActualPrice;

  @NonNull
  public final RBMediumTextView tvContact;

  @NonNull
  public final CustomTextView tvInfo;

  @NonNull
  public final RBRegularTextView tvOffer;

  @NonNull
  public final RBRegularTextView tvOtherDetails;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvProductName;

  /**
   * Parameter order is alphabetical by field, while ItemProductBindingImpl draws them from slots
   * in a different order, for example imgLike from bindings[2] and tvProductName from bindings[3].
   * Neighbouring parameters of the same type, such as the two ImageViews or the two
   * RBRegularTextViews, can be swapped without a compile error.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLike, ImageView ivMenu, SimpleDraweeView productImage,
      CustomTextView tvActualPrice, RBMediumTextView tvContact, CustomTextView tvInfo,
      RBRegularTextView tvOffer, RBRegularTextView tvOtherDetails, CustomTextView tvPrice,
      CustomTextView tvProductName) {
    // The constructor only stores references; it does not touch the views, so they keep whatever
    // state inflation gave them.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLike = imgLike;
    this.ivMenu = ivMenu;
    this.productImage = productImage;
    this.tvActualPrice = tvActualPrice;
    this.tvContact = tvContact;
    this.tvInfo = tvInfo;
    this.tvOffer = tvOffer;
    this.tvOtherDetails = tvOtherDetails;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view gets root's layout parameters but is
    // not added. Callers that add it later, such as a list adapter, rely on this.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_product, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_product fixes which layout is inflated; the matching binding class is chosen
    // from that id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Both the parent and the attach flag are fixed, at null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_product, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_product tree, because the layout id passed on is
    // item_product.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind whose first parameter is the component. The cast is needed
    // because that call returns the base binding type.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
