/*
 * Drives inline video playback for post items through one shared instance. setPlayerViewModel
 * packs a post's first media URL and id, its view binding and its callbacks into a
 * PlayerViewModel, then wires the mute, full-screen and play buttons. startVideoPlayer builds a
 * fresh ExoPlayer that reads through the application's video cache, and a state listener switches
 * the progress bar, player view and end-of-video overlay as playback moves through its states.
 * pauseVideoPlayer, resumeVideoPlayer and resetAndStopPlayer then act on that same model. The mute
 * choice lives in the IS_MUTE_ENABLED preference, so every player reads and writes one shared
 * setting.
 */
package com.zalvolia.Utils;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.TextImageFont.team.uptech.motionviews.ui.VideoFullScreen;
import com.zalvolia.databinding.VideoPlayerViewBinding;
import com.zalvolia.modelclasses.Datum;

public class VideoPlayerGlobal {

    /**
     * Created on the first getInstance call and shared by every caller after that, so the fields
     * below apply to all players at once.
     */
    private static VideoPlayerGlobal instance;
    /**
     * isPlayerExecuting blocks every new start, for any model, from the moment startVideoPlayer
     * begins. Only two events clear it: the listener seeing STATE_READY with playWhenReady, or
     * resetAndStopPlayer. isCached is overwritten on each start.
     */
    private boolean isPlayerExecuting = false,isCached;

    private VideoPlayerGlobal() {
    }

    public static VideoPlayerGlobal getInstance() {
        if (instance == null) {
            instance = new VideoPlayerGlobal();
        }
        return instance;
    }


    /**
     * it is used to set the video player with initial parameters
     *
     * @param context
     * @param videoPlayerViewBinding video player specific layout
     * @param condition              screen the player is shown on
     * @param datum                  post data
     * @param itemPosition           position in the list
     * @param iVideoPlayer           interface for callbacks
     * @param onResultListenerVideoClick
     * @return is controller object for the video player
     */
    public PlayerViewModel setPlayerViewModel(Context context, VideoPlayerViewBinding videoPlayerViewBinding, String condition, Datum datum, int itemPosition, IVideoPlayer iVideoPlayer, OnResultListener onResultListenerVideoClick) {
        PlayerViewModel playerViewModel = new PlayerViewModel();
        playerViewModel.context = context;
        playerViewModel.videoPlayerViewBinding = videoPlayerViewBinding;
        playerViewModel.condition = condition;
        playerViewModel.datum = datum;
        // Only the first entry of the post's media list is used, so datum must hold at least one
        // media item.
        playerViewModel.videoUrl = datum.getPostMedia().get(0).getUrl();
        playerViewModel.mediaID = datum.getPostMedia().get(0).getId();
        playerViewModel.itemPosition = itemPosition;
        playerViewModel.iVideoPlayer = iVideoPlayer;
        playerViewModel.onResultListenerVideoClick = onResultListenerVideoClick;
        // Buttons are wired here, so the returned model is ready for startVideoPlayer without
        // further setup.
        setButtons(playerViewModel);
        return playerViewModel;
    }

