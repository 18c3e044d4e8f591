/*
 * Gson targets for the chat inbox answer: the top level holds status, message and a Data object,
 * Data holds the page's list of Chat rows, and each Chat is one inbox entry. Chat also implements
 * Parcelable so it can go into an Intent or Bundle. Its parcel constructor and writeToParcel form
 * a pair that must handle the same fields in the same order with matching calls; after the first
 * mismatch, every later field is read from the wrong bytes.
 */
package com.zalvolia.conversation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The chat inbox answer (chat/getAll): "status", "message" and the chats of the page in
 * data.chats.
 */
public class ConversationsListModel {
    /**
     * Each top-level field stays null when the answer leaves it out, so a missing "data" makes
     * getData return null.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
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

    /**
     * Holds only the chats of the requested page; there is no paging information here.
     */
    public static class Data {
        /**
         * Gson fills a List field with an ArrayList, which the load-more page relies on when it
         * puts the chats into a Bundle.
         */
        @Expose
        @SerializedName("chats")
        private List<Chat> chats;

        /**
         * Gson leaves this null when "chats" is absent, so callers must check it before iterating
         * or putting it into a Bundle.
         */
        public List<Chat> getChats() {
            return chats;
        }
    }

    /**
     * One inbox row: the other user, the last message and the chat's flags. It travels between
     * screens as the "chat_argument" extra, so every field is written to the parcel. The boxed
     * fields stay null when the server leaves them out; chatTime is in seconds.
     */
    public static class Chat implements Parcelable {
        @Expose
        @SerializedName("chat_id")
        private Integer chatId;
        @Expose
        @SerializedName("user_id")
        private Integer userId;
        @Expose
        @SerializedName("first_name")
        private String firstName;
        @Expose
        @SerializedName("last_name")
        private String lastName;
        @Expose
        @SerializedName("user_role")
        private String userRole;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("message")
        private String message;
        /**
         * An Integer here, while a Conversation carries its messageID as a string, so comparing
         * the two needs a conversion.
         */
        @Expose
        @SerializedName("messageID")
        private Integer messageID;
        /**
         * The kind of the last message as a word ("text", "image", ...).
         */
        @Expose
        @SerializedName("conversation")
        private String conversation;
        /**
         * A primitive, unlike most fields here: a missing key leaves 0, and the parcel carries it
         * with writeInt/readInt instead of the null-aware writeValue.
         */
        @Expose
        @SerializedName("fileType")
        private int fileType;
        @Expose
        @SerializedName("chat_time")
        private Integer chatTime;
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("totalUnreadMessages")
        private Integer totalUnreadMessages;
        @Expose
        @SerializedName("is_online")
        private Integer isOnline;
        @Expose
        @SerializedName("is_active")
        private Integer isActive;
        @Expose
        @SerializedName("last_online")
        private String lastOnline;
        @Expose
        @SerializedName("last_replied")
        private Integer lastReplied;
        @Expose
        @SerializedName("last_to_read")
        private Integer lastToRead;
        @Expose
        @SerializedName("favorite")
        private Boolean favorite;
        @Expose
        @SerializedName("mute")
        private Boolean mute;
        /**
         * Blocked either way, as a flag; isBlock is the same state as the server's 0/1 number.
         */
        @Expose
        @SerializedName("block")
        private Boolean block;
        @Expose
        @SerializedName("is_blocked")
        private Integer isBlock;
        @Expose
        @SerializedName("blocked_by_me")
        private Boolean blockedByMe;
        /**
         * Who wrote the message a notification shows; set locally, not by the server.
         */
        private int ownerId;

        /**
         * Gson uses this no-argument constructor when it builds a Chat; every boxed or string
         * field starts null and the two ints start at 0.
         */
        public Chat() {
        }

