package com.zalvolia.siva_post.singlepost.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The user who posted an item, as Gson reads it and as it travels inside a parcelled offer. The
 * Parcel constructor and writeToParcel keep the same field order.
 */
public class PostedUserModel implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("business_name")
    private String businessName;

    /**
     * Reads in the order writeToParcel writes: id, image, businessName. Reordering one side alone
     * shifts values into the wrong fields.
     */
    protected PostedUserModel(Parcel in) {
        id = in.readInt();
        image = in.readString();
        businessName = in.readString();
    }

    /**
     * Parcel finds this field by the name CREATOR to rebuild the object, so it must stay public,
     * static and so named.
     */
    public static final Creator<PostedUserModel> CREATOR = new Creator<PostedUserModel>() {
        @Override
        public PostedUserModel createFromParcel(Parcel in) {
            return new PostedUserModel(in);
        }

        @Override
        public PostedUserModel[] newArray(int size) {
            return new PostedUserModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getBusinessName() {
        return businessName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeString(businessName);
    }
}
