/*
 * Holds typed, final references to the eight views of the video_fillter_fragment layout and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.video_fillter_fragment, so the data binding runtime picks the concrete subclass and
 * finds the views. The no-component overloads only fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take the component explicitly. Fields are set once
 * in the constructor and never change afterwards.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public abstract class VideoFillterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final RecyclerView rcvVideoFillters;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView replyBackImg;

  @NonNull
  public final RelativeLayout replyHeader;

  @NonNull
  public final LinearLayout rlChat;

  /**
   * Views arrive in a fixed parameter order that matches the field names sorted by character code
   * (btnDone first, rlChat last), not their order in the layout. The subclass passes them from its
   * bindings array in this same order, so changing the parameter order without changing the
   * subclass's casts would put the wrong view in a field or throw ClassCastException.
   */
  protected VideoFillterFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnDone, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout llHeading, @NonNull RecyclerView rcvVideoFillters,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView replyBackImg,
      @NonNull RelativeLayout replyHeader, @NonNull LinearLayout rlChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.coordinatorLayout = coordinatorLayout;
    this.llHeading = llHeading;
    this.rcvVideoFillters = rcvVideoFillters;
    this.relativeLayout = relativeLayout;
    this.replyBackImg = replyBackImg;
    this.replyHeader = replyHeader;
    this.rlChat = rlChat;
  }

  @NonNull
  public static VideoFillterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view, and when attachToRoot is true the view is
    // also added to it. The default component may be null, and that null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFillterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFillterFragmentBinding>inflateInternal(inflater, R.layout.video_fillter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFillterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFillterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view gets no parent layout params
    // and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<VideoFillterFragmentBinding>inflateInternal(inflater, R.layout.video_fillter_fragment, null, false, component);
  }

  @NonNull
  public static VideoFillterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFillterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated video_fillter_fragment layout, because the
    // layout id is what the runtime binds against; the result is then cast to this type.
    return (VideoFillterFragmentBinding)bind(component, view, R.layout.video_fillter_fragment);
  }
}
