/*
 * Plays the video of one row at a time in a scrolling list, using one player and one PlayerView
 * for the whole list. When scrolling settles, playVideo(false) is called. It binds the player to
 * the row that fills the screen best and loads that row's first media URL through the app's video
 * cache. When the player first reports READY for that row, the surface is moved into the row.
 * viewHolderParent, playPosition and isVideoViewAdded are the shared state linking the player to
 * that row, and resetVideoView clears all three. setMediaObjects must come before playback, and
 * after releasePlayer the next playVideo builds a fresh player.
 */
package com.zalvolia.trendingVideos;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen list of studio videos with one shared player. The player's view is moved into the
 * media container of the row being played; the row's thumbnail shows until the video is ready.
 * When a swipe settles on another row, that row's video starts. Rows must be bound by
 * ZalvoliaStudioAdapter, whose holders tag their root view with themselves.
 */
public class ZalvoliaStudioRecyclerView extends RecyclerView {

    private static final String TAG = "ZalvoliaStudioRV";
    /**
     * Indexed by adapter position; playVideo skips any target position at or past its end, and any
     * null entry.
     */
    private List<Datum> mediaObjects = new ArrayList<>();
    /**
     * The single surface moved from row to row; a view can have only one parent, so it is always
     * detached before being added elsewhere.
     */
    private PlayerView videoSurfaceView;
    /**
     * Built on the first playVideo and released by releasePlayer.
     */
    private SimpleExoPlayer videoPlayer;
    /**
     * Holder of the row the player is bound to, or null when no row is bound; the player listener
     * and the detach listener both test it before touching a row.
     */
    private ZalvoliaStudioAdapter.ZalvoliaStudioViewHolder viewHolderParent;
    /**
     * -1 when no row is bound; compared with the target position to choose between resuming and
     * loading a new video.
     */
    private int playPosition = -1;
    /**
     * True while the surface sits in the current row's container, so the READY state reached again
     * after each rebuffer does not add it a second time.
     */
    private boolean isVideoViewAdded;

