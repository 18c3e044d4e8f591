/*
 * Drives a RecyclerView that mixes feed posts with profile about, highlight stories, new-post,
 * suggested-user, loading-footer and skeleton rows, all backed by one shared list of Datum items.
 * Each row's view type is its own position, and onCreateViewHolder maps that back to the Datum's
 * real type. onBindViewHolder stores the bound holder inside its Datum, so later callbacks
 * (PostHandler results, like taps, comment sends, video start and stop) find the on-screen row
 * through the list instead of through RecyclerView. One activity-scoped CommentsViewModel sends
 * comments, stickers and mention searches. Fields such as commentPostView, postId, commentsSize
 * and currentCommentPosition carry the state of the comment in progress from the tap that starts
 * it to the sticker pick or network reply that finishes it. Video playback is tracked by
 * runningVideoPosition plus the PlayerViewModel in each PostView, and the old player is always
 * stopped before a new one is recorded.
 */
package com.zalvolia.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.ArraySet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.NewPost.HashTags.ActiveHashTag;
import com.zalvolia.NewPost.NewPostActivity;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.Constants;
import com.zalvolia.Utils.DefensiveURLSpan;
import com.zalvolia.Utils.IAdapterItemClick;
import com.zalvolia.Utils.IGlideBitmap;
import com.zalvolia.Utils.IResponse;
import com.zalvolia.Utils.IVideoPlayer;
import com.zalvolia.Utils.Params;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PlayerViewModel;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.PrefereceProvider;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.RecyclerPlayerView;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.Utils.Utils;
import com.zalvolia.Utils.VideoPlayerGlobal;
import com.zalvolia.asynctasks.FileUploadPost;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.business_profile.BFeedFragment;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.profile.about.AboutAdapter;
import com.zalvolia.cg_notification_chat.profile.about.AboutFragment;
import com.zalvolia.cg_notification_chat.profile.about.HighLightsAdapter;
import com.zalvolia.cg_notification_chat.utils.CollageView;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.comments.CommentsViewModel;
import com.zalvolia.comments.ICommentsAdapter;
import com.zalvolia.comments.StikkersAdapter;
import com.zalvolia.comments.eComments;
import com.zalvolia.customclasses.CalloutLink;
import com.zalvolia.customclasses.Hashtag;
import com.zalvolia.customclasses.mentions.SocialView;
import com.zalvolia.customclasses.mentions.UserMentionAdapter;
import com.zalvolia.databinding.ItemFeedAdapterOldBinding;
import com.zalvolia.databinding.ItemProfileAboutDetailsBinding;
import com.zalvolia.databinding.ItemProfileAboutNewPostBinding;
import com.zalvolia.databinding.ItemProfileAboutStoriesBinding;
import com.zalvolia.databinding.ItemSuggestionsBinding;
import com.zalvolia.fragments.HomeMainPostFragment;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.interfaces.UpdateViewListener;
import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.DashBoadComments;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PollInfo;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.modelclasses.StickersModel;
import com.zalvolia.modelclasses.User;
import com.zalvolia.modelclasses.options;
import com.zalvolia.search.activity.MultySearchActivity;
import com.zalvolia.search.adapters.SuggestedAdapter;
import com.zalvolia.search.fragments.AllSuggestionsActivity;
import com.zalvolia.search.fragments.SearchPostsFragment;
import com.zalvolia.search.interfaces.ISuggestionsListener;
import com.zalvolia.search.model.SuggestedUser;
import com.zalvolia.search.viewmodels.SuggestedUsersViewModel;
import com.zalvolia.siva_post.SparkEventListener;
import com.zalvolia.siva_post.network.iPostData;
import com.zalvolia.siva_post.singlepost.FragFeedHorizontal;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

/**
 * The adapter doubles as the video-player callback, the comments and sticker callback, and the
 * hashtag listener. Instances of its inner holders are passed to StikkersAdapter and
 * VideoPlayerGlobal as those interfaces.
 */
public class FeedAdapterOld extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IVideoPlayer, ICommentsAdapter, ActiveHashTag.OnHashTagClickListener {

    /**
     * Passed as the source tag whenever a media player activity is started from a post.
     */
    private static final String TAG = "FeedAdapterOld";
    /**
     * Must be a FragmentActivity, because the constructor casts it to get the view model, and an
     * Activity for showKeyboard and getImageFromCustomGalley. Comment and like taps also cast it
     * to MainActivity or HelperActivity, and to MultySearchActivity for anything else.
     */
    private Context context;
    /**
     * Must be non-null with a created view, because the constructor observes on
     * fragment.getViewLifecycleOwner(). Its concrete type also decides how deleted posts, autoplay
     * restarts and profile data behave.
     */
    private Fragment fragment;
    private CommentsViewModel commentsViewModel;
    /**
     * Post text longer than this many characters is collapsed. The collapsed form shows the first
     * 198 characters followed by the See More tail.
     */
    private int seeMoreLimit = 200;
    /**
     * runningVideoPosition is -1 while no video row is tracked. lastPosition is the highest
     * position animated so far and only ever grows.
     */
    private int runningVideoPosition = -1, lastPosition = -1;

    /**
     * Held by reference and changed in place by the footer methods, addAllDirectly, clearAdapter
     * and getSinglePostData, so the caller's list changes too.
     */
    private List<Datum> datumList;
    /**
     * The value "FEED_HORIZONTAL" switches deleted posts to a full-height row. The value is also
     * handed to the video player and copied into Constants.haveToReloadData after a hide or
     * delete.
     */
    private String condition;
    /**
     * The last bound about and new-post holders, kept so setProfileData can fill them whenever the
     * profile info arrives.
     */
    private ProfileAboutView profileAboutView;
    private ProfileNewPostView profileNewPostView;
    private TextView commentsTextView;
    /**
     * postId, commentsSize, relativeLayouttoshowComment and stickerImageView are captured by
     * showStickersDialog. stikkerClicked reads them later, when StikkersAdapter reports a pick.
     */
    private String postId;
    private int commentsSize;
    private RelativeLayout relativeLayouttoshowComment;
    private ImageView stickerImageView;
    /**
     * The current user's display name and avatar, shown on the instant comment preview before the
     * server answers.
     */
    public String profileName, profileImage;
    /**
     * The row whose comment box was used last. The send-status observer and stikkerClicked update
     * this row.
     */
    private PostView commentPostView;
    /**
     * Non-null only while the sticker sheet is open. showStickersDialog refuses to build a second
     * sheet until the dismiss listener or a sticker pick clears it.
     */
    BottomSheetDialog dialog;
    /**
     * Lives on the adapter rather than the holder, so a suggestions row that the user cancelled
     * stays hidden across rebinds.
     */
    private boolean isSuggestionsDismissed;
    /**
     * Adapter-level cache of fetched suggestions. Later binds of the suggestions row reuse it
     * instead of requesting again.
     */
    private List<SuggestedUser> suggestedUserList = new ArrayList<>();
    /**
     * List index of the post that received the last comment, or -1. The send-success observer
     * writes the server comment id into that post's first comment.
     */
    private int currentCommentPosition = -1;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Ids mentioned in the last parsed comment. The set is rebuilt on every parse and sent along
     * with the comment.
     */
    private Set<String> usersMention = new ArraySet<>();

    /**
     * The adapter keeps the given list by reference, takes the view model from the activity, and
     * builds the commenter name from the stored user details.
     */
    public FeedAdapterOld(Context context, List<Datum> datumList, Fragment findFragment, String condition) {
        this.context = context;
        this.datumList = datumList;
        fragment = findFragment;
        this.condition = condition;
        // ViewModelProviders scoped to the activity returns the same CommentsViewModel to every
        // adapter or fragment of that activity that asks for it, so comment state is shared
        // between them.
        commentsViewModel = ViewModelProviders.of((FragmentActivity) context).get(CommentsViewModel.class);
        // A personal profile shows first and last name, or only the first name when the last name
        // is null. A business profile shows the business name. The avatar comes from the same
        // stored details in both cases.
        if (ProfileUtils.isPersonalProfile()) {
            if (PrefUtils.getInstance().getUserDetails().getLast_name() != null)
                profileName = PrefUtils.getInstance().getUserDetails().getFirst_name() + " " + PrefUtils.getInstance().getUserDetails().getLast_name();
            else
                profileName = PrefUtils.getInstance().getUserDetails().getFirst_name() + "";
            profileImage = PrefUtils.getInstance().getUserDetails().getImage();
        } else {
            profileName = PrefUtils.getInstance().getUserDetails().getBusiness_name() + "";
            profileImage = PrefUtils.getInstance().getUserDetails().getImage();
        }
        // Registered once per adapter instance. It stays active until the fragment's view
        // lifecycle ends.
        setAPIUPdateListener();
    }

