/*
 * Holds a cover picture reference and its ratio. Gson fills it through the SerializedName keys,
 * and it moves between Android components as a Parcelable rebuilt by CREATOR.
 */
package com.zalvolia.cg_notification_chat.viewmodels.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CoverPics implements Parcelable {

    @SerializedName("cover_pic")
    private String coverPic;
    @SerializedName("cover_pic_ratio")
    private double cover_pic_ratio;
    public final static Parcelable.Creator<CoverPics> CREATOR = new Creator<CoverPics>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CoverPics createFromParcel(Parcel in) {
            return new CoverPics(in);
        }

        public CoverPics[] newArray(int size) {
            return (new CoverPics[size]);
        }

    };

    /**
     * Stores both values as given; the ratio is not checked, so zero or negative values pass
     * through.
     */
    public CoverPics(String coverPic, double cover_pic_ratio) {
        this.coverPic = coverPic;
        this.cover_pic_ratio = cover_pic_ratio;
    }

    /**
     * Reads the string and then the double, the order writeToParcel writes them; changing one side
     * alone would shift every value read.
     */
    protected CoverPics(Parcel in) {
        this.coverPic = in.readString();
        this.cover_pic_ratio = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.coverPic);
        parcel.writeDouble(this.cover_pic_ratio);
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public double getCover_pic_ratio() {
        return cover_pic_ratio;
    }

    public void setCover_pic_ratio(double cover_pic_ratio) {
        this.cover_pic_ratio = cover_pic_ratio;
    }

    /**
     * Zero because neither field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String
    toString() {
        return "CoverPics{" +
                "coverPic='" + coverPic + '\'' +
                ", cover_pic_ratio=" + cover_pic_ratio +
                '}';
    }
}
