/*
 * Shows the user's recent searches with paging, multi-select deletion and a confirmed clear-all,
 * and returns a tapped entry's text to the caller. Requests go through RecentsViewModel. One
 * LiveData delivers full lists that replace the adapter, and a second reports network status,
 * which onCreate routes by tag to one of three UI updaters. The fields recents, selectedRecents,
 * isLoadMoreBusy and the adapter's mController together decide when scrolling may request another
 * page. deleteType is set just before each delete so the success branch knows whether to refresh
 * the adapter or empty the screen.
 */
package com.zalvolia.search.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.R;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.ActivityEditRecentsBinding;
import com.zalvolia.search.adapters.EditRecentsAdapter;
import com.zalvolia.search.interfaces.IEditRecentsListner;
import com.zalvolia.search.model.RecentModel;
import com.zalvolia.search.viewmodels.RecentsViewModel;

import java.util.ArrayList;
import java.util.List;

public class EditRecentsActivity extends AppCompatActivity implements IEditRecentsListner {
    ActivityEditRecentsBinding layout;
    /**
     * Page size: a page with fewer rows than this marks the end of pagination.
     */
    private static final int LIMIT = 10;
    public List<RecentModel> recents = new ArrayList<>();
    List<Integer> deleteList = new ArrayList<>();
    /**
     * Guards against firing several load-more requests while one is pending; loadMore sets it, and
     * it is cleared on a new list, a non-empty or empty page, and retry.
     */
    private boolean isLoadMoreBusy;
    EditRecentsAdapter adapter;
    List<Integer> selectedRecents = new ArrayList<>();
    RecentsViewModel viewModel;
    /**
     * Holds one of two string resources, selected or all, compared by value when the delete
     * succeeds.
     */
    private String deleteType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = DataBindingUtil.setContentView(this, R.layout.activity_edit_recents);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        layout.listRecents.setLayoutManager(linearLayoutManager);
        viewModel = ViewModelProviders.of(this).get(RecentsViewModel.class);
        // Each emission rebuilds the adapter; for example 10 rows gives LOADED, so paging stays
        // open, while 7 rows gives DONE, so loadMore is blocked.
        viewModel.getRecentsList().observe(this, recents -> {
            this.recents = recents;
            selectedRecents.clear();
            showHideList(true);
            if (recents.size() >= LIMIT) {
                adapter = new EditRecentsAdapter(recents, this, this, RController.LOADED);
                layout.listRecents.setAdapter(adapter);
            } else {
                adapter = new EditRecentsAdapter(recents, this, this, RController.DONE);
                layout.listRecents.setAdapter(adapter);
            }
            isLoadMoreBusy = false;
        });
        // Status events share one stream, so the tag decides whether they belong to the first
        // page, a later page or a delete.
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            if (networkCall.getNetworkTag() == SearchNetworkTags.RECENTS_REQUEST) {
                updateUiForInitialLoad(networkCall);
            } else if (networkCall.getNetworkTag() == SearchNetworkTags.MORE_RECENTS_REQUEST) {
                updateUIForLoadMore(networkCall);
            } else if (networkCall.getNetworkTag() == SearchNetworkTags.DELETE_RECENTS_REQUEST) {
                updateUIForDeleteRecents(networkCall);
            }
        });
        // Offset 0 asks for the first page.
        viewModel.getRecents(0, SearchNetworkTags.RECENTS_REQUEST);

        layout.listRecents.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getChildCount counts only attached rows, so the check fires once the last item
                // is on screen; for example first 5 plus 6 visible against 11 total gives 11 >=
                // 11.
                int totalNumberOfItems = linearLayoutManager.getChildCount();
                int totalNumberOfItemsInList = linearLayoutManager.getItemCount();
                int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstItem + totalNumberOfItems >= totalNumberOfItemsInList) {
                    // onScrolled fires repeatedly, so loadMore relies on its guards to send one
                    // request.
                    loadMore();
                }
            }
        });
        layout.swipeRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; list progress comes from the adapter's LOADING
            // state instead.
            layout.swipeRefresh.setRefreshing(false);
            // Resets the shown selection count to zero before the list reloads from offset 0.
            changeSelectedCount(new ArrayList<>());
            viewModel.getRecents(0, SearchNetworkTags.RECENTS_REQUEST);
        });
        layout.backArrowImg.setOnClickListener(view -> this.finish());
        layout.imgDelete.setOnClickListener(view -> {
            deleteType = getString(R.string.delete_selected);
            deleteRecents(deleteType);
        });
        layout.tvClearAllHistory.setOnClickListener(v -> {
            // Clear-all asks for confirmation; only the Yes button sets deleteType and sends the
            // request.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            builder.setMessage("Do you want to delete all");
            builder.setNegativeButton("No", (dialog, i) -> {
                dialog.dismiss();
            });
            builder.setPositiveButton("Yes", (dialog, i) -> {
                dialog.dismiss();
                deleteType = getString(R.string.delete_all_recents);
                deleteRecents(deleteType);
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
        });


    }

    private void updateUiForInitialLoad(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET: {
                showHideList(false);
                showErrorMessage(R.drawable.ic_wifi_signal, "No Internet Connection");
                break;
            }
            case IN_PROCESS: {
                showHideList(true);
                // While the first page loads, the adapter is in LOADING state, which also keeps
                // loadMore from firing.
                adapter = new EditRecentsAdapter(recents, this, this, RController.LOADING);
                layout.listRecents.setAdapter(adapter);
                break;
            }
            case NO_DATA: {
                showHideList(false);
                showErrorMessage(R.drawable.no_data_available, "No Recents Found");
                break;
            }
            case ERROR: {
                showHideList(false);
                showErrorMessage(R.drawable.no_data_available, "Some Thing went Wrong");
                break;
            }
        }
    }

    private void updateUIForLoadMore(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET: {
                // isLoadMoreBusy stays true here, so scrolling cannot retry; only retyLoadMore
                // resets it.
                adapter.addRetryOption();
                break;
            }
            case IN_PROCESS: {
                adapter.addBottomLoader();
                break;
            }
            case SUCCESS: {
                Bundle bundle = networkCall.getBundle();
                // The cast is unchecked, and the key must match the one the view model uses when
                // it fills the bundle.
                List<? extends RecentModel> moreRecents = (List<? extends RecentModel>)
                        bundle.getSerializable("moreRecents");
                if (moreRecents != null && moreRecents.size() > 0) {
                    adapter.loadMore(new ArrayList<>(moreRecents));
                    isLoadMoreBusy = false;
                    // A short page ends paging; for example 4 rows < 10 sets DONE, so the next
                    // scroll to the bottom sends nothing.
                    if (moreRecents.size() < LIMIT) {
                        adapter.mController = RController.DONE;
                    }
                } else {
                    // An empty or missing page also closes pagination.
                    adapter.donePagination();
                    isLoadMoreBusy = false;
                }
                break;
            }
            case ERROR: {
                adapter.addRetryOption();
                break;
            }
        }
    }

    private void updateUIForDeleteRecents(NetworkCall networkCall) {
        // Hiding first means every status except IN_PROCESS ends with the progress bar gone.
        showProgressBar(false);
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET: {
                Snackbar.make(layout.getRoot(), "No internet connection", Snackbar.LENGTH_SHORT).show();
                break;
            }
            case IN_PROCESS: {
                showProgressBar(true);
                break;
            }
            case SUCCESS: {
                showProgressBar(false);
                // Selected deletes let the adapter drop its chosen rows; clear-all empties the
                // local list and shows the empty state.
                if (deleteType.equals(getString(R.string.delete_selected))) {
                    adapter.updatAfterDelete();
                } else {
                    recents.clear();
                    showHideList(false);
                    showErrorMessage(R.drawable.no_data_available, "No Recents Found");
                }
                break;
            }
            case ERROR: {
                Snackbar.make(layout.getRoot(), "Some thing went wrong", Snackbar.LENGTH_SHORT).show();
                break;
            }
        }
    }

    private void showProgressBar(boolean visible) {
        if (visible) {
            layout.progressBar.setVisibility(View.VISIBLE);
        } else {
            layout.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClicked(int position, RecentModel recentModel) {
        Intent intent = new Intent();
        // The caller reads the text under the key given by the search_string resource, with
        // RESULT_OK.
        intent.putExtra(getString(R.string.search_string), recentModel.getText());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void changeSelectedCount(List<Integer> selectedRecents) {
        // Stores the adapter's list by reference; deleteRecents later sends this same list.
        this.selectedRecents = selectedRecents;
        layout.setSelectedCount(selectedRecents.size());
    }

    @Override
    public void retyLoadMore() {
        // Clearing the guard first lets loadMore pass, provided the adapter's state is not LOADING
        // or DONE.
        isLoadMoreBusy = false;
        loadMore();
    }

    private void loadMore() {
        // Requires an adapter, no pending page, and a controller that is neither loading nor
        // finished.
        if (adapter != null && !isLoadMoreBusy
                && adapter.mController != RController.LOADING && adapter.mController != RController.DONE) {
            isLoadMoreBusy = true;
            // The offset is the current count; with 10 rows loaded, the next request
            // starts at 10.
            viewModel.getRecents(recents.size(), SearchNetworkTags.MORE_RECENTS_REQUEST);
        }
    }

    public void showHideList(boolean visible) {
        if (visible) {
            layout.tvClearAllHistory.setVisibility(View.VISIBLE);
            // The error view is toggled only when the list's visibility actually changes, while
            // the clear-all text is updated every time.
            if (layout.listRecents.getVisibility() != View.VISIBLE) {
                layout.listRecents.setVisibility(View.VISIBLE);
                layout.lytErrorView.getRoot().setVisibility(View.GONE);
            }
        } else {
            layout.tvClearAllHistory.setVisibility(View.GONE);
            if (layout.listRecents.getVisibility() != View.GONE) {
                layout.listRecents.setVisibility(View.GONE);
                layout.lytErrorView.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Changes only the image and text; callers pair it with showHideList(false) to make it
     * visible.
     */
    public void showErrorMessage(int id, String message) {
        layout.lytErrorView.imgError.setImageResource(id);
        layout.lytErrorView.tvError.setText(message);
    }

    private void deleteRecents(String deleteType) {
        deleteList.clear();
        // For clear-all the selection is emptied, so the request carries an empty id list.
        if (!deleteType.equals(getString(R.string.delete_selected)))
            selectedRecents.clear();
        viewModel.deleteRecents(SearchNetworkTags.DELETE_RECENTS_REQUEST, selectedRecents);
    }
}
