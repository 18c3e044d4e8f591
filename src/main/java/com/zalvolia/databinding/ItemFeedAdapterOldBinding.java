/*
 * Holds direct, typed references to the views of the feed item layout, so adapter code can read
 * them as fields instead of looking each one up. The layout's included video player part is held
 * as its own binding, not as a View. The static inflate and bind factories pass the layout
 * resource to ViewDataBinding, which builds the concrete subclass. That subclass maps the view
 * tree and hands every reference to the protected constructor, which stores each one exactly once
 * in a final field. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.utils.CollageView;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView;
import com.zalvolia.siva_post.SparkButton;

/**
 * Abstract because all change tracking and binding execution live in the concrete subclass. This
 * type only fixes the view fields and the factory methods that callers depend on.
 */
public abstract class ItemFeedAdapterOldBinding extends ViewDataBinding {
  /**
   * Like every field below, this is final and marked non-null. It is assigned once in the
   * constructor and never reassigned, so a held binding always points at the same view objects.
   */
  @NonNull
  public final ConstraintLayout clPostHide;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final CollageView collageView;

  /**
   * Differs from commentimage below only by letter case. The two are separate views, taken from
   * different slots of the mapped view array (42 and 62), so check which one an edit targets.
   */
  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final RelativeLayout commentLikeLayout;

  @NonNull
  public final CustomTextView commentLikeTv;

  @NonNull
  public final CustomTextView commentReplyTv;

  @NonNull
  public final CustomTextView commentTimeTv;

  @NonNull
  public final ImageView commentUserOnlineStatus;

  @NonNull
  public final RelativeLayout commentcountLayout;

  @NonNull
  public final ImageView commenterImg;

  @NonNull
  public final TextView commenterNameTv;

  @NonNull
  public final ImageView commenterPersonImg;

  @NonNull
  public final CustomTextView commenterPersonnameTv;

  /**
   * The lower-case twin of commentImage; it is a distinct ImageView, not an alias for the same
   * view.
   */
  @NonNull
  public final ImageView commentimage;

  @NonNull
  public final LinearLayout commentsParent;

  @NonNull
  public final CustomTextView commentsTextTv;

  @NonNull
  public final ImageView dummyOne;

  @NonNull
  public final ImageView dummyTwo;

  @NonNull
  public final SocialAutoCompleteTextView etMessage;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView ivAddFiles;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivMenuoptions;

  @NonNull
  public final ImageView ivOrgPostUserImage;

  @NonNull
  public final ImageView ivOrgPostUserOnline;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ImageView ivUserOnline;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final LinearLayout llOrgPost;

  @NonNull
  public final LinearLayout llOrgPostUserDetails;

  @NonNull
  public final LinearLayout llPolling;

  @NonNull
  public final LinearLayout llPostDeleted;

  /**
   * One of the three views taken from tagged slots rather than the id table (slot 1). It is also
   * the view that contains the included video player layout.
   */
  @NonNull
  public final LinearLayout mainPostLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView postComments;

  @NonNull
  public final TextView postComments1;

  @NonNull
  public final TextView postDisLikes;

  @NonNull
  public final TextView postLikes;

  @NonNull
  public final TextView postShared;

  @NonNull
  public final ImageView postedImage;

  @NonNull
  public final LinearLayout repliesLayout;

  @NonNull
  public final ImageView replyUserImg;

  @NonNull
  public final TextView replytext;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlChatBox;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Holds the root view of the inflated layout (slot 0 of the mapped array), so it is the view an
   * adapter attaches and recycles.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlParentViewPager;

  @NonNull
  public final RelativeLayout rlSingleCommentLayout;

  @NonNull
  public final RecyclerView rvPolling;

  /**
   * Typed as a RelativeLayout despite its prefix. It fills slot 2, one of the tagged slots, so
   * casting it to RecyclerView would fail at runtime.
   */
  @NonNull
  public final RelativeLayout rvSkeleton;

  @NonNull
  public final ImageView selfImage;

  @NonNull
  public final TextView sharesnoozeTv;

  @NonNull
  public final LinearLayout singlecommentsParent;

  @NonNull
  public final TextView snoozeTv;

  @NonNull
  public final SparkButton sparkButton;

  @NonNull
  public final SparkButton sparkButtoncomment;

  @NonNull
  public final ImageView stikkerImg;

  @NonNull
  public final ImageView stikkerImgSingle;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCommentsText;

