package com.zalvolia.siva_post.singlepost.model;

import com.google.gson.annotations.SerializedName;

/**
 * One media item of a post; only its address is read.
 */
public class PostedMediaModel {
    /**
     * Null when the item arrives without a "url" key.
     */
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
