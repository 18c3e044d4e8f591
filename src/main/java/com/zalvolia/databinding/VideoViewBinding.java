/*
 * Binds the video_view layout and exposes its single framework VideoView as myvideoview. The
 * static inflate and bind methods all route to ViewDataBinding with R.layout.video_view. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), while the
 * deprecated overloads take the component explicitly.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class VideoViewBinding extends ViewDataBinding {
  @NonNull
  public final VideoView myvideoview;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the only view stored here is myvideoview.
   */
  protected VideoViewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull VideoView myvideoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myvideoview = myvideoview;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoViewBinding>inflateInternal(inflater, R.layout.video_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must place getRoot() in a container
    // itself.
    return ViewDataBinding.<VideoViewBinding>inflateInternal(inflater, R.layout.video_view, null, false, component);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated video_view layout; the runtime result is cast to
    // VideoViewBinding.
    return (VideoViewBinding)bind(component, view, R.layout.video_view);
  }
}
