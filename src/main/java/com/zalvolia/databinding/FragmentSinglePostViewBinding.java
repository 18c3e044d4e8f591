/*
 * Declares the typed view holder for R.layout.fragment_single_post_view, a layout with poll,
 * comment, media, share and chat views. Every field is a public final reference that the protected
 * constructor sets exactly once. The class is abstract, so callers never construct it directly.
 * They get an instance from the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding's inflateInternal or bind and let the data binding runtime build the concrete
 * binding. The four-argument inflate, two-argument inflate and two-argument bind overloads are
 * deprecated and take the component as Object. The other overloads forward to them with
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView;
import com.zalvolia.siva_post.SparkButton;

public abstract class FragmentSinglePostViewBinding extends ViewDataBinding {
  /**
   * Fields are declared in code-point order of their names, so the capitalised ShareimageLayout
   * sorts ahead of every lowercase name. The constructor parameters follow the same order. Callers
   * can read each reference but cannot reassign it. The views themselves are still mutable.
   */
  @NonNull
  public final RelativeLayout ShareimageLayout;

  @NonNull
  public final RelativeLayout choiceFourSection;

  @NonNull
  public final RelativeLayout choiceFourSelectionSection;

  @NonNull
  public final CustomTextView choiceFourValue;

  @NonNull
  public final CustomTextView choiceFourValuePercentage;

  @NonNull
  public final CustomTextView choiceFourValueResult;

  @NonNull
  public final RelativeLayout choiceOneSection;

  @NonNull
  public final RelativeLayout choiceOneSelectionSection;

  @NonNull
  public final CustomTextView choiceOneValue;

  @NonNull
  public final CustomTextView choiceOneValuePercentage;

  @NonNull
  public final CustomTextView choiceOneValueResult;

  @NonNull
  public final RelativeLayout choiceThreeSection;

  @NonNull
  public final RelativeLayout choiceThreeSelectionSection;

  @NonNull
  public final CustomTextView choiceThreeValue;

  @NonNull
  public final CustomTextView choiceThreeValuePercentage;

  @NonNull
  public final CustomTextView choiceThreeValueResult;

  @NonNull
  public final RelativeLayout choiceTwoSection;

  @NonNull
  public final RelativeLayout choiceTwoSelectionSection;

  @NonNull
  public final CustomTextView choiceTwoValue;

  @NonNull
  public final CustomTextView choiceTwoValuePercentage;

  @NonNull
  public final CustomTextView choiceTwoValueResult;

  @NonNull
  public final CustomTextView commentsPostTv;

  @NonNull
  public final RecyclerView commentsRV;

  @NonNull
  public final CustomTextView contentDescription;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomTextView contentTitle;

  @NonNull
  public final CustomTextView contentWebDescription;

  @NonNull
  public final ImageView contentWebImg;

  @NonNull
  public final CustomTextView contentWebTitle;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout deletedPostLayout;

  @NonNull
  public final CustomTextView disLikePostTv;

  @NonNull
  public final ImageView dropDownImg;

  @NonNull
  public final CustomTextView dummyText;

  @NonNull
  public final SimpleDraweeView dummyimgTwo;

  @NonNull
  public final SimpleDraweeView dummyimgone;

  /**
   * Holds a nested binding rather than a View, so the views inside it are reached through
   * emptyLayout's own fields.
   */
  @NonNull
  public final EmptyDataItemBinding emptyLayout;

  @NonNull
  public final SocialAutoCompleteTextView etMessage;

  /**
   * This field is typed NestedScrollView despite its name, so scrolling calls such as
   * smoothScrollTo are available on it directly.
   */
  @NonNull
  public final NestedScrollView frameLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivAddFiles;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RelativeLayout likeImagesLayout;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final CustomTextView likePostTV;

  @NonNull
  public final LinearLayout llLikesLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout mainPostLayout;

  @NonNull
  public final LinearLayout multiplePhotosLayout;

  @NonNull
  public final CustomTextView pollTotalVotes;

  @NonNull
  public final LinearLayout pollingLayout;

  @NonNull
  public final LinearLayout pollingLayoutResult;

  @NonNull
  public final LinearLayout pollingLayoutSelection;

  /**
   * This field is the player view itself, declared directly in this layout. It is separate from
   * the nested videoPlayerView binding further down, so code that drives playback must pick the
   * right one.
   */
  @NonNull
  public final SimpleExoPlayerView postVideoPlayer;

  @NonNull
  public final ImageView postedImage;

  @NonNull
  public final CustomTextView postedTextTv;

  @NonNull
  public final SimpleDraweeView postedUSerImg;

  @NonNull
  public final CustomTextView postedUserNameTv;

  @NonNull
  public final ImageView postedUserOnlineStatus;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlChatBox;

  @NonNull
  public final ImageView shareDropDownImg;

  @NonNull
  public final ImageView shareImgOnlineStatus;

  @NonNull
  public final CustomTextView sharePostTv;

  @NonNull
  public final CustomTextView shareTvPostDateTime;

  @NonNull
  public final RelativeLayout shareUserLayout;

  @NonNull
  public final CustomTextView sharedPostTextTv;

  @NonNull
  public final SimpleDraweeView sharedUserImg;

  @NonNull
  public final CustomTextView sharedUserNameTv;

  @NonNull
  public final RelativeLayout skeltonLayout;

  @NonNull
  public final SparkButton sparkButton;

  @NonNull
  public final RecyclerView stickersRecyclerView;

  /**
   * This field and tvLocationNameShared are plain TextView, unlike most text fields here, which
   * are CustomTextView. Code written against CustomTextView cannot take them without a cast.
   */
  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvLocationNameShared;

  @NonNull
  public final CustomTextView tvPostDateTime;

  /**
   * This is a second nested binding, like emptyLayout. Its inner views are reached through
   * videoPlayerView's own fields, not through this class.
   */
  @NonNull
  public final VideoPlayerViewBinding videoPlayerView;

  @NonNull
  public final CustomTextView viewsCountTv;

  @NonNull
  public final CardView webLayout;

  /**
   * Typed only as View, so just the base View API (visibility, layout params, background) applies
   * without a cast.
   */
  @NonNull
  public final View whoLikesDivider;

  @NonNull
  public final RelativeLayout whoLikesLayout;

  @NonNull
  public final LinearLayout youTubeLayout;

  /**
   * Every view argument is positional, and many neighbours share a type, such as the runs of
   * RelativeLayout and CustomTextView. Swapping two of them still compiles but wires the wrong
   * view into a field. For example, exchanging choiceOneValue and choiceOneValuePercentage would
   * put percentages where values are expected. The order must stay aligned with the field list.
   */
  protected FragmentSinglePostViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ShareimageLayout, RelativeLayout choiceFourSection,
      RelativeLayout choiceFourSelectionSection, CustomTextView choiceFourValue,
      CustomTextView choiceFourValuePercentage, CustomTextView choiceFourValueResult,
      RelativeLayout choiceOneSection, RelativeLayout choiceOneSelectionSection,
      CustomTextView choiceOneValue, CustomTextView choiceOneValuePercentage,
      CustomTextView choiceOneValueResult, RelativeLayout choiceThreeSection,
      RelativeLayout choiceThreeSelectionSection, CustomTextView choiceThreeValue,
      CustomTextView choiceThreeValuePercentage, CustomTextView choiceThreeValueResult,
      RelativeLayout choiceTwoSection, RelativeLayout choiceTwoSelectionSection,
      CustomTextView choiceTwoValue, CustomTextView choiceTwoValuePercentage,
      CustomTextView choiceTwoValueResult, CustomTextView commentsPostTv,
      RecyclerView commentsRV, CustomTextView contentDescription, ImageView contentImg,
      LinearLayout contentLayout, CustomTextView contentTitle, CustomTextView contentWebDescription,
      ImageView contentWebImg, CustomTextView contentWebTitle, LinearLayout dataLayout,
      LinearLayout deletedPostLayout, CustomTextView disLikePostTv, ImageView dropDownImg,
      CustomTextView dummyText, SimpleDraweeView dummyimgTwo, SimpleDraweeView dummyimgone,
      EmptyDataItemBinding emptyLayout, SocialAutoCompleteTextView etMessage,
      NestedScrollView frameLayout, RelativeLayout imageLayout, ImageView ivAddFiles,
      ImageView ivAddImage, ImageView ivSend, RelativeLayout likeImagesLayout,
      RelativeLayout likeLayout, CustomTextView likePostTV, LinearLayout llLikesLayout,
      LinearLayout mainLayout, LinearLayout mainPostLayout, LinearLayout multiplePhotosLayout,
      CustomTextView pollTotalVotes, LinearLayout pollingLayout, LinearLayout pollingLayoutResult,
      LinearLayout pollingLayoutSelection, SimpleExoPlayerView postVideoPlayer,
      ImageView postedImage, CustomTextView postedTextTv, SimpleDraweeView postedUSerImg,
      CustomTextView postedUserNameTv, ImageView postedUserOnlineStatus, RelativeLayout rlChat,
      RelativeLayout rlChatBox, ImageView shareDropDownImg, ImageView shareImgOnlineStatus,
      CustomTextView sharePostTv, CustomTextView shareTvPostDateTime,
      RelativeLayout shareUserLayout, CustomTextView sharedPostTextTv,
      SimpleDraweeView sharedUserImg, CustomTextView sharedUserNameTv,
      RelativeLayout skeltonLayout, SparkButton sparkButton, RecyclerView stickersRecyclerView,
      TextView tvLocationName, TextView tvLocationNameShared, CustomTextView tvPostDateTime,
      VideoPlayerViewBinding videoPlayerView, CustomTextView viewsCountTv, CardView webLayout,
      View whoLikesDivider, RelativeLayout whoLikesLayout, LinearLayout youTubeLayout) {
    // Java requires the super call first. The three leading arguments pass to ViewDataBinding
    // unchanged before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once on every constructor path. Dropping or
    // duplicating one of these lines is a compile error rather than a runtime null.
    this.ShareimageLayout = ShareimageLayout;
    this.choiceFourSection = choiceFourSection;
    this.choiceFourSelectionSection = choiceFourSelectionSection;
    this.choiceFourValue = choiceFourValue;
    this.choiceFourValuePercentage = choiceFourValuePercentage;
    this.choiceFourValueResult = choiceFourValueResult;
    this.choiceOneSection = choiceOneSection;
    this.choiceOneSelectionSection = choiceOneSelectionSection;
    this.choiceOneValue = choiceOneValue;
    this.choiceOneValuePercentage = choiceOneValuePercentage;
    this.choiceOneValueResult = choiceOneValueResult;
    this.choiceThreeSection = choiceThreeSection;
    this.choiceThreeSelectionSection = choiceThreeSelectionSection;
    this.choiceThreeValue = choiceThreeValue;
    this.choiceThreeValuePercentage = choiceThreeValuePercentage;
    this.choiceThreeValueResult = choiceThreeValueResult;
    this.choiceTwoSection = choiceTwoSection;
    this.choiceTwoSelectionSection = choiceTwoSelectionSection;
    this.choiceTwoValue = choiceTwoValue;
    this.choiceTwoValuePercentage = choiceTwoValuePercentage;
    this.choiceTwoValueResult = choiceTwoValueResult;
    this.commentsPostTv = commentsPostTv;
    this.commentsRV = commentsRV;
    this.contentDescription = contentDescription;
    this.contentImg = contentImg;
    this.contentLayout = contentLayout;
    this.contentTitle = contentTitle;
    this.contentWebDescription = contentWebDescription;
    this.contentWebImg = contentWebImg;
    this.contentWebTitle = contentWebTitle;
    this.dataLayout = dataLayout;
    this.deletedPostLayout = deletedPostLayout;
    this.disLikePostTv = disLikePostTv;
    this.dropDownImg = dropDownImg;
    this.dummyText = dummyText;
    this.dummyimgTwo = dummyimgTwo;
    this.dummyimgone = dummyimgone;
    this.emptyLayout = emptyLayout;
    this.etMessage = etMessage;
    this.frameLayout = frameLayout;
    this.imageLayout = imageLayout;
    this.ivAddFiles = ivAddFiles;
    this.ivAddImage = ivAddImage;
    this.ivSend = ivSend;
    this.likeImagesLayout = likeImagesLayout;
    this.likeLayout = likeLayout;
    this.likePostTV = likePostTV;
    this.llLikesLayout = llLikesLayout;
    this.mainLayout = mainLayout;
    this.mainPostLayout = mainPostLayout;
    this.multiplePhotosLayout = multiplePhotosLayout;
    this.pollTotalVotes = pollTotalVotes;
    this.pollingLayout = pollingLayout;
    this.pollingLayoutResult = pollingLayoutResult;
    this.pollingLayoutSelection = pollingLayoutSelection;
    this.postVideoPlayer = postVideoPlayer;
    this.postedImage = postedImage;
    this.postedTextTv = postedTextTv;
    this.postedUSerImg = postedUSerImg;
    this.postedUserNameTv = postedUserNameTv;
    this.postedUserOnlineStatus = postedUserOnlineStatus;
    this.rlChat = rlChat;
    this.rlChatBox = rlChatBox;
    this.shareDropDownImg = shareDropDownImg;
    this.shareImgOnlineStatus = shareImgOnlineStatus;
    this.sharePostTv = sharePostTv;
    this.shareTvPostDateTime = shareTvPostDateTime;
    this.shareUserLayout = shareUserLayout;
    this.sharedPostTextTv = sharedPostTextTv;
    this.sharedUserImg = sharedUserImg;
    this.sharedUserNameTv = sharedUserNameTv;
    this.skeltonLayout = skeltonLayout;
    this.sparkButton = sparkButton;
    this.stickersRecyclerView = stickersRecyclerView;
    this.tvLocationName = tvLocationName;
    this.tvLocationNameShared = tvLocationNameShared;
    this.tvPostDateTime = tvPostDateTime;
    this.videoPlayerView = videoPlayerView;
    this.viewsCountTv = viewsCountTv;
    this.webLayout = webLayout;
    this.whoLikesDivider = whoLikesDivider;
    this.whoLikesLayout = whoLikesLayout;
    // This is the last of the assignments. Once it runs, every declared field holds the argument
    // passed for it.
    this.youTubeLayout = youTubeLayout;
  }

  /**
   * Inflates a fresh copy of the layout using whatever default component DataBindingUtil holds.
   * That is null unless the app registered one through setDefaultComponent.
   */
  @NonNull
  public static FragmentSinglePostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component here and delegates, so the four-argument overload owns the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSinglePostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following the LayoutInflater contract, a non-null root supplies LayoutParams for the
    // layout's root view. attachToRoot true also adds that view to root. With attachToRoot false,
    // the caller adds it later, as a RecyclerView or fragment container usually does.
    return ViewDataBinding.<FragmentSinglePostViewBinding>inflateInternal(inflater, R.layout.fragment_single_post_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so any layout_ attributes on the layout's root view are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentSinglePostViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated Object overload below after fetching the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSinglePostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned binding's root view is detached. Its LayoutParams
    // stay unset until the caller adds it to a parent.
    return ViewDataBinding.<FragmentSinglePostViewBinding>inflateInternal(inflater, R.layout.fragment_single_post_view, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout, for example one created elsewhere
   * without the binding. No new inflation happens.
   */
  @NonNull
  public static FragmentSinglePostViewBinding bind(@NonNull View view) {
    // Fetches the default component the same way the inflate overloads do, so inflate and bind
    // agree on the component they use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSinglePostViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast succeeds only when the
    // runtime returns a FragmentSinglePostViewBinding. Any other binding class would raise
    // ClassCastException here.
    return (FragmentSinglePostViewBinding)bind(component, view, R.layout.fragment_single_post_view);
  }
}
