/*
 * Binds the like, dislike, share and comment controls of one feed post view to a Datum model and
 * keeps the two in step. The constructor binds the views, then either shows an approve/reject row
 * for tag approval or fills the counts, liked-user preview, first-comment preview and click
 * handlers. Like and dislike taps change the model and the views at once, then call PostUtils,
 * whose listener feeds counts and liked users back through updateLikeOrDislikeViewData. Counts
 * live in the model as decimal strings, parsed on each read and written back as strings. Every
 * comment-related tap goes through openCommentsPage to the host activity.
 */
package com.zalvolia.ui.home_feed.operations;

import android.content.Context;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.Params;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.comments.eComments;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.modelclasses.DashBoadComments;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.search.activity.MultySearchActivity;
import com.zalvolia.siva_post.SparkButton;
import com.zalvolia.siva_post.SparkEventListener;
import com.zalvolia.ui.home_feed.listners.LikesViewListener;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Each instance serves one post view, and every listener it attaches captures the same Datum
 * object, so a tap in one handler changes what the others read next.
 */
public class FeedLikesCommentsOperations {

    @BindView(R.id.llLikes)
    LinearLayout llLikes;
    /**
     * The two avatar slots in the likes row, filled from the first and second liked users by
     * setLikesData.
     */
    @BindView(R.id.dummyOne)
    ImageView dummyOne;
    @BindView(R.id.dummyTwo)
    ImageView dummyTwo;
    @BindView(R.id.tvLikedUsersLabel)
    TextView tvLikedUsersLabel;


    /**
     * Shown instead of llLikeCommt when the constructor gets the tag-approval condition; the two
     * rows are never both visible after construction.
     */
    @BindView(R.id.llAcceptReject)
    LinearLayout llAcceptReject;
    @BindView(R.id.btn_approve)
    Button btnApprove;
    @BindView(R.id.btn_reject)
    Button btnReject;

    @BindView(R.id.ll_like_commt)
    LinearLayout llLikeCommt;
    @BindView(R.id.postLikes)
    TextView postLikes;
    @BindView(R.id.postDisLikes)
    TextView postDisLikes;
    @BindView(R.id.postShared)
    TextView postShared;
    @BindView(R.id.postComments)
    TextView postComments;
    @BindView(R.id.likeLayout)
    RelativeLayout likeLayout;
    /**
     * Its animation-start callback performs a like and its event callback with a false state
     * performs an unlike, so the two directions run in different callbacks.
     */
    @BindView(R.id.sparkButton)
    SparkButton sparkButton;
    @BindView(R.id.rl_single_comment_layout)
    RelativeLayout rlSingleCommentLayout;
    @BindView(R.id.comment_reply_tv)
    CustomTextView commentReplyTv;
    @BindView(R.id.rlChat)
    RelativeLayout rlChat;
    @BindView(R.id.commenter_person_img)
    ImageView commenterPersonImg;
    @BindView(R.id.commenter__personname_tv)
    CustomTextView commenterPersonnameTv;
    @BindView(R.id.comments_text_tv)
    CustomTextView commentsTextTv;
    @BindView(R.id.commentimage)
    ImageView commentimage;
    @BindView(R.id.stikkerImg_single)
    ImageView stikkerImgSingle;
    @BindView(R.id.comment_time_tv)
    CustomTextView commentTimeTv;
    @BindView(R.id.selfImage)
    ImageView selfImage;
    @BindView(R.id.commentcountLayout)
    RelativeLayout commentcountLayout;
    @BindView(R.id.commentImage)
    ImageView commentImage;
    private Context context;
    /**
     * Passed to the PostUtils like, dislike and remove calls.
     */
    private int position;
    /**
     * Passed to openCommentsClass on the host activity whenever the likes or comments page is
     * opened.
     */
    private int layoutPosition;
    /**
     * Only called from the comment-count listener set up in setUplistners.
     */
    private OnResultListener onResultListener;

