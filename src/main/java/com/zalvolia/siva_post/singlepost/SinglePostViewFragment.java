/*
 * Shows one post, whose id arrives as the first fragment argument, together with its paged comment
 * list and a comment box that supports mentions, stickers, GIFs and gallery images. onCreate reads
 * the arguments and gets the view models, onCreateView inflates the binding, and setUp wires the
 * listeners, starts the post and comment fetches and subscribes to SinglePostViewModel, whose
 * single network-status stream is dispatched by tag to the update methods. The fields
 * postViewModel and sharePostModel hold the drawn post and, for a share, its wrapper;
 * commentsList, commentsAdapter and the isLoadMoreBusy and isSendCommentClicked flags together
 * gate comment paging. Video playback is handed to VideoPlayerGlobal through playerViewModel,
 * which is paused in onPause and reset in onDestroy.
 */
package com.zalvolia.siva_post.singlepost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.transition.TransitionManager;
import android.util.ArraySet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.DefensiveURLSpan;
import com.zalvolia.Utils.IGlideBitmap;
import com.zalvolia.Utils.IVideoPlayer;
import com.zalvolia.Utils.Params;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PlayerViewModel;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.PrefereceProvider;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.Utils.VideoPlayerGlobal;
import com.zalvolia.adapters.StickerCategorySelected;
import com.zalvolia.adapters.StickersCategoryAdapter;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.comments.CommentsAdapter;
import com.zalvolia.comments.CommentsViewModel;
import com.zalvolia.comments.ICommentsAdapter;
import com.zalvolia.comments.StikkersAdapter;
import com.zalvolia.customclasses.CalloutLink;
import com.zalvolia.customclasses.Hashtag;
import com.zalvolia.customclasses.mentions.UserMentionAdapter;
import com.zalvolia.databinding.FragmentSinglePostViewBinding;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.interfaces.UpdateViewListener;
import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PollInfo;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.modelclasses.StickersModel;
import com.zalvolia.modelclasses.User;
import com.zalvolia.modelclasses.options;
import com.zalvolia.siva_post.SparkEventListener;
import com.zalvolia.siva_post.utils.PostUtility;
import com.zalvolia.siva_post.viewmodels.singlepost.SinglePostViewModel;
import com.zalvolia.videotrimmer.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Passes itself as the callback object to CommentsAdapter, StikkersAdapter, PostHandler and
 * VideoPlayerGlobal; the overridden methods further down are the entry points through which those
 * objects report back, and several of them have empty bodies.
 */
public class SinglePostViewFragment extends Fragment implements IFragment, ICommentsAdapter, UpdateViewListener, IVideoPlayer {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * newInstance writes only the first two keys; when the fragment comes from that factory,
     * getInt finds no entry for ARG_PARAM3 or ARG_PARAM4 and onCreate sets isFor and commentID to
     * 0.
     */
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";


    /**
     * Handle for the shared VideoPlayerGlobal player bound to this screen's video view; it stays
     * null until initializePlayer registers the post's video, and each lifecycle hook checks it
     * before use. resetAndStopPlayer returns the value to keep, so each reset reassigns this
     * field.
     */
    private PlayerViewModel playerViewModel;
    private String mParam2;
    /**
     * Compared with Params.FOR_REPLAY in stikkerClicked: when equal, a picked sticker is sent as a
     * reply to commentID instead of as a new comment on the post.
     */
    private int isFor;
    private int commentID;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Guards the multi-image branch of updateDateToView: the post LiveData can emit again, and
     * without this flag each emission would append another full set of ImageViews to
     * multiplePhotosLayout.
     */
    private boolean isFirstTimeLoad = true;
    /**
     * Post id as passed in the arguments; several calls run Integer.parseInt on it, so it must
     * hold a decimal integer string.
     */
    private String mPostId;
    private FragmentSinglePostViewBinding viewBinding;
    private SinglePostViewModel viewModel;
    private ProfileViewModel profileViewModel;
    /**
     * After updateDateToView, sharePostModel is the post that was fetched and postViewModel is the
     * post whose content is drawn: for a share they are the wrapper and its original, otherwise
     * both refer to the same object. Like, dislike, comment and share counts are read from
     * sharePostModel.
     */
    private Datum sharePostModel, postViewModel;
    /**
     * Play-when-ready flag for the local ExoPlayer: set to true before initializePlayer builds it
     * and copied back from the player in releasePlayer.
     */
    private boolean shouldAutoPlay;
    private Timeline.Window window;
    private BandwidthMeter bandwidthMeter;
    private DefaultTrackSelector trackSelector;
    /**
     * Local ExoPlayer attached to postVideoPlayer; releasePlayer frees it and sets it to null in
     * onPause.
     */
    private SimpleExoPlayer player;
    /**
     * Last option whose voted flag was found set during the most recent updatePollViews pass.
     */
    options optionsVoted = new options();
    private CommentsViewModel commentsViewModel;
    private ArrayAdapter<User> defaultMentionAdapter;
    /**
     * Comments currently shown; the getComments observer replaces the whole reference, and
     * positions carried in network-call bundles index into it, so an edit, delete or like result
     * must refer to the same list it was issued against.
     */
    private List<CommentsListModel> commentsList = new ArrayList<>();
    private CommentsAdapter commentsAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while a page request for more comments is outstanding, so repeated scroll callbacks at
     * the bottom do not fire duplicate requests; it is cleared on a successful page, when a fresh
     * list arrives, before a retry and after a sent comment succeeds.
     */
    private Boolean isLoadMoreBusy = false;
    /**
     * Mirrors whether ivSend is showing, so the layout transition only starts on the change from
     * empty to non-empty text rather than on every keystroke.
     */
    private boolean isVisible = false;
    /**
     * Set after a text, sticker or image comment is sent; it lets loadMore fetch once more even
     * when the adapter reports DONE, so the new comment is pulled in at the end of the list, and
     * it is cleared when that fetch starts or a page arrives.
     */
    private boolean isSendCommentClicked = false;
    /**
     * This fragment as an IVideoPlayer, handed to VideoPlayerGlobal in initializePlayer so
     * beforePlayerStart is called here.
     */
    private IVideoPlayer iVideoPlayer = this;
    /**
     * Ids of users mentioned in the comment being sent; rebuilt on each parseMentionUsersFormat
     * call and passed with the text comment to the view model.
     */
    private Set<String> usersMention = new ArraySet<>();


