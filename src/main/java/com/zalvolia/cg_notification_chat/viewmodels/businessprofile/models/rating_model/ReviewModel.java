package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One top-level review of a business, with its author and the replies made to it.
 */
public class ReviewModel {

    /**
     * Boxed ids stay null when absent; unboxing them to int throws.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("review")
    private String review;
    /**
     * Kept as the text sent; no date parsing happens here.
     */
    @SerializedName("createdOn")
    private String createdOn;
    @SerializedName("user")
    private User user;
    /**
     * Null when the key is absent; an empty array gives an empty list.
     */
    @SerializedName("children")
    private List<ReviewChildrenModel> children = null;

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

    public User getUser() {
        return user;
    }

    public List<ReviewChildrenModel> getChildren() {
        return children;
    }

    /**
     * The author of a review or reply. Business users are shown by business name, everyone else
     * by first and last name.
     */
    public static class User {

        /**
         * Each field stays null when its key is absent; check image before loading it.
         */
        @SerializedName("image")
        private String image;
        @SerializedName("user_role")
        private String userRole;
        @SerializedName("business_name")
        private String businessName;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;

        public String getImage() {
            return image;
        }

        public String getUserRole() {
            return userRole;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}
