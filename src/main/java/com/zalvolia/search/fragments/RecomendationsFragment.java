/*
 * Shows suggested users in a two-column staggered grid and loads more pages as the user scrolls
 * near the end. The view model does the fetching, and the fragment observes three LiveData streams
 * from it. Snackbar messages are shown as they arrive. Network status is routed by tag to the
 * initial-load or load-more handler. Each new user list rebuilds the adapter. Paging state is
 * split between the isLoadMoreBusy flag and the adapter's mController, and loadMoreData sends a
 * request only when neither shows a load running or finished. Item callbacks either open
 * HelperActivity for a profile or flip the follow flag locally and pass the change to
 * HelperService.
 */
package com.zalvolia.search.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.services.HelperService;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentSuggestionsBinding;
import com.zalvolia.search.activity.SearchActivity;
import com.zalvolia.search.adapters.SuggestedAdapter;
import com.zalvolia.search.interfaces.ISuggestionsListener;
import com.zalvolia.search.model.SuggestedUser;
import com.zalvolia.search.viewmodels.SuggestedUsersViewModel;

import java.util.ArrayList;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class RecomendationsFragment extends Fragment implements IFragment, ISuggestionsListener {

    /**
     * Set in onCreateView, so every other method that touches views assumes onCreateView has
     * already run.
     */
    FragmentSuggestionsBinding layout;
    SuggestedAdapter usersAdapter;
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so the same instance and its
     * LiveData are returned while the fragment lives.
     */
    SuggestedUsersViewModel viewModel;
    /**
     * Replaced in setDataToAdapter, and the scroll listener reads this field on every call, so it
     * always measures the manager that is currently attached.
     */
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Set when a load-more request goes out and cleared on a successful page, on a fresh list or
     * by retry; it stops repeated onScrolled calls from sending duplicate requests.
     */
    private boolean isLoadMoreBusy;
    /**
     * Page size: a page with at least this many items means more may follow, and a shorter page
     * ends paging.
     */
    private int LIMIT = 10;
    private String TAG = RecomendationsFragment.class.getSimpleName();
    /**
     * Backs the adapter and is replaced by reference in setDataToAdapter; its size is the offset
     * for the next page.
     */
    List<SuggestedUser> users = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_suggestions, container, false);
        viewModel = ViewModelProviders.of(this).get(SuggestedUsersViewModel.class);
        return layout.getRoot()
                ;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items around to fill gaps between the
        // columns.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layout.listSuggestedProfiles.setLayoutManager(staggeredGridLayoutManager);
        // A zero change duration makes notifyItemChanged, such as after a follow toggle, redraw
        // the cell without a crossfade.
        layout.listSuggestedProfiles.getItemAnimator().setChangeDuration(0);
        // This observer is tied to the view's lifecycle, so it is removed when the view is destroyed.
        viewModel.getMessage().observe(getViewLifecycleOwner(), new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message == null)
                    return;
                showSnackBar(message.getMessage(), message.getType());
            }
        });
        // network tag 555: initial load, 777: load more
        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            Log.e(TAG, "Post fragment network " + networkCall.getNetworkTag() + " " + networkCall.getNetworkStatus());
            // Statuses with any other tag are ignored.
            if (networkCall.getNetworkTag() == SearchNetworkTags.SUGGESTED_USERS_REQUEST) {
                updateUiForInitialLoad(networkCall);
            } else if (networkCall.getNetworkTag() == SearchNetworkTags.SUGGESTED_MORE_USERS_REQUEST) {
                updateUIForLoadMore(networkCall);
            }
        });
        layout.listSuggestedProfiles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                int visibleChildren = staggeredGridLayoutManager.getChildCount();
                int totalGroups = staggeredGridLayoutManager.getItemCount();
                // The array length matches the span count of 2, because
                // findFirstVisibleItemPositions writes one position per span.
                int arraysize[] = new int[2];
                staggeredGridLayoutManager.findFirstVisibleItemPositions(arraysize);
                Logger.d("DATA  " + visibleChildren + " " + totalGroups + " " + arraysize[0]);
                // Only the first span's position is used. Example: with 10 items, 4 attached
                // children and a first visible position of 6, 6 + 4 = 10 >= 10, so loadMoreData is
                // called.
                if ((arraysize[0] + visibleChildren) >= totalGroups) {
                    loadMoreData();
                }

            }
        });

        viewModel.getNormalUsers().observe(getViewLifecycleOwner(), normalUsers -> setDataToAdapter(normalUsers));
        // The request is sent after all observers are attached, so its status updates go to
        // updateUiForInitialLoad.
        loadInitialData();
        layout.searchEt.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
        });
        layout.swipeRefresh.setOnRefreshListener(() -> {
            // The pull spinner is hidden at once; progress is shown instead by the LOADING adapter
            // set in the IN_PROCESS case.
            layout.swipeRefresh.setRefreshing(false);
            loadInitialData();
        });
    }


    private void setDataToAdapter(List<SuggestedUser> normalUsers) {
        // A null list is ignored. An empty list leaves the visibility unchanged, since the NO_DATA
        // status handles the empty view.
        if (normalUsers != null) {
            this.users = normalUsers;
            if (!normalUsers.isEmpty())
                showHideList(true);
            // A new manager is attached on every list update, so the grid restarts at the top.
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layout.listSuggestedProfiles.setLayoutManager(staggeredGridLayoutManager);
            // Example: 10 items gives LOADED, so scrolling can page; 7 items gives DONE, so
            // loadMoreData returns early.
            if(normalUsers.size()>=LIMIT)
            usersAdapter = new SuggestedAdapter(users, getActivity(), this, RController.LOADED, "normal_users", true);

            else
            usersAdapter = new SuggestedAdapter(users, getActivity(), this, RController.DONE, "normal_users", true);
            layout.listSuggestedProfiles.setAdapter(usersAdapter);
            // A fresh list clears any pending load-more state.
            isLoadMoreBusy = false;
        }

    }

    @Override
    public void onItemClicked(int position, boolean isCurrentUserPost, Object item) {
        Intent intent = new Intent(getActivity(), HelperActivity.class);
        SuggestedUser friend = null;
        if (item instanceof SuggestedUser)
            friend = (SuggestedUser) item;
        // Both branches read friend. They rely on item being a SuggestedUser; otherwise friend is
        // still null here. The user's id is sent as the user id extra, and the key name differs
        // between branches ("UserId" and "userId").
        if (isCurrentUserPost) {
            // isCurrentUserPost chooses which fragment_key HelperActivity receives.
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("role", friend.getUser_role());
            intent.putExtra("UserId", friend.getId() + "");
        } else {
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("role", friend.getUser_role());
            intent.putExtra("userId", friend.getId() + "");
        }

        getActivity().startActivity(intent);
    }

    @Override
    public void retyLoadMore() {
        // The flag is cleared first because loadMoreData returns early while it is set, and the
        // error statuses in updateUIForLoadMore leave it set.
        isLoadMoreBusy = false;
        loadMoreData();
    }

    @Override
    public void removeUser(int position, SuggestedUser friend) {

    }

    @Override
    public void followUnfollow(int position, SuggestedUser friend) {
        // The offline check runs before any state changes, so nothing is toggled or sent when
        // there is no network.
        if (!Utility.isNetworkAvailable(getActivity())) {
            showSnackBar("Please Check Internet", 2);
            return;
        }
        // Only unfollowing asks for confirmation; following is applied at once in the else branch.
        if (friend.isIs_follow()) {
            Dialog dialog = new Dialog(activity());
            dialog.setContentView(R.layout.dailog_follow_account);
            dialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;

            // The dialog cannot be cancelled, so it closes only through Cancel or the action
            // button.
            dialog.setCancelable(false);

            dialog.show();
            TextView tvUserName = dialog.findViewById(R.id.tvUserName);
            TextView tvCancel = dialog.findViewById(R.id.tvCancel);
            TextView tvFollow = dialog.findViewById(R.id.tvFollow);
            SimpleDraweeView ivUserImage = dialog.findViewById(R.id.ivUserImage);

            if (friend.getFullname() != null && !friend.getFullname().isEmpty()) {
                tvUserName.setText(Utility.getCamelCase(friend.getFullname()));
            }

            // Inside this branch isIs_follow is true, so the label always reads "Unfollow".
            tvFollow.setText(Utility.getCamelCase(friend.isIs_follow() ? "Unfollow" : "Follow"));

            if (friend.getImage() != null && !friend.getImage().isEmpty()) {
                ivUserImage.setImageURI(Uri.parse(friend.getImage()));
            }
            tvCancel.setOnClickListener(v -> dialog.dismiss());
            tvFollow.setOnClickListener(v -> {
                dialog.dismiss();
                // The list item is flipped before the service starts. IsFollow is read from friend
                // afterwards, so it carries the new value when friend is the same object as
                // users.get(position).
                users.get(position).setIs_follow(!friend.isIs_follow());
                usersAdapter.notifyItemChanged(position);
                Intent intent = new Intent(activity(), HelperService.class);
                intent.putExtra("Action", 1);
                intent.putExtra("UserId", friend.getId());
                intent.putExtra("IsFollow", friend.isIs_follow());
                activity().startService(intent);

            });
        } else {
            users.get(position).setIs_follow(!friend.isIs_follow());
            usersAdapter.notifyItemChanged(position);
            Intent intent = new Intent(activity(), HelperService.class);
            intent.putExtra("Action", 1);
            intent.putExtra("UserId", friend.getId());
            intent.putExtra("IsFollow", friend.isIs_follow());
            activity().startService(intent);
        }

    }

    @Override
    public void addMallTofav(int position, SuggestedUser friend) {

    }

    @Override
    public void changeTitle(String title) {

    }

    private void loadInitialData() {
        viewModel.getSuggestedUsers(SearchNetworkTags.SUGGESTED_USERS_REQUEST, "user");
    }

    private void loadMoreData() {
        // Returns early with no adapter yet, while a request is pending, while the adapter shows
        // its loader, or once paging is done.
        if (usersAdapter == null ||
                isLoadMoreBusy ||
                usersAdapter.mController == RController.LOADING ||
                usersAdapter.mController == RController.DONE)
            return;
        isLoadMoreBusy = true;
        // The current size is the offset; with 10 users loaded, the next page starts at 10.
        viewModel.fetchMoreResults(users.size(), SearchNetworkTags.SUGGESTED_MORE_USERS_REQUEST, "user");
    }

    private void updateUiForInitialLoad(NetworkCall networkCall) {
        // SUCCESS is not handled here, because the loaded list arrives through the getNormalUsers
        // observer and setDataToAdapter.
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                showHideList(false);
                showErrorMessage(R.drawable.ic_wifi_signal, "No Internet Connection");
                break;
            case IN_PROCESS:
                showHideList(true);
                // A LOADING adapter is shown over the current list, and that state also blocks
                // loadMoreData until real data replaces it.
                usersAdapter = new SuggestedAdapter(users, getContext(), this, RController.LOADING, "normal_users", false);
                layout.listSuggestedProfiles.setAdapter(usersAdapter);
                break;
            case NO_DATA:
                showHideList(false);
                showErrorMessage(R.drawable.no_followers, "No People Found");
                break;
            case ERROR:
                showHideList(false);
                showErrorMessage(R.drawable.no_data_available, "Some Thing went Wrong");
                break;
        }
    }

    private void updateUIForLoadMore(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                // The busy flag stays set here, so scrolling cannot retry; only retyLoadMore
                // clears it.
                usersAdapter.addRetryOption();
                break;
            case IN_PROCESS:
                usersAdapter.addBottomLoader();
                break;
            case SUCCESS:
                {
                    Bundle extras = networkCall.getBundle();
                    // The page comes back as a Serializable under the "loadMoreData" key and is
                    // cast without a check.
                    List<SuggestedUser> data = (List<SuggestedUser>) extras.getSerializable("loadMoreData");
                    if (data != null && data.size() > 0) {
                        // The adapter receives a copy of the page.
                        usersAdapter.loadMore(new ArrayList<>(data));
                        isLoadMoreBusy = false;
                        // Example: a page of 10 keeps paging open; a page of 4 sets DONE, so no
                        // further request is sent.
                        if (data.size() < LIMIT) {
                            usersAdapter.mController = RController.DONE;

                        }

                    } else {
                        // An empty or missing page ends paging through the adapter.
                        usersAdapter.donePagination();
                        isLoadMoreBusy = false;
                    }

                }
                break;
            case ERROR:
                usersAdapter.addRetryOption();
                break;
        }
    }

    /**
     * Passing true always hides the empty-state view but shows the list only when users is
     * non-empty; passing false swaps the two.
     */
    public void showHideList(boolean b) {
        if (b) {
            if (users.size() > 0)
                layout.lytSuggested.setVisibility(View.VISIBLE);
            layout.emptyDataLyt.getRoot().setVisibility(View.GONE);
        } else {
            layout.lytSuggested.setVisibility(View.GONE);
            layout.emptyDataLyt.getRoot().setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fills the empty-state view; callers pair it with showHideList(false) so the message is
     * visible.
     */
    public void showErrorMessage(int imgId, String msg) {
        layout.emptyDataLyt.imgError.setImageResource(imgId);
        layout.emptyDataLyt.tvError.setText(msg);
    }

    @Override
    public void showSnackBar(String message, int status) {
        // The status code passes through unchanged to Utility.showSnackBar, which shows the
        // message in the coordinator layout.
        Utility.showSnackBar(activity(), layout.coordinatorLayout, message, status);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }
}
