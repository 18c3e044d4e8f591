/*
 * Carries the state of one video item in a list: its data item, player, view binding, views and
 * click listener. Only currentVideoVolume, condition, videoUrl, itemPosition and mediaID survive a
 * Parcel round trip. The context, player, binding, views and listeners come back null, and
 * isWatchedAgain comes back false, so a restored object must be wired up again before use.
 */
package com.zalvolia.Utils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zalvolia.databinding.VideoPlayerViewBinding;
import com.zalvolia.modelclasses.Datum;

public class PlayerViewModel implements Parcelable {

    public Context context;
    public Datum datum;
    public boolean isWatchedAgain;
    public float currentVideoVolume = 0f;
    public String condition;
    public VideoPlayerViewBinding videoPlayerViewBinding;
    public SimpleExoPlayer player;
    public OnResultListener onResultListenerVideoClick;

    public IVideoPlayer iVideoPlayer;
    /**
     * Starts at -1 until a caller assigns a position, and a parcelled copy keeps whatever value
     * was written.
     */
    public int itemPosition = -1;
    public String videoUrl;
    public int mediaID;
    public ImageView ivMuteUnMute;
    public ImageView fullScreen;

    public PlayerViewModel() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value, for example putting videoUrl into condition.
     */
    protected PlayerViewModel(Parcel in) {
        currentVideoVolume = in.readFloat();
        condition = in.readString();
        videoUrl = in.readString();
        itemPosition = in.readInt();
        mediaID = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order float, string, string, int, int is what the Parcel constructor expects.
        dest.writeFloat(currentVideoVolume);
        dest.writeString(condition);
        dest.writeString(videoUrl);
        dest.writeInt(itemPosition);
        dest.writeInt(mediaID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayerViewModel> CREATOR = new Creator<PlayerViewModel>() {
        @Override
        public PlayerViewModel createFromParcel(Parcel in) {
            return new PlayerViewModel(in);
        }

        @Override
        public PlayerViewModel[] newArray(int size) {
            return new PlayerViewModel[size];
        }
    };
}
