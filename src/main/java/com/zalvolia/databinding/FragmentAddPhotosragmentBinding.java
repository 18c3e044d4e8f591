/*
 * Holds typed references to six views of the fragment_add_photosragment layout and the static
 * entry points that create them. Each inflate overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to an overload that passes the layout id to
 * inflateInternal. bind does the same for a view that already exists. The fields are final and are
 * set once by a subclass through the protected constructor.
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

public abstract class FragmentAddPhotosragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final CustomTextView coverPicTv;

  @NonNull
  public final SimpleDraweeView coverProfilePic;

  @NonNull
  public final SimpleDraweeView imgProfilePic;

  @NonNull
  public final CustomTextView profilePicTv;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views arrive already cast, with parameters in alphabetical field order.
   */
  protected FragmentAddPhotosragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImg, ImageView cameraImg, CustomTextView coverPicTv,
      SimpleDraweeView coverProfilePic, SimpleDraweeView imgProfilePic,
      CustomTextView profilePicTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.cameraImg = cameraImg;
    this.coverPicTv = coverPicTv;
    this.coverProfilePic = coverProfilePic;
    this.imgProfilePic = imgProfilePic;
    this.profilePicTv = profilePicTv;
  }

  @NonNull
  public static FragmentAddPhotosragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhotosragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPhotosragmentBinding>inflateInternal(inflater, R.layout.fragment_add_photosragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPhotosragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhotosragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no container layout parameters and is left detached.
    return ViewDataBinding.<FragmentAddPhotosragmentBinding>inflateInternal(inflater, R.layout.fragment_add_photosragment, null, false, component);
  }

  public static FragmentAddPhotosragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPhotosragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the view, and the result is
    // cast to this type.
    return (FragmentAddPhotosragmentBinding)bind(component, view, R.layout.fragment_add_photosragment);
  }
}
