/*
 * Shows a list of ReviewChildrenModel replies as rows of the item_review_footer_children layout.
 * Each row shows the author's image or a default drawable, and a name taken from the business name
 * or from the first and last names, depending on the user role. It also shows the unescaped review
 * text and a formatted creation date. The options icon is visible only when the row's user id
 * matches the current profile id. Tapping it passes the position, the review id, the tapped view
 * and the review text to the IReviewAdapter given at construction.
 */
package com.zalvolia.cg_notification_chat.business_profile.review;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model.ReviewChildrenModel;
import com.zalvolia.databinding.ItemReviewFooterChildrenBinding;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class ReviewItemChildrenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * The caller's list is used directly, so getItemCount and the click handler see any changes
     * the caller makes; it must not be null.
     */
    private List<ReviewChildrenModel> reviewModelList;
    private Context context;
    /**
     * Passed to every bindData call, but the ownership check in bindData compares against
     * ProfileUtils.getProfileID() instead.
     */
    private String userID;
    /**
     * Receives taps on the options icon of any row.
     */
    private IReviewAdapter iReviewAdapter;

    public ReviewItemChildrenAdapter(Context context, IReviewAdapter iReviewAdapter, List<ReviewChildrenModel> reviewModelList, String userId) {
        this.reviewModelList = reviewModelList;
        this.context = context;
        this.userID = userId;
        this.iReviewAdapter = iReviewAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ReviewItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_review_footer_children, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ReviewItemViewHolder is ever created, so this check passes for every holder this
        // adapter makes.
        if (holder instanceof ReviewItemViewHolder) {
            ((ReviewItemViewHolder) holder).bindData(reviewModelList.get(position),position, userID);
        }
    }

    @Override
    public int getItemCount() {
        return reviewModelList.size();
    }

    private class ReviewItemViewHolder extends RecyclerView.ViewHolder {

        private ItemReviewFooterChildrenBinding binding;

        public ReviewItemViewHolder(ItemReviewFooterChildrenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ReviewChildrenModel reviewModel, int position,String userID) {
            // getUser() must be non-null here. A null or empty image string falls back to the
            // placeholder drawable.
            if(reviewModel.getUser().getImage() != null && !reviewModel.getUser().getImage().isEmpty()) {
                binding.ivUserImage.setImageURI(Uri.parse(reviewModel.getUser().getImage()));
            } else {
                binding.ivUserImage.setImageResource(R.drawable.ic_empty_prifile_pic);
            }
            // getUserRole() must be non-null because equals is called on it. Business users show
            // only the business name. Other users show the first name, followed by the last name
            // when present, joined with no separator.
            if(reviewModel.getUser().getUserRole().equals("BUSINESS_USER")) {
                if(reviewModel.getUser().getBusinessName() != null && !reviewModel.getUser().getBusinessName().isEmpty()) {
                    binding.tvUserName.setText(Utility.getCamelCase(reviewModel.getUser().getBusinessName()));
                }
            } else {
                if(reviewModel.getUser().getFirstName() != null && !reviewModel.getUser().getFirstName().isEmpty()) {
                    if(reviewModel.getUser().getLastName() != null && !reviewModel.getUser().getLastName().isEmpty()) {
                        binding.tvUserName.setText(Utility.getCamelCase(reviewModel.getUser().getFirstName())+Utility.getCamelCase(reviewModel.getUser().getLastName()));
                    } else {
                        binding.tvUserName.setText(Utility.getCamelCase(reviewModel.getUser().getFirstName()));
                    }
                }
            }
            // Both ids are turned into strings so that values of different numeric types compare
            // equal; for example, a Long 42 and an int 42 both become "42".
            if(String.valueOf(reviewModel.getUserId()).equals(String.valueOf(ProfileUtils.getProfileID()))) {
                binding.ivOptions.setVisibility(View.VISIBLE);
            } else {
                binding.ivOptions.setVisibility(View.GONE);
            }
            if(reviewModel.getReview() != null && !reviewModel.getReview().isEmpty()) {
                // unescapeJava turns escape sequences stored in the text, such as a backslash-n,
                // back into the characters they stand for.
                binding.tvReviewDescription.setText(StringEscapeUtils.unescapeJava(reviewModel.getReview()));
            }
            if(reviewModel.getCreatedOn() != null && !reviewModel.getCreatedOn().isEmpty()) {
                binding.tvCreatedOn.setText(Utils.getDateStamp(reviewModel.getCreatedOn()));
            }
            // The listener keeps the position from bind time and reads the id and review from the
            // list at that index, not from reviewModel.
            binding.ivOptions.setOnClickListener(v -> {
                iReviewAdapter.reviewOptions(position,String.valueOf(reviewModelList.get(position).getId()),v,reviewModelList.get(position).getReview());
            });
        }
    }
}