  @NonNull
  public final CustomTextView tvLikedUsersLabel;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvOrgLocationName;

  @NonNull
  public final TextView tvOrgPostDateAndTime;

  @NonNull
  public final TextView tvOrgPostTextData;

  @NonNull
  public final TextView tvOrgPostUserName;

  @NonNull
  public final TextView tvPagerCount;

  @NonNull
  public final TextView tvPollName;

  @NonNull
  public final TextView tvPollQuestion;

  @NonNull
  public final TextView tvPollVotes;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final TextView tvPostDateAndTime;

  @NonNull
  public final TextView tvPostTextData;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView undoButton;

  /**
   * A nested binding for the included layout, not a View. Its own views are reached through its
   * fields or its root, and the concrete subclass forwards invalidation and the lifecycle owner to
   * it.
   */
  @NonNull
  public final VideoPlayerViewBinding videoPlayerView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views in exactly the order the fields are declared; the subclass must cast and
   * pass them in that same order. _localFieldCount is the number of observable local fields the
   * base class tracks, and the subclass passes 1 for the included binding.
   */
  protected ItemFeedAdapterOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPostHide, ImageView closeImg, CollageView collageView,
      ImageView commentImage, RelativeLayout commentLikeLayout, CustomTextView commentLikeTv,
      CustomTextView commentReplyTv, CustomTextView commentTimeTv,
      ImageView commentUserOnlineStatus, RelativeLayout commentcountLayout, ImageView commenterImg,
      TextView commenterNameTv, ImageView commenterPersonImg, CustomTextView commenterPersonnameTv,
      ImageView commentimage, LinearLayout commentsParent, CustomTextView commentsTextTv,
      ImageView dummyOne, ImageView dummyTwo, SocialAutoCompleteTextView etMessage,
      TextView followTv, ImageView ivAddFiles, ImageView ivAddImage, ImageView ivMenuoptions,
      ImageView ivOrgPostUserImage, ImageView ivOrgPostUserOnline, ImageView ivSend,
      ImageView ivUserImage, ImageView ivUserOnline, RelativeLayout likeLayout,
      LinearLayout llComments, LinearLayout llLikes, LinearLayout llOrgPost,
      LinearLayout llOrgPostUserDetails, LinearLayout llPolling, LinearLayout llPostDeleted,
      LinearLayout mainPostLayout, NestedScrollView nestedScrollView, TextView postComments,
      TextView postComments1, TextView postDisLikes, TextView postLikes, TextView postShared,
      ImageView postedImage, LinearLayout repliesLayout, ImageView replyUserImg, TextView replytext,
      RelativeLayout rlChat, RelativeLayout rlChatBox, RelativeLayout rlImage,
      RelativeLayout rlParent, RelativeLayout rlParentViewPager,
      RelativeLayout rlSingleCommentLayout, RecyclerView rvPolling, RelativeLayout rvSkeleton,
      ImageView selfImage, TextView sharesnoozeTv, LinearLayout singlecommentsParent,
      TextView snoozeTv, SparkButton sparkButton, SparkButton sparkButtoncomment,
      ImageView stikkerImg, ImageView stikkerImgSingle, ConstraintLayout topLayout,
      TextView tvCommentsText, CustomTextView tvLikedUsersLabel, TextView tvLocationName,
      TextView tvOrgLocationName, TextView tvOrgPostDateAndTime, TextView tvOrgPostTextData,
      TextView tvOrgPostUserName, TextView tvPagerCount, TextView tvPollName,
      TextView tvPollQuestion, TextView tvPollVotes, TextView tvPostComment,
      TextView tvPostDateAndTime, TextView tvPostTextData, TextView tvUserName,
      TextView undoButton, VideoPlayerViewBinding videoPlayerView, ViewPager viewPager) {
    // Must run first so that the base class records the component, the root and the size of its
    // observer table before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPostHide = clPostHide;
    this.closeImg = closeImg;
    this.collageView = collageView;
    this.commentImage = commentImage;
    this.commentLikeLayout = commentLikeLayout;
    this.commentLikeTv = commentLikeTv;
    this.commentReplyTv = commentReplyTv;
    this.commentTimeTv = commentTimeTv;
    this.commentUserOnlineStatus = commentUserOnlineStatus;
    this.commentcountLayout = commentcountLayout;
    this.commenterImg = commenterImg;
    this.commenterNameTv = commenterNameTv;
    this.commenterPersonImg = commenterPersonImg;
    this.commenterPersonnameTv = commenterPersonnameTv;
    this.commentimage = commentimage;
    this.commentsParent = commentsParent;
    this.commentsTextTv = commentsTextTv;
    this.dummyOne = dummyOne;
    this.dummyTwo = dummyTwo;
    this.etMessage = etMessage;
    this.followTv = followTv;
    this.ivAddFiles = ivAddFiles;
    this.ivAddImage = ivAddImage;
    this.ivMenuoptions = ivMenuoptions;
    this.ivOrgPostUserImage = ivOrgPostUserImage;
    this.ivOrgPostUserOnline = ivOrgPostUserOnline;
    this.ivSend = ivSend;
    this.ivUserImage = ivUserImage;
    this.ivUserOnline = ivUserOnline;
    this.likeLayout = likeLayout;
    this.llComments = llComments;
    this.llLikes = llLikes;
    this.llOrgPost = llOrgPost;
    this.llOrgPostUserDetails = llOrgPostUserDetails;
    this.llPolling = llPolling;
    this.llPostDeleted = llPostDeleted;
    this.mainPostLayout = mainPostLayout;
    this.nestedScrollView = nestedScrollView;
    this.postComments = postComments;
    this.postComments1 = postComments1;
    this.postDisLikes = postDisLikes;
    this.postLikes = postLikes;
    this.postShared = postShared;
    this.postedImage = postedImage;
    this.repliesLayout = repliesLayout;
    this.replyUserImg = replyUserImg;
    this.replytext = replytext;
    this.rlChat = rlChat;
    this.rlChatBox = rlChatBox;
    this.rlImage = rlImage;
    this.rlParent = rlParent;
    this.rlParentViewPager = rlParentViewPager;
    this.rlSingleCommentLayout = rlSingleCommentLayout;
    this.rvPolling = rvPolling;
    this.rvSkeleton = rvSkeleton;
    this.selfImage = selfImage;
    this.sharesnoozeTv = sharesnoozeTv;
    this.singlecommentsParent = singlecommentsParent;
    this.snoozeTv = snoozeTv;
    this.sparkButton = sparkButton;
    this.sparkButtoncomment = sparkButtoncomment;
    this.stikkerImg = stikkerImg;
    this.stikkerImgSingle = stikkerImgSingle;
    this.topLayout = topLayout;
    this.tvCommentsText = tvCommentsText;
    this.tvLikedUsersLabel = tvLikedUsersLabel;
    this.tvLocationName = tvLocationName;
    this.tvOrgLocationName = tvOrgLocationName;
    this.tvOrgPostDateAndTime = tvOrgPostDateAndTime;
    this.tvOrgPostTextData = tvOrgPostTextData;
    this.tvOrgPostUserName = tvOrgPostUserName;
    this.tvPagerCount = tvPagerCount;
    this.tvPollName = tvPollName;
    this.tvPollQuestion = tvPollQuestion;
    this.tvPollVotes = tvPollVotes;
    this.tvPostComment = tvPostComment;
    this.tvPostDateAndTime = tvPostDateAndTime;
    this.tvPostTextData = tvPostTextData;
    this.tvUserName = tvUserName;
    this.undoButton = undoButton;
    this.videoPlayerView = videoPlayerView;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, which is the usual choice for RecyclerView items. root may be null.
   */
  @NonNull
  public static ItemFeedAdapterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an untyped Object and handed on unchanged. The non-deprecated
   * overloads reach the same path with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemFeedAdapterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource item_feed_adapter_old and returns the binding
    // created for its root, typed through the explicit generic argument.
    return ViewDataBinding.<ItemFeedAdapterOldBinding>inflateInternal(inflater, R.layout.item_feed_adapter_old, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is detached; the caller must add it to
   * a container itself.
   */
  @NonNull
  public static ItemFeedAdapterOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload, which passes a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdapterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false flag mean the root gets no layout parameters from any
    // container until the caller attaches it.
    return ViewDataBinding.<ItemFeedAdapterOldBinding>inflateInternal(inflater, R.layout.item_feed_adapter_old, null, false, component);
  }

  /**
   * For a view that is already inflated: the view must be the root of this same layout, or the
   * mapping into the fields cannot match.
   */
  public static ItemFeedAdapterOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAdapterOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is looked up by the layout resource and returns a general
    // ViewDataBinding, hence the cast to this type.
    return (ItemFeedAdapterOldBinding)bind(component, view, R.layout.item_feed_adapter_old);
  }
}
