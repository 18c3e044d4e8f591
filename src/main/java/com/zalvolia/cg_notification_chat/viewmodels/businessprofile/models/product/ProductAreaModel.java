/*
 * Pairs a product area's id with its name for Gson parsing and for passing through a Parcel, where
 * id is written before name.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An area where a product is sold, from business_profile/meta/product_areas.
 */
public class ProductAreaModel implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    /**
     * The field order here is the contract with writeToParcel; swapping the two reads would
     * misread both values.
     */
    protected ProductAreaModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    /**
     * Android finds this field by name when it rebuilds a ProductAreaModel, or an array of them,
     * from a Parcel.
     */
    public static final Creator<ProductAreaModel> CREATOR = new Creator<ProductAreaModel>() {
        @Override
        public ProductAreaModel createFromParcel(Parcel in) {
            return new ProductAreaModel(in);
        }

        @Override
        public ProductAreaModel[] newArray(int size) {
            return new ProductAreaModel[size];
        }
    };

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
