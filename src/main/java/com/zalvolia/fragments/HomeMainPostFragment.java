/*
 * Shows the signed-in user's home feed: pages of posts arrive from the PostHandler singleton
 * through the PostListeners callbacks and are pushed into a FeedAdapter, with RecyclerPlayerView
 * handling inline video playback. Each non-empty first page fetched online replaces the list, is
 * saved to the local database under the "HOME_FEED" tag and has its video URLs handed to a caching
 * service; with no network the saved feed is read back and passed through the same success
 * callback. Pull-to-refresh and broadcast actions reload the first page, while scrolling near the
 * end asks for the next page, using the number of items already loaded as the offset. The screen
 * also shows upload progress for a post being published, a sticker and GIF sheet for comments, an
 * account switcher sheet and a username prompt. Playback is paused and resumed as the fragment is
 * paused, resumed or hidden.
 */
package com.zalvolia.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.Database.DatabaseClient;
import com.zalvolia.NewPost.GalleyViewActivity;
import com.zalvolia.NewPost.NewPostActivity;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.TextImageFont.team.uptech.motionviews.ui.VideoFullScreen;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.PrefereceProvider;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.RecyclerPlayerView;
import com.zalvolia.Utils.Utils;
import com.zalvolia.adapters.FeedAdapter;
import com.zalvolia.adapters.MultipleAccountsAdapter;
import com.zalvolia.asynctasks.FileUploadPost;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.Signature;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.comments.CommentsViewModel;
import com.zalvolia.comments.ICommentsAdapter;
import com.zalvolia.comments.StikkersAdapter;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.interfaces.PostListeners;
import com.zalvolia.libs.superrecyclerview.SuperRecyclerView;
import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.registration.LoginActivity;
import com.zalvolia.trendingVideos.ZalvoliaCacheVideoService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The overridden feed, upload-progress and sticker callbacks below come from the two implemented
 * interfaces; PostHandler reaches this instance once it is registered with setPostListeners.
 */
public class HomeMainPostFragment extends Fragment implements PostListeners, ICommentsAdapter {

    private static final String TAG = HomeMainPostFragment.class.getName();
    private LinearLayoutManager layoutManager;
    private boolean isLoading = false;
    /**
     * Last-seen values of the autoplay and collage preferences; resumeData compares fresh
     * preference values against these to detect a change.
     */
    private boolean isAutoPlayVideos = false;
    private boolean isGridStyle = false;
    /**
     * True between onResume and onPause, or while the pager hint says the page is shown; autoplay
     * is only started while it is true.
     */
    private boolean isVisibleToUser = false;
    private FeedAdapter mUserPostAdapter;
    private View mHomeMainView;
    /**
     * Items loaded so far; its size is the offset sent with every page request, so it must be
     * cleared before a fresh first page is asked for.
     */
    private List<Datum> postListItems = new ArrayList<>();
    private ProgressBar mProgressBarIcon, progressBarPercentage;
    private ImageView displayImage;
    /**
     * Stays null until the first non-empty first page arrives, which is why every use checks it
     * for null.
     */
    private RecyclerPlayerView recyclerPlayerView;
    public SuperRecyclerView recyclerView;
    private RelativeLayout posting_loading_section;
    private TextView percentageValue;
    private LinearLayout storyLayout;
    private LinearLayout skeltonLayout, noNetworkLayout;
    /**
     * Static, so it is shared by every instance; set in onAttach and used for intents, the adapter
     * and receiver registration.
     */
    public static Activity mActivity;
    /**
     * Only set by newInstance; when present, full-screen video requests are handed to it instead
     * of opening the player activity here.
     */
    private OnResultListener onResultListener;
    private ViewGroup mainLayout;
    private AppBarLayout appBarLayout;

    private RelativeLayout rl_username;
    private TextView tv_username;
    private ImageView iv_plus;
    private ProfileViewModel viewModel;
    private Signature signature;
    private CommentsViewModel commentsViewModel;

    public String profileImage;
    public String profileName;
    /**
     * Sticker sheet state: set when showStickersDialog opens the sheet and read by stikkerClicked,
     * which has no other way to know the target post and views.
     */
    BottomSheetDialog dialog;
    String postId;
    RelativeLayout relativeLayouttoshowComment;
    int commentsSize;
    ImageView stickerImageView;

