/*
 * Top-level list for the review page. In LOADING mode it shows fifteen skeleton rows; otherwise it
 * shows exactly two rows, a rating header and a row holding the nested review list.
 * getItemViewType returns the position itself, so position 0 builds the header holder and position
 * 1 the list holder. The header shows the rating breakdown and lets a visitor rate and write a
 * review, while the list row hands the reviews to a ReviewItemAdapter; both report user actions
 * through the IReviewAdapter host.
 */
package com.zalvolia.cg_notification_chat.business_profile.review;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model.RatingArrayModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model.RatingModel;
import com.zalvolia.databinding.ItemReviewHeaderBinding;
import com.zalvolia.databinding.ItemReviewListBinding;

public class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Null in LOADING mode. That causes no read of it, since only skeleton holders are made then
     * and onBindViewHolder binds neither of its branches for them.
     */
    private final RatingModel ratingModel;
    private final RController rController;
        private final IReviewAdapter iReviewAdapter;
    /**
     * Id of the profile being viewed, compared with the signed-in profile to decide who may rate,
     * and passed on for reply checks.
     */
    private final String userId;

    public ReviewAdapter(IReviewAdapter iReviewAdapter, Context context, RatingModel ratingModel, RController rController, String userId) {
        this.context = context;
        this.ratingModel = ratingModel;
        this.rController = rController;
        this.iReviewAdapter = iReviewAdapter;
        this.userId = userId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The mode is fixed per adapter; the fragment replaces the adapter rather than switching
        // its mode.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));
        } else {
            if (viewType == 0) {
                return new ReviewHeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_review_header, parent, false));
            } else if (viewType == 1) {
                return new ReviewFooterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_review_list, parent, false));
            }
        }
        // Outside LOADING, positions, and so view types, are only 0 and 1, so no type this adapter
        // produces reaches this line.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ReviewHeaderViewHolder) {
            ReviewHeaderViewHolder reviewHeaderViewHolder = (ReviewHeaderViewHolder) holder;
            // Whole-star steps, so ratings reach the host as whole-number values such as 4.0.
            reviewHeaderViewHolder.binding.ratingBar.setStepSize(1f);
            reviewHeaderViewHolder.bindData(position);

        } else if (holder instanceof ReviewFooterViewHolder) {
            ReviewFooterViewHolder reviewFooterViewHolder = (ReviewFooterViewHolder) holder;
            // The list row sits at position 1, so it binds with 0; setBindData does not use the
            // value.
            reviewFooterViewHolder.setBindData(position - 1);
        }

    }

    @Override
    public int getItemCount() {
        // Fifteen placeholder rows while loading; otherwise the header and the list row.
        return rController == RController.LOADING ? 15 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Hosts the nested list of all reviews; a new ReviewItemAdapter is built on each bind.
     */
    private class ReviewFooterViewHolder extends RecyclerView.ViewHolder {
        private final ItemReviewListBinding binding;

        public ReviewFooterViewHolder(ItemReviewListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        public void setBindData(int position) {
            // With no reviews the nested list is hidden, leaving only the header.
            if (ratingModel.getReviews() != null && ratingModel.getReviews().size() > 0) {
                binding.recyclerView.setAdapter(new ReviewItemAdapter(iReviewAdapter, context, ratingModel.getReviews(), userId));
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);

            }
        }
    }

    private class ReviewHeaderViewHolder extends RecyclerView.ViewHolder {

        private final ItemReviewHeaderBinding binding;


        public ReviewHeaderViewHolder(ItemReviewHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The rating and add-review controls are hidden when the viewed profile is the signed-in
         * one, so the owner gets no rating or review input. For others the rating bar, rate view
         * and review box are shown. With a null userId their layout visibility is left unchanged.
         */
        public void bindData(int position) {
            if (userId != null) {
                // String.valueOf turns the signed-in profile id into text so it can be compared
                // with the string userId.
                if(userId.equals(String.valueOf(ProfileUtils.getProfileID()))){
                    binding.ratingBar.setVisibility(View.GONE);
                    binding.etAddReview.setVisibility(View.GONE);
                    binding.btAddReview.setVisibility(View.GONE);
                    binding.tvMax.setVisibility(View.GONE);
                    binding.rateView.setVisibility(View.GONE);
                }else{
                    binding.ratingBar.setVisibility(View.VISIBLE);
                    binding.rateView.setVisibility(View.VISIBLE);
                    binding.etAddReview.setVisibility(View.VISIBLE);
                }
            }

            // ratingModel.getRatings() must be non-null here; the fields below are null-checked,
            // but the array's size is not.
            if (ratingModel.getRatings().getTotalRating() != null && !ratingModel.getRatings().getTotalRating().isEmpty()) {
                binding.tvRatings.setText(ratingModel.getRatings().getTotalRating());
            }
            // The listener of an earlier bind is removed first, so setting the rating in code
            // does not post it.
            binding.ratingBar.setOnRatingBarChangeListener(null);
            if (ratingModel.getRatings().getIsRatedValue() != null) {
                binding.ratingBar.setRating(ratingModel.getRatings().getIsRatedValue());
            }
            if (ratingModel.getRatings().getTotalUsers() != null && ratingModel.getRatings().getTotalUsers() > 0) {
                binding.tvReviewsCount.setText(ratingModel.getRatings().getTotalUsers() + " reviews");
            } else {
                binding.tvReviewsCount.setVisibility(View.GONE);

            }

            // The array is read by fixed index, so it must hold at least five entries; index 0
            // feeds the one-star row and index 4 the five-star row. Each percentage is shown both
            // as text and as the bar's secondary progress, so 40 gives "40%" and a secondary
            // progress of 40.
            if (ratingModel.getRatings().getRatingArray() != null) {
                binding.tvOneratingPercentage.setText(ratingModel.getRatings().getRatingArray().get(0).getPercentage() + "%");
                binding.tvTworatingPercentage.setText(ratingModel.getRatings().getRatingArray().get(1).getPercentage() + "%");
                binding.tvThreeratingPercentage.setText(ratingModel.getRatings().getRatingArray().get(2).getPercentage() + "%");
                binding.tvRFourratingPercentage.setText(ratingModel.getRatings().getRatingArray().get(3).getPercentage() + "%");
                //5
                binding.tvRatingPercentage.setText(ratingModel.getRatings().getRatingArray().get(4).getPercentage() + "%");

                binding.oneRatingProgress.setSecondaryProgress(ratingModel.getRatings().getRatingArray().get(0).getPercentage());
                binding.twoRatingProgress.setSecondaryProgress(ratingModel.getRatings().getRatingArray().get(1).getPercentage());
                binding.threeRatingProgress.setSecondaryProgress(ratingModel.getRatings().getRatingArray().get(2).getPercentage());
                binding.fourRatingProgress.setSecondaryProgress(ratingModel.getRatings().getRatingArray().get(3).getPercentage());

                //5
                binding.fiveRatingProgress.setSecondaryProgress(ratingModel.getRatings().getRatingArray().get(4).getPercentage());
            }
            // Posts the typed text as a top-level review, with a null parent id; empty text only
            // shows a toast and sends nothing.
            binding.btAddReview.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(binding.etAddReview.getText().toString())) {
                    iReviewAdapter.addReview(position, binding.etAddReview.getText().toString(), null);
                } else {
                    Toast.makeText(context, "Please add review", Toast.LENGTH_SHORT).show();
                }

            });
            // Registered after setRating, and any earlier listener is removed before it, so
            // binding, including a rebound recycled holder, never posts a rating.
            binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Each change after binding goes to the host, which sends it with the viewed
                    // profile's id.
                    iReviewAdapter.addRating(rating, position);
                }
            });

        }

    }
}
