/*
 * Connects a FeedLikesCommentsOperations object to the views of one inflated layout, and later
 * disconnects it. The constructor looks up each view id inside the given root view and stores the
 * result straight into the matching field of the target, so the target can use those fields as
 * soon as construction returns. unbind clears the same fields and drops its own reference. The
 * pair therefore supports one bind followed by one unbind.
 */
package com.zalvolia.ui.home_feed.operations;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.siva_post.SparkButton;

public class FeedLikesCommentsOperations_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private FeedLikesCommentsOperations target;

  /**
   * Every lookup searches within source, so source must be the root of a layout holding all of
   * these ids. If an id is missing or its view has another type, ButterKnife throws here with the
   * quoted field name in its message, rather than leaving a null field to fail later.
   */
  public FeedLikesCommentsOperations_ViewBinding(FeedLikesCommentsOperations target, View source) {
    this.target = target;

    target.llLikeCommt = Utils.findRequiredViewAsType(source, R.id.ll_like_commt, "field 'llLikeCommt'", LinearLayout.class);
    target.llAcceptReject = Utils.findRequiredViewAsType(source, R.id.llAcceptReject, "field 'llAcceptReject'", LinearLayout.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", Button.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'btnApprove'", Button.class);
    target.llLikes = Utils.findRequiredViewAsType(source, R.id.llLikes, "field 'llLikes'", LinearLayout.class);
    target.dummyOne = Utils.findRequiredViewAsType(source, R.id.dummyOne, "field 'dummyOne'", ImageView.class);
    target.dummyTwo = Utils.findRequiredViewAsType(source, R.id.dummyTwo, "field 'dummyTwo'", ImageView.class);
    target.tvLikedUsersLabel = Utils.findRequiredViewAsType(source, R.id.tvLikedUsersLabel, "field 'tvLikedUsersLabel'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", RelativeLayout.class);
    // The layout must declare this view as a SparkButton for the typed lookup to succeed.
    target.sparkButton = Utils.findRequiredViewAsType(source, R.id.sparkButton, "field 'sparkButton'", SparkButton.class);
    target.postLikes = Utils.findRequiredViewAsType(source, R.id.postLikes, "field 'postLikes'", TextView.class);
    target.postDisLikes = Utils.findRequiredViewAsType(source, R.id.postDisLikes, "field 'postDisLikes'", TextView.class);
    target.commentcountLayout = Utils.findRequiredViewAsType(source, R.id.commentcountLayout, "field 'commentcountLayout'", RelativeLayout.class);
    target.commentImage = Utils.findRequiredViewAsType(source, R.id.commentImage, "field 'commentImage'", ImageView.class);
    target.postComments = Utils.findRequiredViewAsType(source, R.id.postComments, "field 'postComments'", TextView.class);
    target.postShared = Utils.findRequiredViewAsType(source, R.id.postShared, "field 'postShared'", TextView.class);
    target.rlSingleCommentLayout = Utils.findRequiredViewAsType(source, R.id.rl_single_comment_layout, "field 'rlSingleCommentLayout'", RelativeLayout.class);
    target.commenterPersonImg = Utils.findRequiredViewAsType(source, R.id.commenter_person_img, "field 'commenterPersonImg'", ImageView.class);
    // The name, text, time and reply views must be CustomTextView instances in the layout, not
    // plain TextViews.
    target.commenterPersonnameTv = Utils.findRequiredViewAsType(source, R.id.commenter__personname_tv, "field 'commenterPersonnameTv'", CustomTextView.class);
    target.commentsTextTv = Utils.findRequiredViewAsType(source, R.id.comments_text_tv, "field 'commentsTextTv'", CustomTextView.class);
    target.stikkerImgSingle = Utils.findRequiredViewAsType(source, R.id.stikkerImg_single, "field 'stikkerImgSingle'", ImageView.class);
    // This is a separate field from commentImage, bound to a different id; the two names differ
    // only by letter case.
    target.commentimage = Utils.findRequiredViewAsType(source, R.id.commentimage, "field 'commentimage'", ImageView.class);
    target.commentTimeTv = Utils.findRequiredViewAsType(source, R.id.comment_time_tv, "field 'commentTimeTv'", CustomTextView.class);
    target.commentReplyTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_tv, "field 'commentReplyTv'", CustomTextView.class);
    target.rlChat = Utils.findRequiredViewAsType(source, R.id.rlChat, "field 'rlChat'", RelativeLayout.class);
    target.selfImage = Utils.findRequiredViewAsType(source, R.id.selfImage, "field 'selfImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the fields can still be
    // cleared through it.
    FeedLikesCommentsOperations target = this.target;
    // A second call finds the reference already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the target from keeping these views alive after unbinding; this
    // list has to cover every field the constructor assigns.
    target.llLikeCommt = null;
    target.llAcceptReject = null;
    target.btnReject = null;
    target.btnApprove = null;
    target.llLikes = null;
    target.dummyOne = null;
    target.dummyTwo = null;
    target.tvLikedUsersLabel = null;
    target.likeLayout = null;
    target.sparkButton = null;
    target.postLikes = null;
    target.postDisLikes = null;
    target.commentcountLayout = null;
    target.commentImage = null;
    target.postComments = null;
    target.postShared = null;
    target.rlSingleCommentLayout = null;
    target.commenterPersonImg = null;
    target.commenterPersonnameTv = null;
    target.commentsTextTv = null;
    target.stikkerImgSingle = null;
    target.commentimage = null;
    target.commentTimeTv = null;
    target.commentReplyTv = null;
    target.rlChat = null;
    target.selfImage = null;
  }
}
