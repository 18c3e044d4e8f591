package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The share of one star value among all ratings of a business, in percent; the summary lists
 * them for one to five stars in that order.
 */
public class RatingArrayModel implements Parcelable {

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("percentage")
    private int percentage;

    /**
     * Reads the one int writeToParcel writes; a field added on one side must be added on the other
     * in the same spot.
     */
    protected RatingArrayModel(Parcel in) {
        percentage = in.readInt();
    }

    public static final Creator<RatingArrayModel> CREATOR = new Creator<RatingArrayModel>() {
        @Override
        public RatingArrayModel createFromParcel(Parcel in) {
            return new RatingArrayModel(in);
        }

        @Override
        public RatingArrayModel[] newArray(int size) {
            return new RatingArrayModel[size];
        }
    };

    public int getPercentage() {
        return percentage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(percentage);
    }
}
