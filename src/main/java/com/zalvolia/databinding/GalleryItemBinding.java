/*
 * Gives typed access to the six views with ids in gallery_item and the static ways to obtain a
 * binding: inflate creates a new view tree, and bind wraps one that already exists. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and pass to the deprecated
 * overloads. Those do the work through inflateInternal or ViewDataBinding.bind with
 * R.layout.gallery_item.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for gallery_item: it exposes each view with an id as a final field.
 */
public abstract class GalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvMediaName;

  /**
   * Subclasses find and cast the views and pass them in. The fields are final, so each reference
   * is fixed for the life of the binding.
   */
  protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgGallery
      , ImageView imgTag
      , RelativeLayout rlCover
      , RelativeLayout rlHeader
      , RelativeLayout rlSelect
      , TextView tvMediaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGallery = imgGallery;
    this.imgTag = imgTag;
    this.rlCover = rlCover;
    this.rlHeader = rlHeader;
    this.rlSelect = rlSelect;
    this.tvMediaName = tvMediaName;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the root's
    // layout attributes are not resolved against any parent.
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, null, false, component);
  }

  public static GalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in should come from
    // gallery_item.
    return (GalleryItemBinding)bind(component, view, R.layout.gallery_item);
  }
}
