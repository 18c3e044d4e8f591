package com.zalvolia.customclasses;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the business category and business level lists, filled by Gson; only the name is
 * shown.
 */
public class BusinessCategoriesModel {

    /**
     * Gson leaves the field null when an entry has no "name" key.
     */
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
