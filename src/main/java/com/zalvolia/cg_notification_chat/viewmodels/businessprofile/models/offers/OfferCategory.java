/*
 * Carries an offer category's id and name through Gson and through a Parcel, writing and reading
 * id first, then name.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The category an offer was posted under, carried inside a parcelled OffersModel.
 */
public class OfferCategory implements Parcelable {

    /**
     * A primitive int, so a null or missing id reads as 0 and is parcelled as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    /**
     * This is the only constructor, so Gson builds instances without it and sets the fields
     * reflectively. It reads id before name, matching writeToParcel.
     */
    protected OfferCategory(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<OfferCategory> CREATOR = new Creator<OfferCategory>() {
        @Override
        public OfferCategory createFromParcel(Parcel in) {
            return new OfferCategory(in);
        }

        @Override
        public OfferCategory[] newArray(int size) {
            return new OfferCategory[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
