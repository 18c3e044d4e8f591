/*
 * Wraps a single untyped businessCategory value and declares both Parcelable and Serializable.
 */
package com.zalvolia.cg_notification_chat.viewmodels.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ObjectFiedls implements Parcelable, Serializable {

    private Object businessCategory;
    public final static Parcelable.Creator<ObjectFiedls> CREATOR = new Creator<ObjectFiedls>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ObjectFiedls createFromParcel(Parcel in) {
            return new ObjectFiedls(in);
        }

        public ObjectFiedls[] newArray(int size) {
            return (new ObjectFiedls[size]);
        }

    };

    /**
     * Reads nothing, and writeToParcel writes nothing, so a parcel round trip yields
     * businessCategory null whatever it held before.
     */
    protected ObjectFiedls(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
