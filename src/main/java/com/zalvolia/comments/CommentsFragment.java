/*
 * Shows one post's comments, the replies under one comment, or the users who liked or shared the
 * post, in a bottom sheet whose mode comes from the isFor argument and changes when the count tabs
 * are tapped. It also lets the user post text, image and sticker comments with @mentions, and edit
 * or delete comments. setUp wires the views and registers LiveData observers on CommentsViewModel.
 * Lists arrive through those observers and replace the RecyclerView adapter. A single
 * network-status observer routes each NetworkCall by its tag to the matching update method. Paging
 * is shared through loadMore, which is guarded by isLoadMoreBusy, the adapter's rController and
 * isSendCommentClicked. Mention search results fill hashMap, which parseMentionUsersFormat uses to
 * turn "@name" into ids when a comment is sent.
 */
package com.zalvolia.comments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.ArraySet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.Params;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PrefereceProvider;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.adapters.StickerCategorySelected;
import com.zalvolia.adapters.StickersCategoryAdapter;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.customclasses.mentions.SocialView;
import com.zalvolia.customclasses.mentions.UserMentionAdapter;
import com.zalvolia.databinding.CommentsFragmentBinding;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.LikesUsersModel;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.modelclasses.StickersModel;
import com.zalvolia.modelclasses.User;
import com.zalvolia.search.activity.MultySearchActivity;
import com.zalvolia.videotrimmer.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * Serves as the callback target for both list adapters: CommentsAdapter reports likes, option
 * taps, stickers and retries through ICommentsAdapter, and LikesAdapter reports profile taps,
 * follow toggles and retries through ILikesAdapter.
 */
public class CommentsFragment extends BottomSheetDialogFragment implements IFragment, ICommentsAdapter, ILikesAdapter {
    /**
     * Argument bundle keys. newInstance writes the first four and onCreate reads them back, in the
     * same order, into postId, adapterPosition, isFor and commentID.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    /**
     * Replaced wholesale by the list the comments LiveData emits. Its size is the offset for the
     * next page and is also passed when sending, so it must match what the adapter shows.
     */
    private List<CommentsListModel> commentsList = new ArrayList<>();
    private List<LikesUsersModel> likesUsersModelList = new ArrayList<>();
    /**
     * Replaced by the replies LiveData list. DELETE_COMMENT, EDIT_COMMENT and LIKE_COMMENT index
     * into it by the position carried in the result bundle whenever the current mode is not the
     * comments mode.
     */
    private List<CommentsListModel> repliesList = new ArrayList<>();
    private List<LikesUsersModel> sharesList = new ArrayList<>();
    private CommentsFragmentBinding binding;
    private CommentsViewModel viewModel;
    private ProfileViewModel profileViewModel;
    private PrefereceProvider prefereceProvider;
    private LinearLayoutManager linearLayoutManager;

    /**
     * postId identifies the post for every fetch and send, adapterPosition is handed to
     * PostHandler so the feed row's comment count can be updated, isFor selects the current mode
     * and is reassigned by the tab clicks, and commentID is the parent comment whose replies are
     * listed or posted.
     */
    private int postId, adapterPosition, commentID, isFor;

    /**
     * Stays null until the post LiveData emits. getPostData requests the post only while it is
     * null, and the send and delete handlers write the new comment count back into it.
     */
    private Datum postViewModel;
    /**
     * Set true while a page request is in flight so repeated scroll callbacks do not start
     * duplicate fetches. It is cleared when a page or a fresh list arrives, or when a retry is
     * requested.
     */
    private Boolean isLoadMoreBusy = false;
    private CommentsAdapter commentsAdapter, repliesAdapter;
    private LikesAdapter likesAdapter, shareAdapter;
    /**
     * Records whether the send icon is showing, so the layout transition runs only on the change
     * from empty text to non-empty text and not on every keystroke.
     */
    private boolean isVisible = false;
    /**
     * Set after any send (text, image or sticker). It lets loadMore fetch once more even when the
     * adapter is DONE or a fetch is marked busy, so the new item gets loaded. It is cleared when
     * that fetch succeeds.
     */
    private boolean isSendCommentClicked = false;

    public CommentsFragment() {
    }

    /**
     * param1 is the post id, param2 the row position in the calling feed, param3 the mode compared
     * against the Params.FOR_* constants, and param4 the parent comment id used in replies mode.
     */
    public static CommentsFragment newInstance(int param1, int param2, int param3, int param4) {
        CommentsFragment fragment = new CommentsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        args.putInt(ARG_PARAM4, param4);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The sheet is configured only in the show listener, because the design_bottom_sheet
        // container exists only once the dialog is showing.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

                d.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.MATCH_PARENT);
                // Opens fully expanded. With skipCollapsed set, dragging the sheet down hides it
                // instead of stopping at the peek height. ADJUST_RESIZE keeps the input bar above
                // the soft keyboard.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
                d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four ints stay 0, and setUp picks its starting mode from that
        // isFor value.
        if (getArguments() != null) {
            postId = getArguments().getInt(ARG_PARAM1);
            adapterPosition = getArguments().getInt(ARG_PARAM2);
            isFor = getArguments().getInt(ARG_PARAM3);
            commentID = getArguments().getInt(ARG_PARAM4);
            Log.i("CommentsFragment", "onCreate: " + isFor);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both ViewModels and the binding must exist before setUp, because setUp touches views and
        // registers observers on both.
        viewModel = ViewModelProviders.of(this).get(CommentsViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.comments_fragment, container, false);
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setUp();
        // Runs after setUp, so it overrides the visibility that getComments or getLikes set on the
        // chat bar. The bar reappears only when the post observer in getPostData sets it from
        // isCommentable.
        binding.rlChat.setVisibility(View.INVISIBLE);
        return binding.getRoot();
    }

    /**
     * Suggestion list behind the mention field. It is refilled on every getMentionUsers emission.
     */
    private ArrayAdapter<User> defaultMentionAdapter;

