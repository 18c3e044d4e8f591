/*
 * Lets a user edit an existing post. It loads the post by id from the server, or reuses the copy
 * cached on the application object, rebuilds the composer layout for the post's type, then hands
 * the edited text, location, tags, privacy and validity to a background upload service and closes.
 * The loaded post lives in ZalvoliaApplication.postModelEdit, which loadUIData, sendNewPost and
 * the image click handlers all read, so it must be set before any of them run. loadUIData and
 * onActivityResult fill the shared fields mUploadingType, filesArray, taggedFriends and the
 * location values, and sendNewPost passes them on to uploadFileToServer. Mentions typed in either
 * text box are looked up through ProfileViewModel and collected into hashMap, which maps @names to
 * user ids when the edit is sent.
 */
package com.zalvolia.NewPost;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.NearByPlacesModel;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.viewmodels.model.Signature;
import com.zalvolia.cg_notification_chat.viewmodels.model.Signiture;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView;
import com.zalvolia.customclasses.mentions.UserMentionAdapter;
import com.zalvolia.modelclasses.CreatePostModel;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostMedium;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.modelclasses.User;
import com.zalvolia.ui.createpost.SearchPlacesFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edit screen for an existing post; the layout comes from getActivityLayout and the views in this
 * block are bound by ButterKnife in onCreate, and they belong to the "second" area that shows the
 * parent post a shared post points to.
 */
public class EditPostActivity extends BaseAppCompactActivity {

    @BindView(R.id.post_img_212)
    ImageView postImg212;
    @BindView(R.id.post_img_222)
    ImageView postImg222;
    @BindView(R.id.twoImageLayout_second)
    LinearLayout twoImageLayoutSecond;
    @BindView(R.id.post_img_312)
    ImageView postImg312;
    @BindView(R.id.post_img_322)
    ImageView postImg322;
    @BindView(R.id.post_img_332)
    ImageView postImg332;
    @BindView(R.id.imageCountTvSecond)
    TextView imageCountTvSecond;
    @BindView(R.id.ThreeMoreImageLayout_second)
    LinearLayout ThreeMoreImageLayoutSecond;
    @BindView(R.id.post_imge_layout_second)
    LinearLayout postImgeLayoutSecond;
    @BindView(R.id.text_post_layout_second)
    RelativeLayout textPostLayoutSecond;
    @BindView(R.id.post_edt_text_second)
    TextView postEdtTextSecond;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;

    @BindView(R.id.post_img_second)
    ImageView postImgSecond;
    @BindView(R.id.post_video_second)
    ImageView postVideoSecond;
    @BindView(R.id.iv_player_view_second)
    ImageView ivPlayerViewSecond;
    /**
     * Log tag used only for the settings-result log line; the network callback logs under its own
     * literal tag.
     */
    private String TAG = "EditPostActivity";
    private ImageView mPostImage;
    private ImageView mPostVideo;

    private ImageView mVideoPlayerImage;

    private SocialAutoCompleteTextView mPostTextEdt;
    private SocialAutoCompleteTextView mImageTextEdt;
    /**
     * mUploadingType holds "text", "image", "video", "audio" or "poll" and decides both which
     * views loadUIData shows and which branch sendNewPost takes; postPrivacy starts as "Public"
     * and is replaced only by the settings screen result.
     */
    private String mUploadingType = "text", postPrivacy = "Public";
    private RelativeLayout mPostTextLayout;
    private LinearLayout mPostImageLayout, pollDetailsViewSection;
    /**
     * Paths or URLs handed to the upload service; sendNewPost rebuilds it from the cached post's
     * media, except for audio, where it keeps what the audio picker added.
     */
    private ArrayList<String> filesArray = new ArrayList<>();
    private ArrayList<String> newAddedFilesArray = new ArrayList<>();
    /**
     * Ids of tagged users sent with the edit; loadTagData appends the post's current tags, and the
     * tag and settings screens replace the list as a whole.
     */
    private ArrayList<Integer> taggedFriends = new ArrayList<>();
    private ArrayList<String> taggedFriendsNames = new ArrayList<>();
    private ArrayList<String> pollOptions = new ArrayList<>();
    private LinearLayout parantLayout, twoImageLayout, mThreeImageLayout;
    private ImageView user_image, iv_close_icon;
    private CustomTextView user_name, succss_post, privacy_post, user_name_tagged_persons;
    private TextView tv_location_name, tv_location_address;
    private RecyclerView rv_location_names;
    String currentLocation;
    /**
     * Coordinates sent as strings through liveLat + "", so a cleared location goes out as "0.0".
     */
    private double liveLat, liveLong;
    private RelativeLayout rl_setlocation, text_post_layout_tagged_persons;
    /**
     * Validity code 0 to 5 from the settings screen; getPostValidity turns it into a date string,
     * and 0 means no validity ("").
     */
    private int postValidity = 0;
    private String pollQuestion = "", previousStrin = "";
    private ProfileViewModel viewModel;
    private Signature signature;
    private HashMap<String, String> hashMap = new HashMap<>();
    private Set<String> usersMention = new ArraySet<>();
    private ArrayAdapter<User> defaultMentionAdapter;

