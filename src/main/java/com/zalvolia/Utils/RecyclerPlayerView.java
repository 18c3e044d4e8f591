/*
 * Drives autoplay of feed videos in a scrolling list. It finds the first row that is more than
 * half on screen and asks the feed adapter to start that row's player, and it stops the running
 * player once less than half of its row shows. Playback state lives in the adapter, which holds
 * the running position (-1 when none) and each row's player model. This class reads and writes
 * that state and calls the shared VideoPlayerGlobal to pause, resume or reset the player. Callers
 * build it with getInstance, call startAutoPlayVideos after scrolls or data changes, and call
 * pausePlayer or destroyPlayer when leaving.
 */
package com.zalvolia.Utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Log;
import com.zalvolia.adapters.FeedAdapter;
import com.zalvolia.libs.superrecyclerview.SuperRecyclerView;
import com.zalvolia.modelclasses.Datum;

import java.util.Objects;

public class RecyclerPlayerView {
    private Context context;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> viewHolderAdapter;
    private RecyclerView recyclerView;
    private SuperRecyclerView superRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Pending scan task, kept so a newer request, pause or destroy can cancel it.
     */
    private FindVisibleVideoView findVisibleVideoView;
    private Handler handler;
    /**
     * Last scheduled autoplay step; each request replaces it so only the newest one runs.
     */
    private Runnable runnable;
    private String condition;

    public static RecyclerPlayerView getInstance(Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> viewHolderAdapter, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager, String condition) {
        RecyclerPlayerView recyclerPlayerView = new RecyclerPlayerView();
        recyclerPlayerView.context = context;
        recyclerPlayerView.viewHolderAdapter = viewHolderAdapter;
        recyclerPlayerView.recyclerView = recyclerView;
        recyclerPlayerView.linearLayoutManager = linearLayoutManager;
        recyclerPlayerView.condition = condition;
        // Scrolls the list by 2 pixels once the current main-loop message finishes; the
        // SuperRecyclerView overload does not do this.
        new Handler().post(() -> recyclerView.scrollBy(0, 2));
        return recyclerPlayerView;
    }

    public static RecyclerPlayerView getInstance(Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> viewHolderAdapter, SuperRecyclerView recyclerView, LinearLayoutManager linearLayoutManager, String condition) {
        RecyclerPlayerView recyclerPlayerView = new RecyclerPlayerView();
        recyclerPlayerView.context = context;
        recyclerPlayerView.viewHolderAdapter = viewHolderAdapter;
        recyclerPlayerView.superRecyclerView = recyclerView;
        recyclerPlayerView.linearLayoutManager = linearLayoutManager;
        recyclerPlayerView.condition = condition;
        return recyclerPlayerView;
    }

    public RecyclerPlayerView() {
        // The no-argument Handler binds to the calling thread's Looper, so instances must be
        // created on a thread that has one.
        this.handler = new Handler();
        this.runnable = null;
    }

    /**
     * Returns null for any other adapter type, which turns most player actions below into no-ops.
     */
    private FeedAdapter getFeedAdapter() {
        return viewHolderAdapter instanceof FeedAdapter ? (FeedAdapter) viewHolderAdapter : null;
    }

    /**
     * Null when the adapter has no holder for the position or the holder is not a post row.
     */
    private FeedAdapter.PostView getPostView(int position) {
        if (getFeedAdapter() != null) {
            RecyclerView.ViewHolder viewHolder = getFeedAdapter().getViewHolder(position);
            if (viewHolder != null && viewHolder instanceof FeedAdapter.PostView)
                return (FeedAdapter.PostView) viewHolder;
        }
        return null;
    }

    @Nullable
    private PlayerViewModel getPlayerViewModel() {
        // Null when nothing is running (-1) or the running row's holder is no longer available.
        return getFeedAdapter() != null && getFeedAdapter().getRunningVideoPosition() > -1 &&
                getPostView(getFeedAdapter().getRunningVideoPosition()) != null ?
                Objects.requireNonNull(getPostView(getFeedAdapter().getRunningVideoPosition())).playerViewModel :
                null;
    }

