/*
 * Shows suggested users in a two-column staggered grid, with a search box, pull-to-refresh and
 * paging as the user scrolls near the end. SuggestedUsersViewModel publishes two streams. The user
 * list rebuilds the adapter. The network-call statuses carry a request tag, and onActivityCreated
 * routes each one to a handler: initial load, load more, follow/unfollow or remove. isLoadMoreBusy
 * and the adapter's mController together allow only one page request at a time. A successful
 * follow or remove shrinks a USER-role row out of the grid and drops it from the adapter's list.
 */
package com.zalvolia.search.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.R;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentSuggestionsBinding;
import com.zalvolia.search.activity.SearchActivity;
import com.zalvolia.search.adapters.SuggestedAdapter;
import com.zalvolia.search.interfaces.ISuggestionsListener;
import com.zalvolia.search.model.SuggestedUser;
import com.zalvolia.search.viewmodels.SuggestedUsersViewModel;

import java.util.ArrayList;
import java.util.List;

public class RecomendationsFragmentOld extends Fragment implements ISuggestionsListener {
    FragmentSuggestionsBinding layout;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Page size. A page with fewer items than this is taken to be the last one, so the adapter is
     * given DONE and no further page is requested.
     */
    private int LIMIT = 10;
    private String TAG = RecomendationsFragmentOld.class.getSimpleName();
    List<SuggestedUser> malls = new ArrayList<>();
    SuggestedAdapter usersAdapter;
    SuggestedUsersViewModel viewModel;
    String[] tabs = {"Posts", "People", "Photos", "Videos", "Cooldeals"};
    /**
     * Set when a page request is sent. Cleared when a list or a non-empty or empty page arrives,
     * or on retry, so repeated scroll events send only one request.
     */
    private boolean isLoadMoreBusy;
    private boolean showDropDown;

