/*
 * One poll option parsed from JSON: its id, post id, option text, vote count, vote percent and
 * whether the user voted. Every field is boxed, so an absent key leaves null, and the count and
 * percent arrive as strings.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class options implements Serializable {

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPostId() {
        return postId;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public String getPoll_option() {
        return poll_option;
    }

    public void setPoll_option(String poll_option) {
        this.poll_option = poll_option;
    }

    public String getVotes_count() {
        return votes_count;
    }

    public void setVotes_count(String votes_count) {
        this.votes_count = votes_count;
    }

    public String getVotes_percent() {
        return votes_percent;
    }

    public void setVotes_percent(String votes_percent) {
        this.votes_percent = votes_percent;
    }

    /**
     * Returns a Boolean that is null when is_voted was missing; unboxing it into a boolean, for
     * example in an if test, throws NullPointerException.
     */
    public Boolean getIs_voted() {
        return is_voted;
    }

    public void setIs_voted(Boolean is_voted) {
        this.is_voted = is_voted;
    }

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("postId")
    private Integer postId;

    @Expose
    @SerializedName("poll_option")
    private String poll_option;

    /**
     * Count and percent are strings, so callers parse them before comparing options; for example,
     * Integer.parseInt("12") on votes_count gives 12.
     */
    @Expose
    @SerializedName("votes_count")
    private String votes_count;

    @Expose
    @SerializedName("votes_percent")
    private String votes_percent;

    @Expose
    @SerializedName("is_voted")
    private Boolean is_voted;
}
