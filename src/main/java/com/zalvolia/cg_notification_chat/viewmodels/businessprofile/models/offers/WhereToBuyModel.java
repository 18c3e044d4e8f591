package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where an offer or product can be bought; id 1 means online, through the item's links.
 */
public class WhereToBuyModel implements Parcelable {

    /**
     * Boxed, so a missing id stays null and is not taken for a real id; 1 means online.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    /**
     * A presence byte before id lets a null id come back as null; the order must match
     * writeToParcel.
     */
    protected WhereToBuyModel(Parcel in) {
        // A zero presence byte means writeToParcel had a null id and wrote no int after it.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Read after the optional id, matching its place in writeToParcel.
        name = in.readString();
    }

    public static final Creator<WhereToBuyModel> CREATOR = new Creator<WhereToBuyModel>() {
        @Override
        public WhereToBuyModel createFromParcel(Parcel in) {
            return new WhereToBuyModel(in);
        }

        @Override
        public WhereToBuyModel[] newArray(int size) {
            return new WhereToBuyModel[size];
        }
    };

    public Integer getId() {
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
        // Writes 0 for a null id, or 1 and then the int, so the reader knows whether four more
        // bytes follow.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // Name goes last, after the optional id.
        dest.writeString(name);
    }
}
