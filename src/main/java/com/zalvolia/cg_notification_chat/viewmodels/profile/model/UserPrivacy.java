/*
 * Carries a user's privacy and feed settings, which Gson fills from snake_case JSON keys and which
 * move between Android components as a Parcelable. Each Integer field is nullable and is parceled
 * as a presence byte: 0 for null, or 1 followed by the int. tagMe uses a single byte for three
 * states. The Parcel constructor and writeToParcel must visit the twelve fields in the same order,
 * because a Parcel holds no names and a mismatch would feed one field's bytes to another.
 */
package com.zalvolia.cg_notification_chat.viewmodels.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserPrivacy implements Parcelable {

    /**
     * No SerializedName here, so Gson matches the JSON key id.
     */
    private Integer id;
    @SerializedName("allow_comments")
    private Integer allowComments;
    @SerializedName("tag_me")
    private Boolean tagMe = false;
    @SerializedName("allow_friends")
    private Integer allowFriends;
    @SerializedName("allow_photos")
    private Integer allowPhotos;
    @SerializedName("allow_videos")
    private Integer allowVideos;
    @SerializedName("allow_audios")
    private Integer allowAudios;
    @SerializedName("allow_products")
    private Integer allowProducts;
    @SerializedName("allow_offers")
    private Integer allowOffers;
    @SerializedName("newsFeedPreference")
    private Integer newsFeedPreference;
    /**
     * An Integer rather than a Boolean, so it goes through the same presence-byte scheme as the
     * other numbers.
     */
    @SerializedName("is_online")
    private Integer isOnline;
    @SerializedName("allow_autoplay")
    private Integer allowAutoplay;
    /**
     * Android looks up this static field by name to rebuild instances, here through the protected
     * constructor.
     */
    public final static Parcelable.Creator<UserPrivacy> CREATOR = new Creator<UserPrivacy>() {


        @SuppressWarnings({
                "unchecked"
        })
        public UserPrivacy createFromParcel(Parcel in) {
            return new UserPrivacy(in);
        }

        public UserPrivacy[] newArray(int size) {
            return (new UserPrivacy[size]);
        }

    };

    /**
     * Reads fields in write order. For example, id 42 arrives as byte 1 then int 42 and is
     * restored as 42. A null id arrives as a lone byte 0 and no int is read, so the next byte
     * belongs to allowComments.
     */
    protected UserPrivacy(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        if (in.readByte() == 0) {
            this.allowComments = null;
        } else {
            this.allowComments = in.readInt();
        }
        // A byte of 0 gives null and 1 gives true; any other byte, such as the 2 written for
        // false, gives false.
        byte tmpTagMe = in.readByte();
        this.tagMe = tmpTagMe == 0 ? null : tmpTagMe == 1;
        if (in.readByte() == 0) {
            this.allowFriends = null;
        } else {
            this.allowFriends = in.readInt();
        }
        if (in.readByte() == 0) {
            this.allowPhotos = null;
        } else {
            this.allowPhotos = in.readInt();
        }
        if (in.readByte() == 0) {
            this.allowVideos = null;
        } else {
            this.allowVideos = in.readInt();
        }
        if (in.readByte() == 0) {
            this.allowAudios = null;
        } else {
            this.allowAudios = in.readInt();
        }
        if (in.readByte() == 0) {
            this.allowProducts = null;
        } else {
            this.allowProducts = in.readInt();
        }
        if (in.readByte() == 0) {
            this.allowOffers = null;
        } else {
            this.allowOffers = in.readInt();
        }
        if (in.readByte() == 0) {
            this.newsFeedPreference = null;
        } else {
            this.newsFeedPreference = in.readInt();
        }
        if (in.readByte() == 0) {
            this.isOnline = null;
        } else {
            this.isOnline = in.readInt();
        }
        // allowAutoplay is read last, and it must also stay last in writeToParcel.
        if (in.readByte() == 0) {
            this.allowAutoplay = null;
        } else {
            this.allowAutoplay = in.readInt();
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int i) {

        // A null writes a single 0 byte and no int, so the reader must check that byte before
        // reading an int.
        if (id == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(id);
        }

        if (allowComments == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(allowComments);
        }
        // null is written as 0, true as 1 and false as 2, matching the Parcel constructor; a plain
        // 0/1 byte could not tell null from false.
        dest.writeByte(((byte) ((tagMe == null) ? 0 : (tagMe ? 1 : 2))));


        if (allowFriends == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(allowFriends);
        }

        if (allowPhotos == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(allowPhotos);
        }

        if (allowVideos == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(allowVideos);
        }
        if (allowAudios == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(allowAudios);
        }

        if (allowProducts == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(allowProducts);
        }

        if (allowOffers == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(allowOffers);
        }

        if (newsFeedPreference == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(newsFeedPreference);
        }

        if (isOnline == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(isOnline);
        }

        if (allowAutoplay == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(allowAutoplay);
        }

    }

    public Integer getId() {
        return id;
    }

    /**
     * The setters store values as given, null included; a null later parcels as a lone 0 byte.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAllowComments() {
        return allowComments;
    }

    public void setAllowComments(Integer allowComments) {
        this.allowComments = allowComments;
    }

    /**
     * Can return null after unparceling, so unboxing the result directly can throw.
     */
    public Boolean
    getTagMe() {
        return tagMe;
    }

    public void setTagMe(Boolean tagMe) {
        this.tagMe = tagMe;
    }

    public Integer getAllowFriends() {
        return allowFriends;
    }

    public void setAllowFriends(Integer allowFriends) {
        this.allowFriends = allowFriends;
    }

    public Integer getAllowPhotos() {
        return allowPhotos;
    }

    public void setAllowPhotos(Integer allowPhotos) {
        this.allowPhotos = allowPhotos;
    }

    public Integer getAllowVideos() {
        return allowVideos;
    }

    public void setAllowVideos(Integer allowVideos) {
        this.allowVideos = allowVideos;
    }

    public Integer getAllowAudios() {
        return allowAudios;
    }

    public void setAllowAudios(Integer allowAudios) {
        this.allowAudios = allowAudios;
    }

    public Integer getAllowProducts() {
        return allowProducts;
    }

    public void setAllowProducts(Integer allowProducts) {
        this.allowProducts = allowProducts;
    }

    public Integer getAllowOffers() {
        return allowOffers;
    }

    public void setAllowOffers(Integer allowOffers) {
        this.allowOffers = allowOffers;
    }

    public Integer getNewsFeedPreference() {
        return newsFeedPreference;
    }

    public void setNewsFeedPreference(Integer newsFeedPreference) {
        this.newsFeedPreference = newsFeedPreference;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public Integer getAllowAutoplay() {
        return allowAutoplay;
    }

    public void setAllowAutoplay(Integer allowAutoplay) {
        this.allowAutoplay = allowAutoplay;
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