        /**
         * Rebuilds a chat by reading the fields in exactly the order writeToParcel wrote them.
         * readValue pairs with writeValue, which writes a type tag before the value, so a boxed
         * field written as null comes back null; readString likewise keeps a null string. For
         * example, a chat with chatId null and userId 7 is written as a null tag followed by an
         * integer tag with 7, and it is read back as null and 7.
         */
        protected Chat(Parcel in) {
            // The class loader only matters for Parcelable or Serializable values. For the Integer
            // and Boolean tags here, readValue decodes the value directly, and the cast holds as
            // long as both methods keep the same order.
            chatId = (Integer) in.readValue(Integer.class.getClassLoader());
            userId = (Integer) in.readValue(Integer.class.getClassLoader());
            firstName = in.readString();
            lastName = in.readString();
            userRole = in.readString();
            image = in.readString();
            message = in.readString();
            messageID = (Integer) in.readValue(Integer.class.getClassLoader());
            conversation = in.readString();
            // Must stay readInt to match writeInt in writeToParcel; readValue here would treat the
            // int as a type tag and shift every field after it.
            fileType = in.readInt();
            chatTime = (Integer) in.readValue(Integer.class.getClassLoader());
            status = (Integer) in.readValue(Integer.class.getClassLoader());
            totalUnreadMessages = (Integer) in.readValue(Integer.class.getClassLoader());
            isOnline = (Integer) in.readValue(Integer.class.getClassLoader());
            isActive = (Integer) in.readValue(Integer.class.getClassLoader());
            lastOnline = in.readString();
            lastReplied = (Integer) in.readValue(Integer.class.getClassLoader());
            lastToRead = (Integer) in.readValue(Integer.class.getClassLoader());
            favorite = (Boolean) in.readValue(Boolean.class.getClassLoader());
            mute = (Boolean) in.readValue(Boolean.class.getClassLoader());
            block = (Boolean) in.readValue(Boolean.class.getClassLoader());
            isBlock = (Integer) in.readValue(Integer.class.getClassLoader());
            blockedByMe = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // Read last because it is written last; any field added to Chat must go into the same
            // place in both methods.
            ownerId = in.readInt();
        }

        /**
         * Writes every field, including the locally set ownerId, in the order the parcel
         * constructor reads them; flags are not consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(chatId);
            dest.writeValue(userId);
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(userRole);
            dest.writeString(image);
            dest.writeString(message);
            dest.writeValue(messageID);
            dest.writeString(conversation);
            dest.writeInt(fileType);
            dest.writeValue(chatTime);
            dest.writeValue(status);
            dest.writeValue(totalUnreadMessages);
            dest.writeValue(isOnline);
            dest.writeValue(isActive);
            dest.writeString(lastOnline);
            dest.writeValue(lastReplied);
            dest.writeValue(lastToRead);
            dest.writeValue(favorite);
            dest.writeValue(mute);
            dest.writeValue(block);
            dest.writeValue(isBlock);
            dest.writeValue(blockedByMe);
            dest.writeInt(ownerId);
        }

        /**
         * 0 because the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild a Chat from an Intent
         * extra or Bundle; newArray serves typed arrays of chats.
         */
        public static final Creator<Chat> CREATOR = new Creator<Chat>() {
            @Override
            public Chat createFromParcel(Parcel in) {
                return new Chat(in);
            }

            @Override
            public Chat[] newArray(int size) {
                return new Chat[size];
            }
        };

        public Integer getChatId() {
            return chatId;
        }

        public void setChatId(Integer chatId) {
            this.chatId = chatId;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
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

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Integer getMessageID() {
            return messageID;
        }

        public void setMessageID(Integer messageID) {
            this.messageID = messageID;
        }

        public String getConversation() {
            return conversation;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public Integer getChatTime() {
            return chatTime;
        }

        public void setChatTime(Integer chatTime) {
            this.chatTime = chatTime;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getTotalUnreadMessages() {
            return totalUnreadMessages;
        }

        public void setTotalUnreadMessages(Integer totalUnreadMessages) {
            this.totalUnreadMessages = totalUnreadMessages;
        }

        public Integer getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(Integer isOnline) {
            this.isOnline = isOnline;
        }

        public Integer getIsActive() {
            return isActive;
        }

        public void setIsActive(Integer isActive) {
            this.isActive = isActive;
        }

        public void setLastOnline(String lastOnline) {
            this.lastOnline = lastOnline;
        }

        public void setLastReplied(Integer lastReplied) {
            this.lastReplied = lastReplied;
        }

        public void setLastToRead(Integer lastToRead) {
            this.lastToRead = lastToRead;
        }

        public void setFavorite(Boolean favorite) {
            this.favorite = favorite;
        }

        /**
         * Returns null when the server left "mute" out; unboxing it straight into a boolean
         * condition would throw NullPointerException.
         */
        public Boolean getMute() {
            return mute;
        }

        public void setMute(Boolean mute) {
            this.mute = mute;
        }

        /**
         * Null when "block" was absent, so check it before unboxing.
         */
        public Boolean getBlock() {
            return block;
        }

        public void setBlock(Boolean block) {
            this.block = block;
        }

        public Integer getIsBlock() {
            return isBlock;
        }

        public Boolean getBlockedByMe() {
            return blockedByMe;
        }

        public void setBlockedByMe(Boolean blockedByMe) {
            this.blockedByMe = blockedByMe;
        }

        /**
         * Stays 0 until setOwnerId is called on this object, or until a parcel delivers a value
         * that was set earlier.
         */
        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }
    }
}
