package com.zalvolia.cg_notification_chat.media.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media item already attached where the picker was opened from. The picker only counts these
 * (they take places of its 5 item limit), so the item carries no fields of its own.
 */
public class Media implements Parcelable {

    public Media() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. Any field added later must be written
     * and read in the same order.
     */
    protected Media(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
