package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;

/**
 * Binding for R.layout.item_product_media, exposing the image view and the llMedia LinearLayout.
 */
public abstract class ItemProductMediaBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgMedia;

  @NonNull
  public final LinearLayout llMedia;

  /**
   * imgMedia comes before llMedia, and the implementing class must pass its casts in this same
   * order.
   */
  protected ItemProductMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgMedia, LinearLayout llMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMedia = imgMedia;
    this.llMedia = llMedia;
  }

  /**
   * Requires a non-null root when attachToRoot is true.
   */
  @NonNull
  public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_product_media, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_media, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params are not resolved.
   */
  @NonNull
  public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_product_media, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductMediaBinding>inflateInternal(inflater, R.layout.item_product_media, null, false, component);
  }

  /**
   * The view must be the root of item_product_media.
   */
  @NonNull
  public static ItemProductMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemProductMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (ItemProductMediaBinding)bind(component, view, R.layout.item_product_media);
  }
}
