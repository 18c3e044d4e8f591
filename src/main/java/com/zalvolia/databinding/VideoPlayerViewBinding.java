/*
 * Binds the video_player_view layout, whose views include an ExoPlayer PlayerView, a ProgressBar,
 * an ImageView and several layouts, and keeps one final field for each. All six static methods
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.video_player_view, and the ones without a component argument use
 * DataBindingUtil.getDefaultComponent(). The runtime builds the concrete subclass, which passes
 * the found views to the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalvolia.R;

public abstract class VideoPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imvShareVideo;

  @NonNull
  public final LinearLayout imvWatchAgain;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlButtonsAfter;

  @NonNull
  public final RelativeLayout rlPlayButton;

  @NonNull
  public final RelativeLayout rlVideoViewParent;

  /**
   * Parameters follow the field names in sorted order, not the layout order. The subclass
   * therefore passes bindings[5] first as imvShareVideo and the root bindings[0] last as
   * rlVideoViewParent, so any change must be made on both sides together.
   */
  protected VideoPlayerViewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout imvShareVideo, @NonNull LinearLayout imvWatchAgain,
      @NonNull ImageView ivVideoImage, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlButtonsAfter,
      @NonNull RelativeLayout rlPlayButton, @NonNull RelativeLayout rlVideoViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvShareVideo = imvShareVideo;
    this.imvWatchAgain = imvWatchAgain;
    this.ivVideoImage = ivVideoImage;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rlButtonsAfter = rlButtonsAfter;
    this.rlPlayButton = rlPlayButton;
    this.rlVideoViewParent = rlVideoViewParent;
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is passed through unchanged. attachToRoot decides whether the new
    // view is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form in which the caller chooses the binding component; the layout id is fixed to
    // video_player_view.
    return ViewDataBinding.<VideoPlayerViewBinding>inflateInternal(inflater, R.layout.video_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, and the caller must add it
    // to a container.
    return ViewDataBinding.<VideoPlayerViewBinding>inflateInternal(inflater, R.layout.video_player_view, null, false, component);
  }

  @NonNull
  public static VideoPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a video_player_view inflation; the runtime result is cast to
    // this binding type.
    return (VideoPlayerViewBinding)bind(component, view, R.layout.video_player_view);
  }
}
