/*
 * Holds one gallery post in three forms: Gson fills it from JSON through the SerializedName keys,
 * Room stores it as a row, and it crosses Android component boundaries as a Parcel. The Parcel
 * constructor and writeToParcel must move the same thirteen fields in the same order, because a
 * Parcel has no field names and one mismatch shifts every later value. primaryId and whichScreen
 * carry no SerializedName, so Gson fills them only if the JSON happens to use those field names.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.zalvolia.modelclasses.PostMedium;

import java.io.Serializable;
import java.util.List;

/**
 * One post of a user's photo or video gallery as "user/media" sends it under "postMedia", with the
 * post's media list; also the Room row FeedMediaDao keeps (table FeedMedia). primaryId is the
 * local row key and whichScreen the screen the row was saved for.
 */
@Entity(tableName = "FeedMedia")
public class FeedMedia implements Parcelable, Serializable {

    /**
     * Room fills this on insert. With autoGenerate, a value of 0 counts as unset, so a FeedMedia
     * built from JSON, where it stays 0, gets the next free key.
     */
    @PrimaryKey(autoGenerate = true)
    private int primaryId;
    @SerializedName("id")
    private int mediaId;
    @SerializedName("type")
    private String type;
    @SerializedName("postId")
    private int postId;
    @SerializedName("createdOn")
    private String createdOn;
    @SerializedName("url")
    private String url;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("text")
    private String text;
    @SerializedName("visible")
    private String visible;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("views")
    private int views;
    @SerializedName("media")
    private List<PostMedium> media;
    /**
     * Local state: it is set through setWhichScreen, kept by Room and parcelled last.
     */
    private String whichScreen;

    /**
     * Only url is set here. Every other field keeps its default (0, or null for strings and the
     * list) until a setter runs. url has no setter, so outside Gson and parcelling this is where
     * it is given.
     */
    public FeedMedia(String url) {
        this.url = url;
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    protected FeedMedia(Parcel in) {
        primaryId = in.readInt();
        mediaId = in.readInt();
        type = in.readString();
        postId = in.readInt();
        createdOn = in.readString();
        url = in.readString();
        thumbnail = in.readString();
        text = in.readString();
        visible = in.readString();
        parentId = in.readString();
        views = in.readInt();
        // readArrayList resolves the element class with PostMedium's class loader. A null list
        // written by writeList comes back as null, not empty, so getMedia can return null.
        media = in.readArrayList(PostMedium.class.getClassLoader());
        whichScreen = in.readString();
    }

    /**
     * Android looks up this public static field by name when it unparcels a FeedMedia, so it must
     * keep the name CREATOR.
     */
    public static final Creator<FeedMedia> CREATOR = new Creator<FeedMedia>() {
        @Override
        public FeedMedia createFromParcel(Parcel in) {
            return new FeedMedia(in);
        }

        @Override
        public FeedMedia[] newArray(int size) {
            // Builds the typed array Android needs when a Parcel holds several FeedMedia at once.
            return new FeedMedia[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor exactly. A new field goes in at the
        // same position in both, or every value after it is read into the wrong field.
        dest.writeInt(primaryId);
        dest.writeInt(mediaId);
        dest.writeString(type);
        dest.writeInt(postId);
        dest.writeString(createdOn);
        dest.writeString(url);
        dest.writeString(thumbnail);
        dest.writeString(text);
        dest.writeString(visible);
        dest.writeString(parentId);
        dest.writeInt(views);
        // PostMedium is Serializable, so each entry is written as a Serializable value.
        dest.writeList(media);
        dest.writeString(whichScreen);
    }

    public int getPrimaryId() {
        return primaryId;
    }

    /**
     * Room calls this with the generated key when it reads a row back.
     */
    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public List<PostMedium> getMedia() {
        return media;
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller show up here.
     */
    public void setMedia(List<PostMedium> media) {
        this.media = media;
    }

    public String getWhichScreen() {
        return whichScreen;
    }

    public void setWhichScreen(String whichScreen) {
        this.whichScreen = whichScreen;
    }
}
