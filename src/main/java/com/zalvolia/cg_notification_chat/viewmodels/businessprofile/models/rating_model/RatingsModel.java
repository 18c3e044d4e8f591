/*
 * Holds a business profile's rating summary, filled by Gson from the JSON keys in the
 * @SerializedName annotations, and lets Android pass it between components as a Parcelable. The
 * Parcel constructor and writeToParcel must read and write the same fields in the same order.
 * ratingArray goes last even though it is declared first. Each nullable Integer travels as a
 * presence byte followed by the int, so adding or reordering a field means changing both methods
 * together.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingsModel implements Parcelable {

    /**
     * Starts as null, so a reply without ratingArray leaves it null; Parcel.writeTypedList accepts
     * a null list and createTypedArrayList then gives null back.
     */
    @SerializedName("ratingArray")
    private List<RatingArrayModel> ratingArray = null;
    @SerializedName("recommendedUsersCount")
    private Integer recommendedUsersCount;
    @SerializedName("notRecommendedUsersCount")
    private Integer notRecommendedUsersCount;
    @SerializedName("is_recommended")
    private Boolean isRecommended;
    @SerializedName("totalRating")
    private String totalRating;
    @SerializedName("totalUsers")
    private Integer totalUsers;
    @SerializedName("is_rated")
    private boolean isRated;
    @SerializedName("is_rated_value")
    private Integer isRatedValue;

    /**
     * Reads in writeToParcel's order; for each nullable Integer a byte comes first, where 0 means
     * null and anything else means an int follows, and reading out of order would shift every
     * later value.
     */
    protected RatingsModel(Parcel in) {
        if (in.readByte() == 0) {
            recommendedUsersCount = null;
        } else {
            recommendedUsersCount = in.readInt();
        }
        if (in.readByte() == 0) {
            notRecommendedUsersCount = null;
        } else {
            notRecommendedUsersCount = in.readInt();
        }
        byte tmpIsRecommended = in.readByte();
        // Decodes the three-state byte from writeToParcel: 0 gives null, 1 gives true, 2 gives
        // false, so a reply that omitted is_recommended is still null after parceling.
        isRecommended = tmpIsRecommended == 0 ? null : tmpIsRecommended == 1;
        totalRating = in.readString();
        if (in.readByte() == 0) {
            totalUsers = null;
        } else {
            totalUsers = in.readInt();
        }
        // isRated is primitive, so it takes one byte with no presence flag; a reply without
        // is_rated leaves it false from Gson.
        isRated = in.readByte() != 0;
        if (in.readByte() == 0) {
            isRatedValue = null;
        } else {
            isRatedValue = in.readInt();
        }
        // Read last to match writeTypedList at the end of writeToParcel.
        ratingArray = in.createTypedArrayList(RatingArrayModel.CREATOR);
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel; it only delegates
     * to the protected constructor.
     */
    public static final Creator<RatingsModel> CREATOR = new Creator<RatingsModel>() {
        @Override
        public RatingsModel createFromParcel(Parcel in) {
            return new RatingsModel(in);
        }

        @Override
        public RatingsModel[] newArray(int size) {
            return new RatingsModel[size];
        }
    };

    public Integer getRecommendedUsersCount() {
        return recommendedUsersCount;
    }

    public void setRecommendedUsersCount(Integer recommendedUsersCount) {
        this.recommendedUsersCount = recommendedUsersCount;
    }

    public Integer getNotRecommendedUsersCount() {
        return notRecommendedUsersCount;
    }

    public void setNotRecommendedUsersCount(Integer notRecommendedUsersCount) {
        this.notRecommendedUsersCount = notRecommendedUsersCount;
    }

    public Boolean getRecommended() {
        return isRecommended;
    }

    public void setRecommended(Boolean recommended) {
        isRecommended = recommended;
    }


    public String getTotalRating() {
        return totalRating;
    }

    public void setTotalRating(String totalRating) {
        this.totalRating = totalRating;
    }

    public Integer getTotalUsers() {
        return totalUsers;
    }

    public void setTotalUsers(Integer totalUsers) {
        this.totalUsers = totalUsers;
    }

    public boolean isRated() {
        return isRated;
    }

    public void setRated(boolean rated) {
        isRated = rated;
    }

        public Integer getIsRatedValue() {
        return isRatedValue;
    }

    public void setIsRatedValue(Integer isRatedValue) {
        this.isRatedValue = isRatedValue;
    }

    public List<RatingArrayModel> getRatingArray() {
        return ratingArray;
    }

    public void setRatingArray(List<RatingArrayModel> ratingArray) {
        this.ratingArray = ratingArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (recommendedUsersCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(recommendedUsersCount);
        }
        if (notRecommendedUsersCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(notRecommendedUsersCount);
        }
        // Example: null writes 0, true writes 1, false writes 2; false cannot use 0 because 0
        // already marks null.
        dest.writeByte((byte) (isRecommended == null ? 0 : isRecommended ? 1 : 2));
        dest.writeString(totalRating);
        if (totalUsers == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalUsers);
        }
        dest.writeByte((byte) (isRated ? 1 : 0));
        if (isRatedValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isRatedValue);
        }
        // Each RatingArrayModel writes itself through its own Parcelable code, and the constructor
        // reads it back with RatingArrayModel.CREATOR.
        dest.writeTypedList(ratingArray);
    }
}
