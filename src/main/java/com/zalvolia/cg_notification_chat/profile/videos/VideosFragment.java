/*
 * Shows a user's profile videos in a two-column grid, fed by ProfileViewModel LiveData. The
 * network-status observer drives the first page: a skeleton adapter while loading, empty-state
 * adapters on errors, and the list observer installs the real adapter on success. Scrolling to the
 * bottom requests the next page, using the current list size as the offset. isLoadMoreBusy and the
 * adapter's rController together keep a second request from starting while one is pending. Each
 * delivered list is cached in the database on a background task, and when there is no internet the
 * cached rows are read back and shown.
 */
package com.zalvolia.cg_notification_chat.profile.videos;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.Database.DatabaseClient;
import com.zalvolia.R;
import com.zalvolia.Utils.ITaskComplete;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.Collection;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.profile.images.design.ICollectionsAdapter;
import com.zalvolia.cg_notification_chat.profile.images.design.ItemDecorationAlbumColumns;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.databinding.FragmentVideosBinding;
import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideosFragment extends Fragment implements IFragment, ICollectionsAdapter {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentVideosBinding fragmentBinding;
    private ProfileVideosAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private ProfileViewModel viewModel;
    private String whichScreen;
    private String userId;
    private List<FeedMedia> feedMediaList = new ArrayList<>();
    private Boolean isLoadMoreBusy = false;
    private int columnCount = 2;

    public VideosFragment() {
        // Required empty public constructor
    }

    public static VideosFragment newInstance(String param1, String param2) {
        VideosFragment fragment = new VideosFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it outlives view recreation but not the
        // fragment itself.
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        if (getArguments() != null) {
            // The first argument is the user id that every fetch uses.
            userId = getArguments().getString(ARG_PARAM1);
            whichScreen = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_videos, container, false);
        setUp();

        return fragmentBinding.getRoot();
    }

    private void setUp() {
        fragmentBinding.swipeRefreshLayout.setEnabled(false);
        fragmentBinding.recyclerView.setLayoutManager(gridLayoutManager = new GridLayoutManager(activity(), columnCount));
        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // RecyclerView also calls onScrolled with zero deltas after a layout, and this
                // guard stops a layout alone from triggering paging.
                if (dx == 0 && dy == 0) return;

                // A value of false means the list cannot move further down, i.e. the bottom has
                // been reached.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        fragmentBinding.recyclerView.setFocusable(false);
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing the busy flag lets paging resume against the freshly fetched list.
            isLoadMoreBusy = false;
            fragmentBinding.swipeRefreshLayout.setRefreshing(false);
            viewModel.fetchVideos(userId);
        });

        // Observers use the view lifecycle as owner, so a rebuilt view replaces them instead of
        // adding further observers.
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            if (message == null)
                return;

            showSnackBar(message.getMessage(), message.getType());
        });

        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            // Tags other than these two are ignored here.
            switch (networkCall.getNetworkTag()) {
                case ProfileViewModel.NetworkTags.VIDEOS_LIST: // first page of videos
                    updateUiForVideos(networkCall);
                    break;
                case ProfileViewModel.NetworkTags.LOAD_MORE_VIDEOS: // load more
                    updateUIForLoadMore(networkCall);
                    break;
            }
        });

        viewModel.getProfileVideos().observe(getViewLifecycleOwner(), feedMediaList -> {
           setAdapter(feedMediaList);

            // The same list object is handed to the cache task, which re-tags it and writes it off
            // the main thread. THREAD_POOL_EXECUTOR lets it run alongside other AsyncTasks instead
            // of queueing serially.
            offlineData offlineData = new offlineData(feedMediaList, true);
            offlineData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });

        /*
 * If refresh token expires then need to logout and login again
 * This code will execute if refresh token expires
 * */
        viewModel.controlRefreshToken().observe(getViewLifecycleOwner(), value -> {
            //if the refresh token expires we show login page
            if (value == 2) Utility.doForceLogout(activity());
        });
    }

    private void setAdapter(List<FeedMedia> feedMediaList){
        // The adapter receives this same list object, so rows it appends or removes also change
        // the size that loadMore uses as its offset.
        this.feedMediaList = feedMediaList;
        isLoadMoreBusy = false;

        if (feedMediaList != null) {
            for (int i = 0; i < feedMediaList.size(); i++) {
                // Items are tagged before display so later lookups and the cache use the same
                // screen key.
                feedMediaList.get(i).setWhichScreen("PROFILE_VIDEOS");
            }

            // The item decoration is added only once per view, so a reload keeps the same spacing.
            fragmentBinding.recyclerView.setLayoutManager(gridLayoutManager = new GridLayoutManager(activity(), columnCount));
            if (fragmentBinding.recyclerView.getItemDecorationCount() == 0)
                fragmentBinding.recyclerView.addItemDecoration(new ItemDecorationAlbumColumns(
                        getResources().getDimensionPixelSize(R.dimen.spacing_2),
                        getResources().getInteger(R.integer.columns_2),
                        true));
            // A first page shorter than viewModel.limit means there is nothing more to fetch. For
            // example, with a limit of 20, a page of 12 starts the adapter in DONE and scrolling
            // never pages.
            adapter = new ProfileVideosAdapter(feedMediaList, activity(), feedMediaList.size() < viewModel.limit ? RController.DONE : RController.LOADED, this);
            fragmentBinding.recyclerView.setAdapter(adapter);
        }
    }

    public void loadMore() {
        // Paging is skipped when there is nothing shown yet, when no real adapter exists, when a
        // request is pending, or when the adapter is showing skeletons or has finished.
        if (feedMediaList == null ||
                feedMediaList.size() <= 0 ||
                adapter == null ||
                isLoadMoreBusy ||
                adapter.rController == RController.LOADING ||
                adapter.rController == RController.DONE)
            return;

        // The flag is set before the request, so further scroll events in the meantime return
        // early.
        isLoadMoreBusy = true;
        // The offset is the number of items already held. For example, 20 loaded items request the
        // page starting at 20.
        viewModel.fetchMoreVideos(feedMediaList.size(), userId, false);
    }

    private void updateUIForLoadMore(NetworkCall networkCall) {
        // Load-more updates are dropped while no real adapter exists or the skeleton is showing.
        if (adapter == null || adapter.rController == RController.LOADING) return;

        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                isLoadMoreBusy = false;
                List<FeedMedia> bundle = networkCall.getBundle().getParcelableArrayList("AddMore");
                if (bundle != null && bundle.size() > 0) {
                    // A copy is passed because the adapter appends these items into its own list.
                    adapter.loadMore(new ArrayList<>(bundle));

                    // IsDone is checked only after appending, so the last page is still shown
                    // before pagination stops.
                    if (networkCall.getBundle().getBoolean("IsDone", false))
                        adapter.rController = RController.DONE;

                    if (Utils.getInstance().getFragFeedHorizontal() != null)
                        Utils.getInstance().getFragFeedHorizontal().getData(bundle);
                } else
                    adapter.donePagination();
                break;

            case IN_PROCESS:
                // Posting defers the insert until after the current scroll or layout pass, during
                // which RecyclerView rejects adapter change notifications.
                fragmentBinding.recyclerView.post(() -> adapter.addBottomLoader());
                break;

            case ERROR:
                isLoadMoreBusy = false;
                // The loader row already present is turned into a retry row rather than a new one
                // being added.
                adapter.changeToRetry();
                break;

            case NO_INTERNET:
                isLoadMoreBusy = false;
                // Here a new retry row is appended instead, again posted past the current layout
                // pass.
                fragmentBinding.recyclerView.post(() -> adapter.addRetryOption());
                break;
        }
    }

    private void updateUiForVideos(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                // Empty-state views use a linear layout manager rather than the grid.
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));

                // With a null list and no network the task only reads the cache. If the cache has
                // rows, onPostExecute replaces this empty view with the grid.
                offlineData offlineData = new offlineData(null, false);
                offlineData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;

            case IN_PROCESS:
                fragmentBinding.recyclerView.setLayoutManager(gridLayoutManager = new GridLayoutManager(activity(), columnCount));
                // The skeleton adapter is not kept in the adapter field, so loadMore and the
                // load-more handler see no real adapter while it shows. Its two-null list is never
                // read, since LOADING reports ten skeleton rows.
                fragmentBinding.recyclerView.setAdapter(new ProfileVideosAdapter(Arrays.asList(null, null), activity(), RController.LOADING, this));
                break;

            case SUCCESS:
                //Do nothing. Handled in observer

                break;

            case ERROR:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;

            case NO_DATA:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                // The message comes from the bundle's content entry when a bundle is present, and
                // falls back to a default otherwise.
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(
                        activity(),
                        networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No Media available", R.drawable.no_media_posts,
                        1
                ));
                break;
        }
    }

    public void refresh() {
        // Refreshing resets the busy flag so paging can start over on the new list.
        isLoadMoreBusy = false;
        viewModel.fetchVideos(userId);
    }

    @Override
    public void changeTitle(String name) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void retryLoadMore() {
        // Called after the adapter has removed its retry row; clearing the flag lets loadMore get
        // past its busy guard.
        isLoadMoreBusy = false;
        loadMore();
    }

    public void networkCall(int requestCode) {
        // Only request code 1 triggers a reload; other codes do nothing.
        switch (requestCode) {
            case 1:
                viewModel.fetchVideos(userId);
                break;
        }
    }

    @Override
    public void onMediaImageClick(List<Collection> collection, int pos, int collectionPosition) {

    }

    @Override
    public void onMediaClick(FeedMedia feedMedia, int pos, int collectionPosition) {
        if (adapter == null)
            return;

        // The whole adapter list is stored under one key, and the viewer opens at
        // collectionPosition only after the save reports success.
        Utils.getInstance().saveTemporaryData(activity(), "TEMP_FEED_MEDIA", adapter.getList(), new ITaskComplete() {
            @Override
            public void onComplete(String value, boolean isSuccessful) {
                if (isSuccessful)
                    Utils.getInstance().openFeedMediaPosts(activity(), "VideosFragment", collectionPosition);
            }
        });
    }

    @Override
    public void onDatumMediaClick(Datum datum, int pos, int collectionPosition) {

    }

    /**
     * Runs in one of two modes. With network and a non-empty list it replaces the cached
     * PROFILE_VIDEOS rows; otherwise it reads them back.
     */
    private class offlineData extends AsyncTask<Void, Void, Void> {
        List<FeedMedia> listTemp;
        List<FeedMedia> listOffline;
        boolean isNetworkAvailable;

        private offlineData(List<FeedMedia> listTemp, boolean isNetworkAvailable) {
            this.listTemp = listTemp;
            this.isNetworkAvailable = isNetworkAvailable;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // An online call with an empty or null list falls through to the read, but
            // onPostExecute ignores the result because isNetworkAvailable is true.
            if (isNetworkAvailable && listTemp != null && listTemp.size() > 0) {
                for (int i = 0; i < listTemp.size(); i++) {
                    listTemp.get(i).setWhichScreen("PROFILE_VIDEOS");
                }
                // The old rows for this screen are deleted before inserting, so the cache holds
                // only the latest list rather than an accumulation.
                DatabaseClient.getInstance(activity()).getAppDatabase().feedMediaDao().deleteWhichScreen("PROFILE_VIDEOS");
                DatabaseClient.getInstance(activity()).getAppDatabase().feedMediaDao().insertAll(listTemp);
            } else {
                listOffline = DatabaseClient.getInstance(activity()).getAppDatabase().feedMediaDao().getAll("PROFILE_VIDEOS");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // onPostExecute runs on the main thread, so it may touch views. Only the offline mode
            // updates the UI.
            super.onPostExecute(aVoid);
            // A fragment no longer added (the user has left) has no screen to show the cache on.
            if (!isNetworkAvailable && isAdded()) {
                if (listOffline != null && listOffline.size() > 0) {
                    setAdapter(listOffline);

                } else {
                    // An empty cache leaves the same no-internet message in place.
                    fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                }
            }
        }
    }
}
