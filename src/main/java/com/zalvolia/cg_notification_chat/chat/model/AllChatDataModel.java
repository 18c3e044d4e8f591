/*
 * Holds the parsed answer of the chat list request: an outer status and message around a data
 * object with a list of chats, each carrying the other user's details, the last message and its
 * time. Gson fills the fields from JSON by their serialized names. Chat also implements Parcelable
 * so it can travel in an Intent or Bundle. Its parcel holds its own JSON text, and the creator
 * parses that text back.
 */
package com.zalvolia.cg_notification_chat.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of chat/getAll: one page of the user's chats, each with its last message.
 */
public class AllChatDataModel {

    /**
     * May stay null when the server omits the key, so callers compare it before use.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the answer has no data object; check it before calling getChats.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("chats")
        private List<Chat> chats;

        public List<Chat> getChats() {
            return chats;
        }
    }

    /**
     * A chat with one other user. chatTime is in seconds since the epoch.
     */
    public static class Chat implements Parcelable {
        /**
         * Absent int and boolean keys leave Java defaults, so a missing chat_id reads as 0.
         */
        @Expose
        @SerializedName("chat_id")
        private int chatId;
        @Expose
        @SerializedName("user_id")
        private int userId;
        @Expose
        @SerializedName("first_name")
        private String firstName;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("user_role")
        private String userRole;
        @Expose
        @SerializedName("message")
        private String message;
        /**
         * An Integer rather than an int so that a missing or null chat_time stays null instead of
         * becoming 0; unbox it only after a null check.
         */
        @Expose
        @SerializedName("chat_time")
        private Integer chatTime;
        /**
         * Kept as an int flag as sent, not a boolean, so callers compare it against numbers.
         */
        @Expose
        @SerializedName("is_online")
        private int isOnline;
        @Expose
        @SerializedName("is_active")
        private int isActive;
        /**
         * Has a setter, so the screen can flip mute or block locally after a request without
         * parsing the list again.
         */
        @Expose
        @SerializedName("mute")
        private boolean mute;
        @Expose
        @SerializedName("blocked_by_me")
        private boolean blockedByMe;

        /**
         * Gives Gson and other callers a way to build an empty Chat whose fields are filled in
         * afterwards.
         */
        public Chat() {
        }

        public int getChatId() {
            return chatId;
        }

        public void setChatId(int chatId) {
            this.chatId = chatId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUserRole() {
            return userRole;
        }

        public String getMessage() {
            return message;
        }

        public Integer getChatTime() {
            return chatTime;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public int getIsActive() {
            return isActive;
        }

        public boolean getMute() {
            return mute;
        }

        public void setMute(boolean mute) {
            this.mute = mute;
        }

        public boolean getBlockedByMe() {
            return blockedByMe;
        }

        public void setBlockedByMe(boolean blockedByMe) {
            this.blockedByMe = blockedByMe;
        }

        // Parcelled as its JSON form, so every field travels with it.
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Gson serialises every instance field, including the ones with setters changed after
            // parsing. The static CREATOR is skipped because Gson leaves out static fields by
            // default.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<Chat> CREATOR = new Creator<Chat>() {
            @Override
            public Chat createFromParcel(Parcel in) {
                // Reads back the one string written by writeToParcel, so the two methods must keep
                // the same single-string layout.
                return new Gson().fromJson(in.readString(), Chat.class);
            }

            @Override
            public Chat[] newArray(int size) {
                // Only allocates the slots; the framework fills them through createFromParcel.
                return new Chat[size];
            }
        };
    }
}
