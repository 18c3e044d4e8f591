/*
 * Exposes the 23 identified views of the fragment_chat layout as final typed fields, among them
 * two RecyclerViews, a Chronometer, an edit text, several image views and two loader views. An
 * instance comes either from inflating the layout or from binding a view tree created elsewhere.
 * Each route ends in the concrete subclass, which resolves the views and passes them all to the
 * protected constructor at once. The default-component overloads forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent(), so each route makes a single call to inflateInternal
 * or bind.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

/**
 * Field types come from Fresco (SimpleDraweeView), SpinKit and RecyclerView, so those libraries
 * must be on the classpath for this type to load.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout animationlayout;

  @NonNull
  public final RecyclerView attachementRecyclerview;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final RBRegularEditText etMessage;

  @NonNull
  public final ImageView ivAttachementlayout;

  @NonNull
  public final ImageView ivAttachements;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivDummy;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final SimpleDraweeView ivUserImage;

  @NonNull
  public final ImageView ivgalley;

  @NonNull
  public final RelativeLayout llAttachLayout;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final SpinKitView llLoader;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlChatBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RBRegularTextView tvTitle;

  @NonNull
  public final RBMediumTextView tvUserName;

  /**
   * Assigns all 23 views in the order given. Seven parameters are plain ImageViews and five are
   * RelativeLayouts, so an argument moved by one place still compiles but, for example, points
   * ivSend at another image.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout animationlayout, RecyclerView attachementRecyclerview, Chronometer chronometer,
      RBRegularEditText etMessage, ImageView ivAttachementlayout, ImageView ivAttachements,
      ImageView ivBackArrow, ImageView ivDummy, ImageView ivEmoji, ImageView ivSend,
      SimpleDraweeView ivUserImage, ImageView ivgalley, RelativeLayout llAttachLayout,
      RelativeLayout llLayout, SpinKitView llLoader, LinearLayout llRecording,
      ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout rlChat,
      RelativeLayout rlChatBox, Toolbar toolbar, RBRegularTextView tvTitle,
      RBMediumTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationlayout = animationlayout;
    this.attachementRecyclerview = attachementRecyclerview;
    this.chronometer = chronometer;
    this.etMessage = etMessage;
    this.ivAttachementlayout = ivAttachementlayout;
    this.ivAttachements = ivAttachements;
    this.ivBackArrow = ivBackArrow;
    this.ivDummy = ivDummy;
    this.ivEmoji = ivEmoji;
    this.ivSend = ivSend;
    this.ivUserImage = ivUserImage;
    this.ivgalley = ivgalley;
    this.llAttachLayout = llAttachLayout;
    this.llLayout = llLayout;
    this.llLoader = llLoader;
    this.llRecording = llRecording;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlChat = rlChat;
    this.rlChatBox = rlChatBox;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Passes root so the inflated views get layout params from it. The caller must add the root view
   * unless attachToRoot is true.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view has no parent layout params
   * until it is placed in a container.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Wraps a fragment_chat view tree that already exists, so the same widgets are reused rather
   * than created again.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class for R.layout.fragment_chat, and the cast relies
    // on that class extending this one.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