    /**
     * Wiring order matters: the input listeners, scroll listener and observers are registered
     * before the initial fetch for the current mode, so the first results are received and
     * displayed.
     */
    private void setUp() {
        prefereceProvider = new PrefereceProvider(getActivity());
        defaultMentionAdapter = new UserMentionAdapter(activity());
        binding.etMessage.setMentionAdapter(defaultMentionAdapter);
        binding.etMessage.setHashtagEnabled(true);
        binding.etMessage.setHyperlinkEnabled(false);
        binding.etMessage.setMentionEnabled(true);

        binding.etMessage.setMentionColor(Color.parseColor("#414eea"));
        binding.etMessage.setHashtagColor(Color.parseColor("#414eea"));

        // Hides the send icon when the text is empty. The transition is started only when the icon
        // first appears, which is what isVisible tracks.
        binding.etMessage.setOnAfterTextChangedListener(text -> {
            if(text.length() == 0){
                isVisible = false;
                binding.ivSend.setVisibility(View.GONE);
            }else{
                if ( !isVisible ) {
                    isVisible = true;
                    binding.ivSend.setVisibility(View.VISIBLE);
                    TransitionManager.beginDelayedTransition(binding.rlChatBox);
                }
            }
        });

        binding.etMessage.setOnParsedTextChangedListener(new SocialView.OnParsedTextChangedListener() {
            @Override
            public void onParsed(String key, String value) {
                Logger.d("mention_parse", key + " " + value);
            }
        });

        binding.etMessage.setOnItemClickListener((adapterView, view, position, id) -> {

        });

        // Each change to the mention fragment being typed starts a user search. The results come
        // back through getMentionUsers, which refills the suggestions and the username-to-id map.
        binding.etMessage.setMentionTextChangedListener((view, s) -> {
            Log.d("mention", s.toString());
            viewModel.getSearchResults(s.toString());
        });

        binding.etMessage.setOnMentionClickListener((view, s) -> {
            Log.d("mention click",s.toString());
        });

        // Pagination trigger: when first visible position plus visible child count reaches the
        // item count, the end is in view. For example, first visible 10 plus 5 children against 15
        // items gives 15 >= 15, so loadMore runs; loadMore itself rejects repeats.
        // linearLayoutManager is assigned by whichever get* method set up the list.
        binding.commentsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                Logger.d("DATA " + visibleItemCount + " " + pastVisibleItems + " " + totalItemCount);
                if ((pastVisibleItems + visibleItemCount) >= totalItemCount) {
                    loadMore();
                }
            }
        });
        // Asks the ViewModel for the sticker and GIF lists. The stickers dialog reads them later
        // from the STICKERS_LIST and GIF_LIST preference keys.
        getStickers();

        // The count tabs switch the mode first, so the fetch and the later network handlers branch
        // on the new isFor.
        binding.tvPostLikes.setOnClickListener(view -> {
            isFor = Params.FOR_LIKE;
            getLikes();
        });

        binding.tvPostComments.setOnClickListener(view -> {
            isFor = Params.FOR_COMMENT;
            getComments();
        });

        binding.tvPostShare.setOnClickListener(view -> {
            isFor = Params.FOR_SHARE;
            getSharesList();
        });


        viewModel.getMessage().observe(this, useCaseResult -> {

        });

        binding.ivAddImage.setOnClickListener(view -> {
            getImageFromCustomGalley();
        });

        // The adapter is refilled on the main thread. The map update runs on an io thread
        // afterwards, and the subscriber does nothing with the result.
        viewModel.getMentionUsers().observe(this, users -> {
            if( defaultMentionAdapter != null ) {
                defaultMentionAdapter.clear();
                defaultMentionAdapter.addAll(users);
                defaultMentionAdapter.notifyDataSetChanged();
            }
            if ( users == null ) return;
            // map "@username" to user id for turning mentions into ids when sending
            Observable.create(emitter -> {
                for (User user:users) {
                    if( !TextUtils.isEmpty(user.getUsername())) {
                        // Keys are "@" plus the lowercased username, so the lookup in
                        // parseMentionUsersFormat is case-insensitive. Values are the id as a
                        // string. Entries from earlier searches are never removed, so the map
                        // grows across searches.
                        hashMap.put("@" + user.getUsername().toLowerCase(), "" + user.getId());
                    }
                }
                emitter.onNext(true);
                emitter.onComplete();
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(o -> {

                    });
        });

        // Single dispatcher for every request the ViewModel makes. The tag selects the handler,
        // and most handlers branch further on the network status.
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            switch( networkCall.getNetworkTag() ){
                case CommentsViewModel.NetworkTags.SEND_POST_DATA: // comment sent
                    if( networkCall.getNetworkStatus() == NetworkStatus.SUCCESS ) {
                        // The new total from the result bundle is pushed to the feed row, the
                        // header tab and the post model. If nothing was listed yet the whole list
                        // is reloaded. Otherwise busy is reset and loadMore, helped by
                        // isSendCommentClicked, fetches from offset commentsList.size() so the new
                        // comment appears.
                        PostHandler.getInstance().updateCommentsCount("" + networkCall.getBundle().getInt("count"), adapterPosition);
                        binding.tvPostComments.setText("" + networkCall.getBundle().getInt("count"));
                        postViewModel.setCommentsCount("" + networkCall.getBundle().getInt("count"));
                        if( commentsList != null && commentsList.size() == 0 ){
                            getComments();
                            break;
                        }
                        isLoadMoreBusy = false;
                        loadMore();
                    }
                    break;
                case CommentsViewModel.NetworkTags.COMMENTS_LIST:
                    updateUiForComments(networkCall);
                    break;
                case CommentsViewModel.NetworkTags.REPLIES_MORE_LIST:
                    updateUIForLoadMoreReplies(networkCall);
                    break;
                case CommentsViewModel.NetworkTags.REPLIES_LIST:
                    updateUiForReplies(networkCall);
                    break;
                case CommentsViewModel.NetworkTags.SEND_REPLAY: // reply sent
                    if( networkCall.getNetworkStatus() == NetworkStatus.SUCCESS ) {
                        // Same flow as a sent comment, applied to the replies list. The post
                        // model's count is not touched here.
                        PostHandler.getInstance().updateCommentsCount("" + networkCall.getBundle().getInt("count"), adapterPosition);
                        binding.tvPostComments.setText("" + networkCall.getBundle().getInt("count"));
                        if( repliesList != null && repliesList.size() == 0 ){
                            getReplies();
                            break;
                        }
                        isLoadMoreBusy = false;
                        loadMore();
                    }
                    break;
                case CommentsViewModel.NetworkTags.LOAD_MORE_COMMENTS:
                    updateUIForLoadMore(networkCall);
                    break;
                case CommentsViewModel.NetworkTags.LIKES_LIST:
                    updateUIForLikes(networkCall);
                    break;
                case CommentsViewModel.NetworkTags.SHARE_USERS_LIST:
                    updateUIForShares(networkCall);
                    break;
                case CommentsViewModel.NetworkTags.FOLLOW_UNFOLLOW:
                    updateUiFollowUnFollow(networkCall);
                    break;
                case CommentsViewModel.NetworkTags.LIKE_COMMENT:
                    updateUIForLike(networkCall);
                    break;
                case CommentsViewModel.NetworkTags.DELETE_COMMENT: // comment deleted
                    if( networkCall.getNetworkStatus() == NetworkStatus.SUCCESS ) {
                        // The removal target is chosen by isFor, so the position from the bundle
                        // must refer to the list that was showing when the delete was confirmed.
                        int position = networkCall.getBundle().getInt("position");
                        if( isFor == Params.FOR_COMMENT ) {
                            int getTotalItemCount = networkCall.getBundle().getInt("count");
                            PostHandler.getInstance().updateCommentsCount("" + networkCall.getBundle().getInt("count"), adapterPosition);
                            // A total of zero shows a blank label rather than "0", matching how
                            // getPostData renders counts.
                            binding.tvPostComments.setText(getTotalItemCount > 0 ? "" + getTotalItemCount : "");
                            postViewModel.setCommentsCount(getTotalItemCount > 0 ? "" + getTotalItemCount : "");
                            commentsList.remove(position);
                            commentsAdapter.notifyItemRemoved(position);
                            // notifyItemRangeChanged rebinds the rows after the removed one,
                            // because their positions shifted down by one. When the list becomes
                            // empty the adapter is swapped for the empty-state view.
                            commentsAdapter.notifyItemRangeChanged(position, commentsList.size());
                            if (commentsList.size() == 0) {
                                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "", R.drawable.no_notifications, 1));
                            }
                        }else{
                            repliesList.remove(position);
                            repliesAdapter.notifyItemRemoved(position);
                            repliesAdapter.notifyItemRangeChanged(position, repliesList.size());
                            if (repliesList.size() == 0) {
                                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "", R.drawable.no_notifications, 1));
                            }
                        }
                    }
                    break;
                case CommentsViewModel.NetworkTags.EDIT_COMMENT: // comment edited
                    if( networkCall.getNetworkStatus() == NetworkStatus.SUCCESS ) {
                        // The edited text from the bundle replaces the stored text in place, and
                        // only that row is rebound.
                        int position = networkCall.getBundle().getInt("position");
                        String commentText = networkCall.getBundle().getString("commentText");
                        if( isFor == Params.FOR_COMMENT ) {
                            commentsList.get(position).setText(commentText);
                            commentsAdapter.notifyItemChanged(position);
                        }else{
                            repliesList.get(position).setText(commentText);
                            repliesAdapter.notifyItemChanged(position);
                        }
                    }
                    break;
            }
        });

        // Initial load by mode. Share mode skips the post fetch, and any isFor value not matched
        // here falls through to replies mode.
        if ( isFor == Params.FOR_COMMENT ) {
            getPostData();
            getComments();
        } else if ( isFor == Params.FOR_LIKE ) {
            getPostData();
            getLikes();
        } else if ( isFor == Params.FOR_SHARE ) {
            getSharesList();
        } else {
            getPostData();
            getReplies();
        }

        // A value of 2 forces a logout. Every other value is ignored.
        viewModel.controlRefreshToken().observe(this,  integer -> {
            switch (integer) {
                case 2:
                    Utility.doForceLogout(activity());
                    break;
            }
        });

        binding.ivSend.setOnClickListener(this::sendComment);

        binding.replyBackImg.setOnClickListener(view -> {
            dismiss();
        });

        // Toggles the inline sticker list off if it is showing. Otherwise it opens the sticker
        // dialog.
        binding.ivAddFiles.setOnClickListener( v -> {
            if ( binding.stickersRecyclerView.getVisibility() == View.VISIBLE ) {
                binding.stickersRecyclerView.setVisibility(View.GONE);
            } else {
                showStickersDialog();
            }
        });

        // Registers the observer that opens a profile screen. Profiles are fetched when a mention
        // inside a comment row is tapped.
        fetchProfileInfo();
    }

    /**
     * The observer is tied to the activity's lifecycle and opens HelperActivity on every emission.
     * Business accounts get the 1201 key with the "UserId" extra; all others get 1103 with
     * "userId".
     */
    private void fetchProfileInfo(){
        profileViewModel.getProfileInfo().observe(getActivity(), data -> {
            Intent intent = new Intent(getActivity(), HelperActivity.class);
            if (!TextUtils.isEmpty(data.getAccount_type()) && data.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.BUSINESS_ACCOUNT.getValue())) {
                intent.putExtra("fragment_key", 1201);
                intent.putExtra("UserId", String.valueOf(data.getId()));
            } else {
                intent.putExtra("fragment_key", 1103);
                intent.putExtra("userId", String.valueOf(data.getId()));
            }
            intent.putExtra("role", data.getUserRole());
            getActivity().startActivity(intent);
        });
    }

    /**
     * Forces the keyboard visible. Focus and showSoftInput are posted 100 ms later on the view's
     * queue, and any exception is printed rather than thrown.
     */
    public void showKeyboard(final EditText ed) {
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getActivity().findViewById(ed.getId()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ed.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(ed, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 100);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * With the permissions granted it launches the gallery picker under request code 12, which
     * onActivityResult handles. Otherwise it requests permissions under code 101, and nothing in
     * this class launches the picker again after the grant.
     */
    public void getImageFromCustomGalley() {
        if (PermissionUtils.hasPermissions(getContext(), PermissionUtils.PERMISSIONS)) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 12);
        }else {
            ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if ( requestCode == 12 ) {
            if(data == null) return;
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor imageCursor = getContext().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (imageCursor != null) {
                if (imageCursor.moveToFirst()) {
                    int columnIndex = imageCursor.getColumnIndex(filePathColumn[0]);
                    if (columnIndex >= 0) {
                        String picturePath = imageCursor.getString(columnIndex);
                    }
                }
                imageCursor.close();
            }
            // The file path is resolved through FileUtils. If it cannot be resolved the upload is
            // abandoned silently.
            String path = FileUtils.getPath(getContext(), selectedImage);
            if (path == null) return;
            // A compressed copy of the picked file is uploaded, with its MIME type taken from the
            // content resolver for the original URI.
            File file = new File(Utils.compressImagePath(new File(path), getActivity()));
            RequestBody requestBody = RequestBody.create(MediaType.parse(getContext().getContentResolver().getType(selectedImage)), file);
            // The flag is set before sending so the follow-up loadMore after SEND_POST_DATA
            // fetches even if paging is DONE.
            isSendCommentClicked = true;
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            viewModel.sendCommentImage(body, "" + postId, commentsList.size(), "image");
        }
    }

    /**
     * The post is requested only if not already loaded. The observer still registers each call and
     * redraws the header counts whenever the post LiveData emits.
     */
    private void getPostData() {
        if ( postViewModel == null ) {
            if ( viewModel != null ) {
                viewModel.fetechSinglePostData("" + postId);
            }
        }

        viewModel.getPostViewModel().observe(this, post -> {
            postViewModel = post;
            if( postViewModel != null ) {
                // Counts arrive as strings and are parsed, so a non-numeric value throws
                // NumberFormatException. A zero count shows a blank label.
                binding.tvPostLikes.setText( Integer.parseInt(postViewModel.getLikesCount()) > 0 ? postViewModel.getLikesCount() : "");
                binding.tvPostDisLikes.setText(Integer.parseInt(postViewModel.getDislikesCount()) > 0 ? postViewModel.getDislikesCount() : "");
                binding.tvPostComments.setText(Integer.parseInt(postViewModel.getCommentsCount()) > 0 ? postViewModel.getCommentsCount() : "");
                binding.tvPostShare.setText(Integer.parseInt(postViewModel.getSharedCount()) > 0 ? postViewModel.getSharedCount() : "");

                binding.tvPostLikes.setSelected(postViewModel.isLiked());
                binding.tvPostDisLikes.setSelected(postViewModel.isDisLiked());

                // The comment input bar appears only for posts that allow comments.
                binding.rlChat.setVisibility(postViewModel.isCommentable() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * A fresh LinearLayoutManager is assigned to the field so the scroll listener measures the
     * list that is actually displayed. A change duration of 0 removes the crossfade when a row is
     * rebound after a like or an edit.
     */
    private void getReplies() {
        binding.commentsRV.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) binding.commentsRV.getItemAnimator()).setChangeDuration(0);
        binding.commentsRV.setNestedScrollingEnabled(false);

        binding.llLikesLayout.setVisibility(View.GONE);
        binding.replyHeader.setVisibility(View.VISIBLE);
        viewModel.getReplies(commentID);

        viewModel.getRepliesList().observe(this, list -> {
            repliesList = list;
            if (list != null  ) {
                // A full page (size >= limit) marks the adapter LOADED, meaning more may exist. A
                // shorter page marks it DONE. For example, with a limit of 10, 7 replies give DONE
                // and loadMore will not page further.
                if ( list.size() >= viewModel.limit ) {
                    binding.commentsRV.setAdapter(repliesAdapter = new CommentsAdapter(activity(), repliesList, RController.LOADED, CommentsFragment.this, isFor));
                }else{
                    binding.commentsRV.setAdapter(repliesAdapter = new CommentsAdapter(activity(), repliesList, RController.DONE, CommentsFragment.this, isFor));
                }
                isLoadMoreBusy = false;
                if (repliesAdapter != null) {
                    // Tapping a mention in a row passes the value to profileViewModel. The
                    // observer from fetchProfileInfo then opens that profile.
                    repliesAdapter.userMentionListner((type, obj, isSuccess) -> {
                        profileViewModel.fetchProfileInfo((String) obj, getActivity());
                    });
                }
            }
        });
    }

    /**
     * Likes mode hides the input bar and lists users through LikesAdapter. LOADED versus DONE
     * follows the same full-page rule as replies.
     */
    private void getLikes() {
        binding.commentsRV.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) binding.commentsRV.getItemAnimator()).setChangeDuration(0);

        binding.rlChat.setVisibility(View.GONE);
        viewModel.fetchLikes(postId);

        viewModel.getLikesList().observe(this, list -> {
            likesUsersModelList = list;
            if (list != null) {
                if ( list.size() >= viewModel.limit ) {
                    binding.commentsRV.setAdapter(likesAdapter = new LikesAdapter(getActivity(), likesUsersModelList, RController.LOADED, this));
                } else {
                    binding.commentsRV.setAdapter(likesAdapter = new LikesAdapter(getActivity(), likesUsersModelList, RController.DONE, this));
                }
            }
        });
    }

    /**
     * Shares reuse LikesAdapter and the likes layout. Follow results are routed to shareAdapter
     * because isFor is FOR_SHARE.
     */
    private void getSharesList() {
        binding.commentsRV.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) binding.commentsRV.getItemAnimator()).setChangeDuration(0);

        binding.rlChat.setVisibility(View.GONE);
        viewModel.fetchShares(postId);

        viewModel.getSharesList().observe(this, list -> {
            sharesList = list;
            if (list != null) {
                if ( list.size() >= viewModel.limit ) {
                    binding.commentsRV.setAdapter(shareAdapter = new LikesAdapter(getActivity(), sharesList, RController.LOADED, this));
                } else {
                    binding.commentsRV.setAdapter(shareAdapter = new LikesAdapter(getActivity(), sharesList, RController.DONE, this));
                }
            }
        });
    }

    private void getComments() {
        binding.commentsRV.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) binding.commentsRV.getItemAnimator()).setChangeDuration(0);
        // The old list is cleared before the fetch, so the SEND_POST_DATA handler sees size 0 and
        // does a full reload until the new list arrives.
        commentsList.clear();
        binding.commentsRV.setVisibility(View.VISIBLE);
        binding.rlChat.setVisibility(View.VISIBLE);
        viewModel.fetechComments(postId);

        // Returns once an observer exists, so tapping the comments tab again does not stack
        // another observer. The fetch above still runs and the existing observer receives the
        // result.
        if (viewModel.getComments().hasObservers()) return;
        viewModel.getComments().observe(this, list -> {
            commentsList = list;
            if (commentsList != null) {
                // list and commentsList are the same object, so reversing list in place also
                // reverses the stored comments before the adapter is built.
                Collections.reverse(list);
                if (commentsList.size() >= viewModel.limit ) {
                    binding.commentsRV.setAdapter(commentsAdapter = new CommentsAdapter(activity(), commentsList, RController.LOADED, this, isFor));
                } else {
                    binding.commentsRV.setAdapter(commentsAdapter = new CommentsAdapter(activity(), commentsList, RController.DONE, this, isFor));
                }
                if (commentsAdapter != null) {
                    commentsAdapter.userMentionListner((type, obj, isSuccess) -> {
                        profileViewModel.fetchProfileInfo((String) obj, getActivity());
                    });
                }
                isLoadMoreBusy = false;
            }
        });
    }

    /**
     * Empty or whitespace-only input sets an error on the field and sends nothing.
     */
    public void sendComment(View view) {
        String commentText = binding.etMessage.getText().toString().trim();
        if (commentText.length() == 0) {
            binding.etMessage.setError("Please enter Comment to post");
            return;
        }
        hideKeyboard();
        // The text is Java-escaped first, which leaves letters, digits, "@", ".", "_" and "-"
        // alone, so mentions still match. For example, "hi @Ann" with "@ann" mapped to "42"
        // becomes "hi @[42]", and usersMention becomes {"42"}.
        commentText = parseMentionUsersFormat(StringEscapeUtils.escapeJava(commentText));
        binding.etMessage.setText("");
        // Replies go out with the parent commentID. Comments carry the set of mentioned ids that
        // parseMentionUsersFormat collected.
        if (isFor == Params.FOR_REPLAY) viewModel.sendReplies(commentText, "" + postId, commentsList.size(), commentID, "text");
        else viewModel.sendCommentWithMentions(commentText, "" + postId, commentsList.size(), "text", usersMention);
        isSendCommentClicked = true;
    }

    private void updateUIForLoadMore(NetworkCall networkCall) {
        // Ignored before a real adapter exists, or while the adapter is still the two-row LOADING
        // placeholder from the initial fetch.
        if ( commentsAdapter == null || commentsAdapter.rController == RController.LOADING ) return;
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                // Footer changes are posted to the RecyclerView, so they run outside the current
                // layout or scroll callback.
                binding.commentsRV.post(() -> commentsAdapter.addRetryOption());
                break;
            case IN_PROCESS:
                binding.commentsRV.post(() -> commentsAdapter.addBottomLoader());
                break;
            case SUCCESS:
                isSendCommentClicked = false;
                List<CommentsListModel> mLists = networkCall.getBundle().getParcelableArrayList("AddMore");
                if( mLists != null && mLists.size() > 0 ) {
                    // A non-empty page is appended as a copy and the list scrolls to the top. A
                    // page shorter than the limit marks paging DONE; for example, 4 items against
                    // a limit of 10.
                    commentsAdapter.loadMore(new ArrayList<>(mLists));
                    isLoadMoreBusy = false;
                    binding.commentsRV.smoothScrollToPosition(0);
                    if( mLists.size() < viewModel.limit )
                        commentsAdapter.rController = RController.DONE;
                }else{
                    // An empty page ends paging. Busy is cleared so a later send can still trigger
                    // a fetch.
                    commentsAdapter.donePagination();
                    isLoadMoreBusy = false;
                }
                break;
            case ERROR:
                commentsAdapter.changeToRetry();
                break;
        }
    }

    /**
     * Mirrors the comment paging handler for replies, except that it does not scroll after
     * appending.
     */
    private void updateUIForLoadMoreReplies(NetworkCall networkCall) {
        if ( repliesAdapter == null || repliesAdapter.rController == RController.LOADING ) return;
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                binding.commentsRV.post(() -> repliesAdapter.addRetryOption());
                break;
            case IN_PROCESS:
                binding.commentsRV.post(() -> repliesAdapter.addBottomLoader());
                break;
            case SUCCESS:
                isSendCommentClicked = false;
                List<CommentsListModel> mLists = networkCall.getBundle().getParcelableArrayList("AddMore");
                if( mLists != null && mLists.size() > 0 ) {
                    repliesAdapter.loadMore(new ArrayList<>(mLists));
                    isLoadMoreBusy = false;
                    if( mLists.size() < viewModel.limit ) {
                        repliesAdapter.rController = RController.DONE;
                    }
                }else{
                    repliesAdapter.donePagination();
                    isLoadMoreBusy = false;
                }
                break;
            case ERROR:
                repliesAdapter.changeToRetry();
                break;
        }
    }

    /**
     * Handles only the placeholder states of the first comments fetch. The list itself arrives
     * through the getComments observer, which replaces this adapter.
     */
    private void updateUiForComments(NetworkCall networkCall){
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                // Two null rows in LOADING state act as the loading placeholder.
                // updateUIForLoadMore ignores pages while this state is set.
                binding.commentsRV.setAdapter(commentsAdapter = new CommentsAdapter(getActivity(), Arrays.asList(new CommentsListModel[]{null, null}), RController.LOADING, this, isFor));
                if ( commentsAdapter != null ) commentsAdapter.userMentionListner((type, obj, isSuccess) -> {
                    profileViewModel.fetchProfileInfo((String) obj, getActivity());
                });
                break;
            case ERROR:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
            case NO_DATA:
                // The empty-state text comes from the "content" entry of the result bundle, or is
                // blank if there is no bundle.
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "", R.drawable.no_notifications, 1));
                break;
        }
    }

    private void updateUiForReplies(NetworkCall networkCall){
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                binding.commentsRV.setAdapter(repliesAdapter = new CommentsAdapter(getActivity(), Arrays.asList(new CommentsListModel[]{null, null}), RController.LOADING, this, isFor));
                if ( repliesAdapter!= null ) repliesAdapter.userMentionListner((type, obj, isSuccess) -> {
                    profileViewModel.fetchProfileInfo((String) obj, getActivity());
                });
                break;
            case ERROR:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
            case NO_DATA:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "", R.drawable.no_notifications, 1));
                break;
        }
    }

    /**
     * Placeholder states for the first likes fetch. The data itself arrives through the getLikes
     * observer.
     */
    private void updateUIForLikes(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                binding.commentsRV.setAdapter(likesAdapter = new LikesAdapter(getActivity(), Arrays.asList(new LikesUsersModel[]{null, null}), RController.LOADING, this));
                break;
            case ERROR:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
            case NO_DATA:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "", R.drawable.no_notifications, 1));
                break;
        }
    }

    /**
     * Placeholder states for the first shares fetch, using the same LikesAdapter layout as likes.
     */
    private void updateUIForShares(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                binding.commentsRV.setAdapter(shareAdapter = new LikesAdapter(getActivity(), Arrays.asList(new LikesUsersModel[]{null, null}), RController.LOADING, this));
                break;
            case ERROR:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
            case NO_DATA:
                binding.commentsRV.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "", R.drawable.no_notifications, 1));
                break;
        }
    }

    private void updateUIForLike(NetworkCall networkCall) {
        Bundle bundle = networkCall.getBundle();
        // position and isLike are read before the switch, so the bundle must be present for every
        // status. Only SUCCESS changes the model; other statuses just show a snackbar or do
        // nothing.
        int position = bundle.getInt("position");
        boolean isLike = bundle.getBoolean("isLike");

        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                Snackbar.make(getView(), "No network connection", Snackbar.LENGTH_SHORT).show();
                break;
            case SUCCESS:
                // Replies mode updates repliesList. Every other mode updates commentsList, so the
                // position must belong to the list currently displayed.
                if ( isFor == Params.FOR_REPLAY ) {
                    repliesList.get(position).setIs_liked(isLike);
                    repliesList.get(position).setLikesCount(bundle.getInt("commentLikesCount"));
                    repliesAdapter.notifyItemChanged(position);
                } else {
                    commentsList.get(position).setIs_liked(isLike);
                    commentsList.get(position).setLikesCount(bundle.getInt("commentLikesCount"));
                    commentsAdapter.notifyItemChanged(position);
                }
                break;
        }
    }

    private void updateUiFollowUnFollow(NetworkCall networkCall){
        Bundle bundle = networkCall.getBundle();
        int postion = bundle.getInt("position");
        LikesUsersModel usersModel = (LikesUsersModel) bundle.getSerializable("user");
        // The in-process flag is cleared up front, so every status except IN_PROCESS ends the
        // row's busy state.
        usersModel.setInProcess(false);

        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                Snackbar.make(getView(), "No network connection", Snackbar.LENGTH_SHORT).show();
                break;
            case IN_PROCESS:
                usersModel.setInProcess(true);
                if ( isFor == Params.FOR_SHARE ) {
                    shareAdapter.notifyItemChanged(postion);
                } else {
                    likesAdapter.notifyItemChanged(postion);
                }
                break;
            case SUCCESS:
                // On success the follow state is flipped locally rather than re-read from the
                // server.
                usersModel.setFollow(!usersModel.isFollow());
                if ( isFor == Params.FOR_SHARE ) {
                    shareAdapter.notifyItemChanged(postion);
                } else {
                    likesAdapter.notifyItemChanged(postion);
                }
                break;
            case ERROR:
                Snackbar.make(getView(), "Opps some this went wrong", Snackbar.LENGTH_SHORT).show();
                break;
        }

        // Regardless of status, the bundle's user object is written back into the current
        // adapter's list at the position and rebound.
        if ( isFor == Params.FOR_SHARE ) {
            shareAdapter.usersList.set(postion, usersModel);
            shareAdapter.notifyItemChanged(postion);
        } else {
            likesAdapter.usersList.set(postion, usersModel);
            likesAdapter.notifyItemChanged(postion);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), binding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    /**
     * Normal paging needs an idle adapter that is neither LOADING nor DONE, with no fetch in
     * flight. After a send, isSendCommentClicked forces one fetch from the current size even when
     * paging is DONE, and is consumed by that fetch. Likes and shares modes never page.
     */
    private void loadMore() {
        if ( isFor == Params.FOR_COMMENT ) {
            if (commentsAdapter != null && !isLoadMoreBusy && commentsAdapter.rController != RController.LOADING && commentsAdapter.rController != RController.DONE) {
                isLoadMoreBusy = true;
                viewModel.fetchMoreComments(postId, commentsList.size(), false);
            } else if (isSendCommentClicked) {
                isSendCommentClicked = false;
                isLoadMoreBusy = true;
                viewModel.fetchMoreComments(postId, commentsList.size(), false);
            }
        } else if ( isFor == Params.FOR_REPLAY ) {
            if (repliesAdapter != null && !isLoadMoreBusy && repliesAdapter.rController != RController.LOADING && repliesAdapter.rController != RController.DONE) {
                isLoadMoreBusy = true;
                viewModel.getMoreReplies(commentID, repliesList.size(), false);
            } else if (isSendCommentClicked) {
                isSendCommentClicked = false;
                isLoadMoreBusy = true;
                viewModel.getMoreReplies(commentID, repliesList.size(), false);
            }
        }
    }

    @Override
    public void likeButtonPressed(int position, int commentID, boolean isLike) {
        viewModel.applyLike(position, commentID, isLike);
    }

    @Override
    public void openCommentsOptions(int position, CommentsListModel model, boolean isForReplay) {
        // The reply action opens a new comments screen in replies mode for the tapped comment,
        // through whichever host activity shows this sheet.
        if ( isForReplay ) {
            if( getActivity() instanceof MainActivity ) {
                ((MainActivity)activity()).openCommentsClass(postId, adapterPosition, Params.FOR_REPLAY, model.getCommentId());
            }else if( getActivity() instanceof HelperActivity ) {
                ((HelperActivity)activity()).openCommentsClass(postId, adapterPosition, Params.FOR_REPLAY, model.getCommentId());
            }else{
                ((MultySearchActivity)activity()).openCommentsClass(postId,adapterPosition, Params.FOR_REPLAY, model.getCommentId());
            }
        } else {
            // The options dialog opens only for the owner of the post or the author of the
            // comment.
            if( (postViewModel != null && postViewModel.getPostedUser().getId() == ProfileUtils.getProfileID()) || (model.getUser().getId() == ProfileUtils.getProfileID()) )
                openCommentsOption(position, model);
        }
    }

    @Override
    public void retryLoadMore() {
        isLoadMoreBusy = false;
        loadMore();
    }

    @Override
    public void stikkerClicked(String url) {
        if ( isFor == Params.FOR_REPLAY ) {
            viewModel.sendReplies(url, "" + postId, commentsList.size(), commentID, "sticker");
        } else {
            viewModel.sendComment(url, "" + postId, commentsList.size(), "sticker");
        }
        isSendCommentClicked = true;

        if ( dialog != null ) {
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    public void openProfile(PostedUser user) {
        Intent intent = new Intent(getActivity(), HelperActivity.class);
        if( !user.getUser_role().equals("USER") ){
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("UserId", "" + user.getId());
        }else{
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("userId", "" + user.getId());
        }
        intent.putExtra("role", user.getUser_role());
        startActivity(intent);
    }

    /**
     * Two-stage dialog: first delete, edit and cancel actions, then an inline edit layout inside
     * the same window.
     */
    private void openCommentsOption(int position, CommentsListModel model) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_comment_options);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        TextView deleteComment = dialog.findViewById(R.id.tv_delete_comment);
        TextView editComment = dialog.findViewById(R.id.tv_edit_comment);
        TextView cancel = dialog.findViewById(R.id.tv_cancel_options);
        LinearLayout editCommentLayout = dialog.findViewById(R.id.editCommentLayout);
        TextView editCancel = dialog.findViewById(R.id.editCancelTv);
        TextView commentSendTv = dialog.findViewById(R.id.commentSendTv);
        EditText commentEdt = dialog.findViewById(R.id.commentEdt);

        // only the author of a comment may edit it
        if( model.getUser().getId() != ProfileUtils.getProfileID() )
            editComment.setVisibility(View.GONE);

        // Sticker comments cannot be edited, whoever wrote them.
        if( model.getType() == eComments.STICKER )
            editComment.setVisibility(View.GONE);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // The dialog is dismissed before the confirmation is shown. Deletion happens only if the
        // user confirms.
        deleteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                showConfirmation(position, model.getCommentId());
            }
        });

        editComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the edit layout. The field is prefilled from the list for the
                // current mode, unescaped so the user sees the original characters, with the
                // cursor placed at the end.
                editCommentLayout.setVisibility(View.VISIBLE);
                deleteComment.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                editComment.setVisibility(View.GONE);
                if( isFor == Params.FOR_COMMENT )
                    commentEdt.setText( StringEscapeUtils.unescapeJava(commentsList.get(position).getText()) );
                else
                    commentEdt.setText( StringEscapeUtils.unescapeJava(repliesList.get(position).getText()) );
                commentEdt.setSelection(commentEdt.length());
            }
        });

        editCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        commentSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String messageBody = commentEdt.getText().toString().trim();
                if (messageBody.length() == 0) {
                    commentEdt.setError("Please enter Comment to post");
                    return;
                }
                // The edit is escaped the same way as a new comment. Mentions are not converted to
                // ids here, and the list is updated only when EDIT_COMMENT succeeds.
                messageBody = StringEscapeUtils.escapeJava(messageBody);
                commentEdt.setText("");
                if (dialog != null) {
                    dialog.dismiss();
                }
                viewModel.editComment(position, model.getCommentId(), messageBody);
            }
        });
        dialog.show();
    }

    /**
     * Confirmation for a delete. OK dismisses the dialog and sends the delete; the row is removed
     * only when DELETE_COMMENT succeeds.
     */
    private void showConfirmation(int position, int commentID) {
        Dialog dialogView = new Dialog(getActivity());
        dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView.setCancelable(true);
        dialogView.setContentView(R.layout.custom_dialog_view);
        dialogView.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialogView.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        TextView title = dialogView.findViewById(R.id.custom_dialog_title_tv);
        TextView ok = dialogView.findViewById(R.id.custom_dialog_ok_tv);
        TextView cancel = dialogView.findViewById(R.id.custom_dialog_cancel_tv);
        title.setText("Are you sure want to delete this comment?");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogView != null) {
                    dialogView.dismiss();
                    viewModel.deleteComment(position, commentID);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogView != null) {
                    dialogView.dismiss();
                }
            }
        });
        dialogView.show();
    }

    @Override
    public void onItemClickListener(LikesUsersModel user, int position) {
        Intent intent = new Intent(getActivity(), HelperActivity.class);
        if( user.getPostedUser().isBusinessProfile() ){
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("UserId", "" + user.getPostedUser().getId());
        }else{
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("userId", "" + user.getPostedUser().getId());
        }
        intent.putExtra("role", user.getPostedUser().getUser_role());
        getActivity().startActivity(intent);
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void postStickerComment(String url, String postId, int commentsSize) {
    }

    @Override
    public void retyLoadMore() {
        isLoadMoreBusy = false;
        loadMore();
    }

    @Override
    public void followUnFollow(LikesUsersModel user, int position) {
        viewModel.followUnFollow(user, position);
    }

    private void hideKeyboard() {
        // Closes the keyboard using the message field's window token, before the field is cleared
        // on send.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etMessage.getWindowToken(), 0);
    }

    /**
     * Non-null only while the sticker dialog exists. It is cleared by the dismiss listener and by
     * stikkerClicked, so showStickersDialog builds a new dialog only when none is showing.
     */
    BottomSheetDialog dialog;

    /**
     * Does nothing if a dialog already exists. Otherwise it builds a sheet with a category row and
     * a three-column grid, filled from the sticker and GIF lists stored in preferences.
     */
    public void showStickersDialog() {
        if ( dialog == null ) {
            dialog = new BottomSheetDialog(getContext(),R.style.Theme_NoWiredStrapInNavigationBar);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);

            dialog.setContentView(R.layout.stickers_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(wlp);

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setOnDismissListener(dialog -> CommentsFragment.this.dialog = null);
            ImageView stickersImg = dialog.findViewById(R.id.stickersImg);
            ImageView gifImg = dialog.findViewById(R.id.gifImg);
            stickersImg.setSelected(true);
            RecyclerView stickersRV = dialog.findViewById(R.id.stickers_recycler_view);
            RecyclerView stickersTypeRV = dialog.findViewById(R.id.stickerstype_recycler_view);
            stickersTypeRV.setNestedScrollingEnabled(false);

            PrefereceProvider prefereceProvider = new PrefereceProvider(getContext());
            List<StickersModel> arrayListStickersModels = new ArrayList<>();
            prefereceProvider.getPrefList(PrefereceProvider.GIF_LIST);
            List<String> arrayListStikers = prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST);
            Log.v("Vivek", "Vivek " + arrayListStikers.size());
            Log.v("Vivek", "Vivek " + arrayListStikers.size());
            // one category entry per run of stickers sharing the same folder name
            String applicationID = "";
            for (int index = 0; index < arrayListStikers.size(); index++) {
                Log.v("Vivek", "Vivek " + arrayListStikers.get(index));
                String stickerName = arrayListStikers.get(index);
                // The category is the text between "new_stickers/" and "_stickers" in each path. A
                // new category is added only when it differs, ignoring case, from the previous
                // path's category. For example, paths in cats, cats, dogs give two entries, while
                // cats, dogs, cats give three.
                stickerName = StringUtils.substringBetween(stickerName, "new_stickers/", "_stickers");
                if (!TextUtils.isEmpty(stickerName) && !stickerName.equalsIgnoreCase(applicationID)) {
                    arrayListStickersModels.add(new StickersModel(stickerName, arrayListStikers.get(index)));
                }
                applicationID = stickerName;
            }
            StickersCategoryAdapter adapter = new StickersCategoryAdapter(getContext(), arrayListStickersModels, new StickerCategorySelected() {
                @Override
                public void onStickerCategorySelected(int position) {
                    // Tapping a category shows every stored sticker whose path contains that
                    // category name as a substring.
                    List<String> arrayListStikers = prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST);
                    String stickerName = arrayListStickersModels.get(position).getStickername();
                    List<String> arrayListStikers1 = new ArrayList<>();
                    for (int index = 0; index < arrayListStikers.size(); index++) {
                        if (arrayListStikers.get(index).contains(stickerName)) {
                            arrayListStikers1.add(arrayListStikers.get(index));
                            Log.v("vivek", "vivek " + arrayListStikers.get(index));
                        }
                    }
                    Log.v("vivek", "vivek " + arrayListStikers1.size());
                    stickersRV.setAdapter(new StikkersAdapter(arrayListStikers1, getContext(), CommentsFragment.this));
                }
            });
            Log.v("Vivek", "Vivek " + arrayListStickersModels.toString());
            stickersTypeRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            stickersTypeRV.setAdapter(adapter);

            // The grid opens with every stored sticker before any category is chosen.
            stickersRV.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
            stickersRV.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST), getContext(), this));

            stickersImg.setOnClickListener(v3 -> {
                 stickersImg.setSelected(true);
                 gifImg.setSelected(false);
                 stickersTypeRV.setVisibility(View.VISIBLE);
                 // Returning to the stickers tab clears the category highlight with -1 and shows
                 // the full sticker list again.
                 adapter.selectedPosition = -1;
                 adapter.notifyDataSetChanged();
                 stickersRV.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
                 stickersRV.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.STICKERS_LIST), getContext(), CommentsFragment.this));
            });

            gifImg.setOnClickListener(v4 -> {
                stickersImg.setSelected(false);
                gifImg.setSelected(true);
                // The GIF tab hides the category row and fills the grid from the GIF list.
                stickersTypeRV.setVisibility(View.GONE);
                stickersRV.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
                stickersRV.setAdapter(new StikkersAdapter(prefereceProvider.getPrefList(PrefereceProvider.GIF_LIST), getContext(), CommentsFragment.this));
            });

            dialog.show();
        }
    }

    private void getStickers(){
        // Hands a preference provider to the ViewModel for both fetches. The dialog later reads
        // the sticker and GIF lists from the same preference keys.
        PrefereceProvider prefereceProvider = new PrefereceProvider(getActivity());
        viewModel.fetechkStickers(prefereceProvider);
        viewModel.fetchGifs(prefereceProvider);
    }

    /**
     * Maps "@" plus lowercased username to the user id as a string. It is filled from mention
     * search results and read when a comment is sent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds the ids found by the last parseMentionUsersFormat call. It is replaced on every parse
     * and sent along with the comment.
     */
    private Set<String> usersMention = new ArraySet<>();
    private String parseMentionUsersFormat(String reply) {
        if ( hashMap == null ) return reply;
        usersMention = new ArraySet<>();
        String mentionPatternValue = reply;
        Pattern mentionPattern = getMentionPattern();
        Matcher matcher = mentionPattern.matcher(reply);
        // Each match is looked up by its lowercased text. Known mentions are replaced everywhere
        // in the result with "@[id]", so repeated mentions of one user all change. Unknown
        // mentions stay as typed text.
        while ( matcher.find() ) {
            String foundMention = reply.substring(matcher.start(), matcher.end()).trim();
            if( hashMap.containsKey(foundMention.toLowerCase()) ){
                mentionPatternValue = mentionPatternValue.replace(foundMention, "@[" + hashMap.get(foundMention.toLowerCase()) + "]");
                if( !usersMention.contains(foundMention.toLowerCase()) ) usersMention.add(hashMap.get(foundMention.toLowerCase()));
            }
        }
        Logger.d("parse_mention", mentionPatternValue);
        return mentionPatternValue;
    }

    public Pattern getMentionPattern() {
        // Compiled on every call. It matches "@" followed by any run of letters, digits, ".", "_"
        // or "-".
        return Pattern.compile("(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");
    }
}