    public FeedLikesCommentsOperations(Context context, View view, Datum datumUser, int position, int layoutPostion, OnResultListener onResultListener, String condition) {
        Log.d("comm_count->", datumUser.getCommentsCount() + "--" + condition);
        this.context = context;
        // Must run before any field above is touched; every view field is null until the bind
        // fills it.
        ButterKnife.bind(this, view);


        this.position = position;
        this.layoutPosition = layoutPostion;
        this.onResultListener = onResultListener;

        // The match ignores case, so any casing of FEED_TAG_APPROVE selects the approve/reject
        // row; every other value, including an empty string, takes the normal likes and comments
        // path.
        if (condition.equalsIgnoreCase("FEED_TAG_APPROVE")) {
            llAcceptReject.setVisibility(View.VISIBLE);
            llLikeCommt.setVisibility(View.GONE);

            // Both buttons send the id of the post's author, not the post id, together with the
            // chosen status string.
            btnApprove.setOnClickListener(view1 -> PostUtils.approveRejectTagFeed(context, datumUser.getPostedUser().getId(), "accepted"));

            btnReject.setOnClickListener(view1 -> PostUtils.approveRejectTagFeed(context, datumUser.getPostedUser().getId(), "rejected"));

        } else {
            llLikeCommt.setVisibility(View.VISIBLE);
            llAcceptReject.setVisibility(View.GONE);

            setLikesData(datumUser);
            setClickListnersLikes(datumUser);
            setShareData(datumUser);
            // The order here only matters in that setCommentsData may overwrite the comment count
            // text that setLikesData already wrote.
            setCommentsData(datumUser, position);
            commentcountLayout.setOnClickListener(view12 -> openCommentsPage(datumUser, Params.FOR_COMMENT, 0));
        }
    }

