/*
 * Shows a mixed social feed in a RecyclerView. Each Datum in the shared list is mapped to a
 * numeric view type, and that type picks the holder class to inflate. On bind, the full post
 * layout is filled here, or the datum goes to a dedicated holder along with a callback. Results
 * from holders and operations (hide, snooze, delete, refresh, mentions) come back through
 * onResultHandler, which flips flags on the Datum and asks for a rebind. Video playback is tracked
 * by the index of the running item, and each bound holder is stored on its Datum so the player
 * methods can reach it by position.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.ArraySet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.Constants;
import com.zalvolia.Utils.IGlideBitmap;
import com.zalvolia.Utils.IVideoPlayer;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.PlayerViewModel;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.RecyclerPlayerView;
import com.zalvolia.Utils.Utils;
import com.zalvolia.Utils.VideoPlayerGlobal;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.business_profile.BFeedFragment;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.profile.about.AboutAdapter;
import com.zalvolia.cg_notification_chat.profile.about.AboutFragment;
import com.zalvolia.cg_notification_chat.profile.about.HighLightsAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.comments.CommentsViewModel;
import com.zalvolia.comments.ICommentsAdapter;
import com.zalvolia.databinding.ItemFeedAdapterBinding;
import com.zalvolia.databinding.ItemFeedImagesBinding;
import com.zalvolia.databinding.ItemFeedOrgPostDeletedBinding;
import com.zalvolia.databinding.ItemFeedPollingBinding;
import com.zalvolia.databinding.ItemFeedTextBinding;
import com.zalvolia.databinding.ItemFeedUndoBinding;
import com.zalvolia.databinding.ItemProfileAboutDetailsBinding;
import com.zalvolia.databinding.ItemProfileAboutNewPostBinding;
import com.zalvolia.databinding.ItemProfileAboutStoriesBinding;
import com.zalvolia.databinding.ItemSuggestionsBinding;
import com.zalvolia.fragments.HomeMainPostFragment;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.interfaces.UpdateViewListener;
import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.modelclasses.options;
import com.zalvolia.search.fragments.SearchPostsFragment;
import com.zalvolia.siva_post.network.iPostData;
import com.zalvolia.siva_post.singlepost.FragFeedHorizontal;
import com.zalvolia.ui.home_feed.holders.FeedImagesHolder;
import com.zalvolia.ui.home_feed.holders.FeedOrgPostDeleteHolder;
import com.zalvolia.ui.home_feed.holders.FeedPollingHolder;
import com.zalvolia.ui.home_feed.holders.FeedProfileNewPostView;
import com.zalvolia.ui.home_feed.holders.FeedSuggestionsView;
import com.zalvolia.ui.home_feed.holders.FeedTextHolder;
import com.zalvolia.ui.home_feed.holders.FeedUndoHolder;
import com.zalvolia.ui.home_feed.operations.FeedHeadingOperations;
import com.zalvolia.ui.home_feed.operations.FeedLikesCommentsOperations;
import com.zalvolia.ui.home_feed.operations.FeedOriginalPostOperations;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Response;

/**
 * Implements IVideoPlayer so the player code can ask which holder sits at a position and switch
 * the running video. Implements ICommentsAdapter so comment likes and sticker comments go to the
 * shared CommentsViewModel.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IVideoPlayer, ICommentsAdapter {
    private static final String TAG = "FeedAdapter";
    public String profileName;
    public String profileImage;
    BottomSheetDialog dialog;
    private int seeMoreLimit = 200;
    /**
     * Last bound new-post holder, kept so setProfileData can rebind it once profile info is
     * available.
     */
    private FeedProfileNewPostView profileNewPostView;
    /**
     * Index in datumList of the item whose video is running; -1 means none, and the player methods
     * check it before indexing the list.
     */
    private int runningVideoPosition = -1;
    /**
     * Highest position that setAnimation has faded in, so scrolling back up does not replay the
     * fade.
     */
    private int lastPosition = -1;
    private Fragment fragment;
    private Context context;
    /**
     * Index of the post whose first comment receives the id returned by a successful comment send;
     * while it stays -1 the send listener ignores results.
     */
    private int currentCommentPosition = -1;
    private OnResultListener userMentionListner;
    /**
     * Shared with the caller and changed in place by the pagination helpers and the result
     * handler, so each structural change here is followed by a matching notify call.
     */
    private List<Datum> datumList;
    /**
     * Last bound profile details holder, kept so setProfileData can rebind it once profile info is
     * available.
     */
    private ProfileAboutView profileAboutView;
    /**
     * Screen tag passed to the holders and operations. The value "FEED_HORIZONTAL" switches posts
     * to full-height pages, and result handling copies the tag into Constants.haveToReloadData.
     */
    private String condition;
    private HashMap<String, String> hashMap = new HashMap<>();
    private Set<String> usersMention = new ArraySet<>();
    ////////   CommentsBottomSheetDialog
    private CommentsViewModel commentsViewModel;
    /**
     * Click listener handed to each video player view model when a video post is bound; it is read
     * at bind time, so it only reaches rows bound after it was set.
     */
    private OnResultListener onResultListenerVideoClick;

    /**
     * The context must be a FragmentActivity, since the comments view model is scoped to it by a
     * cast. The fragment must already have a view, because the observer registered at the end uses
     * its view lifecycle owner, which AndroidX refuses before the view exists.
     */
    public FeedAdapter(Context ctx, List<Datum> datumList, Fragment fragment, String condition) {
        this.context = ctx;
        this.datumList = datumList;
        this.fragment = fragment;
        this.condition = condition;
        commentsViewModel = ViewModelProviders.of((FragmentActivity) context).get(CommentsViewModel.class);
        // Personal profiles show the first name plus the last name when a last name is present,
        // otherwise the first name alone; business profiles show the business name. String
        // concatenation turns a null name into the text "null" rather than a null field.
        if (ProfileUtils.isPersonalProfile()) {
            if (PrefUtils.getInstance().getUserDetails().getLast_name()!=null) {
                profileName = PrefUtils.getInstance().getUserDetails().getFirst_name() + " " +
                        PrefUtils.getInstance().getUserDetails().getLast_name();
            } else {
                profileName = "" + PrefUtils.getInstance().getUserDetails().getFirst_name();
            }
            profileImage = PrefUtils.getInstance().getUserDetails().getImage();
        } else {
            profileName = "" + PrefUtils.getInstance().getUserDetails().getBusiness_name();
            profileImage = PrefUtils.getInstance().getUserDetails().getImage();
        }
        // Registered last, after the fields the observer reads have been set.
        setAPIUPdateListener();
    }

    public void userMentionListner(OnResultListener userMentionListner) {
        this.userMentionListner = userMentionListner;
    }

    @Override
    public void openProfile(PostedUser postedUser) {

    }

    @Override
    public void retryLoadMore() {

    }

    @Override
    public void openCommentsOptions(int position, CommentsListModel commentsDatum, boolean isForSingleComment) {
    }

    @Override
    public void stikkerClicked(String gifImage) {

    }

    @Override
    public void likeButtonPressed(int position, int commentId, boolean isLiked) {
        // Passes position, comment id and the new like state straight to the shared view model.
        commentsViewModel.applyLike(position, commentId, isLiked);
    }

    @Override
    public void postStickerComment(String gifImage, String id, int position) {
        // The post id is sent as text and the comment is tagged "sticker". Afterwards the open
        // picker dialog, if any, is cancelled and the reference dropped so a later call cannot
        // cancel it twice.
        commentsViewModel.sendComment(gifImage, "" + id, position, "sticker");
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void onVideoFullScreenClick(OnResultListener onResultListener) {
        this.onResultListenerVideoClick = onResultListener;
    }

    /**
     * Listens for sent comment results and updates the id of the new comment
     */
    private void setAPIUPdateListener() {
        commentsViewModel.getNetworkCallStatus().observe(fragment.getViewLifecycleOwner(), networkCall -> {
            // Only a successful SEND_POST_DATA call matters. Its "postId" bundle string is parsed
            // as an integer and set as the id of comment index 0 of the post at
            // currentCommentPosition. A non-numeric id makes Integer.valueOf throw inside the
            // observer, and a post with no comments list is skipped.
            if (networkCall.getNetworkTag() == CommentsViewModel.NetworkTags.SEND_POST_DATA &&
                    networkCall.getNetworkStatus() == NetworkStatus.SUCCESS) {
                if (datumList != null && currentCommentPosition != -1) {
                    if (networkCall.getBundle().getString("postId") != null) {
                        if (datumList.get(currentCommentPosition).getComments() != null) {
                            datumList.get(currentCommentPosition).getComments().get(0)
                                    .setCommentId(Integer.valueOf(networkCall.getBundle().getString("postId")));
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in priority order. A hidden or snoozed post always gets the undo holder (1),
        // whatever its type. Next comes a share whose original was deleted (6), then poll (4),
        // text (7), and image or gif (5). Out-of-range positions and null entries give 0, the full
        // post layout.
        if (datumList != null && datumList.size() > position && datumList.get(position) != null) {
            Datum datum = datumList.get(position);
            if (datum.isPostUndo() || datum.isPostSnoozed()) {
                return 1;
            } else {
                if (datum.isOriginalPostDeleted()) {
                    return 6;
                } else {
                    if (datum.getPostType() != null && datum.getPostType().equalsIgnoreCase("poll")) {
                        return 4;
                    } else if (datum.getPostType() != null && datum.getPostType().equalsIgnoreCase("text")) {
                        return 7;
                    } else if (datum.getPostType() != null && (datum.getPostType().equalsIgnoreCase("image") || datum.getPostType().equalsIgnoreCase("gif"))) {
                        return 5;
                    }
                }
                // Any other post type, such as video, or a null type falls back to the type stored
                // on the Datum; that is the only source of the values 101 to 105 that select the
                // profile, suggestion and loading holders.
                return datum.getViewType();
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates a different layout and wraps it in the matching holder; the profile
        // and suggestion holders also receive the context, and some receive the fragment.
        if (viewType == 101) {
            ItemProfileAboutDetailsBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_profile_about_details, parent, false);
            return new ProfileAboutView(binding);
        }
        if (viewType == 102) {
            ItemProfileAboutStoriesBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_profile_about_stories, parent, false);
            return new ProfileStoriesView(binding);
        }
        if (viewType == 103) {
            ItemProfileAboutNewPostBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_profile_about_new_post, parent, false);
            return new FeedProfileNewPostView(binding, context);
        }
        if (viewType == 104) {
            ItemSuggestionsBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_suggestions, parent, false);
            return new FeedSuggestionsView(binding, context, fragment);
        }
        if (viewType == 105) {
            // Plain inflation without data binding; the holder keeps only the progress bar.
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_view, parent, false));
        }
        if (viewType == 0) {
            ItemFeedAdapterBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_feed_adapter, parent, false);
            // Type 0 is the full post layout bound by populateItemRows, used for video and shared
            // posts and for any row with no better match.
            return new PostView(binding);
        } else if (viewType == 1) {
            return new FeedUndoHolder((ItemFeedUndoBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_feed_undo, parent, false), context);
        } else if (viewType == 4) {
            return new FeedPollingHolder((ItemFeedPollingBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_feed_polling, parent, false), context, condition);
        } else if (viewType == 5) {
            return new FeedImagesHolder((ItemFeedImagesBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_feed_images, parent, false), context, condition);
        } else if (viewType == 6) {
            return new FeedOrgPostDeleteHolder((ItemFeedOrgPostDeletedBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_feed_org_post_deleted, parent, false), context, condition);
        } else if (viewType == 7) {
            return new FeedTextHolder(((ItemFeedTextBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_feed_text, parent, false)), context, condition);
        } else {
            // Any type not handled above, such as 2 or 3, gets an empty placeholder row.
            SkeletonViewHolder skeletonViewIndicatorView = new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.empty_data_item, parent, false));
            return skeletonViewIndicatorView;
        }
    }

    private int getViewType(int position) {
        if (datumList != null && datumList.size() > position && datumList.get(position) != null) {
            Datum datum = datumList.get(position);
            if (datum.isPostUndo()) {
                return 1;
            } else {
                return datum.getViewType();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is saved on its Datum first, so the video methods, which look holders up by
        // list index, find the one now showing this row.
        if (datumList != null && datumList.size() > position && datumList.get(position) != null) {
            datumList.get(position).setViewHolder(holder);
        }
        // Any exception thrown while binding, including index errors from a stale position, is
        // printed, and the row keeps whatever it showed before.
        try {
            Datum datum = datumList.get(position);
            // PostView is bound here in the adapter; the other post holders bind themselves and
            // report user actions back through onResultHandler via the same lambda.
            if (holder instanceof PostView) {
                populateItemRows((PostView) holder, position);
            } 
            else if (holder instanceof ProfileAboutView) {
                // The profile holders bind empty first, then setProfileData rebinds them if the
                // hosting fragment already has profile info.
                profileAboutView = (ProfileAboutView) holder;
                ((ProfileAboutView) holder).bindData(null);
                setProfileData();
            }
            else if (holder instanceof ProfileStoriesView) {
                ((ProfileStoriesView) holder).bindData();
            }
            else if (holder instanceof FeedProfileNewPostView) {
                // Same two-step bind as the about holder: empty first, then profile info if the
                // host has it.
                profileNewPostView = (FeedProfileNewPostView) holder;
                ((FeedProfileNewPostView) holder).bindData(null);
                setProfileData();
            }
            else if (holder instanceof FeedSuggestionsView) {
                ((FeedSuggestionsView) holder).bindData(position);
            }
            else if (holder instanceof LoadingViewHolder) {
                // The position is not used; the footer only shows its spinner.
                showLoadingView((LoadingViewHolder) holder, position);
            } else if (holder instanceof FeedUndoHolder) {
                ((FeedUndoHolder) holder).bindData(datum, position,
                        (type, value, status) -> onResultHandler(type, value, status),
                        datumList);
            } else if (holder instanceof FeedPollingHolder) {
                ((FeedPollingHolder) holder).bindData(datum, position,
                        (type, value, status) -> onResultHandler(type, value, status),
                        datumList);
            } else if (holder instanceof FeedImagesHolder) {
                ((FeedImagesHolder) holder).bindData(datum, position,
                        (type, value, status) -> onResultHandler(type, value, status),
                        datumList);
            } else if (holder instanceof FeedOrgPostDeleteHolder) {
                ((FeedOrgPostDeleteHolder) holder).bindData(datum, position,
                        (type, value, status) -> onResultHandler(type, value, status),
                        datumList);
            } else if (holder instanceof FeedTextHolder) {
                ((FeedTextHolder) holder).bindData(datum, position,
                        (type, value, status) -> onResultHandler(type, value, status),
                        datumList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datumList == null ? 0 : datumList.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only rows beyond the furthest one already animated fade in. For example, after animating
        // 0 to 5, binding 3 again does nothing, while binding 6 animates it and raises
        // lastPosition to 6.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item that moves to another index also gets a new id.
        return position;
    }

    ////////////////////////// Video player ////////////////////////////////

    /**
     * Get ViewHolder for position
     */
    public RecyclerView.ViewHolder getViewHolder(int position) {
        // Negative or out-of-range positions give null; otherwise the holder last stored on that
        // Datum is returned.
        if (position > -1 && datumList.size() > position)
            return datumList.get(position).getViewHolder();
        else return null;
    }

    /**
     * Set player view model to view holder of position
     */
    public void setViewHolderPlayerViewModel(int position, PlayerViewModel playerViewModel) {
        // Only PostView holders carry a player view model; other holder types are left alone.
        if (position > -1 && datumList.size() > position && datumList.get(position).getViewHolder() instanceof PostView)
            ((PostView) datumList.get(position).getViewHolder()).playerViewModel = playerViewModel;
    }

    /**
     * Get media object
     */
    public Datum getMedia(int position) {
        // For a shared post the original (parent) is returned, matching populateItemRows, which
        // plays the parent's video media.
        if (position >= 0 && datumList != null && datumList.size() > position) {
            if (datumList.get(position).getParentId() != null)
                return datumList.get(position).getParentId();
            else
                return datumList.get(position);
        } else
            return null;
    }

    @Override
    public void beforePlayerStart(int currentRunningVideoPosition, PlayerViewModel playerViewModelLatest) {
        // The old player is stopped before the position check, so a negative position stops
        // playback without recording anything new.
        stopCurrentPlayer(playerViewModelLatest);

        if (currentRunningVideoPosition < 0)
            return;

        // For example, with video 3 running and a new player for item 5, the model at 3 is reset,
        // runningVideoPosition becomes 5, and holder 5 keeps the new model.
        runningVideoPosition = currentRunningVideoPosition;

        if (datumList.get(currentRunningVideoPosition).getViewHolder() instanceof PostView) {
            ((PostView) datumList.get(currentRunningVideoPosition).getViewHolder())
                    .playerViewModel = playerViewModelLatest;
        }
    }

    /**
     * Stop and reset current player
     */
    private void stopCurrentPlayer(PlayerViewModel playerViewModelLatest) {
        // Does nothing when no video is recorded, the index is past the end of the list, or the
        // holder there is not a PostView.
        if (runningVideoPosition > -1 && datumList != null && datumList.size() > runningVideoPosition
                && datumList.get(runningVideoPosition).getViewHolder() instanceof PostView) {
            PlayerViewModel playerViewModelOLD = ((PostView) datumList.get(runningVideoPosition)
                    .getViewHolder()).playerViewModel;
            // Models with the same itemPosition count as the same player and are left running, so
            // restarting the current item does not reset it; a null latest model always resets the
            // old one.
            boolean isSame = playerViewModelOLD != null && playerViewModelLatest != null &&
                    playerViewModelOLD.itemPosition == playerViewModelLatest.itemPosition;
            if (playerViewModelOLD != null && !isSame) {
                // resetAndStopPlayer returns the model to keep, which is written back to the
                // holder so later starts use the reset instance.
                playerViewModelOLD = VideoPlayerGlobal.getInstance().resetAndStopPlayer(playerViewModelOLD);
                setViewHolderPlayerViewModel(runningVideoPosition, playerViewModelOLD);
            }
        }
    }

    public void setRunningVideoPosition(int runningVideoPosition) {
        this.runningVideoPosition = runningVideoPosition;
    }

    /**
     * Get current running player position
     */
    public int getRunningVideoPosition() {
        return runningVideoPosition;
    }

    /**
     * Start video player
     */
    public void startVideoPlayer(int position) {
        // Starts the model stored on the holder by populateItemRows or beforePlayerStart; nothing
        // happens if the holder at that position is not a PostView.
        if (position > -1 && datumList.size() > position && datumList.get(position).getViewHolder()
                instanceof PostView) {
            VideoPlayerGlobal.getInstance().startVideoPlayer(
                    ((PostView) datumList.get(position).getViewHolder()).playerViewModel);
        }
    }

    public void setProfileData() {
        // Only AboutFragment and BFeedFragment supply profile info; for other hosts, or while the
        // info is null, the holders keep their empty binding.
        if (fragment instanceof AboutFragment) {
            ProfileInfo profileInfo = ((AboutFragment) fragment).getMyProfileInfo();
            if (profileInfo != null) {
                if (profileAboutView != null) {
                    profileAboutView.bindData(profileInfo);
                }
                if (profileNewPostView != null) {
                    profileNewPostView.bindData(profileInfo);
                }
            }
        } else if (fragment instanceof BFeedFragment) {
            ProfileInfo profileInfo = ((BFeedFragment) fragment).getMyProfileInfo();
            if (profileInfo != null) {
                if (profileAboutView != null) {
                    profileAboutView.bindData(profileInfo);
                }
                if (profileNewPostView != null) {
                    profileNewPostView.bindData(profileInfo);
                }
            }
        }
    }

    ///////////////////////////////////////////////////////

    /**
     * Binding data according to the view
     */
    private void populateItemRows(final PostView postViewHolder, final int position) {
        try{
            // The skeleton is hidden on every bind because holders are recycled and may still show
            // it from a row that was loading.
            postViewHolder.binding.rvSkeleton.setVisibility(View.GONE);
            Datum datum = datumList.get(position);

            // A non-null parent marks a shared post; the parent is the original post whose summary
            // and media are shown.
            Datum datumParent = datum.getParentId();

            // Deleted posts are not drawn. In the horizontal single-post screen, the host activity
            // is finished and the profile screen opened instead; elsewhere the row is collapsed.
            if (datum.isPostDeleted()) {
                if (condition.equals("FEED_HORIZONTAL")) {
                    postViewHolder.binding.rlParent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (fragment instanceof FragFeedHorizontal) {
                        if (((HelperActivity) fragment.getActivity()) != null) {
                            ((HelperActivity) fragment.getActivity()).finish();
                        }
                        ((FragFeedHorizontal) fragment).openProfileUpdatedFragment();
                    }
                } else {
                    // The height is 1 pixel rather than 0, and a later non-deleted bind of the
                    // recycled holder resets it.
                    postViewHolder.binding.rlParent.getLayoutParams().height = 1;
                }
                return;
            } else {
                // Horizontal pages fill their container; other screens size the row to its
                // content.
                if (condition.equalsIgnoreCase("FEED_HORIZONTAL")) {
                    postViewHolder.binding.rlParent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    postViewHolder.binding.rlParent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }

            // A Datum without its posted user is a stub. The skeleton stays visible and, when the
            // id is positive, the full post is fetched, after which this method runs again for the
            // same holder and position.
            if (datum.getPostedUser() == null) {
                postViewHolder.binding.rvSkeleton.setVisibility(View.VISIBLE);
                if (datum.getId() > 0) {
                    getSinglePostData(postViewHolder, position);
                }
                return;
            }

            // Setting the user details
            new FeedHeadingOperations(context, postViewHolder.binding.llHeading).setPostHeader(datum, position,
                    (type, value, status) -> onResultHandler(type, value, status));

            // Java escape sequences in the stored text, such as a backslash followed by n, become
            // real characters, and the result is written back to the Datum; a null text stays
            // null.
            datum.setText(StringEscapeUtils.unescapeJava(datum.getText()));

            /// *************** Post texts data (Mentions, HashTags)*****************///////
            if (datum.getText() != null && !datum.getText().isEmpty()) {
                // Non-empty text is rendered with mention and hashtag handling; empty text clears
                // the view, so a recycled holder does not keep the previous post's text.
                postViewHolder.binding.tvPostTextData.setVisibility(View.VISIBLE);
                PostUtils.setPostTextData(context, datum, position, postViewHolder.binding.tvPostTextData, 102, null);
            } else {
                postViewHolder.binding.tvPostTextData.setText("");
                postViewHolder.binding.tvPostTextData.setVisibility(View.GONE);
            }
            //Setting the data based on the view
            LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mainLayoutParams.gravity = Gravity.CENTER_VERTICAL;

            // Giving marigns to the main layout
            if (datumParent != null && !datum.isOriginalPostDeleted()) {
                // A share whose original still exists shows the original inside a card. The card
                // has 20 px side and 10 px vertical margins, a top padding of 10, the share
                // background, and an elevation of 3 on API 21 and later.
                postViewHolder.binding.viewOrgPost.setVisibility(View.VISIBLE);
                new FeedOriginalPostOperations(context,
                        postViewHolder.binding.viewOrgPost,
                        datumParent,
                        position,
                        false,
                        (type, value, status) -> onResultHandler(type, value, status));

                mainLayoutParams.setMargins(20, 10, 20, 10);
                postViewHolder.binding.mainPostLayout.setPadding(0, 10, 0, 0);
                postViewHolder.binding.mainPostLayout.setBackground(context.getResources().getDrawable(R.drawable.share_view_bg));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    postViewHolder.binding.mainPostLayout.setElevation(3);
                }
                postViewHolder.binding.mainPostLayout.setLayoutParams(mainLayoutParams);
            } else {
                // Plain posts get only a 20 px bottom margin, a transparent background and 10 px
                // bottom padding, which undo the card styling a recycled holder may carry.
                mainLayoutParams.setMargins(0, 0, 0, 20);
                postViewHolder.binding.mainPostLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                postViewHolder.binding.mainPostLayout.setPadding(0, 0, 0, 10);
                postViewHolder.binding.viewOrgPost.setVisibility(View.GONE);
            }
            // The params object is created fresh on each bind and applied in both branches.
            postViewHolder.binding.mainPostLayout.setLayoutParams(mainLayoutParams);


            /// ******************** BELOW ARE COMMON FOR ALL VIEWS ************ ///
            // Shared posts show the original post's media
            Datum mediaDatum = datumParent == null ? datum : datumParent;
            // SET video player
            if (mediaDatum.getPostType().equalsIgnoreCase("video") && mediaDatum.getPostMedia() != null && mediaDatum.getPostMedia().size() > 0) {
                // Default player height before any ratio is known: the screen width plus itself
                // (dividing by 1 leaves it unchanged) plus 350, so a 1080 px wide screen gives
                // 2510.
                postViewHolder.binding.videoPlayerView.rlVideoViewParent.getLayoutParams().height = (Utility.getScreenWidth(context) + (Utility.getScreenWidth(context) / 1)) + 350;
                System.out.println("======--utttt" + Utility.getScreenWidth(context) + (Utility.getScreenWidth(context) / 1));
                if (mediaDatum.getPostMedia().get(0).getRatio() != null) {
                    double ratio = mediaDatum.getPostMedia().get(0).getRatio();
                    // Ratios above 1.2 are capped, so 1.5 sizes the player as if it were 1.2;
                    // smaller ratios pass through unchanged, and 350 is added in both cases.
                    if (ratio > 1.2) {
                        ratio = 1.2;
                    }

                    postViewHolder.binding.videoPlayerView.rlVideoViewParent.getLayoutParams().height =
                            Utils.getInstance().getValueBasedOnRatio(context, ratio) + 350;
                    System.out.println("======--" + Utils.getInstance().getValueBasedOnRatio(context, ratio));
                }

                IGlideBitmap iGlideBitmap = new IGlideBitmap() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {

                    }

                    @Override
                    public void onFailure() {

                    }
                };

                String videoImageUrl;
                // The thumbnail is preferred; without one, the video url itself is handed to the
                // image loader.
                if (mediaDatum.getPostMedia().get(0).getThumbnail() != null) {
                    videoImageUrl = mediaDatum.getPostMedia().get(0).getThumbnail();
                } else {
                    videoImageUrl = mediaDatum.getPostMedia().get(0).getUrl();
                }

                // Cleared first, so a recycled holder does not briefly show the previous post's
                // frame while the new image loads.
                postViewHolder.binding.videoPlayerView.ivVideoImage.setImageDrawable(null);
                Utils.getInstance().setOfflineVideoImage(context, videoImageUrl, postViewHolder.binding.videoPlayerView.ivVideoImage, mediaDatum.getWhichScreen());
                Log.d("asdasdasdasd", videoImageUrl);

                // A count of 0 leaves the label empty instead of showing "0 Views".
                if (mediaDatum.getViews() > 0) {
                    postViewHolder.videoViewsTv.setText(mediaDatum.getViews() + " Views");
                } else {
                    postViewHolder.videoViewsTv.setText("");
                }
                // The returned model is kept on the holder, where stopCurrentPlayer,
                // startVideoPlayer and beforePlayerStart find it; this adapter is passed in as the
                // IVideoPlayer.
                postViewHolder.playerViewModel = VideoPlayerGlobal.getInstance().setPlayerViewModel(context,
                        postViewHolder.binding.videoPlayerView,
                        condition, mediaDatum,
                        position, this,
                        onResultListenerVideoClick);
            }

            // Setting Action Likes and comments
            FeedLikesCommentsOperations feedLikesCommentsOperations = new FeedLikesCommentsOperations(context,
                    postViewHolder.binding.llLikesComments,
                    datum,
                    position,
                    postViewHolder.getLayoutPosition(),
                    (type, value, status) -> onResultHandler(type, value, status),
                    condition);
            // The operations object gets both the adapter position and the holder's layout
            // position, and receives the whole list when its listeners are set.
            feedLikesCommentsOperations.setUplistners(datumList);
        }catch (Exception e){
            // Errors are only printed, which can leave the row partly bound.
            e.printStackTrace();
        }

    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Footer spinner; showLoadingView only makes it visible.
         */
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);

            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Full post holder. It keeps the binding used by populateItemRows and the player view model
     * that the video methods swap in and out.
     */
    public class PostView extends RecyclerView.ViewHolder implements UpdateViewListener {
        public ItemFeedAdapterBinding binding;
        public PlayerViewModel playerViewModel;
        /**
         * The views label is looked up inside the player view rather than through the binding.
         */
        private TextView videoViewsTv;

        public PostView(ItemFeedAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            videoViewsTv = binding.videoPlayerView.playerView.findViewById(R.id.viewsCountTv);
            // Registers this holder for post updates such as the comments count
            PostHandler.getInstance().setUpdateViewListener(this);
        }

        public int layoutPosition() {
            return getLayoutPosition();
        }

        @Override
        public void updateMessage(int currentPos, boolean status, String msg) {

        }

        @Override
        public void updateNotificationStatus(int currentPos, boolean status, String msg) {

        }

        @Override
        public void updateLikeOrDislikeView(String type, int postId, boolean success, String message, String likeCount,
                                            List<PostedUser> postedUserslis) {

        }

        @Override
        public void updatePostPrivacy(int postId, String privacy) {

        }

        @Override
        public void updateFollowResponse(int postId, boolean success, String message) {

        }

        @Override
        public void updateDeletePostResponse(int postId, boolean success, String message) {

        }

        @Override
        public void updateHidePost(int postId, boolean success, String key) {

        }

        @Override
        public void updatePollData(int postId, int optionId, ArrayList<options> options, String totalVotes, String allowMultiple) {

        }


        @Override
        public void updatedCommentsCount(String count, int pos) {
           try{
               // Writes the new count into the Datum at pos without notifying; any exception, such
               // as a position outside the list, is ignored.
               datumList.get(pos).setCommentsCount(count);
           }catch (Exception e){

           }
        }

        @Override
        public void updateRemoveTag(int postId) {


        }

        @Override
        public void updateSavePost(int postId, boolean isForSavePost) {

        }
    }

    /**
     * Shows profile details as a nested vertical list.
     */
    private class ProfileAboutView extends RecyclerView.ViewHolder {
        private ItemProfileAboutDetailsBinding binding;

        public ProfileAboutView(ItemProfileAboutDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindData(ProfileInfo profileInfo) {
            // Collapsed to 1 px before the null check, so a bind without info hides the list and
            // only real info expands it to wrap its content.
            binding.recyclerView.getLayoutParams().height = 1;
            if (profileInfo == null) {
                return;
            }
            binding.recyclerView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Nested scrolling is off so the inner list moves with the outer feed instead of
            // scrolling on its own.
            binding.recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            // A new AboutAdapter is built on every bind from the given info.
            AboutAdapter aboutAdapter = new AboutAdapter(profileInfo, context);
            binding.recyclerView.setAdapter(aboutAdapter);
        }
    }

    private class ProfileStoriesView extends RecyclerView.ViewHolder {
        private ItemProfileAboutStoriesBinding binding;

        public ProfileStoriesView(ItemProfileAboutStoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindData() {
            binding.recyclerView.setNestedScrollingEnabled(false);
            // Highlights are read from AppUtils on each bind and shown as a horizontal strip.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            HighLightsAdapter aboutAdapter = new HighLightsAdapter(context,
                    AppUtils.getInstant().getHighlights(), AppUtils.getInstant().getHighListNames());
            binding.recyclerView.setAdapter(aboutAdapter);
        }
    }

    private void showLoadingView(LoadingViewHolder holder, int position) {
        if (holder != null) {
            holder.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Helpers - pagination
     */


    public void addAllDirectly(List<Datum> postResults) {
        // Appends after the current items and announces only the new range: with 10 items and 5
        // results, it inserts at 10 with a count of 5. Null or empty results change nothing.
        if (postResults != null && postResults.size() > 0) {
            int curr = datumList.size();
            datumList.addAll(postResults);
            notifyItemRangeInserted(curr, datumList.size() - curr);
        }
    }

    public void addLoadingFooter() {
        if (datumList == null) {
            return;
        }
        // The footer entry is built from 105, the number onCreateViewHolder turns into a
        // LoadingViewHolder, and goes last so the spinner shows below the loaded posts.
        datumList.add(new Datum().datum(105));
        notifyItemInserted(datumList.size() - 1);
    }

    public void removeLoadingFooter() {
        if (datumList == null) {
            return;
        }
        // Removes the last entry whatever it is, so callers must pair this with addLoadingFooter
        // and remove the footer before appending new results; on an empty list, remove(-1) throws.
        int curr = datumList.size() - 1;
        datumList.remove(curr);
        notifyItemRemoved(curr);
    }

    /**
     * Clear adapter
     */
    public void clearAdapter() {
        // The player is stopped while the list still holds the running item, because
        // stopCurrentPlayer finds its holder by index; after clear the lookup would find nothing.
        stopCurrentPlayer(null);
        datumList.clear();
        notifyDataSetChanged();
        // Then any player held by the host fragment is torn down and autoplay restarts.
        stopAndPlay();
    }

    private void stopAndPlay() {
        // Stops this adapter's player first. Then, when the host is one of the four screens that
        // expose a RecyclerPlayerView, that view's player is destroyed and autoplay restarted with
        // true and -1. A null or other host only gets the stop.
        stopCurrentPlayer(null);
        RecyclerPlayerView recyclerPlayerView = null;
        if (fragment == null)
            return;
        else if (fragment instanceof SearchPostsFragment) {
            recyclerPlayerView = ((SearchPostsFragment) fragment).getRecyclerPlayerView();
        } else if (fragment instanceof AboutFragment) {
            recyclerPlayerView = ((AboutFragment) fragment).getRecyclerPlayerView();
        } else if (fragment instanceof HomeMainPostFragment) {
            recyclerPlayerView = ((HomeMainPostFragment) fragment).getRecyclerPlayerView();
        } else if (fragment instanceof BFeedFragment) {
            recyclerPlayerView = ((BFeedFragment) fragment).getRecyclerPlayerView();
        }

        if (recyclerPlayerView != null) {
            recyclerPlayerView.destroyPlayer();
            recyclerPlayerView.startAutoPlayVideos(true, -1);
        }
    }

    /**
     * Loads the full post from the API when the list item has no posted user data
     */
    private void getSinglePostData(PostView postViewHolder, int position) {
        // Returns early only when the item already has user data and a real id; when called from
        // populateItemRows the user is null, so the request always goes out.
        if (datumList.get(position).getPostedUser() != null && datumList.get(position).getId() > 0)
            return;
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> data) {
                // Accepts only HTTP 200 with a body that Utility.isSuccessfully approves, and
                // reads the post from its "data" member.
                if (data != null && data.code() == 200 && Utility.isSuccessfully(data.body())) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<Datum>() {
                    }.getType();
                    Datum datum = gson.fromJson(data.body().get("data"), type);
                    // The stub is replaced only if it still lacks user data, so a row filled in
                    // the meantime is not overwritten. The new Datum inherits the stored holder so
                    // the video methods still find it, and the row is rebound directly rather than
                    // through notify. The position is the index captured when the request started.
                    if (datum != null && datumList.get(position).getPostedUser() == null) {
                        datum.setViewHolder(datumList.get(position).getViewHolder());
                        datumList.set(position, datum);
                        populateItemRows(postViewHolder, position);

                        // In the horizontal single-post screen, playback starts at once for the
                        // loaded post.
                        if (fragment instanceof FragFeedHorizontal) {
                            ((FragFeedHorizontal) fragment).startPlayer(position);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        iPostData apiInterface = AppRetrofitAdapter.getRetrofit().create(iPostData.class);
        // The post id is sent as text together with the stored access token in a bearer header.
        // The call runs on the io scheduler, and results arrive on the main thread, where the list
        // and views can be touched.
        apiInterface.getProfileInfo("" + datumList.get(position).getId(),
                "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    private void onResultHandler(String type, Object value, boolean status) {
        // Every callback from holders and operations lands here, and nothing happens when status
        // is false. The value must be an Integer position for all handled types except
        // "type_mention", which passes it through untouched. Unknown types are ignored.
        if (status) {
            if (type.equalsIgnoreCase("refresh")) {
                // Rebinds the row; "remove_tag" and "comment_count" additionally restart playback.
                notifyItemChanged((int) value);
            } else if (type.equalsIgnoreCase("remove_tag") ||
                    type.equalsIgnoreCase("comment_count")) {
                notifyItemChanged((int) value);
                stopAndPlay();
            } else if (type.equalsIgnoreCase("post_hide")) {
                stopAndPlay();
                // Toggling the undo flag switches getItemViewType between the undo holder (1) and
                // the post's own type, so a first call shows the undo row and a second restores
                // the post. The condition tag is stored in Constants.haveToReloadData.
                Integer pos = ((Integer) value);
                Log.d("Post_undo->", "posr->" + pos + "--" + datumList.get(pos).isPostUndo());
                datumList.get(pos).setPostUndo(!datumList.get(pos).isPostUndo());
                Log.d("Post_undo->", "posr->--" + datumList.get(pos).isPostUndo());
                notifyItemChanged(pos);
                Constants.haveToReloadData = condition;
            } else if (type.equalsIgnoreCase("post_sooned")) {
                // Same toggle for snoozing, which getItemViewType also maps to the undo holder.
                stopAndPlay();
                datumList.get(((Integer) value)).setPostSnoozed(!datumList.get(
                        ((Integer) value)).isPostSnoozed());
                Log.d("Post_snoozed->", "posr->--" + datumList.get((int) value).isPostSnoozed());
                notifyItemChanged((int) value);
                Constants.haveToReloadData = condition;
            } else if (type.equalsIgnoreCase("post_deleted")) {
                Integer pos = ((Integer) value);
                Log.d("Post_deleted->", "posr->--" + pos);
                stopAndPlay();
                // Marks the post deleted. In the horizontal single-post screen the activity is
                // closed and the profile opened; otherwise the row is rebound, which for a
                // PostView collapses it.
                datumList.get(pos).setPostDeleted(true);

                Constants.haveToReloadData = condition;
                if (fragment instanceof FragFeedHorizontal) {
                    if (((HelperActivity) fragment.getActivity()) != null) {
                        ((HelperActivity) fragment.getActivity()).finish();
                    }
                    ((FragFeedHorizontal) fragment).openProfileUpdatedFragment();
                } else {
                    notifyItemChanged(pos);
                }
            } else if (type.equalsIgnoreCase("type_mention")) {
                // Mentions are handed on, with the original arguments, to the listener registered
                // through userMentionListner, if one is set.
                if (userMentionListner != null) {
                    userMentionListner.onResult(type, value, status);
                }
            }
        }
    }
}
