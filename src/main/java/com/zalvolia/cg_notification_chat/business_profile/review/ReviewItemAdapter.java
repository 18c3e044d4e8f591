/*
 * Lists the profile's reviews, one row each. A row shows the author's picture, name, text and
 * date, any replies in a nested ReviewItemChildrenAdapter, and a reply box. The options icon is
 * shown only to the review's author. The reply box is shown only while the viewed profile, userID,
 * has no reply among the review's children; checkRepliedAlready tests this at bind time and again
 * on submit. Taps go back to the host through IReviewAdapter, which performs the deletes, edits
 * and replies.
 */
package com.zalvolia.cg_notification_chat.business_profile.review;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model.ReviewChildrenModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model.ReviewModel;
import com.zalvolia.databinding.ItemReviewFooterBinding;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class ReviewItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null, since getItemCount reads its size; ReviewAdapter builds this adapter only
     * for a non-empty list.
     */
    private List<ReviewModel> reviewModelList;
    private Context context;
    /**
     * Id of the viewed profile, not of the signed-in user; a child reply by this id counts as
     * already replied.
     */
    private String userID;
    private IReviewAdapter iReviewAdapter;

    public ReviewItemAdapter(IReviewAdapter iReviewAdapter, Context context, List<ReviewModel> reviewModelList, String userID) {
        this.reviewModelList = reviewModelList;
        this.context = context;
        this.userID = userID;
        this.iReviewAdapter = iReviewAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_review_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReviewItemViewHolder) {
            ReviewItemViewHolder reviewItemViewHolder = (ReviewItemViewHolder) holder;
            reviewItemViewHolder.bindData(reviewModelList.get(position), position, userID);
        }
    }

    @Override
    public int getItemCount() {
        return reviewModelList.size();
    }

    private class ReviewItemViewHolder extends RecyclerView.ViewHolder {

        private ItemReviewFooterBinding binding;

        public ReviewItemViewHolder(ItemReviewFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * reviewModel.getUser() and its role must be non-null, as both are dereferenced without
         * checks.
         */
        public void bindData(ReviewModel reviewModel, int position, String userID) {
            if (reviewModel.getUser().getImage() != null && !reviewModel.getUser().getImage().isEmpty()) {
                // A missing or empty image falls back to the placeholder drawable.
                binding.ivUserImage.setImageURI(Uri.parse(reviewModel.getUser().getImage()));
            } else {
                binding.ivUserImage.setImageResource(R.drawable.ic_empty_prifile_pic);
            }
            // Business users are named by their business name; others by first and last name, each
            // camel-cased and joined as is.
            if (reviewModel.getUser().getUserRole().equals("BUSINESS_USER")) {
                if (reviewModel.getUser().getBusinessName() != null && !reviewModel.getUser().getBusinessName().isEmpty()) {
                    binding.tvUserName.setText(Utility.getCamelCase(reviewModel.getUser().getBusinessName()));
                }
            } else {
                if (reviewModel.getUser().getFirstName() != null && !reviewModel.getUser().getFirstName().isEmpty()) {

                    if (reviewModel.getUser().getLastName() != null && !reviewModel.getUser().getLastName().isEmpty()) {
                        binding.tvUserName.setText(Utility.getCamelCase(reviewModel.getUser().getFirstName()) + Utility.getCamelCase(reviewModel.getUser().getLastName()));
                    } else {
                        binding.tvUserName.setText(Utility.getCamelCase(reviewModel.getUser().getFirstName()));
                    }
                }

            }

            if (reviewModel.getReview() != null && !reviewModel.getReview().isEmpty()) {
                // Stored text was Java-escaped when sent, so it is unescaped here; a backslash-n
                // pair shows as a line break.
                binding.tvReviewDescription.setText(StringEscapeUtils.unescapeJava(reviewModel.getReview()));
            }

            if (reviewModel.getCreatedOn() != null && !reviewModel.getCreatedOn().isEmpty()) {
                binding.tvCreatedOn.setText(Utils.getDateStamp(reviewModel.getCreatedOn()));
            }
            // String.valueOf on both sides lets a numeric author id match the profile id, so only
            // the author gets the options icon that leads to edit and delete.
            if(String.valueOf(reviewModel.getUserId()).equals(String.valueOf(ProfileUtils.getProfileID()))) {
                binding.ivOptions.setVisibility(View.VISIBLE);
            }else{
                binding.ivOptions.setVisibility(View.GONE);
            }
            if(reviewModel.getChildren()!=null && reviewModel.getChildren().size()>0){
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.recyclerView.setAdapter(new ReviewItemChildrenAdapter(context,iReviewAdapter,reviewModel.getChildren(),userID));
            }else{
                binding.recyclerView.setVisibility(View.GONE);
            }

            // Reset to hidden first, so a recycled row that showed the reply box does not keep it
            // once the profile has replied.
            binding.etReply.setVisibility(View.GONE);
            binding.tvSubmit.setVisibility(View.GONE);

                if(!checkRepliedAlready(reviewModel)){
                   binding.etReply.setVisibility(View.VISIBLE);
                   binding.tvSubmit.setVisibility(View.VISIBLE);
                }
            // Reads the review by the position captured at bind time and passes its id and stored
            // text to the host's options menu.
            binding.ivOptions.setOnClickListener(v ->
                    iReviewAdapter.reviewOptions(position, String.valueOf(reviewModelList.get(position).getId()), v, reviewModelList.get(position).getReview()));
                // Submit checks again for an existing reply before posting, then sends the text
                // with this review's id as parent; empty text only shows a toast.
                binding.tvSubmit.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(binding.etReply.getText().toString())) {
                        if(!checkRepliedAlready(reviewModel)){
                        iReviewAdapter.addReview(position, binding.etReply.getText().toString(), String.valueOf(reviewModel.getId()));
                        }else{
                            Toast.makeText(context, "you can't reply for this review", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, "Please add review", Toast.LENGTH_SHORT).show();
                    }
                });

        }
    }

                /**
                 * True when any child's user id, as text, equals userID. For example, children by
                 * users 7 and 12 with userID "12" give true; a null review or no children give
                 * false. Each child must have a non-null user id.
                 */
                boolean checkRepliedAlready(ReviewModel reviewModel){
                if(reviewModel!=null && reviewModel.getChildren()!=null && reviewModel.getChildren().size()>0){
                    for(int i =0;i<reviewModel.getChildren().size();i++){
                        if(reviewModel.getChildren().get(i).getUserId().toString().equals(userID)){
                            return true;
                        }
                    }
                }
                    return false;
                }
}
