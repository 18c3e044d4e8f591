/*
 * Shows the business profiles that the current profile follows in a two-column staggered grid. The
 * list is loaded through a view model and paged as the user scrolls. Setup wires LiveData
 * observers: the list observer rebuilds the adapter from each delivered list, and the
 * network-status observer swaps in loading placeholders and empty or error views for the first
 * load, or bottom loaders and retry rows for later pages. Scrolling near the end calls loadMore,
 * which checks the isLoadMoreBusy flag and the adapter's rController state so that one page
 * request is in flight at a time. Tapping an item opens its profile, and the item action starts a
 * follow request and removes the row.
 */
package com.zalvolia.cg_notification_chat.business_profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.profile.friends.Friend;
import com.zalvolia.cg_notification_chat.profile.friends.IFriendsAdapter;
import com.zalvolia.cg_notification_chat.services.HelperService;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.BusinessListViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentBusinessListBinding;
import com.zalvolia.modelclasses.FriendsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusinessListFragment extends Fragment implements IFragment, IFriendsAdapter  {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentBusinessListBinding fragmentBinding;
    private BusinessListViewModel viewModel;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private BusinessListAdapter adapter;
    /**
     * Set when a page request starts. It is cleared when a new list arrives, a page arrives,
     * pagination finishes, or on refresh and retry. While it is true, loadMore ignores scroll
     * events, and after an ERROR it stays true until retryLoadMore clears it.
     */
    private boolean isLoadMoreBusy = false;
    /**
     * Holds the list last delivered by the view model; its size is the offset sent with the next
     * page request.
     */
    public List<FriendsModel> friendList;


    public static BusinessListFragment newInstance(String param1, String param2) {
        BusinessListFragment fragment = new BusinessListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(BusinessListViewModel.class);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_list, container, false);
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        // The grid manager is kept in a field because the scroll listener reads positions from it.
        // Each place that installs a new grid reassigns the field so the listener reads the
        // manager in use.
        fragmentBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) fragmentBinding.recyclerView.getItemAnimator();
        // A zero change duration makes rows that are updated in place redraw without the default
        // cross-fade. The cast relies on the RecyclerView's default item animator.
        simpleItemAnimator.setChangeDuration(0);
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden at once instead of waiting for the reload, and the whole list
            // is requested again.
            fragmentBinding.swipeRefreshLayout.setRefreshing(false);
            viewModel.fetchBusinessProfiles("follows",String.valueOf(ProfileUtils.getProfileID()));
        });

        viewModel.getMessage().observe(this,message -> {
            // A null message is ignored, so a cleared value shows no snackbar.
            if (message == null) {
                return;
            }
            showSnackBar(message.getMessage(), message.getType());
        });

        // Tag 1: initial list load, tag 2: pagination
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            // Statuses carrying any other tag are ignored.
            switch (networkCall.getNetworkTag()) {
                case BusinessListViewModel.NetworkTags.FRIEND_LIST:
                    updateUiForFriends(networkCall);
                    break;

                case BusinessListViewModel.NetworkTags.LOAD_MORE_FRIENDS:
                    updateUIForLoadMore(networkCall);
                    break;

            }
        });

        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This runs on every scroll callback, including upward scrolls. The first span's
                // first visible position plus the attached child count reaching the item count
                // means the end of the list is on screen. For example, with 10 items, first
                // visible position 4 and 6 children, 4 + 6 >= 10 calls loadMore, and loadMore's
                // guards drop repeated calls.
                int visibleItemcount = staggeredGridLayoutManager.getChildCount();
                int totalItemCount = staggeredGridLayoutManager.getItemCount();
                // One slot per span; the size 2 matches the grid's two columns.
                int[] firstPositionVisible = new int[2];
                int[] firstVisibleItems = staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositionVisible);
                Logger.d("DATA  " + visibleItemcount + " " + totalItemCount + " " + firstVisibleItems[0]);
                if ((firstVisibleItems[0] + visibleItemcount) >= totalItemCount) {
                    loadMore();
                }
            }
        });

        // The first fetch is issued before the list observer is attached; LiveData hands the
        // latest value to an observer once it becomes active.
        viewModel.fetchBusinessProfiles("follows",String.valueOf(ProfileUtils.getProfileID()));
        viewModel.getBusinessProfileList().observe(this, list -> {
            if(list != null) {
                friendList = list;
                // Each delivered list replaces both the layout manager and the adapter, so the
                // scroll position and pagination state start over. A list of at least
                // viewModel.limit items leaves the adapter LOADED so scrolling can ask for more,
                // and a shorter list marks it DONE. For example, if limit were 10, 7 items would
                // end paging at once.
                fragmentBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                if (list.size()>=viewModel.limit) {
                    fragmentBinding.recyclerView.setAdapter(adapter = new BusinessListAdapter(friendList, activity(), this, RController.LOADED));
                } else {
                    fragmentBinding.recyclerView.setAdapter(adapter = new BusinessListAdapter(friendList, activity(), this, RController.DONE));
                }
                isLoadMoreBusy = false;
            }

        });

        viewModel.controlRefreshToken().observe(this, result -> {
            // A result of 2 forces logout; any other value is ignored.
            if (result == 2) {
                Utility.doForceLogout(activity());
            }
        });

        fragmentBinding.tvAction.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
            // activities above it are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }



    private void updateUiForFriendAction(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                Utility.showToast(activity(), "Please Check Internet", false);
                break;

            case IN_PROCESS:

                break;

            case SUCCESS:

                break;

            case ERROR:

                break;
        }
    }

    /**
     * Handles the first-load statuses. NO_INTERNET, ERROR and NO_DATA swap in a single-column
     * EmptyDataAdapter. SUCCESS does nothing here because the list itself arrives through the
     * business profile list observer.
     */
    private void updateUiForFriends(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;

            case IN_PROCESS:
                fragmentBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                // Two null entries, matching the two columns, stand in for rows while the first
                // load runs. The LOADING state also makes loadMore and updateUIForLoadMore ignore
                // events until real data replaces this adapter.
                fragmentBinding.recyclerView.setAdapter(adapter = new BusinessListAdapter(Arrays.asList(null, null), activity(), this, RController.LOADING));
                break;

            case SUCCESS:

                break;

            case ERROR:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;

            case NO_DATA:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                // The text comes from the "content" key of the call's bundle when a bundle is
                // present, and otherwise falls back to the default text.
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available", R.drawable.no_followers, 1));
                break;
        }

    }

    private void updateUIForLoadMore(NetworkCall networkCall) {
        // Paging statuses are dropped while there is no adapter or while the first-load
        // placeholders are showing.
        if (adapter == null || adapter.rController == RController.LOADING) {
            return;
        }

        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                // Posting runs the adapter change after the current layout pass, because
                // RecyclerView rejects adapter updates made while it is computing a layout or
                // scrolling.
                fragmentBinding.recyclerView.post(() -> adapter.addRetryOption());
                break;

            case IN_PROCESS:
                fragmentBinding.recyclerView.post(() -> adapter.addBottomLoader());
                break;

            case SUCCESS:
                // A non-empty page is appended as a new ArrayList copy. A page shorter than
                // viewModel.limit marks the adapter DONE so scrolling stops requesting; for
                // example, with limit 10, a page of 4 is appended and paging ends. An empty or
                // missing page ends pagination through donePagination.
                List<FriendsModel> data = networkCall.getBundle().getParcelableArrayList("AddMore");
                if (data != null && data.size() > 0) {
                    adapter.loadMore(new ArrayList<>(data));
                    isLoadMoreBusy = false;
                    if (data.size() < viewModel.limit) {
                        adapter.rController = RController.DONE;
                    }
                } else {
                    adapter.donePagination();
                    isLoadMoreBusy = false;
                }
                break;

            case NO_DATA:

                break;

            case ERROR:
                // isLoadMoreBusy is left set, so paging stays blocked until the retry row calls
                // retryLoadMore.
                adapter.changeToRetry();
                break;
        }
    }

    private void loadMore() {
        // Skips the request if there is no adapter yet, a request is already in flight, the first
        // load is still showing placeholders, or every page has been loaded.
        if (adapter == null || isLoadMoreBusy || adapter.rController == RController.LOADING || adapter.rController == RController.DONE) {
            return;
        }
        isLoadMoreBusy = true;
        // The offset is friendList.size(), the number of profiles the view model last delivered.
        viewModel.fetchBusinessProfilesMore(friendList.size(),"follows",String.valueOf(ProfileUtils.getProfileID()),false);
    }

    public void refresh() {
        // The busy flag is cleared first so that paging can resume on the reloaded list.
        isLoadMoreBusy = false;
        viewModel.fetchBusinessProfiles("follows",String.valueOf(ProfileUtils.getProfileID()));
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
    public void goToProfile(Friend friend, int position) {

    }

    @Override
    public void goToBusinessProfile(FriendsModel friend, int position) {
        // Opens HelperActivity with fragment key 1201, and passes the profile id converted to a
        // String under "UserId".
        Intent intent = new Intent(getActivity(), HelperActivity.class);
        intent.putExtra("fragment_key", 1201);
        intent.putExtra("UserId", String.valueOf(friend.getId()));
        startActivity(intent);
    }

    @Override
    public void doAction(Friend friend, int position) {

    }

    @Override
    public void doAction(FriendsModel friendsModel, int position) {
        // Without a network the action stops here with a type 2 snackbar, before any service
        // starts or any row is removed.
        if (!Utility.isNetworkAvailable(activity())) {
            showSnackBar("Please Check Internet", 2);
            return;
        }

        // The service receives action 1, the raw id and IsFollow true. The row is removed and the
        // toast shown right away, without waiting for the service to finish.
        Intent intent = new Intent(activity(), HelperService.class);
        intent.putExtra("Action", 1);
        intent.putExtra("UserId", friendsModel.getId());
        intent.putExtra("IsFollow", true);
        activity().startService(intent);

        adapter.removeItem(position);
        Toast.makeText(getActivity(), "Followed successfully", Toast.LENGTH_SHORT).show();
        // Once the last row is removed, an empty-state adapter replaces the grid's adapter.
        if (adapter.getItemCount() <= 0) {
            fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "No data available", R.drawable.no_followers, 1));
        }

    }



    @Override
    public void retryLoadMore() {
        // Clearing the flag lets loadMore pass its busy check; it still returns early if the
        // adapter is LOADING or DONE.
        isLoadMoreBusy = false;
        loadMore();
    }

    @Override
    public void changeTitle(String title) {

    }
}
