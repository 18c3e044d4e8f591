/*
 * Shows a three-column grid of photo or video search results for one search string;
 * fragmentPurpose ("image" or "video") picks which. It uses searchViewModel, layout, searchText,
 * showHideList and showErrorMessage inherited from BaseFragment. onCreate reads the arguments.
 * onActivityCreated then subscribes to the matching media list and to network statuses, and
 * requests the first page. Each list emission rebuilds the adapter, and statuses tagged for photos
 * or videos drive the loading, empty-state and paging UI. Scrolling near the end requests the next
 * page at an offset equal to the adapter's media count.
 */
package com.zalvolia.search.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.search.adapters.SearchGalleryAdapter;
import com.zalvolia.search.interfaces.ISearchGalleryListeners;
import com.zalvolia.search.util.GridItemDecorator;

import java.util.ArrayList;
import java.util.List;

public class SearchGalleryFragment extends BaseFragment implements ISearchGalleryListeners {

    // adapter for the photo or video grid
    private SearchGalleryAdapter adapter;
    /**
     * Holds the last emitted list. The loading adapter built on IN_PROCESS shows it, so a refresh
     * keeps the current items visible while it loads.
     */
    List<Datum> posts = new ArrayList<>();
    /**
     * Set while a page request is pending. Cleared when a list or a page arrives, or on retry.
     */
    private boolean isLoadMoreBusy;
    public String fragmentPurpose; // will contain "image" or "video"

