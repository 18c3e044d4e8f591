/*
 * Shows feed posts loaded from a local database table, either as a swipeable ViewPager2 or, when
 * the host activity's intent carries an "isVertical" extra, as a vertical RecyclerView. onCreate
 * reads the starting position and a condition key, and onCreateView starts a background task that
 * turns the stored FeedMedia rows into Datum objects and hands them to setAdapter on the main
 * thread. In pager mode, each page change stops the current video, schedules a delayed autoplay
 * check for the new page, and on the last page asks a profile fragment chosen by condition to load
 * more. The lifecycle callbacks pause, resume and release the single player kept in
 * playerViewModel.
 */
package com.zalvolia.siva_post.singlepost;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvolia.Database.DatabaseClient;
import com.zalvolia.R;
import com.zalvolia.Utils.IVideoPlayer;
import com.zalvolia.Utils.PlayerViewModel;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.Utils.VideoPlayerGlobal;
import com.zalvolia.adapters.FeedAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.CollectionFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.profile.videos.VideosFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.FragmentFeedHorizontalBinding;
import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.List;

public class FragExplorerFeedsVertical extends Fragment implements IFragment, IVideoPlayer {
    private FragmentFeedHorizontalBinding binding;
    private List<FeedMedia> feedMediaList = new ArrayList<>();
    private FeedAdapter feedAdapter;
    /**
     * Index of the item shown first; onCreate sets it from the "position" argument and raises
     * negative values to 0.
     */
    private int mediaPosition = 0;
    private int runningVideoPosition = -1;
    /**
     * Key passed to the profile fragment's getFragment to pick which list is asked for more items
     * when the last page is reached.
     */
    private String condition = "";
    /**
     * Player bound to the current page; it is replaced by whatever resetAndStopPlayer returns when
     * it is released.
     */
    private PlayerViewModel playerViewModel;
    private Handler handler = new Handler();
    /**
     * Pending delayed autoplay task, kept so that a later page change or onDestroy can cancel it.
     */
    private Runnable runnable = null;
    /**
     * Held as a field so the anonymous Runnable in startPlayer can pass this fragment, because
     * inside the Runnable "this" is the Runnable.
     */
    private IVideoPlayer iVideoPlayer = this;
    private boolean isVertical = false;

