/*
 * Builds and sends a new feed post of type text, image, video, audio or poll from one screen, then
 * hands the post to an upload service and closes. Content arrives from share intents, from extras
 * set by other screens, or from picker, filter, crop and thumbnail screens whose results come back
 * through onActivityResult, keyed by request code. The string mUploadingType is the shared mode
 * that decides which preview is shown, when filesArray is cleared or appended to, and which checks
 * sendNewPost applies. filesArray holds the chosen local paths, and previousStrin carries typed
 * text across screen hops. Location, tagged friends, privacy, validity and an optional signature
 * are stored in fields and read only when uploadFileToServer builds the CreatePostModel.
 */
package com.zalvolia.NewPost;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.NewPost.HashTags.ActiveHashTag;
import com.zalvolia.NewPost.utils.BitmapUtils;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.Constants;
import com.zalvolia.Utils.CustomFontEditText;
import com.zalvolia.Utils.GetSelectedLocationCommunicator;
import com.zalvolia.Utils.IGetFilePath;
import com.zalvolia.Utils.NearByPlacesModel;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.Signature;
import com.zalvolia.cg_notification_chat.viewmodels.model.Signiture;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView;
import com.zalvolia.customclasses.mentions.UserMentionAdapter;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.CreatePostModel;
import com.zalvolia.modelclasses.User;
import com.zalvolia.theartofdev.edmodo.cropper.CropImage;
import com.zalvolia.ui.createpost.SearchPlacesFragment;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Implements the location callback so a picked nearby place fills the same location banner that
 * the places search and autocomplete results use.
 */
public class NewPostActivity extends BaseAppCompactActivity implements GetSelectedLocationCommunicator, ActiveHashTag.OnHashTagClickListener {
    private SocialAutoCompleteTextView mPostTextEdt;
    private SocialAutoCompleteTextView mImageTextEdt;
    private ImageView mPostImage;//............imageURL
    private ImageView mPost_video;//video
    private ImageView mVideoPlayerImage; //ic_play button
    private LinearLayout parantLayout;
    private static ApiInterface mApiInterface;
    SimpleDateFormat dateFormat;
    private DatePickerDialog datePickerDialog;
    private Calendar calendar;
    private int year, month, day;
    CustomTextView user_name, user_name_tagged_persons;
    private LinearLayout mPostImageLayout;
    /**
     * Holds the path of the last single image or video shown in the preview; sendNewPost uploads
     * filesArray, not this field.
     */
    private String uploadFilePath;
    private ImageView iv_close_icon;

    /**
     * Mode of the post being composed: "text", "image", "video", "audio" or "poll". sendNewPost
     * branches on it, and the pickers compare against it to decide whether earlier files are kept
     * or cleared.
     */
    private String mUploadingType = "text";
    /**
     * liveLat and liveLong are the coordinates sent with the post; they stay 0 until a place is
     * picked and are reset to 0 when the location banner is closed. The other two are read from
     * saved preferences in onCreate.
     */
    private double liveLat, liveLong, currentLatitiude, currentLogititude;
    private RelativeLayout mPostTextLayout;
    private int fileSize = 0;
    public static Uri uriString;
    /**
     * Shown as-is in the privacy label but sent lowercased, so the default "Public" reaches the
     * model as "public".
     */
    private String postPrivacy = "Public";
    String currentLocation;
    private ImageView create_a_offer, create_cool_deals, create_add_product;
    private ImageView user_image;
    /**
     * Ordered local paths of the selected media. The first one to three entries drive the
     * previews, and the whole list is passed to the upload service for image, video and audio
     * posts.
     */
    private ArrayList<String> filesArray = new ArrayList<>();
    private RelativeLayout text_post_layout_tagged_persons;
    private TextView tv_location_name, tv_location_address;
    private RelativeLayout rl_setlocation;
    private RecyclerView rv_location_names;

    /**
     * IDs sent as the post's tagged people; the parallel names list is used only to build the "is
     * with" banner text.
     */
    private ArrayList<Integer> taggedFriends = new ArrayList<>();
    private ArrayList<String> taggedFriendsNames = new ArrayList<>();
    CustomTextView privacy_post;
    CustomTextView succss_post;
    private LinearLayout twoImageLayout;
    private LinearLayout mThreeImageLayout;

    private EditText poll_choice_one;
    private CustomFontEditText poll_choice_two;
    private CustomFontEditText poll_choice_three;
    private CustomFontEditText poll_choice_four;
    private LinearLayout pollDetailsViewSection;
    private ImageView add_more_three;
    private ImageView add_more_two;
    private LinearLayout poll_length_section;
    private TextView poll_length_value;
    /**
     * Rebuilt from scratch by createPoll on every send, so it only ever holds the option boxes
     * that had text at that moment.
     */
    private ArrayList<String> pollOptions = new ArrayList<>();
    /**
     * Index chosen on the settings screen, from 0 to 5, turned into an expiry string by
     * getPostValidity; 0 means no expiry.
     */
    private int postValidity = 0;
    /**
     * These keep their last non-empty value, because createPoll assigns each one only when its
     * matching box has text.
     */
    private String pollQuestion = "", pollOptionOne = "", pollOptionTwo = "", pollOptionThree = "", pollOptionFour = "";

    private String startDate = null, endDate = null;
    /**
     * Set by the poll date picker to the chosen day followed by a fixed end-of-day time in the
     * form yyyy-MM-dd 23:59:59; while it is null, polls fall back to getPostValidity.
     */
    private String pollVoteValidity = null;
    private String TAG = "NewPostActivity";

    private ProfileViewModel viewModel;
    private ArrayAdapter<User> defaultMentionAdapter;
    /**
     * Text carried between modes and screens: it is saved before a picker or another screen opens,
     * then written back into the caption or text box when content returns.
     */
    private String previousStrin = "";
    private HashMap<String, String> hashMap = new HashMap<>();
    private Set<String> usersMention = new ArraySet<>();
    /**
     * Last signature emitted by the view model; it is appended to non-poll posts only when it is
     * non-null and the allowSignature box is ticked.
     */
    private Signature signature;
    private AppCompatCheckBox allowSignature;
    private View topViewAllowSignature;


    @Override
    public int getActivityLayout() {
        return R.layout.activity_new_post_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before any intent handling below, because the share and extras
        // handlers write straight into the views it binds.
        super.onCreate(savedInstanceState);
        initView();

        // 15 * 60 * 1000 = 900,000 ms, a fifteen-minute cap stored on the application object for
        // video capture elsewhere.
        ZalvoliaApplication.getInstance().videoMaxDurationValue = 15 * 60 * 1000;

        // The calendar starts at today and is later moved by the poll date picker, whose initial
        // date it also supplies.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // viewModel
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);

