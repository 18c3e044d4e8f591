package com.zalvolia.siva_post.singlepost.model;

import com.google.gson.annotations.SerializedName;

/**
 * Counts sent back in "data" after a like or dislike of a post.
 */
public class LikesModel {
    /**
     * These are boxed, so a count missing from the answer is null rather than 0, and unboxing it
     * to int throws.
     */
    @SerializedName("likes")
    private Integer likes;
    @SerializedName("dislikes")
    private Integer dislikes;

    public Integer getLikes() {
        return likes;
    }

    public Integer getDislikes() {
        return dislikes;
    }
}
