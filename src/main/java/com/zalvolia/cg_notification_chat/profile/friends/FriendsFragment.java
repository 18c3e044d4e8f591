/*
 * Shows the followers, follows or mutual list selected by the "Type" argument in a two-column
 * staggered grid, and fetches more pages from FriendsViewModel as the user scrolls. Results arrive
 * through LiveData. Each friend list rebuilds the adapter and is cached per screen in the local
 * database, and status events tagged FRIEND_LIST, FRIEND_ACTION or LOAD_MORE_FRIENDS switch the
 * grid between skeleton, empty-state, loader-footer and retry views. friendList is the same object
 * the adapter holds, so follow toggles and appended pages change both. isLoadMoreBusy keeps scroll
 * events from starting a second page request while one is pending.
 */
package com.zalvolia.cg_notification_chat.profile.friends;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.Database.DatabaseClient;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.services.HelperService;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.friends.FriendsViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentFriendsBinding;
import com.zalvolia.modelclasses.FriendsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FriendsFragment extends Fragment implements IFragment, IFriendsAdapter {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public List<Friend> friendList;
    private String navigationType;
    private String userId;
    /**
     * Tags each friend and keys the cached rows; it stays empty when the type matches none of the
     * three values.
     */
    String whichScreen = "";
    private String mParam1;
    private String mParam2;
    private String type;
    private FriendsAdapter adapter;
    private FriendsViewModel viewModel;
    private FragmentFriendsBinding fragmentBinding;
    /**
     * Set when a page request starts. It is cleared on a new list, on a successful or empty page,
     * on retry and on refresh, but not on NO_INTERNET or ERROR, so scrolling cannot re-request
     * until the user retries.
     */
    private boolean isLoadMoreBusy = false;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    public FriendsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the three values under "Type", "UserId" and "navigationType", which onCreate reads
     * back.
     */
    public static FriendsFragment newInstance(String param1, String param2, String param3) {
        FriendsFragment fragment = new FriendsFragment();
        Bundle args = new Bundle();
        args.putString("Type", param1);
        args.putString("UserId", param2);
        args.putString("navigationType", param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(FriendsViewModel.class);
        if (getArguments() != null) {
            type = getArguments().getString("Type", "");
            navigationType = getArguments().getString("navigationType");
            userId = getArguments().getString("UserId");
        }

        // The comparison ignores case, so "Followers" and "followers" both select FOLLOWERS.
        if (type.equalsIgnoreCase("followers")) {
            whichScreen = "FOLLOWERS";
        } else if (type.equalsIgnoreCase("follows")) {
            whichScreen = "FOLLOWS";
        } else if (type.equalsIgnoreCase("mutual")) {
            whichScreen = "MUTUAL";
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false);
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        // Pull-to-refresh starts disabled; when it fires, the listener drops the spinner at once
        // and refetches the first page.
        fragmentBinding.swipeRefreshLayout.setEnabled(false);
        fragmentBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
        ((SimpleItemAnimator) fragmentBinding.recyclerView.getItemAnimator()).setChangeDuration(0);
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            fragmentBinding.swipeRefreshLayout.setRefreshing(false);
            viewModel.fetchFriends(type, userId);
        });
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            if (message == null) return;
            showSnackBar(message.getMessage(), message.getType());
        });

        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            switch (networkCall.getNetworkTag()) {
                case FriendsViewModel.NetworkTags.FRIEND_LIST:
                    updateUiForFriends(networkCall);
                    break;
                case FriendsViewModel.NetworkTags.FRIEND_ACTION:
                    updateUiForFriendAction(networkCall);
                    break;
                case FriendsViewModel.NetworkTags.LOAD_MORE_FRIENDS:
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
                // Asks for more once the first visible position in span 0 plus the visible child
                // count reaches the total. Example: 21 items, 6 visible and first 15 gives 21 >=
                // 21. This repeats on every scroll near the end, and loadMore's guards absorb the
                // repeats.
                final int visibleItemCount = staggeredGridLayoutManager.getChildCount();
                final int totalItemCount = staggeredGridLayoutManager.getItemCount();
                int[] firstVisibleItems = null;
                firstVisibleItems = staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisibleItems);
                Logger.d("DATA  " + visibleItemCount + " " + totalItemCount + " " + firstVisibleItems[0]);
                if (firstVisibleItems[0] + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });

        // The first page is fetched here only when the navigation type is "Menu"; otherwise
        // refresh or networkCall starts it.
        if (navigationType.equals("Menu")) {
            viewModel.fetchFriends(type, userId);
        }

        // Each emitted list replaces the adapter and is written to the cache in the background.
        viewModel.getFriends().observe(getViewLifecycleOwner(), lists -> {
            setAdapter(lists);
            new offlineData(lists, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        });
        viewModel.controlRefreshToken().observe(getViewLifecycleOwner(), flag -> {
            if (flag == 2)
                Utility.doForceLogout(activity());
        });
    }

    /**
     * Tags each friend with the screen and resets scroll state with a new layout manager. A first
     * page at least viewModel.limit long starts as LOADED, so more pages may follow. A shorter
     * page starts as DONE: with a limit of 10 and 7 friends, scrolling never requests again. A
     * null list is ignored.
     */
    private void setAdapter(List<Friend> lists) {
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setWhichScreen(whichScreen);
            }
            this.friendList = lists;
            fragmentBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
            if (lists.size() >= viewModel.limit) {
                fragmentBinding.recyclerView.setAdapter(adapter = new FriendsAdapter(friendList, activity(), this, RController.LOADED));
            } else {
                fragmentBinding.recyclerView.setAdapter(adapter = new FriendsAdapter(friendList, activity(), this, RController.DONE));
            }
            isLoadMoreBusy = false;
        }
    }

    /**
     * Only IN_PROCESS with a "Position" entry acts; it flips that row's follow flag and redraws
     * it, with -1 meaning no position was sent.
     */
    private void updateUiForFriendAction(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                Utility.showToast(activity(), "Please Check Internet", false);
                break;
            case IN_PROCESS:
                if (networkCall.getBundle() != null) {
                    if (networkCall.getBundle().getInt("Position", -1) != -1) {
                        friendList.get(networkCall.getBundle().getInt("Position")).setFollow(!friendList.get(networkCall.getBundle().getInt("Position")).isFollow());
                        adapter.notifyItemChanged(networkCall.getBundle().getInt("Position"));
                    }
                }
                break;
        }
    }

    private void updateUiForFriends(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:

                // Offline: shows the no-internet empty state, then reads the cache in the
                // background, which can replace it with stored friends.
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                new offlineData(null, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                break;
            case IN_PROCESS:
                fragmentBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
                // The skeleton adapter never reads this placeholder list. Its LOADING state also
                // makes loadMore and the load-more handler ignore events until setAdapter replaces
                // it.
                fragmentBinding.recyclerView.setAdapter(adapter = new FriendsAdapter(Arrays.asList(null, null), activity(), this, RController.LOADING));
                break;
            case ERROR:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
            case NO_DATA:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                // The empty-state text comes from the bundle's "content" entry when a bundle is
                // present.
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available", R.drawable.no_followers, 1));
                break;
        }
    }

    private void updateUIForLoadMore(NetworkCall networkCall) {
        // Page events are ignored before the first list arrives and while skeletons are shown.
        if (adapter == null) return;
        if (adapter.rController == RController.LOADING) return;
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                List<?> addMore = networkCall.getBundle().getParcelableArrayList("AddMore");
                if (addMore != null && addMore.size() > 0) {
                    // Copied into a List<Object> to fit the adapter interface, which casts it
                    // back.
                    List<Object> listToObject = new ArrayList<>(addMore);
                    adapter.loadMore(listToObject);
                    isLoadMoreBusy = false;
                    // A short page ends paging: loadMore has just set LOADED, and this overrides
                    // it. Example: with a limit of 10, a page of 4 is appended and then DONE is
                    // set.
                    if (addMore.size() < viewModel.limit)
                        adapter.rController = RController.DONE;
                } else {
                    // An empty page removes the footer and marks the adapter DONE.
                    adapter.donePagination();
                    isLoadMoreBusy = false;
                }
                break;
            case NO_INTERNET:
                // The footer change is deferred to the RecyclerView's message queue instead of
                // being made inside this observer call.
                fragmentBinding.recyclerView.post(() -> {
                    adapter.addRetryOption();
                });
                break;
            case IN_PROCESS:
                fragmentBinding.recyclerView.post(() -> {
                    adapter.addBottomLoader();
                });
                break;
            case ERROR:
                // ERROR turns the existing loader footer into a retry row, while NO_INTERNET
                // appends a new retry footer.
                adapter.changeToRetry();
                break;
        }
    }

    private void loadMore() {
        if (adapter == null) return;
        if (isLoadMoreBusy) return;
        if (adapter.rController == RController.LOADING) return;
        if (adapter.rController == RController.DONE) return;
        isLoadMoreBusy = true;

        // The current list length is the first argument; for example, 20 after two pages of 10.
        viewModel.fetchFriendsMore(friendList.size(), type, userId, false);
    }

    public void refresh() {
        // Clears the busy flag so the fresh list can page again.
        isLoadMoreBusy = false;
        viewModel.fetchFriends(type, userId);
    }

    @Override
    public void changeTitle(String title) {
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
    public void doAction(Friend friend, int position) {
        // Nothing changes unless the network is available.
        if (!Utility.isNetworkAvailable(activity())) {
            showSnackBar("Please Check Internet", 2);
            return;
        }
        // An already-followed friend is confirmed through a dialog before the toggle; a friend not
        // yet followed is followed at once.
        if (friend.isFollow()) {
            final Dialog dialog = new Dialog(activity());
            dialog.setContentView(R.layout.dailog_follow_account);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
            // The dialog can only be closed with its two buttons.
            dialog.setCancelable(false);
            dialog.show();
            TextView tvUserName = dialog.findViewById(R.id.tvUserName);
            TextView tvCancel = dialog.findViewById(R.id.tvCancel);
            TextView tvFollow = dialog.findViewById(R.id.tvFollow);
            SimpleDraweeView ivUserImage = dialog.findViewById(R.id.ivUserImage);

            if (friend.getFullName() != null && !friend.getFullName().isEmpty()) {
                tvUserName.setText(Utility.getCamelCase(friend.getFullName()));
            }
            tvFollow.setText(Utility.getCamelCase(friend.isFollow() ? "Unfollow" : "Follow"));
            if (friend.getImage() != null && !friend.getImage().isEmpty()) {
                ivUserImage.setImageURI(Uri.parse(friend.getImage()));
            }

            tvCancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
            tvFollow.setOnClickListener(v -> {
                dialog.dismiss();
                // The adapter passes friendList's own element, so after the flip,
                // friend.isFollow() already holds the new state. That new state is what the
                // IsFollow extra carries.
                friendList.get(position).setFollow(!friend.isFollow());
                adapter.notifyItemChanged(position);
                Intent intent = new Intent(activity(), HelperService.class);
                intent.putExtra("Action", 1);
                intent.putExtra("UserId", Integer.parseInt(friend.getId()));
                intent.putExtra("IsFollow", friend.isFollow());
                activity().startService(intent);
            });
        } else {
            friendList.get(position).setFollow(!friend.isFollow());
            adapter.notifyItemChanged(position);
            Intent intent = new Intent(activity(), HelperService.class);
            intent.putExtra("Action", 1);
            intent.putExtra("UserId", Integer.parseInt(friend.getId()));
            intent.putExtra("IsFollow", friend.isFollow());
            activity().startService(intent);
        }
    }

    @Override
    public void doAction(FriendsModel friend, int position) {
    }

    @Override
    public void goToProfile(Friend friend, int position) {
        // USER and a null role open fragment key 1103 with "userId". BUSINESS_USER opens 1201 with
        // a capitalised "UserId" holding the id as a string. Any other role does nothing.
        if (friend.getUser_role() != null) {
            if (friend.getUser_role().equals("USER")) {
                Intent i = new Intent(getActivity(), HelperActivity.class);
                i.putExtra("fragment_key", 1103);
                i.putExtra("userId", friend.getId());
                i.putExtra("role", friend.getUser_role());
                startActivity(i);
            } else if (friend.getUser_role().equals("BUSINESS_USER")) {
                Intent i = new Intent(getActivity(), HelperActivity.class);
                i.putExtra("fragment_key", 1201);
                i.putExtra("UserId", String.valueOf(friend.getId()));
                i.putExtra("role", friend.getUser_role());
                startActivity(i);
            }
        } else {
            Intent i = new Intent(getActivity(), HelperActivity.class);
            i.putExtra("fragment_key", 1103);
            i.putExtra("userId", friend.getId());
            startActivity(i);
        }
    }

    @Override
    public void goToBusinessProfile(FriendsModel friend, int position) {

    }

    @Override
    public void retryLoadMore() {
        // The adapter is now in NETWORK_ERROR_RETRY, which passes loadMore's LOADING and DONE
        // checks, so the request goes out again.
        isLoadMoreBusy = false;
        loadMore();
    }

    public void networkCall(int k) {
        // Codes 1 to 3 each refetch the first page; any other code is ignored.
        switch (k) {
            case 1:
            case 2:
            case 3:
                viewModel.fetchFriends(type, userId);
                break;
        }
    }

    /**
     * Has two modes. With the network available and a non-empty list, it replaces this screen's
     * cached rows. Otherwise it reads this screen's cached rows and, when offline, shows them or
     * an empty state.
     */
    private class offlineData extends AsyncTask<Void, Void, Void> {

        List<Friend> listOffline;
        List<Friend> listTemp;
        boolean isNetworkAvailable;

        private offlineData(List<Friend> listTemp, boolean isNetworkAvailable) {
            this.listTemp = listTemp;
            this.isNetworkAvailable = isNetworkAvailable;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (isNetworkAvailable && listTemp != null && listTemp.size() > 0) {
                for (int i = 0; i < listTemp.size(); i++) {
                    listTemp.get(i).setWhichScreen(whichScreen);
                }
                // The old rows for this screen are deleted first, so the cache holds only the
                // latest fetch.
                DatabaseClient.getInstance(activity()).getAppDatabase().friendDao().deleteWhichScreen(whichScreen);
                DatabaseClient.getInstance(activity()).getAppDatabase().friendDao().insertAll(listTemp);
            } else {
                listOffline = DatabaseClient.getInstance(activity()).getAppDatabase().friendDao().getAll(whichScreen);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // In network mode nothing is displayed, so a read that happened because the list was
            // empty is discarded.
            if (!isNetworkAvailable) {
                if (listOffline != null && listOffline.size() > 0) {
                    setAdapter(listOffline);
                } else {
                    fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                }
            }
        }
    }
}