    /**
     * The listener is stored on the instance directly rather than in an arguments bundle.
     */
    public static HomeMainPostFragment newInstance(OnResultListener onResultListener) {
        HomeMainPostFragment fragment = new HomeMainPostFragment();
        fragment.onResultListener = onResultListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated and wired only once; on later calls the cached view is reused
        // and only the code after this block runs again.
        if (mHomeMainView == null) {
            mHomeMainView = inflater.inflate(R.layout.fragment_home_mainpost, container, false);
            // Resize mode lets the layout shrink above the keyboard, so comment fields stay
            // visible while typing.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            viewModel = ViewModelProviders.of(HomeMainPostFragment.this).get(ProfileViewModel.class);
            recyclerView = mHomeMainView.findViewById(R.id.recyclerView);
            mProgressBarIcon = (ProgressBar) mHomeMainView.findViewById(R.id.prb_main_loader);
            posting_loading_section = mHomeMainView.findViewById(R.id.posting_loading_section);
            progressBarPercentage = mHomeMainView.findViewById(R.id.progressBarPercentage);
            displayImage = mHomeMainView.findViewById(R.id.displayImage);
            percentageValue = mHomeMainView.findViewById(R.id.percentageValue);
            storyLayout = mHomeMainView.findViewById(R.id.story_layout);
            appBarLayout = mHomeMainView.findViewById(R.id.appBarHome);
            mainLayout = mHomeMainView.findViewById(R.id.post_main_layout);
            skeltonLayout = mHomeMainView.findViewById(R.id.skeltonLayout);
            noNetworkLayout = mHomeMainView.findViewById(R.id.noNetworkLayout);

            tv_username = mHomeMainView.findViewById(R.id.tv_username);
            rl_username = mHomeMainView.findViewById(R.id.rl_username);
            iv_plus = mHomeMainView.findViewById(R.id.iv_plus);

            mProgressBarIcon.setVisibility(View.GONE);
            // setIntialValues builds the adapter and issues the first page request, setPercentage
            // restores any running upload's progress, and the registration with PostHandler routes
            // page results back to this fragment.
            setIntialValues();
            setPercentage();
            percentageValue.setText("Posting...");
            PostHandler.getInstance().setPostListeners(this);
            registerReceiver();

            // Business profiles show the business name; all others show the user name.
            if (ProfileUtils.isBusinessProfile()) {
                tv_username.setText(ProfileUtils.getBusinessname());
            } else {
                tv_username.setText(ProfileUtils.getUserName());
            }

            // Opens the post editor in new-post mode, with the shared edit flag cleared so it does
            // not start by editing an existing post.
            iv_plus.setOnClickListener(view -> {
                GalleyViewActivity.isPost = true;
                ZalvoliaApplication.getInstance().enableEditMode = false;
                Intent intent = new Intent(getContext(), NewPostActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            });
            // The account switcher needs the network; offline a long snackbar is shown whose
            // CANCEL action only dismisses it.
            rl_username.setOnClickListener(view -> {
                if (Utility.isNetworkAvailable(getActivity())) {
                    openAddAccountOptions();
                } else {
                    Snackbar snackbar = Snackbar.make(mainLayout, "No Network Available.", Snackbar.LENGTH_LONG);
                    snackbar.setAction("CANCEL", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snackbar.dismiss();
                        }
                    });
                    snackbar.show();

                }
            });


            // Name and image are filled only for personal profiles, so they stay null for other
            // profile types.
            if (ProfileUtils.isPersonalProfile()) {
                profileName = PrefUtils.getInstance().getUserDetails().getFirst_name() + " " + PrefUtils.getInstance().getUserDetails().getLast_name();
                profileImage = PrefUtils.getInstance().getUserDetails().getImage();
            }
            // The comments view model must exist before getStickers, which calls straight into it.
            commentsViewModel = ViewModelProviders.of(HomeMainPostFragment.this).get(CommentsViewModel.class);
            getStickers();
            updateUsernameIfEmpty();
        }

        // Read on every onCreateView so the stored values match the current preferences before
        // resumeData compares them.
        isAutoPlayVideos = PrefUtils.getInstance(getActivity()).getKeyValue("AUTO_PLAY_VIDEOS", false);
        isGridStyle = PrefUtils.getInstance(getActivity()).getKeyValue("IS_COLLAGE_VIEW", false);
        Utils.getInstance().setHomeMainPostFragment(this);
        resumeData();

