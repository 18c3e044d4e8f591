package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel;

import com.google.gson.annotations.SerializedName;

/**
 * The business category of a profile, as the server sends it under "business_category". Room
 * keeps it as JSON through DataConverter, so both fields survive a round trip.
 */
public class BusinessCategory {

    /**
     * Boxed, so an id missing from the JSON stays null instead of 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    /**
     * Null when the server sent no name.
     */
    public String getName() {
        return name;
    }
}
