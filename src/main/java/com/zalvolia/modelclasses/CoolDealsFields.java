package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;

/**
 * One extra field a cool deals subcategory asks for.
 */
public class CoolDealsFields {

    /**
     * Only "name" is read from the JSON; Gson skips any other keys.
     */
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
