/*
 * Shows the posts that match a search text taken from the fragment arguments, in a vertical list
 * with video autoplay. The first page is requested through the view model's getSearchList, and
 * later pages through fetchMoreResults when the list is scrolled to its bottom. Two LiveData
 * observers drive the UI: the posts list builds the adapter and player helper, and network-status
 * events, routed by tag, switch between skeleton, list, error panel, loading footer and retry
 * snackbar. The isLoadMoreBusy and isPaginationDone flags stop overlapping or needless page
 * requests. Lifecycle and visibility callbacks pause or resume playback, and a broadcast receiver
 * registered on resume reloads the first page.
 */
package com.zalvolia.search.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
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

import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.R;
import com.zalvolia.Utils.RecyclerPlayerView;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.Utils.Utils;
import com.zalvolia.adapters.FeedAdapter;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentSearchPostsBinding;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.search.viewmodels.SearchViewModel;

import java.util.List;

public class SearchPostsFragment extends Fragment {

    private static final String TAG = "SearchPostsFragment";
    /**
     * Binding for fragment_search_posts; set in onCreateView and read by every later UI method.
     */
    FragmentSearchPostsBinding layout;
    SearchViewModel searchViewModel;
    /**
     * Size is used as the offset for the next page request; it is assigned only by the posts
     * observer.
     */
    List<Datum> postsList;
    private FeedAdapter mUserPostAdapter;
    /**
     * True from a load-more request until a SUCCESS response or a Retry tap, so scroll events
     * cannot stack requests.
     */
    private boolean isLoadMoreBusy = false;
    /**
     * Set once an empty or short page arrives; reset only by loadFirstPage.
     */
    private boolean isPaginationDone;
    String searchText;
    private Activity mActivity;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerPlayerView recyclerPlayerView;

    public static SearchPostsFragment getInstance(Bundle bundle) {
        SearchPostsFragment fragment = new SearchPostsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The argument key is the text of the search_string resource, so callers must build the
        // bundle with the same resource string.
        searchText = getArguments().getString(getString(R.string.search_string));
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the observers below receive only this fragment's requests
        // and results.
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_search_posts, container, false);
        return layout.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("SearchPostsFragment", "post fragment crt");
        //Subscribe to view model and update the recycerview
        searchViewModel.getPostsList().observe(getViewLifecycleOwner(), posts -> {
            Log.e("SearchPostsFragment", "Post fragment observer");
            showHideList(NetworkStatus.SUCCESS);
            postsList = posts;
            mUserPostAdapter = new FeedAdapter(getContext(), posts, this, "SEARCH_FEED");
            layout.recyclerView.setAdapter(mUserPostAdapter);

            // Uses the layout manager created in onViewCreated, which runs before
            // onActivityCreated, so it is set by the time this observer fires.
            recyclerPlayerView = RecyclerPlayerView.getInstance(getActivity(), mUserPostAdapter, layout.recyclerView, linearLayoutManager, "SEARCH_FEED");

            recyclerPlayerView.startAutoPlayVideos(true, -1);
        });

