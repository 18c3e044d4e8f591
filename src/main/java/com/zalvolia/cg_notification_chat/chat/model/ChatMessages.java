/*
 * Holds one chat message, which may be text, a file, or a media item with a thumbnail. The message
 * can be passed between Android components as a Parcelable. Each constructor fills only the fields
 * for its kind and leaves the rest null, zero or false. writeToParcel and the Parcel constructor
 * move every field in the same fixed order, and CREATOR links them so Android can rebuild the
 * object.
 */
package com.zalvolia.cg_notification_chat.chat.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ChatMessages implements Parcelable {
    /**
     * Android looks up this static field to rebuild ChatMessages from a parcel, for single objects
     * and for arrays.
     */
    public static final Creator<ChatMessages> CREATOR = new Creator<ChatMessages>() {
        @Override
        public ChatMessages createFromParcel(Parcel in) {
            return new ChatMessages(in);
        }

        @Override
        public ChatMessages[] newArray(int size) {
            return new ChatMessages[size];
        }
    };
    /**
     * Written to and read from the parcel as the constant's name, or null when unset.
     */
    private  MessageType messageType;
    private String textmessasg;
    private String time;
    private String date;
    private Uri filePath;
    private String fileName;
    private String fileSize;
    private int duration;
    /**
     * Starts empty rather than null, but a parcel can still give back null if null was written.
     */
    private String userName="";
    private double ratio;
    private String fileType;
    private Uri thumbnailUri;
    protected String fileUrl;
    private boolean chatAudio = false;

    /**
     * Reads must follow the exact order and types of writeToParcel. A field added or moved in one
     * method and not the other shifts every later value.
     */
    protected ChatMessages(Parcel in) {
        fileType = in.readString();
        fileSize = in.readString();
        filePath = in.readParcelable(Uri.class.getClassLoader());
        textmessasg = in.readString();
        date = in.readString();
        time = in.readString();
        userName = in.readString();
        duration = in.readInt();
        thumbnailUri = in.readParcelable(Uri.class.getClassLoader());
        fileUrl = in.readString();
        ratio = in.readDouble();
        // The boolean was written as one byte, 1 or 0, so any non-zero byte reads back as true.
        chatAudio = in.readByte() != 0;
        fileName = in.readString();
        String type = in.readString();
        // The type was written by name. A null name restores null, and a name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        messageType = type == null ? null : MessageType.valueOf(type);
    }

    /**
     * For text messages; file, thumbnail and ratio fields stay unset.
     */
    public ChatMessages(String textmessasg, MessageType messageType, String date, String time) {
        this.messageType = messageType;
        this.textmessasg = textmessasg;
        this.time = time;
        this.date = date;
    }

    /**
     * For file messages, which carry name, type and size but no date or time.
     */
    public ChatMessages(Uri filePath, String fileName, MessageType messageType, String fileType, String filesize) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.messageType = messageType;
        this.fileType = fileType;
        this.fileSize = filesize;
    }


    /**
     * For media messages with a thumbnail and a ratio; text and file name stay unset.
     */
    public ChatMessages(Uri filePath, String date, String time, Uri thumbnailUri, MessageType messageType, double ratio) {
        this.filePath = filePath;
        this.time = time;
        this.date = date;
        this.thumbnailUri = thumbnailUri;
        this.messageType = messageType;
        this.ratio = ratio;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public Uri getFilePath() {
        return filePath;
    }

    public void setFilePath(Uri filePath) {
        this.filePath = filePath;
    }

    public String getTextmessasg() {
        return textmessasg;
    }

    public void setTextmessasg(String textmessasg) {
        this.textmessasg = textmessasg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    public void setThumbnailUri(Uri thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public boolean isChatAudio() {
        return chatAudio;
    }

    public void setChatAudio(boolean chatAudio) {
        this.chatAudio = chatAudio;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileType);
        dest.writeString(fileSize);
        dest.writeParcelable(filePath, flags);
        dest.writeString(textmessasg);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(userName);
        dest.writeInt(duration);
        dest.writeParcelable(thumbnailUri, flags);
        dest.writeString(fileUrl);
        dest.writeDouble(ratio);
        dest.writeByte((byte) (chatAudio ? 1 : 0));
        dest.writeString(fileName);
        // The constant's name is written, not its ordinal, so reordering constants keeps old
        // parcels readable but renaming one breaks them.
        dest.writeString(messageType == null ? null : messageType.name());
    }

    /**
     * The constants come in pairs, one Left and one Right for each content kind. Their names are
     * also the parcel form of the type.
     */
    public enum MessageType{
        LeftMessage, RightMessage, LeftImage,RightImage,LeftVideo,RightVideo,LeftAudio,RightAudio,LeftDoucments,RightDcuments,LeftContact,RightContact
                }
}
