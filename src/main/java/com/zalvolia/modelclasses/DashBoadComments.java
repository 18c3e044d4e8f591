/*
 * Holds one comment with its author, reply list, like state and type as decoded by Gson from JSON,
 * for use as a Serializable object. It matches CommentsListModel key for key on every field it
 * has. Its replies are CommentsListModel items, so a top-level entry of this type leads into the
 * Parcelable comment tree.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvolia.comments.eComments;

import java.io.Serializable;
import java.util.ArrayList;

public class DashBoadComments implements Serializable {

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("updatedOn")
    private String updatedOn;

    @Expose
    @SerializedName("commentId")
    private int commentId;

    @Expose
    @SerializedName("commentedOn")
    private String commentedOn;

    @Expose
    @SerializedName("user")
    private PostedUser user;

    /**
     * Null when the JSON has no children key, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("children")
    private ArrayList<CommentsListModel> children = null;

    @SerializedName("likesCount")
    private int likesCount;

    @SerializedName("is_liked")
    private boolean is_liked;



    @Expose
    @SerializedName("type")
    private eComments type;

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public eComments getType() {
        return type;
    }

    public void setType(eComments type) {
        this.type = type;
    }

    public ArrayList<CommentsListModel> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CommentsListModel> children) {
        this.children = children;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getCommentedOn() {
        return commentedOn;
    }

    public void setCommentedOn(String commentedOn) {
        this.commentedOn = commentedOn;
    }

    public PostedUser getUser() {
        return user;
    }

    public void setUser(PostedUser user) {
        this.user = user;
    }



}