    public ZalvoliaStudioRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZalvoliaStudioRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZalvoliaStudioRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        videoSurfaceView = new PlayerView(context);
        // Zoom mode fills the container and crops the video rather than letterboxing it.
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        // No playback controls are shown; play and pause come only from this class's methods.
        videoSurfaceView.setUseController(false);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A settled swipe plays the row it stopped on; the same row keeps playing.
                if (newState == SCROLL_STATE_IDLE && getVisibility() == VISIBLE) {
                    // Passing false means settling back on the row that is already playing only
                    // resumes it and does not reload it.
                    playVideo(false);
                }
            }
        });

        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // The played row left the screen: stop it and give the row its thumbnail back.
                if (viewHolderParent != null && viewHolderParent.itemView.equals(view)) {
                    if (videoPlayer != null) {
                        // Stopped rather than released, so the same player is reused for the next
                        // row.
                        videoPlayer.stop();
                    }
                    resetVideoView();
                }
            }
        });
    }

    public void setMediaObjects(List<Datum> mediaObjects) {
        this.mediaObjects = mediaObjects;
    }

    /**
     * Plays the row that takes most of the screen. Without isForce a row that is already loaded
     * only resumes; with it, or for another row, its video is loaded from the start.
     */
    public void playVideo(boolean isForce) {
        int targetPosition = getTargetPosition();
        // Nothing is played when no row is visible, no list is set, or the position has no Datum.
        if (targetPosition == NO_POSITION || mediaObjects == null || targetPosition >= mediaObjects.size()
                || mediaObjects.get(targetPosition) == null)
            return;

        if (videoPlayer == null) {
            // Built once per player lifetime, so the listener below is attached only once and
            // survives every change of row until releasePlayer.
            videoPlayer = new SimpleExoPlayer.Builder(getContext().getApplicationContext()).build();
            videoSurfaceView.setPlayer(videoPlayer);
            videoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // A state change can arrive after the row was reset, when viewHolderParent is
                    // already null.
                    if (viewHolderParent == null)
                        return;
                    if (state == Player.STATE_BUFFERING) {
                        viewHolderParent.binding.progressBar.setVisibility(VISIBLE);
                    } else if (state == Player.STATE_READY) {
                        viewHolderParent.binding.progressBar.setVisibility(GONE);
                        // The thumbnail stays up while buffering; the surface replaces it only on
                        // the first READY for this row.
                        if (!isVideoViewAdded) {
                            addVideoView();
                        }
                    }
                }
            });
        }

        // Example: row 3 is playing, a swipe drifts away and settles back on 3, and
        // playVideo(false) finds target 3 equal to playPosition 3, so it only calls
        // setPlayWhenReady(true).
        if (targetPosition == playPosition && !isForce) {
            videoPlayer.setPlayWhenReady(true);
            return;
        }

        View child = getLayoutManager() != null ? getLayoutManager().findViewByPosition(targetPosition) : null;
        // Only rows whose root view is tagged with their holder can host the player; for any other
        // row the call leaves the current state unchanged.
        if (child == null || !(child.getTag() instanceof ZalvoliaStudioAdapter.ZalvoliaStudioViewHolder))
            return;

        // The previous row gets its thumbnail back and loses the surface before the new row takes
        // over.
        resetVideoView();
        playPosition = targetPosition;
        viewHolderParent = (ZalvoliaStudioAdapter.ZalvoliaStudioViewHolder) child.getTag();

        Datum datum = mediaObjects.get(targetPosition);
        // Only the first media entry of a post is played.
        if (datum.getPostMedia() == null || datum.getPostMedia().size() == 0)
            return;
        String url = datum.getPostMedia().get(0).getUrl();
        Logger.d(TAG, "play " + targetPosition + " " + url);
        // A view is counted each time a video is loaded, including a forced reload of the same
        // row.
        PostUtils.addVideoCount(datum.getPostMedia().get(0).getId());

        // Reads go through the app-wide video cache that ZalvoliaCacheVideoService fills.
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory()
                .setCache(ZalvoliaApplication.getInstance().getVideosCache())
                .setUpstreamDataSourceFactory(new DefaultDataSourceFactory(getContext(),
                        Util.getUserAgent(getContext(), "Zalvolia")))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the source fall back to the
        // upstream network source instead of failing playback.
        videoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(cacheFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(url))));
        // Preparing leads to the READY state, where the listener above swaps the thumbnail for the
        // surface.
        videoPlayer.prepare();
        videoPlayer.setPlayWhenReady(true);
    }

    /**
     * The first fully visible row, or else the first visible one.
     */
    private int getTargetPosition() {
        // Any other layout manager yields NO_POSITION, so playVideo does nothing.
        if (!(getLayoutManager() instanceof LinearLayoutManager))
            return NO_POSITION;
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Example: rows 4 and 5 are each half on screen, so no row is completely visible, -1 is
        // returned first, and the fallback gives row 4.
        return position != NO_POSITION ? position : layoutManager.findFirstVisibleItemPosition();
    }

    private void addVideoView() {
        // Adding a view that still has a parent throws IllegalStateException, so the surface is
        // first taken out of any previous row.
        removeVideoView();
        viewHolderParent.binding.mediaContainer.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(VISIBLE);
        // The thumbnail is hidden only here, once the video can actually be drawn.
        viewHolderParent.binding.thumbnail.setVisibility(GONE);
    }

    private void removeVideoView() {
        ViewGroup parent = (ViewGroup) videoSurfaceView.getParent();
        if (parent != null) {
            parent.removeView(videoSurfaceView);
        }
        isVideoViewAdded = false;
    }

    private void resetVideoView() {
        removeVideoView();
        // The row being unbound gets its thumbnail back and loses any spinner left from buffering.
        if (viewHolderParent != null) {
            viewHolderParent.binding.thumbnail.setVisibility(VISIBLE);
            viewHolderParent.binding.progressBar.setVisibility(GONE);
        }
        viewHolderParent = null;
        playPosition = -1;
    }

    public boolean isPlayerRunning() {
        // Buffering counts as running; a paused player, an idle one or one that reached the end
        // does not.
        return videoPlayer != null && videoPlayer.getPlayWhenReady()
                && videoPlayer.getPlaybackState() != Player.STATE_IDLE
                && videoPlayer.getPlaybackState() != Player.STATE_ENDED;
    }

    public void pauseVideo() {
        if (videoPlayer != null) {
            // playPosition is kept, so a later playVideo(false) on the same row resumes from where
            // it paused.
            videoPlayer.setPlayWhenReady(false);
        }
    }

    public void releasePlayer() {
        // The row is reset first, so the next playVideo builds a new player and, with playPosition
        // at -1, loads the row's video again.
        resetVideoView();
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }
}
