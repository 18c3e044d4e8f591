/*
 * Third-level product category as Gson reads it, with Parcelable support that writes id and then
 * name.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The third-level category of a product (product_categories/level3).
 */
public class ProductLevel3CategoryModel implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    /**
     * Reads in the order writeToParcel writes; a null name written by writeString reads back as
     * null.
     */
    protected ProductLevel3CategoryModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<ProductLevel3CategoryModel> CREATOR = new Creator<ProductLevel3CategoryModel>() {
        @Override
        public ProductLevel3CategoryModel createFromParcel(Parcel in) {
            return new ProductLevel3CategoryModel(in);
        }

        @Override
        public ProductLevel3CategoryModel[] newArray(int size) {
            return new ProductLevel3CategoryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt and writeString carry no field names, so only the matching order ties these
        // values to the constructor's reads.
        dest.writeInt(id);
        dest.writeString(name);
    }
}
