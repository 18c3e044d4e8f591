/*
 * Runs a screen for composing a video post. It takes a video path and a thumbnail from the
 * launching intent and shows the thumbnail. The user writes text with @mentions and hashtags, tags
 * friends, picks a location and sets privacy, validity and signature. Child screens return their
 * results through onActivityResult under request codes 7 (tagging), 11 (settings) and 112 (cover).
 * Mention suggestions come from ProfileViewModel, and each result list is also folded into a map
 * from lowercase "@username" to user id, which resolves mentions in the text at post time. Post
 * builds a CreatePostModel from the collected fields, hands it with the one-element file list to
 * the upload service and closes the screen.
 */
package com.zalvolia.NewPost;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.NearByPlacesModel;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.viewmodels.model.Signature;
import com.zalvolia.cg_notification_chat.viewmodels.model.Signiture;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.customclasses.mentions.UserMentionAdapter;
import com.zalvolia.databinding.VideoPostViewBinding;
import com.zalvolia.modelclasses.CreatePostModel;
import com.zalvolia.modelclasses.User;
import com.zalvolia.modelclasses.VideoCategoryList;
import com.zalvolia.ui.createpost.SearchPlacesFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewVideoPostActivity extends AppCompatActivity {

 /**
  * postPrivacy starts as "Public" and is lowercased when sent; previousStrin receives the trimmed
  * post text each time a tagging or settings screen is opened.
  */
 private String videoURL ,thumbnailURL,postPrivacy="Public", previousStrin;
 private Set<String> usersMention;
 /**
  * Holds the validity option code from the settings screen; 0 means none chosen, which
  * getPostValidity turns into an empty string.
  */
 private int postValidity=0;
 /**
  * Both stay 0.0 until a place is picked, so a post without a location sends "0.0" for latitude
  * and longitude.
  */
 private double liveLat,liveLong;
    private String currentLocation;
 /**
  * Passed unchanged to the upload service as the files of the post.
  */
 private ArrayList<String> filesArray=new ArrayList<>();
 /**
  * Tagged user ids, replaced as a whole by each tagging result and sent back to the tagging screen
  * every time it opens.
  */
 private ArrayList<Integer> taggedFriends=new ArrayList<>();
 private ArrayList<String>  taggedFriendsNames;
 HashMap<String, String> hashMap;

    private VideoPostViewBinding binding;
    private Signature signature;
    private ProfileViewModel viewModel;
    private ArrayAdapter<User> defaultMentionAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate inflates the layout, and initViews then sets it again through data binding, so
        // the bound views are the ones that receive listeners and data.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_post_view);
        initViews();
    }

    private void initViews() {
        binding = (VideoPostViewBinding) DataBindingUtil.setContentView(this, R.layout.video_post_view);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);

        hashMap = new HashMap<>();
        usersMention = new ArraySet<>();
        filesArray.clear();
        // The location names list scrolls horizontally.
        binding.rvLocationNames.setLayoutManager(new LinearLayoutManager(NewVideoPostActivity.this, LinearLayoutManager.HORIZONTAL, false));


        // Must run after the binding exists, because it loads the thumbnail into a bound view and
        // attaches the click listeners.
        getIntentsData();

        defaultMentionAdapter = new UserMentionAdapter(this);
        binding.postEdt.setMentionAdapter(defaultMentionAdapter);
        binding.postEdt.setHashtagEnabled(true);
        binding.postEdt.setHyperlinkEnabled(false);
        binding.postEdt.setMentionEnabled(true);
        binding.postEdt.setMentionColor(Color.parseColor("#414eea"));
        binding.postEdt.setHashtagColor(Color.parseColor("#414eea"));
        // Every change to the text after "@" starts a user search; the results arrive through the
        // getMentionUsers observer below.
        binding.postEdt.setMentionTextChangedListener((view, s) -> viewModel.getSearchResults(s.toString()));

        binding.postEdt.setOnHashtagClickListener((view, s) -> Logger.d("hash_tag", "" + s));
        binding.postEdt.setOnItemClickListener((view,view1,i,index) -> {

        });

        // The suggestion adapter is refreshed first, and the map build below runs only when a list
        // was delivered.
        viewModel.getMentionUsers().observe(this,users -> {
            if (defaultMentionAdapter != null) {
                defaultMentionAdapter.clear();
                defaultMentionAdapter.addAll(users);
                defaultMentionAdapter.notifyDataSetChanged();
            }
            if (users == null) return;
            // Map "@username" to user id so mentions can be resolved when posting
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                for (User user : users) {
                    if (!TextUtils.isEmpty(user.getUsername()))
                        hashMap.put("@"+(user.getUsername()).toLowerCase(),""+user.getId());
                }
                emitter.onNext(true);
                emitter.onComplete();
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(flag -> {

                    });

        });
    }


    private void getIntentsData() {
        if (getIntent() != null){
            // An extra overwrites its field only when present; otherwise the field keeps its
            // value, and the thumbnail load and click wiring below still run.
            if (getIntent().getStringExtra("videoURL") != null ){
                videoURL=getIntent().getStringExtra("videoURL");
            }

            if (getIntent().getStringExtra("thumbnailURL") != null ){
                thumbnailURL=getIntent().getStringExtra("thumbnailURL");
            }
        }
        loadThumbnailImage();
        clickListeners();
    }

    private void loadThumbnailImage() {
        try {
            // Memory and disk caching are both off, so every call decodes the image again instead
            // of showing a cached copy of an earlier thumbnail.
            Glide.with(getApplicationContext()).load(thumbnailURL).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(binding.thumbnailImage);
              String videoURLfinal = videoURL;
             // Each call replaces the list that the Post button uploads with the current video path.
             filesArray.clear();
             filesArray.add(videoURLfinal);
            // The category list is requested again on every thumbnail load, including after a new
            // cover comes back from code 112.
            requestVideoCategory();
            ZalvoliaApplication.getInstance().thumbnailofVideo=Uri.parse(thumbnailURL);

        } catch (Exception e){

            e.printStackTrace();
        }
    }

    private void clickListeners() {

        // Opens the cover picker under code 112; its result replaces both the video path and the
        // thumbnail path.
        binding.iceditCoverPhone.setOnClickListener(view -> {
            Intent intent=new Intent(NewVideoPostActivity.this, ThumbnailList.class);
            intent.putExtra("videoPath",videoURL);
            intent.putExtra("thumbnailURL",thumbnailURL);
            startActivityForResult(intent,112);
        });

        binding.goBack.setOnClickListener(view -> onBackPressed());

        // Uploads whatever filesArray holds at tap time, as post type "video".
        binding.btPost.setOnClickListener(view -> uploadFileToServer(filesArray,"video"));
        binding.icMoreSettings.setOnClickListener(view -> openPostSettingsScreen(view));

    }
    @Override
    protected void onActivityResult(final  int requestCode,  int resultCode,   Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped here, so the cases below are reached only with
        // RESULT_OK.
        if(resultCode!= Activity.RESULT_OK){
            return;
        }
        switch (requestCode) {
            case 7:{
                // Both tagged lists are replaced; the names row is shown only when at least one
                // name came back, and it is not hidden again when the list is empty.
                taggedFriends = (ArrayList<Integer>) data.getSerializableExtra("TaggedFriends");
                taggedFriendsNames = (ArrayList<String>) data.getSerializableExtra("TaggedFriendsNames");
                if (taggedFriendsNames.size() > 0) {
                    binding.textPostLayoutTaggedPersons.setVisibility(View.VISIBLE);
                    binding.userNameTaggedPersons.setText(Html.fromHtml((PostUtils.getTaggedPeoplesNames(taggedFriendsNames))));
                }
                break;
            }
            case 11:{
                if (data!=null){
                    // Privacy, validity and signature are taken only when the settings screen
                    // flags IsSettingsDone; otherwise the earlier values stay.
                    boolean isSettingsDone = data.getBooleanExtra("IsSettingsDone", false);
                    if (isSettingsDone){
                        postPrivacy = data.getStringExtra("postPrivacy");
                        postValidity = data.getIntExtra("validity",0);
                        if (data.getStringExtra("updateSignature") != null) {
                            updateSigniture(data.getStringExtra("updateSignature"));
                        }
                    }
                    Log.i("NewPost", "onActivityResult: isSettingsDone "+isSettingsDone+" postPrivacy "+postPrivacy);
                }
                break;
            }
            case 112:{
                // Takes the new paths and reloads, which also replaces the single entry of
                // filesArray with the new video path.
                videoURL=data.getStringExtra("videoPath");
                thumbnailURL=data.getStringExtra("imagePath");
                loadThumbnailImage();
                break;
            }

            default:{

                break;
            }

        }
    }

    /**
     * Sends the new signature text through the view model and then fetches it again, so the stored
     * signature and its toggle show the update.
     */
    private void updateSigniture(String sign) {
        Signiture signiture = new Signiture();
        signiture.setSign(sign);
        viewModel.updateSigniture(signiture);
        getSignature();

    }

    /**
     * Fetches the signature and observes it. Each delivered value is stored and makes the
     * allow-signature toggle visible and checked, so by default posting appends it.
     */
    private void getSignature() {
        viewModel.fetchSignature();
        viewModel.getSignature().observe(this,signature -> {
            this.signature = signature;
            binding.allowSignature.setVisibility(View.VISIBLE);
            binding.topViewAllowSignature.setVisibility(View.VISIBLE);
            binding.allowSignature.setChecked(true);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the signature when the user returns from settings or
        // any other screen.
        getSignature();
    }

    ArrayList<VideoCategoryList> videoArrayCategoryLists = new ArrayList<>();
    private void requestVideoCategory() {
        // Sends the stored access token as a Bearer header with the arguments 0 and 100; a failed
        // call is ignored and leaves the lists as they were.
        APIClient.getAPIService().getVideoCategoryList("Bearer " + PrefUtils.getInstance().getUserAccessToken(), 0, 100).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response == null || !response.isSuccessful()) return;
                // The body arrives as a plain Object, so it is written back to JSON text with Gson
                // and then read with org.json.
                String str_response = new Gson().toJson(response.body());
                try {
                    JSONObject categoriesList = new JSONObject(str_response);
                    // Only a "success" status, in any letter case, is read. Each item gives a
                    // VideoCategoryList with id and name, and the name with a leading "#" goes
                    // into categoryList for the picker.
                    if (categoriesList.getString("status").equalsIgnoreCase("success")) {
                        JSONArray jsonArray = categoriesList.getJSONArray("data");
                        Log.d("NewVideoPost arr", "=arr=" + jsonArray);
                        videoArrayCategoryLists.clear();
                        for (int num = 0; num < jsonArray.length(); num++) {
                            VideoCategoryList category = new VideoCategoryList();
                            category.setId(jsonArray.getJSONObject(num).getInt("id"));
                            category.setName(jsonArray.getJSONObject(num).getString("name"));
                            videoArrayCategoryLists.add(category);
                            categoryList.add("#" + jsonArray.getJSONObject(num).getString("name"));
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });


    }

    private ArrayList<String> categoryList = new ArrayList<>();
    private VideoCategoryList selectedCategory = new VideoCategoryList();
    /**
     * Shows the given strings in a picker. The chosen string is displayed as it stands and matched
     * against the loaded categories without its first character, case-insensitively; for example
     * "#Music" matches a category named "music". The first match fills the shared
     * selectedCategory, and with no match that object keeps its earlier values.
     */
    private void loadCategotyData(final ArrayList<String> datalist) {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewVideoPostActivity.this);
        final ArrayAdapter categpryadapter = new ArrayAdapter(NewVideoPostActivity.this, R.layout.mytextview);
        categpryadapter.addAll(datalist);
        builder.setNegativeButton("cancel", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.setAdapter(categpryadapter, (dialogInterface, i) -> {
            String strName = (String) categpryadapter.getItem(i);
            binding.categoryValue.setText(strName);
            for (VideoCategoryList category : videoArrayCategoryLists) {
                if (strName.substring(1).equalsIgnoreCase(category.getName())) {
                    selectedCategory.setName(strName.substring(1));
                    selectedCategory.setId(category.getId());
                    break;
                }
            }
            dialogInterface.dismiss();
        });
        builder.show();
    }



















































    /**
     * Records the current text and opens the tagging screen under code 7 with the ids tagged so
     * far; it does the same as openTagFriendsScreen.
     */
    public void getTagFriends(View view) {
        previousStrin=binding.postEdt.getText().toString().trim();
        Intent intent=new Intent(NewVideoPostActivity.this, TagFriendsActivity.class);
        intent.putExtra("taggedFriends",taggedFriends);
        startActivityForResult(intent,7);
    }

    public void openTagFriendsScreen(View view) {
        previousStrin=binding.postEdt.getText().toString().trim();
        Intent intent = new Intent(NewVideoPostActivity.this, TagFriendsActivity.class);
        intent.putExtra("taggedFriends",taggedFriends);
        startActivityForResult(intent, 7);
    }

    /**
     * Passes the current privacy, and the signature if one was loaded, to the settings screen
     * under code 11.
     */
    public void openPostSettingsScreen(View view) {
        Intent intent = new Intent(NewVideoPostActivity.this, PostSettingsActivity.class);
        intent.putExtra("postPrivacy", postPrivacy);
        if (signature != null) {
            intent.putExtra("postSignature", signature.getSign());
        }
        startActivityForResult(intent, 11);
        previousStrin=binding.postEdt.getText().toString().trim();
    }

    private void uploadFileToServer(final ArrayList<String> filesArrayList, final String UploadingType) {
        // escapeJava turns control characters and quotes into escape sequences; a typed line
        // break, for example, becomes the two characters backslash and n.
        String postTest= StringEscapeUtils.escapeJava(binding.postEdt.getText().toString().trim());
        CreatePostModel createPostModel=new CreatePostModel();
        // The signature is appended after a real newline, unescaped, only when one is loaded and
        // the toggle is checked.
        createPostModel.setPostTest(signature != null && signature.getSign() != null && binding.allowSignature.isChecked()
                ? postTest + "\n" + signature.getSign() : postTest);
        createPostModel.setPostValidity(getPostValidity(postValidity));
        createPostModel.setCommentable(true);
        createPostModel.setLatitude(""+liveLat);
        createPostModel.setLangitude(""+liveLong);
        createPostModel.setLocationName(currentLocation);
        createPostModel.setTagPeoples(taggedFriends);
        createPostModel.setVisibility(postPrivacy.toLowerCase());
        createPostModel.setPostType(UploadingType);
        // Mentions are found in the escaped text and resolved to ids through hashMap, so only
        // users that appeared in a mention search can resolve.
        createPostModel.setUserMentioning(Utils.parseMentionUsersFormat(postTest, hashMap));
        Utils.getInstance().startFileUploadService(filesArrayList, getApplicationContext(),createPostModel,"POST_CREATE");
        // The screen closes right after handing off the upload and does not wait for any result.
        finish();
    }

    // Maps the validity option chosen in post settings to an expiry date string
    String  getPostValidity(int num){
        // Turns codes 1 to 5 into a date 5 minutes, 1 hour, 24 hours, 6 months or 1 year ahead;
        // for example 3 gives the date 24 hours ahead, while 0 or any other code gives "".
        switch (num) {

            case 1:{
                return Utils.addMinsToDate(5);
            }
            case 2:{
                return Utils.addHoursToDate(1);
            }
            case 3:{
                return Utils.addHoursToDate(24);
            }
            case 4:{
                return Utils.addMonthsToDate(6);
            }
            case 5:{
                return Utils.addyearsToDate(1);
            }

        }
        return "";
    }


    public void openLocationSuggesstionsView(View view) {
        // The picker callback stores the place's coordinates and name for the post. The address
        // field is cleared first, so a place without an address does not keep the previous one.
        // The chosen-location row is then shown and the suggestion list hidden.
        SearchPlacesFragment fragment = SearchPlacesFragment.newInstance((NearByPlacesModel nearByPlacesModel) -> {
            binding.tvLocationName.setText(""+nearByPlacesModel.getLocationName());
            liveLat = nearByPlacesModel.getLocationLat();
            liveLong = nearByPlacesModel.getLocationLong();
            currentLocation =  nearByPlacesModel.getLocationName();
            binding.tvLocationAddress.setText("");
           if (!TextUtils.isEmpty(nearByPlacesModel.getFullAddress())) binding.tvLocationAddress.setText(""+nearByPlacesModel.getFullAddress());
            binding.rlSetlocation.setVisibility(View.VISIBLE);
               binding.rvLocationNames.setVisibility(View.GONE);
        });

        fragment.show(getSupportFragmentManager(), SearchPlacesFragment.class.getName());
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the confirmation dialog.
        closePost();
    }

    /**
     * "Continue" only closes the dialog and keeps the draft; "Discard" closes it and finishes the
     * screen. Because the dialog is cancelable, the back key dismisses it as well.
     */
    public void closePost() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();
        // Clearing the dim flag leaves the compose screen undimmed behind the dialog.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        TextView dialogCancelTitleTv = (TextView) dialog.findViewById(R.id.custom_dialog_title_tv);
        TextView dialogOkTV = (TextView) dialog.findViewById(R.id.custom_dialog_ok_tv);
        TextView dialogCancelTV = (TextView) dialog.findViewById(R.id.custom_dialog_cancel_tv);
        dialogOkTV.setText("Continue");
        dialogCancelTV.setText("Discard");
        dialogCancelTitleTv.setText("Are you sure want to cancel ?");
        dialogOkTV.setOnClickListener(v -> dialog.dismiss());
        dialogCancelTV.setOnClickListener(v -> {
            dialog.dismiss(); finish();
        });
        dialog.show();
    } }