    public SinglePostViewFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes mPostId and must be a numeric post id; param2 is stored as mParam2.
     */
    public static SinglePostViewFragment newInstance(String param1, String param2) {
        SinglePostViewFragment fragment = new SinglePostViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment, so they outlive view recreation but not
        // the fragment itself.
        viewModel = ViewModelProviders.of(this).get(SinglePostViewModel.class);
        commentsViewModel = ViewModelProviders.of(this).get(CommentsViewModel.class);
        // With no arguments mPostId stays null, and the Integer.parseInt call in setUp then throws
        // NumberFormatException.
        if (getArguments() != null) {
            mPostId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            isFor = getArguments().getInt(ARG_PARAM3);
            commentID = getArguments().getInt(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to container; the framework attaches the
        // returned root.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_post_view, container, false);
        // Obtained before setUp because the profile observer and the mention callbacks set up
        // there dereference it.
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        setUp();
        return viewBinding.getRoot();
    }

    /**
     * Runs once per view creation. The RecyclerView and compose box are configured first, then the
     * post fetch starts only if no post is held yet, then the LiveData observers are added, and
     * finally the first comment page is requested and its observer registered.
     */
    private void setUp() {
        // The layout manager is kept in a field for the scroll listener's position checks; the
        // change animation is then set to zero length so notifyItemChanged calls for likes and
        // edits redraw a row in place instead of cross-fading it.
        viewBinding.commentsRV.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) viewBinding.commentsRV.getItemAnimator())
                .setChangeDuration(0);
        viewBinding.commentsRV.setFocusable(false);
        viewBinding.mainLayout.requestFocus();
        viewBinding.emptyLayout.llParent.setVisibility(View.GONE);
        defaultMentionAdapter = new UserMentionAdapter(activity());
        viewBinding.etMessage.setMentionAdapter(defaultMentionAdapter);
        viewBinding.etMessage.setHashtagEnabled(true);
        viewBinding.etMessage.setHyperlinkEnabled(false);
        viewBinding.etMessage.setMentionEnabled(true);
        // Pagination trigger: the list asks for the next page whenever its last item is on screen.
        viewBinding.commentsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int childCount = linearLayoutManager.getChildCount();
                int itemCount = linearLayoutManager.getItemCount();
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                Logger.d("DATA " + linearLayoutManager.findFirstVisibleItemPosition() + " " + childCount + " " + itemCount +" "+findFirstVisibleItemPosition);
                // The visible window reaches the end when first visible index plus visible child
                // count covers the item count; for example 7 + 3 >= 10 triggers a request. The
                // check runs on every scroll callback at the bottom, so loadMore's own guards stop
                // repeats.
                if (findFirstVisibleItemPosition + childCount >= itemCount ){
                                loadMore();
                }
            }
        });
        viewBinding.ivAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageFromCustomGalley();
            }
        });
        // The attachment button toggles: if the inline sticker list in the layout is open it is
        // closed, otherwise the bottom-sheet picker opens.
        viewBinding.ivAddFiles.setOnClickListener(v -> {
            if (viewBinding.stickersRecyclerView.getVisibility() == View.VISIBLE) {
                viewBinding.stickersRecyclerView.setVisibility(View.GONE);
            } else {
                showStickersDialog();
            }
        });
        viewBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the send button and resets isVisible so the next typed
                // character animates it back in.
                if (s.length() == 0) {
                    isVisible = false;

                    viewBinding.ivSend.setVisibility(View.GONE);
                } else {

                    if (!isVisible) {
                        isVisible = true;
                        viewBinding.ivSend.setVisibility(View.VISIBLE);
                        TransitionManager.beginDelayedTransition(viewBinding.rlChatBox);
                    }
                }
            }
        });
        viewBinding.ivSend.setOnClickListener(v -> {
            sendComment(v);
        });
        // Registers this fragment with the PostHandler singleton; the update callbacks near the
        // end of the class are how post actions taken elsewhere report back here.
        PostHandler.getInstance().setUpSinglePostLisner(this);
        // Fetches the post only when none is held yet; if the view is recreated while the fragment
        // still holds postViewModel, the post is not requested again.
        if (postViewModel == null)
            if (viewModel != null) {
                viewModel.fetechSinglePostData(mPostId);
            }

        // View-model messages are passed to showSnackBar with their type.
        viewModel.getMessage().observe(this,
                message -> {
                    showSnackBar(message.getMessage(), message.getType());
                });
        // One observer for every request the view model makes; the network tag says which request
        // finished and the status says how, and each case updates only the views tied to that
        // request.
        viewModel.getNetworkCallStatus().observe(this,
                networkCall -> {
                    switch (networkCall.getNetworkTag()) {
                        // A successful post fetch swaps the skeleton for the real layout; every
                        // status then goes to updateUIForProfileInfo, which only reacts to
                        // NO_INTERNET, ERROR and NO_DATA by showing the empty-state layout.
                        case SinglePostViewModel.NetworkTags.FETCH_SINGLE_POST_DATE:
                            if (networkCall.getNetworkStatus() == NetworkStatus.SUCCESS) {
                                viewBinding.skeltonLayout.setVisibility(View.GONE);
                                viewBinding.dataLayout.setVisibility(View.VISIBLE);
                            }
                            updateUIForProfileInfo(networkCall);
                            break;
                        // Redraws like and dislike state from sharePostModel, whose flags and
                        // counts were already changed before removeLike was called. Counts are
                        // parsed as integers and left blank at zero, so "0" shows nothing and "12"
                        // shows 12.
                        case SinglePostViewModel.NetworkTags.REMOVE_POST_LIKE:
                            viewBinding.likePostTV.setSelected(sharePostModel.isLiked());
                            viewBinding.sparkButton.setChecked(sharePostModel.isLiked());
                            viewBinding.disLikePostTv.setSelected(sharePostModel.isDisLiked());

                            viewBinding.likePostTV.setText(Integer.parseInt(sharePostModel.getLikesCount()) > 0 ? sharePostModel.getLikesCount() : "");
                            viewBinding.disLikePostTv.setText(Integer.parseInt(sharePostModel.getDislikesCount()) > 0 ? sharePostModel.getDislikesCount() : "");
                            break;
                        case SinglePostViewModel.NetworkTags.APPLY_POST_DISLIKES:
                            Log.i("SinglePostViewFragment", "setUp: likes " + sharePostModel.getLikesCount() + " dislikes " + sharePostModel.getDislikesCount());
                            break;
                        // Redraws the poll from postViewModel after a successful poll request.
                        case SinglePostViewModel.NetworkTags.FETCH_SINGLE_POST_LOADING:
                            if (networkCall.getNetworkStatus() == NetworkStatus.SUCCESS) {
                                updatePollViews();
                            }
                            break;
                        case SinglePostViewModel.NetworkTags.COMMENTS_LIST:
                            updateUiForComments(networkCall);
                            break;
                        case SinglePostViewModel.NetworkTags.LOAD_MORE_COMMENTS:
                            updateUIForLoadMore(networkCall);
                            break;
                        // After a new comment is stored: with no comments loaded yet the whole
                        // list is fetched again, otherwise the busy flag is cleared so loadMore
                        // can request the page that starts at the current count;
                        // isSendCommentClicked lets that request through even when the adapter
                        // reports DONE.
                        case SinglePostViewModel.NetworkTags.SEND_NEW_COMMENT:
                            if (networkCall.getNetworkStatus() == NetworkStatus.SUCCESS) {
                                if (commentsList.size() == 0) {
                                    viewModel.fetechComments(Integer.parseInt(mPostId));
                                } else {
                                    isLoadMoreBusy = false;
                                    loadMore();
                                }
                            }
                            break;
                        case SinglePostViewModel.NetworkTags.LIKE_COMMENT:
                            updateUIForLike(networkCall);
                            break;
                        // The bundle carries the list index and the new text, so the row is
                        // updated in place without a refetch.
                        case SinglePostViewModel.NetworkTags.EDIT_COMMENT:
                            if (networkCall.getNetworkStatus() == NetworkStatus.SUCCESS) {
                                int position = networkCall.getBundle().getInt("position");
                                String commentText = networkCall.getBundle().getString("commentText");
                                commentsList.get(position).setText(commentText);

                                commentsAdapter.notifyItemChanged(position);
                            }
                            break;
                        // Removes the row at the bundle's index and rebinds the rows after it so
                        // their positions stay current; the list is hidden once the last comment
                        // is gone.
                        case SinglePostViewModel.NetworkTags.DELETE_COMMENT:
                            if (networkCall.getNetworkStatus() == NetworkStatus.SUCCESS) {
                                int position = networkCall.getBundle().getInt("position");
                                commentsList.remove(position);
                                commentsAdapter.notifyItemRemoved(position);
                                commentsAdapter.notifyItemRangeChanged(position, commentsList.size());
                                if (commentsList.size() == 0) {
                                    viewBinding.commentsRV.setVisibility(View.GONE);
                                }
                            }
                            break;
                        // The bundle's count replaces both the label and the post's stored comment
                        // count, and the comment list is fetched again from the start.
                        case SinglePostViewModel.NetworkTags.SEND_POST_DATA:
                            if (networkCall.getNetworkStatus() == NetworkStatus.SUCCESS) {
                                viewBinding.commentsPostTv.setText("" + networkCall.getBundle().getInt("count"));
                                postViewModel.setCommentsCount("" + networkCall.getBundle().getInt("count"));
                                viewModel.fetechComments(Integer.parseInt(mPostId));
                            }
                            break;
                    }
                });
        // Every emission is stored, null included, but only a non-null post is drawn; each redraw
        // runs the whole of updateDateToView again.
        viewModel.getPostViewModel().observe(this,
                PostViewModel -> {
                    postViewModel = PostViewModel;
                    if (PostViewModel != null) {
                        updateDateToView();
                    }
                });

        // Each mention fragment typed in the box starts a user search; results come back through
        // getMentionUsers below.
        viewBinding.etMessage.setMentionTextChangedListener((view, text) -> {
            Log.d("mention", text.toString());
            commentsViewModel.getSearchResults(text.toString());
        });

        // Results refresh the suggestion dropdown first and then, on an io thread, add each user
        // with a non-empty username to hashMap; the subscriber does nothing, the work itself is
        // the map update.
        commentsViewModel.getMentionUsers().observe(this, users -> {
            if (defaultMentionAdapter != null) {
                defaultMentionAdapter.clear();
                defaultMentionAdapter.addAll(users);
                defaultMentionAdapter.notifyDataSetChanged();
            }
            if (users == null) {
                return;
            }
            Observable.create(e -> {
                for (User user : users) {
                    if (!TextUtils.isEmpty(user.getUsername())) {
                        // Keys are lowercased with a leading @ so lookups ignore case: a username
                        // Foo.Bar with id 42 is stored as "@foo.bar" mapped to "42".
                        hashMap.put("@" + user.getUsername().toLowerCase(), user.getId() + "");
                    }
                }
                e.onNext(true);
                e.onComplete();
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(o -> {
                    });
        });
        // The first comment page is requested on every setUp, whether or not the post itself is
        // fetched.
        viewModel.fetechComments(Integer.parseInt(mPostId));
        // Each full list replaces commentsList and installs a new adapter, which also replaces the
        // two-row placeholder adapter set while loading.
        viewModel.getComments().observe(this,
                comments -> {
                    commentsList = comments;
                    if (comments != null) {
                        viewBinding.commentsPostTv.setText("" + commentsList.size());
                        // A full page means more may exist: with a page size of 10, 10 comments
                        // give LOADED so scrolling can request more, while 7 comments give DONE
                        // and no further page is asked for.
                        if (commentsList.size() >= viewModel.limit) {
                            viewBinding.commentsRV.setAdapter(commentsAdapter = new CommentsAdapter(activity(), commentsList,
                                    RController.LOADED, this, 2));
                        } else {
                            viewBinding.commentsRV.setAdapter(commentsAdapter = new CommentsAdapter(activity(), commentsList,
                                    RController.DONE, this, 2));
                        }
                        if (commentsAdapter != null) {
                            // Tapping a mention inside a comment fetches that profile; the
                            // getProfileInfo observer below then opens it.
                            commentsAdapter.userMentionListner((type, obj, status) -> {
                                profileViewModel.fetchProfileInfo((String) obj, getActivity());
                            });
                        }
                        isLoadMoreBusy = false;
                    }
                });
        // A second registration with PostHandler, this time as the UpdateViewListener.
        PostHandler.getInstance().setUpdateViewListener(this);
        // Opens the profile fetched after a mention tap. This observer is tied to the view
        // lifecycle, while the other observers in setUp use the fragment itself as owner.
        profileViewModel.getProfileInfo().observe(getViewLifecycleOwner(), data -> {
            Intent i = new Intent(getActivity(), HelperActivity.class);
            // Business accounts open screen key 1201 with the id under "UserId"; every other
            // account opens 1103 with "userId". The two extras differ in case, and gotToProfile
            // and openProfile build the same pair.
            if (!TextUtils.isEmpty(data.getAccount_type()) && data.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.BUSINESS_ACCOUNT.getValue())) {
                i.putExtra("fragment_key", 1201);
                i.putExtra("UserId", String.valueOf(data.getId()));
            } else {
                i.putExtra("fragment_key", 1103);
                i.putExtra("userId", String.valueOf(data.getId()));
            }
            i.putExtra("role", data.getUserRole());
            getActivity().startActivity(i);

        });

    }

    /**
     * Empty or whitespace-only text shows an inline error and sends nothing.
     */
    public void sendComment(View v) {
        String message = viewBinding.etMessage.getText().toString().trim();
        if (message.length() == 0) {
            viewBinding.etMessage.setError("Please enter Comment to post");
            return;
        }

        // Escaping happens before mention conversion; usernames are matched only from letters,
        // digits, dot, underscore and hyphen, which escapeJava leaves unchanged, so the @names are
        // still found in the escaped text. A typed line break, for example, is sent as a backslash
        // followed by n.
        message = parseMentionUsersFormat(StringEscapeUtils.escapeJava(message));
        // The box is cleared before the request; the sent comment appears once SEND_NEW_COMMENT
        // succeeds and the list is refreshed or extended.
        viewBinding.etMessage.setText("");
        viewModel.sendComment(message, mPostId, commentsList.size(), "text", usersMention);

        isSendCommentClicked = true;
    }


    private String parseMentionUsersFormat(String body) {
        if (hashMap == null) {
            return body;
        }

        String result = "";

        // A fresh set per comment, so ids from an earlier comment are not sent again.
        usersMention = new ArraySet<>();
        result = body;
        Pattern p1 = getMentionPattern();
        Matcher matcher = p1.matcher(body);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // The pattern's prefix group can include a space before the @, so the match is trimmed
            // before lookup; the group also allows an empty prefix, so an @ directly after other
            // text still matches.
            String username = body.substring(start, end).trim();


            if (hashMap.containsKey(username.toLowerCase())) {
                result = result.replace(username, "@[" + hashMap.get(username.toLowerCase()) + "]");

                // The set holds ids, so a name mentioned twice adds its id only once.
                if (!usersMention.contains(username.toLowerCase())) {
                    usersMention.add(hashMap.get(username.toLowerCase()));
                }
            }
        }
        Logger.d("parse_mention", result);
        return result;
    }

    /**
     * A new Pattern is compiled on each call.
     */
    public Pattern getMentionPattern() {
        return Pattern.compile("(?:^|\\\\s||\\\\n|$|[\u0020])" + "@[a-zA-Z0-9._-]*");
    }

    /**
     * Reflects a comment like toggle. The bundle carries the row index, the new state and the
     * server's like count, which replace the model's values before that single row is rebound.
     */
    private void updateUIForLike(NetworkCall networkCall) {
        Bundle bundle = networkCall.getBundle();
        int position = bundle.getInt("position");
        boolean isLike = bundle.getBoolean("isLike");
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                Snackbar.make(getView(), "No network connection", Snackbar.LENGTH_SHORT).show();
                break;
            case SUCCESS:
                commentsList.get(position).setIs_liked(isLike);
                commentsList.get(position).setLikesCount(bundle.getInt("commentLikesCount"));
                commentsAdapter.notifyItemChanged(position);
                break;
            case ERROR:
                Snackbar.make(getView(), "Opps some this went wrong", Snackbar.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Handles the next-page request. It does nothing while the adapter is null or still the
     * loading placeholder, so pages are never handed to the fixed two-row list.
     */
    private void updateUIForLoadMore(NetworkCall networkCall) {
        if (commentsAdapter != null &&
                commentsAdapter.rController != RController.LOADING) {
            switch (networkCall.getNetworkStatus()) {
                case NO_INTERNET:
                    viewBinding.commentsRV.post(
                            () -> {
                                commentsAdapter.addRetryOption();
                            });
                    break;
                case IN_PROCESS:
                    viewBinding.commentsRV.post(
                            () -> {
                                commentsAdapter.addBottomLoader();
                            });
                    break;
                // A non-empty page is appended through a copy of the bundle list; a page shorter
                // than the page size marks the end, for example 4 comments with a page size of 10
                // set DONE. An empty page ends pagination through donePagination.
                case SUCCESS:
                    isSendCommentClicked = false;
                    List<CommentsListModel> data = networkCall.getBundle().getParcelableArrayList("AddMore");
                    if (data != null && data.size() > 0) {
                        commentsAdapter.loadMore(new ArrayList<>(data));
                        isLoadMoreBusy = false;
                        if (data.size() < viewModel.limit) {
                            commentsAdapter.rController = RController.DONE;
                        }
                    } else {
                        commentsAdapter.donePagination();
                        isLoadMoreBusy = false;
                    }
                    break;
                // An error swaps the bottom loader for a retry row and leaves isLoadMoreBusy set,
                // so scrolling cannot request again until retryLoadMore clears it; NO_INTERNET
                // above leaves the flag set the same way.
                case ERROR:
                    commentsAdapter.changeToRetry();
                    break;
            }
        }
    }

    /**
     * Drives only the list's visibility and placeholder; the loaded comments themselves arrive
     * through the getComments observer in setUp.
     */
    private void updateUiForComments(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                viewBinding.commentsRV.setVisibility(View.GONE);
                break;
            case IN_PROCESS:
                viewBinding.commentsRV.setVisibility(View.VISIBLE);
                // Two null rows stand in as placeholders in LOADING state. Arrays.asList gives a
                // fixed-size list, and updateUIForLoadMore skips an adapter in LOADING, so nothing
                // is appended to it before the real list replaces it.
                viewBinding.commentsRV.setAdapter(commentsAdapter = new CommentsAdapter(getActivity(), Arrays.asList(new CommentsListModel[]{null, null}), RController.LOADING, this, 2));
                if (commentsAdapter != null) {
                    commentsAdapter.userMentionListner((type, obj, status) -> {
                        profileViewModel.fetchProfileInfo((String) obj, getActivity());
                    });
                }
                break;
            case ERROR:
                viewBinding.commentsRV.setVisibility(View.GONE);
                break;
            case NO_DATA:
                viewBinding.commentsRV.setVisibility(View.GONE);
                break;
            case FAIL:
                viewBinding.commentsRV.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Draws the whole post from postViewModel and sharePostModel and attaches the post-level click
     * listeners. It runs on every post emission, so the views it touches are set explicitly in
     * both the shared and plain branches; only the multi-image gallery is guarded against repeats.
     */
    private void updateDateToView() {

        viewBinding.skeltonLayout.setVisibility(View.GONE);
        viewBinding.dataLayout.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams mainPostLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Starts with both fields on the fetched post; the shared-post branch below may move
        // postViewModel to the original.
        sharePostModel = postViewModel;
        // When the shared original is gone, the post is made its own parent, which sends it down
        // the shared-post branch below with postViewModel resolving to the same object; the main
        // post card is hidden and the deleted-post notice is shown in its place.
        if (sharePostModel.isOriginalPostDeleted()) {
            sharePostModel.setParentId(postViewModel);
            viewBinding.mainPostLayout.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewBinding.deletedPostLayout.setElevation(3);
            }
            viewBinding.deletedPostLayout.setVisibility(View.VISIBLE);

        }
        // Shared post: the fetched post stays in sharePostModel as the wrapper and its parent
        // becomes postViewModel, so the rest of this method draws the original's content inside a
        // framed card under the sharer's header.
        if (postViewModel.getParentId() != null) {
            sharePostModel = postViewModel;
            postViewModel = sharePostModel.getParentId();
            viewBinding.shareUserLayout.setVisibility(View.VISIBLE);
            viewBinding.dropDownImg.setVisibility(View.GONE);
            mainPostLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            mainPostLayoutParams.setMargins(0, 0, 0, 20);
            viewBinding.mainPostLayout.setPadding(20, 10, 20, 10);
            viewBinding.mainPostLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.share_view_bg));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewBinding.mainPostLayout.setElevation(3);
            }
            viewBinding.mainPostLayout.setLayoutParams(mainPostLayoutParams);
            sharePostModel.setText(StringEscapeUtils.unescapeJava(sharePostModel.getText()));
            // Privacy icon: "public" and "friends" are compared ignoring case; any other value
            // shows the lock.
            if (sharePostModel.getPrivacy().equalsIgnoreCase("public")) {
                viewBinding.shareTvPostDateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_public, 0);
            } else if (sharePostModel.getPrivacy().equalsIgnoreCase("friends")) {
                viewBinding.shareTvPostDateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_people_black_24dp, 0);
            } else {
                viewBinding.shareTvPostDateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_black, 0);
            }
            if (sharePostModel.getText() != null && !sharePostModel.getText().isEmpty()) {
                sharePostModel.setText(StringEscapeUtils.unescapeJava(sharePostModel.getText()));
                viewBinding.sharedPostTextTv.setVisibility(View.VISIBLE);
                // Hashtag and mention ranges are computed on the unescaped text, the same string
                // the SpannableString wraps, so the offsets line up.
                ArrayList<int[]> commentsContentDataSpans = getSpans(sharePostModel.getText(), '#');
                ArrayList<int[]> commentsUnameSpans = getSpans(sharePostModel.getText(), '@');
                SpannableString commentsContent = new SpannableString(sharePostModel.getText());
                setSpanComment(commentsContent, commentsContentDataSpans);
                setSpanUname(commentsContent, commentsUnameSpans);

                viewBinding.sharedPostTextTv.setTextIsSelectable(true);
                viewBinding.sharedPostTextTv.setMovementMethod(LinkMovementMethod.getInstance());
                viewBinding.sharedPostTextTv.setText(commentsContent);
                stripUnderlines(viewBinding.sharedPostTextTv);
            } else {

                viewBinding.sharedPostTextTv.setText("");
                viewBinding.sharedPostTextTv.setVisibility(View.GONE);
            }
            // The header text comes from PostUtility as HTML and is rendered through
            // Html.fromHtml.
            viewBinding.sharedUserNameTv.setText(Html.fromHtml(PostUtility.getTaggedPeoples(getActivity(), sharePostModel)));
            if (sharePostModel.getPostedUser().getImage() != null) {
                viewBinding.sharedUserImg.setImageURI(sharePostModel.getPostedUser().getImage());
            } else {
                viewBinding.sharedUserImg.setImageResource(R.drawable.ic_empty_prifile_pic);
            }
            // The getDateStamp result, or the raw value when it is empty, only stays when
            // getPostedOn is null; otherwise the block below replaces it with the relative form.
            String dateStamp = PostUtility.getDateStamp(sharePostModel.getPostedOn());
            viewBinding.shareTvPostDateTime.setText(dateStamp.isEmpty() ? sharePostModel.getPostedOn() : dateStamp);
            // With a location the relative time is prefixed by (char) 183 and a space as a
            // separator.
            if (sharePostModel.getPostedOn() != null) {
                if (sharePostModel.getLocation() != null) {
                    viewBinding.shareTvPostDateTime.setText((char) 183 + " " + Utility.makeDateToAgo(sharePostModel.getPostedOn()));
                } else {
                    viewBinding.shareTvPostDateTime.setText(Utility.makeDateToAgo(sharePostModel.getPostedOn()));
                }
            }

            // The online dot shows only when the flag is exactly 1.
            if (sharePostModel.getPostedUser().getIsOnline() == 1) {
                viewBinding.shareImgOnlineStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.shareImgOnlineStatus.setVisibility(View.GONE);
            }
        } else {
            // Plain post: the share header is hidden and the main card gets a transparent
            // background and no padding, so a redraw does not keep the framed look a shared post
            // adds.
            viewBinding.shareUserLayout.setVisibility(View.GONE);
            viewBinding.sharedPostTextTv.setVisibility(View.GONE);
            viewBinding.dropDownImg.setVisibility(View.VISIBLE);
            mainPostLayoutParams.setMargins(0, 0, 0, 20);
            mainPostLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            viewBinding.mainPostLayout.setLayoutParams(mainPostLayoutParams);
            viewBinding.mainPostLayout.setBackgroundColor(getActivity().getResources().getColor(android.R.color.transparent));
            viewBinding.mainPostLayout.setPadding(0, 0, 0, 0);

        }


        // The link movement method lets the ClickableSpans added by updateClickForNames receive
        // taps, and BufferType.SPANNABLE makes getText return a Spannable so that method can cast
        // it and add spans in place.
        viewBinding.postedUserNameTv.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.postedUserNameTv.setText(Html.fromHtml(PostUtility.getTaggedPeoples(getActivity(), postViewModel)), TextView.BufferType.SPANNABLE);
        // Must follow setText, since it adds spans to the text set just above.
        updateClickForNames();
        if (postViewModel.getPostedUser().getImage() != null) {
            viewBinding.postedUSerImg.setImageURI(postViewModel.getPostedUser().getImage());
        } else {
            viewBinding.postedUSerImg.setImageResource(R.drawable.ic_empty_prifile_pic);
        }
        String dateStamp = PostUtility.getDateStamp(postViewModel.getPostedOn());
        viewBinding.tvPostDateTime.setText(dateStamp.isEmpty() ? postViewModel.getPostedOn() : dateStamp);
        if (postViewModel.getPostedOn() != null) {
            if (postViewModel.getLocation() != null && !TextUtils.isEmpty(postViewModel.getLocation().trim())) {
                viewBinding.tvLocationName.setVisibility(View.VISIBLE);
                viewBinding.tvLocationName.setText(postViewModel.getLocation() + " " + (char) 183 + " ");
                viewBinding.tvPostDateTime.setText(Utility.makeDateToAgo(postViewModel.getPostedOn()));
            } else {
                viewBinding.tvLocationName.setVisibility(View.GONE);
                viewBinding.tvPostDateTime.setText(Utility.makeDateToAgo(postViewModel.getPostedOn()));
            }
        }
        // Opens the post's coordinates in a maps app through a geo URI with the latitude and
        // longitude as the query; the intent is limited to a single package.
        viewBinding.tvLocationName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + postViewModel.getLat() + "," + postViewModel.getLng() + "+(odcetpost)");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });


        if (postViewModel.getPrivacy().equalsIgnoreCase("public")) {
            viewBinding.tvPostDateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_public, 0);
        } else if (postViewModel.getPrivacy().equalsIgnoreCase("friends")) {
            viewBinding.tvPostDateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_people_black_24dp, 0);
        } else {
            viewBinding.tvPostDateTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_black, 0);
        }



        // Like, dislike, comment and share figures come from sharePostModel, so a shared post
        // shows the sharing post's own counts. Each must parse as an integer, and zero shows as an
        // empty label.
        viewBinding.likePostTV.setSelected(sharePostModel.isLiked());
        viewBinding.disLikePostTv.setSelected(sharePostModel.isDisLiked());
        viewBinding.sparkButton.setChecked(sharePostModel.isLiked());
        viewBinding.likePostTV.setText(Integer.parseInt(sharePostModel.getLikesCount()) > 0 ? sharePostModel.getLikesCount() : "");
        viewBinding.disLikePostTv.setText(Integer.parseInt(sharePostModel.getDislikesCount()) > 0 ? sharePostModel.getDislikesCount() : "");
        viewBinding.commentsPostTv.setText(Integer.parseInt(sharePostModel.getCommentsCount()) > 0 ? sharePostModel.getCommentsCount() : "");
        viewBinding.sharePostTv.setText(Integer.parseInt(sharePostModel.getSharedCount()) > 0 ? sharePostModel.getSharedCount() : "");
        // Shows avatars for at most the first two liked users, using the placeholder picture when
        // an image is missing; any further users in the list are ignored.
        if (postViewModel.getLikedUsers() != null && postViewModel.getLikedUsers().size() > 0) {
            viewBinding.whoLikesLayout.setVisibility(View.VISIBLE);
            viewBinding.whoLikesDivider.setVisibility(View.VISIBLE);
            viewBinding.dummyimgone.setVisibility(View.GONE);
            viewBinding.dummyimgTwo.setVisibility(View.GONE);

            for (int j = 0; j < postViewModel.getLikedUsers().size(); j++) {
                if (j == 0) {
                    if (postViewModel.getLikedUsers().get(j).getImage() != null) {
                        viewBinding.dummyimgone.setVisibility(View.VISIBLE);
                        viewBinding.dummyimgone.setImageURI(postViewModel.getLikedUsers().get(j).getImage());
                    } else {
                        viewBinding.dummyimgone.setVisibility(View.VISIBLE);
                        viewBinding.dummyimgone.setImageResource(R.drawable.ic_empty_prifile_pic);
                    }
                } else if (j == 1) {
                    if (postViewModel.getLikedUsers().get(j).getImage() != null) {
                        viewBinding.dummyimgTwo.setVisibility(View.VISIBLE);
                        viewBinding.dummyimgTwo.setImageURI(postViewModel.getLikedUsers().get(j).getImage());
                    } else {
                        viewBinding.dummyimgTwo.setVisibility(View.VISIBLE);
                        viewBinding.dummyimgTwo.setImageResource(R.drawable.ic_empty_prifile_pic);
                    }
                }
            }
        } else {
            viewBinding.whoLikesDivider.setVisibility(View.GONE);
            viewBinding.whoLikesLayout.setVisibility(View.GONE);
        }
        // Builds the HTML summary. With one listed user and a like count of 3 it reads "Liked by
        // <name> and 2 others"; with one user and a count of 1 only the name appears. With two or
        // more users the first name plus count minus one is used, and with no users the whole
        // count is shown as others.
        String whoLikesSummary = "";
        if (postViewModel.getLikedUsers() != null && postViewModel.getLikedUsers().size() > 0) {
            if (postViewModel.getLikedUsers().size() == 1) {
                whoLikesSummary = "Liked by ";
                whoLikesSummary = whoLikesSummary + "<b><font color='#000000'>" + ProfileUtils.getLkedUsedFullname(postViewModel.getLikedUsers().get(0)) + (Integer.parseInt(postViewModel.getLikesCount()) > 1 ? "</font></b> and <b><font color='#000000'>" +
                        (Integer.parseInt(postViewModel.getLikesCount()) - 1) + " others" + "</font></b>" : "");
            } else if (postViewModel.getLikedUsers().size() == 2) {
                whoLikesSummary = "Liked by " + "<b><font color='#000000'>" + ProfileUtils.getLkedUsedFullname(postViewModel.getLikedUsers().get(0)) +
                        "</font></b> and <b><font color='#000000'>" + (Integer.parseInt(postViewModel.getLikesCount()) - 1) + " others" + "</font></b>";
            } else {
                whoLikesSummary = "Liked by " + "<b><font color='#000000'>" + ProfileUtils.getLkedUsedFullname(postViewModel.getLikedUsers().get(0)) +
                        "</font></b> and <b><font color='#000000'>" + (Integer.parseInt(postViewModel.getLikesCount()) - 1) + " others" + "</font></b>";
            }
        } else {
            whoLikesSummary = "Liked by " + "<b><font color='#000000'>" + Integer.parseInt(postViewModel.getLikesCount()) + " others" + "</font></b>";
        }
        viewBinding.dummyText.setText(Html.fromHtml(whoLikesSummary));

        // The text is unescaped, the inverse of the escaping applied to sent comments, and written
        // back to the model before hashtag and mention spans are applied.
        if (postViewModel.getText() != null && !postViewModel.getText().isEmpty()) {
            postViewModel.setText(StringEscapeUtils.unescapeJava(postViewModel.getText()));
            viewBinding.postedTextTv.setVisibility(View.VISIBLE);
            ArrayList<int[]> commentsContentDataSpans = getSpans(postViewModel.getText(), '#');
            ArrayList<int[]> commentsUnameSpans = getSpans(postViewModel.getText(), '@');
            SpannableString commentsContent = new SpannableString(postViewModel.getText());
            setSpanComment(commentsContent, commentsContentDataSpans);
            setSpanUname(commentsContent, commentsUnameSpans);
            // Selectable first, as making the text selectable replaces the link movement method.
            viewBinding.postedTextTv.setTextIsSelectable(true);
            viewBinding.postedTextTv.setMovementMethod(LinkMovementMethod.getInstance());
            viewBinding.postedTextTv.setText(commentsContent);
            // Linkify adds URL spans over the already spanned text; stripUnderlines then swaps
            // each one for a DefensiveURLSpan over the same range.
            Linkify.addLinks(viewBinding.postedTextTv, Linkify.ALL);
            stripUnderlines(viewBinding.postedTextTv);
        } else {

            viewBinding.postedTextTv.setText("");
            viewBinding.postedTextTv.setVisibility(View.GONE);
        }




        // Post types are compared ignoring case; a type other than text, image, video or poll
        // leaves the media views as the layout declares them.
        if (postViewModel.getPostType().equalsIgnoreCase("text")) {
            viewBinding.postedTextTv.setVisibility(View.VISIBLE);
            viewBinding.postedImage.setVisibility(View.GONE);
        } else if (postViewModel.getPostType().equalsIgnoreCase("image")) {
            viewBinding.postedImage.setVisibility(View.VISIBLE);

            // Exactly one image loads into postedImage; any other count, zero included, goes to
            // the gallery branch, where zero images adds no views.
            if (postViewModel.getPostMedia().size() > 0 && postViewModel.getPostMedia().size() == 1) {
                // Loads at original size with a 10% thumbnail first; RGB_565 decoding uses two
                // bytes per pixel instead of four, halving bitmap memory, and a light grey fills
                // the view while loading.
                Glide.with(getActivity())
                        .load(postViewModel.getPostMedia().get(0).getUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .thumbnail(0.1f)
                        .apply(new RequestOptions()
                                .override(Target.SIZE_ORIGINAL)
                                .format(DecodeFormat.PREFER_RGB_565))
                        .placeholder(new ColorDrawable(Color.parseColor("#ECEFF1")))
                        .into(viewBinding.postedImage);
            } else {

                viewBinding.postedImage.setVisibility(View.GONE);
                viewBinding.multiplePhotosLayout.setVisibility(View.VISIBLE);
                if (isFirstTimeLoad) {
                    isFirstTimeLoad = false;
                    for (int i = 0; i < postViewModel.getPostMedia().size(); i++) {
                        ImageView imageView = new ImageView(getActivity());
                        LinearLayout.LayoutParams msgParams =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        msgParams.setMargins(0, 10, 0, 10);
                        imageView.setLayoutParams(msgParams);
                        Glide.with(getActivity())
                                .load(postViewModel.getPostMedia().get(i).getUrl()).into(imageView);
                        // The loop index is copied into a final local so each click handler opens
                        // the image it was built for.
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((HelperActivity) activity()).openOverviewOfImage(Uri.parse(postViewModel.getPostMedia().get(finalI).getUrl()));
                            }
                        });


                        viewBinding.multiplePhotosLayout.addView(imageView);
                    }
                }
            }

        } else if (postViewModel.getPostType().equalsIgnoreCase("video")) {
            // Video: the view count is shown and the player is built with autoplay requested; the
            // shared player then starts on its own only when the auto-play preference is set.
            viewBinding.postedImage.setVisibility(View.GONE);
            viewBinding.postVideoPlayer.setVisibility(View.VISIBLE);
            viewBinding.viewsCountTv.setVisibility(View.VISIBLE);
            viewBinding.viewsCountTv.setText(postViewModel.getViews() + " Views");
            shouldAutoPlay = true;
            // The track selection factory takes no meter: the player's own meter is used.
            initializePlayer();
            // These two are created after initializePlayer has already built the player.
            bandwidthMeter = new DefaultBandwidthMeter();
            window = new com.google.android.exoplayer2.Timeline.Window();

        } else if (postViewModel.getPostType().equalsIgnoreCase("poll")) {
            // Poll: the option rows and voting listeners are filled in by updatePollViews, which
            // the network observer also calls after a successful poll request.
            viewBinding.postedImage.setVisibility(View.GONE);
            viewBinding.pollingLayout.setVisibility(View.VISIBLE);
            updatePollViews();
        }


        // Like button. Turning it off while the post is liked clears the like, and any dislike, in
        // the model with each count decremented before removeLike is sent; the labels are redrawn
        // when REMOVE_POST_LIKE reaches the network observer.
        viewBinding.sparkButton.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                if(!buttonState && sharePostModel.isLiked()){
                    if (sharePostModel.isLiked()) {
                        sharePostModel.setLiked(false);
                        sharePostModel.setLikesCount("" + (Integer.parseInt(sharePostModel.getLikesCount()) - 1));

                    }
                    if (sharePostModel.isDisLiked()) {
                        sharePostModel.setDisLiked(false);
                        sharePostModel.setDislikesCount("" + (Integer.parseInt(sharePostModel.getDislikesCount()) - 1));
                    }
                    viewModel.removeLike(sharePostModel);

                }
            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {
                // The label shows the stored like count plus one, so a count of 4 shows 5; a
                // previous dislike is cleared and its label drops by one, blank at zero, so a
                // dislike count of 1 shows nothing.
                viewBinding.likePostTV.setText("" + (Integer.parseInt(sharePostModel.getLikesCount()) + 1));
                viewBinding.likePostTV.setSelected(true);
                sharePostModel.setLiked(true);
                if (sharePostModel.isDisLiked()) {
                    sharePostModel.setDisLiked(false);
                    viewBinding.disLikePostTv.setText(Integer.parseInt(sharePostModel.getDislikesCount()) - 1 > 0 ? "" + (Integer.parseInt(sharePostModel.getDislikesCount()) - 1) : "");
                    viewBinding.disLikePostTv.setSelected(false);
                }
                // applyDisLike records a like when passed true; the dislike button below calls it
                // with false.
                viewModel.applyDisLike(sharePostModel, true);
            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {

            }
        });
        // Dislike button. If the post is already disliked, the tap clears the dislike and any like
        // in the model, decrementing each count, and sends removeLike; otherwise it marks the post
        // disliked at once, shows the dislike count plus one, and clears a like along with the
        // like button's checked state.
        viewBinding.disLikePostTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isDisLiked = sharePostModel.isDisLiked();
                if (isDisLiked) {
                    if (sharePostModel.isLiked()) {
                        sharePostModel.setLiked(false);
                        sharePostModel.setLikesCount("" + (Integer.parseInt(sharePostModel.getLikesCount()) - 1));

                    }
                    if (sharePostModel.isDisLiked()) {
                        sharePostModel.setDisLiked(false);
                        sharePostModel.setDislikesCount("" + (Integer.parseInt(sharePostModel.getDislikesCount()) - 1));
                    }
                    viewModel.removeLike(sharePostModel);
                } else {
                    viewBinding.disLikePostTv.setText("" + (Integer.parseInt(sharePostModel.getDislikesCount()) + 1));
                    viewBinding.disLikePostTv.setSelected(true);
                    sharePostModel.setDisLiked(true);
                    if (sharePostModel.isLiked()) {
                        sharePostModel.setLiked(false);
                        viewBinding.likePostTV.setText(Integer.parseInt(sharePostModel.getLikesCount()) - 1 > 0 ? "" + (Integer.parseInt(sharePostModel.getLikesCount()) - 1) : "");
                        viewBinding.likePostTV.setSelected(false);
                        viewBinding.sparkButton.setChecked(false);
                    }
                    viewModel.applyDisLike(sharePostModel, false);
                }

            }
        });
        // The comment count and the who-liked strip both open the comments screen for
        // sharePostModel's id, one for comments and one for likes.
        viewBinding.commentsPostTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HelperActivity) getActivity()).openCommentsClass(sharePostModel.getId(), 0, Params.FOR_COMMENT, 0);
            }
        });
        viewBinding.whoLikesLayout.setOnClickListener(v -> {
            ((HelperActivity) getActivity()).openCommentsClass(sharePostModel.getId(), 0, Params.FOR_LIKE, 0);

        });
        // Shares the drawn post, or its parent when postViewModel has one, so the shared item is
        // an original rather than a share of a share.
        viewBinding.sharePostTv.setOnClickListener(v -> {
            if (postViewModel.getParentId() == null) {
                PostUtils.openShareOptions(getActivity(), postViewModel);
            } else {
                PostUtils.openShareOptions(getActivity(), postViewModel.getParentId());
            }

        });
        viewBinding.dropDownImg.setOnClickListener(v ->
                PostUtils.openMenuOptions(0, getActivity(), postViewModel)
        );

        viewBinding.shareDropDownImg.setOnClickListener(v -> {
                    PostUtils.openMenuOptions(0, getActivity(), sharePostModel);
                }
        );
        viewBinding.sharedUserNameTv.setOnClickListener(v -> {
            gotToProfile(sharePostModel.getPostedUser());
        });


    }

    /**
     * Makes the header names tappable. The offsets assume the header text from
     * PostUtility.getTaggedPeoples puts the first tagged name 8 characters after the poster's full
     * name, so with an 8-character poster name and a 5-character tag the first span covers
     * characters 16 to 21. Without tags the whole text links to the poster.
     */
    private void updateClickForNames() {
        if (postViewModel.getTagPeople().size() == 0) {
            Spannable spans = (Spannable) viewBinding.postedUserNameTv.getText();
            spans.setSpan(new ClickableSpan() {
                public void onClick(View view) {
                    gotToProfile(postViewModel.getPostedUser());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                }
            }, 0, viewBinding.postedUserNameTv.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            Spannable spans = (Spannable) viewBinding.postedUserNameTv.getText();
            ClickableSpan clickableSpan = new ClickableSpan() {
                public void onClick(View view) {
                    gotToProfile(postViewModel.getPostedUser());
                    view.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);

                    viewBinding.postedUserNameTv.invalidate();
                }
            };

            ClickableSpan tagPerson1 = new ClickableSpan() {
                public void onClick(View view) {
                    gotToProfile(postViewModel.getTagPeople().get(0));
                    view.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);

                    viewBinding.postedUserNameTv.invalidate();
                }
            };

            ClickableSpan tagPerson2 = new ClickableSpan() {
                public void onClick(View view) {
                    gotToProfile(postViewModel.getTagPeople().get(1));
                    view.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);

                    viewBinding.postedUserNameTv.invalidate();
                }
            };

            ClickableSpan tagSeeMore = new ClickableSpan() {
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), HelperActivity.class);
                    intent.putExtra("fragment_key", 10007);
                    intent.putExtra("tagData", (Serializable) postViewModel.getTagPeople());
                    getActivity().startActivity(intent);
                    view.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);

                    viewBinding.postedUserNameTv.invalidate();
                }
            };
            // A transparent highlight keeps a tapped name from being tinted.
            viewBinding.postedUserNameTv.setHighlightColor(Color.TRANSPARENT);

            spans.setSpan(clickableSpan, 0, ProfileUtils.getFullname(postViewModel.getPostedUser()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (postViewModel.getTagPeople().size() == 1) {
                int start;
                start = ProfileUtils.getFullname(postViewModel.getPostedUser()).length() + 8;
                spans.setSpan(tagPerson1, start, start + ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (postViewModel.getTagPeople().size() == 2) {
                int firstPersonStart;
                int secondPersonStart;
                firstPersonStart = ProfileUtils.getFullname(postViewModel.getPostedUser()).length() + 8;
                // With two tags the second name is taken to start 5 characters after the end of
                // the first.
                secondPersonStart = ProfileUtils.getFullname(postViewModel.getPostedUser()).length() + 8 + ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)).length() + 5;
                spans.setSpan(tagPerson1, firstPersonStart, firstPersonStart + ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spans.setSpan(tagPerson2, secondPersonStart, secondPersonStart + ProfileUtils.getFullname(postViewModel.getTagPeople().get(1)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                int firstPersonStart;
                int secondPersonStart;
                int seeMoreTagPeopleStart;
                firstPersonStart = ProfileUtils.getFullname(postViewModel.getPostedUser()).length() + 8;
                // With three or more tags the second name is taken to start 2 characters after the
                // first, and the see-more span runs from the end of the second name to the end of
                // the header; its tap opens the full tag list.
                secondPersonStart = ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)).length() + firstPersonStart + 2;
                seeMoreTagPeopleStart = ProfileUtils.getFullname(postViewModel.getTagPeople().get(1)).length() + secondPersonStart;
                spans.setSpan(tagPerson1, firstPersonStart, firstPersonStart + ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spans.setSpan(tagPerson2, secondPersonStart, secondPersonStart + ProfileUtils.getFullname(postViewModel.getTagPeople().get(1)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spans.setSpan(tagSeeMore, seeMoreTagPeopleStart, seeMoreTagPeopleStart + viewBinding.postedUserNameTv.getText().length() - seeMoreTagPeopleStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

    }

    /**
     * Opens a user's profile: business profiles go to screen key 1201 with the id under "UserId",
     * others to 1103 with "userId", and the role is attached in both cases.
     */
    private void gotToProfile(PostedUser postedUser) {
        Intent i = new Intent(getActivity(), HelperActivity.class);
        if (postedUser.isBusinessProfile()) {
            i.putExtra("fragment_key", 1201);
            i.putExtra("UserId", String.valueOf(postedUser.getId()));
        } else {
            i.putExtra("fragment_key", 1103);
            i.putExtra("userId", String.valueOf(postedUser.getId()));
        }
        i.putExtra("role", postedUser.getUser_role());
        getActivity().startActivity(i);
    }

    /**
     * Draws the poll from postViewModel's poll info and wires the vote listeners. Any option with
     * its voted flag set switches the card to the results layout; with none set the selection
     * layout is shown.
     */
    private void updatePollViews() {
        PollInfo pollInfo = postViewModel.getPollInfo();
        ArrayList<options> optionsList = pollInfo.getOptions();
        final ArrayList<Boolean> voted = new ArrayList<>();
        voted.clear();
        // optionsVoted ends on the last voted option in list order.
        for (options option : optionsList) {
            if (option.getIs_voted()) {
                voted.add(option.getIs_voted());
                if (optionsVoted != null) {
                    optionsVoted = option;
                } else {
                    optionsVoted = new options();
                    optionsVoted = option;
                }
            }
        }

        if (voted.size() > 0) {
            viewBinding.pollingLayoutResult.setVisibility(View.VISIBLE);
            viewBinding.pollingLayoutSelection.setVisibility(View.GONE);
        } else {
            viewBinding.pollingLayoutSelection.setVisibility(View.VISIBLE);
            viewBinding.pollingLayoutResult.setVisibility(View.GONE);
        }
        viewBinding.pollTotalVotes.setText(pollInfo.getTotalVotes() + " votes");
        viewBinding.pollingLayoutResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voted.size() > 0) {
                    options optionsVoted1 = optionsVoted;
                }
            }
        });


        // Percent strings become a drawable level by dropping the % and appending two zeros: "45%"
        // gives 4500 of the 10000 level range, so the bar fills 45%, and "100%" gives 10000. The
        // value must be a whole number followed by % for Integer.valueOf to parse it.
        if (optionsList != null && optionsList.size() == 1) {
            viewBinding.choiceOneValue.setText(StringEscapeUtils.unescapeJava(optionsList.get(0).getPoll_option()));
            viewBinding.choiceOneValueResult.setText(StringEscapeUtils.unescapeJava(optionsList.get(0).getPoll_option()));
            viewBinding.choiceOneValuePercentage.setText(optionsList.get(0).getVotes_percent());
            viewBinding.choiceOneSection.getBackground().setLevel(Integer.valueOf(optionsList.get(0).getVotes_percent().replaceAll("%", "") +
                    "00"));
        } else if (optionsList != null && optionsList.size() == 2) {
            viewBinding.choiceOneValue.setText(StringEscapeUtils.unescapeJava(optionsList.get(0).getPoll_option()));
            viewBinding.choiceOneValueResult.setText(StringEscapeUtils.unescapeJava(optionsList.get(0).getPoll_option()));
            viewBinding.choiceOneValuePercentage.setText(optionsList.get(0).getVotes_percent());
            viewBinding.choiceTwoValue.setText(StringEscapeUtils.unescapeJava(optionsList.get(1).getPoll_option()));
            viewBinding.choiceTwoValueResult.setText(StringEscapeUtils.unescapeJava(optionsList.get(1).getPoll_option()));
            viewBinding.choiceTwoValuePercentage.setText(optionsList.get(1).getVotes_percent());
            int one = Integer.valueOf(optionsList.get(0).getVotes_percent().replaceAll("%", "") +
                    "00");
            int two = Integer.valueOf(optionsList.get(1).getVotes_percent().replaceAll("%", "") +
                    "00");
            viewBinding.choiceOneSection.getBackground().setLevel(one);
            viewBinding.choiceTwoSection.getBackground().setLevel(two);
            // Two options: rows three and four are hidden in both layouts, so their listeners
            // below cannot be tapped.
            viewBinding.choiceThreeValue.setVisibility(View.GONE);
            viewBinding.choiceFourValue.setVisibility(View.GONE);
            viewBinding.choiceThreeSection.setVisibility(View.GONE);
            viewBinding.choiceFourSection.setVisibility(View.GONE);
            viewBinding.choiceThreeSelectionSection.setVisibility(View.GONE);
            viewBinding.choiceFourSelectionSection.setVisibility(View.GONE);
        } else if (optionsList != null && optionsList.size() == 3) {
            viewBinding.choiceOneValue.setText(StringEscapeUtils.unescapeJava(optionsList.get(0).getPoll_option()));
            viewBinding.choiceOneValueResult.setText(StringEscapeUtils.unescapeJava(optionsList.get(0).getPoll_option()));
            viewBinding.choiceOneValuePercentage.setText(optionsList.get(0).getVotes_percent());
            viewBinding.choiceTwoValue.setText(StringEscapeUtils.unescapeJava(optionsList.get(1).getPoll_option()));
            viewBinding.choiceTwoValueResult.setText(StringEscapeUtils.unescapeJava(optionsList.get(1).getPoll_option()));
            viewBinding.choiceTwoValuePercentage.setText(optionsList.get(1).getVotes_percent());
            viewBinding.choiceThreeValue.setText(StringEscapeUtils.unescapeJava(optionsList.get(2).getPoll_option()));
            viewBinding.choiceThreeValueResult.setText(StringEscapeUtils.unescapeJava(optionsList.get(2).getPoll_option()));
            viewBinding.choiceThreeValuePercentage.setText(optionsList.get(2).getVotes_percent());
            int one = Integer.valueOf(optionsList.get(0).getVotes_percent().replaceAll("%", "") +
                    "00");
            int two = Integer.valueOf(optionsList.get(1).getVotes_percent().replaceAll("%", "") +
                    "00");
            int three = Integer.valueOf(optionsList.get(2).getVotes_percent().replaceAll("%", "") +
                    "00");
            viewBinding.choiceOneSection.getBackground().setLevel(one);
            viewBinding.choiceTwoSection.getBackground().setLevel(two);
            viewBinding.choiceThreeSection.getBackground().setLevel(three);
            // Three options: only row four is hidden.
            viewBinding.choiceFourValue.setVisibility(View.GONE);
            viewBinding.choiceFourSection.setVisibility(View.GONE);
            viewBinding.choiceFourSelectionSection.setVisibility(View.GONE);

        } else if (optionsList != null && optionsList.size() == 4) {
            viewBinding.choiceOneValue.setText(StringEscapeUtils.unescapeJava(optionsList.get(0).getPoll_option()));
            viewBinding.choiceOneValueResult.setText(StringEscapeUtils.unescapeJava(optionsList.get(0).getPoll_option()));
            viewBinding.choiceOneValuePercentage.setText(optionsList.get(0).getVotes_percent());
            viewBinding.choiceTwoValue.setText(StringEscapeUtils.unescapeJava(optionsList.get(1).getPoll_option()));
            viewBinding.choiceTwoValueResult.setText(StringEscapeUtils.unescapeJava(optionsList.get(1).getPoll_option()));
            viewBinding.choiceTwoValuePercentage.setText(optionsList.get(1).getVotes_percent());
            viewBinding.choiceThreeValue.setText(StringEscapeUtils.unescapeJava(optionsList.get(2).getPoll_option()));
            viewBinding.choiceThreeValueResult.setText(StringEscapeUtils.unescapeJava(optionsList.get(2).getPoll_option()));
            viewBinding.choiceThreeValuePercentage.setText(optionsList.get(2).getVotes_percent());
            viewBinding.choiceFourValue.setText(StringEscapeUtils.unescapeJava(optionsList.get(3).getPoll_option()));
            viewBinding.choiceFourValueResult.setText(StringEscapeUtils.unescapeJava(optionsList.get(3).getPoll_option()));
            viewBinding.choiceFourValuePercentage.setText(optionsList.get(3).getVotes_percent());
            int one = Integer.valueOf(optionsList.get(0).getVotes_percent().replaceAll("%", "") +
                    "00");
            int two = Integer.valueOf(optionsList.get(1).getVotes_percent().replaceAll("%", "") +
                    "00");
            int three = Integer.valueOf(optionsList.get(2).getVotes_percent().replaceAll("%", "") +
                    "00");
            int four = Integer.valueOf(optionsList.get(3).getVotes_percent().replaceAll("%", "") +
                    "00");
            viewBinding.choiceOneSection.getBackground().setLevel(one);
            viewBinding.choiceTwoSection.getBackground().setLevel(two);
            viewBinding.choiceThreeSection.getBackground().setLevel(three);
            viewBinding.choiceFourSection.getBackground().setLevel(four);
        }


        // Each row votes through both its selection section and its value text, always passing
        // true; a row whose index exceeds the option count is hidden in the two- and three-option
        // cases above.
        viewBinding.choiceOneSelectionSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.pollVoteVotedOrUnVote(optionsList.get(0).getPostId(), optionsList.get(0).getId(), true);
            }
        });
        viewBinding.choiceTwoSelectionSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.pollVoteVotedOrUnVote(optionsList.get(1).getPostId(), optionsList.get(1).getId(), true);
            }
        });
        viewBinding.choiceThreeSelectionSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.pollVoteVotedOrUnVote(optionsList.get(2).getPostId(), optionsList.get(2).getId(), true);
            }
        });
        viewBinding.choiceFourSelectionSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.pollVoteVotedOrUnVote(optionsList.get(3).getPostId(), optionsList.get(3).getId(), true);
            }
        });


        viewBinding.choiceOneValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.pollVoteVotedOrUnVote(optionsList.get(0).getPostId(), optionsList.get(0).getId(), true);
            }
        });
        viewBinding.choiceTwoValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.pollVoteVotedOrUnVote(optionsList.get(1).getPostId(), optionsList.get(1).getId(), true);
            }
        });
        viewBinding.choiceThreeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.pollVoteVotedOrUnVote(optionsList.get(2).getPostId(), optionsList.get(2).getId(), true);
            }
        });
        viewBinding.choiceFourValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.pollVoteVotedOrUnVote(optionsList.get(3).getPostId(), optionsList.get(3).getId(), true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared player resumes only when no overlay layout is on screen.
        if (!Utils.getInstance().isOverlayLayoutVisible(activity())) {
            if (playerViewModel != null) {
                VideoPlayerGlobal.getInstance().resumeVideoPlayer(playerViewModel);
            }
        }
    }

    /**
     * Pausing releases the local ExoPlayer entirely, keeping its play-when-ready state, and pauses
     * the shared player without resetting it.
     */
    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
        if (playerViewModel != null) {
            VideoPlayerGlobal.getInstance().pauseVideoPlayer(playerViewModel);
        }
    }

    /**
     * The shared player is reset and stopped, and the handle it returns replaces playerViewModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerViewModel != null) {
            playerViewModel = VideoPlayerGlobal.getInstance().resetAndStopPlayer(playerViewModel);
        }
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {

    }


    /**
     * Reacts to the single-post fetch result: on no connection, an error or no data the post and
     * chat box are hidden and the empty-state layout shows a message and icon. SUCCESS and any
     * other status change nothing here.
     */
    private void updateUIForProfileInfo(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                viewBinding.frameLayout.setVisibility(View.GONE);
                viewBinding.rlChat.setVisibility(View.GONE);
                viewBinding.emptyLayout.llParent.setVisibility(View.VISIBLE);
                viewBinding.emptyLayout.tvError.setText("Please Check Internet");
                viewBinding.emptyLayout.tvNote.setVisibility(View.GONE);
                viewBinding.emptyLayout.imgError.setImageResource(R.drawable.ic_wifi_signal);
                break;
            case ERROR:
            case NO_DATA:
                viewBinding.frameLayout.setVisibility(View.GONE);
                viewBinding.rlChat.setVisibility(View.GONE);
                viewBinding.emptyLayout.llParent.setVisibility(View.VISIBLE);
                viewBinding.emptyLayout.tvError.setText("No Data Available");
                viewBinding.emptyLayout.tvNote.setVisibility(View.GONE);
                viewBinding.emptyLayout.imgError.setImageResource(R.drawable.no_data_available);
                break;
        }
    }


    @Override
    public void updateNotificationStatus(int position, boolean status, String message) {

    }

    @Override
    public void updatePostPrivacy(int position, String privacyMessage) {

    }

    @Override
    public void updatePollData(int position, int totalVotes, ArrayList<options> option, String status, String message) {

    }

    @Override
    public void updateLikeOrDislikeView(String type, int position, boolean likeOrDislike, String likes, String dislikes, List<PostedUser> likedList) {

    }

    /**
     * The post shown here was deleted, so the hosting activity is closed; getActivity is null once
     * the fragment is detached, hence the check.
     */
    @Override
    public void updateDeletePostResponse(int position, boolean success, String message) {
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void updateHidePost(int position, boolean success, String message) {

    }

    /**
     * A new comment count was reported; the label is updated and the first comment page is fetched
     * again.
     */
    @Override
    public void updatedCommentsCount(String count, int adapterPosition) {
        viewBinding.commentsPostTv.setText("" + count);
        viewModel.fetechComments(Integer.parseInt(mPostId));
    }


    /**
     * Only the model flag changes; no view is redrawn here.
     */
    @Override
    public void updateSavePost(int position, boolean isForSavePost) {
        postViewModel.setSaved(isForSavePost);
    }

    /**
     * Removes the current user from the post's tag list.
     */
    @Override
    public void updateRemoveTag(int position) {
        List<PostedUser> removeData = postViewModel.getTagPeople();

        for (PostedUser i : removeData) {
            if (i.getId() == ProfileUtils.getProfileID()) {
                // Breaking right after the removal stops the for-each before its iterator is used
                // again, which would throw ConcurrentModificationException; only the first
                // matching entry is removed.
                removeData.remove(i);
                break;
            }
        }
        postViewModel.setTagPeople(removeData);
    }

    @Override
    public void updateMessage(int postion, boolean status, String message) {
        if (status) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the poster's follow flag to the opposite of status and shows the returned message.
     */
    @Override
    public void updateFollowResponse(int postion, boolean status, String message) {
        sharePostModel.getPostedUser().setIs_follow(!status);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void changeTitle(String title) {

    }

    public void deleteThePost() {

    }

    /**
     * When the player is about to start for another item position, the shared player still bound
     * to the old position is reset first; the new handle then becomes playerViewModel.
     */
    @Override
    public void beforePlayerStart(int position, PlayerViewModel playerViewModelLatest) {

        if (this.playerViewModel != null && this.playerViewModel.itemPosition != playerViewModelLatest.itemPosition) {
            this.playerViewModel = VideoPlayerGlobal.getInstance().resetAndStopPlayer(this.playerViewModel);
        }
        this.playerViewModel = playerViewModelLatest;
    }

    /**
     * Builds the local ExoPlayer for the first media item, then hands visible playback to
     * VideoPlayerGlobal on videoPlayerView. The post must have at least one media entry, since
     * every step reads index 0.
     */
    private void initializePlayer() {
        System.out.println("==========vodeo link=--" + postViewModel.getPostMedia().get(0).getUrl());
        viewBinding.postVideoPlayer.requestFocus();
        ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(getActivity(), trackSelector);
        viewBinding.postVideoPlayer.setPlayer(player);
        player.setPlayWhenReady(shouldAutoPlay);
        // Repeat-one loops the single video, and scale-to-fit-with-cropping fills the view.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

        DataSource.Factory mediaDataSourceFactory = new DefaultDataSourceFactory(activity(), Util.getUserAgent(activity(), "Zalvolia"));
        MediaSource mediaSource = new ExtractorMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(Uri.parse(postViewModel.getPostMedia().get(0).getUrl()));


        // postVideoPlayer is hidden again and the shared player's layout is shown instead; any
        // earlier shared handle is reset before a new one is registered.
        viewBinding.postVideoPlayer.setVisibility(View.GONE);
        viewBinding.videoPlayerView.rlVideoViewParent.setVisibility(View.VISIBLE);
        if (playerViewModel != null) {
            playerViewModel = VideoPlayerGlobal.getInstance().resetAndStopPlayer(playerViewModel);
        }

        System.out.println("======--utttt" + Utility.getScreenWidth(getContext()) + (Utility.getScreenWidth(getContext()) / 1));
        // The container height comes from the media ratio, capped at 1.2, with 350 added to the
        // computed value; a ratio of 1.5 is treated as 1.2. With no ratio the layout height is
        // left as it is.
        if (postViewModel.getPostMedia().get(0).getRatio() != null) {
            double d = postViewModel.getPostMedia().get(0).getRatio();
            if (d > 1.2) {
                d = 1.2;
            }
            viewBinding.videoPlayerView.rlVideoViewParent.getLayoutParams().height = Utils.getInstance().getValueBasedOnRatio(getContext(), d) + 350;
            System.out.println("======--" + Utils.getInstance().getValueBasedOnRatio(getContext(), d));
        }
        IGlideBitmap mimicGlideBitmap = new IGlideBitmap() {
            @Override
            public void onSuccess(Bitmap bitmap) {
            }

            @Override
            public void onFailure() {
            }
        };
        // The still image comes from the thumbnail URL, falling back to the video URL when there
        // is none.
        String thumbnailUrl = null;
        if (postViewModel.getPostMedia().get(0).getThumbnail() != null) {
            thumbnailUrl = postViewModel.getPostMedia().get(0).getThumbnail();
            Log.d("asdasdasdasd->1", thumbnailUrl);
        } else {
            thumbnailUrl = postViewModel.getPostMedia().get(0).getUrl();
            Log.d("asdasdasdasd->2", thumbnailUrl);

        }
        Utils.getInstance().setOfflineVideoImage(getContext(), thumbnailUrl, viewBinding.videoPlayerView.ivVideoImage, postViewModel.getWhichScreen());
        // Registered at item position 0 with this fragment as callback, which is the position
        // beforePlayerStart compares against.
        playerViewModel = VideoPlayerGlobal.getInstance().setPlayerViewModel(activity(), viewBinding.videoPlayerView, "FEED_HORIZONTAL", postViewModel, 0, iVideoPlayer, null);
        // Playback starts automatically only when the auto-play preference is set; the lookup's
        // default is false.
        if (PrefUtils.getInstance(activity()).getKeyValue("AUTO_PLAY_VIDEOS", false)) {
            if (playerViewModel != null) {
                VideoPlayerGlobal.getInstance().startVideoPlayer(playerViewModel);
            }
        }
    }

    /**
     * Saves play-when-ready so a later build resumes in the same state, releases the player's
     * resources and drops both references; a second call does nothing because player is then null.
     */
    private void releasePlayer() {
        if (player != null) {
            shouldAutoPlay = player.getPlayWhenReady();
            player.release();
            player = null;
            trackSelector = null;
        }
    }


    /**
     * The view model sends the like; the result arrives under the LIKE_COMMENT tag and updates
     * that row.
     */
    @Override
    public void likeButtonPressed(int position, int commentID, boolean isLike) {
        viewModel.applyLike(position, commentID, isLike);
    }

    /**
     * A reply tap opens the reply screen for that comment. Otherwise the options dialog opens only
     * for the post's owner or the comment's author: && binds before ||, so the null check guards
     * only the post-owner test.
     */
    @Override
    public void openCommentsOptions(int position, CommentsListModel model, boolean isForReplay) {
        if (isForReplay) {
            ((HelperActivity) activity()).openCommentsClass(postViewModel.getId(), position, Params.FOR_REPLAY, model.getCommentId());
        } else if (postViewModel != null && postViewModel.getPostedUser().getId() == ProfileUtils.getProfileID()
                || model.getUser().getId() == ProfileUtils.getProfileID()) {
            openCommentsOption(position, model);
        }


    }

    /**
     * Clears the busy flag left set by a failed or offline page request, so loadMore can try
     * again.
     */
    @Override
    public void retryLoadMore() {
        isLoadMoreBusy = false;
        loadMore();
    }

    /**
     * Sends the sticker as a reply when this screen was opened for replies, otherwise as a post
     * comment with no mentions, then closes the picker.
     */
    @Override
    public void stikkerClicked(String url) {
        if (isFor == Params.FOR_REPLAY) {
            viewModel.sendReplies(url, "" + mPostId, commentsList.size(), commentID, "sticker");
        } else {
            viewModel.sendComment(url, "" + mPostId, commentsList.size(), "sticker", null);
        }
        isSendCommentClicked = true;
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }

    }

    /**
     * Any role other than exactly "USER" opens the business profile screen; gotToProfile makes the
     * same choice from isBusinessProfile instead.
     */
    @Override
    public void openProfile(PostedUser posteruser) {
        Intent i = new Intent(getActivity(), HelperActivity.class);
        if (!posteruser.getUser_role().equals("USER")) {
            i.putExtra("fragment_key", 1201);
            i.putExtra("UserId", posteruser.getId() + "");
        } else {
            i.putExtra("fragment_key", 1103);
            i.putExtra("userId", posteruser.getId() + "");
        }
        i.putExtra("role", posteruser.getUser_role());
        startActivity(i);
    }


    /**
     * Requests the next comment page starting at the current list size, so with 20 comments loaded
     * the offset is 20.
     */
    private void loadMore() {
        Log.i("SinglePostViewFragment", "loadMore: " + isLoadMoreBusy + " " + commentsAdapter.rController);
        // The normal path runs only when an adapter exists, no request is in flight and the
        // adapter is neither loading nor done.
        if (commentsAdapter != null && !isLoadMoreBusy && commentsAdapter.rController != RController.LOADING && commentsAdapter.rController != RController.DONE) {
            isLoadMoreBusy = true;
            viewModel.fetchMoreComments(Integer.parseInt(mPostId), commentsList.size(), false);
        } else if (isSendCommentClicked) {
            isSendCommentClicked = false;
            isLoadMoreBusy = true;
            viewModel.fetchMoreComments(Integer.parseInt(mPostId), commentsList.size(), false);
        }
    }


    public ArrayList<int[]> getSpans(String body, char prefix) {
        ArrayList<int[]> spans = new ArrayList<>();

        // The prefix char goes into the regex as is; '#' and '@' are plain literals there.
        Pattern pattern = Pattern.compile(prefix + "\\w+");
        Matcher matcher = pattern.matcher(body);
        // Check all occurrences
        while (matcher.find()) {
            int[] currentSpan = new int[2];
            currentSpan[0] = matcher.start();
            currentSpan[1] = matcher.end();
            spans.add(currentSpan);
        }

        return spans;
    }

    /**
     * Each hashtag range gets its own Hashtag span; ranges come from getSpans on the same string.
     */
    private void setSpanComment(SpannableString commentsContent, ArrayList<int[]> commentsContentSpan) {
        for (int i = 0; i < commentsContentSpan.size(); i++) {
            int[] span = commentsContentSpan.get(i);
            int start = span[0];
            int end = span[1];
            commentsContent.setSpan(new Hashtag(getActivity(), true), start, end, 0);
        }
    }

    /**
     * Each mention range gets a CalloutLink whose tap fetches that profile; the getProfileInfo
     * observer in setUp then opens the profile screen.
     */
    private void setSpanUname(SpannableString commentsUname, ArrayList<int[]> commentsUnameSpan) {
        for (int i = 0; i < commentsUnameSpan.size(); i++) {
            int[] span = commentsUnameSpan.get(i);
            int start = span[0];
            int end = span[1];
            CalloutLink calloutLink = new CalloutLink(getActivity(), true);
            calloutLink.setOnResultClickListner((type, obj, status) -> {
                profileViewModel.fetchProfileInfo((String) obj, getActivity());
            });
            commentsUname.setSpan(calloutLink, start, end, 0);

        }
    }

    /**
     * Rebuilds the text with each URLSpan replaced by a DefensiveURLSpan for the same URL over the
     * same range, then sets the copy back on the view.
     */
    private void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(new DefensiveURLSpan(span.getURL(), true), start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * Returns null once the fragment is detached; callers here pass it straight to adapters and
     * casts.
     */
    @Override
    public Activity activity() {
        return getActivity();
    }

    /**
     * A link span drawn bold and in black without an underline.
     */
    private class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true);
            ds.setColor(getActivity().getResources().getColor(R.color.black));
        }
    }

    /**
     * The sticker picker while it is open, or null; showStickersDialog builds a new one only when
     * this is null, and both dismissal and a sticker pick set it back to null.
     */
    BottomSheetDialog dialog;

    /**
     * Builds and shows the sticker and GIF picker: a horizontal strip of sticker categories over a
     * three-column grid. Lists come from saved preferences; the GIF tab hides the category strip.
     */
    public void showStickersDialog() {
        if (dialog == null) {
            dialog = new BottomSheetDialog(getContext(), R.style.Theme_NoWiredStrapInNavigationBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.stickers_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            WindowManager.LayoutParams winLayoutParams = window.getAttributes();
            // Clears the blur-behind flag from the window attributes.
            winLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(winLayoutParams);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // Dismissing, by any means, drops the reference so the next tap builds a fresh dialog.
            dialog.setOnDismissListener(dialogInterface -> dialog = null);

            ImageView stickersSelectIv = (ImageView) dialog.findViewById(R.id.stickersImg);
            ImageView gifSelectIv = (ImageView) dialog.findViewById(R.id.gifImg);
            stickersSelectIv.setSelected(true);

            RecyclerView stickeresrecyclerView = (RecyclerView) dialog.findViewById(R.id.stickers_recycler_view);
            RecyclerView stickerRecyclerView = (RecyclerView) dialog.findViewById(R.id.stickerstype_recycler_view);
            stickerRecyclerView.setNestedScrollingEnabled(false);
            PrefereceProvider prefereceProvider = new PrefereceProvider(getContext());
            List<String> gif, stickers_list = new ArrayList<>();
            List<StickersModel> arrayListStikers = new ArrayList<>();
            gif = prefereceProvider.getPrefList(PrefereceProvider.GIF_LIST);
            stickers_list = prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST);
            Log.v("Vivek", "Vivek " + stickers_list.size());
            Log.v("Vivek", "Vivek " + stickers_list.size());
            // Category names are taken from each path between "new_stickers/" and "_stickers", so
            // "x/new_stickers/cats_stickers/1.png" yields "cats". A name is added only when it
            // differs from the previous entry's, so the list is assumed to be grouped by category.
            String previous = "";
            for (int i = 0; i < stickers_list.size(); i++) {
                String stickername = StringUtils.substringBetween(stickers_list.get(i), "new_stickers/", "_stickers");
                if (!TextUtils.isEmpty(stickername) && !stickername.equalsIgnoreCase(previous))
                    arrayListStikers.add(new StickersModel(stickername, stickers_list.get(i)));
                previous = stickername;
            }
            // Selecting a category re-reads the sticker list and keeps the entries whose path
            // contains the category name; a name contained in another, such as "cat" in "cats",
            // matches both.
            final StickersCategoryAdapter adapter = new StickersCategoryAdapter(getContext(), arrayListStikers, new StickerCategorySelected() {
                @Override
                public void onStickerCategorySelected(int position) {
                    List<String> stickers_list = prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST);
                    String stickername = arrayListStikers.get(position).getStickername();
                    List<String> list = new ArrayList<>();
                    for (int j = 0; j < stickers_list.size(); j++) {
                        if (stickers_list.get(j).contains(stickername)) {
                            list.add(stickers_list.get(j));
                            Log.v("vivek", "vivek " + stickers_list.get(j));
                        } else {
                            // Removing in place shifts the next entry into index j, so j is
                            // stepped back to examine it.
                            stickers_list.remove(j);
                            j--;
                        }
                    }
                    Log.v("vivek", "vivek " + list.size());
                    stickeresrecyclerView.setAdapter(new StikkersAdapter(list, getContext(), SinglePostViewFragment.this));
                }
            });
            Log.v("Vivek", "Vivek " + arrayListStikers.toString());
            stickerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            stickerRecyclerView.setAdapter(adapter);

            stickeresrecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
            // The grid starts with all stickers; this adapter and those built in the tab lambdas
            // below get the fragment as callback, since a lambda's this is the enclosing instance,
            // so picks reach stikkerClicked.
            stickeresrecyclerView.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST), getContext(), this));


            // The sticker tab resets the category selection to none and shows every sticker again.
            stickersSelectIv.setOnClickListener(v -> {
                stickersSelectIv.setSelected(true);
                gifSelectIv.setSelected(false);
                stickerRecyclerView.setVisibility(View.VISIBLE);
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                stickeresrecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
                stickeresrecyclerView.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST), getContext(), this));
            });

            gifSelectIv.setOnClickListener(v -> {
                stickersSelectIv.setSelected(false);
                gifSelectIv.setSelected(true);
                stickerRecyclerView.setVisibility(View.GONE);
                stickeresrecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
                stickeresrecyclerView.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.GIF_LIST), getContext(), this));
            });
            dialog.show();
        }
    }

    /**
     * Opens the system image picker with request code 12 when the permissions are held; otherwise
     * it only requests them, with code 101.
     */
    public void getImageFromCustomGalley() {
        if (PermissionUtils.hasPermissions(getContext(), PermissionUtils.PERMISSIONS)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 12);
        } else {
            ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
        }
    }


    /**
     * Uploads an image picked from the gallery as an image comment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 12 && data != null) {
            Uri contentURI = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // picturePath is read only when the cursor has a row with the column; the upload uses
            // the path from FileUtils.
            Cursor cursor = getContext().getContentResolver().query(contentURI,
                    filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (columnIndex >= 0) {
                        String picturePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }

            // Get the path
            String path;
            // The file path comes from FileUtils and the MIME type from the content resolver, and
            // the file is sent as the multipart field "file" under its own name.
            path = FileUtils.getPath(getContext(), contentURI);
            // Get the file instance
            File file = new File(path);


            RequestBody filePart = RequestBody.create(
                    MediaType.parse(getContext().getContentResolver().getType(contentURI)),
                    file);
            // Marks a send, which lets loadMore fetch once more even when pagination is done.
            isSendCommentClicked = true;
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), filePart);
            viewModel.sendCommentImage(multipartBody, "" + mPostId, commentsList.size(), "image");
        }
    }

    /**
     * Options dialog for a comment: delete goes through a confirmation, and edit swaps the buttons
     * for an inline editor. Only the comment's author sees edit, so a post owner viewing another
     * user's comment can only delete.
     */
    private void openCommentsOption(int position, CommentsListModel commentsListModel) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_comment_options);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams winLayoutParams = window.getAttributes();
        winLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(winLayoutParams);
        TextView deleteComment = (TextView) dialog.findViewById(R.id.tv_delete_comment);
        TextView editComment = (TextView) dialog.findViewById(R.id.tv_edit_comment);
        TextView cancelOptions = (TextView) dialog.findViewById(R.id.tv_cancel_options);
        LinearLayout editCommentLayout = (LinearLayout) dialog.findViewById(R.id.editCommentLayout);
        TextView editCancelTv = (TextView) dialog.findViewById(R.id.editCancelTv);
        TextView commentSendTv = (TextView) dialog.findViewById(R.id.commentSendTv);
        EditText commentEd = (EditText) dialog.findViewById(R.id.commentEdt);

        if (commentsListModel.getUser().getId() != ProfileUtils.getProfileID()) {
            editComment.setVisibility(View.GONE);
        }
        cancelOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        deleteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
                showConfirmation(position, commentsListModel.getCommentId());
            }
        });

        editComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCommentLayout.setVisibility(View.VISIBLE);
                deleteComment.setVisibility(View.GONE);
                cancelOptions.setVisibility(View.GONE);
                editComment.setVisibility(View.GONE);
                // The editor is prefilled with the unescaped text of the row at position in
                // commentsList.
                commentEd.setText(StringEscapeUtils.unescapeJava(commentsList.get(position).getText()));
                commentEd.setSelection(commentEd.length());
            }
        });

        editCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        commentSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = commentEd.getText().toString().trim();
                if (comment.length() == 0) {
                    commentEd.setError("Please enter Comment to post");
                    return;
                }
                // The edited text is escaped like a new comment; the EDIT_COMMENT result then
                // writes it into the row at position.
                comment = StringEscapeUtils.escapeJava(comment);
                commentEd.setText("");
                if (dialog != null)
                    dialog.dismiss();
                viewModel.editComment(position, commentsListModel.getCommentId(), comment);
            }
        });
        dialog.show();
    }

    @Override
    public void postStickerComment(String url, String postId, int commentsSize) {

    }

    /**
     * Asks before deleting; only the confirm button calls deleteComment, and the DELETE_COMMENT
     * result removes the row.
     */
    private void showConfirmation(int position, int commentID) {
        final Dialog dialogView = new Dialog(getActivity());
        dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView.setCancelable(true);
        dialogView.setContentView(R.layout.custom_dialog_view);
        dialogView.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialogView.getWindow();
        WindowManager.LayoutParams winLayoutParams = window.getAttributes();
        winLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(winLayoutParams);
        TextView titleTv = (TextView) dialogView.findViewById(R.id.custom_dialog_title_tv);
        TextView okTv = (TextView) dialogView.findViewById(R.id.custom_dialog_ok_tv);
        TextView cancelTv = (TextView) dialogView.findViewById(R.id.custom_dialog_cancel_tv);
        titleTv.setText("Are you sure want to delete this comment?");

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogView != null) {
                    dialogView.dismiss();
                    viewModel.deleteComment(position, commentID);
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogView != null)
                    dialogView.dismiss();
            }
        });

        dialogView.show();
    }
}
