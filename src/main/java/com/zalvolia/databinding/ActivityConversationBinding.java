/*
 * Holds one typed, final reference to each identified view of the activity_conversation layout, so
 * screen code can reach the chat toolbar, message list, attachment and upload panels, reply bar,
 * input field and recording controls without looking views up by id. The class is abstract: a
 * concrete subclass maps the inflated view tree into an array and hands every view to the
 * protected constructor in a fixed order. The static inflate methods build a new tree from the
 * layout resource, while bind wraps a tree that is already inflated. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the overload that
 * takes one.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;
import com.zalvolia.conversation.widgets.LoadingDots;
import com.zalvolia.customclasses.CustomTextView;

public abstract class ActivityConversationBinding extends ViewDataBinding {
  /**
   * Every field from here down is assigned once in the constructor and cannot be reassigned, so a
   * holder of this binding sees the same view objects for the life of the binding. The NonNull
   * annotations tell callers they need not null-check them.
   */
  @NonNull
  public final RelativeLayout animationlayout;

  @NonNull
  public final RecyclerView attachementRecyclerview;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final RBRegularEditText etMessage;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgRemoveReply;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView ivAttachementlayout;

  @NonNull
  public final ImageView ivAttachements;

  @NonNull
  public final ImageView ivDummy;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivOnlineOffline;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RelativeLayout llAttachLayout;

  @NonNull
  public final LinearLayout llAttachments;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llBackNavigator;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final SpinKitView llLoader;

  @NonNull
  public final LinearLayout llLoadingDots;

  @NonNull
  public final LinearLayout llMenuOptions;

  @NonNull
  public final LinearLayout llMoveToBottom;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final LinearLayout llReplySelect;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llUploadOptions;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LoadingDots loadingDots;

  @NonNull
  public final ProgressBar mediaUploadProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlChatBox;

  @NonNull
  public final RelativeLayout rlCommentSection;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RBBoldTextView tvBlock;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvReplyMessage;

  @NonNull
  public final RBRegularTextView tvTitle;

  @NonNull
  public final CustomTextView tvUserName;

  /**
   * Parameter order is the contract with the subclass, because each argument is stored into the
   * field of the same name. A subclass that passes two same-typed views in swapped positions, for
   * example two of the many ImageView arguments, still compiles but leaves the fields pointing at
   * the wrong views.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout animationlayout, RecyclerView attachementRecyclerview, Chronometer chronometer,
      RBRegularEditText etMessage, ImageView imgGallery, ImageView imgRemoveReply, ImageView imgReply,
      ImageView ivAttachementlayout, ImageView ivAttachements, ImageView ivDummy, ImageView ivEmoji,
      ImageView ivMedia, ImageView ivOnlineOffline, ImageView ivProfilePic, ImageView ivSend,
      ImageView ivUserImage, RelativeLayout llAttachLayout, LinearLayout llAttachments,
      LinearLayout llAudio, LinearLayout llBackNavigator, LinearLayout llDelete,
      LinearLayout llDocument, LinearLayout llGallery, RelativeLayout llLayout, SpinKitView llLoader,
      LinearLayout llLoadingDots, LinearLayout llMenuOptions, LinearLayout llMoveToBottom,
      LinearLayout llRecording, LinearLayout llReplySelect, LinearLayout llSearch,
      LinearLayout llUploadOptions, LinearLayout llVideo, LoadingDots loadingDots,
      ProgressBar mediaUploadProgressBar, RecyclerView recyclerView, RelativeLayout rlChat,
      RelativeLayout rlChatBox, RelativeLayout rlCommentSection, RelativeLayout rlProfilePic,
      Toolbar toolbar, RBBoldTextView tvBlock, CustomTextView tvName, CustomTextView tvReplyMessage,
      RBRegularTextView tvTitle, CustomTextView tvUserName) {
    // The base binding receives the component, the root view and the number of locally observed
    // fields before any view field is set; the subclass in this package passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationlayout = animationlayout;
    this.attachementRecyclerview = attachementRecyclerview;
    this.chronometer = chronometer;
    this.etMessage = etMessage;
    this.imgGallery = imgGallery;
    this.imgRemoveReply = imgRemoveReply;
    this.imgReply = imgReply;
    this.ivAttachementlayout = ivAttachementlayout;
    this.ivAttachements = ivAttachements;
    this.ivDummy = ivDummy;
    this.ivEmoji = ivEmoji;
    this.ivMedia = ivMedia;
    this.ivOnlineOffline = ivOnlineOffline;
    this.ivProfilePic = ivProfilePic;
    this.ivSend = ivSend;
    this.ivUserImage = ivUserImage;
    this.llAttachLayout = llAttachLayout;
    this.llAttachments = llAttachments;
    this.llAudio = llAudio;
    this.llBackNavigator = llBackNavigator;
    this.llDelete = llDelete;
    this.llDocument = llDocument;
    this.llGallery = llGallery;
    this.llLayout = llLayout;
    this.llLoader = llLoader;
    this.llLoadingDots = llLoadingDots;
    this.llMenuOptions = llMenuOptions;
    this.llMoveToBottom = llMoveToBottom;
    this.llRecording = llRecording;
    this.llReplySelect = llReplySelect;
    this.llSearch = llSearch;
    this.llUploadOptions = llUploadOptions;
    this.llVideo = llVideo;
    this.loadingDots = loadingDots;
    this.mediaUploadProgressBar = mediaUploadProgressBar;
    this.recyclerView = recyclerView;
    this.rlChat = rlChat;
    this.rlChatBox = rlChatBox;
    this.rlCommentSection = rlCommentSection;
    this.rlProfilePic = rlProfilePic;
    this.toolbar = toolbar;
    this.tvBlock = tvBlock;
    this.tvName = tvName;
    this.tvReplyMessage = tvReplyMessage;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Inflates a fresh activity_conversation tree. When attachToRoot is true the tree is added to
   * root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes whatever default component DataBindingUtil currently holds and routes to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. inflateInternal inflates the layout resource and returns the
    // binding created for it, typed as this class through the explicit type argument.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Applies the same default-component substitution, forwarding to the overload that inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout
    // parameters, so the caller must attach it, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  /**
   * Use this when the view tree already exists; the view must be the root of an
   * activity_conversation tree.
   */
  @NonNull
  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup keyed by the layout id and casts the result. The cast
    // assumes the view was inflated from activity_conversation.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
