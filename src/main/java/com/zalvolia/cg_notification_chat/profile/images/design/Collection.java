/*
 * Holds a list of FeedMedia plus a screen tag and an integer id so collage data can travel as a
 * Parcelable or Serializable. writeToParcel writes the id, then the typed list, then the screen
 * tag, and the Parcel constructor reads them back in that same order.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class Collection implements Parcelable, Serializable {

    private List<FeedMedia> mediaDataList;
    private String whichScreen;
    private int primaryId;

    public Collection() {
    }

    public Collection(List<FeedMedia> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }

    /**
     * The reads must follow writeToParcel field for field (int, typed list, string). Reordering
     * only one side shifts every later value.
     */
    protected Collection(Parcel in) {
        primaryId = in.readInt();
        // A null list written by writeTypedList comes back here as null, not as an empty list.
        mediaDataList = in.createTypedArrayList(FeedMedia.CREATOR);
        whichScreen = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Collection> CREATOR = new Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel in) {
            return new Collection(in);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(primaryId);
        dest.writeTypedList(mediaDataList);
        dest.writeString(whichScreen);
    }

    public List<FeedMedia> getMediaDataList() {
        return mediaDataList;
    }

    public void setMediaDataList(List<FeedMedia> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }

    public int getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public String getWhichScreen() {
        return whichScreen;
    }

    public void setWhichScreen(String whichScreen) {
        this.whichScreen = whichScreen;
    }
}