    private void stopRunningVideoPlayer(boolean forceStop) {
        if (viewHolderAdapter != null && getFeedAdapter() != null && getFeedAdapter().getRunningVideoPosition() >= 0) {
            int pos = getFeedAdapter().getRunningVideoPosition();
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

            // A running row outside the first-to-last visible range is stopped without measuring
            // it.
            if (pos < firstVisiblePosition || pos > lastVisiblePosition) {
                forceStop = true;
            }

            int percentage = 0;

            if (!forceStop) {
                Rect rvRect = new Rect();
                if (recyclerView != null) {
                    recyclerView.getGlobalVisibleRect(rvRect);
                }
                if (superRecyclerView != null) {
                    superRecyclerView.getGlobalVisibleRect(rvRect);
                }

                percentage = getItemVisiblePercentage(
                        pos,
                        rvRect);
            }

            // Under 50 percent stops the player, so 49 stops it while 50 keeps it playing. The
            // model returned by resetAndStopPlayer is stored back, and the position is cleared so
            // later lookups find no player.
            if (percentage < 50 || forceStop) {
                try {
                    getFeedAdapter().setViewHolderPlayerViewModel(
                            pos,
                            VideoPlayerGlobal.getInstance().resetAndStopPlayer(getPostView(pos).playerViewModel));
                    getFeedAdapter().setRunningVideoPosition(-1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void startAutoPlayVideos(final boolean startAsNew, final int finalPosition) {
        // Passing false stops the current player only when less than half of its row is visible.
        stopRunningVideoPlayer(false);
        // Removing the earlier step makes rapid calls collapse into a single run 200 ms after the
        // last call.
        if (runnable != null)
            handler.removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                // Resumes the existing player only when not starting anew, autoplay is enabled
                // (default false) and a player is running; otherwise a row is chosen afresh.
                if (!startAsNew && PrefUtils.getInstance(context).getKeyValue("AUTO_PLAY_VIDEOS", false)
                        && getPlayerViewModel() != null) {
                    VideoPlayerGlobal.getInstance().resumeVideoPlayer(getPlayerViewModel());
                } else if (viewHolderAdapter != null) {
                    cancelFindVisibleVideoViewTask();
                    // A non-negative finalPosition starts that row directly; -1 scans the visible
                    // rows instead.
                    if (finalPosition > -1) {
                        startPlayer(finalPosition);
                    } else {
                        findVisibleVideoView = new FindVisibleVideoView();
                        findVisibleVideoView.execute();
                    }
                }
            }
        };
        handler.postDelayed(runnable, 200);
    }

    private void cancelFindVisibleVideoViewTask() {
        if (findVisibleVideoView != null) {
            // With cancel(true), onPostExecute does not run if it has not already run, so no stale
            // scan starts a player.
            findVisibleVideoView.cancel(true);
        }
    }

    /**
     * Keeps the running position, so a later startAutoPlayVideos(false, -1) can resume the same
     * player.
     */
    public void pausePlayer() {
        if (getPlayerViewModel() != null) {
            VideoPlayerGlobal.getInstance().pauseVideoPlayer(getPlayerViewModel());
        }
        if (getFeedAdapter() != null) {
            Log.d("onPlayerStateChanged", getFeedAdapter().getRunningVideoPosition() + " pausePlayerNOT");
        }
        cancelFindVisibleVideoViewTask();
    }

    /**
     * Unlike pausePlayer, this resets the player and clears the running position, so a later call
     * cannot resume it.
     */
    public void destroyPlayer() {
        if (getPlayerViewModel() != null && getFeedAdapter() != null) {
            getFeedAdapter().setViewHolderPlayerViewModel(getFeedAdapter().getRunningVideoPosition(),
                    VideoPlayerGlobal.getInstance().resetAndStopPlayer(getPlayerViewModel()));
            getFeedAdapter().setRunningVideoPosition(-1);
        }
        cancelFindVisibleVideoViewTask();
    }

    private void startPlayer(int pos) {
        if (pos >= 0) {
            // Skips a row that is already running to avoid restarting it; otherwise the current
            // player is stopped unconditionally.
            if (viewHolderAdapter != null && (getFeedAdapter() == null || getFeedAdapter().getRunningVideoPosition() != pos)) {
                stopRunningVideoPlayer(true);
                if (getFeedAdapter() != null && getPostView(pos) != null) {
                    final Datum postItem = getFeedAdapter().getMedia(pos);

                    // Starts only video posts with at least one media item, not undone or deleted,
                    // and only when the autoplay preference is on.
                    if (postItem.getPostMedia() != null &&
                            postItem.getPostMedia().size() > 0 &&
                            postItem.getPostType().equalsIgnoreCase("video") &&
                            !postItem.isPostUndo() &&
                            !postItem.isPostDeleted() &&
                            PrefUtils.getInstance(context).getKeyValue("AUTO_PLAY_VIDEOS", false)) {
                        getFeedAdapter().startVideoPlayer(pos);
                    }
                }
            }
        }
    }

    /**
     * doInBackground only returns -1, which onPostExecute ignores; the row scan itself runs in
     * onPostExecute on the UI thread.
     */
    private class FindVisibleVideoView extends AsyncTask<String, Void, Integer> {
        private Rect rvRect;

        FindVisibleVideoView() {
            rvRect = new Rect();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list bounds are read on the UI thread before the scan starts.
            if (recyclerView != null) {
                recyclerView.getGlobalVisibleRect(rvRect);
            }
            if (superRecyclerView != null) {
                // If both lists were set, the SuperRecyclerView bounds would win because they are
                // written last.
                superRecyclerView.getGlobalVisibleRect(rvRect);
            }
        }

        @Override
        protected Integer doInBackground(String... voids) {
            return -1;
        }

        /**
         * Picks the first row, from top to bottom, that is more than 50 percent visible and is a
         * post row; returns -1 when there is none, and startPlayer ignores negative positions.
         */
        private int findVisiblePosition() {
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            int pos = -1;
            for (int i = firstPosition; i <= lastPosition; i++) {
                int visiblePercentage = getItemVisiblePercentage(i, rvRect);
                if (visiblePercentage > 50 && getPostView(i) != null) {
                    pos = i;
                    break;
                }
            }
            return pos;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            startPlayer(findVisiblePosition());
        }
    }

    /**
     * Computes the share of the row's height inside the list bounds. For example, with the list at
     * 0..1000 and a 400-pixel row at 800..1200, the row reaches the bottom, so (1000-800)*100/400
     * = 50.
     */
    private int getItemVisiblePercentage(int position, Rect rvRect) {
        try {
            Rect rvItemRect = new Rect();
            Objects.requireNonNull(linearLayoutManager.
                    findViewByPosition(position)).
                    getGlobalVisibleRect(rvItemRect);

            int percentage;
            // A row reaching the list's bottom edge is measured from its top down; otherwise it is
            // measured from the list's top down to its bottom.
            if (rvItemRect.bottom >= rvRect.bottom) {
                percentage = ((rvRect.bottom - rvItemRect.top) * 100) /
                        Objects.requireNonNull(linearLayoutManager.
                                findViewByPosition(position)).getHeight();
            } else {
                percentage = ((rvItemRect.bottom - rvRect.top) * 100) /
                        Objects.requireNonNull(linearLayoutManager.
                                findViewByPosition(position)).getHeight();
            }

            // A row fully inside the list overshoots. For example, a row at 100..500 in a list at
            // 0..1000 gives 500*100/400 = 125, clamped to 100.
            if (percentage > 100) {
                percentage = 100;
            }
            return percentage;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
