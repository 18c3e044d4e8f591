/*
 * Shows the first page in a three-column grid and appends later pages when the last row scrolls
 * into view. Results come back through three observers on SavedItemsViewModel: the first-page
 * list, network statuses tagged by request kind, and the token refresh status. The adapter's
 * mController state and isLoadMoreBusy together decide whether another page may be requested. A
 * first-page result replaces the list and the adapter, while page results and deletes change them
 * in place.
 */
package com.zalvolia.SavedItems;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.ActivitySavedItemsBinding;
import com.zalvolia.modelclasses.SavedItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * "My Bookmarks": a grid of the user's saved posts, paged as the user scrolls. A tap opens the
 * post, a long press offers to remove it, and a pull reloads the first page.
 */
public class SavedItemsActivity extends AppCompatActivity implements ISavedItemsAdapter {

    private ActivitySavedItemsBinding binding;
    private SavedItemsViewModel viewModel;
    private SavedItemsAdapter adapter;
    /**
     * The posts shown, in grid order. Its size is the offset of the next page.
     */
    private List<SavedItemModel> savedItems = new ArrayList<>();
    /**
     * Set when a page request starts. It is cleared when a page or its end arrives, when a new
     * first page is shown, or when retry is tapped. After a failed page it stays set, so scrolling
     * alone does not request again.
     */
    private boolean isLoadMoreBusy = false;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_items);
        viewModel = ViewModelProviders.of(this).get(SavedItemsViewModel.class);
        progressDialog = new ProgressDialog(this);

        binding.savedItemsToolBar.setNavigationIcon(R.drawable.ic_back_black);
        binding.savedItemsToolBar.setNavigationOnClickListener(v -> finish());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // the loader and retry rows (view types 99001, 99002) take the whole width
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Asks the adapter in place at layout time, because the recycler is switched to
                // EmptyDataAdapter for empty and error states, and those rows keep one span. A
                // retry row at position 30 gets 3 spans; a post row gets 1.
                RecyclerView.Adapter<?> current = binding.savedItemsRecyclerView.getAdapter();
                return current instanceof SavedItemsAdapter && current.getItemViewType(position) >= 99001 ? 3 : 1;
            }
        });
        binding.savedItemsRecyclerView.setLayoutManager(gridLayoutManager);
        binding.savedItemsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step while the last row is visible, so loadMore's guards
                // are what stop repeated requests.
                if (gridLayoutManager.findLastVisibleItemPosition() >= gridLayoutManager.getItemCount() - 1) {
                    loadMore();
                }
            }
        });

        viewModel.getSavedItems().observe(this, items -> {
            // A fresh list and adapter each time, so pages appended earlier are dropped and the
            // next offset starts from this page's size. If limit is 20, a first page of 20 leaves
            // paging on, while 7 items set DONE and loadMore never fires.
            savedItems = new ArrayList<>(items);
            // a full first page may have more behind it
            adapter = new SavedItemsAdapter(this, savedItems,
                    items.size() >= viewModel.limit ? RController.LOADED : RController.DONE, this);
            binding.savedItemsRecyclerView.setAdapter(adapter);
            isLoadMoreBusy = false;
        });
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            // Each request kind updates only its own part of the screen.
            if (networkCall.getNetworkTag() == SavedItemsViewModel.NetworkTags.SAVED_ITEMS_LIST) {
                updateUIForSavedItems(networkCall);
            } else if (networkCall.getNetworkTag() == SavedItemsViewModel.NetworkTags.LOAD_MORE_SAVED_ITEMS) {
                updateUIForLoadMore(networkCall);
            } else if (networkCall.getNetworkTag() == SavedItemsViewModel.NetworkTags.DELETE_SAVED_ITEM) {
                updateUIForDelete(networkCall);
            }
        });
        viewModel.controlRefreshToken().observe(this, status -> {
            // 2: the token could not be refreshed, so the user is logged out
            if (status == 2) {
                Utility.doForceLogout(this);
            }
        });

        binding.swipeToRefreshLayout.setOnRefreshListener(() -> {
            // The pull spinner is stopped at once. Progress then shows as the loader adapter set
            // on IN_PROCESS.
            binding.swipeToRefreshLayout.setRefreshing(false);
            viewModel.fetchSavedItems();
        });
        // Called on every onCreate, so a rotated screen fetches the first page again.
        viewModel.fetchSavedItems();
    }

    private void updateUIForSavedItems(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                // LOADING makes loadMore refuse until the first page arrives.
                adapter = new SavedItemsAdapter(this, savedItems, RController.LOADING, this);
                binding.savedItemsRecyclerView.setAdapter(adapter);
                break;
            case NO_INTERNET:
                binding.savedItemsRecyclerView.setAdapter(new EmptyDataAdapter(this, "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case NO_DATA:
                // Cleared so the local list matches the empty screen.
                savedItems.clear();
                binding.savedItemsRecyclerView.setAdapter(new EmptyDataAdapter(this, "No saved items", R.drawable.no_data_available, 1));
                break;
            case FAIL:
            case ERROR:
                binding.savedItemsRecyclerView.setAdapter(new EmptyDataAdapter(this, "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
            default:
                break;
        }
    }

    private void updateUIForLoadMore(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                // Adds the loader row at the bottom while the page is fetched.
                adapter.addBottomLoader();
                break;
            case SUCCESS:
                // The new items come in the status bundle under AddMore, not through the list
                // observer.
                ArrayList<Parcelable> moreItems = networkCall.getBundle().getParcelableArrayList("AddMore");
                if (moreItems != null && moreItems.size() > 0) {
                    adapter.loadMore(new ArrayList<>(moreItems));
                    isLoadMoreBusy = false;
                    // A short page is the last: with a limit of 20, eight new items set DONE and
                    // loadMore stops.
                    if (moreItems.size() < viewModel.limit) {
                        adapter.mController = RController.DONE;
                    }
                } else {
                    // An empty page also ends paging.
                    adapter.donePagination();
                    isLoadMoreBusy = false;
                }
                break;
            // isLoadMoreBusy is left set on these errors, and only retryLoadMore clears it.
            case NO_INTERNET:
            case FAIL:
            case ERROR:
                // the bottom loader, when shown, turns into the retry row
                if (adapter.mController == RController.LOAD_MORE) {
                    adapter.mController = RController.NETWORK_ERROR_RETRY;
                    adapter.notifyItemChanged(savedItems.size() - 1);
                } else {
                    adapter.addRetryOption();
                }
                break;
            default:
                break;
        }
    }

    private void updateUIForDelete(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                // The one dialog covers the screen until the delete reports an outcome, and every
                // outcome below dismisses it.
                progressDialog.setMessage("Removing please wait..");
                progressDialog.show();
                break;
            case DONE:
                progressDialog.dismiss();
                break;
            case SUCCESS:
                // DONE and SUCCESS are posted together, so only SUCCESS may arrive
                progressDialog.dismiss();
                // The position tapped when the delete was asked for, carried back through the view
                // model.
                int position = networkCall.getBundle().getInt("position");
                savedItems.remove(position);
                adapter.notifyItemRemoved(position);
                // the rows below move up, so they are bound again with their new positions
                adapter.notifyItemRangeChanged(position, savedItems.size() - position);
                // Removing the last post switches to the empty state, as a first load with no data
                // would.
                if (savedItems.isEmpty()) {
                    binding.savedItemsRecyclerView.setAdapter(new EmptyDataAdapter(this, "No saved items", R.drawable.no_data_available, 1));
                }
                break;
            case NO_INTERNET:
                progressDialog.dismiss();
                Snackbar.make(binding.getRoot(), "No internet connection", Snackbar.LENGTH_SHORT).show();
                break;
            case FAIL:
            case ERROR:
                progressDialog.dismiss();
                Snackbar.make(binding.getRoot(), "Something went wrong", Snackbar.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void loadMore() {
        if (adapter != null && !isLoadMoreBusy
                && adapter.mController != RController.LOADING && adapter.mController != RController.DONE) {
            isLoadMoreBusy = true;
            // the offset is the number of items already shown
            viewModel.fetechMoreSavedItems(savedItems.size(), false);
        }
    }

    @Override
    public void doAction(SavedItemModel savedItem, int position) {
        Intent intent = new Intent(this, HelperActivity.class);
        // HelperActivity chooses its screen from fragment_key. The post id goes as a string, and
        // the title as the poster's first and last name.
        intent.putExtra("fragment_key", 10002);
        intent.putExtra("post_id", "" + savedItem.getSavedItemId());
        intent.putExtra("post_name", savedItem.getPostedUser().getFirstName() + " " + savedItem.getPostedUser().getLastName());
        startActivity(intent);
    }

    @Override
    public void deleteSavedItem(SavedItemModel savedItem, int position) {
        // Only the Remove button starts the delete, using the row's position as it was at the long
        // press.
        new AlertDialog.Builder(this)
                .setMessage("Remove this post from your bookmarks?")
                .setNegativeButton("No", (dialog, i) -> dialog.dismiss())
                .setPositiveButton("Remove", (dialog, i) -> {
                    dialog.dismiss();
                    viewModel.deleteItem(savedItem, position);
                })
                .show();
    }

    @Override
    public void retryLoadMore() {
        // Clears the flag that the failed page left set, so loadMore can go ahead. It still
        // refuses if the adapter is LOADING or DONE.
        isLoadMoreBusy = false;
        loadMore();
    }
}