        // initialize places
        String apiKey = getString(R.string.maps_api_key);
        // Places may be initialized only once per process, so this guard lets the screen be opened
        // again without a second initialize call.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), apiKey);
        }

        // Content shared from other apps: plain text goes to the text box, one image or video
        // needs storage permissions first, and several images go straight to the multi-image
        // preview.
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            String type = intent.getType();
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                if ("text/plain".equals(type)) {
                    handleSendText(intent); // Handle text being sent
                } else if (type.startsWith("image/")) {
                    // Without the permissions this branch only requests them under code 101 and
                    // does not process the shared image in this call.
                    if (PermissionUtils.hasPermissions(NewPostActivity.this, PermissionUtils.PERMISSIONS)) {
                        handleSendImage(intent); // Handle single image being sent
                    } else {
                        ActivityCompat.requestPermissions(NewPostActivity.this, PermissionUtils.PERMISSIONS, 101);
                    }
                } else if (type.startsWith("video/")) {
                    if (PermissionUtils.hasPermissions(NewPostActivity.this, PermissionUtils.PERMISSIONS)) {
                        handleSendVideo(intent); // Handle single video being sent
                    } else {
                        ActivityCompat.requestPermissions(NewPostActivity.this, PermissionUtils.PERMISSIONS, 101);
                    }
                }
            } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
                if (type.startsWith("image/")) {
                    handleSendMultipleImages(intent); // Handle multiple images being sent
                }
            }
        }

        // Extras set by other screens of this app: a cropped image is sent on to the filter screen
        // under request code 5, a picked video is length-checked, a returned file list and caption
        // rebuild the image preview, and a friend ID pre-tags one person.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getStringExtra("CroppedimageURL") != null) {
                String croppedImageURL = getIntent().getStringExtra("CroppedimageURL");
                Intent imgFilterIntent = new Intent(NewPostActivity.this, ImageFilterActivity.class);
                imgFilterIntent.putExtra("imageURL", croppedImageURL);
                // Constants.TYPE is a static flag set to 1 before each launch of
                // ImageFilterActivity in this class.
                Constants.TYPE = 1;
                startActivityForResult(imgFilterIntent, 5);
            }
            if (getIntent().getStringExtra("videoPathGalleryCamera") != null) {
                String videoPathGalleryCamera = getIntent().getStringExtra("videoPathGalleryCamera");
                videoPickHandling(videoPathGalleryCamera);
            }
            if (getIntent().getSerializableExtra("filesArrayFromList") != null) {
                // Arrives when this screen is started again after the image list was edited; the
                // list replaces the empty one that initView left, and loadData then redraws the
                // preview for its size.
                filesArray = (ArrayList<String>) getIntent().getSerializableExtra("filesArrayFromList");
                previousStrin = getIntent().getStringExtra("postText");
                mImageTextEdt.setText(previousStrin);
                mPostTextEdt.setText(previousStrin);
                loadData();
            }
            if (getIntent().hasExtra("FriendID")) {
                text_post_layout_tagged_persons.setVisibility(View.VISIBLE);
                // A missing FriendID int would default to 0, but hasExtra above guarantees the key
                // is present.
                taggedFriends.add(getIntent().getIntExtra("FriendID", 0));
                user_name_tagged_persons.setText(Html.fromHtml("-- is with <b><font color='#000000'>" + getIntent().getStringExtra("FriendName") + "</font></b>"));
            }
        }

        // image text edit box mention
        defaultMentionAdapter = new UserMentionAdapter(activity());

        mPostTextEdt.setMentionAdapter((UserMentionAdapter) defaultMentionAdapter);
        mImageTextEdt.setMentionAdapter(defaultMentionAdapter);
        /* hash tag settings */
        mPostTextEdt.setHashtagEnabled(true);
        mPostTextEdt.setHyperlinkEnabled(false);
        mPostTextEdt.setMentionEnabled(true);
        mPostTextEdt.setMentionColor(Color.parseColor("#414eea"));
        mPostTextEdt.setHashtagColor(Color.parseColor("#414eea"));

        // image text setting
        mImageTextEdt.setHashtagEnabled(true);
        mImageTextEdt.setHyperlinkEnabled(false);
        mImageTextEdt.setMentionEnabled(true);
        mImageTextEdt.setMentionColor(Color.parseColor("#414eea"));
        mImageTextEdt.setHashtagColor(Color.parseColor("#414eea"));

        // The label stays "Post" either way; only the selected state changes, going off when the
        // box is empty and on as soon as it has any text.
        mPostTextEdt.setOnAfterTextChangedListener(s -> {
            if (s.length() == 0) {
                succss_post.setText("Post");
                succss_post.setSelected(false);
            } else {
                succss_post.setText("Post");
                succss_post.setSelected(true);
            }
        });

        mPostTextEdt.setOnHashtagClickListener((v, text) -> {
            Logger.d("hash_tag", "" + text);
        });

        mImageTextEdt.setOnHashtagClickListener((v, text) -> {
            Logger.d("hash_tag", "" + text);
        });

        mPostTextEdt.setOnParsedTextChangedListener((s, s2) -> {
            Logger.d("mention_parse", "" + s + " " + s2);
        });

        mImageTextEdt.setOnParsedTextChangedListener((s, s2) -> {
            Logger.d("mention_parse", "" + s + " " + s2);
        });

        mPostTextEdt.setOnItemClickListener((parent, view, position, id) -> {
        });

        mImageTextEdt.setOnItemClickListener((parent, view, position, id) -> {
        });

        // Every change to a partly typed mention starts a user search; the results arrive through
        // the getMentionUsers observer below, not as a return value.
        mPostTextEdt.setMentionTextChangedListener((view, s) -> {
            Log.d("mention", s.toString());
            viewModel.getSearchResults(s.toString());
        });
        mPostTextEdt.setOnMentionClickListener((imageTextEdt, text) -> Log.d("mention click", text.toString()));

        mImageTextEdt.setMentionTextChangedListener((view, s) -> {
            Log.d("mention", s.toString());
            viewModel.getSearchResults(s.toString());
        });
        mImageTextEdt.setOnMentionClickListener((imageTextEdt, text) -> Log.d("mention click", text.toString()));

        // Each search result replaces the dropdown contents, then the usernames are mapped to ids
        // on an io thread. For example, a user with username "Sam" and id 42 adds the entry "@sam"
        // to "42".
        viewModel.getMentionUsers().observe(NewPostActivity.this, (List<User> userList) -> {
            if (defaultMentionAdapter != null) {
                defaultMentionAdapter.clear();
                defaultMentionAdapter.addAll(userList);
                defaultMentionAdapter.notifyDataSetChanged();
            }

            if (userList == null) return;

            Observable.create(emitter -> {
                /*
                 map each "@username" to its user id for mention parsing
                 */
                for (User data : userList) {
                    // Users with an empty username are skipped, so they cannot be resolved as
                    // mentions.
                    if (!TextUtils.isEmpty(data.getUsername())) {
                        hashMap.put("@" + data.getUsername().toLowerCase(), "" + data.getId());
                    }
                }

                emitter.onNext(true);
                emitter.onComplete();
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(o -> {
            });
        });

        // close location settings
        iv_close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_setlocation.setVisibility(View.GONE);
                rv_location_names.setVisibility(View.VISIBLE);
                currentLocation = "";
                liveLat = 0;
                liveLong = 0;
            }
        });
        // set current location
        currentLatitiude = PrefUtils.getInstance(NewPostActivity.this).getKeyValue("latitude", 0.0);
        currentLogititude = PrefUtils.getInstance(NewPostActivity.this).getKeyValue("logititude", 0.0);
        findNearByPlaces();

        // hide and show text
        if (mPostTextEdt != null && filesArray != null) {
            if (filesArray.size() == 0) {
                enableTextPost();
            }
        }
    }

    private void findNearByPlaces() {
    }


    @Override
    public void onBackPressed() {
        // Because && binds tighter than ||, the discard prompt appears when either box has text or
        // any file is selected; otherwise the screen closes at once.
        if (mPostTextEdt != null && mPostTextEdt.length() > 0 || filesArray.size() > 0 || mImageTextEdt != null && mImageTextEdt.length() > 0) {
            closePost();
        } else {
            finish();
        }
    }

    /**
     * Confirmation dialog with the wording swapped onto the stock buttons: the ok button reads
     * "Continue" and only dismisses, while the cancel button reads "Discard" and finishes the
     * screen, dropping the draft.
     */
    public void closePost() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Clears the blur-behind flag so the screen behind the transparent dialog is not blurred.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(lp);

        final TextView dialog_title_tv = dialog.findViewById(R.id.custom_dialog_title_tv);
        final TextView okbtn = dialog.findViewById(R.id.custom_dialog_ok_tv);
        final TextView cancel = dialog.findViewById(R.id.custom_dialog_cancel_tv);
        okbtn.setText("Continue");
        cancel.setText("Discard");
        dialog_title_tv.setText("Are you sure want cancel ?");

        okbtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * Redraws the media area from filesArray: with any files the image layout and caption box
     * show, otherwise the text layout shows. One file gives the single large preview, two the
     * paired layout, three the triple layout, and more than three the triple layout with a "+N"
     * counter.
     */
    private void loadData() {
        if (filesArray != null && filesArray.size() > 0) {
            mImageTextEdt.setVisibility(View.VISIBLE);
            succss_post.setSelected(true);
            mPostImageLayout.setVisibility(View.VISIBLE);
            mPostTextLayout.setVisibility(View.GONE);
            mImageTextEdt.setText(previousStrin);
        } else {
            mImageTextEdt.setVisibility(View.GONE);
            succss_post.setSelected(true);
            mPostImageLayout.setVisibility(View.GONE);
            mPostTextLayout.setVisibility(View.VISIBLE);
        }
        if (filesArray != null && filesArray.size() == 1) {
            // single image
            String pathImage = filesArray.get(0);//imagePath
            // The shared gallery helper is given 150 by 150 as its target size, so the single
            // preview is decoded small instead of at full resolution.
            Bitmap bitmap = BitmapUtils.getBitmapFromGallery(this, Uri.parse(pathImage), 150, 150);
            mPostImage.setVisibility(View.VISIBLE);
            mPost_video.setVisibility(View.GONE);
            mPostImage.setImageBitmap(bitmap);
            mVideoPlayerImage.setVisibility(View.GONE);
            // The content URI string is turned into a file system path, and that path becomes the
            // single upload path.
            uploadFilePath = Utils.getRealPathFromURI(Uri.parse(pathImage), getApplicationContext());
            File imageFile = new File(uploadFilePath);
            mUploadingType = "image";
        } else if (filesArray.size() > 1) {
            // multiple images
            mUploadingType = "image";
            succss_post.setSelected(true);
            mPostImageLayout.setVisibility(View.VISIBLE);
            mPostTextLayout.setVisibility(View.GONE);
            mImageTextEdt.setText(previousStrin);
            if (filesArray.size() == 2) {
                showTwoImageLayout();
            } else if (filesArray.size() == 3) {
                showThreeImageLayout(false);
            } else if (filesArray.size() > 3) {
                showThreeImageLayout(true);
            }
        }
    }


    /**
     * Shows one image file as the single preview and appends its path to filesArray. The file is
     * decoded at full size, because inJustDecodeBounds false and no sample size leave the decode
     * unscaled.
     */
    private void saveTextFontImage(Uri uri) {
        String filePath = uri.getPath();
        mUploadingType = "image";
        succss_post.setSelected(true);
        mPostImageLayout.setVisibility(View.VISIBLE);
        mPostTextLayout.setVisibility(View.GONE);
        mImageTextEdt.setText(previousStrin);
        // single image
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        final Bitmap immutableBpm = BitmapFactory.decodeFile(filePath, options);
        mPostImage.setVisibility(View.VISIBLE);
        mPost_video.setVisibility(View.GONE);
        mPostImage.setImageBitmap(immutableBpm);
        mVideoPlayerImage.setVisibility(View.GONE);
        uploadFilePath = filePath;
        filesArray.add(filePath);
    }


    /**
     * Binds every view and sets the role-based create buttons. The checks run in order, so a later
     * matching profile overrides an earlier one: a user who is both seller and business ends with
     * the offer button visible and the product button hidden, as the business check runs last.
     */
    private void initView() {
        // Starts each new instance with an empty selection; onCreate may refill the list from
        // extras afterwards.
        if (filesArray != null)
            filesArray.clear();

        mPostImage = (ImageView) findViewById(R.id.post_img);
        allowSignature = findViewById(R.id.allowSignature);
        topViewAllowSignature = findViewById(R.id.topViewAllowSignature);
        mPost_video = (ImageView) findViewById(R.id.post_video);
        mVideoPlayerImage = (ImageView) findViewById(R.id.iv_player_view);
        mPostTextEdt = (SocialAutoCompleteTextView) findViewById(R.id.post_edt);
        mPostTextEdt.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.corner_radius_white_3));
        succss_post = findViewById(R.id.succss_post);
        mImageTextEdt = (SocialAutoCompleteTextView) findViewById(R.id.image_captions_edt);
        mPostImageLayout = (LinearLayout) findViewById(R.id.post_imge_layout);
        mPostTextLayout = (RelativeLayout) findViewById(R.id.text_post_layout);
        text_post_layout_tagged_persons = (RelativeLayout) findViewById(R.id.text_post_layout_tagged_persons);
        mPostImageLayout.setVisibility(View.GONE);
        mVideoPlayerImage.setVisibility(View.GONE);
        parantLayout = (LinearLayout) findViewById(R.id.parentLayout);


        twoImageLayout = (LinearLayout) findViewById(R.id.twoImageLayout);
        mThreeImageLayout = (LinearLayout) findViewById(R.id.ThreeMoreImageLayout);

        //poll layout
        pollDetailsViewSection = findViewById(R.id.poll_details_view_section);
        //create offer section
        create_a_offer = findViewById(R.id.create_a_offer);
        create_cool_deals = findViewById(R.id.create_cool_deals);
        create_add_product = findViewById(R.id.create_add_product);

        if (ProfileUtils.getUserRole() != null && ProfileUtils.getUserRole().equals("BUSINESS_USER")) {
            create_cool_deals.setVisibility(View.GONE);
            create_a_offer.setVisibility(View.VISIBLE);
            create_add_product.setVisibility(View.VISIBLE);
        } else {
            create_cool_deals.setVisibility(View.GONE);
            create_a_offer.setVisibility(View.GONE);
            create_add_product.setVisibility(View.GONE);
        }

