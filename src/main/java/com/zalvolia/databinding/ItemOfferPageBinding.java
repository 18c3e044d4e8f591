/*
 * Holds typed, non-null references to the eight id-bearing views of the item_offer_page layout,
 * plus static factories that inflate the layout or attach to an already inflated one. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to a deprecated
 * counterpart that takes it as Object. The inflate pair ends in ViewDataBinding.inflateInternal
 * and the bind pair in the inherited bind, both keyed on R.layout.item_offer_page.
 * ItemOfferPageBindingImpl finds each view in the tree and hands it to the protected constructor,
 * after which the fields never change.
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
import com.zalvolia.customclasses.CustomTextView;

public abstract class ItemOfferPageBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final SimpleDraweeView ivOfferImage;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final CustomTextView tvOfferCode;

  @NonNull
  public final CustomTextView tvOfferCodeHeader;

  @NonNull
  public final CustomTextView tvOfferDate;

  @NonNull
  public final CustomTextView tvOfferTitle;

  @NonNull
  public final CustomTextView tvOfferUserName;

  /**
   * Parameters follow field order, not the slot order that ItemOfferPageBindingImpl uses (it
   * passes bindings[8] first for bottomView). Five parameters are CustomTextView, so swapping two
   * of them still compiles but binds the wrong view to a field.
   */
  protected ItemOfferPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, SimpleDraweeView ivOfferImage, ImageView menuImg, CustomTextView tvOfferCode,
      CustomTextView tvOfferCodeHeader, CustomTextView tvOfferDate, CustomTextView tvOfferTitle,
      CustomTextView tvOfferUserName) {
    // The implementation passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivOfferImage = ivOfferImage;
    this.menuImg = menuImg;
    this.tvOfferCode = tvOfferCode;
    this.tvOfferCodeHeader = tvOfferCodeHeader;
    this.tvOfferDate = tvOfferDate;
    this.tvOfferTitle = tvOfferTitle;
    this.tvOfferUserName = tvOfferUserName;
  }

  @NonNull
  public static ItemOfferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_offer_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOfferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until a caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_offer_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOfferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfferPageBinding>inflateInternal(inflater, R.layout.item_offer_page, null, false, component);
  }

  @NonNull
  public static ItemOfferPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOfferPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order (component first) selects the inherited ViewDataBinding.bind rather than
    // this class's own overloads, and the cast narrows its general binding result.
    return (ItemOfferPageBinding)bind(component, view, R.layout.item_offer_page);
  }
}
