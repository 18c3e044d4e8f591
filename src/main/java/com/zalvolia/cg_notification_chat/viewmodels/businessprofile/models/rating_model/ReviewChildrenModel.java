/*
 * Holds one reply as Gson reads it; the author reuses ReviewModel.User, so replies and reviews
 * carry the same author fields.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model;

import com.google.gson.annotations.SerializedName;

/**
 * A reply to a review, listed under the review's "children".
 */
public class ReviewChildrenModel {

    /**
     * Boxed, so id and userId stay null when the keys are missing.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("review")
    private String review;
    @SerializedName("createdOn")
    private String createdOn;
    @SerializedName("user")
    private ReviewModel.User user;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getReview() {
        return review;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public ReviewModel.User getUser() {
        return user;
    }
}