    /**
     * mute unmute and full screen video button click
     *
     * @param playerViewModel controller video player
     */
    private void setButtons(PlayerViewModel playerViewModel) {
        if (playerViewModel == null || playerViewModel.videoPlayerViewBinding == null) {
            return;
        }
        // The mute and full-screen icons are looked up inside the player view's controller layout,
        // not in the binding itself.
        playerViewModel.ivMuteUnMute = playerViewModel.videoPlayerViewBinding.playerView.findViewById(R.id.iv_volume_controller);
        playerViewModel.fullScreen = playerViewModel.videoPlayerViewBinding.playerView.findViewById(R.id.full_screen);
        playerViewModel.videoPlayerViewBinding.rlButtonsAfter.setVisibility(View.GONE);
        playerViewModel.videoPlayerViewBinding.rlPlayButton.setVisibility(View.GONE);
        // Exactly one overlay is shown: the watch-again/share panel after a finished video,
        // otherwise the play button.
        if (playerViewModel.isWatchedAgain) {
            playerViewModel.videoPlayerViewBinding.rlButtonsAfter.setVisibility(View.VISIBLE);
        } else {
            playerViewModel.videoPlayerViewBinding.rlPlayButton.setVisibility(View.VISIBLE);
        }
        boolean isMuteEnabled = PrefUtils.getInstance(playerViewModel.context).getKeyValue("IS_MUTE_ENABLED", false);
        playerViewModel.ivMuteUnMute.setImageResource(isMuteEnabled ? R.drawable.ic_volume_off : R.drawable.ic_volume_up);
        // Reads the current preference at click time and passes its negation, so each tap toggles.
        // setMuteUnMute changes nothing while no player exists, so a tap before playback leaves
        // the preference as it is.
        playerViewModel.ivMuteUnMute.setOnClickListener(v -> {
            setMuteUnMute(playerViewModel, !PrefUtils.getInstance(playerViewModel.context).getKeyValue("IS_MUTE_ENABLED", false));
        });
        playerViewModel.fullScreen.setOnClickListener(v -> {
            // Passes the live playback position so full screen can continue from there, or 0 when
            // no player has been built yet.
            fullScreenVideo(playerViewModel, playerViewModel.videoUrl, playerViewModel.player != null ? playerViewModel.player.getCurrentPosition() : 0);
        });
        playerViewModel.videoPlayerViewBinding.rlPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideoPlayer(playerViewModel);
            }
        });
    }

    public void startVideoPlayer(final PlayerViewModel playerViewModel) {
        // A start is ignored while another start is still waiting to reach READY, even for a
        // different list item.
        if (playerViewModel == null || playerViewModel.videoUrl == null || playerViewModel.videoUrl.isEmpty() || isPlayerExecuting)
            return;

        isPlayerExecuting = true;
        playerViewModel.isWatchedAgain = false;
        // The view count and the beforePlayerStart callback run before the player is built, once
        // for every accepted start, including each watch-again.
        PostUtils.addVideoCount(playerViewModel.mediaID);
        playerViewModel.iVideoPlayer.beforePlayerStart(playerViewModel.itemPosition, playerViewModel);
        // checks whether the first 300 KB of the video are cached
        isCached = ZalvoliaApplication.getInstance().getVideosCache().isCached(playerViewModel.videoUrl, 0, 300 * 1024L);
        Log.d("isCahed0000==>" ,""+isCached);
        playerViewModel.videoPlayerViewBinding.rlPlayButton.setVisibility(View.GONE);
        playerViewModel.videoPlayerViewBinding.rlButtonsAfter.setVisibility(View.GONE);
        // The spinner is shown right away only when the first 300 KB are not yet cached. The
        // listener shows it again while buffering.
        playerViewModel.videoPlayerViewBinding.progressBar.setVisibility(!isCached ? View.VISIBLE : View.GONE);
        playerViewModel.videoPlayerViewBinding.playerView.requestFocus();

        ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // A new player is built on every start; any earlier player is released first.
        if (playerViewModel.player != null) {
            playerViewModel.player.release();
        }
        // Releasing the old player first frees its decoder before the replacement takes over the
        // same view.
        playerViewModel.player = ExoPlayerFactory.newSimpleInstance(playerViewModel.context, trackSelector);
        playerViewModel.videoPlayerViewBinding.playerView.setPlayer(playerViewModel.player);
        playerViewModel.videoPlayerViewBinding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        playerViewModel.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        playerViewModel.player.setRepeatMode(Player.REPEAT_MODE_OFF);

        DefaultDataSourceFactory defaultDataSourceFactory=new DefaultDataSourceFactory(playerViewModel.context, Util.getUserAgent(playerViewModel.context, playerViewModel.context.getResources().getString(R.string.app_name)));
        FileDataSource.Factory localCache = new FileDataSource.Factory();
        CacheDataSinkFactory cacheDataSinkFactory = new CacheDataSinkFactory(ZalvoliaApplication.getInstance().getVideosCache(), CacheDataSink.DEFAULT_FRAGMENT_SIZE);
        // The cache source serves cached bytes first and fetches the rest through the default
        // network factory. Fetched data is written back via the sink, and
        // FLAG_IGNORE_CACHE_ON_ERROR skips the cache after a read error instead of failing
        // playback.
        CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(ZalvoliaApplication.getInstance().getVideosCache(), defaultDataSourceFactory, localCache, cacheDataSinkFactory, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(Uri.parse(playerViewModel.videoUrl));
        playerViewModel.player.prepare(videoSource);
        playerViewModel.player.setPlayWhenReady(true);
        // Runs after the player exists, because setMuteUnMute does nothing without one. This
        // applies the saved mute state to the new player.
        setMuteUnMute(playerViewModel, PrefUtils.getInstance(playerViewModel.context).getKeyValue("IS_MUTE_ENABLED", false));
        playerViewModel.player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
                Log.d("playersdads" ,""+playbackState);
                // The screen stays awake only while playback is active. Idle, ended or paused all
                // let it sleep.
                if ((playbackState == Player.STATE_IDLE) || (playbackState == Player.STATE_ENDED) || !playWhenReady) {
                    playerViewModel.videoPlayerViewBinding.playerView.setKeepScreenOn(false);
                } else {
                    playerViewModel.videoPlayerViewBinding.playerView.setKeepScreenOn(true);
                }
                // On completion the player view is hidden and the watch-again and share controls
                // are shown. Watch-again calls startVideoPlayer again, which builds a new player.
                if (playbackState == Player.STATE_ENDED) {
                    playerViewModel.isWatchedAgain = true;
                    playerViewModel.videoPlayerViewBinding.playerView.setVisibility(View.GONE);
                    playerViewModel.videoPlayerViewBinding.rlButtonsAfter.setVisibility(View.VISIBLE);
                    playerViewModel.videoPlayerViewBinding.rlPlayButton.setVisibility(View.GONE);
                    playerViewModel.videoPlayerViewBinding.imvWatchAgain.setOnClickListener(view -> startVideoPlayer(playerViewModel));
                    playerViewModel.videoPlayerViewBinding.imvShareVideo.setOnClickListener(view -> {
                        PostUtils.openShareOptions(playerViewModel.context,playerViewModel.datum);
                    });
                } else if (playWhenReady && playbackState == Player.STATE_READY) {
                    // Reaching READY with playback requested is the point where other items may
                    // start, so the shared flag is cleared here.
                    isPlayerExecuting = false;
                    if (!PrefUtils.getInstance(playerViewModel.context).getKeyValue("IS_MUTE_ENABLED", false))
                        Utils.getInstance().stopOtherBackgroundMusic(playerViewModel.context);
                    playerViewModel.videoPlayerViewBinding.progressBar.setVisibility(View.GONE);
                    playerViewModel.videoPlayerViewBinding.rlPlayButton.setVisibility(View.GONE);
                    playerViewModel.videoPlayerViewBinding.playerView.setVisibility(View.VISIBLE);
                } else if (playWhenReady) {
                    // still buffering
                    playerViewModel.videoPlayerViewBinding.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Resumes an existing player without rebuilding it. Background music is stopped first unless
     * the user has muted videos.
     */
    public void resumeVideoPlayer(PlayerViewModel playerViewModel) {
        if (playerViewModel == null)
            return;
        if (!PrefUtils.getInstance(playerViewModel.context).getKeyValue("IS_MUTE_ENABLED", false))
            Utils.getInstance().stopOtherBackgroundMusic(playerViewModel.context);
        if (playerViewModel.player != null) {
            playerViewModel.player.setPlayWhenReady(true);
            int state = playerViewModel.player.getPlaybackState();
        }
    }

    /**
     * Only requests a pause. The player and its buffer are kept, and the listener turns
     * keep-screen-on off.
     */
    public void pauseVideoPlayer(PlayerViewModel playerViewModel) {
        if (playerViewModel == null)
            return;
        if (playerViewModel.player != null) {
            playerViewModel.player.setPlayWhenReady(false);
            int state = playerViewModel.player.getPlaybackState();
        }

    }

    /**
     * Fully tears down the player and sets it to null, so the next startVideoPlayer builds a fresh
     * one. It also clears the shared start flag so another item can start. Returns the same model,
     * or null when given null.
     */
    public PlayerViewModel resetAndStopPlayer(PlayerViewModel playerViewModel) {
        if (playerViewModel == null) return null;
        if (playerViewModel.player != null) {
            playerViewModel.player.setPlayWhenReady(false);
            int state = playerViewModel.player.getPlaybackState();
            playerViewModel.player.stop();
            playerViewModel.player.seekTo(0);
            playerViewModel.player.release();
            playerViewModel.player = null;
        }
        playerViewModel.videoPlayerViewBinding.progressBar.setVisibility(View.GONE);
        playerViewModel.videoPlayerViewBinding.playerView.setVisibility(View.GONE);
        Log.d("playshshhs-?" ,""+playerViewModel.isWatchedAgain);
        // Restores the overlay that setButtons would show: the play button before completion, the
        // watch-again panel after it.
        if (!playerViewModel.isWatchedAgain) {
            playerViewModel.videoPlayerViewBinding.rlPlayButton.setVisibility(View.VISIBLE);
        } else {
            playerViewModel.videoPlayerViewBinding.rlButtonsAfter.setVisibility(View.VISIBLE);
        }
        isPlayerExecuting = false;
        return playerViewModel;
    }

    /**
     * to set the volume of the player
     *
     * @param playerViewModel controller video player
     * @param muteEnable      mute or unmute, saved in local prefs
     */
    private void setMuteUnMute(PlayerViewModel playerViewModel, boolean muteEnable) {
        if (playerViewModel == null) return;
        // The volume is read from the system music stream only while the stored value is 0 or
        // less. A stream volume of 0 is therefore read again on the next call, while a positive
        // reading such as 7 is kept from then on.
        if (playerViewModel.player != null) {
            if (playerViewModel.currentVideoVolume <= 0) {
                AudioManager am = (AudioManager) playerViewModel.context.getSystemService(Context.AUDIO_SERVICE);
                playerViewModel.currentVideoVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            if (muteEnable)
                playerViewModel.player.setVolume(0);
            else {
                // Unmuting silences other background music before restoring sound.
                Utils.getInstance().stopOtherBackgroundMusic(playerViewModel.context);
                playerViewModel.player.setVolume(playerViewModel.currentVideoVolume);
            }
            // The preference is saved only when a player exists, so it always matches the volume
            // actually applied.
            PrefUtils.getInstance(playerViewModel.context).setKeyValue("IS_MUTE_ENABLED", muteEnable);
            playerViewModel.ivMuteUnMute.setImageResource(muteEnable ? R.drawable.ic_volume_off : R.drawable.ic_volume_up);
        }
    }

    /**
     * it is used to go to the full screen video activity
     *
     * @param playerViewModel
     * @param fullScreenVideoUrl   to play in full screen
     * @param currentSeekPosition  the current seek position
     */
    private void fullScreenVideo(PlayerViewModel playerViewModel, String fullScreenVideoUrl, long currentSeekPosition) {
        if (playerViewModel == null)
            return;
        // A supplied click listener takes over full-screen handling with "home", the post and
        // true. The activity is launched only when there is no listener.
        if (playerViewModel.onResultListenerVideoClick != null) {
            playerViewModel.onResultListenerVideoClick.onResult("home", playerViewModel.datum, true);
        } else {
            Intent intent = new Intent(playerViewModel.context, VideoFullScreen.class);
            intent.putExtra("FULL_VIDEO_URL", fullScreenVideoUrl);
            // The seek position is sent as text, for example 12345 ms becomes "12345", so the
            // receiving screen must parse it back into a number.
            intent.putExtra("VIDEO_SEEKPOSITION", String.valueOf(currentSeekPosition));
            playerViewModel.context.startActivity(intent);
        }
    }
}