//        SELLER profile case
        if (PrefUtils.getInstance().isSellerProfile()) {
            create_a_offer.setVisibility(View.VISIBLE);
            create_cool_deals.setVisibility(View.GONE);
            create_add_product.setVisibility(View.VISIBLE);
        }

//        Public figure case
        if (PrefUtils.getInstance().isPublicFigureProfile()) {
            create_a_offer.setVisibility(View.GONE);
            create_cool_deals.setVisibility(View.GONE);
            create_add_product.setVisibility(View.GONE);
        }
//        Business profile case
        if (PrefUtils.getInstance().isBusinessAccountProfile()) {
            create_a_offer.setVisibility(View.VISIBLE);
            create_cool_deals.setVisibility(View.GONE);
            create_add_product.setVisibility(View.GONE);
        }
        user_image = (ImageView) findViewById(R.id.user_image);
        user_name = (CustomTextView) findViewById(R.id.user_name);
        user_name_tagged_persons = (CustomTextView) findViewById(R.id.user_name_tagged_persons);
        privacy_post = (CustomTextView) findViewById(R.id.privacy_post);
        privacy_post.setText(postPrivacy);

        // Loads the profile picture cropped to a circle, caching both source and result on disk,
        // and shows the empty-profile drawable if the load fails.
        Glide.with(this).load(ProfileUtils.getProfilePicURL()).error(R.drawable.ic_empty_prifile_pic).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).into(user_image);
        user_name.setText(ProfileUtils.getUserName());
        //init poll layout
        poll_choice_one = (EditText) findViewById(R.id.poll_choice_one);
        poll_choice_two = (CustomFontEditText) findViewById(R.id.poll_choice_two);
        poll_choice_three = (CustomFontEditText) findViewById(R.id.poll_choice_three);
        poll_choice_four = (CustomFontEditText) findViewById(R.id.poll_choice_four);
        add_more_three = (ImageView) findViewById(R.id.add_more_three);
        add_more_two = (ImageView) findViewById(R.id.add_more_two);
        poll_length_section = (LinearLayout) findViewById(R.id.poll_length_section);
        poll_length_value = (TextView) findViewById(R.id.poll_length_value);
        // Must follow the binding of mPostImage, because clickListeners attaches a listener to it.
        clickListeners();
        // Clears video thumbnail values held on the application object so a thumbnail left from an
        // earlier post is not reused.
        ZalvoliaApplication.getInstance().thumbnailofVideo = null;
        ZalvoliaApplication.getInstance().ratiothumbnailofVideo = null;

        tv_location_name = findViewById(R.id.tv_location_name);
        tv_location_address = findViewById(R.id.tv_location_address);
        rl_setlocation = findViewById(R.id.rl_setlocation);
        iv_close_icon = findViewById(R.id.iv_close_icon);
        rv_location_names = findViewById(R.id.rv_location_names);
        // Nearby place suggestions scroll sideways; this list and the location banner are shown
        // one at a time.
        rv_location_names.setLayoutManager(new LinearLayoutManager(NewPostActivity.this, RecyclerView.HORIZONTAL, false));
    }


    /**
     * Tapping the single image preview in image mode hands the file list and trimmed caption to
     * the image delete screen and finishes this one; onCreate rebuilds the draft when started
     * again with the filesArrayFromList and postText extras.
     */
    private void clickListeners() {
        mPostImage.setOnClickListener(view -> {
            if (mUploadingType == "image") {
                previousStrin = mImageTextEdt.getText().toString().trim();
                Intent intent = new Intent(NewPostActivity.this, DeleteSelectedNewPostImages.class);
                intent.putExtra("filesArray", filesArray);
                intent.putExtra("postText", previousStrin);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Fills the location banner from a nearby place and stores its name and coordinates for
     * upload, then swaps the suggestions list for the banner.
     */
    @Override
    public void getSelectedLocation(NearByPlacesModel nearByPlacesModel) {
        tv_location_name.setText("" + nearByPlacesModel.getLocationName());
        tv_location_address.setText("" + nearByPlacesModel.getFullAddress());
        currentLocation = nearByPlacesModel.getLocationName();
        liveLat = nearByPlacesModel.getLocationLat();
        liveLong = nearByPlacesModel.getLocationLong();
        rl_setlocation.setVisibility(View.VISIBLE);
        rv_location_names.setVisibility(View.GONE);
    }

    // local storage intent results handling
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        pollDetailsViewSection.setVisibility(View.GONE);
        // location
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i(TAG, "Place: " + place.getName() + ", " + place.getId());
                tv_location_name.setText("" + place.getName());
                liveLat = place.getLatLng().latitude;
                liveLong = place.getLatLng().longitude;
                currentLocation = place.getName();
                Utils.getCompleteAddress(this, place.getLatLng().latitude, place.getLatLng().longitude);
                tv_location_address.setText("" + place.getAddress());
                rl_setlocation.setVisibility(View.VISIBLE);
                rv_location_names.setVisibility(View.GONE);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i(TAG, status.getStatusMessage());
            }
        }
        // crop
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri filepath = result.getUri();
            Intent intent = new Intent(NewPostActivity.this, ImageFilterActivity.class);
            intent.putExtra("imageURL", filepath.getPath());
            Constants.TYPE = 1;
            startActivityForResult(intent, 5);
            return;
        }
        // video thumbnail selection
        if (requestCode == 112) {
            mImageTextEdt.setVisibility(View.VISIBLE);
            filesArray.clear();
            succss_post.setSelected(true);
            String path = data.getStringExtra("videoPath");
            String imagepath = data.getStringExtra("imagePath");
            System.out.println("====videoPath==" + path + "===imagepath===" + imagepath);
            mPostImageLayout.setVisibility(View.VISIBLE);
            mPostTextLayout.setVisibility(View.GONE);
            mImageTextEdt.setText(previousStrin);

            twoImageLayout.setVisibility(View.GONE);
            mThreeImageLayout.setVisibility(View.GONE);

            mPostImage.setVisibility(View.GONE);
            mPost_video.setVisibility(View.VISIBLE);
            mPost_video.setImageURI(Uri.parse(imagepath));
            mVideoPlayerImage.setVisibility(View.VISIBLE);
            mUploadingType = "video";
            uploadFilePath = path;
            filesArray.add(path);
            Intent intent = new Intent(NewPostActivity.this, NewVideoPostActivity.class);
            intent.putExtra("videoURL", path);
            intent.putExtra("thumbnailURL", imagepath);
            startActivity(intent);
            finish();
            return;
        }
        //tagged friends
        if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                taggedFriends = (ArrayList<Integer>) data.getSerializableExtra("TaggedFriends");
                taggedFriendsNames = (ArrayList<String>) data.getSerializableExtra("TaggedFriendsNames");
                if (taggedFriendsNames.size() > 0) {
                    text_post_layout_tagged_persons.setVisibility(View.VISIBLE);
                    user_name_tagged_persons.setText(Html.fromHtml(PostUtils.getTaggedPeoplesNames(taggedFriendsNames)));
                    return;
                }
            }
        }
        //post settings view
        if (requestCode == 11) {
            if (data != null) {
                boolean isSettingsDone = data.getBooleanExtra("IsSettingsDone", false);
                if (isSettingsDone) {
                    postPrivacy = data.getStringExtra("postPrivacy");
                    postValidity = data.getIntExtra("validity", 0);
                    privacy_post.setText(postPrivacy);

                    String updateSignature = data.getStringExtra("updateSignature");
                    if (updateSignature != null) {
                        updateSigniture(updateSignature);
                    }
                }
                Log.i(TAG, "onActivityResult: isSettingsDone " + isSettingsDone + " postPrivacy " + postPrivacy);
            }
            return;
        }
        // image filter result
        if (requestCode == 5) {
            if (data != null) {
                if (data.getStringExtra("from") != null && data.getStringExtra("from").equalsIgnoreCase("ImageFilter")) {
                    String imagePath = data.getStringExtra("imageURL");
                    // Switching from another mode to images drops the earlier files; in image mode
                    // the new image is appended.
                    if (!mUploadingType.equals("image")) {
                        filesArray.clear();
                    }
                    String uploadFilePath = Utils.getRealPathFromURI(Uri.parse(imagePath), getApplicationContext());
                    filesArray.add(uploadFilePath);

                    if (filesArray != null && filesArray.size() == 1) {
                        String pathImage = filesArray.get(0);//imagePath
                        mPostImage.setVisibility(View.VISIBLE);
                        mPost_video.setVisibility(View.GONE);
                        CropImage.activity(Uri.fromFile(new File(filesArray.get(0))))
                                .setInitialCropWindowPaddingRatio(0)
                                .start(this);


                    }
                } else {
                    if (!mUploadingType.equals("image")) {
                        filesArray.clear();
                    }
                    mPost_video.setVisibility(View.GONE);
                    mVideoPlayerImage.setVisibility(View.GONE);
                    mImageTextEdt.setVisibility(View.VISIBLE);
                    String uploadFilePath = Utils.getRealPathFromURI(Uri.parse(data.getStringExtra("imageURL")), getApplicationContext());
                    filesArray.add(uploadFilePath);
                    mPostImageLayout.setVisibility(View.VISIBLE);
                    mPostTextLayout.setVisibility(View.GONE);
                    mImageTextEdt.setText(previousStrin);
                    mUploadingType = "image";
                    if (filesArray != null && filesArray.size() == 1) {
                        // single image
                        Bitmap bitmap;
                        String pathImage = filesArray.get(0);//imagePath
                        mPostImage.setVisibility(View.VISIBLE);
                        mPost_video.setVisibility(View.GONE);
                        File imageFile = new File(filesArray.get(0));

//                compress images larger than about 40 MB
                        if ((imageFile.length() / 1024) > 40000) {
                            try {
                                showProgressDialog("Loading...");
                                File compressedImage = new Compressor(this)
                                        .setMaxWidth(612)
                                        .setMaxHeight(816)
                                        .setQuality(100)
                                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                        .compressToFile(imageFile);
                                // The progress dialog is dismissed when the compressor
                                // returns a path, or in the catch block when it throws.
                                if (compressedImage.getPath() != null)
                                    dismissProgress();
                                final BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = false;
                                bitmap = BitmapFactory.decodeFile(pathImage, options);
                                mPostImage.setImageBitmap(bitmap);

                            } catch (IOException e) {
                                e.printStackTrace();
                                dismissProgress();
                            }
                        } else {
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = false;
                            bitmap = BitmapFactory.decodeFile(pathImage, options);
                            mPostImage.setImageBitmap(bitmap);

                        }
                    } else if (filesArray.size() > 1) {
                        // more image
                        mUploadingType = "image";
                        succss_post.setSelected(true);
                        mPostImageLayout.setVisibility(View.VISIBLE);
                        mPostTextLayout.setVisibility(View.GONE);
                        mImageTextEdt.setText(previousStrin);
                        if (filesArray.size() == 2) {
                            showTwoImageLayout();
                        } else if (filesArray.size() == 3) {
                            showThreeImageLayout(false);
                        } else if (filesArray.size() > 3) {
                            showThreeImageLayout(true);
                        }
                    }
                }
            }
        }

        // Audio path returned by the audio gallery is appended to the list and switches the post
        // to audio mode.
        if (requestCode == 4) {
            if (data != null && data.hasExtra("AudioURL")) {
                String responseStr = data.getStringExtra("AudioURL");
                mUploadingType = "audio";
                filesArray.add(responseStr);
            }

        }
        // A video URL from this request is forwarded to the thumbnail screen, whose result comes
        // back under code 112.
        if (requestCode == 6) {
            if (data != null) {
                String responseStr = data.getStringExtra("videoURL");
                Intent intent = new Intent(NewPostActivity.this, ThumbnailList.class);
                intent.putExtra("videoPath", responseStr);
                startActivityForResult(intent, 112);
            }
        }
        // The video gallery returns its path under the imageURL key; the path then goes through
        // the length check before any thumbnail step.
        if (requestCode == 3) {
            String responseStr = data.getStringExtra("imageURL");
            if (responseStr != null) {
                videoPickHandling(responseStr);
            }
        }