    /**
     * Binds views, then loads the post to edit. A non-zero "postid" extra starts a network fetch
     * whose callback fills the screen; Bundle.getInt returns 0 when the key is missing, so no
     * fetch happens then. When returning with showImagesList set, the cached post is drawn at once
     * from postModelEdit. After that, both text boxes get the mention adapter and their listeners,
     * and the signature is requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        initView();
        // Stores 900000 (15 × 60 × 1000) on the application object.
        ZalvoliaApplication.getInstance().videoMaxDurationValue = (15 * 60) * 1000;
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);

        Intent intent = getIntent();
        if ((getIntent() != null) && (getIntent().getExtras() != null)) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Edit mode is switched on for any launch that carries extras, even without a post
                // id.
                ZalvoliaApplication.getInstance().enableEditMode = true;
                if (bundle.getInt("postid") != 0) {
                    int id = bundle.getInt("postid");
                    requestPostData(id);
                }
            }

            if (ZalvoliaApplication.getInstance().enableEditMode) {
                // "EditPostImages" defaults to true, so a launch that lacks the extra still goes
                // through this check.
                if (getIntent().getBooleanExtra("EditPostImages", true)) {
                    if (ZalvoliaApplication.getInstance().showImagesList == true) {
                        // The flag is cleared before drawing, so the cached post is drawn this way
                        // only once per set of the flag.
                        ZalvoliaApplication.getInstance().showImagesList = false;
                        loadUIData();
                    }
                }
            }
        }

        // One adapter instance is shared by both text boxes, so search results from either box
        // show in both.
        defaultMentionAdapter = new UserMentionAdapter(activity());
        mPostTextEdt.setMentionAdapter((UserMentionAdapter) defaultMentionAdapter);
        mImageTextEdt.setMentionAdapter(defaultMentionAdapter);

        mPostTextEdt.setHashtagEnabled(true);
        mPostTextEdt.setHyperlinkEnabled(false);
        mPostTextEdt.setMentionEnabled(true);

        mPostTextEdt.setMentionColor(Color.parseColor("#414eea"));
        mPostTextEdt.setHashtagColor(Color.parseColor("#414eea"));

        mImageTextEdt.setHashtagEnabled(true);
        mImageTextEdt.setHyperlinkEnabled(false);
        mImageTextEdt.setMentionEnabled(true);
        mImageTextEdt.setMentionColor(Color.parseColor("#414eea"));
        mImageTextEdt.setHashtagColor(Color.parseColor("#414eea"));


        // The Post button's selected state follows whether the text box is empty; the label itself
        // stays "Post" in both branches.
        mPostTextEdt.setOnAfterTextChangedListener(text -> {
            if (text.length() == 0) {
                succss_post.setText("Post");
                succss_post.setSelected(false);
            } else {
                succss_post.setText("Post");
                succss_post.setSelected(true);
            }
        });

        mPostTextEdt.setOnParsedTextChangedListener((parsedText, charSequence) -> {
            Logger.d("mention_parse", parsedText + " " + charSequence);
        });

        mImageTextEdt.setOnParsedTextChangedListener((parsedText, charSequence) -> {
            Logger.d("mention_parse", parsedText + " " + charSequence);
        });

        mPostTextEdt.setOnItemClickListener((parent, view, position, id) -> {
        });

        // Each change of the partial @mention asks the view model to search; results come back
        // through getMentionUsers below.
        mPostTextEdt.setMentionTextChangedListener((view, text) -> {
            Log.d("mention", text.toString());
            viewModel.getSearchResults(text.toString());
        });

        mPostTextEdt.setOnMentionClickListener((view, text) -> {
            Log.d("mention click", text.toString());
        });

        mPostTextEdt.setOnHashtagClickListener((view, text) -> {
            Logger.d("hash_tag", "" + text);
        });

        mImageTextEdt.setMentionTextChangedListener((view, text) -> {
            Log.d("mention", text.toString());
            viewModel.getSearchResults(text.toString());
        });
        mImageTextEdt.setOnMentionClickListener((view, text) -> {
            Log.d("mention click", text.toString());
        });
        // Replaces the adapter's suggestions with each new result list, then records every user
        // with a non-empty username in hashMap on an io thread. For example, a user "Anna" with id
        // 42 is stored as "@anna" → "42". Entries are never removed, so names found in earlier
        // searches stay resolvable.
        viewModel.getMentionUsers().observe(EditPostActivity.this, users -> {
            if (defaultMentionAdapter != null) {
                defaultMentionAdapter.clear();
                defaultMentionAdapter.addAll(users);
                defaultMentionAdapter.notifyDataSetChanged();
            }
            if (users == null) return;
            Observable.create((ObservableEmitter<Boolean> emitter) -> {

                for (User user : users) {
                    if (!TextUtils.isEmpty(user.getUsername())) {
                        hashMap.put("@" + user.getUsername().toLowerCase(), user.getId() + "");
                    }
                }
                emitter.onNext(true);
                emitter.onComplete();

            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(response -> {
            });

        });
        // Called last so the signature observer is registered after the view model exists.
        getSignature();
    }

    /**
     * Looks up the views not bound by ButterKnife, hides the media area and player icon until
     * loadUIData decides what to show, draws the current user's picture and name, and attaches the
     * click listeners. It must run before onCreate configures mPostTextEdt and mImageTextEdt,
     * which it assigns.
     */
    private void initView() {
        mPostImage = (ImageView) findViewById(R.id.post_img);
        mPostVideo = (ImageView) findViewById(R.id.post_video);
        mVideoPlayerImage = (ImageView) findViewById(R.id.iv_player_view);

        mPostTextEdt = (SocialAutoCompleteTextView) findViewById(R.id.post_edt);
        succss_post = (CustomTextView) findViewById(R.id.succss_post);
        mImageTextEdt = (SocialAutoCompleteTextView) findViewById(R.id.image_captions_edt);
        mPostImageLayout = (LinearLayout) findViewById(R.id.post_imge_layout);
        mPostTextLayout = (RelativeLayout) findViewById(R.id.text_post_layout);
        mPostImageLayout.setVisibility(View.GONE);
        mVideoPlayerImage.setVisibility(View.GONE);

        parantLayout = (LinearLayout) findViewById(R.id.parentLayout);
        twoImageLayout = (LinearLayout) findViewById(R.id.twoImageLayout);
        mThreeImageLayout = (LinearLayout) findViewById(R.id.ThreeMoreImageLayout);
        pollDetailsViewSection = findViewById(R.id.poll_details_view_section);
        user_image = (ImageView) findViewById(R.id.user_image);
        user_name = (CustomTextView) findViewById(R.id.user_name);
        user_name_tagged_persons = (CustomTextView) findViewById(R.id.user_name_tagged_persons);
        text_post_layout_tagged_persons = (RelativeLayout) findViewById(R.id.text_post_layout_tagged_persons);
        privacy_post = (CustomTextView) findViewById(R.id.privacy_post);

        // The profile picture is circle-cropped and cached on disk; a failed load shows the
        // empty-profile drawable.
        Glide.with(this).load(ProfileUtils.getProfilePicURL()).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).error(R.drawable.ic_empty_prifile_pic).into(user_image);
        user_name.setText(ProfileUtils.getUserName());
        tv_location_name = findViewById(R.id.tv_location_name);
        tv_location_address = findViewById(R.id.tv_location_address);
        rl_setlocation = findViewById(R.id.rl_setlocation);
        iv_close_icon = findViewById(R.id.iv_close_icon);
        rv_location_names = findViewById(R.id.rv_location_names);
        // Nearby place suggestions scroll horizontally; the list is hidden while a chosen location
        // is shown.
        rv_location_names.setLayoutManager(new LinearLayoutManager(EditPostActivity.this, LinearLayoutManager.HORIZONTAL, false));
        clickListeners();
    }

    /**
     * Fetches one post with the stored access token as a Bearer header. The body arrives as a
     * generic Object, so Gson writes it back to JSON and it is read as a JSONObject to check
     * "status" and pull "data". Only a "success" status (any letter case) stores the post and
     * calls loadUIData. A missing key or malformed JSON throws inside the try and is only printed,
     * and onFailure is empty, so on any failure the screen stays unfilled.
     */
    private void requestPostData(Integer id) {
        Call<Object> objectCall = APIClient.getAPIService().getSinglePostData(id, "Bearer " + PrefUtils.getInstance().getUserAccessToken());
        objectCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response != null && response.isSuccessful()) {

                    Gson gson = new Gson();
                    String json = gson.toJson(response.body());
                    JSONObject object;
                    try {
                        object = new JSONObject(json);
                        String status = object.getString("status");
                        JSONObject dataObj = object.getJSONObject("data");

                        if (status.equalsIgnoreCase("success")) {
                            Datum postData = gson.fromJson(dataObj.toString(), Datum.class);
                            // The same Datum instance goes into both application fields, so a
                            // change through one is seen through the other.
                            ZalvoliaApplication.getInstance().postModelEdit = postData;

                            ZalvoliaApplication.getInstance().postModelEditToPost = postData;

                            Log.i("SinglePostViewActivity", "onResponse: equalsIgnoreCase " + gson.toJson(ZalvoliaApplication.getInstance().postModelEdit));
                            loadUIData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Object> call, Throwable t) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        closePost();
    }

    /**
     * Asks for confirmation before leaving: "Continue" only closes the dialog, "Discard" closes it
     * and finishes the activity; tapping outside also cancels, because the dialog is cancelable.
     */
    public void closePost() {
        final Dialog dialog = new Dialog(EditPostActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Clears the blur flag so the screen behind the transparent dialog is shown unblurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        TextView title = (TextView) dialog.findViewById(R.id.custom_dialog_title_tv);
        TextView continueTxt = (TextView) dialog.findViewById(R.id.custom_dialog_ok_tv);
        TextView discardTxt = (TextView) dialog.findViewById(R.id.custom_dialog_cancel_tv);
        continueTxt.setText("Continue");
        discardTxt.setText("Discard");
        title.setText("Are you sure want cancel ?");

        continueTxt.setOnClickListener(v -> {
            dialog.dismiss();
        });
        discardTxt.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    public void createPostCoolDeals(View view) {
        Toast.makeText(this, "This feature will be available in the next version.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the composer from postModelEdit. The location is restored only when name, latitude
     * and longitude are all non-empty, and the try block catches failures such as non-numeric
     * coordinates. Tags are then loaded, and the post type picks the layout: text shows the text
     * box, image and video show the caption box and media. If the post shares a parent post, the
     * parent's text and media go into the "second" views instead of the post's own media. Post
     * types with no case here leave the layout as initView set it.
     */
    private void loadUIData() {
        Datum postModel = ZalvoliaApplication.getInstance().postModelEdit;
        try {
            if (!TextUtils.isEmpty(postModel.getLocation())) {
                if (!TextUtils.isEmpty(postModel.getLat()) && !TextUtils.isEmpty(postModel.getLng())) {
                    tv_location_name.setText("" + postModel.getLocation());
                    liveLat = Double.parseDouble(postModel.getLat());
                    liveLong = Double.parseDouble(postModel.getLng());
                    currentLocation = postModel.getLocation();
                    tv_location_address.setVisibility(View.GONE);
                    rl_setlocation.setVisibility(View.VISIBLE);
                    rv_location_names.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs before the switch so tags show whatever the post type is.
        loadTagData(postModel);
        mUploadingType = postModel.getPostType();
        switch (mUploadingType) {
            case "text":
                mUploadingType = "text";
                mPostImageLayout.setVisibility(View.GONE);
                mPostTextLayout.setVisibility(View.VISIBLE);
                succss_post.setSelected(false);
                llSecond.setVisibility(View.GONE);
                // Reverses the escapeJava applied when sending, so an escaped sequence such as
                // backslash-n stored on the server shows as a real line break.
                mPostTextEdt.setText(StringEscapeUtils.unescapeJava(postModel.getText()));
                if (postModel.getParentId() != null) {
                    Datum parentId = postModel.getParentId();
                    if (!TextUtils.isEmpty(parentId.getText())) {
                        textPostLayoutSecond.setVisibility(View.VISIBLE);
                        postEdtTextSecond.setText(StringEscapeUtils.unescapeJava(parentId.getText()));
                    }
                }
                break;
            case "image":
                mPostVideo.setVisibility(View.GONE);
                mPostImageLayout.setVisibility(View.GONE);
                mPostTextLayout.setVisibility(View.GONE);
                mVideoPlayerImage.setVisibility(View.GONE);
                llSecond.setVisibility(View.GONE);
                mImageTextEdt.setVisibility(View.VISIBLE);
                mImageTextEdt.setText(StringEscapeUtils.unescapeJava(postModel.getText()));
                // A shared post shows the parent's text and media; the post's own media area stays
                // hidden.
                if (postModel.getParentId() != null) {
                    llSecond.setVisibility(View.VISIBLE);
                    textPostLayoutSecond.setVisibility(View.GONE);
                    Datum parentId = postModel.getParentId();
                    if (!TextUtils.isEmpty(parentId.getText())) {
                        textPostLayoutSecond.setVisibility(View.VISIBLE);
                        postEdtTextSecond.setText(StringEscapeUtils.unescapeJava(parentId.getText()));
                    }
                    // Made visible even when the parent has no text, so the parent block always
                    // shows here.
                    textPostLayoutSecond.setVisibility(View.VISIBLE);
                    sharedPostImagesSet(parentId);
                } else {
                    mPostImageLayout.setVisibility(View.VISIBLE);
                    if (ZalvoliaApplication.getInstance().postModelEdit.getPostMedia() != null) {
                        // One media item goes into the single large image; two use the two-image
                        // row; three or more use the three-image row with a counter.
                        if (ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().size() == 1) {

                            String link = ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().get(0).getUrl();
                            Glide.with(getContext()).load(link).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(mPostImage);
                            mVideoPlayerImage.setVisibility(View.GONE);
                            Utils.getRealPathFromURI(Uri.parse(link), getApplicationContext());
                            mUploadingType = "image";
                        } else if (ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().size() > 1) {
                            mUploadingType = "image";
                            succss_post.setSelected(true);
                            mPostImageLayout.setVisibility(View.VISIBLE);
                            mPostTextLayout.setVisibility(View.GONE);
                            if (ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().size() == 2) {
                                mThreeImageLayout.setVisibility(View.GONE);
                                mPostImage.setVisibility(View.GONE);
                                twoImageLayout.setVisibility(View.VISIBLE);
                                ImageView postImg21 = (ImageView) findViewById(R.id.post_img_21);
                                ImageView postImg22 = (ImageView) findViewById(R.id.post_img_22);

                                Glide.with(getContext()).load(ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().get(0).getUrl()).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImg21);
                                Glide.with(getContext()).load(ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().get(1).getUrl()).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImg22);

                                // Tapping the image row records the caption, opens the
                                // image-removal screen and closes this one.
                                twoImageLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The caption is saved before leaving so the removal
                                        // screen can receive it along with filesArray.
                                        previousStrin = mImageTextEdt.getText().toString().trim();
                                        Intent selectedImage = new Intent(EditPostActivity.this, DeleteSelectedPostImages.class);
                                        selectedImage.putExtra("filesArray", filesArray);
                                        selectedImage.putExtra("postText", previousStrin);
                                        startActivity(selectedImage);
                                        finish();
                                    }
                                });

                            } else if (ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().size() >= 3) {
                                mThreeImageLayout.setVisibility(View.VISIBLE);
                                mPostImage.setVisibility(View.GONE);
                                twoImageLayout.setVisibility(View.GONE);
                                ImageView postImg31 = (ImageView) findViewById(R.id.post_img_31);
                                ImageView postImg32 = (ImageView) findViewById(R.id.post_img_32);
                                ImageView postImg33 = (ImageView) findViewById(R.id.post_img_33);
                                TextView imgCountTv = (TextView) findViewById(R.id.imageCountTv);
                                if (ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().size() == 3) {
                                    imgCountTv.setVisibility(View.GONE);
                                } else {
                                    imgCountTv.setVisibility(View.VISIBLE);
                                    // The counter shows how many items are beyond the three drawn;
                                    // with 5 media it reads "+2".
                                    imgCountTv.setText("+" + (ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().size() - 3));
                                }

                                Glide.with(getContext()).load(ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().get(0).getUrl()).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImg31);
                                Glide.with(getContext()).load(ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().get(1).getUrl()).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImg32);
                                Glide.with(getContext()).load(ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().get(2).getUrl()).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImg33);

                                // Like the two-image row, this opens the image-removal screen
                                // and closes this one.
                                mThreeImageLayout.setOnClickListener(v -> {
                                    Intent selectedImage = new Intent(EditPostActivity.this, DeleteSelectedPostImages.class);
                                    startActivity(selectedImage);
                                    finish();
                                });
                            }
                        }
                    }

                }
                break;

            // Video posts show only a thumbnail of the first media URL with the player icon over
            // it; a shared video reads the parent's first media item, so that list must be
            // non-empty.
            case "video":
                mPostImage.setVisibility(View.GONE);
                mPostImageLayout.setVisibility(View.VISIBLE);
                mPostTextLayout.setVisibility(View.GONE);
                mImageTextEdt.setVisibility(View.VISIBLE);
                llSecond.setVisibility(View.GONE);
                mVideoPlayerImage.setVisibility(View.GONE);
                mPostVideo.setVisibility(View.GONE);
                mImageTextEdt.setText(StringEscapeUtils.unescapeJava(postModel.getText()));

                if (postModel.getParentId() != null) {
                    llSecond.setVisibility(View.VISIBLE);
                    textPostLayoutSecond.setVisibility(View.GONE);
                    Datum parentId = postModel.getParentId();
                    String link = parentId.getPostMedia().get(0).getUrl();
                    if (!TextUtils.isEmpty(parentId.getText())) {
                        textPostLayoutSecond.setVisibility(View.VISIBLE);
                        postEdtTextSecond.setText(StringEscapeUtils.unescapeJava(parentId.getText()));
                    }
                    ivPlayerViewSecond.setVisibility(View.VISIBLE);
                    postVideoSecond.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(link).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postVideoSecond);
                } else {
                    String link = ZalvoliaApplication.getInstance().postModelEdit.getPostMedia().get(0).getUrl();
                    mVideoPlayerImage.setVisibility(View.VISIBLE);
                    mPostVideo.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(link).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(mPostVideo);
                }
                break;
        }
    }

    /**
     * Draws the parent post's images into the "second" views with the same rule as the post's own
     * images: one, two, or three-plus with a "+N" counter. It also sets mUploadingType to "image"
     * and selects the Post button when there are two or more.
     */
    private void sharedPostImagesSet(Datum parentId) {
        if (parentId.getPostMedia() != null) {
            if (parentId.getPostMedia().size() == 1) {
                String link = parentId.getPostMedia().get(0).getUrl();
                // A single parent image goes into postImgSecond.
                postImgeLayoutSecond.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(link).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImgSecond);
                ivPlayerViewSecond.setVisibility(View.GONE);
                mUploadingType = "image";
            } else if (parentId.getPostMedia().size() > 1) {
                mUploadingType = "image";
                succss_post.setSelected(true);
                postImgeLayoutSecond.setVisibility(View.VISIBLE);
                if (parentId.getPostMedia().size() == 2) {
                    ThreeMoreImageLayoutSecond.setVisibility(View.GONE);
                    postImgSecond.setVisibility(View.GONE);
                    twoImageLayoutSecond.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(parentId.getPostMedia().get(0).getUrl()).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImg212);
                    Glide.with(getContext()).load(parentId.getPostMedia().get(1).getUrl()).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImg222);
                } else if (parentId.getPostMedia().size() >= 3) {
                    ThreeMoreImageLayoutSecond.setVisibility(View.VISIBLE);
                    postImgSecond.setVisibility(View.GONE);
                    twoImageLayoutSecond.setVisibility(View.GONE);
                    if (parentId.getPostMedia().size() == 3) {
                        imageCountTvSecond.setVisibility(View.GONE);
                    } else {
                        imageCountTvSecond.setVisibility(View.VISIBLE);
                        // Counts media past the three shown; a parent with 4 images reads "+1".
                        imageCountTvSecond.setText("+" + (parentId.getPostMedia().size() - 3));
                    }

                    Glide.with(getContext()).load(parentId.getPostMedia().get(0).getUrl()).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImg312);
                    Glide.with(getContext()).load(parentId.getPostMedia().get(1).getUrl()).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImg322);
                    Glide.with(getContext()).load(parentId.getPostMedia().get(2).getUrl()).apply(new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform()).into(postImg332);
                }
            }
        }
    }

    /**
     * Appends each tagged user's id and full name to the lists and shows the names line. Nothing
     * is cleared first, so each call adds to what is already in the lists.
     */
    private void loadTagData(Datum postModel) {
        if (postModel.getTagPeople() != null) {
            if (postModel.getTagPeople().size() > 0) {

                for (PostedUser user : postModel.getTagPeople()) {
                    taggedFriends.add(user.getId());
                    taggedFriendsNames.add(ProfileUtils.getFullname(user));
                }
                text_post_layout_tagged_persons.setVisibility(View.VISIBLE);
                // PostUtils builds an HTML string from the names, and Html.fromHtml renders it in
                // the tagged-persons line.
                user_name_tagged_persons.setText(Html.fromHtml(PostUtils.getTaggedPeoplesNames(taggedFriendsNames)));

            }
        }
    }

    /**
     * Tapping the single image opens the image-removal screen and finishes this one. The close
     * icon clears the chosen location and shows the suggestions again; after that, the edit sends
     * an empty location name and "0.0" coordinates.
     */
    private void clickListeners() {
        mPostImage.setOnClickListener(view -> {
            Intent intent = new Intent(EditPostActivity.this, DeleteSelectedPostImages.class);
            startActivity(intent);
            finish();
        });

        iv_close_icon.setOnClickListener(view -> {
            rl_setlocation.setVisibility(View.GONE);
            rv_location_names.setVisibility(View.VISIBLE);
            currentLocation = "";
            liveLat = 0;
            liveLong = 0;
        });
    }

    /**
     * Handles results only when resultCode is RESULT_OK. Code 4 comes from the audio picker, 7
     * from the tag-friends screen and 11 from post settings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4:
                    // An audio result switches the post to audio and adds the URL to filesArray,
                    // which sendNewPost keeps for audio instead of rebuilding it.
                    if (data != null && data.hasExtra("AudioURL")) {
                        String audioURL = data.getStringExtra("AudioURL");
                        mUploadingType = "audio";
                        filesArray.add(audioURL);
                    }
                    break;
                case 7:
                    // Both lists are replaced as a whole, so friends removed in the tag screen are
                    // dropped here. If the returned names list is empty, the tagged line keeps its
                    // previous state.
                    taggedFriends = (ArrayList<Integer>) data.getSerializableExtra("TaggedFriends");
                    taggedFriendsNames = (ArrayList<String>) data.getSerializableExtra("TaggedFriendsNames");
                    if (taggedFriendsNames.size() > 0) {
                        text_post_layout_tagged_persons.setVisibility(View.VISIBLE);
                        user_name_tagged_persons.setText(Html.fromHtml(PostUtils.getTaggedPeoplesNames(taggedFriendsNames)));
                    }
                    break;
                case 11:
                    if (data != null) {
                        boolean isSettingsDone = data.getBooleanExtra("IsSettingsDone", false);
                        // Only a confirmed settings result changes privacy, validity and tagged
                        // ids; the tagged names list is left as it was.
                        if (isSettingsDone) {
                            postPrivacy = data.getStringExtra("postPrivacy");
                            privacy_post.setText(postPrivacy);
                            postValidity = data.getIntExtra("validity", 0);
                            taggedFriends = (ArrayList<Integer>) data.getSerializableExtra("TaggedFriends");

                            // The signature is sent to the server only when the settings screen
                            // returned a new one.
                            if (data.getStringExtra("updateSignature") != null) {
                                updateSigniture(data.getStringExtra("updateSignature"));
                            }
                        }
                        Log.i(TAG, "onActivityResult: isSettingsDone " + isSettingsDone + " postPrivacy " + postPrivacy);
                    }
                    break;

            }
        }
    }

    /**
     * Wraps the text in a Signiture model and passes it to the view model to save.
     */
    private void updateSigniture(String sign) {
        Signiture signiture = new Signiture();
        signiture.setSign(sign);
        viewModel.updateSigniture(signiture);
    }

    /**
     * Starts the fetch and keeps the latest value in the signature field. Until the first value
     * arrives, the field is null and openPostSettingsScreen sends no "postSignature" extra.
     */
    private void getSignature() {
        viewModel.fetchSignature();
        viewModel.getSignature().observe(EditPostActivity.this, data -> {
            signature = data;
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_new_post_new;
    }

    public void getVideoFromGalley(View view) {
        Toast.makeText(this, "Cannot edit videos", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the audio picker for a result under code 4 when all PermissionUtils.PERMISSIONS are
     * granted; otherwise it requests them with code 101 and does not open the picker on this tap.
     */
    public void getAudioFromGalley(View view) {
        boolean hasPermission = PermissionUtils.hasPermissions(EditPostActivity.this, PermissionUtils.PERMISSIONS);
        if (hasPermission) {
            Intent audioIntent = new Intent(EditPostActivity.this, CustomAudioGalleryActivity.class);
            startActivityForResult(audioIntent, 4);
        } else {
            ActivityCompat.requestPermissions(EditPostActivity.this, PermissionUtils.PERMISSIONS, 101);
        }
    }

    public void getImageFromCustomGalley(View view) {
        Toast.makeText(this, "Cannot edit images", Toast.LENGTH_SHORT).show();
    }

    public void getLocation(View view) {
    }

    public void createPolling(View view) {
        Toast.makeText(this, "Cannot edit polling", Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-shows the text composer only when the post is already a text post; for any other type it
     * toasts the current type and changes nothing.
     */
    public void enableTextPost(View view) {
        if (mUploadingType.equals("text")) {
            mUploadingType = "text";
            mPostImageLayout.setVisibility(View.GONE);
            pollDetailsViewSection.setVisibility(View.GONE);
            mPostTextLayout.setVisibility(View.VISIBLE);
            succss_post.setSelected(false);
        } else {
            Toast.makeText(this, "UPloading type is :" + mUploadingType, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the edit according to the current type. Except for audio, whose picked files are kept,
     * filesArray is rebuilt from the cached post's media each time, so repeated taps do not add
     * duplicates.
     */
    public void sendNewPost(View view) {
        // Keeps audio files added through onActivityResult, and starts every other type from an
        // empty list so that repeated taps rebuild it.
        if (!"audio".equalsIgnoreCase(mUploadingType)) {
            filesArray.clear();
        }
        ArrayList<String> newFilesList = new ArrayList<>();
        // media are split by the digit count of their id
        if (ZalvoliaApplication.getInstance().postModelEdit.getPostMedia() != null) {
            for (PostMedium medium : ZalvoliaApplication.getInstance().postModelEdit.getPostMedia()) {
                int fileId = medium.getId();
                // An id of 9 or more digits (e.g. 123456789) adds the URL to filesArray and one of
                // 6 or fewer (e.g. 1234) goes to newFilesList; ids of 7 or 8 digits go to neither.
                if (String.valueOf(fileId).length() >= 9) {
                    filesArray.add(medium.getUrl());
                }
                else if (String.valueOf(fileId).length() <= 6) {
                    newFilesList.add(medium.getUrl());
                }
            }
        }
        // Image and video edits send the rebuilt filesArray; text requires non-blank text and
        // sends an empty list; audio requires at least one picked file.
        if (mUploadingType.equals("image")) {
            uploadFileToServer(filesArray, mUploadingType);
        } else if (mUploadingType.equals("poll")) {
            // polls cannot be edited
        } else if (mUploadingType.equals("text")) {
            if (mPostTextEdt.getText().toString().trim().length() == 0) {
                mPostTextEdt.setError("Please type something to post");
            } else {
                uploadFileToServer(new ArrayList<>(), "text");
            }

        } else if (mUploadingType.equals("video")) {
            uploadFileToServer(filesArray, mUploadingType);

        } else if (mUploadingType.equalsIgnoreCase("audio")) {
            if (filesArray.size() == 0) {
                // Shown on the root layout when an audio post has no file; its action only
                // dismisses it.
                final Snackbar snackbar = Snackbar.make(parantLayout, "Please add Audio to Post", Snackbar.LENGTH_LONG);
                snackbar.setAction("CANCEL", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                });
                snackbar.show();
            } else {
                uploadFileToServer(filesArray, mUploadingType);
            }
        }
    }

    public void closePostScreen(View view) {
        closePost();
    }

    /**
     * Opens settings with the current privacy and, if already loaded, the signature, for a result
     * under code 11.
     */
    public void openPostSettingsScreen(View view) {
        Intent postSettingsIntent = new Intent(EditPostActivity.this, PostSettingsActivity.class);
        postSettingsIntent.putExtra("postPrivacy", postPrivacy);
        if (signature != null) {
            postSettingsIntent.putExtra("postSignature", signature.getSign());
        }
        startActivityForResult(postSettingsIntent, 11);
    }

    /**
     * Passes the current tagged ids so the tag screen starts from them; the result comes back
     * under code 7.
     */
    public void getTagFriends(View view) {
        Intent tagFriendsIntent = new Intent(EditPostActivity.this, TagFriendsActivity.class);
        tagFriendsIntent.putExtra("taggedFriends", taggedFriends);
        startActivityForResult(tagFriendsIntent, 7);
    }

    /**
     * Shows a place search dialog; a picked place sets the name, coordinates and address line
     * (blank when the place has no full address) and swaps the suggestions list for the chosen
     * location.
     */
    public void openLocationSuggesstionsView(View view) {
        SearchPlacesFragment.newInstance(new SearchPlacesFragment.getlocation() {
            @Override
            public void getAdressLocation(NearByPlacesModel nearByPlacesModel) {
                tv_location_name.setText(nearByPlacesModel.getLocationName() + "");
                liveLat = nearByPlacesModel.getLocationLat();
                liveLong = nearByPlacesModel.getLocationLong();
                currentLocation = nearByPlacesModel.getLocationName();
                tv_location_address.setText("");

                if (!TextUtils.isEmpty(nearByPlacesModel.getFullAddress())) {
                    tv_location_address.setText(nearByPlacesModel.getFullAddress() + "");
                }
                rl_setlocation.setVisibility(View.VISIBLE);
                rv_location_names.setVisibility(View.GONE);
            }
        }).show(getSupportFragmentManager(), SearchPlacesFragment.class.getName());

    }

    /**
     * Builds the CreatePostModel and starts the upload service in "POST_EDIT" mode, then finishes,
     * so the upload runs after this screen is gone. The parameters shadow the fields of the same
     * name. The poll branch takes pollQuestion and pollOptions as given; every other type takes
     * text from the post box for "text" (or a null type) and from the caption box otherwise.
     */
    private void uploadFileToServer(final ArrayList<String> filesArray, final String mUploadingType) {
        String captionText = mPostTextEdt.getText().toString().trim();
        if (mUploadingType != null && mUploadingType.equalsIgnoreCase("poll")) {
            String pollingText = pollQuestion;

            CreatePostModel createPostModel = new CreatePostModel();
            createPostModel.setPostTest(pollingText);
            String postValidityisoFormat = getPostValidity(postValidity);
            createPostModel.setPostValidity(postValidityisoFormat);
            createPostModel.setCommentable(true);
            createPostModel.setLatitude(liveLat + "");
            createPostModel.setLangitude(liveLong + "");
            createPostModel.setLocationName(currentLocation);
            createPostModel.setTagPeoples(taggedFriends);
            createPostModel.setVisibility(postPrivacy);
            createPostModel.setPostType(mUploadingType);
            createPostModel.setOptions(pollOptions);

            // Both boxes are emptied before the activity finishes.
            mPostTextEdt.setText("");
            mImageTextEdt.setText("");

            ArrayList<String> finalText = Utils.parseMentionUsersFormat(pollingText, hashMap);
            createPostModel.setUserMentioning(finalText);
            Utils.getInstance().startFileUploadService(filesArray, getApplicationContext(), createPostModel, "POST_EDIT");
            finish();
        } else {
            String finalString = mUploadingType == null || mUploadingType.equalsIgnoreCase("text")
                    ? captionText : mImageTextEdt.getText().toString().trim();

            // Escapes the text so, for example, a line break is sent as backslash-n; loadUIData
            // unescapes it when the post is edited again.
            finalString = StringEscapeUtils.escapeJava(finalString);

            CreatePostModel createPostModel = new CreatePostModel();
            createPostModel.setPostTest(finalString);
            String postValidityisoFormat = getPostValidity(postValidity);
            createPostModel.setPostValidity(postValidityisoFormat);
            createPostModel.setCommentable(true);
            createPostModel.setLatitude(liveLat + "");
            createPostModel.setLangitude(liveLong + "");
            createPostModel.setLocationName(currentLocation);
            createPostModel.setTagPeoples(taggedFriends);
            createPostModel.setVisibility(postPrivacy);
            createPostModel.setPostType(mUploadingType);

            mPostTextEdt.setText("");
            mImageTextEdt.setText("");

            // Mentions are parsed from the escaped text, using the @name to id map built from
            // search results.
            ArrayList<String> finalText = Utils.parseMentionUsersFormat(finalString, hashMap);
            createPostModel.setUserMentioning(finalText);
            Utils.getInstance().startFileUploadService(filesArray, getApplicationContext(), createPostModel, "POST_EDIT");
            finish();
        }
    }

    /**
     * Maps the validity code to a date string from Utils: 1 → plus 5 minutes, 2 → plus 1 hour, 3 →
     * plus 24 hours, 4 → plus 6 months, 5 → plus 1 year. Code 0 or any other value returns "".
     */
    String getPostValidity(int postValidity) {
        switch (postValidity) {
            case 1:
                return (Utils.addMinsToDate(5));

            case 2:
                return (Utils.addHoursToDate(1));

            case 3:
                return (Utils.addHoursToDate(24));

            case 4:
                return (Utils.addMonthsToDate(6));

            case 5:
                return (Utils.addyearsToDate(1));
        }
        return "";
    }

    /**
     * Opens the tag screen with the current tagged ids for a result under code 7, the same request
     * as getTagFriends.
     */
    public void openTagFriendsScreen(View view) {
        Intent tagFriendsIntent = new Intent(EditPostActivity.this, TagFriendsActivity.class);
        tagFriendsIntent.putExtra("taggedFriends", taggedFriends);
        startActivityForResult(tagFriendsIntent, 7);
    }

}
