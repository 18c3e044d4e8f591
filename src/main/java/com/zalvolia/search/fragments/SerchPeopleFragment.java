/*
 * Shows the users that match a search text, extending BaseFragment and acting as the
 * ISearchPeopleListners for the rows of SearchPeopleAdapter. The people LiveData rebuilds the
 * adapter, whose mController state (LOADING, LOADED or DONE) together with isLoadMoreBusy decides
 * whether scrolling may fetch another page. Network events are routed by tag to initial-load,
 * load-more and follow/unfollow handlers. Row callbacks open a profile screen, send a follow
 * toggle with the row position, or retry a failed page.
 */
package com.zalvolia.search.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.R;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.modelclasses.User;
import com.zalvolia.search.adapters.SearchPeopleAdapter;
import com.zalvolia.search.interfaces.ISearchPeopleListners;

import java.util.ArrayList;
import java.util.List;

public class SerchPeopleFragment extends BaseFragment implements ISearchPeopleListners {

    private static final String TAG = "searchPeopleFragment";
    /**
     * Offset source for the next page; assigned only when the people LiveData emits.
     */
    public List<User> usersList;
    /**
     * Set when a page request is sent and cleared on a list emission, a SUCCESS page or
     * retyLoadMore.
     */
    private boolean isLoadMoreBusy = false;
    SearchPeopleAdapter adapter;
    static int count;


    public static SerchPeopleFragment getInstance(Bundle bundle) {
        SerchPeopleFragment fragment = new SerchPeopleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the key named by the search_string resource text, as the posts tab does.
        searchText = getArguments().getString(getString(R.string.search_string));
        super.onCreate(savedInstanceState);
    }

@Override
public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    //Subscribe to view model and update the recycerview
    searchViewModel.getPeopleList().observe(getViewLifecycleOwner(), users -> {
        Log.e(TAG, "peopeList observer " + users.size() + " ");
        usersList = users;
        showHideList(true);
        // A full page of 10 leaves paging open; for example 7 users build the adapter in DONE, so
        // loadMore returns at once.
        if (usersList.size() >= 10) {
            adapter = new SearchPeopleAdapter(getContext(), usersList, RController.LOADED, this);
            layout.recyclerView.setAdapter(adapter);
        } else {
            adapter = new SearchPeopleAdapter(getContext(), usersList, RController.DONE, this);
            layout.recyclerView.setAdapter(adapter);
        }
        isLoadMoreBusy = false;
    });

