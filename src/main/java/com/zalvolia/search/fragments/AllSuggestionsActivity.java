/*
 * Shows suggested users of one kind, chosen by the "userType" intent extra, in a two-column
 * staggered grid with paging, follow/unfollow and removal of suggestions. onCreate registers three
 * LiveData observers on SuggestedUsersViewModel. The two list observers refill the shared users
 * list and rebuild the adapter, and the network-status observer routes each NetworkCall by its tag
 * to one of four handlers. Requests leave through the view model from loadInitialData,
 * loadMoreData, followUnfollow and removeUser, and their outcomes return through those observers.
 * The isLoadMoreBusy flag and the adapter's mController decide together whether scrolling may ask
 * for another page.
 */
package com.zalvolia.search.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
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
import com.zalvolia.databinding.ActivityAllSuggestionsBinding;
import com.zalvolia.search.adapters.SuggestedAdapter;
import com.zalvolia.search.interfaces.ISuggestionsListener;
import com.zalvolia.search.model.SuggestedUser;
import com.zalvolia.search.viewmodels.SuggestedUsersViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ISuggestionsListener so the adapter's rows can call back into this activity for
 * opening a profile, following, removing a suggestion and retrying a failed page.
 */
public class AllSuggestionsActivity extends AppCompatActivity implements ISuggestionsListener {

    ActivityAllSuggestionsBinding layout;
    /**
     * Page size: a page with fewer than LIMIT users is taken as the last one, e.g. 7 users start
     * the adapter in DONE so scrolling asks for nothing more.
     */
    public final int LIMIT = 10;
    /**
     * Handed to every adapter built here, and the list observers clear and refill this same list
     * rather than replacing it; its size is the offset that loadMoreData sends.
     */
    List<SuggestedUser> users = new ArrayList<>();
    SuggestedUsersViewModel viewModel;
    SuggestedAdapter adapter;
    /**
     * Set when a page request is sent and cleared when a list arrives, when a page succeeds or
     * when retry is tapped; after a failed page it stays set, so only retyLoadMore lets scrolling
     * ask again.
     */
    private boolean isLoadMoreBusy;
    /**
     * The scroll listener reads this field on every scroll, so each place that installs a new
     * layout manager also stores it here; otherwise the listener would measure a manager that is
     * no longer attached.
     */
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * "normal_users" selects the "user" role and any other value selects business users, both for
     * the first page and for later pages.
     */
    String userType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = DataBindingUtil.setContentView(this,R.layout.activity_all_suggestions);

