/*
 * Keeps the id and URL of one product medium, read by Gson from the JSON keys and moved between
 * Android components as a Parcelable.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One image or video of a product.
 */
public class ProductMediumModel implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("url")
    private String url;

    /**
     * Reads id, then url, the same order writeToParcel writes them; changing one side without the
     * other misreads the parcel.
     */
    protected ProductMediumModel(Parcel in) {
        id = in.readInt();
        url = in.readString();
    }

    public static final Creator<ProductMediumModel> CREATOR = new Creator<ProductMediumModel>() {
        @Override
        public ProductMediumModel createFromParcel(Parcel in) {
            return new ProductMediumModel(in);
        }

        @Override
        public ProductMediumModel[] newArray(int size) {
            return new ProductMediumModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
    }
}