    /**
     * Rebuilds the whole likes area from the model; the tap handlers call it again after changing
     * counts or the liked-users list, so it must derive everything from the Datum and nothing from
     * the current views.
     */
    private void setLikesData(Datum data) {
        // The row and both avatars start hidden so that only slots with a liked user become
        // visible.
        llLikes.setVisibility(View.GONE);
        if (data.getLikedUsers() != null && data.getLikedUsers().size() > 0) {
            llLikes.setVisibility(View.VISIBLE);
            dummyOne.setVisibility(View.GONE);
            dummyTwo.setVisibility(View.GONE);

            // Only indexes 0 and 1 have an effect; further liked users are skipped and appear only
            // in the "others" count.
            for (int i = 0; i < data.getLikedUsers().size(); i++) {
                if (i == 0) {
                    if (data.getLikedUsers().get(i).getImage() != null) {
                        dummyOne.setVisibility(View.VISIBLE);
                        // A missing image falls back to the empty-profile drawable, so a slot that
                        // has a user always shows something.
                        Utils.getInstance().setOfflineImage(context, data.getLikedUsers().get(i).getImage(), dummyOne, data.getWhichScreen(), null, true);
                    } else {
                        dummyOne.setVisibility(View.VISIBLE);
                        dummyOne.setImageResource(R.drawable.ic_empty_prifile_pic);
                    }
                } else if (i == 1) {
                    if (data.getLikedUsers().get(i).getImage() != null) {
                        dummyTwo.setVisibility(View.VISIBLE);
                        Utils.getInstance().setOfflineImage(context, data.getLikedUsers().get(i).getImage(), dummyTwo, data.getWhichScreen(), null, true);
                    } else {
                        dummyTwo.setVisibility(View.VISIBLE);
                        dummyTwo.setImageResource(R.drawable.ic_empty_prifile_pic);
                    }
                }
            }
        }

        String displayText = "";
        if (data.getLikedUsers() != null && data.getLikedUsers().size() > 0) {
            // Only the first liked user is named and the rest are summed from the likes count.
            // Example: one liked user and likes count "3" gives "Liked by <b>Name</b> and <b>2
            // others</b>"; the two-user and larger cases build the same text.
            if (data.getLikedUsers().size() == 1) {
                displayText = "Liked by " + "<b><font color='#000000'>" + ProfileUtils.getLkedUsedFullname(data.getLikedUsers().get(0)) + (Integer.parseInt(data.getLikesCount()) > 1 ? "</font></b> and <b><font color='#000000'>" + (Integer.parseInt(data.getLikesCount()) - 1) + " others</font></b>" : "");
            } else if (data.getLikedUsers().size() == 2) {
                displayText = "Liked by " + "<b><font color='#000000'>" + ProfileUtils.getLkedUsedFullname(data.getLikedUsers().get(0)) + "</font></b> and <b><font color='#000000'>" + (Integer.parseInt(data.getLikesCount()) - 1) + " others</font></b>";
            } else {
                displayText = "Liked by " + "<b><font color='#000000'>" + ProfileUtils.getLkedUsedFullname(data.getLikedUsers().get(0)) + "</font></b> and <b><font color='#000000'>" + (Integer.parseInt(data.getLikesCount()) - 1) + " others</font></b>";
            }
        } else {
            // With no liked-user list the label names nobody and shows the raw count, for example
            // "Liked by 4 others".
            displayText = "Liked by " + "<b><font color='#000000'>" + Integer.parseInt(data.getLikesCount()) + " others" + "</font></b>";
        }
        tvLikedUsersLabel.setText(Html.fromHtml(displayText));

        if (data.isLiked()) {
            postLikes.setSelected(true);
            sparkButton.setChecked(true);
        } else {
            sparkButton.setChecked(false);
            postLikes.setSelected(false);
        }
        // A zero count shows as empty text rather than "0"; the same rule holds for dislikes and
        // comments below.
        if (Integer.parseInt(data.getLikesCount()) != 0)
            postLikes.setText(data.getLikesCount());
        else
            postLikes.setText("");

        postDisLikes.setSelected(data.isDisLiked());
        if (Integer.parseInt(data.getDislikesCount()) != 0)
            postDisLikes.setText(data.getDislikesCount());
        else
            postDisLikes.setText("");
        // Only the comment count is checked for null; the like and dislike counts are parsed
        // directly, and Integer.parseInt throws NumberFormatException on null or non-numeric text.
        if (data.getCommentsCount() != null && Integer.parseInt(data.getCommentsCount()) != 0)
            postComments.setText(data.getCommentsCount());
        else
            postComments.setText("");
    }

