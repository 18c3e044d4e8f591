/*
 * Declares the binding type for the gallery search item layout, holding its two image views and
 * two bindable strings, an image URL and a type. A subclass supplies the setters that store these
 * values and schedule view updates. Callers get an instance by inflating the layout through an
 * inflate overload or by wrapping an already inflated view with bind. The overloads without a
 * component argument pass the default binding component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class ItemSeacrhGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPlay;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mType;

  protected ItemSeacrhGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto, ImageView imgPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.imgPlay = imgPlay;
  }

  /**
   * Implemented by the concrete binding; the getter below returns whatever that setter last
   * stored, or null before any call.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ItemSeacrhGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeacrhGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_seacrh_gallery and returns its binding; with attachToRoot false the root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSeacrhGalleryBinding>inflateInternal(inflater, R.layout.item_seacrh_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeacrhGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeacrhGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemSeacrhGalleryBinding>inflateInternal(inflater, R.layout.item_seacrh_gallery, null, false, component);
  }

  @NonNull
  public static ItemSeacrhGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeacrhGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_seacrh_gallery.
    return (ItemSeacrhGalleryBinding)bind(component, view, R.layout.item_seacrh_gallery);
  }
}
