/*
 * Gets a video URI through the fragment arguments and plays it in a PlayerView, with the
 * activity's back handling behind the close button. newInstance puts the URI in the argument
 * bundle and onCreate reads it back. onCreateView binds the views first and then calls setUp,
 * which builds the player. onPause only stops playback. onDestroyView releases the player and
 * unbinds the views, so a new view gets a new player.
 */
package com.zalvolia.cg_notification_chat.chat;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Plays one video of a chat full screen; the close button goes back. Opened by
 * HelperActivity.openVideoPlayer.
 */
public class VideoPlayerFragment extends Fragment implements IFragment {
    /**
     * Key that newInstance writes and onCreate reads; both must use the same key.
     */
    private static final String ARG_VIDEO_URI = "VideoUri";

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.playerView)
    PlayerView playerView;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    private Unbinder unbinder;
    /**
     * Lives from setUp to onDestroyView and is null outside that span, so the later callbacks
     * check it first.
     */
    private SimpleExoPlayer player;
    private Uri videoUri;

    public VideoPlayerFragment() {
        // Required empty public constructor
    }

    /**
     * param2 is not used.
     */
    public static VideoPlayerFragment newInstance(Uri videoUri, String param2) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle args = new Bundle();
        // Putting the URI in the arguments rather than a field means the system restores it when
        // it recreates the fragment.
        args.putParcelable(ARG_VIDEO_URI, videoUri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, such as after the empty constructor, videoUri stays null and setUp
        // builds a player with no media.
        if (getArguments() != null) {
            videoUri = getArguments().getParcelable(ARG_VIDEO_URI);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player, container, false);
        // Must come before setUp, which uses imgClose and playerView.
        unbinder = ButterKnife.bind(this, view);
        setUp();
        return view;
    }

    private void setUp() {
        imgClose.setOnClickListener(v -> activity().onBackPressed());
        player = new SimpleExoPlayer.Builder(activity()).build();
        playerView.setPlayer(player);
        // The player is prepared and set to play when ready, so playback starts as soon as the
        // media has buffered.
        if (videoUri != null) {
            player.setMediaItem(MediaItem.fromUri(videoUri));
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses but keeps the player, so its position is held until the view is destroyed.
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            player.release();
            // Clearing the field stops a second onDestroyView from releasing the same player
            // twice.
            player = null;
        }
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Needs the bound view, because the snack bar is placed in this screen's coordinator
        // layout.
        Utility.showSnackBar(activity(), coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        // getActivity returns null while the fragment is not attached.
        return getActivity();
    }
}