    private void setClickListnersLikes(Datum data) {
        llLikes.setOnClickListener(view -> {
            // The check only skips an empty likes count; any other text opens the likes page
            // through the same activity dispatch that openCommentsPage uses.
            if (!data.getLikesCount().equalsIgnoreCase("")) {
                if (context instanceof MainActivity)
                    ((MainActivity) context).openCommentsClass(data.getId(), layoutPosition, Params.FOR_LIKE, 0);
                else if (context instanceof HelperActivity)
                    ((HelperActivity) context).openCommentsClass(data.getId(), layoutPosition, Params.FOR_LIKE, 0);
                else
                    ((MultySearchActivity) context).openCommentsClass(data.getId(), layoutPosition, Params.FOR_LIKE, 0);
            }
        });


        // Tapping dislike toggles it. Example: not disliked with count "4" shows "5" and stores
        // "5"; tapping again shows "4" and stores "4". Any exception, including a parse failure,
        // is caught and only printed.
        postDisLikes.setOnClickListener(view -> {
            try {
                if (!data.isDisLiked()) {
                    postDisLikes.setSelected(true);
                    int count = Integer.parseInt(data.getDislikesCount());
                    postDisLikes.setText("" + (count + 1));
                    data.setDislikesCount("" + (count + 1));
                    data.setDisLiked(true);

                    // a dislike cancels an existing like
                    if (data.isLiked()) {
                        data.setLiked(false);
                        int count1 = Integer.parseInt(data.getLikesCount());
                        // Decrementing to zero shows empty text, matching setLikesData, while the
                        // model still stores "0".
                        postLikes.setText((count1 - 1) > 0 ? "" + (count1 - 1) : "");
                        postLikes.setSelected(false);
                        sparkButton.setChecked(false);
                        data.setLikesCount("" + (count1 - 1));
                    }
                    // The view and model are already updated before this call; the listener later
                    // overwrites flags and counts through updateLikeOrDislikeViewData.
                    PostUtils.perFormDisLike(position, data.getId(), false, new LikesViewListener() {
                        @Override
                        public void updateLikeOrDislikeView(String isLikeDislike, int postId, boolean isAdded, String likeCount, String disLikeCount, List<PostedUser> likedPost) {
                            updateLikeOrDislikeViewData(data, isLikeDislike, postId, isAdded, likeCount, disLikeCount, likedPost);
                        }
                    });
                } else {
                    data.setDisLiked(false);
                    int count = Integer.parseInt(data.getDislikesCount());
                    postDisLikes.setText((count - 1) > 0 ? "" + (count - 1) : "");
                    postDisLikes.setSelected(false);
                    data.setDislikesCount("" + (count - 1));
                    // Undoing a dislike goes through the same PostUtils.removeLike call that an
                    // unlike uses.
                    PostUtils.removeLike(position, data.getId());
                }
                // Runs for both dislike directions, so the current user is removed from the
                // liked-users preview whenever dislike is tapped.
                removeLikedUser(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        sparkButton.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                // Only the unchecked state is handled here; the checked state was already applied
                // in onEventAnimationStart, so doing it again would count the like twice.
                if (!buttonState) {
                    data.setLiked(false);
                    int count = Integer.parseInt(data.getLikesCount());
                    postLikes.setText((count - 1) > 0 ? "" + (count - 1) : "");
                    postLikes.setSelected(false);
                    data.setLikesCount("" + (count - 1));
                    PostUtils.removeLike(position, data.getId());
                    // removeLikedUser only redraws when it finds the current user, so setLikesData
                    // is called again to refresh the counts in every case.
                    removeLikedUser(data);
                    setLikesData(data);
                }
            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {
                try {
                    // The isLiked guard keeps a repeated animation start from adding a second
                    // like.
                    if (!data.isLiked()) {
                        postLikes.setSelected(true);
                        int count = Integer.parseInt(data.getLikesCount());
                        postLikes.setText("" + (count + 1));
                        data.setLikesCount("" + (count + 1));
                        data.setLiked(true);

                        // a like cancels an existing dislike
                        if (data.isDisLiked()) {
                            data.setDisLiked(false);
                            int count1 = Integer.parseInt(data.getDislikesCount());
                            postDisLikes.setText((count1 - 1) > 0 ? "" + (count1 - 1) : "");
                            postDisLikes.setSelected(false);
                            data.setDislikesCount("" + (count1 - 1));
                        }
                        PostUtils.perFormLike(position, data.getId(), true, new LikesViewListener() {
                            @Override
                            public void updateLikeOrDislikeView(String isLikeDislike, int postId, boolean isAdded, String likeCount, String disLikeCount, List<PostedUser> likedPost) {
                                updateLikeOrDislikeViewData(data, isLikeDislike, postId, isAdded, likeCount, disLikeCount, likedPost);
                            }
                        });

                        // put the current user first in the liked users list
                        PostedUser user = null;
                        if (data.getLikedUsers().size() > 0) {
                            user = data.getLikedUsers().get(0);
                        }
                        if (user != null) data.getLikedUsers().set(0, getSelfuser());
                        else data.getLikedUsers().add(getSelfuser());
                        if (user != null) {
                            data.getLikedUsers().add(1, user);
                        }
                        setLikesData(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {

            }
        });
    }

    /**
     * Copies the listener's results into the model: "likes" sets liked and clears disliked,
     * "dislikes" the reverse, both compared without case. Any other string leaves flags and counts
     * as they are.
     */
    final void updateLikeOrDislikeViewData(Datum model, String isLikeOrDislike, int postPosition, boolean isAdded, String likesCount, String disLikesCount, List<PostedUser> likedUsersList) {
        try {
            if (isLikeOrDislike.equalsIgnoreCase("likes")) {
                model.setLiked(true);
                model.setDisLiked(false);
                model.setLikesCount(likesCount);
                model.setDislikesCount(disLikesCount);
            } else if (isLikeOrDislike.equalsIgnoreCase("dislikes")) {
                model.setDisLiked(true);
                model.setLiked(false);
                model.setLikesCount(likesCount);
                model.setDislikesCount(disLikesCount);
            }
            // The liked-users list is only replaced when the model has none and the result has
            // some, so a list already filled locally, such as one where the current user was put
            // first, is kept.
            if (model.getLikedUsers().size() == 0 && likedUsersList.size() > 0) {
                model.setLikedUsers(likedUsersList);
                setLikesData(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds a PostedUser for the current profile so it can sit in the liked-users list;
     * removeLikedUser finds it again by the profile id set here.
     */
    private PostedUser getSelfuser() {
        PostedUser user = new PostedUser();
        user.setUser_role(ProfileUtils.getUserRole());
        user.setId(ProfileUtils.getProfileID());
        user.setFirstName(ProfileUtils.getFirstname());
        user.setBusiness_name(ProfileUtils.getBusinessname());
        // Online and active are hard-set to 1 rather than read from the profile.
        user.setIsOnline(1);
        user.setIsActive(1);
        user.setImage(ProfileUtils.getProfilePicURL());
        return user;
    }


    /**
     * Removes every entry whose id equals the current profile id and redraws the likes area after
     * each removal.
     */
    private void removeLikedUser(Datum data) {

        if (data.getLikedUsers() != null && data.getLikedUsers().size() > 0) {
            for (int i = 0; i < data.getLikedUsers().size(); i++) {
                if (data.getLikedUsers().get(i).getId() == ProfileUtils.getProfileID()) {
                    data.getLikedUsers().remove(i);
                    setLikesData(data);
                }
            }
        }
    }

    /**
     * Shows a preview of only the first comment, and only when the post is commentable, has no
     * parent post and has a non-zero comment count; otherwise the preview stays hidden.
     */
    private void setCommentsData(Datum data, int commentposition) {
        Datum post = data.getParentId();
        List<DashBoadComments> comments = data.getComments();

        rlSingleCommentLayout.setVisibility(View.GONE);

        if (data.isCommentable() && post == null) {
            if (comments != null && comments.size() > 0) {
                DashBoadComments comment = comments.get(0);

                if (comment != null && (Integer.parseInt(data.getCommentsCount()) != 0)) {
                    rlSingleCommentLayout.setVisibility(View.VISIBLE);
                    if (comment.getUser() != null) {
                        if (comment.getUser().getImage() != null) {
                            Utils.getInstance().setOfflineImage(context, comment.getUser().getImage(), commenterPersonImg, data.getWhichScreen(), null, true);
                        } else
                            commenterPersonImg.setImageResource(R.drawable.ic_empty_prifile_pic);
                        commenterPersonnameTv.setText(comment.getUser().getFullName());
                    }

                    // For sticker and image comments the text field holds the picture source, so
                    // the text view is hidden and the source is loaded into the matching image
                    // view.
                    if (comment.getType().equals(eComments.STICKER) || comment.getType().equals(eComments.IMAGE)) {
                        commentsTextTv.setVisibility(View.GONE);
                        if (comment.getType().equals(eComments.STICKER)) {
                            commentimage.setVisibility(View.GONE);
                            stikkerImgSingle.setVisibility(View.VISIBLE);
                            if (comment.getText() != null) {
                                Utils.getInstance().setOfflineImage(context, comment.getText(), stikkerImgSingle, "", null, false);
                            }
                        } else {
                            commentimage.setVisibility(View.VISIBLE);
                            stikkerImgSingle.setVisibility(View.GONE);
                            if (comment.getText() != null) {
                                // Image comments are drawn with 40-pixel rounded corners and every
                                // cache level kept.
                                RequestOptions requestOptions = new RequestOptions().transforms(new RoundedCorners(40));
                                Glide.with(context).load(comment.getText()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions).into(commentimage);
                            }
                        }
                    } else {
                        commentsTextTv.setVisibility(View.VISIBLE);
                        stikkerImgSingle.setVisibility(View.GONE);
                        String commentText = comment.getText();
                        // Turns Java escape sequences stored in the text into real characters; for
                        // example, a stored backslash followed by n becomes a line break.
                        String text = StringEscapeUtils.unescapeJava(commentText);
                        commentsTextTv.setText(text);
                        // The mask selects which kinds of links the library detects in the comment
                        // text.
                        Linkify.addLinks(commentsTextTv, 15);
                        // Matches one or more '#' followed by letters, digits, hyphens or
                        // underscores, for example "#sale_2", so hashtags become links as well.
                        Pattern pattern = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                        Linkify.addLinks(commentsTextTv, pattern, "");
                        Utils.stripUnderlines(context, commentsTextTv);
                    }
                    commentTimeTv.setText(Utility.makeDateToAgo(comment.getCommentedOn()));
                    postComments.setText(data.getCommentsCount());
                    // Reply opens the comments page for this particular comment, while the other
                    // comment taps pass 0 as the comment id.
                    commentReplyTv.setOnClickListener(v -> openCommentsPage(data, Params.FOR_REPLAY, comment.getCommentId()));
                }
            }
        }

        // These listeners are set even when the preview is hidden, so the chat area always opens
        // the comments page.
        rlSingleCommentLayout.setOnClickListener(view -> openCommentsPage(data, Params.FOR_COMMENT, 0));
        rlChat.setOnClickListener(view -> openCommentsPage(data, Params.FOR_COMMENT, 0));

        if (ProfileUtils.getProfilePicURL() != null) {
            Glide.with(context).load(ProfileUtils.getProfilePicURL()).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).into(selfImage);
        }
    }

    /**
     * Dispatches to openCommentsClass on the host activity, using the post id, the layout
     * position, the mode and the comment id.
     */
    private void openCommentsPage(Datum data, int isFor, int commentId) {
        if (context instanceof MainActivity)
            ((MainActivity) context).openCommentsClass(data.getId(), layoutPosition, isFor, commentId);
        else if (context instanceof HelperActivity)
            ((HelperActivity) context).openCommentsClass(data.getId(), layoutPosition, isFor, commentId);
        else
            ((MultySearchActivity) context).openCommentsClass(data.getId(), layoutPosition, isFor, commentId);
    }

    /**
     * The count shows as empty text when zero, and tapping share always acts on the original post:
     * a post that has a parent shares the parent instead.
     */
    private void setShareData(Datum data) {
        if (Integer.parseInt(data.getSharedCount()) != 0)
            postShared.setText(data.getSharedCount());
        else
            postShared.setText("");

        postShared.setOnClickListener(view -> {
            if (data.getParentId() == null) {
                PostUtils.openShareOptions(context, data);
            } else {
                PostUtils.openShareOptions(context, data.getParentId());
            }
        });
    }


    /**
     * Registers a listener on the shared PostHandler instance. On each update it stores the new
     * count in the list at the reported position, when the list isn't empty, and always reports
     * "comment_count" with that position to onResultListener.
     */
    public void setUplistners(List<Datum> datumList) {
        PostHandler.getInstance().setCommentsCountListener((commentcount, commentPos) -> {
            if (datumList.size() > 0) {
                datumList.get(commentPos).setCommentsCount(commentcount);
            }
            onResultListener.onResult("comment_count", commentPos, true);
        });
    }
}