    /**
     * Opens the bottom sheet for picking a sticker or GIF comment. It first records the target
     * views and post data in fields, because the pick comes back later through stikkerClicked
     * rather than as a return value.
     */
    public void showStickersDialog(final String postId, final int commentsSize, ImageView stickerImageView, RelativeLayout relativeLayouttoshowComment, TextView commentsTextInput) {

        // While a sheet is already showing, the call is ignored entirely, including its new target
        // views and post id.
        if (dialog == null) {
            this.relativeLayouttoshowComment = relativeLayouttoshowComment;
            this.stickerImageView = stickerImageView;
            this.postId = postId;
            this.commentsSize = commentsSize;
            dialog = new BottomSheetDialog(context, R.style.Theme_NoWiredStrapInNavigationBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.stickers_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Clears the blur-behind flag from the window attributes, so the content behind the
            // sheet is not blurred.
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(layoutParams);
            // Makes the sheet span the full width and only as tall as its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Resetting the field on dismiss is what lets the next call build a fresh sheet.
            dialog.setOnDismissListener(dialog -> {
                this.dialog = null;
            });
            ImageView stickersImg = dialog.findViewById(R.id.stickersImg);
            ImageView gifImg = dialog.findViewById(R.id.gifImg);
            // The stickers tab starts selected, matching the full sticker list loaded into the
            // grid below.
            stickersImg.setSelected(true);
            RecyclerView gridView = dialog.findViewById(R.id.stickers_recycler_view);
            RecyclerView stickersType = dialog.findViewById(R.id.stickerstype_recycler_view);
            stickersType.setNestedScrollingEnabled(false);
            PrefereceProvider prefereceProvider = new PrefereceProvider(context);
            ArrayList<StickersModel> arrayListStikers = new ArrayList<>();
            List<String> stickersList = new ArrayList<>();
            // Both lists come from preferences that getStickers fills through the view model. If
            // nothing was fetched yet, the grids simply show no entries.
            List<String> gifList = prefereceProvider.getPrefList(PrefereceProvider.GIF_LIST);
            stickersList = prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST);
            Log.v("Arlo", "Arlo " + stickersList.size());
            String category = "";

            Log.v("Arlo", "Arlo " + stickersList.size());
            // One category entry per run of stickers sharing the same category in their url
            for (int i = 0; i < stickersList.size(); i++) {
                // Example: URLs ".../new_stickers/cats_stickers/1.png",
                // ".../new_stickers/cats_stickers/2.png", ".../new_stickers/food_stickers/1.png"
                // give two entries, "cats" and "food", each holding the URL of its first sticker.
                // Only the previous URL is compared, so a category that comes back after another
                // one gets a second entry.
                String postCategory = StringUtils.substringBetween(stickersList.get(i), "new_stickers/", "_stickers");
                if (!TextUtils.isEmpty(postCategory) && !postCategory.equalsIgnoreCase(category)) {
                    arrayListStikers.add(new StickersModel(postCategory, stickersList.get(i)));
                }
                // Updated even when no category was found, so a URL without the markers ends the
                // current run.
                category = postCategory;
            }
            // On a category tap, the stickers are read again from preferences and every URL that
            // contains the tapped entry's getStickername value is kept. The grid's adapter is then
            // replaced with that filtered list.
            StickersCategoryAdapter stickerCategoryAdapter = new StickersCategoryAdapter(context, arrayListStikers, new StickerCategorySelected() {
                @Override
                public void onStickerCategorySelected(int position) {
                    List<String> stickers = prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST);
                    String url = arrayListStikers.get(position).getStickername();
                    ArrayList<String> list = new ArrayList();
                    for (int i = 0; i < stickers.size(); i++) {

                        if (stickers.get(i).contains(url)) {
                            list.add(stickers.get(i));
                            Log.v("arlo", "arlo " + stickers.get(i));
                        }
                    }

                    Log.v("arlo", "arlo " + list.size());
                    gridView.setAdapter(new StikkersAdapter(list, context, FeedAdapterOld.this));
                }
            });
            Log.v("Arlo", "Arlo " + arrayListStikers.toString());
            // Categories scroll horizontally above a three-column grid of stickers.
            stickersType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            stickersType.setAdapter(stickerCategoryAdapter);
            gridView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            // The sheet opens on the full, unfiltered sticker list.
            gridView.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST), context, this));
            stickersImg.setOnClickListener(view -> {
                stickersImg.setSelected(true);
                gifImg.setSelected(false);
                stickersType.setVisibility(View.VISIBLE);
                // Going back to stickers clears the category highlight (-1 means none is selected)
                // and reloads the full list.
                stickerCategoryAdapter.selectedPosition = -1;
                stickerCategoryAdapter.notifyDataSetChanged();
                gridView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
                gridView.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST), context, this));
            });
            gifImg.setOnClickListener(view -> {
                stickersImg.setSelected(false);
                gifImg.setSelected(true);
                // GIFs have no category strip, so it is hidden and the grid shows the stored GIF
                // list.
                stickersType.setVisibility(View.GONE);
                gridView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
                gridView.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.GIF_LIST), context, this));
            });
            dialog.show();
        }
    }


    /**
     * Asks the view model to fetch stickers and GIFs into the preference store that
     * showStickersDialog reads.
     */
    private void getStickers() {
        PrefereceProvider prefereceProvider = new PrefereceProvider(context);
        commentsViewModel.fetechkStickers(prefereceProvider);
        commentsViewModel.fetchGifs(prefereceProvider);
    }

    /**
     * Sends the typed text as a comment. Empty or all-whitespace input only sets an error on the
     * field and returns, leaving the text in place.
     */
    public void sendComment(EditText etMessage, String postId, int commentsSize) {
        String comment = etMessage.getText().toString().trim();
        if (comment.length() == 0) {
            etMessage.setError("Please enter Comment to post");
            return;
        }
        // Non-ASCII characters and line breaks are turned into Java escapes before sending. Post
        // and comment text are unescaped with unescapeJava when shown. Mention parsing runs on the
        // escaped text, which works because the mention pattern only matches ASCII names.
        String parsedComment = parseMentionUsersFormat(StringEscapeUtils.escapeJava(comment));
        // The box is cleared before the request starts, so a failed send does not restore the
        // typed text.
        etMessage.setText("");
        commentsViewModel.sendCommentWithMentions(parsedComment, postId, commentsSize, "text", usersMention);
    }

    private String parseMentionUsersFormat(String comment) {
        if (hashMap == null) {
            return comment;
        }
        // A new set on every call, so ids from an earlier comment are never sent again.
        usersMention = new ArraySet<>();
        Matcher matcher = getMentionPattern().matcher(comment);
        String parsedComment = comment;
        // The matcher walks the unchanged input while replacements go into a copy, so match
        // positions stay valid. String.replace changes every occurrence of the matched text at
        // once.
        while (matcher.find()) {
            // Trimmed because the match can begin with the whitespace or line-start prefix of the
            // pattern.
            String mention = comment.substring(matcher.start(), matcher.end()).trim();
            if (hashMap.containsKey(mention.toLowerCase())) {
                parsedComment = parsedComment.replace(mention, "@[" + hashMap.get(mention.toLowerCase()) + "]");
                if (!usersMention.contains(mention.toLowerCase())) {
                    usersMention.add(hashMap.get(mention.toLowerCase()));
                }
            }
        }
        Logger.d("parse_mention", parsedComment);
        return parsedComment;
    }

    /**
     * Compiled again on every call. It matches "@" followed by letters, digits, dot, underscore or
     * hyphen, after the alternatives in the leading group.
     */
    public Pattern getMentionPattern() {
        return Pattern.compile("(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");
    }

    /**
     * Context must be an Activity. The window is switched to always show the keyboard and resize
     * for it. Focus and the keyboard request are then posted 100 ms later on the view found in the
     * activity under the edit text's id.
     */
    public void showKeyboard(final EditText editText) {
        Activity activity = (Activity) context;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activity.findViewById(editText.getId()).postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }

    /**
     * Forwards a like or unlike on a comment to the view model, along with the row position and
     * comment id.
     */
    @Override
    public void likeButtonPressed(int position, int commentID, boolean isLike) {
        commentsViewModel.applyLike(position, commentID, isLike);
    }

    /**
     * Called by StikkersAdapter when a sticker is picked in the sheet. It depends on
     * commentPostView having been set by the add-files tap, and on the fields captured by
     * showStickersDialog. The sticker is sent, the preview row is shown with the sticker image at
     * once, and the sheet is closed.
     */
    @Override
    public void stikkerClicked(String url) {
        // The new comment starts with no likes, so the preview's like button is cleared.
        commentPostView.binding.sparkButtoncomment.setChecked(false);
        commentsViewModel.sendComment(url, "" + postId, commentsSize, "sticker");
        relativeLayouttoshowComment.setVisibility(View.VISIBLE);
        Utils.getInstance().setOfflineImage(context, url, stickerImageView, "", null, false);
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Same as the sticker pick, but the caller supplies the post id and count, so the fields
     * captured by showStickersDialog are not used.
     */
    @Override
    public void postStickerComment(String url, String postId, int commentsSize) {
        commentsViewModel.sendComment(url, "" + postId, commentsSize, "sticker");
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    private void setAPIUPdateListener() {
        commentsViewModel.getNetworkCallStatus().observe(fragment.getViewLifecycleOwner(), networkCall -> {
            // A posted comment came back: keep its server id and show the new comments count
            if (networkCall.getNetworkTag() == CommentsViewModel.NetworkTags.SEND_POST_DATA && networkCall.getNetworkStatus() == NetworkStatus.SUCCESS) {
                // The first comment of the post at currentCommentPosition is the preview entry
                // that the add-files or post tap reused or created. The server id for it arrives
                // under the bundle key "postId" and is parsed as an integer, so later likes on the
                // preview use the real id.
                if (datumList != null && currentCommentPosition != -1
                        && networkCall.getBundle().getString("postId") != null
                        && datumList.get(currentCommentPosition).getComments() != null) {
                    datumList.get(currentCommentPosition).getComments().get(0)
                            .setCommentId(Integer.valueOf(networkCall.getBundle().getString("postId")));
                }
                // Bundle.getInt returns 0 when "count" is absent, so the count then shows "0".
                if (commentPostView != null && commentPostView.binding.postComments != null) {
                    commentPostView.binding.postComments.setText("" + networkCall.getBundle().getInt("count"));
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes whenever items move in the list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never hands
        // one row's holder to another position. onCreateViewHolder turns the position back into
        // the item's real type through getViewType.
        return position;
    }

    @Override
    public void onHashTagClicked(String hashTag) {

    }

    @Override
    public void openProfile(PostedUser user) {

    }

    @Override
    public void retryLoadMore() {

    }


    // ================================================= View Holder binding ====================================================================>

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is a position here (see getItemViewType). The Datum view types 101 to 105
        // select the about, stories, new-post, suggestions and loading holders, 0 selects a post,
        // and any other value gets the empty skeleton holder.
        if (getViewType(viewType) == 101) {
            return new ProfileAboutView(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile_about_details, parent, false));
        } else if (getViewType(viewType) == 102) {
            return new ProfileStoriesView(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile_about_stories, parent, false));
        } else if (getViewType(viewType) == 103) {
            return new ProfileNewPostView(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile_about_new_post, parent, false));
        } else if (getViewType(viewType) == 104) {
            return new SuggestionsView(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_suggestions, parent, false));
        } else if (getViewType(viewType) == 105) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_view, parent, false));
        } else if (getViewType(viewType) == 0) {

            return new PostView(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_feed_adapter_old, parent, false));
        } else {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_data_item, parent, false));
        }

    }

    /**
     * A position outside the list, or a null item, counts as type 0 and so gets a post holder.
     */
    private int getViewType(int viewType) {
        if (datumList != null && datumList.size() > viewType && datumList.get(viewType) != null) {
            return datumList.get(viewType).getViewType();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Storing the holder in the Datum is what lets setLikesData, setCommentsData, the
        // PostHandler callbacks and the video methods reach the row later through datumList.
        if (datumList != null && datumList.size() > position && datumList.get(position) != null) {
            datumList.get(position).setViewHolder(holder);
        }
        // Runs before binding, and only for positions beyond lastPosition.
        setAnimation(holder.itemView, position);
        // Any exception while binding is printed and swallowed. A bad item then leaves its row
        // partly bound instead of stopping the list.
        try {
            if (holder instanceof PostView) {
                populateItemRows((PostView) holder, position);
            } else if (holder instanceof ProfileAboutView) {
                // The about and new-post rows first bind with null, which collapses them to one
                // pixel. setProfileData then fills them if the AboutFragment already holds profile
                // info.
                profileAboutView = (ProfileAboutView) holder;
                profileAboutView.bindData(null);
                setProfileData();
            } else if (holder instanceof ProfileStoriesView) {
                ((ProfileStoriesView) holder).bindData();
            } else if (holder instanceof ProfileNewPostView) {
                profileNewPostView = (ProfileNewPostView) holder;
                profileNewPostView.bindData(null);
                setProfileData();
            } else if (holder instanceof SuggestionsView) {
                ((SuggestionsView) holder).bindData(position);
            } else if (holder instanceof LoadingViewHolder) {
                showLoadingView((LoadingViewHolder) holder, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return datumList == null ? 0 : datumList.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public void openCommentsOptions(final int position, CommentsListModel commentsModel, final boolean isForReplay) {

    }



    /**
     * Returns the holder that was last bound for the position, or null outside the list. datumList
     * must not be null here.
     */
    public RecyclerView.ViewHolder getViewHolder(int position) {
        if (position > -1 && datumList.size() > position) {
            return datumList.get(position).getViewHolder();
        } else {
            return null;
        }
    }

    /**
     * Stores the given player model on the row only when that row is currently bound to a
     * PostView.
     */
    public void setViewHolderPlayerViewModel(int runningVideoPosition, PlayerViewModel playerViewModel) {
        if (runningVideoPosition > -1 && datumList.size() > runningVideoPosition) {
            if (datumList.get(runningVideoPosition).getViewHolder() instanceof FeedAdapterOld.PostView) {
                ((FeedAdapterOld.PostView) datumList.get(runningVideoPosition).getViewHolder()).playerViewModel = playerViewModel;
            }
        }
    }

    /**
     * For a shared post this returns the original post, whose media is what the row shows.
     * Otherwise it returns the item itself, or null when the position is out of range.
     */
    public Datum getMedia(int position) {
        if (position < 0 || datumList == null || datumList.size() <= position) {
            return null;
        }
        if (datumList.get(position).getParentId() != null) {
            return datumList.get(position).getParentId();
        } else {
            return datumList.get(position);
        }
    }

    /**
     * Called before a video starts. Any other running player is stopped first. A negative position
     * only stops and leaves runningVideoPosition unchanged. Otherwise the position is recorded and
     * the new model is attached to that row.
     */
    @Override
    public void beforePlayerStart(int runningVideoPosition, com.zalvolia.Utils.PlayerViewModel playerViewModelLatest) {
        stopCurrentPlayer(playerViewModelLatest);
        if (runningVideoPosition < 0) {
            return;
        }
        this.runningVideoPosition = runningVideoPosition;
        if (datumList.get(runningVideoPosition).getViewHolder() instanceof PostView) {
            ((PostView) datumList.get(runningVideoPosition).getViewHolder()).playerViewModel = playerViewModelLatest;
        }
    }

    /**
     * Stops the player of the recorded row unless it is the same item as playerViewModelLatest,
     * compared by itemPosition. Passing null therefore always stops it. The model returned by
     * resetAndStopPlayer replaces the row's model.
     */
    private void stopCurrentPlayer(PlayerViewModel playerViewModelLatest) {
        if (runningVideoPosition > -1 && datumList != null && datumList.size() > runningVideoPosition && datumList.get(runningVideoPosition).getViewHolder() instanceof PostView) {
            PlayerViewModel playerViewModel = ((PostView) datumList.get(runningVideoPosition).getViewHolder()).playerViewModel;
            boolean isNotSame = true;
            if (playerViewModel != null && playerViewModelLatest != null) {
                if (playerViewModel.itemPosition == playerViewModelLatest.itemPosition) {
                    isNotSame = false;
                }
            }

            if (playerViewModel != null && isNotSame) {
                setViewHolderPlayerViewModel(runningVideoPosition, VideoPlayerGlobal.getInstance().resetAndStopPlayer(playerViewModel));
            }
        }
    }

    public void setRunningVideoPosition(int runningVideoPosition) {
        this.runningVideoPosition = runningVideoPosition;
    }

    public int getRunningVideoPosition() {
        return runningVideoPosition;
    }

    /**
     * Starts the player model stored on that row. It does nothing unless the row is bound to a
     * PostView.
     */
    public void startVideoPlayer(int runningVideoPosition) {
        if (runningVideoPosition > -1 && datumList.size() > runningVideoPosition) {
            if (datumList.get(runningVideoPosition).getViewHolder() instanceof FeedAdapterOld.PostView) {
                VideoPlayerGlobal.getInstance().startVideoPlayer(((FeedAdapterOld.PostView) datumList.get(runningVideoPosition).getViewHolder()).playerViewModel);
            }
        }
    }

    // ================================================= View Holder binding ====================================================================>

    public class PostView extends RecyclerView.ViewHolder implements UpdateViewListener, com.zalvolia.siva_post.SparkEventListener {

        public ItemFeedAdapterOldBinding binding;
        public PlayerViewModel playerViewModel;
        private TextView videoViewsTv;

        public PostView(ItemFeedAdapterOldBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The views counter sits inside the embedded player layout, not in the row binding
            // itself.
            videoViewsTv = binding.videoPlayerView.playerView.findViewById(R.id.viewsCountTv);
            this.binding.sparkButton.setEventListener(this);
            // Each newly created PostView registers itself with the PostHandler singleton as the
            // update listener.
            PostHandler.getInstance().setUpdateViewListener(this);
        }

        /**
         * Gives the outer click handlers the row's current layout position when they open the
         * comments screen.
         */
        public int layoutPosition() {
            return getLayoutPosition();
        }

        /**
         * Applies the server's result for a like or dislike. "likes" or "dislikes" sets the
         * matching flag and both counts. The liked-users preview is replaced only when the local
         * list is empty and the server sent users. Exceptions are printed and ignored.
         */
        @Override
        public void updateLikeOrDislikeView(String likeType, int adapterPosition, boolean isLikedOrNot, String likesCount, String dislikesCount, List<PostedUser> likedUsersList) {

            try {
                if (likeType.equalsIgnoreCase("likes")) {
                    datumList.get(adapterPosition).setLiked(true);
                    datumList.get(adapterPosition).setDisLiked(false);
                    datumList.get(adapterPosition).setLikesCount(likesCount);
                    datumList.get(adapterPosition).setDislikesCount(dislikesCount);
                } else if (likeType.equalsIgnoreCase("dislikes")) {
                    datumList.get(adapterPosition).setDisLiked(true);
                    datumList.get(adapterPosition).setLiked(false);
                    datumList.get(adapterPosition).setLikesCount(likesCount);
                    datumList.get(adapterPosition).setDislikesCount(dislikesCount);
                }
                if (datumList.get(adapterPosition).getLikedUsers().size() == 0 && likedUsersList.size() > 0) {
                    datumList.get(adapterPosition).setLikedUsers(likedUsersList);
                    setLikesData(datumList.get(adapterPosition));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Stores the new comment count and redraws the comment section. Any exception is dropped
         * silently.
         */
        @Override
        public void updatedCommentsCount(String count, int adapterPosition) {
            try {
                datumList.get(adapterPosition).setCommentsCount(count);
                setCommentsData(datumList.get(adapterPosition), adapterPosition);
            } catch (Exception e) {
            }

        }

        /**
         * Builds a new PollInfo from the server totals and options. notifyItemChanged then rebinds
         * the row, which creates a fresh AdapterFeedPolling and recomputes hasVoted.
         */
        @Override
        public void updatePollData(int adapterPosition, int totalvotes, ArrayList<options> commentsLists, String status, String message) {

            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            PollInfo pollInfo = new PollInfo();
            pollInfo.setTotalVotes(totalvotes);
            pollInfo.setOptions(commentsLists);
            datumList.get(adapterPosition).setPollInfo(pollInfo);
            notifyItemChanged(adapterPosition);

        }

        @Override
        public void updateSavePost(int position, boolean isForSavedPost) {
            datumList.get(position).setSaved(isForSavedPost);
        }

        /**
         * Removes the current profile from the post's tagged people and rebinds the row. The break
         * right after the removal keeps the for-each loop from continuing over the changed list.
         */
        @Override
        public void updateRemoveTag(int position) {
            List<PostedUser> taguser = datumList.get(position).getTagPeople();
            for (PostedUser tag : taguser) {
                if (tag.getId() == ProfileUtils.getProfileID()) {
                    taguser.remove(tag);
                    break;
                }
            }
            datumList.get(position).setTagPeople(taguser);
            notifyItemChanged(position);
            // Rebinding rebuilds the row's player, so playback is stopped and autoplay restarted.
            stopAndPlay();
            Toast.makeText(context, "Tag Removed Successfully", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void updateMessage(int postion, boolean issuccess, String message) {
            if (issuccess)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

        /**
         * Stores the negation of issuccess as the poster's follow flag, then rebinds so the follow
         * button's visibility is recomputed.
         */
        @Override
        public void updateFollowResponse(int postion, boolean issuccess, String message) {
            if (datumList.get(postion) != null) {
                datumList.get(postion).getPostedUser().setIs_follow(!issuccess);
                notifyItemChanged(postion);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Sets the undo flag so the rebind shows the hidden-post panel. The running video is
         * stopped first, and this adapter's condition is copied into Constants.haveToReloadData.
         */
        @Override
        public void updateHidePost(int postion, boolean issuccess, String message) {
            stopAndPlay();
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            datumList.get(postion).setPostUndo(issuccess);
            notifyItemChanged(postion);
            Constants.haveToReloadData = condition;
        }

        /**
         * A post marked deleted is collapsed on rebind, or shown full height in the horizontal
         * feed (see populateItemRows).
         */
        @Override
        public void updateDeletePostResponse(int position, boolean issuccess, String message) {
            stopAndPlay();
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            datumList.get(position).setPostDeleted(issuccess);
            notifyItemChanged(position);
            Constants.haveToReloadData = condition;
        }

        @Override
        public void updateNotificationStatus(int adapterPosition, boolean isNotfication, String message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            datumList.get(adapterPosition).setNotificationStatus(isNotfication);
        }

        @Override
        public void updatePostPrivacy(int adapterPosition, String privacy) {
            datumList.get(adapterPosition).setPrivacy(privacy);
        }

        /**
         * Unlike path. The button reports false when it is switched off. Example: likes "3"
         * becomes 2 and shows "2", and likes "1" becomes 0 and shows an empty label. The server
         * call, the removal of the current user from the preview and the label refresh follow.
         */
        @Override
        public void onEvent(ImageView button, boolean buttonState) {
            if (!buttonState) {
                datumList.get(getAdapterPosition()).setLiked(false);
                int likeCount = Integer.parseInt(datumList.get(getAdapterPosition()).getLikesCount());
                binding.postLikes.setText(--likeCount > 0 ? "" + likeCount : "");
                binding.postLikes.setSelected(false);
                datumList.get(getAdapterPosition()).setLikesCount("" + likeCount);
                PostUtils.removeLike(getAdapterPosition(), datumList.get(getAdapterPosition()).getId());
                removeLikedUser(getAdapterPosition());
                setLikesData(datumList.get(getAdapterPosition()));
            }
        }

        /**
         * Like path, taken only when the post is not liked yet. Example: likes "4" becomes "5". If
         * the post was disliked, that is undone the same way, so dislikes "1" becomes 0 and shows
         * an empty label.
         */
        @Override
        public void onEventAnimationStart(ImageView button, boolean buttonState) {
            try {
                if (!datumList.get(getAdapterPosition()).isLiked()) {

                    binding.postLikes.setSelected(true);
                    int likeCount = Integer.parseInt(datumList.get(getAdapterPosition()).getLikesCount());
                    binding.postLikes.setText("" + ++likeCount);
                    datumList.get(getAdapterPosition()).setLikesCount("" + likeCount);
                    datumList.get(getAdapterPosition()).setLiked(true);
                    if (datumList.get(getAdapterPosition()).isDisLiked()) {
                        datumList.get(getAdapterPosition()).setDisLiked(false);
                        int dislike = Integer.parseInt(datumList.get(getAdapterPosition()).getDislikesCount());
                        binding.postDisLikes.setText(--dislike > 0 ? "" + dislike : "");
                        binding.postDisLikes.setSelected(false);
                        datumList.get(getAdapterPosition()).setDislikesCount("" + dislike);
                    }
                    PostUtils.perFormLike(getAdapterPosition(), datumList.get(getAdapterPosition()).getId(), true);

                    // Puts the current user first in the liked-users preview. The former first
                    // user is replaced by set(0) and then inserted again at index 1, so the list
                    // grows by one.
                    PostedUser bef = null;
                    if (datumList.get(getAdapterPosition()).getLikedUsers().size() > 0) {
                        bef = datumList.get(getAdapterPosition()).getLikedUsers().get(0);
                    }
                    datumList.get(getAdapterPosition()).getLikedUsers().set(0, getSelfuser());
                    if (bef != null) {
                        datumList.get(getAdapterPosition()).getLikedUsers().add(1, bef);
                    }
                    setLikesData(datumList.get(getAdapterPosition()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onEventAnimationEnd(ImageView button, boolean buttonState) {

        }
    }


    /**
     * Binds a post row in stages: reset, hidden or deleted early exits, skeleton fetch, header,
     * text, shared original, layout, comments and likes, media, click handlers. It is also called
     * from getSinglePostData once a placeholder item has been filled.
     */
    private void populateItemRows(final FeedAdapterOld.PostView postViewHolder, final int position) {
        try {
            // Every optional section is hidden first, so state from an earlier bind of this row
            // cannot show through. Each path below turns its own sections back on.
            postViewHolder.binding.nestedScrollView.setVisibility(View.GONE);
            postViewHolder.binding.clPostHide.setVisibility(View.GONE);
            postViewHolder.binding.rvSkeleton.setVisibility(View.GONE);
            postViewHolder.binding.llOrgPost.setVisibility(View.GONE);
            postViewHolder.binding.llPolling.setVisibility(View.GONE);
            postViewHolder.binding.rlImage.setVisibility(View.GONE);
            postViewHolder.binding.videoPlayerView.rlVideoViewParent.setVisibility(View.GONE);
            postViewHolder.binding.llLikes.setVisibility(View.GONE);
            postViewHolder.binding.llComments.setVisibility(View.GONE);
            postViewHolder.binding.llPostDeleted.setVisibility(View.GONE);
            postViewHolder.binding.rlParentViewPager.setVisibility(View.GONE);

            postViewHolder.binding.collageView.setVisibility(View.GONE);
            // The collage is emptied because addMedia adds to whatever views it already holds.
            postViewHolder.binding.collageView.removeAllViews();

            Datum datumUser = datumList.get(position);

            // Non-null when this item is a share. The parent is the original post, whose media and
            // header are shown inside the share.
            Datum datumOrgPost = datumUser.getParentId();

            // A hidden post shows only the undo and snooze panel, and returns before any content
            // is bound. Undo calls HideFromTimeLine with false. Snooze is offered for the poster
            // and, on shares, for the original poster. Both are hidden when the poster is the
            // current user.
            if (datumUser.isPostUndo()) {
                postViewHolder.binding.clPostHide.setVisibility(View.VISIBLE);
                postViewHolder.binding.undoButton.setOnClickListener(v -> PostHandler.getInstance().HideFromTimeLine(position, datumList.get(position).getId(), false));
                postViewHolder.binding.snoozeTv.setText("Snooze " + ProfileUtils.getFullname(datumList.get(position).getPostedUser()) + " for 30 Days");
                if (datumList.get(position).getParentId() != null) {
                    postViewHolder.binding.sharesnoozeTv.setVisibility(View.VISIBLE);
                    postViewHolder.binding.sharesnoozeTv.setText("Snooze " + ProfileUtils.getFullname(datumList.get(position).getParentId().getPostedUser()) + " for 30 Days");
                } else {
                    postViewHolder.binding.sharesnoozeTv.setVisibility(View.GONE);
                }
                postViewHolder.binding.snoozeTv.setOnClickListener(v -> PostHandler.getInstance().snoozeUser(position, datumList.get(position).getPostedUser().getId(), true));
                postViewHolder.binding.sharesnoozeTv.setOnClickListener(v -> PostHandler.getInstance().snoozeUser(position, datumList.get(position).getParentId().getPostedUser().getId(), true));
                if (datumList.get(position).getPostedUser().getId() == ProfileUtils.getProfileID()) {
                    postViewHolder.binding.sharesnoozeTv.setVisibility(View.GONE);
                    postViewHolder.binding.snoozeTv.setVisibility(View.GONE);
                }
                return;
            }

            // Deleted posts stay in the list so positions do not shift. The horizontal feed
            // stretches the row to full height and asks FragFeedHorizontal to open its
            // profile-updated screen. Every other feed shrinks the row to one pixel.
            if (datumUser.isPostDeleted()) {
                if (condition.equals("FEED_HORIZONTAL")) {
                    postViewHolder.binding.rlParent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (fragment instanceof FragFeedHorizontal) {
                        ((FragFeedHorizontal) fragment).openProfileUpdatedFragment();
                    }
                } else {
                    postViewHolder.binding.rlParent.getLayoutParams().height = 1;
                }
                return;
            } else {
                // A non-deleted row gets wrap_content back, because an earlier bind may have
                // shrunk it to one pixel. The horizontal feed keeps its own parameters.
                if (!condition.equalsIgnoreCase("FEED_HORIZONTAL"))
                    postViewHolder.binding.rlParent.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // An item with no poster only has its id. It shows the skeleton and, for a positive
            // id, fetches the full post. The fetch replaces the item and binds this row again.
            if (datumUser.getPostedUser() == null) {
                postViewHolder.binding.rvSkeleton.setVisibility(View.VISIBLE);
                if (datumUser.getId() > 0)
                    getSinglePostData(postViewHolder, position);
                return;
            }

            postViewHolder.binding.nestedScrollView.setVisibility(View.VISIBLE);

            if (datumUser.getPostedUser().getImage() != null) {
                Utils.getInstance().setOfflineImage(context, datumUser.getPostedUser().getImage(), postViewHolder.binding.ivUserImage, datumUser.getWhichScreen(),
                        null, true);
            } else {
                postViewHolder.binding.ivUserImage.setImageResource(R.drawable.ic_empty_prifile_pic);
            }

            // The online dot appears only when getIsOnline is exactly 1.
            if (datumUser.getPostedUser().getIsOnline() == 1) {
                postViewHolder.binding.ivUserOnline.setVisibility(View.VISIBLE);
            } else {
                postViewHolder.binding.ivUserOnline.setVisibility(View.GONE);
            }

            String taggedPeepNames = PostUtils.getTaggedPeoples(datumList.get(position));

            // The unescaped text is written back into the Datum, matching the escaping that
            // sendComment applies before sending.
            datumUser.setText(StringEscapeUtils.unescapeJava(datumUser.getText()));
            // The poster's name is HTML-encoded, so characters such as < or & show as text rather
            // than markup. Any tagged-people text is appended after it unchanged.
            if (taggedPeepNames.isEmpty()) {
                String name = "<b> <font color='#000000'>"
                        + TextUtils.htmlEncode(ProfileUtils.getFullname(datumUser.getPostedUser()))
                        + "</b> </font>";
                postViewHolder.binding.tvUserName.setText(Html.fromHtml(name));
            } else {
                String name = "<b> <font color='#000000'>"
                        + TextUtils.htmlEncode(ProfileUtils.getFullname(datumUser.getPostedUser()))
                        + "</font></b> " + taggedPeepNames;
                postViewHolder.binding.tvUserName.setText(Html.fromHtml(name));
            }

            // Called right after setText, because the clickable spans are laid over the exact
            // characters of the heading just built.
            updateClickForNames(datumUser, postViewHolder.binding.tvUserName);

            // The privacy icon is a globe for "public", people for "friends", and a lock for any
            // other value.
            if (datumUser.getPrivacy().equalsIgnoreCase("public")) {
                postViewHolder.binding.tvPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_public, 0);
            } else if (datumUser.getPrivacy().equalsIgnoreCase("friends")) {
                postViewHolder.binding.tvPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_people_black_24dp, 0);
            } else {
                postViewHolder.binding.tvPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_black, 0);
            }

            // Both branches show the relative time from makeDateToAgo. They differ only in the
            // prefix used when a location is present: a single space when getDateStamp is empty,
            // and a middle dot otherwise.
            if (Utils.getDateStamp(datumUser.getPostedOn()).equalsIgnoreCase("")) {

                if (datumUser.getLocation() != null) {
                    postViewHolder.binding.tvLocationName.setVisibility(View.VISIBLE);
                    postViewHolder.binding.tvPostDateAndTime.setText(" " + Utility.makeDateToAgo(datumUser.getPostedOn()));
                    postViewHolder.binding.tvLocationName.setText(datumUser.getLocation().trim());
                } else {
                    postViewHolder.binding.tvLocationName.setVisibility(View.GONE);
                    postViewHolder.binding.tvPostDateAndTime.setText(Utility.makeDateToAgo(datumUser.getPostedOn()));
                }

            } else {
                if (datumUser.getLocation() != null) {
                    postViewHolder.binding.tvLocationName.setVisibility(View.VISIBLE);
                    postViewHolder.binding.tvLocationName.setText(datumUser.getLocation().trim());

                    postViewHolder.binding.tvPostDateAndTime.setText("\u00b7 " + Utility.makeDateToAgo(
                            datumUser.getPostedOn()));
                } else {
                    postViewHolder.binding.tvLocationName.setVisibility(View.GONE);
                    postViewHolder.binding.tvPostDateAndTime.setText(Utility.makeDateToAgo(
                            datumUser.getPostedOn()));
                }
            }

            postViewHolder.binding.tvLocationName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The geo URI centres on 0,0 and queries the post's lat,lng with a fixed
                    // label. The intent is bound to the maps app package.
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + datumUser.getLat() + "," + datumUser.getLng() + "+(odcetpost)");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    context.startActivity(mapIntent);
                }
            });

            if (datumUser.getText() != null && !datumUser.getText().isEmpty()) {
                postViewHolder.binding.tvPostTextData.setVisibility(View.VISIBLE);

                // Example: a 250-character text that is not expanded shows its first 198
                // characters plus "..See More". Once expanded, later binds show the whole text
                // through plain setText, without hashtag or mention spans.
                if (datumUser.getText().length() > seeMoreLimit) {
                    if (datumUser.isSelectSeeMore()) {
                        postViewHolder.binding.tvPostTextData.setText(datumUser.getText());
                    } else {
                        setShowMoreText(datumUser.getText().substring(0, seeMoreLimit - 2), postViewHolder.binding.tvPostTextData, position, datumUser);
                    }
                } else {
                    // Hashtag and mention ranges are found on the raw text and set as Hashtag and
                    // CalloutLink spans. Linkify then adds web, email and phone links plus a
                    // hashtag pattern with an empty scheme. stripUnderlines runs last, so it sees
                    // the URL spans from both Linkify passes.
                    ArrayList<int[]> spanlist = getSpans(datumUser.getText(),
                            "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)");
                    ArrayList<int[]> uNameList = getSpans(datumUser.getText(),
                            "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");
                    SpannableString sb = new SpannableString(datumUser.getText());
                    setSpanComment(sb, spanlist);
                    setSpanUname(sb, uNameList);
                    postViewHolder.binding.tvPostTextData.setMovementMethod(LinkMovementMethod.getInstance());
                    postViewHolder.binding.tvPostTextData.setText(sb);
                    Linkify.addLinks(postViewHolder.binding.tvPostTextData, Linkify.ALL);
                    Pattern tagMatcher = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                    Linkify.addLinks(postViewHolder.binding.tvPostTextData, tagMatcher, "");
                    stripUnderlines(postViewHolder.binding.tvPostTextData);
                    postViewHolder.binding.tvPostTextData.setTextIsSelectable(true);
                }
            } else {
                postViewHolder.binding.tvPostTextData.setText("");
                postViewHolder.binding.tvPostTextData.setVisibility(View.GONE);
            }

            // The original post's box is shown only for shares whose original still exists. It
            // repeats the avatar, online dot, name, privacy, time, location and text steps for the
            // original author.
            if (datumOrgPost != null && !datumUser.isOriginalPostDeleted()) {

                postViewHolder.binding.llOrgPost.setVisibility(View.VISIBLE);

                if (datumOrgPost.getPostedUser().getImage() != null) {
                    Utils.getInstance().setOfflineImage(context, datumOrgPost.getPostedUser().getImage(), postViewHolder.binding.ivOrgPostUserImage, datumOrgPost.getWhichScreen(), null, true);
                } else {
                    postViewHolder.binding.ivOrgPostUserImage.setImageResource(R.drawable.ic_empty_prifile_pic);
                }

                if (datumOrgPost.getPostedUser().getIsOnline() == 1) {
                    postViewHolder.binding.ivOrgPostUserOnline.setVisibility(View.VISIBLE);
                } else {
                    postViewHolder.binding.ivOrgPostUserOnline.setVisibility(View.GONE);
                }

                String orgPostTag = PostUtils.getTaggedPeoples(datumOrgPost);

                datumOrgPost.setText(StringEscapeUtils.unescapeJava(datumOrgPost.getText()));
                if (orgPostTag.isEmpty()) {
                    String name = "<b> <font color='#000000'>"
                            + TextUtils.htmlEncode(ProfileUtils.getFullname(datumOrgPost.getPostedUser()))
                            + "</b> </font>";
                    postViewHolder.binding.tvOrgPostUserName.setText(Html.fromHtml(name));
                } else {
                    String name = "<b> <font color='#000000'>"
                            + TextUtils.htmlEncode(ProfileUtils.getFullname(datumOrgPost.getPostedUser()))
                            + "</font></b> " + orgPostTag;
                    postViewHolder.binding.tvOrgPostUserName.setText(Html.fromHtml(name));
                }


                updateClickForNames(datumOrgPost, postViewHolder.binding.tvOrgPostUserName);

                if (datumOrgPost.getPrivacy().equalsIgnoreCase("public")) {
                    postViewHolder.binding.tvOrgPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_public, 0);
                } else if (datumOrgPost.getPrivacy().equalsIgnoreCase("friends")) {
                    postViewHolder.binding.tvOrgPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_people_black_24dp, 0);
                } else {
                    postViewHolder.binding.tvOrgPostDateAndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_black, 0);
                }

                // Both branches set the same text, and the location check just below overwrites it
                // in every case.
                if (Utils.getDateStamp(datumOrgPost.getPostedOn()).equalsIgnoreCase("")) {
                    postViewHolder.binding.tvOrgPostDateAndTime.setText(Utility.makeDateToAgo(datumOrgPost.getPostedOn()));
                } else {
                    postViewHolder.binding.tvOrgPostDateAndTime.setText(Utility.makeDateToAgo(datumOrgPost.getPostedOn()));
                }

                if (datumOrgPost.getLocation() != null) {
                    postViewHolder.binding.tvOrgLocationName.setVisibility(View.VISIBLE);
                    postViewHolder.binding.tvOrgLocationName.setText(datumOrgPost.getLocation());
                    postViewHolder.binding.tvOrgPostDateAndTime.setText("\u00b7 " + Utility.makeDateToAgo(datumOrgPost.getPostedOn()));

                } else {
                    postViewHolder.binding.tvOrgLocationName.setVisibility(View.GONE);
                    postViewHolder.binding.tvOrgPostDateAndTime.setText(Utility.makeDateToAgo(datumOrgPost.getPostedOn()));

                }
                postViewHolder.binding.tvOrgLocationName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + datumOrgPost.getLat() + "," + datumOrgPost.getLng() + "+(odcetpost)");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        context.startActivity(mapIntent);
                    }
                });
                if (datumOrgPost.getText() != null && !datumOrgPost.getText().isEmpty()) {
                    postViewHolder.binding.tvOrgPostTextData.setVisibility(View.VISIBLE);

                    if (datumOrgPost.getText().length() > seeMoreLimit) {

                        if (datumOrgPost.isSelectSeeMore()) {
                            postViewHolder.binding.tvOrgPostTextData.setText(datumOrgPost.getText());
                        } else {
                            setShowMoreText(datumOrgPost.getText().substring(0, seeMoreLimit - 2), postViewHolder.binding.tvOrgPostTextData, position, datumOrgPost);
                        }

                    } else {
                        ArrayList<int[]> spanlist = getSpans(datumOrgPost.getText(),
                                "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)");
                        ArrayList<int[]> uNameList = getSpans(datumOrgPost.getText(),
                                "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");
                        SpannableString sb = new SpannableString(datumOrgPost.getText());
                        setSpanComment(sb, spanlist);
                        setSpanUname(sb, uNameList);
                        postViewHolder.binding.tvOrgPostTextData.setMovementMethod(LinkMovementMethod.getInstance());
                        postViewHolder.binding.tvOrgPostTextData.setText(sb);
                        Linkify.addLinks(postViewHolder.binding.tvOrgPostTextData, Linkify.ALL);
                        Pattern tagMatcher = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                        Linkify.addLinks(postViewHolder.binding.tvOrgPostTextData, tagMatcher, "");
                        stripUnderlines(postViewHolder.binding.tvOrgPostTextData);
                        postViewHolder.binding.tvOrgPostTextData.setTextIsSelectable(true);

                    }
                } else {

                    postViewHolder.binding.tvOrgPostTextData.setText("");
                    postViewHolder.binding.tvOrgPostTextData.setVisibility(View.GONE);
                }

                // Follow is offered when the current user does not follow the original poster, and
                // never on the current user's own post.
                postViewHolder.binding.followTv.setVisibility(datumOrgPost.getPostedUser().isIs_follow() == false ? View.VISIBLE : View.GONE);
                if (ProfileUtils.getProfileID() == datumOrgPost.getPostedUser().getId())
                    postViewHolder.binding.followTv.setVisibility(View.GONE);

            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Own posts are laid flat with a bottom margin and transparent background. Shares
            // frame the content as a card with side margins, the share background and, from API
            // 21, a small elevation.
            if (datumOrgPost == null) {
                params.setMargins(0, 0, 0, 20);
                params.gravity = Gravity.CENTER_VERTICAL;
                postViewHolder.binding.mainPostLayout.setLayoutParams(params);
                postViewHolder.binding.mainPostLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                postViewHolder.binding.mainPostLayout.setPadding(0, 0, 0, 10);
            } else {
                params.gravity = Gravity.CENTER_VERTICAL;
                params.setMargins(20, 10, 20, 10);
                postViewHolder.binding.mainPostLayout.setPadding(0, 10, 0, 0);
                postViewHolder.binding.mainPostLayout.setBackground(context.getResources().getDrawable(R.drawable.share_view_bg));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    postViewHolder.binding.mainPostLayout.setElevation(3.0f);
                }
                postViewHolder.binding.mainPostLayout.setLayoutParams(params);
            }

            // When the original is gone, its content area is swapped for the deleted notice, while
            // the sharer's header and text above stay.
            if (datumUser.isOriginalPostDeleted()) {

                postViewHolder.binding.mainPostLayout.setVisibility(View.GONE);
                postViewHolder.binding.llPostDeleted.setVisibility(View.VISIBLE);

            }


            // Both helpers find this row through the holder stored in the Datum during
            // onBindViewHolder. That is why they also work when called later from PostHandler
            // callbacks.
            setCommentsData(datumUser, position);

            setLikesData(datumUser);


            // A shared count of 0 shows an empty label instead of the number.
            if (Integer.parseInt(datumUser.getSharedCount()) != 0) {
                postViewHolder.binding.postShared.setText(datumUser.getSharedCount());
            } else {
                postViewHolder.binding.postShared.setText("");
            }

            // Media, poll and follow target come from the original post on shares. finalListModel
            // stays null for a post that is not a share, and the share button uses that to decide
            // what to share.
            Datum datumMedia;
            if (datumOrgPost != null) {
                datumMedia = datumOrgPost;
            } else {
                datumMedia = datumUser;
            }
            final Datum finalListModel = datumOrgPost;
            final Datum finalDatumMedia = datumMedia;

            // A poll is shown only when it has options. The post text is hidden because the
            // question is shown inside the poll box. hasVoted becomes true as soon as any option
            // is marked voted.
            if (datumMedia.getPostType().equalsIgnoreCase("poll")) {
                PollInfo pollInfo = datumMedia.getPollInfo();
                if (pollInfo != null && pollInfo.getOptions() != null && pollInfo.getOptions().size() > 0) {
                    postViewHolder.binding.tvPostTextData.setVisibility(View.GONE);
                    postViewHolder.binding.tvOrgPostTextData.setVisibility(View.GONE);
                    postViewHolder.binding.llPolling.setVisibility(View.VISIBLE);
                    boolean hasVoted = false;

                    for (options optionList : pollInfo.getOptions()) {
                        if (optionList.getIs_voted()) {
                            hasVoted = true;
                            break;
                        }
                    }
                    AdapterFeedPolling pollingAdapter = new AdapterFeedPolling(context, pollInfo.getOptions(), hasVoted, new IPollClick() {
                        @Override
                        public void onClick(options pollOption, int pos) {
                            // The vote goes out with this row's position. The result comes back
                            // through updatePollData, which rebinds the row.
                            PostUtils.pollVotedOrUnVote(position, pollOption.getPostId(), pollOption.getId(), true);
                        }
                    });
                    postViewHolder.binding.rvPolling.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    postViewHolder.binding.rvPolling.setAdapter(pollingAdapter);
                    postViewHolder.binding.tvPollVotes.setText(pollInfo.getTotalVotes() + " votes");
                    postViewHolder.binding.tvPollName.setText("Vote on " + ProfileUtils.getFullname(datumMedia.getPostedUser()) + "'s poll");

                    // The question uses the media item's text, so a shared poll shows the
                    // original's question.
                    ArrayList<int[]> spanlist = getSpans(datumMedia.getText(), "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)");
                    ArrayList<int[]> uNameList = getSpans(finalDatumMedia.getText(), "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");
                    SpannableString sb = new SpannableString(datumMedia.getText());
                    setSpanComment(sb, spanlist);
                    setSpanUname(sb, uNameList);
                    postViewHolder.binding.tvPollQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                    postViewHolder.binding.tvPollQuestion.setText(sb);
                    Linkify.addLinks(postViewHolder.binding.tvPollQuestion, Linkify.ALL);
                    Pattern tagMatcher = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                    Linkify.addLinks(postViewHolder.binding.tvPollQuestion, tagMatcher, "");
                    stripUnderlines(postViewHolder.binding.tvPollQuestion);
                    postViewHolder.binding.tvPollQuestion.setTextIsSelectable(true);
                }

            } else if (datumMedia.getPostType().equalsIgnoreCase("image") || datumMedia.getPostType().equalsIgnoreCase("gif")) {

                if (datumMedia.getPostMedia() != null && datumMedia.getPostMedia().size() > 0) {

                    postViewHolder.binding.rlImage.setVisibility(View.VISIBLE);
                    // One image with a URL is shown directly. Several images, or a single entry
                    // without a URL, go to the pager or the collage below.
                    if (datumMedia.getPostMedia().size() == 1 && datumMedia.getPostMedia().get(0).getUrl() != null) {

                        postViewHolder.binding.postedImage.setVisibility(View.VISIBLE);
                        // When the media URL is the same as the poster's avatar URL,
                        // setOfflineImage gets an empty screen tag instead of the item's
                        // getWhichScreen value.
                        boolean isEqualImageUrl = false;
                        if (datumUser.getPostedUser().getImage() != null) {
                            isEqualImageUrl = datumUser.getPostedUser().getImage().equals(datumMedia.getPostMedia().get(0).getUrl());
                        }
                        Utils.getInstance().setOfflineImage(context, datumMedia.getPostMedia().get(0).getUrl(), postViewHolder.binding.postedImage, (isEqualImageUrl ? "" : datumMedia.getWhichScreen()), null, false);
                    } else {

                        // The pager or collage setup runs in a message posted to the current
                        // thread's looper, so it happens after this bind returns.
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                postViewHolder.binding.postedImage.setVisibility(View.GONE);

                                // The IS_COLLAGE_VIEW preference, false by default, chooses
                                // between the swipeable pager and the collage.
                                if (!PrefUtils.getInstance(context).getKeyValue("IS_COLLAGE_VIEW", false)) {
                                    postViewHolder.binding.rlParentViewPager.setVisibility(View.VISIBLE);
                                    IAdapterItemClick adapterViewClick = new IAdapterItemClick() {
                                        @Override
                                        public void onItemClick(int adapterPosition) {
                                            itemMediaClick(finalDatumMedia, adapterPosition);
                                        }
                                    };
                                    final FeedImageSliderPagerAdapter adapter = new FeedImageSliderPagerAdapter(context, finalDatumMedia.getPostMedia(), adapterViewClick, finalDatumMedia.getWhichScreen());
                                    postViewHolder.binding.viewPager.setAdapter(adapter);
                                    // The offscreen limit of count minus one keeps every page
                                    // alive. Setting the pager's height to the screen width makes
                                    // it square.
                                    postViewHolder.binding.viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
                                    postViewHolder.binding.viewPager.getLayoutParams().height = Utility.getScreenWidth(context);
                                    if (finalDatumMedia.getPostMedia().size() <= 1) {
                                        postViewHolder.binding.tvPagerCount.setText("");
                                        postViewHolder.binding.tvPagerCount.setVisibility(View.GONE);
                                    } else {
                                        // The counter starts at "1/N". onPageSelected turns page
                                        // index 2 of 5 into "3/5".
                                        postViewHolder.binding.tvPagerCount.setText("1/" + finalDatumMedia.getPostMedia().size());
                                    }
                                    postViewHolder.binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            postViewHolder.binding.tvPagerCount.setText((position + 1) + "/" + finalDatumMedia.getPostMedia().size());
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });

                                } else {

                                    postViewHolder.binding.collageView.setVisibility(View.VISIBLE);
                                    // The collage gets the media, a layout controller for that
                                    // media list, and the screen width. A tap on a tile opens the
                                    // media player at the tile's index.
                                    postViewHolder.binding.collageView.addMedia(finalDatumMedia.getPostMedia(), Utils.getInstance().getIPollCollageController(finalDatumMedia.getPostMedia()), Utility.getScreenWidth(context), finalDatumMedia.getWhichScreen());
                                    postViewHolder.binding.collageView.setCollageItemClickListener(new CollageView.CollageItemClickListener() {
                                        @Override
                                        public void onClick(int index) {
                                            itemMediaClick(finalDatumMedia, index);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }

            } else if (datumMedia.getPostType().equalsIgnoreCase("video")) {

                if (datumMedia.getPostMedia() != null && datumMedia.getPostMedia().size() > 0) {
                    postViewHolder.binding.videoPlayerView.rlVideoViewParent.setVisibility(View.VISIBLE);

                    // The default height is twice the screen width plus 350, since dividing by 1
                    // leaves the width unchanged. A width of 1080 gives 2510. When the first media
                    // item has a ratio, the height becomes getValueBasedOnRatio plus 350 instead.
                    postViewHolder.binding.videoPlayerView.rlVideoViewParent.getLayoutParams().height = Utility.getScreenWidth(context) + (Utility.getScreenWidth(context) / 1) + 350;
                    System.out.println("======--utttt" + Utility.getScreenWidth(context) + (Utility.getScreenWidth(context) / 1));
                    if (datumMedia.getPostMedia().get(0).getRatio() != null) {
                        double ratio = datumMedia.getPostMedia().get(0).getRatio();
                        postViewHolder.binding.videoPlayerView.rlVideoViewParent.getLayoutParams().height = Utils.getInstance().getValueBasedOnRatio(context, ratio) + 350;
                        System.out.println("======--" + Utils.getInstance().getValueBasedOnRatio(context, ratio));
                    }

                    // Puts the thumbnail into the video preview once it is loaded. A failure
                    // leaves the preview as it was.
                    IGlideBitmap iGlideBitmap = new IGlideBitmap() {
                        @Override
                        public void onSuccess(final Bitmap bitmap) {
                            postViewHolder.binding.videoPlayerView.ivVideoImage.setImageBitmap(bitmap);

                        }

                        @Override
                        public void onFailure() {
                        }
                    };

                    // Uses the stored thumbnail URL when there is one. Otherwise the thumbnail is
                    // taken from the video URL itself.
                    if (datumMedia.getPostMedia().get(0).getThumbnail() != null)
                        Utils.getInstance().setOfflineImage(context, datumMedia.getPostMedia().get(0).getThumbnail(), postViewHolder.binding.videoPlayerView.ivVideoImage, datumMedia.getWhichScreen(), iGlideBitmap, false);
                    else
                        Utils.getInstance().getThumbnailFromVideo(datumMedia.getPostMedia().get(0).getUrl(), iGlideBitmap);

                    if (datumMedia.getViews() > 0)
                        postViewHolder.videoViewsTv.setText(datumMedia.getViews() + " Views");
                    else
                        postViewHolder.videoViewsTv.setText("");


                    // The player model is stored on the holder. beforePlayerStart,
                    // stopCurrentPlayer and startVideoPlayer later find it there. This adapter is
                    // passed as the IVideoPlayer callback.
                    postViewHolder.playerViewModel = VideoPlayerGlobal.getInstance().setPlayerViewModel(context, postViewHolder.binding.videoPlayerView, condition, datumMedia, position, this, null);


                }

            }
            // Follows the media item's poster, which is the original poster on a share. The button
            // is hidden and the flag set before the request result is known.
            postViewHolder.binding.followTv.setOnClickListener(view -> {
                postViewHolder.binding.followTv.setVisibility(View.GONE);
                finalDatumMedia.getPostedUser().setIs_follow(true);
                PostUtils.followUser(context, finalDatumMedia.getPostedUser().getId(), true);
            });

            postViewHolder.binding.postedImage.setOnClickListener(view -> {

                Utils.getInstance().startActivityMediaPlay(context, finalDatumMedia.getPostMedia(), TAG, finalDatumMedia.getWhichScreen(), 0);
            });

            // Toggles the dislike on the sharer's or poster's own item. Example: dislikes "2"
            // becomes "3", and if the post was liked, likes "1" becomes 0 with an empty label and
            // the like button unchecked. Un-disliking reverses this through removeLike. In both
            // cases the current user is removed from the liked preview.
            postViewHolder.binding.postDisLikes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        if (!datumUser.isDisLiked()) {
                            postViewHolder.binding.postDisLikes.setSelected(true);
                            int dislike = Integer.parseInt(datumUser.getDislikesCount());
                            postViewHolder.binding.postDisLikes.setText("" + ++dislike);
                            datumUser.setDislikesCount("" + dislike);
                            datumUser.setDisLiked(true);
                            if (datumUser.isLiked()) {
                                datumUser.setLiked(false);
                                int like = Integer.parseInt(datumUser.getLikesCount());
                                postViewHolder.binding.postLikes.setText((--like) > 0 ? "" + like : "");
                                postViewHolder.binding.postLikes.setSelected(false);
                                postViewHolder.binding.sparkButton.setChecked(false);
                                datumUser.setLikesCount("" + like);
                            }
                            PostUtils.perFormDisLike(position, datumUser.getId(), false);
                        } else {
                            datumUser.setDisLiked(false);
                            int dislike = Integer.parseInt(datumUser.getDislikesCount());
                            postViewHolder.binding.postDisLikes.setText((--dislike) > 0 ? "" + dislike : "");
                            postViewHolder.binding.postDisLikes.setSelected(false);
                            datumUser.setDislikesCount("" + dislike);
                            PostUtils.removeLike(position, datumUser.getId());
                        }
                        removeLikedUser(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            postViewHolder.binding.commentcountLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the comments screen in whichever host activity is showing. Any context
                    // that is neither MainActivity nor HelperActivity must be a
                    // MultySearchActivity, or the cast fails.
                    if (context instanceof com.zalvolia.cg_notification_chat.Feed.MainActivity) {
                        ((com.zalvolia.cg_notification_chat.Feed.MainActivity) context).openCommentsClass(datumUser.getId(), postViewHolder.layoutPosition(), Params.FOR_COMMENT, 0);
                    } else if (context instanceof HelperActivity) {
                        ((HelperActivity) context).openCommentsClass(datumUser.getId(), postViewHolder.layoutPosition(), Params.FOR_COMMENT, 0);
                    } else {
                        ((com.zalvolia.search.activity.MultySearchActivity) context).openCommentsClass(datumUser.getId(), postViewHolder.layoutPosition(), Params.FOR_COMMENT, 0);
                    }
                }
            });


            postViewHolder.binding.llLikes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The likes screen opens only when the likes count string is not empty.
                    if (!datumUser.getLikesCount().equalsIgnoreCase("")) {


                        if (context instanceof com.zalvolia.cg_notification_chat.Feed.MainActivity) {
                            ((com.zalvolia.cg_notification_chat.Feed.MainActivity) context).openCommentsClass(datumUser.getId(), postViewHolder.layoutPosition(), Params.FOR_LIKE, 0);
                        } else if (context instanceof HelperActivity) {
                            ((HelperActivity) context).openCommentsClass(datumUser.getId(), postViewHolder.layoutPosition(), Params.FOR_LIKE, 0);
                        } else {
                            ((com.zalvolia.search.activity.MultySearchActivity) context).openCommentsClass(datumUser.getId(), postViewHolder.layoutPosition(), Params.FOR_LIKE, 0);
                        }
                    }
                }
            });
            postViewHolder.binding.postShared.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A share shares the original post, and any other post shares itself.
                    if (finalListModel == null) {
                        PostUtils.openShareOptions(context, datumUser);

                    } else {
                        PostUtils.openShareOptions(context, finalListModel);
                    }
                }
            });

            postViewHolder.binding.ivMenuoptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the item again at tap time, so the menu acts on whatever is at this
                    // position by then.
                    PostUtils.openMenuOptions(position, context, datumList.get(position));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the comment area of a post row: the preview tap, reply, sticker and text composers,
     * mention search and the preview like button. It then shows the count and latest comment. It
     * does nothing until the item's holder has been stored by onBindViewHolder.
     */
    private void setCommentsData(Datum datumUser, int commentposition) {
        PostView postViewHolder = null;
        if (datumUser.getViewHolder() instanceof PostView) {
            postViewHolder = (PostView) datumUser.getViewHolder();
        }

        if (postViewHolder == null) {
            return;
        }


        postViewHolder.binding.llComments.setVisibility(View.VISIBLE);
        final List<DashBoadComments> commentsList = datumUser.getComments();
        final PostView finalPostViewHolder = postViewHolder;

        finalPostViewHolder.binding.rlSingleCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (context instanceof com.zalvolia.cg_notification_chat.Feed.MainActivity) {
                    ((com.zalvolia.cg_notification_chat.Feed.MainActivity) context).openCommentsClass(datumUser.getId(), finalPostViewHolder.layoutPosition(), Params.FOR_COMMENT, 0);
                } else if (context instanceof HelperActivity) {
                    ((HelperActivity) context).openCommentsClass(datumUser.getId(), finalPostViewHolder.layoutPosition(), Params.FOR_COMMENT, 0);
                } else {
                    ((com.zalvolia.search.activity.MultySearchActivity) context).openCommentsClass(datumUser.getId(), finalPostViewHolder.layoutPosition(), Params.FOR_COMMENT, 0);
                }
            }
        });

        // The reply tap uses the id of the first comment in the list captured at bind time, so
        // that list must hold at least one entry by then.
        finalPostViewHolder.binding.commentReplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (context instanceof com.zalvolia.cg_notification_chat.Feed.MainActivity) {
                    ((com.zalvolia.cg_notification_chat.Feed.MainActivity) context).openCommentsClass(datumUser.getId(), finalPostViewHolder.layoutPosition(), Params.FOR_REPLAY, commentsList.get(0).getCommentId());
                } else if (context instanceof HelperActivity) {
                    ((HelperActivity) context).openCommentsClass(datumUser.getId(), finalPostViewHolder.layoutPosition(), Params.FOR_REPLAY, commentsList.get(0).getCommentId());
                } else {
                    ((com.zalvolia.search.activity.MultySearchActivity) context).openCommentsClass(datumUser.getId(), finalPostViewHolder.layoutPosition(), Params.FOR_REPLAY, commentsList.get(0).getCommentId());
                }
            }
        });


        if (ProfileUtils.getProfilePicURL() != null) {
            // The current user's avatar next to the composer is circle-cropped and fully
            // disk-cached.
            Glide.with(context).load(ProfileUtils.getProfilePicURL()).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).into(postViewHolder.binding.selfImage);
        }

        // Prepares an instant sticker preview: text hidden, sticker image shown, the current
        // user's name and avatar, "Just now" and zero likes. It records this row in
        // commentPostView and currentCommentPosition for stikkerClicked and the send observer. The
        // first comment entry is reused, or created if missing, with zero likes and not liked.
        postViewHolder.binding.ivAddFiles.setOnClickListener(view -> {
            PostView finalPostViewHolder1 = finalPostViewHolder;

            finalPostViewHolder1.binding.commentsTextTv.setVisibility(View.GONE);
            finalPostViewHolder1.binding.stikkerImgSingle.setVisibility(View.VISIBLE);
            commentPostView = finalPostViewHolder1;

            finalPostViewHolder1.binding.commenterPersonnameTv.setText(profileName);
            if (profileImage != null)
                Utils.getInstance().setOfflineImage(context, profileImage, finalPostViewHolder1.binding.commenterPersonImg, datumUser.getWhichScreen(), null, true);
            else
                finalPostViewHolder1.binding.commenterPersonImg.setImageResource(R.drawable.ic_empty_prifile_pic);
            finalPostViewHolder1.binding.commentTimeTv.setText("Just now");
            finalPostViewHolder1.binding.commentLikeTv.setText("0");
            currentCommentPosition = commentposition;
            if (datumUser.getComments() != null && datumUser.getComments().size() > 0) {
                datumUser.getComments().get(0).setLikesCount(0);
                datumUser.getComments().get(0).setIs_liked(false);
            } else {
                List<DashBoadComments> list = new ArrayList<>();
                DashBoadComments cmts = new DashBoadComments();
                cmts.setLikesCount(0);
                cmts.setIs_liked(false);
                list.add(cmts);
                datumUser.setComments(list);
            }
            // The comment count handed to the sheet is the size of the comments list, not the
            // post's comment counter.
            showStickersDialog("" + datumUser.getId(), datumUser.getComments().size(), finalPostViewHolder1.binding.stikkerImgSingle,
                    finalPostViewHolder1.binding.rlSingleCommentLayout,
                    finalPostViewHolder1.binding.commentsTextTv);
        });


        // Shows the typed text in the preview at once with links, records this row for the send
        // observer, then resets or creates the first comment entry before sending.
        postViewHolder.binding.tvPostComment.setOnClickListener(view -> {
            PostView finalPostViewHolder12 = finalPostViewHolder;

            finalPostViewHolder12.binding.rlSingleCommentLayout.setVisibility(View.VISIBLE);
            finalPostViewHolder12.binding.commentsTextTv.setVisibility(View.VISIBLE);
            finalPostViewHolder12.binding.stikkerImgSingle.setVisibility(View.GONE);
            finalPostViewHolder12.binding.commenterPersonnameTv.setText(profileName);
            commentPostView = finalPostViewHolder12;
            if (profileImage != null) {
                Utils.getInstance().setOfflineImage(context, profileImage, finalPostViewHolder12.binding.commenterPersonImg, datumUser.getWhichScreen(), null, true);
            } else {
                finalPostViewHolder12.binding.commenterPersonImg.setImageResource(R.drawable.ic_empty_prifile_pic);
            }

            String stStickerUrl = StringEscapeUtils.unescapeJava(finalPostViewHolder12.binding.etMessage.getText().toString());
            finalPostViewHolder12.binding.commentsTextTv.setText(stStickerUrl);
            Linkify.addLinks(finalPostViewHolder12.binding.commentsTextTv, Linkify.ALL);
            Pattern tagMatcher = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
            Linkify.addLinks(finalPostViewHolder12.binding.commentsTextTv, tagMatcher, "");
            stripUnderlines(finalPostViewHolder12.binding.commentsTextTv);

            finalPostViewHolder12.binding.commentTimeTv.setText("Just now");
            finalPostViewHolder12.binding.commentLikeTv.setText("0");
            // Only the displayed count is raised. Example: a stored count "4" shows "5", while the
            // Datum keeps "4" until updatedCommentsCount runs.
            if (datumUser.getCommentsCount() != null) {
                int j = Integer.valueOf(datumUser.getCommentsCount()) + 1;
                finalPostViewHolder12.binding.postComments.setText("" + j);
            }
            currentCommentPosition = commentposition;
            finalPostViewHolder12.binding.commentLikeTv.setSelected(false);
            finalPostViewHolder12.binding.sparkButtoncomment.setChecked(false);
            if (datumUser.getComments() != null && datumUser.getComments().size() > 0) {
                datumUser.getComments().get(0).setLikesCount(0);
                datumUser.getComments().get(0).setIs_liked(false);
            } else {
                List<DashBoadComments> list = new ArrayList<>();
                DashBoadComments cmts = new DashBoadComments();
                cmts.setLikesCount(0);
                cmts.setIs_liked(false);
                list.add(cmts);
                datumUser.setComments(list);
            }
            sendComment(finalPostViewHolder12.binding.etMessage, datumUser.getId() + "", datumUser.getComments().size());
        });

        postViewHolder.binding.llComments.setVisibility(View.VISIBLE);

        // A fresh mention adapter for each bind. Typing after "@" triggers getSearchResults, and
        // the results arrive through getMentionUsers below.
        UserMentionAdapter adapter = new UserMentionAdapter(context);
        postViewHolder.binding.etMessage.setMentionAdapter(adapter);
        postViewHolder.binding.etMessage.setHashtagEnabled(true);
        postViewHolder.binding.etMessage.setHyperlinkEnabled(false);
        postViewHolder.binding.etMessage.setMentionEnabled(true);
        postViewHolder.binding.etMessage.setOnHashtagClickListener((view, text) -> { });
        // The send icon stays hidden either way. Only the post label switches between the dimmed
        // and the normal text colour.
        postViewHolder.binding.etMessage.setOnAfterTextChangedListener(charSequence -> {
            if (charSequence.length() == 0) {
                finalPostViewHolder.binding.ivSend.setVisibility(View.GONE);
                finalPostViewHolder.binding.tvPostComment.setTextColor(ContextCompat.getColor(context, R.color.post_text_coloropactiy));
            } else {
                finalPostViewHolder.binding.tvPostComment.setTextColor(ContextCompat.getColor(context, R.color.post_text_color));
                finalPostViewHolder.binding.ivSend.setVisibility(View.GONE);
            }
        });

        postViewHolder.binding.etMessage.setOnParsedTextChangedListener(new SocialView.OnParsedTextChangedListener() {
            @Override
            public void onParsed(String parsedValue, String apiReadyValue) {
                Logger.d("mention_parse", parsedValue + " " + apiReadyValue);
            }
        });

        postViewHolder.binding.etMessage.setOnItemClickListener((parent, view, position, id) -> { });

        postViewHolder.binding.etMessage.setMentionTextChangedListener((view, text) -> {
            Log.d("mention", text.toString());
            commentsViewModel.getSearchResults(text.toString());
        });

        postViewHolder.binding.etMessage.setOnMentionClickListener((view, text) -> Log.d("mention click", text.toString()));

        // Every bind adds another observer tied to the fragment's view lifecycle. Each one
        // refreshes its own mention adapter and adds the users to the shared hashMap.
        commentsViewModel.getMentionUsers().observe(fragment.getViewLifecycleOwner(), users -> {
            if (adapter != null) {
                adapter.clear();
                adapter.addAll(users);
                adapter.notifyDataSetChanged();
            }
            if (users == null) {
                return;
            }
            // The map is filled on an io thread. Keys are "@" plus the lower-cased username,
            // values are the id as text. Users with an empty username are skipped.
            Observable.create(e -> {
                for (User user : users) {
                    if (!TextUtils.isEmpty(user.getUsername())) {
                        hashMap.put("@" + user.getUsername().toLowerCase(), "" + user.getId());
                    }
                }
                e.onNext(true);
                e.onComplete();
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(o -> {
            });
        });

        // Like and unlike for the previewed first comment of the item at commentposition. Example:
        // 3 likes becomes 2 on unlike, and 0 becomes 1 on like. The view model call always passes
        // row 0 and the comment's id.
        postViewHolder.binding.sparkButtoncomment.setEventListener(new com.zalvolia.siva_post.SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                if (!buttonState) {
                    datumList.get(commentposition).getComments().get(0).setLikesCount(datumList.get(commentposition).getComments().get(0).getLikesCount() - 1);
                    datumList.get(commentposition).getComments().get(0).setIs_liked(false);
                    finalPostViewHolder.binding.commentLikeTv.setSelected(false);
                    finalPostViewHolder.binding.commentLikeTv.setText(datumList.get(commentposition).getComments().get(0).getLikesCount() > 0 ? "" + datumList.get(commentposition).getComments().get(0).getLikesCount() : "0");
                    likeButtonPressed(0, datumList.get(commentposition).getComments().get(0).getCommentId(), false);
                }
            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {
                if (!datumList.get(commentposition).getComments().get(0).isIs_liked()) {
                    datumList.get(commentposition).getComments().get(0).setIs_liked(true);
                    finalPostViewHolder.binding.commentLikeTv.setSelected(true);
                    finalPostViewHolder.binding.commentLikeTv.setSelected(true);
                    finalPostViewHolder.binding.commentLikeTv.setText("" + (datumList.get(commentposition).getComments().get(0).getLikesCount() + 1));
                    datumList.get(commentposition).getComments().get(0).setLikesCount(datumList.get(commentposition).getComments().get(0).getLikesCount() + 1);
                    likeButtonPressed(0, datumList.get(commentposition).getComments().get(0).getCommentId(), true);
                }
            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {
            }
        });

        Datum datumOrgPost = datumUser.getParentId();

        // The counter is left blank when the count is null or zero.
        if (datumUser.getCommentsCount() != null && Integer.parseInt(datumUser.getCommentsCount()) != 0)
            postViewHolder.binding.postComments.setText(datumUser.getCommentsCount());
        else
            postViewHolder.binding.postComments.setText("");
        // Only posts that allow comments and are not shares show the comment area.
        if (datumUser.isCommentable() && datumOrgPost == null) {

            postViewHolder.binding.llComments.setVisibility(View.VISIBLE);
            // The latest comment is previewed only when the list has an entry and the counter is
            // not zero. Otherwise the preview and the counter are cleared.
            if (commentsList != null && commentsList.size() > 0 && datumUser.getCommentsCount() != null && Integer.parseInt(datumUser.getCommentsCount()) != 0) {
                postViewHolder.binding.commentTimeTv.setVisibility(View.VISIBLE);

                postViewHolder.binding.commentTimeTv.setText(Utility.makeDateToAgo(commentsList.get(0).getCommentedOn()));
                if (commentsList.get(0).isIs_liked()) {
                    postViewHolder.binding.sparkButtoncomment.setChecked(true);
                } else {
                    postViewHolder.binding.sparkButtoncomment.setChecked(false);
                }
                postViewHolder.binding.commentLikeTv.setText(commentsList.get(0).getLikesCount() > 0 ? "" + commentsList.get(0).getLikesCount() : "0");
                postViewHolder.binding.postComments.setText(datumUser.getCommentsCount());
                postViewHolder.binding.rlSingleCommentLayout.setVisibility(View.VISIBLE);
                if (commentsList != null && commentsList.size() > 0) {
                    if (commentsList.get(0).getUser() != null) {
                        postViewHolder.binding.commenterPersonnameTv.setText(commentsList.get(0).getUser().getFullName());
                        if (commentsList.get(0).getUser().getImage() != null) {
                            Utils.getInstance().setOfflineImage(context, commentsList.get(0).getUser().getImage(), postViewHolder.binding.commenterPersonImg, datumUser.getWhichScreen(), null, true);
                        } else {
                            postViewHolder.binding.commenterPersonImg.setImageResource(R.drawable.ic_empty_prifile_pic);
                        }
                    }


                    // Any type other than sticker or image is shown as unescaped text with links.
                    // For a sticker, the text field holds the sticker URL, which loads into the
                    // sticker image. For an image, it holds the image URL, loaded with corners
                    // rounded at radius 40.
                    if (!commentsList.get(0).getType().equals(eComments.STICKER) && !commentsList.get(0).getType().equals(eComments.IMAGE)) {
                        postViewHolder.binding.commentsTextTv.setVisibility(View.VISIBLE);
                        postViewHolder.binding.stikkerImgSingle.setVisibility(View.GONE);
                        String stStickerUrl = StringEscapeUtils.unescapeJava(commentsList.get(0).getText());
                        postViewHolder.binding.commentsTextTv.setText(stStickerUrl);
                        Linkify.addLinks(postViewHolder.binding.commentsTextTv, Linkify.ALL);
                        Pattern tagMatcher = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                        Linkify.addLinks(postViewHolder.binding.commentsTextTv, tagMatcher, "");
                        stripUnderlines(postViewHolder.binding.commentsTextTv);

                    } else if (commentsList.get(0).getType().equals(eComments.STICKER)) {
                        postViewHolder.binding.commentsTextTv.setVisibility(View.GONE);
                        postViewHolder.binding.commentimage.setVisibility(View.GONE);
                        postViewHolder.binding.stikkerImgSingle.setVisibility(View.VISIBLE);
                        if (commentsList.get(0).getText() != null) {
                            Utils.getInstance().setOfflineImage(context, commentsList.get(0).getText(), postViewHolder.binding.stikkerImgSingle, "", null, false);

                        }
                    } else {
                        postViewHolder.binding.commentsTextTv.setVisibility(View.GONE);
                        postViewHolder.binding.commentimage.setVisibility(View.VISIBLE);
                        postViewHolder.binding.stikkerImgSingle.setVisibility(View.GONE);
                        if (commentsList.get(0).getText() != null) {

                            RequestOptions options = new RequestOptions()
                                    .transforms(new RoundedCorners(40));

                            Glide.with(context).load(commentsList.get(0).getText()).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(options).into(postViewHolder.binding.commentimage);
                        }
                    }


                }
            } else {
                postViewHolder.binding.postComments.setText("");
                postViewHolder.binding.rlSingleCommentLayout.setVisibility(View.GONE);
            }

        } else {
            postViewHolder.binding.llComments.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the system image picker with request code 12 when the permissions are held, and
     * otherwise requests them with code 101. Both results go to the activity's own result
     * callbacks.
     */
    public void getImageFromCustomGalley() {
        final Activity activity = (Activity) context;
        if (PermissionUtils.hasPermissions(context, PermissionUtils.PERMISSIONS)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 12);
        } else
            ActivityCompat.requestPermissions(activity, PermissionUtils.PERMISSIONS, 101);
    }


    /**
     * Redraws the like area of a post row from its Datum. It does nothing until the row's holder
     * has been stored by onBindViewHolder.
     */
    private void setLikesData(final Datum datumUser) {
        PostView postViewHolder = null;
        if (datumUser.getViewHolder() instanceof PostView) {
            postViewHolder = (PostView) datumUser.getViewHolder();
        }

        if (postViewHolder == null) {
            return;
        }

        postViewHolder.binding.llLikes.setVisibility(View.GONE);
        if (datumUser.getLikedUsers() != null && datumUser.getLikedUsers().size() > 0) {
            postViewHolder.binding.llLikes.setVisibility(View.VISIBLE);
            postViewHolder.binding.dummyOne.setVisibility(View.GONE);
            postViewHolder.binding.dummyTwo.setVisibility(View.GONE);
            // Only the first two liked users get avatars, in dummyOne and dummyTwo. A user without
            // an image shows the empty profile picture.
            for (int i = 0; i < datumUser.getLikedUsers().size(); i++) {
                if (i == 0) {
                    if (datumUser.getLikedUsers().get(i).getImage() != null) {
                        postViewHolder.binding.dummyOne.setVisibility(View.VISIBLE);
                        Utils.getInstance().setOfflineImage(context, datumUser.getLikedUsers().get(i).getImage(), postViewHolder.binding.dummyOne, datumUser.getWhichScreen(), null, true);
                    } else {
                        postViewHolder.binding.dummyOne.setVisibility(View.VISIBLE);
                        postViewHolder.binding.dummyOne.setImageResource(R.drawable.ic_empty_prifile_pic);
                    }

                } else if (i == 1) {
                    if (datumUser.getLikedUsers().get(i).getImage() != null) {
                        postViewHolder.binding.dummyTwo.setVisibility(View.VISIBLE);
                        Utils.getInstance().setOfflineImage(context, datumUser.getLikedUsers().get(i).getImage(), postViewHolder.binding.dummyTwo, datumUser.getWhichScreen(), null, true);
                    } else {
                        postViewHolder.binding.dummyTwo.setVisibility(View.VISIBLE);
                        postViewHolder.binding.dummyTwo.setImageResource(R.drawable.ic_empty_prifile_pic);
                    }
                }
            }

        }

        String likedUserText = "";
        // With one liked user and a count of 5 the label reads "Liked by Ann and 4 others", and
        // with a count of 1 just "Liked by Ann". With two or more users it always adds "count
        // minus 1 others". With no users it reads "Liked by N others", but the likes row stays
        // hidden in that case.
        if (datumUser.getLikedUsers() != null && datumUser.getLikedUsers().size() > 0) {
            if (datumUser.getLikedUsers().size() == 1) {
                likedUserText = "Liked by "
                        + "<b><font color='#000000'>"
                        + TextUtils.htmlEncode(ProfileUtils.getLkedUsedFullname(datumUser.getLikedUsers().get(0)))
                        + (Integer.parseInt(datumUser.getLikesCount()) > 1 ? "</font></b> and <b><font color='#000000'>" + (Integer.parseInt(datumUser.getLikesCount()) - 1) + " others</font></b>" : "");
            } else if (datumUser.getLikedUsers().size() == 2) {
                likedUserText = "Liked by <b><font color='#000000'>"
                        + TextUtils.htmlEncode(ProfileUtils.getLkedUsedFullname(datumUser.getLikedUsers().get(0)))
                        + "</font></b> and <b><font color='#000000'>"
                        + (Integer.parseInt(datumUser.getLikesCount()) - 1) + " others</font></b>";
            } else {
                likedUserText = "Liked by <b><font color='#000000'>" +
                        TextUtils.htmlEncode(ProfileUtils.getLkedUsedFullname(datumUser.getLikedUsers().get(0)))

                        + "</font></b> and <b><font color='#000000'>" +
                        (Integer.parseInt(datumUser.getLikesCount()) - 1) + " others</font></b>";
            }
        } else {
            likedUserText = "Liked by <b><font color='#000000'>" + Integer.parseInt
                    (datumUser.getLikesCount()) + " others</font></b>";
        }
        postViewHolder.binding.tvLikedUsersLabel.setText(Html.fromHtml(likedUserText));

        if (datumUser.isLiked()) {
            postViewHolder.binding.postLikes.setSelected(true);
            postViewHolder.binding.sparkButton.setChecked(true);
        } else {
            postViewHolder.binding.sparkButton.setChecked(false);
            postViewHolder.binding.postLikes.setSelected(false);
        }
        // Counts of zero show as empty labels instead of "0".
        if (Integer.parseInt(datumUser.getLikesCount()) != 0)
            postViewHolder.binding.postLikes.setText(datumUser.getLikesCount());
        else
            postViewHolder.binding.postLikes.setText("");
        if (datumUser.isDisLiked()) {
            postViewHolder.binding.postDisLikes.setSelected(true);
        } else {
            postViewHolder.binding.postDisLikes.setSelected(false);
        }
        if (Integer.parseInt(datumUser.getDislikesCount()) != 0)
            postViewHolder.binding.postDisLikes.setText(datumUser.getDislikesCount());
        else
            postViewHolder.binding.postDisLikes.setText("");


    }

    /**
     * Opens the media player on this item's media list at the tapped index.
     */
    private void itemMediaClick(Datum finalListModel, int position) {
        Utils.getInstance().startActivityMediaPlay(context, finalListModel.getPostMedia(), TAG, finalListModel.getWhichScreen(), position);
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        TextView progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // The footer's loading indicator is a TextView with the id progressBar.
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        if (viewHolder != null) {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends in place and notifies only the new range, starting at the old count. Null or empty
     * input does nothing.
     */
    public void addAllDirectly(List<Datum> datumResults) {
        if (datumResults == null || datumResults.size() <= 0) {
            return;
        }
        int position = getItemCount();
        datumList.addAll(datumResults);
        notifyItemRangeInserted(position, datumResults.size());
    }

    public void addLoadingFooter() {
        if (datumList == null) {
            return;
        }
        // An item with view type 105 is bound to the LoadingViewHolder.
        datumList.add(new Datum().datum(105));
        notifyItemInserted(datumList.size() - 1);
    }

    public void removeLoadingFooter() {
        if (datumList == null) {
            return;
        }
        // Removes the last item whatever it is, so it should only follow addLoadingFooter and must
        // not run on an empty list.
        int position = datumList.size() - 1;
        datumList.remove(position);
        notifyItemRemoved(position);
    }

    public void clearAdapter() {
        // The player is stopped before clearing, because stopCurrentPlayer finds the running row
        // through datumList, which is empty afterwards.
        stopCurrentPlayer(null);
        this.datumList.clear();
        notifyDataSetChanged();
        stopAndPlay();
    }

    /**
     * Stops the tracked player, then asks the host fragment's RecyclerPlayerView to drop its
     * player and restart autoplay. Only the four fragment types below expose that view, so other
     * hosts get the stop only.
     */
    private void stopAndPlay() {
        stopCurrentPlayer(null);
        if (fragment == null) {
            return;
        }
        RecyclerPlayerView recyclerPlayerView = null;
        if (fragment instanceof SearchPostsFragment) {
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
     * Copies the view's text, swaps every URLSpan for a DefensiveURLSpan with the same URL over
     * the same range, and sets the copy back.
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
     * A URL span drawn bold and black, without an underline.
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
            ds.setColor(context.getResources().getColor(R.color.black));

        }
    }

    /**
     * Renders the full text with hashtag and mention spans, links and restyled URL spans. It runs
     * after See More is tapped.
     */
    private void setShowlessText(String text, TextView postTextData, int position) {
        SpannableString sb = new SpannableString(text);
        ArrayList<int[]> spanlist = getSpans(text, "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)");
        ArrayList<int[]> uNameList = getSpans(text, "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");
        setSpanComment(sb, spanlist);
        setSpanUname(sb, uNameList);
        postTextData.setMovementMethod(LinkMovementMethod.getInstance());
        postTextData.setText(sb);
        Linkify.addLinks(postTextData, Linkify.ALL);
        Pattern tagMatcher = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
        Linkify.addLinks(postTextData, tagMatcher, "");
        stripUnderlines(postTextData);
        postTextData.setTextIsSelectable(true);
    }

    /**
     * Shows the shortened text followed by "..See More". Tapping the tail marks the Datum as
     * expanded, so later binds show the full text, and redraws the tapped view with
     * setShowlessText.
     */
    private void setShowMoreText(String moretext, final TextView postTextData, final int position, final Datum listModel) {
        String readmoreText = "..See More";
        SpannableString ss = new SpannableString(moretext + readmoreText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listModel.setSelectSeeMore(true);
                setShowlessText(listModel.getText(), (TextView) widget, position);
                Linkify.addLinks((TextView) widget, Linkify.ALL);
                Pattern tagMatcher = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                Linkify.addLinks((TextView) widget, tagMatcher, "");
                stripUnderlines((TextView) widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ArrayList<int[]> spanlist = getSpans(moretext, "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)");
        ArrayList<int[]> uNameList = getSpans(moretext, "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");
        setSpanComment(ss, spanlist);
        setSpanUname(ss, uNameList);
        postTextData.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(postTextData, Linkify.ALL);
        Pattern tagMatcher = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
        Linkify.addLinks(postTextData, tagMatcher, "");
        stripUnderlines(postTextData);
        // The click and gray colour cover only the appended tail. For 198 characters of text the
        // range is 198 to 208.
        ss.setSpan(clickableSpan, moretext.length(), ss.length(), 0);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#b2b1b1")), moretext.length(), ss.length(), 0);
        postTextData.setText(ss);
        // A transparent highlight keeps the tapped tail from flashing a colour.
        postTextData.setHighlightColor(Color.TRANSPARENT);
        postTextData.setTextIsSelectable(true);
    }

    /**
     * Business and personal profiles use different fragment keys and differently cased user id
     * extra names, "UserId" and "userId". HelperActivity reads whichever matches the key.
     */
    private void openProfilePage(int userid, boolean isBusinessProfile) {
        Intent i = new Intent(context, HelperActivity.class);
        if (isBusinessProfile) {
            i.putExtra("fragment_key", 1201);
            i.putExtra("UserId", "" + userid);
        } else {
            i.putExtra("fragment_key", 1103);
            i.putExtra("userId", "" + userid);
        }
        context.startActivity(i);
    }

    /**
     * Returns one start and end pair per match, end exclusive. A match over characters 3 to 8
     * gives {3, 8}. No match gives an empty list.
     */
    public ArrayList<int[]> getSpans(String body, String pattern) {
        ArrayList<int[]> spanIndex = new ArrayList<int[]>();
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(body);
        while (m.find()) {
            int[] current = new int[2];
            current[0] = m.start();
            current[1] = m.end();
            spanIndex.add(current);
        }
        return spanIndex;
    }

    private void setSpanComment(SpannableString commentsContent, ArrayList<int[]> spanlist) {

        for (int j = 0; j < spanlist.size(); j++) {
            int[] span = spanlist.get(j);
            int start = span[0];
            int end = span[1];
            // Each range gets its own Hashtag span, since one span object cannot cover several
            // ranges.
            commentsContent.setSpan(new Hashtag(context, true), start, end, 0);
        }
    }

    private void setSpanUname(SpannableString commentsUname, ArrayList<int[]> uNameList) {
        for (int j = 0; j < uNameList.size(); j++) {
            int[] span = uNameList.get(j);
            int start = span[0];
            int end = span[1];

            commentsUname.setSpan(new CalloutLink(context, true), start, end, 0);
        }
    }

    /**
     * Shows the first media item full screen at original size in RGB_565, with a 10% thumbnail
     * first and a light gray placeholder. A tap closes it. Without media only a toast is shown.
     */
    public void showIsNetworkNotAvailable(Datum dashBoardData) {
        final Dialog fullscreenDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fullscreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fullscreenDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fullscreenDialog.setContentView(R.layout.instructions_fullscreen_dialog);
        ImageView fullscreen_image = fullscreenDialog.findViewById(R.id.fullscreen_image);

        RequestOptions requestOptions = new RequestOptions().override(Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565);
        if (dashBoardData.getPostMedia() != null && dashBoardData.getPostMedia().size() > 0) {
            Glide.with(context).load(dashBoardData.getPostMedia().get(0).getUrl()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(.1f).apply(requestOptions)
                    .placeholder(new ColorDrawable(Color.parseColor("#ECEFF1"))).into(fullscreen_image);
            fullscreenDialog.findViewById(R.id.fullscreen_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullscreenDialog.dismiss();
                }
            });
            fullscreenDialog.show();
        } else {
            Toast.makeText(context, "No Network Available", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Makes the heading's names clickable. setMovementMethod comes first because, with a movement
     * method set, TextView keeps its text as a Spannable, which the cast below needs. Without
     * tags, one span over the whole heading opens the poster's profile.
     */
    private void updateClickForNames(final Datum datum, final TextView heading) {
        heading.setMovementMethod(LinkMovementMethod.getInstance());
        if (datum.getTagPeople().size() == 0) {
            Spannable spans = (Spannable) heading.getText();
            spans.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    FeedAdapterOld.this.gotToProfile(datum.getPostedUser());
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    heading.invalidate();
                }
            }, 0, heading.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            Spannable spans = (Spannable) heading.getText();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    FeedAdapterOld.this.gotToProfile(datum.getPostedUser());
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    heading.invalidate();
                }
            };
            ClickableSpan clickableTagSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    FeedAdapterOld.this.gotToProfile(datum.getTagPeople().get(0));
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    heading.invalidate();
                }
            };
            ClickableSpan clickableTagSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    FeedAdapterOld.this.gotToProfile(datum.getTagPeople().get(1));
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    heading.invalidate();
                }
            };
            ClickableSpan clickableTagSpans = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, HelperActivity.class);
                    intent.putExtra("fragment_key", 10007);
                    intent.putExtra("tagData", (Serializable) datum.getTagPeople());
                    context.startActivity(intent);
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLACK);
                    heading.invalidate();
                }
            };

            // A transparent highlight keeps a tapped name from flashing a colour.
            heading.setHighlightColor(Color.TRANSPARENT);
            spans.setSpan(clickableSpan, 0, ProfileUtils.getFullname(datum.getPostedUser()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (datum.getTagPeople().size() == 1) {
                // The offsets are built from name lengths and fixed gaps, so they only land on the
                // names while the heading keeps that spacing. Example: with the poster "Ann Lee"
                // (7 characters) the first tag starts at 16. With two tags and a first tag "Bo",
                // the second tag starts at 16 plus 2 plus 5, so 23.
                int start = ProfileUtils.getFullname(datum.getPostedUser()).length() + 9;
                spans.setSpan(clickableTagSpan1, start, ProfileUtils.getFullname(datum.getTagPeople().get(0)).length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (datum.getTagPeople().size() == 2) {
                int start = ProfileUtils.getFullname(datum.getPostedUser()).length() + 9;
                int start2 = ProfileUtils.getFullname(datum.getPostedUser()).length() + 9 + ProfileUtils.getFullname(datum.getTagPeople().get(0)).length() + 5;
                spans.setSpan(clickableTagSpan1, start, ProfileUtils.getFullname(datum.getTagPeople().get(0)).length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spans.setSpan(clickableTagSpan2, start2, ProfileUtils.getFullname(datum.getTagPeople().get(1)).length() + start2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                int start = ProfileUtils.getFullname(datum.getPostedUser()).length() + 9;
                // With three or more tags the gap before the second name is 2. For "Ann Lee" and
                // "Bo", start2 is 20. The last span runs from after the second name to the end of
                // the heading and opens the full tag list.
                int start2 = ProfileUtils.getFullname(datum.getTagPeople().get(0)).length() + start + 2;
                int othersStart = ProfileUtils.getFullname(datum.getTagPeople().get(1)).length() + start2;
                spans.setSpan(clickableTagSpan1, start, ProfileUtils.getFullname(datum.getTagPeople().get(0)).length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spans.setSpan(clickableTagSpan2, start2, ProfileUtils.getFullname(datum.getTagPeople().get(1)).length() + start2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spans.setSpan(clickableTagSpans, othersStart, heading.getText().length() + othersStart - othersStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Opens the profile of the given user in HelperActivity, using the same key and extra rules as
     * openProfilePage.
     */
    private void gotToProfile(PostedUser item) {
        Intent intent = new Intent(context, HelperActivity.class);
        if (item.isBusinessProfile()) {
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("UserId", String.valueOf(item.getId()));
        } else {
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("userId", String.valueOf(item.getId()));
        }
        context.startActivity(intent);
    }

    /**
     * True when the current profile id is among the post's liked users.
     */
    private boolean isLikedUserAvilable(int position) {
        boolean isAvilable = false;
        if (datumList.get(position).getLikedUsers() != null && datumList.get(position).getLikedUsers().size() > 0) {

            for (int i = 0; i < datumList.get(position).getLikedUsers().size(); i++) {
                if (datumList.get(position).getLikedUsers().get(i).getId() == ProfileUtils.getProfileID()) {
                    isAvilable = true;
                    break;
                }
            }
        }
        return isAvilable;
    }

    /**
     * Drops the current user from the post's liked preview and redraws the like area.
     */
    private void removeLikedUser(int position) {
        if (datumList.get(position).getLikedUsers() != null && datumList.get(position).getLikedUsers().size() > 0) {
            for (int i = 0; i < datumList.get(position).getLikedUsers().size(); i++) {
                if (datumList.get(position).getLikedUsers().get(i).getId() == ProfileUtils.getProfileID()) {
                    datumList.get(position).getLikedUsers().remove(i);
                    setLikesData(datumList.get(position));

                }
            }
        }
    }

    /**
     * A minimal PostedUser for the current profile, used as the first avatar in the liked preview.
     * Online and active are both set to 1.
     */
    private PostedUser getSelfuser() {
        PostedUser selfUser = new PostedUser();
        selfUser.setUser_role(ProfileUtils.getUserRole());
        selfUser.setId(ProfileUtils.getProfileID());
        selfUser.setFirstName(ProfileUtils.getFirstname());
        selfUser.setBusiness_name(ProfileUtils.getBusinessname());
        selfUser.setIsOnline(1);
        selfUser.setIsActive(1);
        selfUser.setImage(ProfileUtils.getProfilePicURL());
        return selfUser;
    }

    /**
     * Fetches a post that is known only by id. It returns at once if the item already has a
     * poster.
     */
    private void getSinglePostData(FeedAdapterOld.PostView postViewHolder, int position) {

        if (datumList.get(position).getPostedUser() != null && datumList.get(position).getId() > 0)
            return;

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // A reply counts only with HTTP 200 and a body that Utility.isSuccessfully
                // accepts. Errors and other replies are ignored, so the skeleton stays.
                if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body())) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<Datum>() {
                    }.getType();
                    Datum adapterData = gson.fromJson(response.body().get("data"), type);
                    // The item is replaced only if it still has no poster, so a second reply
                    // cannot overwrite it. The stored holder moves to the new item before the row
                    // is rebound directly.
                    if (adapterData != null && datumList.get(position).getPostedUser() == null) {
                        adapterData.setViewHolder(datumList.get(position).getViewHolder());
                        datumList.set(position, adapterData);
                        populateItemRows(postViewHolder, position);

                        // In the horizontal feed the fragment is asked to start playback for the
                        // row that was just filled.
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
        // The request runs on an io thread and delivers to the main thread, so the list and views
        // are changed on the main thread.
        AppRetrofitAdapter.getRetrofit().create(iPostData.class).getProfileInfo(datumList.get(position).getId() + "", "Bearer  " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);

    }


    private class ProfileAboutView extends RecyclerView.ViewHolder {

        private ItemProfileAboutDetailsBinding binding;

        public ProfileAboutView(ItemProfileAboutDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * With null the list collapses to one pixel. With profile info it grows to its content and
         * shows the AboutAdapter, with nested scrolling off.
         */
        private void bindData(final ProfileInfo profileInfo) {
            this.binding.recyclerView.getLayoutParams().height = 1;
            if (profileInfo == null) {
                return;
            }
            this.binding.recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewCompat.setNestedScrollingEnabled(this.binding.recyclerView, false);


            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(new AboutAdapter(profileInfo, context));
        }
    }

    private class ProfileStoriesView extends RecyclerView.ViewHolder {

        private ItemProfileAboutStoriesBinding binding;

        public ProfileStoriesView(ItemProfileAboutStoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Highlights and their names come from AppUtils and scroll horizontally, with nested
         * scrolling off.
         */
        private void bindData() {
            ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.recyclerView.setAdapter(new HighLightsAdapter(context, AppUtils.getInstant().getHighlights(), AppUtils.getInstant().getHighListNames()));
        }
    }

    private class ProfileNewPostView extends RecyclerView.ViewHolder {

        private ItemProfileAboutNewPostBinding binding;

        public ProfileNewPostView(ItemProfileAboutNewPostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Hidden at one pixel until profile info arrives. The avatar comes from the profile image,
         * or the empty picture when there is none.
         */
        private void bindData(final ProfileInfo profileInfo) {
            binding.llParent.getLayoutParams().height = 1;
            if (profileInfo == null) {
                return;
            }
            binding.llParent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            if (profileInfo.getImage() != null) {
                binding.userImg.setImageURI(profileInfo.getImage());
            } else {
                binding.userImg.setImageResource(R.drawable.ic_empty_prifile_pic);
            }

            binding.newPostLayout.setOnClickListener(v -> {

                // No new post can start while the FileUploadPost service is running. On someone
                // else's profile, the friend's id and name (first name plus last name when
                // present) are passed on.
                if (Utils.getInstance().isMyServiceRunning(FileUploadPost.class, context)) {
                    Toast.makeText(context, "Already uploading in progress...", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, NewPostActivity.class);
                    if (profileInfo.getId() != ProfileUtils.getProfileID()) {
                        intent.putExtra("FriendID", profileInfo.getId());
                        intent.putExtra("FriendName", profileInfo.getFirstName() + ((profileInfo.getLastName() != null && profileInfo.getLastName().length() > 0) ? " " + profileInfo.getLastName() : ""));
                    }
                    context.startActivity(intent);
                }
            });

        }
    }

    /**
     * Suggested-users row. Its view model is scoped to the fragment, and the list it shows is
     * cached in the adapter's suggestedUserList.
     */
    private class SuggestionsView extends RecyclerView.ViewHolder implements ISuggestionsListener {

        private ItemSuggestionsBinding binding;
        private SuggestedAdapter suggestedAdapter;
        private SuggestedUsersViewModel suggestedUsersViewModel;
        private ISuggestionsListener iSuggestionsListener = this;
        private boolean observingNetworkCall;

        public SuggestionsView(ItemSuggestionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            suggestedUsersViewModel = ViewModelProviders.of(fragment).get(SuggestedUsersViewModel.class);

        }

        /**
         * The row starts hidden at one pixel and only appears once suggestions exist. It reuses
         * the cached list, or otherwise requests suggestions (999, "user") and observes the
         * result.
         */
        private void bindData(int pos) {
            binding.llParent.setVisibility(View.GONE);
            binding.llParent.getLayoutParams().height = 1;
            ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.tvViewAll.setVisibility(View.GONE);
            binding.tvViewAll.setOnClickListener(v -> {
                Intent intent = new Intent(context, AllSuggestionsActivity.class);
                intent.putExtra("userType", "normal_users");
                context.startActivity(intent);
            });

            binding.tvCancel.setOnClickListener(view -> {
                binding.llParent.setVisibility(View.GONE);
                binding.llParent.getLayoutParams().height = 1;
                isSuggestionsDismissed = true;
            });
            if (suggestedUserList != null && suggestedUserList.size() > 0) {
                setSuggestionsAdapter(suggestedUserList);
            } else {
                suggestedUsersViewModel.getSuggestedUsers(999, "user");
                suggestedUsersViewModel.getNormalUsers().observe(fragment.getViewLifecycleOwner(), result -> {

                    if (result == null || result.size() == 0) {
                        return;
                    }
                    setSuggestionsAdapter(result);
                });
            }

            // This check comes after setSuggestionsAdapter, which makes the row visible, so a row
            // the user dismissed is hidden again on every bind.
            if (isSuggestionsDismissed) {
                binding.llParent.setVisibility(View.GONE);
                binding.llParent.getLayoutParams().height = 1;
            }

            // The flag keeps this holder from adding a second network-status observer when it is
            // bound again.
            if (!observingNetworkCall) {
                observingNetworkCall = true;
                suggestedUsersViewModel.getNetworkCallStatus().observe(fragment.getViewLifecycleOwner(), networkCall -> {
                    if (networkCall.getNetworkTag() == SearchNetworkTags.SUGGESTED_REMOVE_USER_REQUEST) {

                        updateUiFollowUnFollow(networkCall, pos);

                    }
                });
            }


        }

        /**
         * Stores the list in the adapter-level cache, so later binds skip the request, and shows
         * the row at its natural height.
         */
        private void setSuggestionsAdapter(List<SuggestedUser> result) {
            suggestedUserList = result;
            binding.llParent.setVisibility(View.VISIBLE);
            SuggestedUser suggestedUser = new SuggestedUser();
            suggestedUser.setAboutMe("Suggested users");
            suggestedUser.setFirst_name("View All");
            suggestedUser.setLast_name("Suggested users");
            suggestedUser.setUser_role("USER");
            suggestedAdapter = new SuggestedAdapter(suggestedUserList, context, iSuggestionsListener, RController.LOADED, "normal_users", "HOME_FEED");
            binding.recyclerView.setAdapter(suggestedAdapter);
            binding.llParent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        /**
         * After a successful remove, drops the user at the position carried in the bundle. The row
         * hides when no suggestions remain.
         */
        private void updateUiFollowUnFollow(NetworkCall networkCall, int adapterPosition) {
            Bundle bundle = networkCall.getBundle();
            if (bundle == null) {
                return;
            }
            int position = bundle.getInt("position");
            switch (networkCall.getNetworkStatus()) {
                case SUCCESS:
                    suggestedAdapter.userList.remove(position);
                    suggestedAdapter.notifyDataSetChanged();
                    if (suggestedAdapter.userList.size() == 0) {
                        binding.llParent.setVisibility(View.GONE);
                        binding.llParent.getLayoutParams().height = 1;
                    }
                    break;
            }
        }

        /**
         * Opens the tapped profile and passes the user role when the clicked object is a
         * SuggestedUser.
         */
        @Override
        public void onItemClicked(int userid, boolean isbusinessProfile, Object object) {
            Intent i = new Intent(context, HelperActivity.class);
            String role = "";
            if (object instanceof SuggestedUser) {
                role = ((SuggestedUser) object).getUser_role();
            }
            if (isbusinessProfile) {
                i.putExtra("fragment_key", 1201);
                i.putExtra("role", role);
                i.putExtra("UserId", "" + userid);
            } else {
                i.putExtra("fragment_key", 1103);
                i.putExtra("role", role);
                i.putExtra("userId", "" + userid);
            }
            context.startActivity(i);
        }

        /**
         * Offline, only a toast is shown. Online, the card is removed before the request is sent,
         * and the request's result is not used.
         */
        @Override
        public void followUnfollow(int position, SuggestedUser normalUser) {

            if (!Utility.isNetworkAvailable(Utility.getContext())) {
                Utils.getInstance().cusToast(context, "Please check your internet connection");
            } else {
                suggestedAdapter.userList.remove(position);
                suggestedAdapter.notifyDataSetChanged();
                if (suggestedAdapter.userList.size() == 0) {
                    binding.llParent.setVisibility(View.GONE);
                    binding.llParent.getLayoutParams().height = 1;
                }
                suggestionFollowUnFollow(position, normalUser, new IResponse() {
                    @Override
                    public void onResponse(int position, boolean isSuccess) {

                    }
                });
            }
        }

        @Override
        public void removeUser(int adapterPosition, SuggestedUser normalUser) {
            // The result comes back through the network-status observer in bindData, under
            // SUGGESTED_REMOVE_USER_REQUEST.
            suggestedUsersViewModel.removeUser(SearchNetworkTags.SUGGESTED_REMOVE_USER_REQUEST, adapterPosition, normalUser);
        }

        @Override
        public void addMallTofav(int adapterPosition, SuggestedUser normalUser) {

        }

        @Override
        public void retyLoadMore() {

        }
    }

    private void suggestionFollowUnFollow(final int position, final SuggestedUser normalUser, final IResponse iResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("user", normalUser);


        // Without a network only a toast is shown, and iResponse is never called.
        if (!Utility.isNetworkAvailable(Utility.getContext())) {
            Utils.getInstance().cusToast(context, "Please check your internet connection");
            return;
        }
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {

                // Reports success only with HTTP 200 and a body that Utility.isSuccessfully
                // accepts. Any other reply or error reports false for the same position.
                if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body())) {
                    iResponse.onResponse(position, true);
                } else {
                    iResponse.onResponse(position, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                iResponse.onResponse(position, false);
            }

            @Override
            public void onComplete() {

            }
        };

        int userId = normalUser.getId();
        // The request asks for the opposite of the user's current follow flag. A user not yet
        // followed is sent with follow true.
        boolean isFollow = !normalUser.isIs_follow();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("follow", isFollow);
        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class).addAction(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Fills the about and new-post rows when the host is an AboutFragment that already has profile
     * info. It runs each time either row binds, so it works whichever row binds first.
     */
    public void setProfileData() {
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
        }

    }
}
