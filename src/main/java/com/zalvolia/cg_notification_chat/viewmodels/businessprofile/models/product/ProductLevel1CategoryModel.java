/*
 * Parses a top-level product category's id and name from JSON and lets them cross a Parcel,
 * written and read as id, then name.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The top-level category of a product (product_categories/level1).
 */
public class ProductLevel1CategoryModel implements Parcelable {

    /**
     * A primitive int: Gson leaves it at 0 when the key is absent or null, and that 0 is what the
     * Parcel carries.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    protected ProductLevel1CategoryModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<ProductLevel1CategoryModel> CREATOR = new Creator<ProductLevel1CategoryModel>() {
        @Override
        public ProductLevel1CategoryModel createFromParcel(Parcel in) {
            return new ProductLevel1CategoryModel(in);
        }

        @Override
        public ProductLevel1CategoryModel[] newArray(int size) {
            return new ProductLevel1CategoryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the constructor's read order; a new field has to be added at the same
        // position in both.
        dest.writeInt(id);
        dest.writeString(name);
    }
}
