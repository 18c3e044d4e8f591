/*
 * Holds typed references to the 32 views with ids in the fragment_conversation layout. Among them
 * are text views, an edit text, a toolbar, many layouts, two RecyclerViews, a Chronometer, a
 * SpinKitView and a LoadingDots view. The protected constructor takes the views in field order and
 * stores each in the final field of the same name. The static inflate and bind methods create or
 * attach the binding for R.layout.fragment_conversation, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;
import com.zalvolia.conversation.widgets.LoadingDots;

/**
 * Binding for fragment_conversation: it exposes each view with an id as a final field.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout animationlayout;

  @NonNull
  public final RecyclerView attachementRecyclerview;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final RBRegularEditText etMessage;

  /**
   * This is the first of nine ImageView fields, running to ivgalley; the compiler cannot tell them
   * apart in the constructor call.
   */
  @NonNull
  public final ImageView ivAttachementlayout;

  @NonNull
  public final ImageView ivAttachements;

  @NonNull
  public final ImageView ivDummy;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivOnlineOffline;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ImageView ivgalley;

  /**
   * Typed as RelativeLayout despite its ll prefix, like llLayout, so only RelativeLayout members
   * apply.
   */
  @NonNull
  public final RelativeLayout llAttachLayout;

  @NonNull
  public final LinearLayout llBackNavigator;

  @NonNull
  public final RelativeLayout llLayout;

  /**
   * llLoader holds a SpinKitView, not a LinearLayout, whatever its prefix suggests.
   */
  @NonNull
  public final SpinKitView llLoader;

  @NonNull
  public final LinearLayout llLoadingDots;

  @NonNull
  public final LinearLayout llMenuOptions;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llUnblock;

  @NonNull
  public final LinearLayout llUploadOptions;

  @NonNull
  public final LoadingDots loadingDots;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlChatBox;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RBMediumTextView tvName;

  /**
   * tvTitle is an RBRegularTextView while tvName and tvUserName are RBMediumTextView, so they are
   * not interchangeable in the constructor.
   */
  @NonNull
  public final RBRegularTextView tvTitle;

  @NonNull
  public final RBMediumTextView tvUserName;

  /**
   * Parameters run in the same order as the fields. The nine ImageViews, seven LinearLayouts, six
   * RelativeLayouts, two RecyclerViews and two RBMediumTextViews share types, so swapping two of
   * the same type still compiles but binds each field to the other view.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout animationlayout
      , RecyclerView attachementRecyclerview
      , Chronometer chronometer
      , RBRegularEditText etMessage
      , ImageView ivAttachementlayout
      , ImageView ivAttachements
      , ImageView ivDummy
      , ImageView ivEmoji
      , ImageView ivOnlineOffline
      , ImageView ivProfilePic
      , ImageView ivSend
      , ImageView ivUserImage
      , ImageView ivgalley
      , RelativeLayout llAttachLayout
      , LinearLayout llBackNavigator
      , RelativeLayout llLayout
      , SpinKitView llLoader
      , LinearLayout llLoadingDots
      , LinearLayout llMenuOptions
      , LinearLayout llRecording
      , LinearLayout llSearch
      , LinearLayout llUnblock
      , LinearLayout llUploadOptions
      , LoadingDots loadingDots
      , RecyclerView recyclerView
      , RelativeLayout rlChat
      , RelativeLayout rlChatBox
      , RelativeLayout rlProfilePic
      , Toolbar toolbar
      , RBMediumTextView tvName
      , RBRegularTextView tvTitle
      , RBMediumTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationlayout = animationlayout;
    this.attachementRecyclerview = attachementRecyclerview;
    this.chronometer = chronometer;
    this.etMessage = etMessage;
    this.ivAttachementlayout = ivAttachementlayout;
    this.ivAttachements = ivAttachements;
    this.ivDummy = ivDummy;
    this.ivEmoji = ivEmoji;
    this.ivOnlineOffline = ivOnlineOffline;
    this.ivProfilePic = ivProfilePic;
    this.ivSend = ivSend;
    this.ivUserImage = ivUserImage;
    this.ivgalley = ivgalley;
    this.llAttachLayout = llAttachLayout;
    this.llBackNavigator = llBackNavigator;
    this.llLayout = llLayout;
    this.llLoader = llLoader;
    this.llLoadingDots = llLoadingDots;
    this.llMenuOptions = llMenuOptions;
    this.llRecording = llRecording;
    this.llSearch = llSearch;
    this.llUnblock = llUnblock;
    this.llUploadOptions = llUploadOptions;
    this.loadingDots = loadingDots;
    this.recyclerView = recyclerView;
    this.rlChat = rlChat;
    this.rlChatBox = rlChatBox;
    this.rlProfilePic = rlProfilePic;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need no component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_conversation through inflateInternal, which returns the binding
    // built for that layout; with attachToRoot true the new views are also added to root.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout parameters from the XML are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