        // Comment network results need no handling here
        commentsViewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            if (networkCall.getNetworkTag() == CommentsViewModel.NetworkTags.SEND_POST_DATA) {
                networkCall.getNetworkStatus();
            }
        });
        return mHomeMainView;
    }

    /**
     * Sets up the list, its adapter and listeners, fires the first page request, then wires the
     * adapter's full-screen and mention callbacks to the profile view model.
     */
    private void setIntialValues() {
        layoutManager = new LinearLayoutManager(getActivity());
        // Prefetching as many rows as one page holds lets the layout manager prepare a whole page
        // ahead.
        layoutManager.setInitialPrefetchItemCount(PostHandler.feed_limit);
        recyclerView.setRefreshingColor(Color.WHITE, Color.MAGENTA, Color.BLUE, Color.YELLOW);
        // Pull-to-refresh stops the current player first, then reloads with randomAll set to true;
        // broadcast refreshes pass false.
        recyclerView.setRefreshListener(() -> {
            try {
                if (recyclerPlayerView != null) {
                    recyclerPlayerView.destroyPlayer();
                }
                refreshThePage(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Any type other than "intial" goes to loadNextPage in fetchData, so this listener always
        // requests the next page.
        recyclerView.setupMoreListener((numberOfItems, numberBeforeMore, currentItemPos) ->
                fetchData("on_more"), 5);
        recyclerView.changeEmptyView(-1, "");
        recyclerView.changeEmptyTextViewColor();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.clear();
        // Keeps up to 20 off-screen rows bound so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        // Starts empty; rows are added later through addAllDirectly when page results arrive.
        mUserPostAdapter = new FeedAdapter(mActivity, new ArrayList<>(), this, "HOME_FEED");
        recyclerView.setAdapter(mUserPostAdapter);
        // Every scroll step asks the player to re-pick which visible video should auto-play.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerPlayerView != null) {
                    recyclerPlayerView.startAutoPlayVideos(true, -1);
                }
            }
        });

        fetchData("intial");

        // Only video posts whose first media item has a URL are handled; if a result listener was
        // supplied the post goes there, otherwise the full-screen player starts at position 0.
        mUserPostAdapter.onVideoFullScreenClick((type, obj, isStatus) -> {
            if (isStatus) {
                Datum postM = (Datum) obj;
                if (postM != null && postM.getPostMedia() != null && postM.getPostMedia().size() > 0 && postM.getPostMedia().get(0) != null && postM.getPostMedia().get(0).getUrl() != null && postM.getPostType().equalsIgnoreCase("video")) {
                    if (onResultListener != null) {
                        onResultListener.onResult("", postM, true);
                    } else {
                        fullScreenVideo(postM.getPostMedia().get(0).getUrl(), 0);
                    }
                }
            }
        });

        // A tapped mention gives a username; the lookup result arrives through the getProfileInfo
        // observer below, which opens the profile.
        mUserPostAdapter.userMentionListner((type, obj, isStatus) -> {
            if (isStatus) {
                String userName = (String) obj;
                viewModel.fetchProfileInfo(userName, getActivity());
            }
        });

        // Business accounts open helper screen key 1201 with the id under "UserId"; every other
        // account type opens key 1103 with the id under "userId", so the extra's name differs by
        // case.
        viewModel.getProfileInfo().observe(getActivity(), profileInfo -> {
            Intent intent = new Intent(getActivity(), HelperActivity.class);
            if (!TextUtils.isEmpty(profileInfo.getAccount_type()) && profileInfo.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.BUSINESS_ACCOUNT.getValue())) {
                intent.putExtra("fragment_key", 1201);
                intent.putExtra("UserId", String.valueOf(profileInfo.getId()));
            } else {
                intent.putExtra("fragment_key", 1103);
                intent.putExtra("userId", String.valueOf(profileInfo.getId()));
            }
            intent.putExtra("role", profileInfo.getUserRole());
            getActivity().startActivity(intent);
        });

        // Null messages are skipped; others are shown as a snackbar with their type.
        viewModel.getMessage().observe(getActivity(), toastMessage -> {
            if (toastMessage == null) {
                return;
            }
            showSnackBar(toastMessage.getMessage(), toastMessage.getType());
        });

    }
    /**
     * "intial" is matched ignoring case and resets PostHandler's API interface before loading the
     * first page without randomAll; every other value loads the next page.
     */
    private void fetchData(String type) {
        if (type.equalsIgnoreCase("intial")) {
            PostHandler.getInstance().setAPiInterface();
            loadFirstPage(false);
        } else {
            loadNextPage();
        }
    }

    /**
     * Bottom sheet listing the stored accounts from PrefUtils, with a row that opens login in
     * add-account mode (key 1114) only when the network is up.
     */
    public void openAddAccountOptions() {

        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.Theme_NoWiredStrapInNavigationBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.add_account_options);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Clears the blur-behind flag so the content under the sheet is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        // The sheet spans the full width and is only as tall as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        LinearLayout existing_account = (LinearLayout) dialog.findViewById(R.id.existing_account);
        RecyclerView rcv_accounts = (RecyclerView) dialog.findViewById(R.id.recyclerViewAllAccounts);
        rcv_accounts.setLayoutManager(new LinearLayoutManager(getContext()));
        MultipleAccountsAdapter multipleAccountsAdapter = new MultipleAccountsAdapter(PrefUtils.getInstance().getMultipleUserInfo(), PrefUtils.getInstance().getMultipleUserProfiles(), getContext());
        rcv_accounts.setAdapter(multipleAccountsAdapter);

        existing_account.setOnClickListener(view -> {
            if (Utility.isNetworkAvailable(getActivity())) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.putExtra("add_account_key", 1114);
                startActivity(intent);
                dialog.dismiss();
            } else {
                Toast.makeText(mActivity, "No Network Available.", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();

    }

    /**
     * Only one sheet can be open: while dialog is non-null the call returns without effect and its
     * arguments are not stored. On first open the post id, comment count and target views are
     * captured for stikkerClicked.
     */
    public void showStickersDialog(String getPostId, int getCommentsSize, ImageView getimageView, RelativeLayout getcommentLayout) {

        if (dialog == null) {
            relativeLayouttoshowComment = getcommentLayout;
            stickerImageView = getimageView;
            postId = getPostId;
            commentsSize = getCommentsSize;
            dialog = new BottomSheetDialog(getActivity(), R.style.Theme_NoWiredStrapInNavigationBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.stickers_dialog);

            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(wlp);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Clearing the field on dismiss lets the next call open a fresh sheet.
            dialog.setOnDismissListener(dialogInterface -> {
                dialog = null;
            });
            ImageView stickersImg = (ImageView) dialog.findViewById(R.id.stickersImg);

            ImageView gifImg = (ImageView) dialog.findViewById(R.id.gifImg);
            // The sheet opens on the stickers tab, matching the adapter set just below.
            stickersImg.setSelected(true);
            RecyclerView stickers_recycler_view = (RecyclerView) dialog.findViewById(R.id.stickers_recycler_view);
            PrefereceProvider prefereceProvider = new PrefereceProvider(getActivity());
            List<String> stickersList = new ArrayList<>();
            stickersList = prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST);
            for (int i = 0; i < stickersList.size(); i++) {
                Log.v("Alex", "Alex " + StringUtils.substringBetween(stickersList.get(i), "new_stickers/", "_stickers"));
            }

            // Three-column vertical grid for the sticker images.
            stickers_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
            stickers_recycler_view.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST), getActivity(), this));

            // Each tab tap rebuilds the adapter from the stored list, stickers here and GIFs on
            // the other tab, and flips the selected state of both tab icons.
            stickersImg.setOnClickListener(view -> {
                stickersImg.setSelected(true);
                gifImg.setSelected(false);

                stickers_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
                stickers_recycler_view.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST), getActivity(), this));

            });

            gifImg.setOnClickListener(view -> {
                stickersImg.setSelected(false);
                gifImg.setSelected(true);

                stickers_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
                stickers_recycler_view.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.GIF_LIST), getActivity(), this));

            });

            dialog.show();
        }

    }

    /**
     * Starts the sticker and GIF fetches in the comments view model, passing each a
     * PrefereceProvider; the sticker sheet reads its STICKERS_LIST and GIF_LIST from such a
     * provider.
     */
    private void getStickers() {
        PrefereceProvider prefereceProvider = new PrefereceProvider(getActivity());
        commentsViewModel.fetechkStickers(prefereceProvider);
        commentsViewModel.fetchGifs(prefereceProvider);


    }

    /**
     * Blank or whitespace-only input sets an error on the field and sends nothing. Otherwise the
     * text is Java-escaped, so a typed line break becomes the two characters backslash and n and a
     * quote becomes a backslash and a quote, then the field is cleared and the comment is sent as
     * type "text".
     */
    public void sendComment(EditText editText, String mPostId, int commentSize) {
        String comment = editText.getText().toString().trim();
        if (comment.length() == 0) {
            editText.setError("Please enter Comment to post");
            return;
        }
        comment = StringEscapeUtils.escapeJava(comment);
        editText.setText("");
        commentsViewModel.sendComment(comment, "" + mPostId, commentSize, "text");

    }

    /**
     * Posts the sticker to the post captured by showStickersDialog, shows that post's comment area
     * with the sticker image in the captured view, then closes the sheet and clears the field so a
     * new sheet can open.
     */
    @Override
    public void stikkerClicked(String sticker_url) {
        commentsViewModel.sendComment(sticker_url, "" + postId, commentsSize, "sticker");
        relativeLayouttoshowComment.setVisibility(View.VISIBLE);
        Utils.getInstance().setOfflineImage(getActivity(), sticker_url, stickerImageView, "", null, false);
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    public void postStickerComment(String sticker_url, String postId, int commentsSize) {
        commentsViewModel.sendComment(sticker_url, "" + postId, commentsSize, "sticker");
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Prompts for a username when the active profile type has none: personal profiles check the
     * unique username, all others the business one; null and empty both count as missing.
     */
    private void updateUsernameIfEmpty() {
        if (ProfileUtils.isPersonalProfile()) {
            if (ProfileUtils.getUniqueUsername() == null || ProfileUtils.getUniqueUsername().isEmpty()) {
                updateUsernameDialog();
            }
        } else {
            if (ProfileUtils.getBusinessUniqueUsername() == null || ProfileUtils.getBusinessUniqueUsername().isEmpty()) {
                updateUsernameDialog();
            }
        }

    }

    /**
     * The prompt cannot be cancelled, so it stays until one of its save buttons accepts a
     * non-empty name.
     */
    private void updateUsernameDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.update_user);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CircularImageView profileImageView = (CircularImageView) dialog.findViewById(R.id.profile_image);
        // The photo is loaded only when a URL exists; a failed load shows the empty-profile
        // drawable.
        if (ProfileUtils.getProfilePicURL() != null) {
            Glide.with(getActivity()).load(ProfileUtils.getProfilePicURL())
                    .error(R.drawable.ic_empty_prifile_pic)
                    .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(profileImageView);
        }

        EditText userNameEdittext = dialog.findViewById(R.id.editTextDialogUserInput);
        TextView save_fill = dialog.findViewById(R.id.save_fill);
        TextView save = dialog.findViewById(R.id.save);

        userNameEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text longer than three characters swaps in the filled save button, e.g. "abcd"
                // shows save_fill while "abc" shows the plain one; both buttons accept any
                // non-empty text.
                if (s.length() > 3) {
                    save.setVisibility(View.GONE);
                    save_fill.setVisibility(View.VISIBLE);

                } else {
                    save.setVisibility(View.VISIBLE);
                    save_fill.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        dialog.show();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both save paths trim the text, send it through updateProfileUsername and close
                // the dialog; this one goes through updateData, the filled one calls the view
                // model directly.
                if (userNameEdittext != null && userNameEdittext.getText().length() > 0) {
                    ProfileInfo profileInfo = new ProfileInfo();
                    profileInfo.setUsername(userNameEdittext.getText().toString().trim());
                    updateData(profileInfo);
                    dialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), "Please Enter Username", Toast.LENGTH_SHORT).show();
                }
            }
        });
        save_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userNameEdittext != null && userNameEdittext.getText().length() > 0) {
                    ProfileInfo profileInfo = new ProfileInfo();
                    profileInfo.setUsername(userNameEdittext.getText().toString().trim());
                    viewModel.updateProfileUsername(profileInfo);
                    dialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), "Please Enter Username", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void updateData(ProfileInfo infoProfile) {

        viewModel.updateProfileUsername(infoProfile);
    }

    /**
     * Shown on the fragment's root view, so it needs the view to exist.
     */
    public void showSnackBar(String message, int type) {

        Utility.showSnackBar(getContext(), getView(), message, type);
    }

    /**
     * Stops any playing video, then branches on connectivity. Online it hides the list, shows the
     * skeleton loader and asks for a page at offset postListItems.size(), which is 0 after
     * refreshThePage. Offline it shows the no-network layout and reads the saved feed on a
     * background thread.
     */
    private void loadFirstPage(boolean randomAll) {
        if (recyclerPlayerView != null) {
            recyclerPlayerView.destroyPlayer();
        }
        try {
            if (Utility.isNetworkAvailable(getActivity())) {
                noNetworkLayout.setVisibility(View.GONE);
                storyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                showOrHideLoaderOnView(View.VISIBLE);
                PostHandler.getInstance().sendRequestForPosts(true, postListItems.size(), randomAll);
            } else {
                noNetworkLayout.setVisibility(View.VISIBLE);
                offlineData offlineData = new offlineData(null, false);
                offlineData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The offset is the number of items already held, e.g. 20 loaded posts request from offset 20.
     */
    private void loadNextPage() {
        try {
            PostHandler.getInstance().sendRequestForPosts(false, postListItems.size(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A first page replaces the list and adapter contents only when it is non-empty, then sets up
     * the player, autoplay, the database copy and a scroll to the top; an empty first page changes
     * no views. Later pages are appended. In both cases the items join postListItems so the next
     * offset grows.
     */
    @Override
    public void onPostSuccessResponse(final List<Datum> response, boolean isFirstPage) {
        try {
            isLoading = false;
            Log.i(TAG, "onPostSuccessResponse: called and response = " + response.size());
            if (isFirstPage) {
                if (response.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    showOrHideLoaderOnView(View.GONE);
                    postListItems.clear();
                    mUserPostAdapter.clearAdapter();
                    mUserPostAdapter.addAllDirectly(response);
                    // The player is obtained only after the adapter holds the new rows it needs to
                    // look at.
                    recyclerPlayerView = RecyclerPlayerView.getInstance(getActivity(), mUserPostAdapter, recyclerView, layoutManager, "HOME_FEED");
                    if (isVisibleToUser)
                        recyclerPlayerView.startAutoPlayVideos(true, -1);
                    // Only results received while online are written to the database.
                    if (Utility.isNetworkAvailable(getContext())) {
                        offlineData offlineData = new offlineData(response, true);
                        offlineData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    scrollToTop();
                }
            } else {
                mUserPostAdapter.addAllDirectly(response);
            }
            postListItems.addAll(response);
            cacheZalvoliaStudioVideos(response);
            recyclerView.hideMoreProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scrollToTop() {
        // Smooth-scrolls so item 0 snaps to the top edge of the list.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return null;
            }
        };

        smoothScroller.setTargetPosition(0);
        // SuperRecyclerView wraps a RecyclerView; the scroll is started on that inner list's
        // layout manager.
        recyclerView.getRecyclerView().getLayoutManager().startSmoothScroll(smoothScroller);
    }

    /**
     * Hides the skeleton and shows the list so the screen does not stay in its loading state after
     * a failed request.
     */
    @Override
    public void onPostFailureResponse(String msg) {
        Log.d(TAG, "onPostFailureResponse: called and Failure Message = " + msg);
        isLoading = false;
        showOrHideLoaderOnView(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.hideMoreProgress();
    }

    @Override
    public void isShowingNotification(boolean isShow) {
        if (isShow) {
            posting_loading_section.setVisibility(View.VISIBLE);
        } else {
            posting_loading_section.setVisibility(View.GONE);
        }
    }

    @Override
    public void isShowingThumbnailNotification(ArrayList<String> imageUrl, Context context) {
        if (imageUrl != null && imageUrl.size() > 0) {
            for (String s : imageUrl) {
                Glide.with(context).load(s).into(displayImage);
            }
            displayImage.setVisibility(View.VISIBLE);
        } else {
            displayImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void sharePercentage(float percentage) {
        posting_loading_section.setVisibility(View.VISIBLE);

        progressBarPercentage.setProgress((int) percentage);
        if (percentage < 85) {
            percentageValue.setText("Posting...");
        } else {
            percentageValue.setText("Almost there...");
        }
    }

    /**
     * Restores progress from the upload service when it is running; otherwise the bar is reset to
     * 0 without changing the banner's visibility.
     */
    private void setPercentage() {
        if (Utils.getInstance().isMyServiceRunning(FileUploadPost.class, mActivity)) {
            FileUploadPost fileUploadPost = new FileUploadPost();
            sharePercentage(fileUploadPost.getFinalPercentage());
        } else {
            progressBarPercentage.setProgress(0);
        }
    }

    @Override
    public void fullScreenVideo(String videoUrl, long currentVideoPosition) {
        Intent videoPlayIntent = new Intent(mActivity, VideoFullScreen.class);
        videoPlayIntent.putExtra("FULL_VIDEO_URL", videoUrl);
        videoPlayIntent.putExtra("VIDEO_SEEKPOSITION", String.valueOf(currentVideoPosition));
        startActivity(videoPlayIntent);
    }

    /**
     * This and the other empty callbacks below have no effect on this screen.
     */
    @Override
    public void likeButtonPressed(int position, int postId, boolean likeStatus) {

    }

    @Override
    public void openCommentsOptions(int position, CommentsListModel commentsModel, boolean isScrollEnable) {

    }

    @Override
    public void openProfile(PostedUser data) {

    }

    @Override
    public void retryLoadMore() {

    }

    /**
     * The skeleton layout serves as the loading indicator; the null check allows calls before it
     * is bound.
     */
    private void showOrHideLoaderOnView(int visibility) {
        if (skeltonLayout != null) {
            skeltonLayout.setVisibility(visibility);
        }
    }

    @Override
    public void playVideoUrl() {

    }

    /**
     * Returns null until the first non-empty first page has arrived.
     */
    public RecyclerPlayerView getRecyclerPlayerView() {
        return recyclerPlayerView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
        if (recyclerPlayerView != null) {
            recyclerPlayerView.destroyPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleToUser = false;
        if (recyclerPlayerView != null) {
            recyclerPlayerView.pausePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        isVisibleToUser = true;
        if (ProfileUtils.isBusinessProfile()) {
            tv_username.setText("" + ProfileUtils.getBusinessname());
        } else {
            tv_username.setText("" + ProfileUtils.getUserName());
        }
        ZalvoliaApplication.getInstance().enableEditMode = false;

        registerReceiver();
        PostHandler.getInstance().setUpSinglePostLisner(null);
    }

    /**
     * After a 500 ms delay, and only when no overlay is shown, a player exists and the page is
     * visible, the preferences are re-read. If either the collage or autoplay setting changed,
     * e.g. collage off to on, the player is destroyed and all rows are rebound; autoplay then
     * restarts if enabled. The local isAutoPlayVideos hides the field, hence the this. prefix.
     */
    private void resumeData() {
        new Handler().postDelayed(() -> {
            if (!Utils.getInstance().isOverlayLayoutVisible(getActivity())) {
                if (recyclerPlayerView != null && isVisibleToUser) {
                    boolean changedRecyclerType = false;
                    boolean changedAutoPlay = false;
                    boolean isGridView = PrefUtils.getInstance(getActivity()).getKeyValue("IS_COLLAGE_VIEW", false);
                    boolean isAutoPlayVideos = PrefUtils.getInstance(getActivity()).getKeyValue("AUTO_PLAY_VIDEOS", false);
                    if (this.isGridStyle != isGridView) {
                        this.isGridStyle = isGridView;
                        changedRecyclerType = true;
                    }
                    if (this.isAutoPlayVideos != isAutoPlayVideos) {
                        this.isAutoPlayVideos = isAutoPlayVideos;
                        changedAutoPlay = true;
                    }
                    if (changedRecyclerType || changedAutoPlay) {
                        if (mUserPostAdapter != null) {
                            recyclerPlayerView.destroyPlayer();
                            mUserPostAdapter.notifyDataSetChanged();
                        }
                    }
                    if (isAutoPlayVideos) {
                        recyclerPlayerView.startAutoPlayVideos(true, -1);
                    }
                }
            }
        }, 500);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        try {
            if (isVisibleToUser) {
                resumeData();
            } else {
                if (recyclerPlayerView != null) {
                    recyclerPlayerView.pausePlayer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listens for five actions; only three of them have handling in the receiver's switch.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Refresh_Token");
        intentFilter.addAction("RefreshPage");
        intentFilter.addAction("RefreshProfile");
        intentFilter.addAction("StopPlayer");
        intentFilter.addAction("RefreshStoryPage");
        // Called from both onCreateView and onResume, so any earlier registration is removed
        // first to keep the receiver registered only once with the activity.
        unregisterReceiver();
        mActivity.registerReceiver(refreshFragment, intentFilter);
    }

    /**
     * Unregistering a receiver that is not registered throws, which the catch absorbs, so this may
     * be called freely before any registration.
     */
    private void unregisterReceiver() {
        try {
            if (refreshFragment != null) {
                mActivity.unregisterReceiver(refreshFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every broadcast expands the app bar, even one with a null intent or action. Refresh_Token
     * and RefreshPage reload the feed without randomAll, RefreshProfile updates the shown name,
     * and StopPlayer and RefreshStoryPage do nothing further.
     */
    public BroadcastReceiver refreshFragment = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "onReceive: called and");
            appBarLayout.setExpanded(true);
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;
            Log.i(TAG, "onReceive: called and  action  ===  " + action);
            switch (action) {
                case "Refresh_Token":
                case "RefreshPage":
                    refreshThePage(false);
                    break;
                case "RefreshProfile":
                    if (ProfileUtils.isBusinessProfile()) {
                        tv_username.setText(ProfileUtils.getBusinessname());
                    } else {
                        tv_username.setText(ProfileUtils.getUserName());
                    }
                    break;
                case "StopPlayer":
                    break;

            }
        }
    };

    /**
     * Clearing postListItems first makes the next request use offset 0; the upload banner's
     * progress and text are reset before the first page is reloaded.
     */
    public void refreshThePage(boolean randomAll) {
        Log.i(TAG, "refreshThePage: called");
        postListItems.clear();
        setPercentage();
        percentageValue.setText("Posting...");
        if (mUserPostAdapter != null) {
            mUserPostAdapter.clearAdapter();
        }
        loadFirstPage(randomAll);
    }

    /**
     * Picks out the first-media URL of each video post on an IO thread, skipping empty URLs, then
     * starts the caching service with the list on the main thread. For example, a video with a
     * URL, an image post and a video with an empty URL yield a single URL.
     */
    private void cacheZalvoliaStudioVideos(List<Datum> dataList) {
        if (dataList != null && dataList.size() > 0) {
            Observable.create((ObservableEmitter<ArrayList<String>> emitter) -> {
                ArrayList<String> videoUrls = new ArrayList<>();
                try {
                    for (Datum data : dataList) {
                        if (data.getPostType() != null && data.getPostType().equalsIgnoreCase("video") && data.getPostMedia() != null && data.getPostMedia().size() > 0 && data.getPostMedia().get(0) != null) {
                            String videoUrl = data.getPostMedia().get(0).getUrl();
                            if (!TextUtils.isEmpty(videoUrl)) {
                                videoUrls.add(videoUrl);
                            }
                        }
                    }
                    emitter.onNext(videoUrls);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe((videoUrls) -> {
                        try {
                            Intent serviceIntent = new Intent(getActivity(), ZalvoliaCacheVideoService.class);
                            serviceIntent.putStringArrayListExtra("VideoUrls", videoUrls);
                            getActivity().startService(serviceIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Runs in one of two modes: with a list fetched online it tags the posts and replaces the
     * saved "HOME_FEED" rows; otherwise it reads the saved rows and shows them as a first page.
     */
    private class offlineData extends AsyncTask<Void, Void, Void> {
        List<Datum> postsListResult = new ArrayList<>();
        List<Datum> postsListTemp = new ArrayList<>();
        boolean isNetworkAvailable = false;

        private offlineData(List<Datum> postsListTemp, boolean isNetworkAvailable) {
            this.postsListTemp = postsListTemp;
            this.isNetworkAvailable = isNetworkAvailable;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // The online mode needs both the flag and a non-empty list; any other combination
            // falls through to reading the database.
            if (isNetworkAvailable && postsListTemp != null && postsListTemp.size() > 0) {
                for (int i = 0; i < postsListTemp.size(); i++) {
                    // The tag lets the same table hold feeds for several screens; the delete and
                    // insert below touch only "HOME_FEED" rows.
                    postsListTemp.get(i).setWhichScreen("HOME_FEED");
                }
                DatabaseClient.getInstance(getActivity()).getAppDatabase().datumDao().deleteProfileFeed("HOME_FEED");
                DatabaseClient.getInstance(getActivity()).getAppDatabase().datumDao().insertAll(postsListTemp);

                try {
                    // Gets the image URLs of the newly saved posts and passes them with the
                    // "HOME_FEED" tag to the image cleanup; a failure here is only logged and
                    // leaves the saved rows in place.
                    List<String> oldImages = Utils.getInstance().getImageUrls(postsListTemp);
                    Utils.getInstance().deleteOldImages(getActivity(), oldImages, "HOME_FEED");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                postsListResult = DatabaseClient.getInstance(getActivity()).getAppDatabase().datumDao().getAll("HOME_FEED");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the main thread; a non-empty saved feed is shown through the same first-page
            // path as a network result, while an empty one leaves the screen unchanged.
            if (!isNetworkAvailable && postsListResult != null && postsListResult.size() > 0) {
                onPostSuccessResponse(postsListResult, true);
            }

        }
    }

}
