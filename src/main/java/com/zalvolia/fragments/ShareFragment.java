/*
 * Lets the user re-share an existing post. It shows a preview of that post and a text box for the
 * user's own message. The post model arrives serialized in the fragment arguments through
 * newInstance, is read back in onCreate and is rendered by setUp from onCreateView. Tapping share
 * sends a Retrofit request with the message and the post ID under the user's bearer token. On
 * success it shows a toast, broadcasts "RefreshPage" and finishes the host activity.
 */
package com.zalvolia.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.databinding.FragmentShareBinding;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareFragment extends Fragment {
    /**
     * Argument key for the serialized post model.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Post being shared. It stays null unless arguments were supplied, and setUp dereferences it
     * without a check, so the fragment must be created through newInstance.
     */
    private Datum postModel;

    /**
     * Created on first use in showProgressDialog and reused for later shares.
     */
    private ProgressDialog progressDialog;


    private FragmentShareBinding shareBinding;

    public ShareFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the Datum as a Serializable in the arguments bundle, so the fragment can be recreated
     * with the same post.
     */
    public static ShareFragment newInstance(Datum datum) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, datum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            postModel = (Datum) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setUp runs before the root is returned, so the preview is fully populated when the view
        // first appears.
        shareBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_share, container, false);
        setUp();
        return shareBinding.getRoot();
    }

    private void setUp() {

        // The current user's avatar is shown beside the message box. A null URL falls back to the
        // empty-profile drawable.
        if (ProfileUtils.getProfilePicURL() != null) {
            shareBinding.ivUserImage.setImageURI(Uri.parse(ProfileUtils.getProfilePicURL()));
        } else {
            shareBinding.ivUserImage.setImageResource(R.drawable.ic_empty_prifile_pic);
        }

        if (postModel.getPostedUser().getImage() != null) {
            shareBinding.postedUSerImg.setImageURI(Uri.parse(postModel.getPostedUser().getImage()));
        } else {
            shareBinding.postedUSerImg.setImageResource(R.drawable.ic_empty_prifile_pic);
        }

        shareBinding.postedUserNameTv.setText(postModel.getPostedUser().getFullName());

        // Post type is compared case-insensitively against "text", "image" and "video". Any other
        // type shows only the poster's name and photo.
        if (postModel.getPostType().equalsIgnoreCase("text")) {
            shareBinding.postTextTv.setVisibility(View.VISIBLE);
            shareBinding.postTextTv.setText(postModel.getText());

        } else if (postModel.getPostType().equalsIgnoreCase("image")) {


            // Exactly one media item uses the single-image layout, with the caption under the
            // image. Any other count, including zero, uses the multi-image row. For example, three
            // items add three new image views, and zero items add none.
            if (postModel.getPostMedia().size() == 1) {
                shareBinding.singleImageLayout.setVisibility(View.VISIBLE);
                shareBinding.imagePostTextTv.setText(postModel.getText());

                Glide.with(getActivity()).load(postModel.getPostMedia().get(0).getUrl()).into(shareBinding.postedImage);
            } else {
                shareBinding.multipleImagesLayout.setVisibility(View.VISIBLE);
                shareBinding.postTextTv.setVisibility(View.VISIBLE);
                shareBinding.postTextTv.setText(postModel.getText());

                for (int i = 0; i < postModel.getPostMedia().size(); i++) {
                    ImageView postedImage = new ImageView(getActivity());
                    // Sizes are raw pixels (200 by 200, margins left 0, top 5, right 5, bottom 5),
                    // so thumbnails look smaller on denser screens.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 200);
                    layoutParams.setMargins(0, 5, 5, 5);
                    postedImage.setLayoutParams(layoutParams);
                    postedImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(getActivity()).load(postModel.getPostMedia().get(i).getUrl()).into(postedImage);
                    shareBinding.multipleImagesLayout.addView(postedImage);
                }
            }
        } else if (postModel.getPostType().equalsIgnoreCase("video")) {
            // Video posts reuse the single-image layout, show the play overlay icon and load the
            // first media URL as a still image.
            shareBinding.singleImageLayout.setVisibility(View.VISIBLE);
            shareBinding.imagePostTextTv.setText(postModel.getText());
            shareBinding.videoPlayImg.setVisibility(View.VISIBLE);
            // Video Post type show the image.
            Glide.with(getActivity()).load(postModel.getPostMedia().get(0).getUrl()).into(shareBinding.postedImage);
        }

        shareBinding.closeShareScreen.setOnClickListener(view -> {
            // Closing finishes the whole host activity, not just this fragment.
            getActivity().finish();
        });
        shareBinding.sharePost.setOnClickListener(view -> {

            sharePost();
        });

    }

    /**
     * The request body is a map serialized by Retrofit. The message is trimmed, so text made only
     * of spaces is sent as an empty string.
     */
    private void sharePost() {

        String postText = shareBinding.postEdt.getText().toString().trim();

        ApiInterface apiInterface = APIClient.getAPIService();

        HashMap<String, Object> params = new HashMap<>();

        // Besides the text, it always sends the original post ID, public visibility, an empty
        // tag_people list and is_commentable true.
        params.put("text", postText);
        params.put("postId", postModel.getId());
        params.put("visible", "public");
        List<String> tagPeople = new ArrayList<>();
        params.put("tag_people", tagPeople);
        params.put("is_commentable", true);

        // The dialog is shown before the call is queued, and both callbacks dismiss it, so it
        // closes whatever the outcome.
        showProgressDialog("Sharing your post..");
        // Sends the access token from PrefUtils prefixed with "Bearer " and passes
        // "application/json" as the content type argument.
        Call<Object> sharePostCall = apiInterface.shareThePost("Bearer " +
                PrefUtils.getInstance().getUserAccessToken(), params, "application/json");

        sharePostCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                dismissProgress();
                // A non-2xx response only closes the dialog; no message is shown and the screen
                // stays open.
                if (response.isSuccessful()) {
                    Toast.makeText(getActivity(), "Post shared Successfully", Toast.LENGTH_SHORT).show();
                    // Broadcasts the plain "RefreshPage" action before finishing the activity, so
                    // other screens can reload their data.
                    getActivity().sendBroadcast(new Intent("RefreshPage"));
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                // Network or conversion failures also only close the dialog, leaving the typed
                // text in place for another try.
                dismissProgress();
            }
        });
    }

    /**
     * The dialog is non-cancelable and indeterminate, so the user cannot dismiss it while the
     * request is in flight.
     */
    private void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    private void dismissProgress() {
        // Guards against dismissing a dialog that was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
