/*
 * Holds one comment as decoded from JSON by Gson and passed between Android components as a
 * Parcelable. Values arrive through the @SerializedName keys or the setters. writeToParcel
 * flattens fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Replies nest as further CommentsListModel objects in children, so
 * both parceling paths recurse through the tree.
 */
package com.zalvolia.modelclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvolia.comments.eComments;

import java.util.ArrayList;

public class CommentsListModel implements Parcelable {

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("updatedOn")
    private String updatedOn;

    @Expose
    @SerializedName("is_active")
    private boolean is_active;

    @Expose
    @SerializedName("commentId")
    private int commentId;

    @Expose
    @SerializedName("commentedOn")
    private String commentedOn;

    @Expose
    @SerializedName("parentId")
    private int parentId;

    @Expose
    @SerializedName("user")
    private PostedUser user;

    /**
     * Replies form a tree. This is null when the JSON has no children key, and that null survives
     * a parcel round trip because writeTypedList marks a null list and createTypedArrayList
     * returns null for it.
     */
    @Expose
    @SerializedName("children")
    private ArrayList<CommentsListModel> children = null;

    @SerializedName("likesCount")
    private int likesCount;

    @SerializedName("is_liked")
    private boolean is_liked;



    @SerializedName("type")
    private eComments type;

    /**
     * Carries no JSON key annotation and starts false; it changes only through setSelectSeeMore.
     */
    private boolean isSelectSeeMore=false;

    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering a read, or adding a
     * field on one side only, shifts every later read onto the wrong bytes. Booleans come back
     * from a byte, with any nonzero value meaning true.
     */
    protected CommentsListModel(Parcel in) {
        text = in.readString();
        updatedOn = in.readString();
        is_active = in.readByte() != 0;
        commentId = in.readInt();
        commentedOn = in.readString();
        parentId = in.readInt();
        // Each child is rebuilt through CREATOR, which calls this constructor again, so the
        // nesting depth of replies sets the recursion depth.
        children = in.createTypedArrayList(CommentsListModel.CREATOR);
        likesCount = in.readInt();
        is_liked= in.readByte()!=0;
    }

    public static final Creator<CommentsListModel> CREATOR = new Creator<CommentsListModel>() {
        @Override
        public CommentsListModel createFromParcel(Parcel in) {
            return new CommentsListModel(in);
        }

        @Override
        public CommentsListModel[] newArray(int size) {
            return new CommentsListModel[size];
        }
    };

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

    public boolean isIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public PostedUser getUser() {
        return user;
    }

    public void setUser(PostedUser user) {
        this.user = user;
    }

    public ArrayList<CommentsListModel> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CommentsListModel> children) {
        this.children = children;
    }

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

    public boolean isSelectSeeMore() {
        return isSelectSeeMore;
    }

    public void setSelectSeeMore(boolean selectSeeMore) {
        isSelectSeeMore = selectSeeMore;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(updatedOn);
        // Stored as one byte, 1 for true and 0 for false, which matches the != 0 check in the
        // constructor.
        dest.writeByte((byte) (is_active ? 1 : 0));
        dest.writeInt(commentId);
        dest.writeString(commentedOn);
        dest.writeInt(parentId);
        dest.writeTypedList(children);
        dest.writeInt(likesCount);
        dest.writeByte((byte) (is_liked? 1 : 0));
    }
}
