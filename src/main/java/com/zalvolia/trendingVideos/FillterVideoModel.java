package com.zalvolia.trendingVideos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video category in the filter sheet: its id and the name the row shows. Parcelable so a page
 * of them can travel in a Bundle.
 */
public class FillterVideoModel implements Parcelable {

    /**
     * id has no getter here and only travels with the name through the parcel.
     */
    private String id;
    private String name;

    public FillterVideoModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads id then name, the order writeToParcel writes them. Either may be null, which
     * writeString and readString carry.
     */
    protected FillterVideoModel(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<FillterVideoModel> CREATOR = new Creator<FillterVideoModel>() {
        @Override
        public FillterVideoModel createFromParcel(Parcel in) {
            return new FillterVideoModel(in);
        }

        @Override
        public FillterVideoModel[] newArray(int size) {
            return new FillterVideoModel[size];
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
        dest.writeString(id);
        dest.writeString(name);
    }
}