    //Subscribe to network view model and update the recyclerview
    searchViewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
        Log.e(TAG, "Post fragment network " + networkCall.getNetworkTag() + " " + networkCall.getNetworkStatus());
        if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_PEOPLE_REQUEST) {
                updateUiForInitialLoad(networkCall);
        } else if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_MORE_PEOOPLE_REQUEST) {
            updateUIForLoadMore(networkCall);
        } else if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW) {
            updateUiFollowUnFollow(networkCall);
        }
    });
    // Sent after both observers are subscribed so the IN_PROCESS event reaches
    // updateUiForInitialLoad.
    searchViewModel.getSearchList(searchText, "users", SearchNetworkTags.SEARCH_PEOPLE_REQUEST, "search");
}

    private void updateUiFollowUnFollow(NetworkCall networkCall) {
        // The view model echoes the row position and user in the event bundle so the response can
        // find its row.
        Bundle bundle = networkCall.getBundle();
        int position = bundle.getInt("position");
        User user = (User) bundle.getSerializable("user");
        // Cleared first so every status except IN_PROCESS ends the row's in-progress state.
        user.setInProcess(false);
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                Snackbar.make(getView(), "No network connection", Snackbar.LENGTH_SHORT).show();
                break;

            case IN_PROCESS:
                showHideList(true);
                user.setInProcess(true);
                break;
            case SUCCESS:
                showHideList(true);
                // On success the follow flag is flipped locally rather than read back from the
                // server.
                user.setIs_follow(!user.isIs_follow());
                break;

            case ERROR:
                showHideList(true);
                Snackbar.make(getView(), "Opps some this went wrong", Snackbar.LENGTH_SHORT).show();
                break;

        }

        // The user is written back at the same position and only that row rebinds.
        adapter.usersList.set(position, user);
        adapter.notifyItemChanged(position);
    }

    private void updateUiForInitialLoad(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                showHideList(false);
                showErrorMessage(R.drawable.ic_wifi_signal, "No Internet Connection");
                break;

            case IN_PROCESS:
                showHideList(true);
                // Shows the adapter's loading state with the current list while the first page
                // loads.
                adapter = new SearchPeopleAdapter(getContext(), usersList, RController.LOADING, this);
                layout.recyclerView.setAdapter(adapter);
                break;

            case ERROR:
                showHideList(false);
                showErrorMessage(R.drawable.no_data_available, "Some Thing went Wrong");
                break;
            case NO_DATA:
                showHideList(false);
                showErrorMessage(R.drawable.no_followers, "No People Found");
                break;
        }
    }

    private void updateUIForLoadMore(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                // The retry row calls retyLoadMore, the only path that clears isLoadMoreBusy after
                // a failed page.
                adapter.addRetryOption();
                break;

            case IN_PROCESS:
                adapter.addBottomLoader();
                break;

            case SUCCESS:
                List<User> data = (List<User>) networkCall.getBundle().getSerializable("loadMoreData");
                if (data == null || data.size() <= 0) {
                    adapter.donePagination();
                    isLoadMoreBusy = false;
                } else {
                    // The page is copied into a new list before the adapter appends it.
                    adapter.loadMore(new ArrayList<>(data));
                    isLoadMoreBusy = false;
                    if (data.size() < 10) {
                        // A page shorter than 10 is the last, so the DONE state makes loadMore
                        // ignore later scrolls.
                        adapter.mController = RController.DONE;
                    }

                }
                break;

            case ERROR:
                adapter.addRetryOption();
                break;
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layout.recyclerView.setLayoutManager(linearLayoutManager);

        ((SimpleItemAnimator)layout.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        layout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                // True when the last item is on screen: first visible 5 plus 6 visible children
                // reaches 11 total, so a page is requested; loadMore's guards absorb repeats.
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });

        layout.swipeRefresh.setOnRefreshListener(() -> {
            layout.swipeRefresh.setRefreshing(false);
            // Re-runs the first-page request; the resulting list emission rebuilds the adapter
            // with a new controller state.
            searchViewModel.getSearchList(searchText, "users", SearchNetworkTags.SEARCH_PEOPLE_REQUEST, "search");
        });
    }

    private void loadMore() {

        // Null until the first list or IN_PROCESS event has built an adapter.
        if (adapter == null) {
            return;
        }
        if (isLoadMoreBusy) {
            return;
        }

        if (adapter.mController == RController.LOADING) {
            return;
        }

        if (adapter.mController == RController.DONE) {
            return;
        }

        isLoadMoreBusy = true;
        // Offset is the size of the list last emitted by the view model.
        searchViewModel.fetchMoreResults(searchText, usersList.size(), SearchNetworkTags.SEARCH_MORE_PEOOPLE_REQUEST, "users", "search");
    }

    @Override
    public void onItemClickListener(User user, int position) {

        Intent intent = new Intent(getActivity(), HelperActivity.class);

        // Business and personal profiles open different HelperActivity screens, and each reads the
        // id under a differently cased key.
        if (user.isBusinessProfile()) {
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("UserId", user.getId() + "");
        } else {
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("userId", user.getId() + "");
        }

        getActivity().startActivity(intent);
    }


    @Override
    public void retyLoadMore() {
        // Clears the flag left set by the failed request so loadMore can send again.
        isLoadMoreBusy = false;
        loadMore();
    }

    @Override
    public void followUnFollow(User user, int position) {
        // The position travels with the request and returns in the event bundle for
        // updateUiFollowUnFollow.
        searchViewModel.followUnFollow(user, position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "Fragment on destroy called");
    }
}
