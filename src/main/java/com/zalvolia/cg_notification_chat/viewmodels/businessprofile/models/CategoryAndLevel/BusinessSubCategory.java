package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel;

import com.google.gson.annotations.SerializedName;

/**
 * The business sub-category of a profile, as the server sends it under "business_sub_category".
 * Room keeps it as JSON through DataConverter.
 */
public class BusinessSubCategory {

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
