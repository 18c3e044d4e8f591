package com.zalvolia.NewPost.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the product colors list (business_profile/meta): the colors.
 */
public class ProductColorsEntity {

    @SerializedName("data")
    private List<DataEntity> data;

    /**
     * Null when the answer has no "data" key.
     */
    public List<DataEntity> getData() {
        return data;
    }
}
