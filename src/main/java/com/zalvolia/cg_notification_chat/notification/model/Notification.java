/*
 * Holds one notification as Gson reads it and parcels it by writing the whole object as JSON,
 * which also carries the Initiator list, since Initiator is not Parcelable itself. read is the
 * only field with a setter, so marking a notification read happens on this object.
 */
package com.zalvolia.cg_notification_chat.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvolia.cg_notification_chat.notification.eNotification;

import java.util.List;

/**
 * One row of the notification list (user/notification/list): what happened ("type", "title"),
 * who did it ("initiator", newest first) and the post it is about.
 */
public class Notification implements Parcelable {

    @Expose
    @SerializedName("notificationId")
    private int notificationId;
    /**
     * Gson maps the JSON string onto an eNotification constant.
     */
    @Expose
    @SerializedName("type")
    private eNotification type;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Left null when the key is missing from the JSON, so callers should check before indexing it.
     */
    @Expose
    @SerializedName("initiator")
    private List<Initiator> initiator;
    @Expose
    @SerializedName("read")
    private boolean read;
    /**
     * Kept as the server's text; no parsing happens here.
     */
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("post_type")
    private String post_type;
    /**
     * A string, while notificationId is an int, so the two ids are not interchangeable.
     */
    @Expose
    @SerializedName("postId")
    private String postId;

    public int getNotificationId() {
        return notificationId;
    }

    public eNotification getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<Initiator> getInitiator() {
        return initiator;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getPostId() {
        return postId;
    }

    // Parcelled as its JSON form, so the initiators travel with it.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh default Gson writes every non-transient field, including each initiator's
        // inProcess flag.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            // Reads back the one string written above; it rebuilds the nested Initiator objects
            // too.
            return new Gson().fromJson(in.readString(), Notification.class);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
