/*
 * Represents a friend or follower read from JSON through Gson, and carries it between Android
 * components as a Parcelable. Gson fills the twelve annotated fields by key. writeToParcel and the
 * Parcel constructor copy those same twelve plus the local isSelected flag, which has neither
 * @Expose nor @SerializedName. The platform rebuilds instances from a Parcel through CREATOR.
 */
package com.zalvolia.conversation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConversationFriendModel implements Parcelable {
    @Expose
    @SerializedName("user_role")
    private String userRole;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("full_name")
    private String fullName;
    @Expose
    @SerializedName("is_active")
    private int isActive;
    @Expose
    @SerializedName("cover_pic_ratio")
    private int coverPicRatio;
    @Expose
    @SerializedName("is_follow")
    private boolean isFollow;
    @Expose
    @SerializedName("cover_pic")
    private String coverPic;
    @Expose
    @SerializedName("image_ratio")
    private int imageRatio;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("is_online")
    private int isOnline;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("username")
    private String username;

    /**
     * Local selection flag: a Gson built to exclude unexposed fields skips it, yet it still goes
     * through the Parcel, so the selection survives when the object is passed on.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * This no-arg constructor is what Gson uses to create an instance before it fills the fields.
     */
    public ConversationFriendModel() {
    }

    public String getUserRole() {
        return userRole;
    }

    public String getImage() {
        return image;
    }

    public String getFullName() {
        return fullName;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getCoverPicRatio() {
        return coverPicRatio;
    }

    /**
     * Returns the same field as isFollow() further down, so the two accessors always agree.
     */
    public boolean isIsFollow() {
        return isFollow;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public int getImageRatio() {
        return imageRatio;
    }

    public int getId() {
        return id;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getUsername() {
        return username;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setCoverPicRatio(int coverPicRatio) {
        this.coverPicRatio = coverPicRatio;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setImageRatio(int imageRatio) {
        this.imageRatio = imageRatio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Leaves out isSelected, so two objects that differ only in selection print the same.
     */
    @Override
    public String toString() {
        return "ConversationFriendModel{" +
                "userRole='" + userRole + '\'' +
                ", image='" + image + '\'' +
                ", fullName='" + fullName + '\'' +
                ", isActive=" + isActive +
                ", coverPicRatio=" + coverPicRatio +
                ", isFollow=" + isFollow +
                ", coverPic='" + coverPic + '\'' +
                ", imageRatio=" + imageRatio +
                ", id=" + id +
                ", isOnline=" + isOnline +
                ", createdOn='" + createdOn + '\'' +
                ", username='" + username + '\'' +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so reordering or adding a field on one side only shifts every later read. Booleans
     * travel as bytes: true is written as 1, and 1 != 0 reads back as true.
     */
    protected ConversationFriendModel(Parcel in) {
        userRole = in.readString();
        image = in.readString();
        fullName = in.readString();
        isActive = in.readInt();
        coverPicRatio = in.readInt();
        isFollow = in.readByte() != 0;
        coverPic = in.readString();
        imageRatio = in.readInt();
        id = in.readInt();
        isOnline = in.readInt();
        createdOn = in.readString();
        username = in.readString();
        isSelected = in.readByte() != 0;
    }

    /**
     * Strings may be null here; Parcel.writeString records null and readString returns it, so
     * absent JSON fields round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userRole);
        dest.writeString(image);
        dest.writeString(fullName);
        dest.writeInt(isActive);
        dest.writeInt(coverPicRatio);
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeString(coverPic);
        dest.writeInt(imageRatio);
        dest.writeInt(id);
        dest.writeInt(isOnline);
        dest.writeString(createdOn);
        dest.writeString(username);
        // Written last to match the last read in the Parcel constructor.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this public static CREATOR field by name to unparcel the class;
     * newArray only allocates a null-filled array of the given size.
     */
    public static final Creator<ConversationFriendModel> CREATOR = new Creator<ConversationFriendModel>() {
        @Override
        public ConversationFriendModel createFromParcel(Parcel in) {
            return new ConversationFriendModel(in);
        }

        @Override
        public ConversationFriendModel[] newArray(int size) {
            return new ConversationFriendModel[size];
        }
    };
}
