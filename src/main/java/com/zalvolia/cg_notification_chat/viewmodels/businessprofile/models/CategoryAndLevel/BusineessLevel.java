package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel;

import com.google.gson.annotations.SerializedName;

/**
 * The business level of a profile, as the server sends it under "business_level". ProfileViewModel
 * also builds one from the stored user details when the server sent none.
 */
public class BusineessLevel {

    /**
     * Boxed, so an id missing from the JSON stays null instead of 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    /**
     * Kept as the string the server sends; nothing here parses it.
     */
    @SerializedName("createdOn")
    private String createdOn;

    /**
     * The setters let ProfileViewModel build a level when the server sent none.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
