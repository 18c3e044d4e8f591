/*
 * Shows a list of feed posts either as horizontally paged ViewPager2 pages or, when the launching
 * intent carries "isVertical", as a vertically scrolling RecyclerView. Items come from a list
 * handed over through SharedDataManager when the arguments set "hasItem"; otherwise a background
 * task reads saved media rows from the local database and turns each into a Datum holding only its
 * post id. In paged mode, selecting a page stops the previous player and, after a 300 ms delay,
 * binds that page's video and may autoplay it, while reaching the last page asks the profile
 * fragment for more items. When a view model exists, reaching the bottom of the RecyclerView
 * fetches more items, which arrive through a LiveData observer. The lifecycle callbacks pause,
 * resume and release whichever player is current.
 */
package com.zalvolia.siva_post.singlepost;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvolia.Database.DatabaseClient;
import com.zalvolia.R;
import com.zalvolia.Utils.IVideoPlayer;
import com.zalvolia.Utils.PlayerViewModel;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.RecyclerPlayerView;
import com.zalvolia.Utils.Utils;
import com.zalvolia.Utils.VideoPlayerGlobal;
import com.zalvolia.adapters.FeedAdapter;
import com.zalvolia.cg_notification_chat.constants.SharedDataManager;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.CollectionFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.profile.videos.VideosFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.images.CollageViewModel;
import com.zalvolia.databinding.FragmentFeedHorizontalBinding;
import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.List;

public class FragFeedHorizontal extends Fragment implements IFragment, IVideoPlayer {
    private FragmentFeedHorizontalBinding binding;
    private List<Datum> datumList = new ArrayList<>();
    /**
     * Index of the item to show first, read from the "position" argument and clamped so it is
     * never negative.
     */
    private int mediaPosition = 0;
    private FeedAdapter feedAdapter;
    private int runningVideoPosition = RecyclerView.NO_POSITION;
    private String condition = "";
    private Handler handler = new Handler();
    /**
     * The pending delayed player start, kept so a newer page selection or onDestroy can cancel it.
     */
    private Runnable runnable = null;
    /**
     * The player bound to the current item; it is reset and replaced whenever a different item
     * starts.
     */
    private PlayerViewModel playerViewModel;
    /**
     * Passed to VideoPlayerGlobal from inside the anonymous Runnable, where this would refer to
     * the Runnable rather than the fragment.
     */
    private IVideoPlayer iVideoPlayer = this;
    private boolean isVertical = false;
    private RecyclerPlayerView recyclerPlayerView;
    private LinearLayoutManager layoutManager;
    /**
     * Created only when "hasItem" is set, so load-more paging exists only for handed-over lists.
     */
    private CollageViewModel viewModel;
    /**
     * Blocks a second fetch while one is in flight; cleared when the observer receives a result.
     */
    private boolean isLoadMoreBusy = false;
    /**
     * Set when a fetch returns nothing, which stops loadMore; set back to false whenever a
     * non-empty page arrives.
     */
    private boolean isDone = false;
    private String mediaType = "image_video";

    /**
     * The bundle may carry "condition", "position" and "hasItem", all read in onCreate.
     */
    public static FragFeedHorizontal newInstance(Bundle bundle) {
        FragFeedHorizontal fragment = new FragFeedHorizontal();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            condition = getArguments().getString("condition", "");
            mediaPosition = getArguments().getInt("position", 0);
            if (mediaPosition < 0) {
                mediaPosition = 0;
            }
            // The shared list is taken as is and becomes the adapter's initial data.
            if (getArguments().getBoolean("hasItem")) {
                datumList = SharedDataManager.getManager().getList();
                viewModel = ViewModelProviders.of(this).get(CollageViewModel.class);
            }
        }
        // Only the presence of the extra matters; its value is never read.
        if (activity().getIntent().hasExtra("isVertical")) {
            isVertical = true;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_horizontal, container, false);
        // Registers this fragment with the Utils singleton.
        Utils.getInstance().setFragFeedHorizontal(this);
        // Must run before setAdapter, which hands layoutManager to the vertical player helper.
        if (isVertical) {
            binding.viewPager.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            layoutManager = new LinearLayoutManager(activity());
            binding.recyclerView.setLayoutManager(layoutManager);
        }

        // A non-empty handed-over list is shown at once; otherwise getData(null) loads from the
        // database, because feedAdapter is still null here.
        if (datumList != null && datumList.size() > 0) {
            setAdapter(datumList);
        } else {
            getData(null);
        }

