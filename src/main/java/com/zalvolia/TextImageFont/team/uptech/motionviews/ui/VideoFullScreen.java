/*
 * Plays one video full screen from a URI passed in the launch intent, optionally starting at a
 * position given as a string of milliseconds. The player is built in onStart, or in onResume when
 * none exists, and released in onPause and onStop; each release stores the play-when-ready flag
 * and position in fields so the next build picks up where playback stopped. The close button
 * releases the player and goes back. The optional download button either requests storage
 * permissions or has the application start a download of the same URI. A receiver registered in
 * onResume and unregistered in onStop shows a toast when a download-complete broadcast arrives.
 */
package com.zalvolia.TextImageFont.team.uptech.motionviews.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.Permission;
import com.zalvolia.cg_notification_chat.utils.Utility;

public class VideoFullScreen extends AppCompatActivity {


    /**
     * Mute state used by toggleVolume; it stays null until setVolumeControl first runs, and while
     * null a toggle matches neither branch and does nothing.
     */
    private enum VolumeState {ON, OFF}

    private DefaultTrackSelector trackSelector;
    private SimpleExoPlayer player;
    /**
     * Handed to each new player as play-when-ready; release overwrites it with the player's own
     * flag, so a video the user paused stays paused after a rebuild.
     */
    private boolean shouldAutoPlay;
    private boolean downloadOption = false;
    private BandwidthMeter bandwidthMeter;

    private Timeline.Window window;

    private long currentSeekPosition;

    private DownloadBroadcastReceiver broadcastReceiver;

    ImageView imgClose, imgDownload, iv_volume_controller;
    PlayerView playerView;

    private Uri uri;
    private VolumeState volumeState;

    public VideoFullScreen() {
        shouldAutoPlay = true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_full_view);

        if (getIntent() != null) {
            // The FULL_VIDEO_URL extra must be present, since Uri.parse throws on a null string.
            uri = Uri.parse(getIntent().getStringExtra("FULL_VIDEO_URL"));
            downloadOption = getIntent().getBooleanExtra("DownloadOption", false);

            if (getIntent().getStringExtra("VIDEO_SEEKPOSITION") != null) {
                // Long.parseLong throws NumberFormatException on a non-numeric value, so the extra
                // must hold only digits, for example "15000" for fifteen seconds.
                currentSeekPosition = Long.parseLong(getIntent().getStringExtra("VIDEO_SEEKPOSITION"));
            }
        }
        init();
    }

    private void init() {
        imgDownload = findViewById(R.id.imgDownload);
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        imgDownload.setVisibility(downloadOption ? View.VISIBLE : View.GONE);
        playerView = findViewById(R.id.playerView);
        imgClose = findViewById(R.id.imgClose);
        iv_volume_controller = findViewById(R.id.iv_volume_controller);
        // setUp attaches listeners to the views found above, so it must run after them.
        setUp();
    }

    private void setUp() {
        shouldAutoPlay = true;
        bandwidthMeter = new DefaultBandwidthMeter();
        window = new Timeline.Window();
        imgClose.setOnClickListener(v -> {
            // Releasing here frees the player and saves its position at once instead of waiting
            // for onPause.
            releasePlayer();
            onBackPressed();
        });

        imgDownload.setOnClickListener(v -> {
            if ((!Utility.checkPermissionRequest(Permission.WRITE_STORAGE, getApplicationContext())) ||
                    !Utility.checkPermissionRequest(Permission.WRITE_STORAGE, getApplicationContext())) {
                // When the check fails, write and read storage permissions are both requested and
                // no download starts on this tap, so the user must tap again after granting them.
                Utility.raisePermissionRequest(Permission.WRITE_STORAGE, this);
                Utility.raisePermissionRequest(Permission.READ_STORAGE, this);
            } else {
                // The application singleton builds the download request from the same URI that is
                // being played.
                ZalvoliaApplication.getInstance().createDownloadRequest(uri.toString(), this);
            }
        });
    }

    private void toggleVolume() {
        if (player != null) {
            if (volumeState == VolumeState.OFF) {
                setVolumeControl(VolumeState.ON);

            } else if (volumeState == VolumeState.ON) {
                setVolumeControl(VolumeState.OFF);
            }
        }
    }

    /**
     * Calls the player directly, so the player must be non-null; OFF sets volume 0 and ON sets
     * full volume 1, each with its own icon.
     */
    private void setVolumeControl(VolumeState state) {
        this.volumeState = state;
        if (state == VolumeState.OFF) {
            player.setVolume(0f);

            iv_volume_controller.setImageResource(R.drawable.ic_volume_off);
        } else if (state == VolumeState.ON) {
            player.setVolume(1f);

            iv_volume_controller.setImageResource(R.drawable.ic_volume_up);
        }
    }

    private void initializePlayer() {
        // With no URI no player is built, so player stays null and the later release calls do
        // nothing.
        if (uri == null) {
            return;
        }

        playerView.requestFocus();

        ExoTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();

        trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);

        // A fresh player on each call; onStart reaches this after onStop has released the previous
        // one, and onResume only when none exists.
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

        playerView.setPlayer(player);

        player.setPlayWhenReady(shouldAutoPlay);

        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Zalvolia"));

        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);

        // The source must be prepared before the seek below so the stored position applies to this
        // media.
        player.prepare(videoSource);
        // The seek target is in milliseconds. It starts from the launch intent and is updated on
        // each release, so a rebuild resumes where playback stopped. It is 0 when no position was passed.
        player.seekTo(currentSeekPosition);
    }


    private void releasePlayer() {
        if (player != null) {
            // Read before release, because the released instance is discarded and cannot be
            // queried afterwards.
            shouldAutoPlay = player.getPlayWhenReady();
            currentSeekPosition = player.getCurrentPosition();
            player.release();
            // Clearing the reference lets onResume see that a rebuild is needed and turns the
            // second release, in onStop after onPause, into a no-op.
            player = null;
            trackSelector = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initializePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        if (player == null) {

            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
        try {
            if (broadcastReceiver != null) {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; the catch prints it and carries on.
                this.unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerReceiver() {
        try {
            // The field always holds the most recently registered instance, which is the one
            // onStop unregisters.
            broadcastReceiver = new DownloadBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            this.registerReceiver(broadcastReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static nested, so it holds no reference to the activity and needs only the context passed to
     * onReceive.
     */
    public static class DownloadBroadcastReceiver extends BroadcastReceiver {

        public DownloadBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The toast uses the receiving context, so it works without any activity field.
            Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_SHORT).show();

        }
    }

}
