/*
 * Shows, in a bottom sheet that opens fully expanded, the users who liked one post. The post id
 * comes from the fragment arguments read in onCreate. The first onCreateView inflates the layout
 * and starts one Retrofit request. Its response replaces likesList and attaches a LikesAdapter
 * that reads that same list. Tapping a name opens HelperActivity for that user and closes the
 * sheet, while the back image only closes it.
 */
package com.zalvolia.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.interfaces.APIConstants;
import com.zalvolia.modelclasses.LikesUsersModel;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.modelclasses.WhoLikesModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhoLikesFragment extends BottomSheetDialogFragment {

    /**
     * Kept across onCreateView calls, so the layout is inflated and the list fetched only once per
     * fragment instance.
     */
    private View mView;
    private RecyclerView whoLikesRv;
    private ImageView likesBackImg;
    /**
     * Both are read from the arguments in onCreate; postId becomes the id field of the request
     * body.
     */
    private int postId, adapterPosition;
    /**
     * Starts empty, so getItemCount returns zero until a successful response replaces it with the
     * server's list.
     */
    private List<LikesUsersModel> likesList = new ArrayList<>();

    /**
     * Sets no arguments, so callers must attach a Bundle with postid and itemposition before the
     * fragment is created, because onCreate reads it.
     */
    public static WhoLikesFragment newInstance() {
        return new WhoLikesFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet view is only looked up once the dialog is shown, so its behavior is configured
        // in the show listener.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            // With collapsing skipped and hiding allowed, dragging the sheet down dismisses it
            // instead of leaving it at its peek height.
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 for a missing key, so an absent postid requests post 0.
        postId = bundle.getInt("postid");
        adapterPosition=bundle.getInt("itemposition");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The style sets the enter and exit animations of the sheet's window.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_who_likes, container, false);
            whoLikesRv = mView.findViewById(R.id.likes_user_rv);
            likesBackImg = mView.findViewById(R.id.repliesBackImg);
            likesBackImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Runs only on the first inflation, so a re-created view reuses the earlier list
            // instead of fetching again.
            getWhoLikesList();

        }
        return mView;
    }

    private void getWhoLikesList() {
        // The request body holds the post id, like set to true and type post.
        HashMap<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("id", postId);
        jsonParams.put("like", true);
        jsonParams.put("type", "post");

        // The stored access token is sent as a Bearer credential, along with the JSON content type
        // from APIConstants.
        Call<WhoLikesModel> call = APIClient.getAPIService().getWhoLikesList("Bearer " + PrefUtils.getInstance().getUserAccessToken(), jsonParams, APIConstants.CONTENT_TYPE);
        call.enqueue(new Callback<WhoLikesModel>() {
            @Override
            public void onResponse(Call<WhoLikesModel> call, Response<WhoLikesModel> response) {
                if (response.isSuccessful()) {
                    WhoLikesModel whoLikesModel = response.body();
                    // Status is compared case-insensitively. On any other status, likesList keeps
                    // its previous contents, which are empty on the first load, and the adapter
                    // below shows those.
                    if (whoLikesModel.getStatus().equalsIgnoreCase("success")) {
                        likesList = whoLikesModel.getData();
                    }
                    // The adapter has no data of its own and reads the outer likesList, so it is
                    // attached only after the list has been replaced.
                    LikesAdapter likesAdapter = new LikesAdapter();
                    whoLikesRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    whoLikesRv.setAdapter(likesAdapter);
                }

            }

            @Override
            public void onFailure(Call<WhoLikesModel> call, Throwable t) {

            }
        });
    }

    /**
     * Binds each entry of likesList to one adapter_who_likes row, using only that entry's posted
     * user.
     */
    private class LikesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_who_likes, parent, false);
            return new LikesViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof LikesViewHolder) {
                LikesViewHolder likesViewHolder = (LikesViewHolder) holder;

                LikesUsersModel likesUsersModel = likesList.get(position);
                PostedUser postedUser = likesUsersModel.getPostedUser();

                // A null or empty image string falls back to the built-in empty profile drawable;
                // otherwise the URI is handed to the drawee view to load.
                if (postedUser.getImage() != null && !postedUser.getImage().isEmpty()) {
                    likesViewHolder.userImg.setImageURI(Uri.parse(postedUser.getImage()));
                } else {
                    likesViewHolder.userImg.setImageResource(R.drawable.ic_empty_prifile_pic);
                }

                // Shows the first and last name joined by a single space.
                likesViewHolder.userNameTv.setText(postedUser.getFirstName() + " " + postedUser.getLastName());
                likesViewHolder.userNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // HelperActivity receives fragment_key 1103 and the user id as a String,
                        // so id 42 is sent as "42". The sheet is then dismissed so it does not
                        // stay above the new screen.
                        Intent intent = new Intent(getActivity(), HelperActivity.class);
                        intent.putExtra("fragment_key", 1103);
                        intent.putExtra("userId", "" + postedUser.getId());
                        getActivity().startActivity(intent);
                        dismiss();
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // Reads the outer list at call time, so the count matches whichever list the response
            // stored.
            return likesList.size();
        }

        /**
         * Holds the avatar and name views, looked up once for each inflated row.
         */
        private class LikesViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView userImg;
            TextView userNameTv;

            public LikesViewHolder(@NonNull View itemView) {
                super(itemView);
                userImg = itemView.findViewById(R.id.user_img);
                userNameTv = itemView.findViewById(R.id.user_name_tv);
            }
        }
    }
}
