/*
 * Wraps the comments_fragment layout in a typed holder that exposes sixteen views: two
 * RecyclerView fields, a CoordinatorLayout, a SocialAutoCompleteTextView, four ImageView fields,
 * two LinearLayout fields, two RelativeLayout fields and four CustomTextView fields. Callers get
 * an instance from the inflate overloads, which build the layout under a parent or detached, or
 * from bind on a view already inflated from that layout. Each overload without a component
 * argument passes the data binding default component to the overload that takes one. A subclass
 * hands every view to the protected constructor, and final fields hold them for the life of the
 * binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView;

/**
 * All sixteen fields are final and assigned once in the constructor, so a reference cannot be
 * swapped later without building a new binding.
 */
public abstract class CommentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentsRV;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SocialAutoCompleteTextView etMessage;

  @NonNull
  public final ImageView ivAddFiles;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llLikesLayout;

  @NonNull
  public final ImageView replyBackImg;

  @NonNull
  public final LinearLayout replyHeader;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlChatBox;

  @NonNull
  public final RecyclerView stickersRecyclerView;

  @NonNull
  public final CustomTextView tvPostComments;

  @NonNull
  public final CustomTextView tvPostDisLikes;

  @NonNull
  public final CustomTextView tvPostLikes;

  @NonNull
  public final CustomTextView tvPostShare;

  /**
   * Many parameters share a type: ivAddFiles, ivAddImage and ivSend are adjacent ImageView
   * arguments, rlChat and rlChatBox are both RelativeLayout, and the four CustomTextView arguments
   * come last. A subclass must pass each group in exactly this order, because a swap inside a
   * group compiles yet wires a field to the wrong view.
   */
  protected CommentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentsRV, CoordinatorLayout coordinatorLayout,
      SocialAutoCompleteTextView etMessage, ImageView ivAddFiles, ImageView ivAddImage,
      ImageView ivSend, LinearLayout llLikesLayout, ImageView replyBackImg,
      LinearLayout replyHeader, RelativeLayout rlChat, RelativeLayout rlChatBox,
      RecyclerView stickersRecyclerView, CustomTextView tvPostComments,
      CustomTextView tvPostDisLikes, CustomTextView tvPostLikes, CustomTextView tvPostShare) {
    // The base class is set up with the component, the root and the observed-field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRV = commentsRV;
    this.coordinatorLayout = coordinatorLayout;
    this.etMessage = etMessage;
    this.ivAddFiles = ivAddFiles;
    this.ivAddImage = ivAddImage;
    this.ivSend = ivSend;
    this.llLikesLayout = llLikesLayout;
    this.replyBackImg = replyBackImg;
    this.replyHeader = replyHeader;
    this.rlChat = rlChat;
    this.rlChatBox = rlChatBox;
    this.stickersRecyclerView = stickersRecyclerView;
    this.tvPostComments = tvPostComments;
    this.tvPostDisLikes = tvPostDisLikes;
    this.tvPostLikes = tvPostLikes;
    this.tvPostShare = tvPostShare;
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is resolved through R.layout.comments_fragment. attachToRoot true adds the view
    // to root, and false only borrows root's layout parameters.
    return ViewDataBinding.<CommentsFragmentBinding>inflateInternal(inflater, R.layout.comments_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached, without parent-derived layout
    // parameters.
    return ViewDataBinding.<CommentsFragmentBinding>inflateInternal(inflater, R.layout.comments_fragment, null, false, component);
  }

  public static CommentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from comments_fragment, and the cast narrows the base-class
    // result to this type.
    return (CommentsFragmentBinding)bind(component, view, R.layout.comments_fragment);
  }
}
