/*
 * Keeps one size name and its remaining pieces, filled by Gson from the JSON keys and passed
 * between Android components as a Parcelable.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A size a product comes in, with the pieces left of it.
 */
public class ProductSizeModel implements Parcelable {

    @SerializedName("size_name")
    private String sizeName;
    /**
     * Held as a String, so a caller needing a number must parse it; an absent key leaves it null.
     */
    @SerializedName("left_pieces")
    private String leftPieces;

    /**
     * Reads sizeName before leftPieces, matching writeToParcel; both orders must change together.
     */
    protected ProductSizeModel(Parcel in) {
        sizeName = in.readString();
        leftPieces = in.readString();
    }

    public static final Creator<ProductSizeModel> CREATOR = new Creator<ProductSizeModel>() {
        @Override
        public ProductSizeModel createFromParcel(Parcel in) {
            return new ProductSizeModel(in);
        }

        @Override
        public ProductSizeModel[] newArray(int size) {
            return new ProductSizeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sizeName);
        dest.writeString(leftPieces);
    }
}