    /**
     * The list handed to every adapter the list observer builds. It is refilled in place (clear,
     * then addAll) on each emission, and its size is the offset for the next page.
     */
    List<SuggestedUser> users = new ArrayList<>();
    private static final int ALL_SUGGESTIONS_REQUEST_CODE = 11111;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ViewModelProviders.of(this) scopes the view model to this fragment, so its streams
        // outlive view recreation.
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_suggestions, container, false);
        viewModel = ViewModelProviders.of(this).get(SuggestedUsersViewModel.class);

        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // GAP_HANDLING_NONE stops the manager from moving items between the two spans to fill
        // gaps. Setting the change duration to 0 makes a rebound row, such as one whose follow
        // state changed, redraw without a cross-fade.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layout.listSuggestedProfiles.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) layout.listSuggestedProfiles.getItemAnimator()).setChangeDuration(0);

        // Each emission builds a fresh layout manager and adapter and re-arms paging. The new
        // manager is stored in the field, which the scroll listener reads, so scroll math uses the
        // current one.
        viewModel.getNormalUsers().observe(getViewLifecycleOwner(), (List<SuggestedUser> usersList) -> {
            this.users.clear();
            this.users.addAll(usersList);
            // Only a non-empty list reveals the grid. An empty list leaves visibility as it was.
            if (!usersList.isEmpty())
                showHideList(true);
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            layout.listSuggestedProfiles.setLayoutManager(staggeredGridLayoutManager);
            ((SimpleItemAnimator) layout.listSuggestedProfiles.getItemAnimator()).setChangeDuration(0);
            // Example with LIMIT 10: 7 users gives DONE, so loadMoreData never sends a request; 10
            // users gives LOADED, and reaching the end asks for the next page.
            if (usersList.size() < LIMIT) {
                usersAdapter = new SuggestedAdapter(this.users, getActivity(), this, RController.DONE, "normal_users", true);
            } else {
                usersAdapter = new SuggestedAdapter(this.users, getActivity(), this, RController.LOADED, "normal_users", true);
            }
            layout.listSuggestedProfiles.setAdapter(usersAdapter);
            isLoadMoreBusy = false;
        });

        // The results come back through the list observer above and the status observer in
        // onActivityCreated.
        loadInitialData();

        layout.searchEt.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
        });

        // The spinner is hidden at once. Loading progress shows instead through the adapter's
        // LOADING state when the IN_PROCESS status arrives.
        layout.swipeRefresh.setOnRefreshListener(() -> {
            layout.swipeRefresh.setRefreshing(false);
            loadInitialData();
        });

        layout.listSuggestedProfiles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleCount;
                int totalCount;

                int[] firstVisibleItems = null;
                visibleCount = staggeredGridLayoutManager.getChildCount();
                totalCount = staggeredGridLayoutManager.getItemCount();
                // A staggered grid reports one first-visible position per span. Passing null makes
                // the manager allocate the array. Only span 0 is used.
                firstVisibleItems = staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisibleItems);

                if (firstVisibleItems != null && firstVisibleItems.length > 0) {

                    // Example: first visible 14, 6 children, 20 items gives 14 + 6 >= 20, so more
                    // data is requested. This can fire on every scroll event near the end;
                    // loadMoreData's guards drop the repeats.
                    if ((firstVisibleItems[0] + visibleCount) >= totalCount)
                        loadMoreData();

                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every status passes through this one observer. Tags with no branch, such as
        // SUGGESTED_ADD_MALL_TO_FAV sent by addMallTofav, get no UI update.
        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            Log.e(TAG, "Post fragment network " + networkCall.getNetworkTag() + " " + networkCall.getNetworkStatus());
            if (networkCall.getNetworkTag() == SearchNetworkTags.SUGGESTED_USERS_REQUEST) {
                // initial load of suggested users
                updateUiForInitialLoad(networkCall);
            } else if (networkCall.getNetworkTag() == SearchNetworkTags.SUGGESTED_MORE_USERS_REQUEST) {
                updateUIForLoadMore(networkCall);
            } else if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW) {
                updateUiFollowUnFollow(networkCall);
            } else if (networkCall.getNetworkTag() == SearchNetworkTags.SUGGESTED_REMOVE_USER_REQUEST) {
                updateRemoveSuggestion(networkCall);
            }
        });
    }

    /**
     * Follow and unfollow results. The user comes back in the call's bundle; its row position is
     * looked up in the adapter.
     */
    private void updateUiFollowUnFollow(NetworkCall networkCall) {
        Bundle bundle = networkCall.getBundle();
        // The bundle carries the user the request was made for, under "user".
        SuggestedUser user = (SuggestedUser) bundle.getSerializable("user");
        // The row is looked up by its user, since rows may have shifted since the request was made.
        int position = usersAdapter.userList.indexOf(user);
        // The in-process flag is cleared first, so every status except IN_PROCESS ends with it
        // off.
        user.setInProcess(false);
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS: {
                user.setInProcess(true);
                showHideList(true);
                break;
            }
            // Toggles the follow flag. A USER-role entry is then animated out, and the return
            // skips the redraw below because the row is going away.
            case SUCCESS: {
                showHideList(true);
                user.setIs_follow(!user.isIs_follow());
                if (user.getUser_role().equals("USER")) {
                    removeItem(usersAdapter, user, "normal_users");
                }
                return;
            }
            case ERROR: {
                showHideList(true);
                // ERROR and NO_INTERNET fall through to the redraw below, which shows the entry no
                // longer in process. Entries of other roles are never redrawn here.
                Snackbar.make(layout.getRoot(), "Opps some this went wrong", Snackbar.LENGTH_SHORT).show();
                break;
            }
            case NO_INTERNET: {
                Snackbar.make(layout.getRoot(), "No network connection", Snackbar.LENGTH_SHORT).show();
                break;
            }
        }

        // Redraws the entry at its current position with the updated in-process or follow state.
        if (user.getUser_role().equalsIgnoreCase("USER") && position >= 0) usersAdapter.updateUsersList(position, user);
    }

    /**
     * Handles the result of removeUser. On SUCCESS it shows the server's responseMessage and
     * animates out a USER-role entry. Failures only show a snackbar, and IN_PROCESS does nothing.
     */
    private void updateRemoveSuggestion(NetworkCall networkCall) {
        Bundle bundle = networkCall.getBundle();

        switch (networkCall.getNetworkStatus()) {
            case SUCCESS: {
                showHideList(true);
                String responseMessage = networkCall.getBundle().getString("responseMessage");
                SuggestedUser user = (SuggestedUser) bundle.getSerializable("user");
                Snackbar.make(layout.getRoot(), responseMessage, Snackbar.LENGTH_SHORT).show();
                if (user.getUser_role().equals("USER")) {
                    removeItem(usersAdapter, user, "normal_users");
                }
                return;
            }
            case ERROR: {
                Snackbar.make(layout.getRoot(), "Opps some this went wrong", Snackbar.LENGTH_SHORT).show();
                break;
            }
            case NO_INTERNET: {
                Snackbar.make(layout.getRoot(), "No network connection", Snackbar.LENGTH_SHORT).show();
                break;
            }
        }
    }


    /**
     * Opens HelperActivity with fragment_key 1201 for business profiles and 1103 otherwise. The id
     * is sent as a string under "UserId" for the first and "userId" for the second; the keys
     * differ in case.
     */
    @Override
    public void onItemClicked(int userId, boolean isBusinessProfile, Object user){
        Intent intent = new Intent(getActivity(), HelperActivity.class);
        SuggestedUser profileObject = null;
        if (user instanceof SuggestedUser){
            profileObject = (SuggestedUser) user;
        }
        if (isBusinessProfile) {
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("role", profileObject.getUser_role());
            intent.putExtra("UserId",""+userId);
        } else {
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("role",profileObject.getUser_role());
            intent.putExtra("userId",""+userId);
        }
        getActivity().startActivity(intent);
    }

    @Override
    public void retyLoadMore() {
        isLoadMoreBusy = false;
        loadMoreData();
    }

    @Override
    public void followUnfollow(int pos, SuggestedUser user) {
        // The position is passed along, but the result handler finds the row again by its user.
        viewModel.followUnfollow(SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW, user, pos);
    }

    @Override
    public void removeUser(int pos, SuggestedUser user) {
        viewModel.removeUser(SearchNetworkTags.SUGGESTED_REMOVE_USER_REQUEST, pos, user);
    }

    @Override
    public void addMallTofav(int position, SuggestedUser mall) {
        viewModel.addMallToFav(SearchNetworkTags.SUGGESTED_ADD_MALL_TO_FAV, mall, position);
    }


    private void loadInitialData() {
        viewModel.getSuggestedUsers(SearchNetworkTags.SUGGESTED_USERS_REQUEST, "user");
    }

    private void loadMoreData() {

        // Sends a request only when an adapter exists, no request of ours is pending, the adapter
        // is not showing its loading state, and pagination has not finished. The offset is the
        // number of entries in users.
        if (usersAdapter != null && !isLoadMoreBusy && usersAdapter.mController != RController.LOADING && usersAdapter.mController != RController.DONE) {
            isLoadMoreBusy = true;
            viewModel.fetchMoreResults(users.size(), SearchNetworkTags.SUGGESTED_MORE_USERS_REQUEST, "user");
        }
    }

    /**
     * IN_PROCESS swaps in an adapter in LOADING state over the current users, which also blocks
     * paging until the list arrives. SUCCESS needs no case here because the list observer builds
     * the real adapter. Each failure hides the grid and fills the empty layout with its own icon
     * and message.
     */
    private void updateUiForInitialLoad(NetworkCall networkCall) {

        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS: {
                showHideList(true);
                usersAdapter = new SuggestedAdapter(users, getContext(), this, RController.LOADING, "normal_users", false);
                layout.listSuggestedProfiles.setAdapter(usersAdapter);
                break;
            }

            case NO_INTERNET: {
                // will display default content
                showHideList(false);
                showErrorMessage(R.drawable.ic_wifi_signal, "No Internet Connection");
                break;
            }
            case NO_DATA: {
                // will display default content
                showHideList(false);
                showErrorMessage(R.drawable.no_followers, "No People Found");
                break;
            }
            case ERROR: {
                // will display default content
                showHideList(false);
                showErrorMessage(R.drawable.no_data_available, "Some Thing went Wrong");
                break;
            }
        }
    }

    /**
     * IN_PROCESS adds a loader row, and failures add a retry row while leaving isLoadMoreBusy set
     * until retyLoadMore clears it. SUCCESS appends a copy of the received page.
     */
    private void updateUIForLoadMore(NetworkCall nCall) {
        switch (nCall.getNetworkStatus()) {
            case IN_PROCESS: {
                usersAdapter.addBottomLoader();
                break;
            }
            case NO_INTERNET:
            case ERROR: {
                usersAdapter.addRetryOption();
                break;
            }
            case SUCCESS: {

                Bundle bundle = nCall.getBundle();
                List<SuggestedUser> data = (List<SuggestedUser>) bundle.getSerializable("loadMoreData");
                if (data != null && data.size() > 0) {
                    usersAdapter.loadMore(new ArrayList<>(data));
                    isLoadMoreBusy = false;
                    // Example: a page of 4 with LIMIT 10 marks pagination DONE, so no further
                    // request is sent. A full page of 10 leaves the state as loadMore set it.
                    if (data.size() < LIMIT) usersAdapter.mController = RController.DONE;

                } else {
                    // A missing or empty page also ends pagination.
                    usersAdapter.donePagination();
                    isLoadMoreBusy = false;
                }
                break;
            }
        }
    }


    /**
     * show=true always hides the empty layout, but reveals the grid only when users is non-empty.
     * On the first IN_PROCESS, with no users yet, the grid keeps its current visibility.
     */
    public void showHideList(boolean show) {

        if (show) {
            if (users.size() > 0) {
                layout.lytSuggested.setVisibility(View.VISIBLE);
            }
            layout.emptyDataLyt.getRoot().setVisibility(View.GONE);
        } else {
            layout.lytSuggested.setVisibility(View.GONE);
            layout.emptyDataLyt.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only fills the empty-state layout. Callers pair it with showHideList(false) to make it
     * visible.
     */
    public void showErrorMessage(int resId, String text) {
        layout.emptyDataLyt.imgError.setImageResource(resId);
        layout.emptyDataLyt.tvError.setText(text);
    }

    private void removeItem(RecyclerView.Adapter adapter, final SuggestedUser user, final String userType) {
        // The row is looked up by its user, since rows may have shifted since the request was made.
        final int position = ((SuggestedAdapter) adapter).userList.indexOf(user);
        if (position < 0) return;
        // Shrink the item view before removing it

        Animation anim = new ScaleAnimation(
                1f, 0f,            // Start and end values for the X axis scaling
                1f, 0f,            // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f,    // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f);    // Pivot point of Y scaling
        // Fill-after holds the view at scale 0 once the shrink ends, so it does not flash back to
        // full size before the removal.
        anim.setFillAfter(true);
        anim.setDuration(500);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Removal happens after the 500 ms shrink so the row is still present while it
                // animates; it is looked up again, since rows may have shifted meanwhile.
                int current = ((SuggestedAdapter) adapter).userList.indexOf(user);
                if (current < 0) return;
                // Only the "normal_users" type is taken out of the list. Any other type only gets
                // the notify call.
                if (userType.equals("normal_users")) {
                    ((SuggestedAdapter) adapter).userList.remove(current);
                    // Removing the last entry hides the whole grid.
                    if (((SuggestedAdapter) adapter).userList.size() == 0) {
                        layout.lytSuggested.setVisibility(View.GONE);
                    }
                }
                adapter.notifyItemRemoved(current);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        try {
            // The view holder is null when the item is off screen. The item is then removed
            // at once, without the animation.
            RecyclerView.ViewHolder holder = layout.listSuggestedProfiles.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                if (userType.equals("normal_users")) {
                    ((SuggestedAdapter) adapter).userList.remove(position);
                    if (((SuggestedAdapter) adapter).userList.size() == 0) {
                        layout.lytSuggested.setVisibility(View.GONE);
                    }
                }
                adapter.notifyItemRemoved(position);
            } else {
                holder.itemView.startAnimation(anim);
            }
        } catch (Exception e) {
            // Any exception is only printed, and the entry stays in the list.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the request this code identifies reloads the first page.
        if (requestCode == ALL_SUGGESTIONS_REQUEST_CODE) {
            loadInitialData();
        }
    }
}
