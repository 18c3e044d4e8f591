/*
 * One friend as Gson reads it from JSON, also stored by Room as a Friend table row and passed
 * between screens as a Parcelable. Gson fills the fields named by @SerializedName; Room gives the
 * row its own primaryId, so one user id can appear in several rows, told apart by whichScreen.
 * Parcelling is written by hand, field by field, so the constructor and writeToParcel must list
 * the same fields in the same order and with the same types.
 */
package com.zalvolia.cg_notification_chat.profile.friends;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One follower or followed user as "friends/getAll" sends it, with the mutual friends; also the
 * Room row FriendDao keeps (table Friend). primaryId is the local row key, whichScreen the screen
 * the row was saved for, and isProcess marks a follow request still running.
 */
@Entity(tableName = "Friend")
public class Friend implements Parcelable {

    /**
     * Room assigns a new key on insert while this is 0, so a fresh object gets a unique row.
     */
    @PrimaryKey(autoGenerate = true)
    private int primaryId;
    /**
     * A String here, unlike the int id of the other Friend model, so ids from the two should not
     * be compared directly.
     */
    @SerializedName("id")
    private String id;
    @ColumnInfo(name = "full_name")
    @SerializedName("full_name")
    private String fullName;
    @ColumnInfo(name = "first_name")
    @SerializedName("first_name")
    private String firstName;
    @ColumnInfo(name = "last_name")
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("user_role")
    private String user_role;
    @SerializedName("image")
    private String image;
    /**
     * Nested friends of the same type; they are parcelled below through the same CREATOR.
     */
    @SerializedName("mutualFriends")
    private List<Friend> mutualFriends;
    @ColumnInfo(name = "is_follow")
    @SerializedName("is_follow")
    private boolean isFollow;
    /**
     * A public field with no JSON name, so the server does not set it; it is parcelled with the
     * rest, so a running follow stays marked on the next screen.
     */
    public boolean isProcess;
    @ColumnInfo(name = "business_name")
    @SerializedName("business_name")
    private String businessName;
    /**
     * No JSON name, so it is set only on the device before the row is saved.
     */
    private String whichScreen;

    /**
     * The no-argument constructor lets Room and Gson build the object before filling its fields.
     */
    public Friend() {
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected Friend(Parcel in) {
        primaryId = in.readInt();
        id = in.readString();
        fullName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        user_role = in.readString();
        image = in.readString();
        // Rebuilds each mutual friend with CREATOR, recursing into their own lists; a null list
        // written as null reads back as null.
        mutualFriends = in.createTypedArrayList(CREATOR);
        // Booleans travel as one byte each, where any nonzero byte means true.
        isFollow = in.readByte() != 0;
        isProcess = in.readByte() != 0;
        businessName = in.readString();
        whichScreen = in.readString();
    }

    public static final Creator<Friend> CREATOR = new Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel in) {
            return new Friend(in);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it in the constructor at the same
        // place; otherwise every later field would be read from the wrong bytes.
        dest.writeInt(primaryId);
        dest.writeString(id);
        dest.writeString(fullName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(user_role);
        dest.writeString(image);
        // writeTypedList calls each nested Friend's writeToParcel, matching createTypedArrayList
        // on the reading side.
        dest.writeTypedList(mutualFriends);
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeByte((byte) (isProcess ? 1 : 0));
        dest.writeString(businessName);
        dest.writeString(whichScreen);
    }

    public int getPrimaryId() {
        return primaryId;
    }

    /**
     * Room sets the generated key through this setter after loading a row.
     */
    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Friend> getMutualFriends() {
        return mutualFriends;
    }

    public void setMutualFriends(List<Friend> mutualFriends) {
        this.mutualFriends = mutualFriends;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getWhichScreen() {
        return whichScreen;
    }

    public void setWhichScreen(String whichScreen) {
        this.whichScreen = whichScreen;
    }
}
