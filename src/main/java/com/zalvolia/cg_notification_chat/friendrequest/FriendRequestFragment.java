/*
 * Shows friend suggestions in a paginated list driven by FriendRequestViewModel. setUp wires
 * scrolling, pull-to-refresh and three observers: messages become snack bars, network status
 * events are routed by tag to the initial-load, follow-action or load-more handlers, and each new
 * friends list replaces the adapter. Scrolling to the end requests the next page with the current
 * list size as offset, guarded by isLoadMoreBusy and the adapter's rController. The fragment
 * shares friendList with the adapter, changing items in place and then notifying the changed
 * positions.
 */
package com.zalvolia.cg_notification_chat.friendrequest;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.friendrequest.models.Friend;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.requests.FriendRequestViewModel;
import com.zalvolia.databinding.FragmentFriendRequestViewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FriendRequestFragment extends Fragment implements IFragment, IFriendRequestAdapter {


    /**
     * Bundle keys under which newInstance stores its two arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentFriendRequestViewBinding fragmentBinding;
    private FriendRequestViewModel viewModel;
    private FriendRequestAdapter friendRequestAdapter;
    private LinearLayoutManager  linearLayoutManager;
    private List<Friend> friendList;

    private String mParam1;
    private String mParam2;
    /**
     * Set when a page request goes out and cleared on success, end of data, refresh or retry, so
     * repeated scroll events don't send duplicate requests.
     */
    private Boolean isLoadMoreBusy = false;

    public FriendRequestFragment() {
        // Required empty public constructor
    }

    public static FriendRequestFragment newInstance(String param1, String param2) {
        FriendRequestFragment fragment = new FriendRequestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model survives view recreation while the fragment
        // lives.
        viewModel = ViewModelProviders.of(this).get(FriendRequestViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_request_view, container, false);
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp(){
        fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(activity()));
        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int childCount = linearLayoutManager.getChildCount();
                int itemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                linearLayoutManager.findFirstVisibleItemPosition();

                // Fires once the last visible row reaches the end. Example: first visible 15 with
                // 6 children and 21 items gives 21 >= 21.
                if ((firstVisibleItemPosition + childCount) >= itemCount) {
                    loadMore();
                }
            }
        });

        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden at once; the skeleton adapter installed on IN_PROCESS shows
            // progress instead.
            fragmentBinding.swipeRefreshLayout.setRefreshing(false);
            // The reload replaces the list, so any pending page flag no longer applies.
            isLoadMoreBusy = false;
            viewModel.fetchSuggestionFriends();
        });

        // Show user messages as a snack bar
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            if (message == null) return;

            showSnackBar(message.getMessage(), message.getType());
        });

        // Route network call updates by their tag
        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {

            // Each tag names which request produced the status, and so which part of the screen to
            // update.
            switch (networkCall.getNetworkTag()){
                case FriendRequestViewModel.NetworkTags.SUGGESTIONS_LIST:
                    updateUiForFriends(networkCall);
                    break;
                case FriendRequestViewModel.NetworkTags.FRIEND_ACTION:
                    updateUiOfAction(networkCall);
                    break;
                case FriendRequestViewModel.NetworkTags.LOAD_MORE_FRIENDS:
                    updateUIForLoadMore(networkCall);
                    break;
            }
        });


        //fetch all suggestion friends
        viewModel.fetchSuggestionFriends();

        //observe the data changes & update view accordingly
        viewModel.getFriends().observe(getViewLifecycleOwner(), friends -> {
            // Each non-null emission builds a fresh adapter in LOADED state, replacing any
            // skeleton or empty-state adapter.
            if(friends!=null){
                friendList = friends;
                fragmentBinding.recyclerView.setAdapter(friendRequestAdapter =  new FriendRequestAdapter(friendList, activity(), this, RController.LOADED));
            }
        });

    }

    private void updateUIForLoadMore(NetworkCall networkCall){
        // While a refresh shows the skeleton adapter, load-more events are dropped.
        if (friendRequestAdapter.rController == RController.LOADING) return;
        switch (networkCall.getNetworkStatus()){
            case IN_PROCESS:
                // Posted to run later, keeping the insert out of any scroll or layout pass that is
                // in progress when the request starts.
                fragmentBinding.recyclerView.post(() ->  {
                    friendRequestAdapter.addBottomLoader();
                });
                break;
            case NO_INTERNET:
                fragmentBinding.recyclerView.post(() -> friendRequestAdapter.addRetryOption());
                break;
            case FAIL:
            case ERROR:
                // Only rebinds the placeholder row already present, turning the loader into a
                // retry row.
                friendRequestAdapter.changeToRetry();
                break;
            case SUCCESS:
                // The page arrives under the AddMore key of the event bundle.
                List<Friend> friends = networkCall.getBundle().getParcelableArrayList("AddMore");
                if(friends!=null && friends.size()>0){
                    friendRequestAdapter.loadMore(new ArrayList<>(friends));
                    isLoadMoreBusy = false;
                    // A short page means no more data. Example: limit 10 and 7 returned sets DONE,
                    // after which loadMore stops requesting.
                    if(friends.size()<viewModel.limit){
                        friendRequestAdapter.rController = RController.DONE;
                    }
                }else{
                    // An empty page drops the loader row and marks pagination finished.
                    friendRequestAdapter.donePagination();
                    isLoadMoreBusy = false;
                }
                break;
        }
    }

    private void updateUiOfAction(NetworkCall networkCall){

        // -1 and null are sentinels, so an event without a bundle falls into the guard below and
        // is ignored.
        int position = -1;
        Friend friendRequest = null;
        if (networkCall.getBundle() != null) {
            position = networkCall.getBundle().getInt("Position");
            friendRequest = networkCall.getBundle().getParcelable("Friend");
        }
        // Also drops events whose position lies past the end of the current list.
        if(position==-1 || friendRequest==null || friendList==null || friendList.size()-1<position) return;

        switch (networkCall.getNetworkStatus()){
            case IN_PROCESS:
                friendList.get(position).setInProcess(true);
                friendRequestAdapter.notifyItemChanged(position);
                break;
            case SUCCESS:
                friendList.get(position).setInProcess(false);
                // The new flag is the opposite of the snapshot sent with the event, not of the
                // current list item.
                friendList.get(position).setFollow(!friendRequest.isFollow());
                friendRequestAdapter.notifyItemChanged(position);
                break;
            // ERROR and FAIL only clear the spinner, leaving the follow state unchanged.
            case ERROR:
                friendList.get(position).setInProcess(false);
                friendRequestAdapter.notifyItemChanged(position);
                break;
            case FAIL:
                friendList.get(position).setInProcess(false);
                friendRequestAdapter.notifyItemChanged(position);
                break;
        }
    }

    private void updateUiForFriends(NetworkCall networkCall){
        switch (networkCall.getNetworkStatus()) {
            // SUCCESS is not handled here; the list arrives through the getFriends observer.
            case NO_INTERNET:
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal,0));
                break;
            case IN_PROCESS:
                // Arrays.asList gives a fixed-size list whose add or remove would throw; the
                // LOADING checks in loadMore and updateUIForLoadMore keep pagination calls away
                // from it.
                List<Friend> list = Arrays.asList(null, null);
                fragmentBinding.recyclerView.setAdapter(friendRequestAdapter = new FriendRequestAdapter(list, activity(), this, RController.LOADING));
                break;
            case ERROR:
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal,1));
                break;
            case NO_DATA:
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle()!=null ? networkCall.getBundle().getString("content"):"No data available", R.drawable.no_data_available,1));
                break;
        }
    }

    private void loadMore() {
        // Requests only when an adapter exists, no page is pending, and the list shows neither
        // skeletons nor a finished state.
        if (friendRequestAdapter != null && !isLoadMoreBusy && friendRequestAdapter.rController != RController.LOADING && friendRequestAdapter.rController != RController.DONE) {
            isLoadMoreBusy = true;
            // The size counts only real items here, because the trailing placeholder is removed
            // after each page and before a retry.
            viewModel.fetchMoreSuggestionFriends(friendList.size());
        }
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String message, int type) {
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, message, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void doAction(Friend friendRequest, int position) {
        // The position goes to the view model with the item; updateUiOfAction later reads a
        // Position back from the event bundle.
        viewModel.addUserAction(friendRequest, position);
    }

    @Override
    public void goToProfile(Friend friendRequest, int position) {

    }

    @Override
    public void retryLoadMore(){
        // Clears the flag left set by the failed request, so loadMore can send again; the adapter
        // has already removed the retry row.
        isLoadMoreBusy = false;
        loadMore();
    }
}
