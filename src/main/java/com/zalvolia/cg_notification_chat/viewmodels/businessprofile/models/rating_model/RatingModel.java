package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" of a business review request: the rating summary and the top-level reviews, each
 * with its replies.
 */
public class RatingModel {

    @SerializedName("ratings")
    private RatingsModel ratings;
    /**
     * Stays null, not empty, when "reviews" is absent; check before iterating.
     */
    @SerializedName("reviews")
    private List<ReviewModel> reviews = null;

    public RatingsModel getRatings() {
        return ratings;
    }

    public List<ReviewModel> getReviews() {
        return reviews;
    }
}