    /**
     * Build instances through this method. onCreate reads both arguments, and getArguments()
     * returns null on an instance built without them.
     */
    public static SearchGalleryFragment getInstance(String searchString,String fragmentPurpose) {
        SearchGalleryFragment fragment = new SearchGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentPurpose",fragmentPurpose);
        bundle.putString("searchString",searchString);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Reads the arguments before super.onCreate, so BaseFragment's onCreate already sees
        // searchText. The string resources hold the keys that getInstance writes.
        searchText = getArguments().getString(getString(R.string.search_string));
        fragmentPurpose = getArguments().getString(getString(R.string.fragment_purpose));

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // One observer serves whichever media list is subscribed below.
        Observer<List<Datum>> media_observer = media -> {
            posts = media;
            showHideList(true);
            // A full page (at least LIMIT items) gives LOADED, so reaching the end may request
            // more. A shorter list gives DONE, and no further request is sent.
            if (media.size() >= searchViewModel.LIMIT) // will have a load more option
            {
                adapter = new SearchGalleryAdapter(getContext(), media, RController.LOADED, this,fragmentPurpose);
                layout.recyclerView.setAdapter(adapter);
                adapter.updateData(media, RController.LOADED);
            } else { // this is when size is less than limit and there is no need for load more
                adapter = new SearchGalleryAdapter(getContext(), media, RController.DONE, this,fragmentPurpose);
                layout.recyclerView.setAdapter(adapter);
                adapter.updateData(media, RController.DONE);
            }
            isLoadMoreBusy = false;
        };
        if (fragmentPurpose.equals("image")) { //it means this is a photo fragment
            searchViewModel.getPhotosList().observe(getViewLifecycleOwner(), media_observer);
        }else{//means its a video fragment
            searchViewModel.getVideosList().observe(getViewLifecycleOwner(), media_observer);
        }
        // Photo and video tags are both handled here, whatever the value of fragmentPurpose.
        searchViewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {

            if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_PHOTOS_REQUEST) {
                updateUiForInitialLoad(networkCall);
            } else if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_MORE_PHOTOS_REQUEST) {
                updateUIForLoadMore(networkCall);
            }else if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_VIDEOS_REQUEST) {
                updateUiForInitialLoad(networkCall);
            }else if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_MORE_VIDEOS_REQUEST){
                updateUIForLoadMore(networkCall);
            }
        });
        // Issued after both observers are registered. Pull-to-refresh calls the same method again.
        getInitialResults();
    }
    private void getInitialResults() {
        if (fragmentPurpose.equals("image")) {
            searchViewModel.getSearchList(searchText, "image",SearchNetworkTags.SEARCH_PHOTOS_REQUEST,"search");
        } else {
            searchViewModel.getSearchList(searchText, "video",SearchNetworkTags.SEARCH_VIDEOS_REQUEST,"search");
        }
    }

    /**
     * SUCCESS falls to default because the list observer builds the adapter with the results.
     */
    private void updateUiForInitialLoad(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET: {
                showHideList(false);
                showErrorMessage(R.drawable.ic_wifi_signal, "No Internet Connection");
                break;
            }

            case IN_PROCESS: {
                showHideList(true);
                adapter = new SearchGalleryAdapter(getContext(), posts, RController.LOADING, this,fragmentPurpose);
                layout.recyclerView.setAdapter(adapter);
                break;
            }
            case NO_DATA: {
                showHideList(false);
                // The message comes from the purpose, for example "No images found" or "No videos
                // found".
                showErrorMessage(R.drawable.no_media_posts, "No "+fragmentPurpose+"s found");
                break;
            }
            case ERROR: {
                showHideList(false);
                showErrorMessage(R.drawable.no_data_available, "Some Thing went Wrong");
                break;
            }
            default:
                break;
        }
    }

    /**
     * NO_INTERNET and ERROR add a retry row and leave isLoadMoreBusy set, so only retyLoadMore can
     * reopen paging.
     */
    private void updateUIForLoadMore(NetworkCall nCall) {
        switch (nCall.getNetworkStatus()) {
            case NO_INTERNET: {
                adapter.addRetryOption();
                break;
            }
            case IN_PROCESS: {
                adapter.addBottomLoader();
                break;
            }
            case SUCCESS: {

                Bundle bundle = nCall.getBundle();
                List<Datum> data = (List<Datum>) bundle.getSerializable("loadMoreData");
                if (data != null && data.size() > 0) {
                    adapter.loadMore(new ArrayList<>(data));
                    isLoadMoreBusy = false;
                    // A page shorter than LIMIT is the last one, so the adapter is marked DONE and
                    // loadMore stops sending requests.
                    if (data.size() < searchViewModel.LIMIT) adapter.mController = RController.DONE;

                } else {
                    // A missing or empty page ends pagination.
                    adapter.donePagination();
                    isLoadMoreBusy = false;
                }
                break;
            }
            case ERROR: {
                adapter.addRetryOption();
                break;
            }
            default:
                break;

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = layout.recyclerView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Three columns in the layout manager match the 3 given to the item decorator.
        recyclerView.addItemDecoration(new GridItemDecorator(3, true));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                int visibleItemCount = gridLayoutManager.getChildCount();
                int totalItemCount = gridLayoutManager.getItemCount();
                int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();

                // Example: first visible 27, 9 children, 36 items gives 27 + 9 >= 36, so loadMore
                // runs. Its guards drop repeats from later scroll events.
                if ((firstVisibleItem + visibleItemCount) >= totalItemCount)
                    loadMore();

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        layout.swipeRefresh.setOnRefreshListener(() -> {
            layout.swipeRefresh.setRefreshing(false);
            getInitialResults();
        });

    }

    private void loadMore() {
        // The offset is the adapter's current media count, so the next page starts after the items
        // already shown.
        if (adapter != null && !isLoadMoreBusy && adapter.mController != RController.LOADING && adapter.mController != RController.DONE) {
            isLoadMoreBusy = true;
            if (fragmentPurpose.equals("image")) {
                searchViewModel.fetchMoreResults(searchText, adapter.mediaList.size(), SearchNetworkTags.SEARCH_MORE_PHOTOS_REQUEST, "image", "search");
            } else {
                searchViewModel.fetchMoreResults(searchText, adapter.mediaList.size(), SearchNetworkTags.SEARCH_MORE_VIDEOS_REQUEST, "video", "search");
            }
        }
    }


    @Override
    public void onItemClickListener(Datum photo) {

        // A null item shows a toast instead of opening anything.
        if (photo == null) {
            Toast.makeText(getContext(), "No Posts available...", Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(getContext(), HelperActivity.class);
        // fragment_key 10002 selects the post screen. The id is sent as a string, with the
        // poster's name as "First Last".
        intent.putExtra("fragment_key", 10002);
        intent.putExtra("post_id", "" + photo.getId());
        intent.putExtra("post_name", photo.getPostedUser().getFirstName() + " " + photo.getPostedUser().getLastName());
        startActivity(intent);

    }

    @Override
    public void retyLoadMore() {
        // Clears the flag a failed page left set, so loadMore will send a request again.
        isLoadMoreBusy = false;
        loadMore();

    }
}
