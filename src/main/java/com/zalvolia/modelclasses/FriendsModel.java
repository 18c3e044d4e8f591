/*
 * Gson-mapped friend entry that can also be passed between Android components as a Parcelable.
 * Parcelling turns the whole object into one JSON string with Gson and parses it back on the other
 * side. The nested mutual-friends list therefore needs no hand-written field order.
 */
package com.zalvolia.modelclasses;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A friend row of the friends and business lists.
 */
public class FriendsModel implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("business_name")
    private String businessName;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("user_role")
    private String userRole;
    /**
     * Each mutual friend is itself a FriendsModel, so the list can nest; it is null when the key
     * is absent.
     */
    @SerializedName("mutualFriends")
    private ArrayList<FriendsModel> mutualFriedns;

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserRole() {
        return userRole;
    }

    public ArrayList<FriendsModel> getMutualFriedns() {
        return mutualFriedns;
    }

    // Parcelled as its JSON form, so every field travels with it.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string per object. createFromParcel must read this same single string
        // back, so a change here must be matched there.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<FriendsModel> CREATOR = new Creator<FriendsModel>() {
        @Override
        public FriendsModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), FriendsModel.class);
        }

        @Override
        public FriendsModel[] newArray(int size) {
            // Array factory that Parcelable requires for typed arrays; its elements start as null.
            return new FriendsModel[size];
        }
    };
}
