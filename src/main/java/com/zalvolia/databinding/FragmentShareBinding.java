/*
 * Holds typed, non-null references to the sixteen named views of R.layout.fragment_share,
 * including two Fresco SimpleDraweeView instances. The static factories either inflate that layout
 * or wrap a view already inflated from it. ViewDataBinding then builds the concrete binding, which
 * passes the located views to the protected constructor. The non-deprecated overloads use
 * DataBindingUtil's default component, and the deprecated ones accept a caller-supplied one.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.customclasses.CustomEditText;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeShareScreen;

  @NonNull
  public final CustomTextView imagePostTextTv;

  @NonNull
  public final SimpleDraweeView ivUserImage;

  @NonNull
  public final LinearLayout multipleImagesLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ConstraintLayout postDataLayout;

  @NonNull
  public final CustomEditText postEdt;

  @NonNull
  public final CustomTextView postTextTv;

  @NonNull
  public final ImageView postedImage;

  @NonNull
  public final SimpleDraweeView postedUSerImg;

  @NonNull
  public final CustomTextView postedUserNameTv;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView sharePost;

  @NonNull
  public final LinearLayout singleImageLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView videoPlayImg;

  /**
   * Receives each view by position. Four parameters are ImageView, four are LinearLayout and three
   * are CustomTextView, so the subclass's argument order alone decides which view lands in which
   * same-typed field.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeShareScreen, CustomTextView imagePostTextTv, SimpleDraweeView ivUserImage,
      LinearLayout multipleImagesLayout, LinearLayout nameLayout,
      ConstraintLayout postDataLayout, CustomEditText postEdt, CustomTextView postTextTv,
      ImageView postedImage, SimpleDraweeView postedUSerImg, CustomTextView postedUserNameTv,
      LinearLayout secondLayout, ImageView sharePost, LinearLayout singleImageLayout,
      RelativeLayout topLayout, ImageView videoPlayImg) {
    // Must come first, because ViewDataBinding keeps the root, the component and the
    // observed-field count, and the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeShareScreen = closeShareScreen;
    this.imagePostTextTv = imagePostTextTv;
    this.ivUserImage = ivUserImage;
    this.multipleImagesLayout = multipleImagesLayout;
    this.nameLayout = nameLayout;
    this.postDataLayout = postDataLayout;
    this.postEdt = postEdt;
    this.postTextTv = postTextTv;
    this.postedImage = postedImage;
    this.postedUSerImg = postedUSerImg;
    this.postedUserNameTv = postedUserNameTv;
    this.secondLayout = secondLayout;
    this.sharePost = sharePost;
    this.singleImageLayout = singleImageLayout;
    this.topLayout = topLayout;
    this.videoPlayImg = videoPlayImg;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only provides layout
   * parameters, as LayoutInflater defines.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates the share layout id, and the type argument only sets the
    // declared return type.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached and has no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_share, because the layout id passed down is
   * fixed and selects the binding built over it.
   */
  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result, whose class was chosen by
    // R.layout.fragment_share.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