//Result code of Multiple Files Selection from gallery
        if (requestCode == 12) {
            if (data != null && data.hasExtra("SelectedFiles")) {
                final ArrayList<String> selectedFiles = new ArrayList<>(data.getStringArrayListExtra("SelectedFiles"));
                setMultipleImagesUI(selectedFiles);
            }
        }
    }

    /**
     * Videos whose length passes the limit of 15 go on to thumbnail selection under code 112;
     * longer ones only show a dismissible snackbar that gives the limit as 15 minutes.
     */
    private void videoPickHandling(String responseStr) {
        if (Utils.getVideoFileLength(NewPostActivity.this, Uri.parse(responseStr)) <= 15) {
            Intent intent = new Intent(this, ThumbnailList.class);
            intent.putExtra("videoPath", responseStr);
            startActivityForResult(intent, 112);

        } else {
            final Snackbar snackbar = Snackbar.make(parantLayout, "Video length should be less than 15 mins", Snackbar.LENGTH_LONG);
            snackbar.setAction("CANCEL", v -> snackbar.dismiss());
            snackbar.show();
        }
    }

    /**
     * Saves the edited signature through the view model as a Signiture object, then asks for it
     * again so the Signature field and checkbox refresh.
     */
    private void updateSigniture(String updateSignature) {
        Signiture signature = new Signiture();
        signature.setSign(updateSignature);
        viewModel.updateSigniture(signature);
        getSignature();
    }

    /**
     * Requests the signature, and each emitted value is stored, the checkbox is revealed and
     * ticked, so a signature is added to the post unless the user unticks it.
     */
    private void getSignature() {
        viewModel.fetchSignature();
        viewModel.getSignature().observe(NewPostActivity.this, signature -> {
            this.signature = signature;
            allowSignature.setVisibility(View.VISIBLE);
            topViewAllowSignature.setVisibility(View.VISIBLE);
            allowSignature.setChecked(true);
        });
    }

    private void appendSignature(Signature signature) {
        mPostTextEdt.setText(signature.getSign());
    }


    /**
     * Decodes a Base64 string into a bitmap; any decoding failure returns null instead of
     * throwing.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }


    /**
     * Shows the first three files in the triple layout. With more than three files the counter
     * shows the rest, for example five files give "+2". Tapping the layout opens the delete screen
     * with the full list and caption.
     */
    private void showThreeImageLayout(boolean isShowCount) {
        mThreeImageLayout.setVisibility(View.VISIBLE);
        mPostImage.setVisibility(View.GONE);
        twoImageLayout.setVisibility(View.GONE);
        ImageView img1 = (ImageView) findViewById(R.id.post_img_31);
        ImageView img2 = (ImageView) findViewById(R.id.post_img_32);
        ImageView img3 = (ImageView) findViewById(R.id.post_img_33);
        TextView imageCountTv = findViewById(R.id.imageCountTv);
        if (isShowCount) {
            imageCountTv.setVisibility(View.VISIBLE);
            imageCountTv.setText("+" + (filesArray.size() - 3));
        } else {
            imageCountTv.setVisibility(View.GONE);
        }
        // Each file goes through compressedPath first, so a file over the size threshold is
        // decoded from its compressed copy instead.
        Bitmap bitmap1 = BitmapFactory.decodeFile(compressedPath(filesArray.get(0)), getBitMapIptions());
        Bitmap bitmap2 = BitmapFactory.decodeFile(compressedPath(filesArray.get(1)), getBitMapIptions());
        Bitmap bitmap3 = BitmapFactory.decodeFile(compressedPath(filesArray.get(2)), getBitMapIptions());
        img1.setImageBitmap(bitmap1);
        img2.setImageBitmap(bitmap2);
        img3.setImageBitmap(bitmap3);
        mThreeImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previousStrin = mImageTextEdt.getText().toString().trim();
                Intent intent = new Intent(NewPostActivity.this, DeleteSelectedNewPostImages.class);
                intent.putExtra("filesArray", filesArray);
                intent.putExtra("postText", previousStrin);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * RGB_565 uses 2 bytes per pixel instead of 4, halving preview memory at the cost of colour
     * depth, and dithering smooths the banding this causes.
     */
    private BitmapFactory.Options getBitMapIptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;
        return options;
    }

    /**
     * Returns the original path for files up to about 40 MB, the compressed copy's path above
     * that, and null if compression throws. The progress dialog is shown only while compressing.
     */
    public String compressedPath(String imagePath) {
        String saveFilePath = imagePath;
        File imageFile = new File(imagePath);
//                    compress images larger than about 40 MB
        if ((imageFile.length() / 1024) > 40000) {
            try {
                showProgressDialog("Loading...");
                File compressedImage = new Compressor(this)
                        .setMaxWidth(612)
                        .setMaxHeight(816)
                        .setQuality(100)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFile(imageFile);
                if (compressedImage.getPath() != null)
                    dismissProgress();
                saveFilePath = compressedImage.getPath();

            } catch (IOException e) {
                e.printStackTrace();
                dismissProgress();
                saveFilePath = null;
            }
        }
        return saveFilePath;
    }

    /**
     * Two-image version of the preview: both files pass the same size check and reduced-colour
     * decode, and tapping the pair opens the delete screen.
     */
    private void showTwoImageLayout() {
        mThreeImageLayout.setVisibility(View.GONE);
        mPostImage.setVisibility(View.GONE);
        twoImageLayout.setVisibility(View.VISIBLE);
        ImageView img1 = (ImageView) findViewById(R.id.post_img_21);
        ImageView img2 = (ImageView) findViewById(R.id.post_img_22);
        Bitmap bitmap1 = BitmapFactory.decodeFile(compressedPath(filesArray.get(0)), getBitMapIptions());
        Bitmap bitmap2 = BitmapFactory.decodeFile(compressedPath(filesArray.get(1)), getBitMapIptions());
        img1.setImageBitmap(bitmap1);
        img2.setImageBitmap(bitmap2);
        twoImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previousStrin = mImageTextEdt.getText().toString().trim();
                Intent intent = new Intent(NewPostActivity.this, DeleteSelectedNewPostImages.class);
                intent.putExtra("filesArray", filesArray);
                intent.putExtra("postText", previousStrin);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Opens the gallery in video mode under code 3. Files from another mode are cleared first, and
     * the typed text is saved to previousStrin so it can be written back later. The mode is set to
     * video even when permissions must first be requested.
     */
    public void getVideoFromGalley(View view) {
        if (filesArray.size() != 0 && !mUploadingType.equals("video")) {
            filesArray.clear();
        }
        pollDetailsViewSection.setVisibility(View.GONE);
        mUploadingType = "video";
        if (PermissionUtils.hasPermissions(NewPostActivity.this, PermissionUtils.PERMISSIONS)) {
            if (mPostTextEdt.getText().toString().trim() != null && mPostTextEdt.getText().toString().trim().length() > 0) {
                previousStrin = mPostTextEdt.getText().toString().trim();
            } else if (mImageTextEdt.getText().toString().trim() != null && mImageTextEdt.getText().toString().trim().length() > 0) {
                previousStrin = mImageTextEdt.getText().toString().trim();
            }
            Intent intent = new Intent(NewPostActivity.this, GalleyViewActivity.class);
            intent.putExtra("type", "video");
            startActivityForResult(intent, 3);
        } else {
            ActivityCompat.requestPermissions(NewPostActivity.this, PermissionUtils.PERMISSIONS, 101);
        }
    }

    /**
     * Opens the audio picker under code 4 when permissions are granted; the list and mode are
     * changed only when a result returns.
     */
    public void getAudioFromGalley(View view) {
        if (PermissionUtils.hasPermissions(NewPostActivity.this, PermissionUtils.PERMISSIONS)) {
            Intent intent = new Intent(NewPostActivity.this, CustomAudioGalleryActivity.class);
            startActivityForResult(intent, 4);
        } else {
            ActivityCompat.requestPermissions(NewPostActivity.this, PermissionUtils.PERMISSIONS, 101);
        }

    }

    /**
     * Each of the three create buttons replaces this screen with its own dedicated creation
     * screen, so the draft here is dropped without a prompt.
     */
    public void createPostCoolDeals(View view) {
        startActivity(new Intent(NewPostActivity.this, PostCoolDealActivityNew.class));
        finish();

    }

    public void creteAddaProduct(View view) {
        startActivity(new Intent(NewPostActivity.this, CreateNewProductActivity.class));
        finish();

    }

    public void createaOffer(View view) {
        startActivity(new Intent(NewPostActivity.this, CreateOfferActivity.class));
        finish();
    }

    /**
     * Opens the gallery in image mode under code 12. Existing images are kept when already in
     * image mode, so new picks are appended to them in setMultipleImagesUI.
     */
    public void getImageFromCustomGalley(View view) {
        if (filesArray.size() != 0 && !mUploadingType.equals("image")) {
            filesArray.clear();
        }
        pollDetailsViewSection.setVisibility(View.GONE);
        mUploadingType = "image";
        if (PermissionUtils.hasPermissions(NewPostActivity.this, PermissionUtils.PERMISSIONS)) {
            if (mPostTextEdt.getText().toString().trim() != null && mPostTextEdt.getText().toString().trim().length() > 0) {
                previousStrin = mPostTextEdt.getText().toString().trim();
            } else if (mImageTextEdt.getText().toString().trim() != null && mImageTextEdt.getText().toString().trim().length() > 0) {
                previousStrin = mImageTextEdt.getText().toString().trim();
            }
            Intent intent = new Intent(NewPostActivity.this, GalleyViewActivity.class);
            intent.putExtra("type", "image");
            startActivityForResult(intent, 12);
        } else {
            ActivityCompat.requestPermissions(NewPostActivity.this, PermissionUtils.PERMISSIONS, 101);
        }
    }

    /**
     * Switches to poll mode: both text boxes are emptied, the question goes in the main text box,
     * and only two choices show at first. The add buttons reveal the third and then the fourth
     * choice, one at a time.
     */
    public void createPolling(View view) {
        if (mPostTextEdt.getText().length() > 0) {
            mPostTextEdt.setText("");
        }
        if (mImageTextEdt.getText().length() > 0) {
            mImageTextEdt.setText("");
        }
        mPostImageLayout.setVisibility(View.GONE);
        pollDetailsViewSection.setVisibility(View.VISIBLE);

        mPostTextEdt.setHint("Ask a question...");
        mPostTextEdt.setVisibility(View.VISIBLE);
        mPostTextLayout.setVisibility(View.VISIBLE);
        mImageTextEdt.setVisibility(View.GONE);

        poll_choice_three.setVisibility(View.GONE);
        poll_choice_four.setVisibility(View.GONE);
        add_more_three.setVisibility(View.GONE);
        add_more_two.setOnClickListener(view1 -> {
            poll_choice_three.setVisibility(View.VISIBLE);
            add_more_three.setVisibility(View.VISIBLE);
            add_more_two.setVisibility(View.GONE);
        });
        add_more_three.setOnClickListener(v -> {
            poll_choice_four.setVisibility(View.VISIBLE);
            add_more_three.setVisibility(View.GONE);
        });
        poll_length_section.setOnClickListener(v -> {
            //set pop up to ask length of the poll
            datePickerDialog = new DatePickerDialog(NewPostActivity.this, (datePicker, year, month, day) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                poll_length_value.setText(updateDate("dd MMMM yyyy"));
                startDate = updateDate("yyyy-MM-dd");
                // kk gives hours 1 to 24, and 23 prints as "23", so the time part always reads
                // 23:59:59.
                String DATE_FORMAT = "kk:mm:ss";
                Date date = new Date();
                date.setHours(23);
                date.setMinutes(59);
                date.setSeconds(59);
                System.out.println(date);
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
                System.out.println(sdf.format(date));
                pollVoteValidity = startDate + " " + sdf.format(date);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Days before the current moment cannot be picked, so a poll cannot end in the past.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        });
        mUploadingType = "poll";
    }

    /**
     * Formats the shared calendar with an English locale, so month names in the label are English
     * whatever the device language.
     */
    private String updateDate(String FORMAT) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT, new Locale("en", "UK"));
        return simpleDateFormat.format(calendar.getTime());
    }


    /**
     * Reads the question and up to four choices, adding only non-empty choices to pollOptions in
     * box order. Each choice is Java-escaped first, so a typed double quote becomes a backslash
     * and quote, and a line break becomes the two characters backslash and n.
     */
    public void createPoll() {
        pollOptions.clear();
        if (!TextUtils.isEmpty(mPostTextEdt.getText().toString()))
            pollQuestion = mPostTextEdt.getText().toString().trim();

        if (!TextUtils.isEmpty(poll_choice_one.getText().toString())) {
            pollOptionOne = poll_choice_one.getText().toString().trim();
            Log.v("Alex", "choice one " + pollOptionOne);
            pollOptionOne = StringEscapeUtils.escapeJava(pollOptionOne);
            pollOptions.add(pollOptionOne);
        }

        if (!TextUtils.isEmpty(poll_choice_two.getText().toString())) {
            pollOptionTwo = poll_choice_two.getText().toString().trim();
            pollOptionTwo = StringEscapeUtils.escapeJava(pollOptionTwo);
            pollOptions.add(pollOptionTwo);
        }
        if (!TextUtils.isEmpty(poll_choice_three.getText().toString())) {
            pollOptionThree = poll_choice_three.getText().toString().trim();
            pollOptionThree = StringEscapeUtils.escapeJava(pollOptionThree);
            pollOptions.add(pollOptionThree);
        }
        if (!TextUtils.isEmpty(poll_choice_four.getText().toString())) {
            pollOptionFour = poll_choice_four.getText().toString().trim();
            pollOptionFour = StringEscapeUtils.escapeJava(pollOptionFour);
            pollOptions.add(pollOptionFour);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Outside poll mode, returning with no files puts the screen back into text mode; a poll
        // in progress is left alone.
        if (mPostTextEdt != null && !mUploadingType.equals("poll")) {
            if (filesArray != null) {
                if (filesArray.size() == 0) {
                    enableTextPost();
                }
            }
        }

        // Reapplies the tagged names banner, since the tagging screen may have changed the list
        // while this screen was hidden.
        if (taggedFriendsNames.size() > 0) {
            text_post_layout_tagged_persons.setVisibility(View.VISIBLE);

            user_name_tagged_persons.setText(Html.fromHtml(PostUtils.getTaggedPeoplesNames(taggedFriendsNames)));
        }

        // Requests the signature again on every resume, so a signature changed elsewhere is picked
        // up.
        getSignature();
    }

    /**
     * Resets to plain text mode. The text box is cleared only when coming from another mode, so
     * text typed in text mode survives onResume. Any shared EXTRA_TEXT is then loaded into the
     * hidden caption box and, through getIntentExtraText, into previousStrin.
     */
    public void enableTextPost() {
        if (!mUploadingType.equals("text")) {
            mPostTextEdt.setHint("What you want to share ?");
            mPostTextEdt.setText("");
        }
        mUploadingType = "text";
        mPostImageLayout.setVisibility(View.GONE);
        pollDetailsViewSection.setVisibility(View.GONE);
        if (mImageTextEdt.getText().length() > 0) {
            mImageTextEdt.setText("");
        }
        mImageTextEdt.setVisibility(View.GONE);
        mPostTextLayout.setVisibility(View.VISIBLE);
        succss_post.setSelected(false);
        mPostTextEdt.setCursorVisible(true);
        try {
            String text = getIntentExtraText(getIntent());
            mImageTextEdt.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Button version of the text switch: typed text from either box, with the text box taking
     * priority, moves into the text box instead of being cleared, and the caption box is emptied
     * and hidden.
     */
    public void enableTextPost(View view) {
        mUploadingType = "text";
        mPostTextEdt.setHint("What you want to share ?");
        if (mPostTextEdt.getText().toString().trim() != null && mPostTextEdt.getText().toString().trim().length() > 0) {
            previousStrin = mPostTextEdt.getText().toString().trim();
        } else if (mImageTextEdt.getText().toString().trim() != null && mImageTextEdt.getText().toString().trim().length() > 0) {
            previousStrin = mImageTextEdt.getText().toString().trim();
        }

        if (previousStrin != null) {
            mPostTextEdt.setText(previousStrin);
        } else if (mPostTextEdt.getText().length() > 0) {
            mPostTextEdt.setText("");
        }

        mPostImageLayout.setVisibility(View.GONE);
        pollDetailsViewSection.setVisibility(View.GONE);

        mImageTextEdt.setText("");
        mImageTextEdt.setVisibility(View.GONE);
        mPostTextLayout.setVisibility(View.VISIBLE);
        succss_post.setSelected(false);
        try {
            String text = getIntentExtraText(getIntent());
            mImageTextEdt.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the network first, then validates by mode: image, video and audio need at least one
     * file, text needs non-blank text, and a poll needs a question plus the first two options. For
     * example, a poll with a question and option one but an empty option two shows the error on
     * the second box, focuses it, and sends nothing.
     */
    public void sendNewPost(View view) {

        if (Utility.isNetworkAvailable(getApplicationContext())) {
            if (mUploadingType.equals("image")) {
                if (filesArray.size() == 0) {
                    final Snackbar snackbar = Snackbar.make(parantLayout, "Please add Image to Post", Snackbar.LENGTH_LONG);
                    snackbar.setAction("CANCEL", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snackbar.dismiss();
                        }
                    });
                    snackbar.show();
                    return;
                } else {
                    uploadFileToServer(filesArray, mUploadingType);
                }
            } else if (mUploadingType.equals("poll")) {
                if (mPostTextEdt.getText().toString().trim().length() == 0) {
                    mPostTextEdt.setError("Question should not be empty");
                    Toast.makeText(this, "Question should not be empty", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // createPoll must run before the option checks, because the checks read the
                    // fields it fills.
                    createPoll();
                    if (pollOptionOne.length() == 0) {
                        poll_choice_one.setError("Please enter Option1");
                        poll_choice_one.requestFocus();
                        return;
                    } else if (pollOptionTwo.length() == 0) {
                        poll_choice_two.setError("Please enter Option2");
                        poll_choice_two.requestFocus();
                        return;
                    } else {
                        uploadFileToServer(new ArrayList<>(), mUploadingType);
                    }
                }
            } else if (mUploadingType.equals("text")) {
                if (mPostTextEdt.getText().toString().trim().length() == 0) {
                    mPostTextEdt.setError("Please type something to post");
                    return;
                } else {
                    uploadFileToServer(new ArrayList<>(), "text");
                }
            } else if (mUploadingType.equals("video")) {
                if (filesArray.size() == 0) {
                    final Snackbar snackbar = Snackbar.make(parantLayout, "Please add Video to Post", Snackbar.LENGTH_LONG);
                    snackbar.setAction("CANCEL", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snackbar.dismiss();
                        }
                    });
                    snackbar.show();
                    return;
                } else {
                    uploadFileToServer(filesArray, mUploadingType);
                }

            } else if (mUploadingType.equalsIgnoreCase("audio")) {
                if (filesArray.size() == 0) {
                    final Snackbar snackbar = Snackbar.make(parantLayout, "Please add Audio to Post", Snackbar.LENGTH_LONG);
                    snackbar.setAction("CANCEL", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snackbar.dismiss();
                        }
                    });
                    snackbar.show();
                    return;
                } else {
                    uploadFileToServer(filesArray, mUploadingType);
                }

            }
        } else {
            final Snackbar snackbar = Snackbar.make(parantLayout, "No Network Available.", Snackbar.LENGTH_LONG);
            snackbar.setAction("CANCEL", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });

            snackbar.show();
            return;
        }

    }

    public void closePostScreen(View view) {
        if (mPostTextEdt != null && mPostTextEdt.length() > 0 || filesArray.size() > 0 || mImageTextEdt != null && mImageTextEdt.length() > 0) {
            closePost();
        } else {
            finish();
        }
    }


    public void openPostSettingsScreen(View view) {
        Intent intent = new Intent(this, PostSettingsActivity.class);
        intent.putExtra("postPrivacy", postPrivacy);
        if (signature != null) {
            intent.putExtra("postSignature", signature.getSign());
        }
        startActivityForResult(intent, 11);
        previousStrin = mImageTextEdt.getText().toString().trim();

    }

    public void getLocation(View view) {
    }

    public void getTagFriends(View view) {
        previousStrin = mImageTextEdt.getText().toString().trim();
        startActivityForResult(new Intent(this, TagFriendsActivity.class).putExtra("taggedFriends", taggedFriends), 7);
    }

    // open places suggestions
    public void openLocationSuggesstionsView(View view) {

        SearchPlacesFragment searchPlacesFragment = SearchPlacesFragment.newInstance(nearByPlacesModel -> {
            tv_location_name.setText("" + nearByPlacesModel.getLocationName());
            liveLat = nearByPlacesModel.getLocationLat();
            liveLong = nearByPlacesModel.getLocationLong();
            currentLocation = nearByPlacesModel.getLocationName();
            tv_location_address.setText("");
            if (!TextUtils.isEmpty(nearByPlacesModel.getFullAddress()))
                tv_location_address.setText("" + nearByPlacesModel.getFullAddress());
            rl_setlocation.setVisibility(View.VISIBLE);
            rv_location_names.setVisibility(View.GONE);

        });
        searchPlacesFragment.show(getSupportFragmentManager(), SearchPlacesFragment.class.getName());
    }

    public void openTagFriendsScreen(View view) {
        previousStrin = mImageTextEdt.getText().toString().trim();
        startActivityForResult(new Intent(this, TagFriendsActivity.class).putExtra("taggedFriends", taggedFriends), 7);
    }

    /**
     * Maps the settings index to an expiry string: 1 adds five minutes, 2 one hour, 3 twenty-four
     * hours, 4 six months and 5 one year. 0 and any other value give an empty string.
     */
    String getPostValidity(int postValidity) {
        switch (postValidity) {
            case 0:
                return "";
            case 1:
                return Utils.addMinsToDate(5);
            case 2:
                return Utils.addHoursToDate(1);
            case 3:
                return Utils.addHoursToDate(24);
            case 4:
                return Utils.addMonthsToDate(6);
            case 5:
                return Utils.addyearsToDate(1);
        }
        return "";
    }


    /**
     * Builds the post model and starts the upload service with the given files under
     * "POST_CREATE", then closes the screen. Coordinates are sent as strings, so an unset location
     * is sent as "0.0".
     */
    private void uploadFileToServer(final ArrayList<String> filesArrayList, final String UploadingType) {
        final String message = mPostTextEdt.getText().toString().trim();

        if (UploadingType != null && UploadingType.equalsIgnoreCase("poll")) {
            String postMessage = pollQuestion;
            CreatePostModel createPostModel = new CreatePostModel();
            createPostModel.setPostTest(postMessage);
            // A poll uses its end-of-day date when one was picked; a value shorter than five
            // characters, or none, falls back to the settings validity.
            if (pollVoteValidity != null && pollVoteValidity.length() >= 5) {
                createPostModel.setPostValidity(pollVoteValidity);
            } else createPostModel.setPostValidity(getPostValidity(postValidity));
            createPostModel.setCommentable(true);
            createPostModel.setLatitude("" + liveLat);
            createPostModel.setLangitude("" + liveLong);
            createPostModel.setLocationName(currentLocation);
            createPostModel.setTagPeoples(taggedFriends);
            createPostModel.setVisibility(postPrivacy.toLowerCase());
            createPostModel.setPostType(UploadingType);
            createPostModel.setOptions(pollOptions);
            createPostModel.setUserMentioning(Utils.parseMentionUsersFormat(pollQuestion, hashMap));
            Utils.getInstance().startFileUploadService(filesArrayList, getApplicationContext(), createPostModel, "POST_CREATE");
            finish();
        } else {
            // Media posts take their text from the caption box and text posts from the main box;
            // the text is Java-escaped before the signature is added and before mentions are
            // parsed.
            String postMessage = (UploadingType != null && !UploadingType.equalsIgnoreCase("text")) ? mImageTextEdt.getText().toString().trim() : message;
            postMessage = StringEscapeUtils.escapeJava(postMessage);
            CreatePostModel createPostModel = new CreatePostModel();
            // The signature is added after a line break only when one exists and the checkbox is
            // ticked.
            if (signature != null && signature.getSign() != null && allowSignature.isChecked()) {
                createPostModel.setPostTest(postMessage + "\n" + signature.getSign());
            } else {
                createPostModel.setPostTest(postMessage);
            }
            createPostModel.setPostValidity(getPostValidity(postValidity));
            createPostModel.setCommentable(true);
            createPostModel.setLatitude("" + liveLat);
            createPostModel.setLangitude("" + liveLong);
            createPostModel.setLocationName(currentLocation);
            createPostModel.setTagPeoples(taggedFriends);
            createPostModel.setVisibility(postPrivacy.toLowerCase());
            createPostModel.setPostType(UploadingType);
            createPostModel.setUserMentioning(Utils.parseMentionUsersFormat(postMessage, hashMap));
            Utils.getInstance().startFileUploadService(filesArrayList, getApplicationContext(), createPostModel, "POST_CREATE");
            finish();
        }


    }

    // ---------------handling content shared from other apps------------------------------------------------------------------------------


    void handleSendText(Intent intent) {
        mPostTextEdt.setText(getIntentExtraText(intent));
        mUploadingType = "text";
    }

    /**
     * Returns the shared EXTRA_TEXT, or an empty string when there is none. Found text is also
     * stored in previousStrin, so later caption restores reuse it.
     */
    private String getIntentExtraText(Intent intent) {
        String stringExtra = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (stringExtra != null) {
            previousStrin = stringExtra;
            return stringExtra;
        }
        return "";
    }

    /**
     * The shared image's URI is resolved to a file path asynchronously, and the screen closes if
     * no path can be found; a single path is shown through the same preview code as gallery picks.
     */
    void handleSendImage(Intent intent) {
        mImageTextEdt.setText(getIntentExtraText(intent));
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri != null) {
            // Update UI to reflect image being shared
            Utils.getInstance().getFilePath(this, uri, new IGetFilePath() {
                @Override
                public void onSuccess(String filePath) {
                    if (filePath != null && !filePath.isEmpty()) {
                        ArrayList<String> filePaths = new ArrayList<>();
                        filePaths.add(filePath);
                        setMultipleImagesUI(filePaths);
                    } else finish();
                }
            });

        }
    }

    /**
     * A shared video is length-checked like a gallery video; if its path cannot be resolved the
     * screen closes.
     */
    void handleSendVideo(Intent intent) {
        mImageTextEdt.setText(getIntentExtraText(intent));
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        Utils.getInstance().getFilePath(this, uri, filePath -> {
            if (filePath != null && !filePath.isEmpty()) {
                videoPickHandling(filePath);
            } else finish();
        });
    }

    /**
     * Shared images are resolved to paths together, and the whole list is shown through the
     * multi-image preview.
     */
    void handleSendMultipleImages(Intent intent) {
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (imageUris != null) {
            // Update UI to reflect multiple images being shared
            Utils.getInstance().getMultipleFilePaths(activity(), imageUris, filePaths -> setMultipleImagesUI(filePaths));
        }
    }

    /**
     * Adds the paths to filesArray, clearing it first unless already in image mode, then switches
     * to image mode and picks the single, two or three-image preview by list size. An empty or
     * null list changes nothing.
     */
    private void setMultipleImagesUI(List<String> stringArrayListExtra) {
        if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
            mPost_video.setVisibility(View.GONE);
            mVideoPlayerImage.setVisibility(View.GONE);
            mImageTextEdt.setVisibility(View.VISIBLE);
            mImageTextEdt.setText(previousStrin);
            if (!mUploadingType.equals("image")) {
                filesArray.clear();
            }
            filesArray.addAll(stringArrayListExtra);
            if (filesArray != null) {
                mUploadingType = "image";
                succss_post.setSelected(true);
                mPostImageLayout.setVisibility(View.VISIBLE);
                mPostTextLayout.setVisibility(View.GONE);
                if (filesArray.size() == 1) {
                    // single image
                    String pathImage = filesArray.get(0);//imagePath
                    // Default options decode the single preview at full resolution, unlike the
                    // reduced-colour decodes used for multi-image previews.
                    Bitmap bitmap = BitmapFactory.decodeFile(pathImage, new BitmapFactory.Options());
                    mPostImage.setVisibility(View.VISIBLE);
                    mPost_video.setVisibility(View.GONE);
                    mPostImage.setImageBitmap(bitmap);
                    mVideoPlayerImage.setVisibility(View.GONE);
                    uploadFilePath = Utils.getRealPathFromURI(Uri.parse(pathImage), getApplicationContext());
                    File imageFile = new File(uploadFilePath);
                    mUploadingType = "image";
                } else if (filesArray.size() == 2) {
                    // more image
                    showTwoImageLayout();
                } else if (filesArray.size() == 3) {
                    // more image
                    showThreeImageLayout(false);
                } else if (filesArray.size() > 3) {
                    showThreeImageLayout(true);
                }
            }
        }
    }

    @Override
    public void onHashTagClicked(String hashTag) {

    }
}
