/*
 * Keeps an offer image's id and url. Gson fills them, and a Parcel carries them as id, then url.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One image of an offer; the lists and the details screen show the first one.
 */
public class OfferMediaModel implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("url")
    private String url;

    /**
     * Reads in writeToParcel's order. A null url survives, since readString returns null for a
     * string that writeString wrote as null.
     */
    protected OfferMediaModel(Parcel in) {
        id = in.readInt();
        url = in.readString();
    }

    public static final Creator<OfferMediaModel> CREATOR = new Creator<OfferMediaModel>() {
        @Override
        public OfferMediaModel createFromParcel(Parcel in) {
            return new OfferMediaModel(in);
        }

        @Override
        public OfferMediaModel[] newArray(int size) {
            return new OfferMediaModel[size];
        }
    };

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first as a plain int. A missing id was 0 after parsing and stays 0 after
        // unparcelling.
        dest.writeInt(id);
        dest.writeString(url);
    }
}
