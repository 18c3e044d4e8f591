/*
 * Second-level product category, parsed from JSON and parcelled as id followed by name.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The second-level category of a product (product_categories/level2).
 */
public class ProductLevel2CategoryModel implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    /**
     * Only this protected constructor exists, so apart from Gson's reflective creation, an
     * instance comes from CREATOR reading a Parcel.
     */
    protected ProductLevel2CategoryModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<ProductLevel2CategoryModel> CREATOR = new Creator<ProductLevel2CategoryModel>() {
        @Override
        public ProductLevel2CategoryModel createFromParcel(Parcel in) {
            return new ProductLevel2CategoryModel(in);
        }

        @Override
        public ProductLevel2CategoryModel[] newArray(int size) {
            return new ProductLevel2CategoryModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because neither field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written as a plain int, so a category parsed without an id crosses the Parcel as
        // 0.
        dest.writeInt(id);
        dest.writeString(name);
    }
}
