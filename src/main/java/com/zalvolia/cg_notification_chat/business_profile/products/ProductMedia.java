/*
 * Parcelable pair of a media URL and a float ratio. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them, string first and then float. Changing one side
 * without the other would restore the wrong values.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductMedia implements Parcelable {
    private String mediaUrl;
    /**
     * Passed with the screen width to Utility.getLayoutParams by ProductMediaAdapter to size the
     * media container.
     */
    private float ratio;
    public static final Creator<ProductMedia> CREATOR = new Creator<ProductMedia>() {
        @Override
        public ProductMedia createFromParcel(Parcel in) {
            return new ProductMedia(in);
        }

        @Override
        public ProductMedia[] newArray(int size) {
            return new ProductMedia[size];
        }
    };

    public ProductMedia(String mediaUrl, float ratio) {
        this.mediaUrl = mediaUrl;
        this.ratio = ratio;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    protected ProductMedia(Parcel in) {
        mediaUrl = in.readString();
        ratio = in.readFloat();
    }

    @Override
    public int describeContents() {
        // 0 means the flattened contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaUrl);
        dest.writeFloat(ratio);
    }
}
