/*
 * Gives typed, final references to the views of the item_comments layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes R.layout.item_comments to ViewDataBinding's
 * inflateInternal or bind. The class declares no bindable variables, so callers use it only to
 * reach views, and a subclass supplies the concrete views through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.siva_post.SparkButton;

public abstract class ItemCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commentLikeLayout;

  @NonNull
  public final CustomTextView commentLikeTv;

  @NonNull
  public final CustomTextView commentReplyTv;

  @NonNull
  public final CustomTextView commentTimeTv;

  @NonNull
  public final ImageView commenterImg;

  @NonNull
  public final CustomTextView commenterNameTv;

  @NonNull
  public final ImageView commentimage;

  @NonNull
  public final LinearLayout commentsParent;

  @NonNull
  public final CustomTextView commentsTextTv;

  @NonNull
  public final CustomTextView moreRepliesCountTv;

  @NonNull
  public final LinearLayout repliesLayout;

  @NonNull
  public final CustomTextView replyTextTv;

  @NonNull
  public final SimpleDraweeView replyUserImg;

  @NonNull
  public final ImageView replystikkerImg;

  @NonNull
  public final SparkButton sparkButton;

  @NonNull
  public final ImageView stikkerImg;

  /**
   * The superclass receives the component, root and local field count first, and each view
   * argument is then stored in the field of the same name. Seven parameters are CustomTextView and
   * four are ImageView, so two of them passed in swapped order would still compile but wire the
   * wrong view. For that reason, argument order must stay aligned with the subclass constructor.
   */
  protected ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commentLikeLayout, CustomTextView commentLikeTv,
      CustomTextView commentReplyTv, CustomTextView commentTimeTv, ImageView commenterImg,
      CustomTextView commenterNameTv, ImageView commentimage, LinearLayout commentsParent,
      CustomTextView commentsTextTv, CustomTextView moreRepliesCountTv,
      LinearLayout repliesLayout, CustomTextView replyTextTv, SimpleDraweeView replyUserImg,
      ImageView replystikkerImg, SparkButton sparkButton, ImageView stikkerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLikeLayout = commentLikeLayout;
    this.commentLikeTv = commentLikeTv;
    this.commentReplyTv = commentReplyTv;
    this.commentTimeTv = commentTimeTv;
    this.commenterImg = commenterImg;
    this.commenterNameTv = commenterNameTv;
    this.commentimage = commentimage;
    this.commentsParent = commentsParent;
    this.commentsTextTv = commentsTextTv;
    this.moreRepliesCountTv = moreRepliesCountTv;
    this.repliesLayout = repliesLayout;
    this.replyTextTv = replyTextTv;
    this.replyUserImg = replyUserImg;
    this.replystikkerImg = replystikkerImg;
    this.sparkButton = sparkButton;
    this.stikkerImg = stikkerImg;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolving the default component here lets callers skip the deprecated four-argument overload
    // while still reaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_comments, adds it to root only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_comments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not resolved against a
    // container, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
  }

  public static ItemCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views: it maps an existing hierarchy, so view is expected to
    // be the root of an item_comments layout.
    return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
  }
}
