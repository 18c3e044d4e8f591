/*
 * Gson-mapped photo or video of a post. It holds the media id, owning post id, media and thumbnail
 * URLs, aspect ratio and creation text, and is Serializable, so it can be put whole in an Intent
 * or Bundle.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One photo or video of a post. ratio is height / width.
 */
public class PostMedium implements Serializable {

    @SerializedName("id")
    private int id;
    /**
     * postId is a String here, although the media id is an int.
     */
    @SerializedName("postId")
    private String postId;
    @SerializedName("url")
    private String url;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * A boxed Double, so a missing ratio stays null and must be checked before unboxing; for
     * example, 1920 high by 1080 wide gives 1920 / 1080 ≈ 1.78.
     */
    @SerializedName("ratio")
    private Double ratio;
    @SerializedName("createdOn")
    private String createdOn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Double getRatio() {
        return ratio;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