        userType  = getIntent().getStringExtra("userType");
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the grid does not move items between the two spans to close gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layout.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) layout.recyclerView.getItemAnimator()).setChangeDuration(0);


        viewModel = ViewModelProviders.of(this).get(SuggestedUsersViewModel.class);
        // Replaces the shown users with a fresh first page and starts a new layout manager so the
        // grid is laid out from the top. The count picks the adapter state: 10 users give LOADED
        // so scrolling may fetch more, 9 give DONE.
        viewModel.getNormalUsers().observe(this, new Observer<List<SuggestedUser>>() {
            @Override
            public void onChanged(List<SuggestedUser> normalUsers) {
                users.clear();
                users.addAll(normalUsers);
                layout.recyclerView.setLayoutManager(staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
                if(normalUsers.size()<LIMIT){
                    adapter  = new SuggestedAdapter(users,AllSuggestionsActivity.this,AllSuggestionsActivity.this, RController.DONE,userType,true);
                }else {
                    adapter  = new SuggestedAdapter(users,AllSuggestionsActivity.this,AllSuggestionsActivity.this, RController.LOADED,userType,true);
                }
                layout.recyclerView.setAdapter(adapter);
                isLoadMoreBusy = false;
            }
        });


        // Same as the normal-users observer, for business users.
        viewModel.getBuissinessUsers().observe(this, new Observer<List<SuggestedUser>>() {
            @Override
            public void onChanged(List<SuggestedUser> buissinessUsers) {
                users.clear();
                users.addAll(buissinessUsers);
                if(buissinessUsers.size()<LIMIT){
                    adapter  = new SuggestedAdapter(users,AllSuggestionsActivity.this,AllSuggestionsActivity.this, RController.DONE,userType,true);
                }else {
                    adapter  = new SuggestedAdapter(users,AllSuggestionsActivity.this,AllSuggestionsActivity.this, RController.LOADED,userType,true);
                }
                layout.recyclerView.setLayoutManager(staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
                layout.recyclerView.setAdapter(adapter);
                isLoadMoreBusy = false;
            }
        });

        // Only the four tags below are acted on and any other tag is ignored; successful first
        // pages are drawn by the list observers, not here.
        viewModel.getNetworkCallStatus().observe(this, new Observer<NetworkCall>() {
            @Override
            public void onChanged(NetworkCall networkCall) {
                if (networkCall.getNetworkTag() == SearchNetworkTags.SUGGESTED_USERS_REQUEST) {
                    handleInitialData(networkCall);
                } else if (networkCall.getNetworkTag() == SearchNetworkTags.SUGGESTED_MORE_USERS_REQUEST) {
                    updateUIForLoadMore(networkCall);
                }else if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW) {
                    updateUiFollowUnFollow(networkCall);
                }else if(networkCall.getNetworkTag() == SearchNetworkTags.SUGGESTED_REMOVE_USER_REQUEST){
                    updateRemoveSuggestion(networkCall);
                }
            }
        });

        // The first request goes out once all observers are registered.
        loadInitialData();

        layout.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });


        layout.swipeRefresh.setOnRefreshListener(() -> {
            // The swipe indicator is dropped at once, because handleInitialData shows the loading
            // state through the adapter instead.
            layout.swipeRefresh.setRefreshing(false);
            loadInitialData();
        });

        layout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount, totalItemCount, pastVisibleItems;

                // Worked case: 6 children visible, first visible position 14 and 20 items in total
                // give 6 + 14 = 20 >= 20, so the next page is requested. Only the first span's
                // position is used.
                visibleItemCount = staggeredGridLayoutManager.getChildCount();
                totalItemCount = staggeredGridLayoutManager.getItemCount();
                int[] first = null;
                // Passing null lets the manager allocate an array with one slot per span.
                first = staggeredGridLayoutManager.findFirstVisibleItemPositions(first);
                if(first.length>0){
                    pastVisibleItems = first[0];

                    // request the next page once the end of the list is visible
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        loadMoreData();
                    }

                }

            }
        });

    }


    /**
     * Sends the first-page request for the role chosen by userType and sets the matching heading.
     */
    private void loadInitialData(){


        if(userType.equals("normal_users")){
            viewModel.getSuggestedUsers(SearchNetworkTags.SUGGESTED_USERS_REQUEST,"user");
            layout.txtHeading.setText("Suggested Users");
        }else {
            viewModel.getSuggestedUsers(SearchNetworkTags.SUGGESTED_USERS_REQUEST,"business_user");
            layout.txtHeading.setText("Suggested Business Users");
        }
    }

    private void loadMoreData(){
        // The request is skipped when no adapter exists yet, when one is already pending, when the
        // adapter is still LOADING its first page, or when it is DONE after a short or empty page.
        if (adapter != null && !isLoadMoreBusy && adapter.mController != RController.LOADING && adapter.mController != RController.DONE) {
            isLoadMoreBusy = true;
            // The current count is the offset of the next page, e.g. 10 loaded users ask from 10.
            // The role follows the same mapping as loadInitialData.
            viewModel.fetchMoreResults(users.size(),SearchNetworkTags.SUGGESTED_MORE_USERS_REQUEST,userType.equals("normal_users") ? "user" : "business_user");
        }
    }

    /**
     * Only the failure states hide the grid and show the empty layout. IN_PROCESS installs a fresh
     * adapter in LOADING state over the current users, which also blocks loadMoreData until a list
     * observer replaces it.
     */
    private void handleInitialData(NetworkCall networkCall) {

        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                showHideList(false);
                showErrorMessage(R.drawable.ic_wifi_signal,"No network connection");
                break;
            case IN_PROCESS:
                showHideList(true);
                layout.recyclerView.setLayoutManager(staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
                layout.recyclerView.setAdapter(adapter = new SuggestedAdapter(users, this,this, RController.LOADING,userType,true));
                break;
            case NO_DATA:
                showHideList(false);
                showErrorMessage(R.drawable.no_followers,"No data Found");
                break;
            case ERROR:
                showHideList(false);
                showErrorMessage(R.drawable.no_followers,"Opps some thing wrong");
                break;
        }

    }

    /**
     * Keeps exactly one of the grid and the empty layout visible.
     */
    private void showHideList(boolean showList) {
        if (showList) {
            layout.recyclerView.setVisibility(View.VISIBLE);
            layout.emptyDataLyt.getRoot().setVisibility(View.GONE);
        } else {
            layout.recyclerView.setVisibility(View.GONE);
            layout.emptyDataLyt.getRoot().setVisibility(View.VISIBLE);
        }

    }

    /**
     * NO_INTERNET and ERROR show a retry row and leave isLoadMoreBusy set until retry is tapped.
     * SUCCESS reads the page under the "loadMoreData" key and appends a copy of it; a short page
     * such as 4 users (fewer than 10) marks the adapter DONE. An empty or missing page ends paging
     * through donePagination.
     */
    private void updateUIForLoadMore(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
            case ERROR:
                adapter.addRetryOption();
                break;
            case IN_PROCESS:
                adapter.addBottomLoader();
                break;

            case SUCCESS:
                List<SuggestedUser> nextPageUsers = (List<SuggestedUser>) networkCall.getBundle().getSerializable("loadMoreData");
                if (nextPageUsers != null && nextPageUsers.size() > 0) {

                    adapter.loadMore(new ArrayList<>(nextPageUsers));
                    isLoadMoreBusy = false;
                    if (nextPageUsers.size() < LIMIT) {

                        adapter.mController = RController.DONE;
                    }
                } else {
                    adapter.donePagination();
                    isLoadMoreBusy = false;
                }

                break;
            case NO_DATA:
                break;
        }

    }

    @Override
    public void addMallTofav(int position, SuggestedUser id) {

    }

    /**
     * The in-process flag is cleared first, so every status except IN_PROCESS leaves the row idle.
     * On SUCCESS the follow state is flipped and the row is animated out, returning before the row
     * update at the end; other statuses redraw the row in place when it is still in the list.
     */
    private void updateUiFollowUnFollow(NetworkCall networkCall) {

        Bundle bundle = networkCall.getBundle();
        SuggestedUser user = (SuggestedUser) bundle.getSerializable("user");
        // The row is looked up by its user, since rows may have shifted since the request was made.
        int position = adapter.userList.indexOf(user);
        user.setInProcess(false);
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                Snackbar.make(layout.getRoot(), "No network connection", Snackbar.LENGTH_SHORT).show();
                break;
            case IN_PROCESS:
                user.setInProcess(true);
                showHideList(true);

                user.setInProcess(true);



               break;
            case NO_DATA:
                break;
            case ERROR:
                showHideList(true);
                Snackbar.make(layout.getRoot(), "Opps some this went wrong", Snackbar.LENGTH_SHORT).show();
                break;
            case SUCCESS:
                showHideList(true);
                user.setIs_follow(!user.isIs_follow());
                removeItem(adapter, user);
                return;
        }

        if (position >= 0)
            adapter.updateUsersList(position, user);
    }

    /**
     * Shrinks the row to nothing around its centre over 500 ms, and fillAfter keeps it shrunk
     * until the listener removes it from the list.
     */
    private void removeItem(SuggestedAdapter adapter, SuggestedUser item) {
        int position = adapter.userList.indexOf(item);
        Animation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The row is looked up again, since rows may have shifted before the animation ends.
                int current = adapter.userList.indexOf(item);
                if (current >= 0) {
                    adapter.userList.remove(current);
                    adapter.notifyItemRemoved(current);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // An off-screen row has no view holder to animate, so it is removed at once.
        RecyclerView.ViewHolder holder = layout.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.startAnimation(animation);
        } else if (position >= 0) {
            adapter.userList.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }


    @Override
    public void onItemClicked(int userId, boolean isBusinessProfile, Object data) {

        // Both branches build the same intent: the role comes from the clicked SuggestedUser
        // (empty for any other data), and the id is sent as a string.
        Intent intent = new Intent(this, HelperActivity.class);
        String role = "";

        if (data instanceof  SuggestedUser){
            role = ((SuggestedUser) data).getUser_role();
        }

        // Both branches open the same fragment with the same "userId" key that 1103 reads.
        if (isBusinessProfile) {
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("role", role);
            intent.putExtra("userId", userId + "");

        } else {

            intent.putExtra("fragment_key", 1103);
            intent.putExtra("role", role);
            intent.putExtra("userId", userId + "");

        }

        startActivity(intent);
    }

    @Override
    public void retyLoadMore() {
        isLoadMoreBusy = false;
        loadMoreData();
    }

    @Override
    public void followUnfollow(int position, SuggestedUser user) {
       // The result returns through the network-status observer under SEARCH_FOLLOW_UNFOLLOW and
       // is handled by updateUiFollowUnFollow.
       viewModel.followUnfollow(SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW,user,position);
    }

    @Override
    public void removeUser(int position, SuggestedUser user) {
        // The result returns under SUGGESTED_REMOVE_USER_REQUEST and is handled by
        // updateRemoveSuggestion.
        viewModel.removeUser(SearchNetworkTags.SUGGESTED_REMOVE_USER_REQUEST,position,user);
    }

    /**
     * Only SUCCESS changes the list: it shows the message sent back under "responseMessage" and
     * animates the user's row out. Failures show a snackbar and keep the row.
     */
    private void updateRemoveSuggestion(NetworkCall networkCall) {

        Bundle bundle = networkCall.getBundle();
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                Snackbar.make(layout.getRoot(), "No network connection", Snackbar.LENGTH_SHORT).show();
                break;
            case IN_PROCESS:
                showHideList(true);

                break;
            case NO_DATA:
                break;
            case ERROR:
                showHideList(true);
                Snackbar.make(layout.getRoot(), "Opps some this went wrong", Snackbar.LENGTH_SHORT).show();
                break;
            case SUCCESS:
                showHideList(true);

                String sucessMsg = networkCall.getBundle().getString("responseMessage");
                SuggestedUser user = (SuggestedUser) bundle.getSerializable("user");
                Snackbar.make(layout.getRoot(), sucessMsg, Snackbar.LENGTH_SHORT).show();
                removeItem(adapter, user);

                break;
        }



    }


    /**
     * Fills the empty layout and hides its note; callers make it visible through
     * showHideList(false).
     */
    private void showErrorMessage(int imgId,String msg){

        layout.emptyDataLyt.imgError.setImageResource(imgId);
        layout.emptyDataLyt.tvError.setText(msg);
        layout.emptyDataLyt.tvNote.setVisibility(View.GONE);


    }

}
