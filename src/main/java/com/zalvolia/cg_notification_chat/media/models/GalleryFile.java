/*
 * Holds one media file the picker shows and carries it between Android components as a Parcelable.
 * The protected constructor must read the fields in exactly the order writeToParcel writes them,
 * and CREATOR rebuilds instances through that constructor. mediaType travels as its enum name: a
 * null type is written as a null string and read back as null.
 */
package com.zalvolia.cg_notification_chat.media.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalvolia.cg_notification_chat.media.constants.MediaType;

/**
 * A media file of the device as the picker lists it: its MediaStore id, content uri, path on disk
 * and size in bytes (as text). isSelect is true while the file is picked; ratio is height to
 * width, measured before the file is sent.
 */
public class GalleryFile implements Parcelable {

    public int id;
    public String name;
    public String caption;
    public MediaType mediaType;
    public String mimeType;
    public Uri uri;
    public Uri thumbnailUri;
    public String size;
    public String dataFilePath;
    public boolean isSelect;
    /**
     * ratio is private and changes only through setRatio. It is 0 until set, and it crosses the
     * parcel like the public fields.
     */
    private double ratio;

    public GalleryFile() {
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Uri getUri() {
        return uri;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    public String getDataFilePath() {
        return dataFilePath;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    protected GalleryFile(Parcel in) {
        id = in.readInt();
        name = in.readString();
        caption = in.readString();
        String type = in.readString();
        // valueOf throws IllegalArgumentException for a name that MediaType lacks, so the writer
        // and the reader must share the same enum.
        mediaType = type == null ? null : MediaType.valueOf(type);
        mimeType = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        thumbnailUri = in.readParcelable(Uri.class.getClassLoader());
        size = in.readString();
        dataFilePath = in.readString();
        isSelect = in.readByte() != 0;
        ratio = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(caption);
        dest.writeString(mediaType == null ? null : mediaType.name());
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
        dest.writeParcelable(thumbnailUri, flags);
        dest.writeString(size);
        dest.writeString(dataFilePath);
        // The flag travels as one byte, 1 or 0, which the constructor turns back into a boolean
        // with != 0.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeDouble(ratio);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<GalleryFile> CREATOR = new Creator<GalleryFile>() {
        @Override
        public GalleryFile createFromParcel(Parcel in) {
            return new GalleryFile(in);
        }

        @Override
        public GalleryFile[] newArray(int size) {
            return new GalleryFile[size];
        }
    };
}
