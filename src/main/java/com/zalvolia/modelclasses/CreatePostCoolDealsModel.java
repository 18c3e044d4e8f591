/*
 * Write-only request body for a new cool deal. Setters fill the nine fields, and Gson serializes
 * them under the keys in SerializedName. There are no getters, so the values are read only through
 * serialization.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;

/**
 * The fields of a new cool deal.
 */
public class CreatePostCoolDealsModel {

    /**
     * The ids are ints, so an unset category or subcategory is sent as 0 rather than left out.
     */
    @SerializedName("categoryId")
    private int categoryId;
    @SerializedName("subcategoryId")
    private int subcategoryId;
    @SerializedName("subject")
    private String subject;
    @SerializedName("description")
    private String description;
    /**
     * Validity is free text; no format is checked here.
     */
    @SerializedName("validity")
    private String validity;
    @SerializedName("ownerName")
    private String ownerName;
    @SerializedName("ownerEmail")
    private String ownerEmail;
    /**
     * String fields that were never set stay null, and Gson leaves null fields out of the JSON by
     * default.
     */
    @SerializedName("ownerPhone")
    private String ownerPhone;
    @SerializedName("postType")
    private String postType;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubcategoryId(int subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }
}
