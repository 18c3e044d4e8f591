/*
 * Gson-mapped saved-post row, Serializable, with read-only getters for the saved entry id, post
 * type, author and media.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One bookmarked post of the saved items list.
 */
public class SavedItemModel implements Serializable {

    /**
     * The JSON key "id" is stored in savedItemId, so the Java name differs from the key.
     */
    @SerializedName("id")
    private int savedItemId;
    @SerializedName("post_type")
    private String postType;
    @SerializedName("posted_user")
    private PostedUser postedUser;
    /**
     * Null when post_media is absent; otherwise a list of PostMedium.
     */
    @SerializedName("post_media")
    private List<PostMedium> postMedium;

    public int getSavedItemId() {
        return savedItemId;
    }

    public String getPostType() {
        return postType;
    }

    public PostedUser getPostedUser() {
        return postedUser;
    }

    public List<PostMedium> getPostMedium() {
        return postMedium;
    }
}
