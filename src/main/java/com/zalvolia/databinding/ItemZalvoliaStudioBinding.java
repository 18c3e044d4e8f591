package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.siva_post.SparkButton;

/**
 * Binding for R.layout.item_zalvolia_studio that exposes each view with an id as a final field.
 * Fields are set once in the constructor and are never reassigned, so holding a reference to one
 * is as long-lived as the binding itself.
 */
public abstract class ItemZalvoliaStudioBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ShareimageLayout;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ImageView disLikeImg;

  @NonNull
  public final TextView disLikesTv;

  @NonNull
  public final ImageView dropDownImg;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView gridImg;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ConstraintLayout likesLayout;

  @NonNull
  public final TextView likesTv;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * Field named parent holds the layout's root view, not the ViewGroup it is attached to. It is
   * bindings[0] in the implementation.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView postTextTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reshareImg;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final ImageView shareImgOnlineStatus;

  @NonNull
  public final TextView sharesTv;

  @NonNull
  public final SparkButton sparkButton;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final FrameLayout transparentBg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView viewsTv;

  /**
   * Argument order must match the cast order in ItemZalvoliaStudioBindingImpl. Swapping two
   * parameters of the same type compiles but binds the wrong view.
   */
  protected ItemZalvoliaStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ShareimageLayout, ImageView commentImg, TextView commentsTv,
      ConstraintLayout dataLayout, ConstraintLayout detailsLayout, ImageView disLikeImg,
      TextView disLikesTv, ImageView dropDownImg, TextView followTv, TextView gridImg,
      ImageView imgUserPhoto, ConstraintLayout likesLayout, TextView likesTv,
      FrameLayout mediaContainer, ConstraintLayout parent, TextView postTextTv,
      ProgressBar progressBar, ImageView reshareImg, TextView seeMoreTv,
      ImageView shareImgOnlineStatus, TextView sharesTv, SparkButton sparkButton,
      ImageView thumbnail, FrameLayout transparentBg, TextView userNameTv, TextView viewsTv) {
    // The local field count reaches ViewDataBinding first. The Impl passes 0 because this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ShareimageLayout = ShareimageLayout;
    this.commentImg = commentImg;
    this.commentsTv = commentsTv;
    this.dataLayout = dataLayout;
    this.detailsLayout = detailsLayout;
    this.disLikeImg = disLikeImg;
    this.disLikesTv = disLikesTv;
    this.dropDownImg = dropDownImg;
    this.followTv = followTv;
    this.gridImg = gridImg;
    this.imgUserPhoto = imgUserPhoto;
    this.likesLayout = likesLayout;
    this.likesTv = likesTv;
    this.mediaContainer = mediaContainer;
    this.parent = parent;
    this.postTextTv = postTextTv;
    this.progressBar = progressBar;
    this.reshareImg = reshareImg;
    this.seeMoreTv = seeMoreTv;
    this.shareImgOnlineStatus = shareImgOnlineStatus;
    this.sharesTv = sharesTv;
    this.sparkButton = sparkButton;
    this.thumbnail = thumbnail;
    this.transparentBg = transparentBg;
    this.userNameTv = userNameTv;
    this.viewsTv = viewsTv;
  }

  /**
   * Uses the default component, so any binding adapters registered through DataBindingUtil apply.
   */
  @NonNull
  public static ItemZalvoliaStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must not be null, since LayoutInflater needs a parent to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_zalvolia_studio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemZalvoliaStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_zalvolia_studio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the root are not resolved against any container.
   */
  @NonNull
  public static ItemZalvoliaStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_zalvolia_studio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemZalvoliaStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZalvoliaStudioBinding>inflateInternal(inflater, R.layout.item_zalvolia_studio, null, false, component);
  }

  /**
   * The view must be the root of an item_zalvolia_studio layout, otherwise binding fails.
   */
  @NonNull
  public static ItemZalvoliaStudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemZalvoliaStudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching, so it yields the Impl generated for this layout.
    return (ItemZalvoliaStudioBinding)bind(component, view, R.layout.item_zalvolia_studio);
  }
}