        if (viewModel != null) {

            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // RecyclerView also reports a zero scroll after layout changes; skipping it
                    // avoids fetching just because the list was laid out.
                    if (dx == 0 && dy == 0) {
                        return;
                    }
                    // False means the list cannot scroll further down, so the bottom has been
                    // reached.
                    if (!recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            };
            binding.recyclerView.addOnScrollListener(onScrollListener);
            // The lambda's datumList is the fetched page and shadows the field. If no adapter
            // exists, only the busy flag is cleared.
            viewModel.getAddMoreDatums().observe(getViewLifecycleOwner(), datumList -> {
                isLoadMoreBusy = false;
                if (feedAdapter != null) {
                    feedAdapter.removeLoadingFooter();
                    if (datumList != null && datumList.size() > 0) {
                        feedAdapter.addAllDirectly(datumList);
                        isDone = false;
                    } else {
                        isDone = true;
                    }
                }
            });

        }

        return binding.getRoot();
    }

    /**
     * Does nothing once done, while a fetch is running, without an adapter, or with an empty list.
     */
    private void loadMore() {
        if (isDone)
            return;
        if (datumList == null || datumList.size() <= 0 || feedAdapter == null || isLoadMoreBusy)
            return;

        isLoadMoreBusy = true;
        feedAdapter.addLoadingFooter();
        // The adapter's item count is passed as the offset, counted after the loading footer was
        // added.
        viewModel.fetchMoreMediaOfDatums(activity().getIntent().getStringExtra("tag"),
                mediaType, feedAdapter.getItemCount(), false);

    }

    public void getData(List<FeedMedia> feedMediaList) {
        // Runs on the thread pool so it does not wait behind other AsyncTasks on the default
        // serial executor.
        new getData(feedMediaList).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * An empty list is ignored when an adapter already exists, and finishes the activity when none
     * does. The first non-empty call builds the adapter for the current mode; later calls append
     * to it.
     */
    private void setAdapter(List<Datum> datumList) {
        if (datumList == null || datumList.size() <= 0) {
            if (feedAdapter != null) {
                return;
            }
            activity().finish();
        }
        if (feedAdapter == null) {

            if (isVertical) {
                feedAdapter = new FeedAdapter(activity(), datumList, this, "PROFILE_ABOUT_FEED");
                binding.recyclerView.setAdapter(feedAdapter);
                recyclerPlayerView = RecyclerPlayerView.getInstance(getActivity(), feedAdapter, binding.recyclerView, layoutManager, "HOME_FEED");
                // Called once here and again on every scroll, letting the helper choose which
                // visible video plays.
                recyclerPlayerView.startAutoPlayVideos(true, -1);
                binding.recyclerView.scrollToPosition(mediaPosition);

                binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (recyclerPlayerView != null) {
                            recyclerPlayerView.startAutoPlayVideos(true, -1);
                        }
                    }
                });

            } else {
                feedAdapter = new FeedAdapter(activity(), datumList, this, "FEED_HORIZONTAL");
                // Keeps one neighbouring page bound on each side of the current one.
                binding.viewPager.setOffscreenPageLimit(1);
                binding.viewPager.setAdapter(feedAdapter);
                binding.viewPager.setCurrentItem(mediaPosition);

                binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The previous page's player is stopped before the new page's player is
                        // prepared.
                        if (playerViewModel != null) {
                            playerViewModel = VideoPlayerGlobal.getInstance().resetAndStopPlayer(playerViewModel);
                        }
                        startPlayer(position);
                        // On the last page, ask the source profile fragment to load more items
                        if (feedAdapter.getItemCount() - 1 == position)
                            if (Utils.getInstance().getProfileFragment() != null) {
                                // The condition argument selects which tab of the profile fragment
                                // supplied these items; only collection and video tabs are asked
                                // to load more.
                                Fragment fragment1 = Utils.getInstance().getProfileFragment().getFragment(condition);
                                if (fragment1 == null) return;
                                if (fragment1 instanceof CollectionFragment) {
                                    ((CollectionFragment) fragment1).loadMore();
                                } else if (fragment1 instanceof VideosFragment) {
                                    ((VideosFragment) fragment1).loadMore();
                                }

                            }

                    }
                });
            }

        } else {
            feedAdapter.addAllDirectly(datumList);
        }

    }


    /**
     * Debounces page changes: each call cancels the pending start, so swiping from page 2 to 3 to
     * 4 within 300 ms schedules only page 4. Calls for a page other than the current one are
     * ignored.
     */
    public void startPlayer(final int position) {
        if (binding.viewPager.getCurrentItem() != position) {
            return;
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // Starts the video on the given page after a short delay, if that page is still current
        runnable = new Runnable() {
            @Override
            public void run() {
                // Checked again because the user may have swiped away during the delay.
                if (binding.viewPager.getCurrentItem() != position) {
                    return;
                }
                if (feedAdapter == null) {
                    return;
                }
                // The page may not be bound yet, leaving no view to attach a player to.
                if (feedAdapter.getViewHolder(position) == null) {
                    return;
                }
                Datum media = feedAdapter.getMedia(position);
                if (media == null || media.getPostMedia() == null || media.getPostMedia().size() <= 0) {
                    return;
                }

                // Only video posts get a player; other post types are left alone.
                if (media.getPostType().equalsIgnoreCase("video")) {
                    RecyclerView.ViewHolder holder = feedAdapter.getViewHolder(position);
                    if (holder instanceof FeedAdapter.PostView) {
                        FeedAdapter.PostView postView = (FeedAdapter.PostView) holder;
                        playerViewModel = VideoPlayerGlobal.getInstance().setPlayerViewModel(activity(),
                                postView.binding.videoPlayerView, "FEED_HORIZONTAL",
                                media, position, iVideoPlayer, null);
                        // Without the AUTO_PLAY_VIDEOS preference, which defaults to false, the
                        // player is bound but not started.
                        if (PrefUtils.getInstance(activity()).getKeyValue("AUTO_PLAY_VIDEOS", false)) {
                            if (playerViewModel != null) {
                                VideoPlayerGlobal.getInstance().startVideoPlayer(playerViewModel);
                            }
                        }

                    }
                }


            }
        };
        handler.postDelayed(runnable, 300);
    }


    /**
     * Each FeedMedia becomes a Datum carrying only its post id. A null input throws inside the
     * try, so an empty list is returned; a failure partway returns the items built so far.
     */
    private List<Datum> getDatumList(List<FeedMedia> feedMediaList) {
        List<Datum> datumList = new ArrayList<>();
        try {
            for (int i = 0; i < feedMediaList.size(); i++) {
                Datum datum = new Datum();
                datum.setId(feedMediaList.get(i).getPostId());
                datumList.add(datum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datumList;
    }

    @Override
    public void showSnackBar(String message, int duration) {
        Utility.showSnackBar(activity(), binding.coordinatorLayout, message, duration);
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only while no overlay layout is showing.
        if (!Utils.getInstance().isOverlayLayoutVisible(activity())) {
            if (playerViewModel != null) {
                VideoPlayerGlobal.getInstance().resumeVideoPlayer(playerViewModel);
            }
        }

    }

    public void openProfileUpdatedFragment() {
        getActivity().finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (playerViewModel != null) {
            VideoPlayerGlobal.getInstance().pauseVideoPlayer(playerViewModel);
        }
        if (recyclerPlayerView != null) {
            recyclerPlayerView.pausePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first keeps the delayed start from touching views after destruction.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (playerViewModel != null) {
            playerViewModel = VideoPlayerGlobal.getInstance().resetAndStopPlayer(playerViewModel);
        }
        if (recyclerPlayerView != null) {
            recyclerPlayerView.pausePlayer();
        }
    }


    /**
     * Moves the database read and conversion off the main thread; onPostExecute hands the result
     * back to setAdapter.
     */
    private class getData extends AsyncTask<Void, Void, Void> {
        private List<FeedMedia> feedMediaList;
        private List<Datum> datumList;

        private getData(List<FeedMedia> feedMediaList) {
            this.feedMediaList = feedMediaList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The database is read only while no adapter exists and the fragment is still in its
            // activity; after that, the list passed in by the caller is used.
            Activity activity = activity();
            if (feedAdapter == null && activity != null)
                feedMediaList = DatabaseClient.getInstance(activity).getAppDatabase().feedMediaDao().getAll("TEMP_FEED_MEDIA");

            datumList = getDatumList(feedMediaList);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            // Nothing is shown once the fragment has left its activity.
            if (isAdded())
                setAdapter(datumList);
        }
    }

    /**
     * A different item starting resets the player of the previous one; the same item keeps its
     * player. The newest player is then recorded as current.
     */
    @Override
    public void beforePlayerStart(int position, PlayerViewModel playerViewModelLatest) {
        if (playerViewModel != null) {
            if (playerViewModel.itemPosition != playerViewModelLatest.itemPosition) {
                playerViewModel = VideoPlayerGlobal.getInstance().resetAndStopPlayer(playerViewModel);
            }
        }
        runningVideoPosition = position;
        playerViewModel = playerViewModelLatest;

    }


}