        //Subscribe to network view model and update the recyclerview
        searchViewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            Log.e("SearchPostsFragment", "Post fragment network " + networkCall.getNetworkTag() + " " + networkCall.getNetworkStatus());
            // Initial and load-more requests share one status stream; the tag picks which UI path
            // handles the event.
            if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_POSTS_REQUEST) {
                updateUiForInitialLoad(networkCall);
            } else if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_MORE_POSTS_REQUEST) {
                updateUIForLoadMore(networkCall);
            }
        });

        // Requested only after both observers are attached, so the IN_PROCESS event is not missed.
        loadFirstPage();
    }

    public RecyclerPlayerView getRecyclerPlayerView() {
        return recyclerPlayerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layout.recyclerView.setLayoutManager(linearLayoutManager);
        layout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also reports a zero scroll after layout passes; skipping it keeps
                // layouts from triggering paging or autoplay.
                if (dx == 0 && dy == 0) {
                    return;
                }
                // Pull-to-refresh is allowed only while the list is at its top, so an upward drag
                // mid-list scrolls instead of refreshing.
                layout.swipeRefresh.setEnabled(!recyclerView.canScrollVertically(-1));
                // At the bottom edge each scroll event calls loadMore; its flags decide whether a
                // request is actually sent.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }

                if (recyclerPlayerView != null)
                    recyclerPlayerView.startAutoPlayVideos(true, -1);
            }
        });

        // The player is released before the list is cleared, and the spinner is hidden at once
        // because the skeleton view shows progress instead.
        layout.swipeRefresh.setOnRefreshListener(() -> {
            if (recyclerPlayerView != null)
                recyclerPlayerView.destroyPlayer();

            layout.swipeRefresh.setRefreshing(false);
            loadFirstPage();
        });
    }


    private void loadMore() {
        if (isLoadMoreBusy) {
            return;
        }
        if (isPaginationDone) {
            return;
        }
        try {
            isLoadMoreBusy = true;
            // The offset is the current postsList size; exceptions here are printed and otherwise
            // ignored.
            searchViewModel.fetchMoreResults(searchText, postsList.size(), SearchNetworkTags.SEARCH_MORE_POSTS_REQUEST, "posts", "search");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateUiForInitialLoad(NetworkCall networkCall) {
        // SUCCESS is not handled here; the list is shown by the posts observer when the data
        // arrives.
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                showHideList(NetworkStatus.NO_INTERNET);
                showErrorMessage(R.drawable.ic_wifi_signal, "No Internet Connection");
                break;

            case IN_PROCESS:
                showHideList(NetworkStatus.IN_PROCESS);
                break;

            case NO_DATA:
                showHideList(NetworkStatus.NO_DATA);
                showErrorMessage(R.drawable.no_media_posts, "No Posts Found");
                break;

            case ERROR:
                showHideList(NetworkStatus.ERROR);
                showErrorMessage(R.drawable.no_data_available, "Some Thing went Wrong");
        }
    }

    private void showHideList(NetworkStatus networkStatus) {
        // The visibility check makes repeat SUCCESS calls cheap, since the views are only toggled
        // when the list was hidden.
        if (networkStatus == NetworkStatus.DONE || networkStatus == NetworkStatus.SUCCESS) {
            if (layout.recyclerView.getVisibility() != View.VISIBLE) {
                layout.recyclerView.setVisibility(View.VISIBLE);
                layout.postSkeletonView.setVisibility(View.GONE);
                layout.emptyDataLyt.getRoot().setVisibility(View.GONE);
            }
        } else if (networkStatus == NetworkStatus.IN_PROCESS) {
            layout.recyclerView.setVisibility(View.GONE);
            layout.postSkeletonView.setVisibility(View.VISIBLE);
            layout.emptyDataLyt.getRoot().setVisibility(View.GONE);
        } else if (networkStatus == NetworkStatus.NO_INTERNET || networkStatus == NetworkStatus.ERROR || networkStatus == NetworkStatus.NO_DATA) {
            layout.recyclerView.setVisibility(View.GONE);
            layout.postSkeletonView.setVisibility(View.GONE);
            layout.emptyDataLyt.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void showErrorMessage(int imgId, String message) {
        layout.emptyDataLyt.imgError.setImageResource(imgId);
        layout.emptyDataLyt.tvError.setText(message);
    }

    private void updateUIForLoadMore(NetworkCall networkCall) {

        // On NO_INTERNET and ERROR isLoadMoreBusy stays true, so scrolling cannot retry on its
        // own; only the snackbar's Retry clears it.
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                showRetyOption("No Internet Connection");
                break;

            case IN_PROCESS:
                mUserPostAdapter.addLoadingFooter();
                break;

            case SUCCESS:
                // The new page arrives in the event bundle under loadMoreData instead of through
                // the posts LiveData.
                List<Datum> datumList = (List<Datum>) networkCall.getBundle().getSerializable("loadMoreData");
                if (datumList == null || datumList.size() <= 0) {
                    mUserPostAdapter.removeLoadingFooter();
                    isPaginationDone = true;
                } else {
                    mUserPostAdapter.removeLoadingFooter();
                    mUserPostAdapter.addAllDirectly(datumList);

                    // Pages hold up to 10 items, so a shorter page is the last: for example 7
                    // items appended sets isPaginationDone and stops further requests.
                    if (datumList.size() < 10) {
                        isPaginationDone = true;
                    }
                }
                isLoadMoreBusy = false;


                break;

            case ERROR:
                showRetyOption("Oops! some thing went wrong");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration done in onResume; the player is released because the
        // fragment will not be shown again.
        unregisterReceiver();
        if (recyclerPlayerView != null)
            recyclerPlayerView.destroyPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (recyclerPlayerView != null)
            recyclerPlayerView.pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();

        // Playback resumes only when no overlay layout is visible over the activity.
        if (!Utils.getInstance().isOverlayLayoutVisible(getActivity()))
            if (recyclerPlayerView != null)
                recyclerPlayerView.startAutoPlayVideos(false, -1);
    }

    /**
     * Called by pagers as the tab changes, possibly before the player helper exists, hence the
     * null checks and the catch.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        try {
            if (isVisibleToUser) {
                if (!Utils.getInstance().isOverlayLayoutVisible(getActivity()))
                    if (recyclerPlayerView != null)
                        recyclerPlayerView.startAutoPlayVideos(false, -1);
            } else {
                if (recyclerPlayerView != null)
                    recyclerPlayerView.pausePlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The stored activity is the context used to register and unregister the refresh receiver.
        if (context != null)
            mActivity = (Activity) context;
    }

    private void registerReceiver() {
        IntentFilter mIntent = new IntentFilter();
        mIntent.addAction("Refresh_Token");
        mIntent.addAction("RefreshPage");

        // Called on every resume, so an earlier registration is removed first to keep the
        // receiver registered only once with the activity.
        unregisterReceiver();
        mActivity.registerReceiver(refreshFragment, mIntent);
    }

    private void unregisterReceiver() {
        try {
            // Unregistering a receiver that was never registered throws, which happens on the
            // first resume; the catch absorbs it.
            if (refreshFragment != null)
                mActivity.unregisterReceiver(refreshFragment);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BroadcastReceiver refreshFragment = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.i(TAG, "onReceive: called and");

            if (intent == null) return;

            String action = intent.getAction();

            if (action == null) return;

            Log.i(TAG, "onReceive: called and  action  ===  " + action);

            switch (action) {

                // Falls through, so a token refresh reloads the page the same way as a RefreshPage
                // broadcast.
                case "Refresh_Token":

                case "RefreshPage":
                    refreshThePage();
                    break;
            }
        }
    };

    /**
     * Public entry for reloading; loadFirstPage also clears the adapter, so the clear here happens
     * twice.
     */
    public void refreshThePage() {
        if (mUserPostAdapter != null)
            mUserPostAdapter.clearAdapter();

        loadFirstPage();
    }

    private void loadFirstPage() {

        if (mUserPostAdapter != null)
            mUserPostAdapter.clearAdapter();

        // Both flags are reset before the request so paging can start again after a refresh or a
        // finished search.
        isPaginationDone = false;
        isLoadMoreBusy = false;
        searchViewModel.getSearchList(searchText, "posts", SearchNetworkTags.SEARCH_POSTS_REQUEST, "search");
    }

    private void showRetyOption(String message) {
        // Hides the footer added by IN_PROCESS before offering the retry.
        mUserPostAdapter.removeLoadingFooter();
        Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Retry", view -> {
            snackbar.dismiss();
            // Clears the flag that the failed request left set, otherwise loadMore would return at
            // once.
            isLoadMoreBusy = false;
            loadMore();
        }).show();
    }

}