    public static FragExplorerFeedsVertical newInstance(Bundle b) {
        FragExplorerFeedsVertical fragment = new FragExplorerFeedsVertical();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            condition = getArguments().getString("condition", "");
            mediaPosition = getArguments().getInt("position", 0);
            // For example, a "position" of -1 becomes 0, so the first item is shown.
            if (mediaPosition < 0) {
                mediaPosition = 0;
            }
        }
        // Only the presence of the extra matters, not its value.
        if(activity().getIntent().hasExtra("isVertical")){
            isVertical = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_horizontal, container, false);
        // The layout holds both a pager and a list; vertical mode hides the pager and uses the
        // list instead.
        if (isVertical) {
            binding.viewPager.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));

        }
        // Passing null is fine on this first call, because feedAdapter is still null and the task
        // reads its rows from the database.
        getData(null);
        return binding.getRoot();
    }

    /**
     * Converts the given list off the main thread. If no adapter exists yet, the argument is
     * ignored and the TEMP_FEED_MEDIA rows are loaded instead.
     */
    public void getData(List<FeedMedia> mediaList) {
        new GetDataFeeds(mediaList).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void setAdapter(List<Datum> mediaList) {
        // An empty result after the first load is ignored. With nothing to show and no adapter,
        // the host activity is closed.
        if (mediaList == null || mediaList.size() <= 0) {
            if (feedAdapter != null) {
                return;
            }
            activity().finish();
        }
        if (feedAdapter != null) {
            // Later loads are appended to the existing adapter, so the current scroll position is
            // kept.
            feedAdapter.addAllDirectly(mediaList);
        } else {
            if (isVertical) {
                feedAdapter = new FeedAdapter(activity(), mediaList, this, "PROFILE_ABOUT_FEED");
                binding.recyclerView.setAdapter(feedAdapter);
                binding.recyclerView.scrollToPosition(mediaPosition);
            } else {
                feedAdapter = new FeedAdapter(activity(), mediaList, this, "FEED_HORIZONTAL");
                // Keeps one neighbouring page bound on each side, so its view holder exists when
                // the user swipes to it.
                binding.viewPager.setOffscreenPageLimit(1);
                binding.viewPager.setAdapter(feedAdapter);
                binding.viewPager.setCurrentItem(mediaPosition);
                binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Stops the previous page's video before the new page is considered, so
                        // two videos never play together.
                        if (playerViewModel != null) {
                            playerViewModel = VideoPlayerGlobal.getInstance().resetAndStopPlayer(playerViewModel);
                        }
                        startPlayer(position);

                        //LOAD MORE
                        if (feedAdapter.getItemCount() - 1 == position) {
                            if (Utils.getInstance().getProfileFragment() == null) {
                                return;
                            }

                            Fragment fragment = Utils.getInstance().getProfileFragment().getFragment(condition);
                            if (fragment == null) {
                                return;
                            }

                            if (fragment instanceof CollectionFragment) {
                                ((CollectionFragment) fragment).loadMore();
                            } else if (fragment instanceof VideosFragment) {
                                ((VideosFragment) fragment).loadMore();
                            }
                        }
                    }
                });
            }
        }
    }

    public void startPlayer(int position) {

        // Only the page currently shown may start playback; calls for any other position do
        // nothing.
        if (binding.viewPager.getCurrentItem() != position) {
            return;
        }

        // Cancels any earlier pending check, so fast swipes run only the last one.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                // Checks again after the delay, because the user may have swiped away during the
                // 300 ms wait.
                if (binding.viewPager.getCurrentItem() != position) {
                    return;
                }
                if (feedAdapter == null || feedAdapter.getViewHolder(position) == null) {
                    return;
                }

                Datum datum = feedAdapter.getMedia(position);
                // Only posts of type "video" with at least one media item start a player.
                if (datum == null || datum.getPostMedia() == null || datum.getPostMedia().size() <= 0 || !datum.getPostType().equalsIgnoreCase("video")) {
                    return;
                }

                RecyclerView.ViewHolder viewHolder = feedAdapter.getViewHolder(position);
                if (viewHolder instanceof FeedAdapter.PostView) {
                    FeedAdapter.PostView postView = (FeedAdapter.PostView) viewHolder;
                    // The player is bound even when autoplay is off, so onResume, onPause and
                    // onDestroy can still act on it.
                    playerViewModel = VideoPlayerGlobal.getInstance().setPlayerViewModel(activity(),
                            postView.binding.videoPlayerView, "FEED_HORIZONTAL", datum, position, iVideoPlayer, null);

                    // Autoplay is an opt-in preference that defaults to false; when it is off, the
                    // video stays bound but does not start.
                    if (!PrefUtils.getInstance(activity()).getKeyValue("AUTO_PLAY_VIDEOS", false))
                    {
                        return;
                    }

                    if (playerViewModel == null) {
                        return;
                    }

                    VideoPlayerGlobal.getInstance().startVideoPlayer(playerViewModel);
                }
            }
        };
        // A 300 ms delay gives the pager time to settle and bind the page before the view holder
        // is looked up.
        handler.postDelayed(runnable, 300);
    }

    /**
     * Copies only the post id into each Datum, so 3 rows give 3 Datum objects carrying just their
     * ids. Any exception, such as a null list, is logged, and the items built so far are returned.
     */
    private List<Datum> getDatumList(List<FeedMedia> mediaList) {
        List<Datum> datumList = new ArrayList<>();
        try {
            for (int i = 0; i < mediaList.size(); i++) {
                Datum datum = new Datum();
                datum.setId(mediaList.get(i).getPostId());
                datumList.add(datum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datumList;
    }

    @Override
    public void showSnackBar(String text, int colorResource) {
        Utility.showSnackBar(activity(), binding.coordinatorLayout, text, colorResource);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Playback is not resumed while the overlay layout is visible.
        if (Utils.getInstance().isOverlayLayoutVisible(activity())) {
            return;
        }

        if (playerViewModel != null) {
            VideoPlayerGlobal.getInstance().resumeVideoPlayer(playerViewModel);
        }
    }

    public void openProfileUpdatedFragment() {
        getActivity().finish();
    }

    /**
     * Reads and converts rows on the thread pool, then applies them on the main thread in
     * onPostExecute.
     */
    private class GetDataFeeds extends AsyncTask<Void, Void, Void> {
        private List<FeedMedia> feedMediaList;
        private List<Datum> datumList;

        private GetDataFeeds(List<FeedMedia> mediaList) {
            this.feedMediaList = mediaList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The database is read only for the first load; later calls convert the list passed to
            // getData.
            if (feedAdapter == null) {
                feedMediaList = DatabaseClient.getInstance(activity()).getAppDatabase().feedMediaDao().getAll("TEMP_FEED_MEDIA");
            }
            datumList = getDatumList(feedMediaList);
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            // Runs on the main thread, so setAdapter can touch views.
            setAdapter(datumList);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerViewModel != null) {
            VideoPlayerGlobal.getInstance().pauseVideoPlayer(playerViewModel);
        }
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending autoplay task so it cannot run after the fragment is destroyed.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        if (playerViewModel != null) {
            playerViewModel = VideoPlayerGlobal.getInstance().resetAndStopPlayer(playerViewModel);
        }
    }

    /**
     * Called when a player is about to start. If it belongs to a different item than the one this
     * fragment holds, the old player is stopped first, and then the new one is kept as current.
     */
    @Override
    public void beforePlayerStart(int position, PlayerViewModel playerViewModel) {
        if (this.playerViewModel != null && this.playerViewModel.itemPosition != playerViewModel.itemPosition) {
            this.playerViewModel = VideoPlayerGlobal.getInstance().resetAndStopPlayer(this.playerViewModel);
        }
        this.runningVideoPosition = position;
        this.playerViewModel = playerViewModel;
    }

}
