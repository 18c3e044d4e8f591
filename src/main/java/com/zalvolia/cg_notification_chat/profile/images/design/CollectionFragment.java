/*
 * Shows a user's image collection as a three-column grid, pages more items in when the user
 * scrolls to the bottom, and falls back to a local database copy when there is no connection. The
 * arguments choose the user, whether the first load starts at once, and whether the timeline or
 * the other photo screen is shown. That choice becomes the whichScreen key, which tags every item
 * and scopes the offline rows. The view model drives the UI through observed LiveData: a network
 * status for the first page and for paging, the collection itself, messages and a token state. The
 * fragment's list object is handed to the adapter, and isLoadMoreBusy keeps page requests from
 * overlapping.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.Database.DatabaseClient;
import com.zalvolia.R;
import com.zalvolia.Utils.ITaskComplete;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.images.MediaViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentCollectionBinding;
import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectionFragment extends Fragment implements IFragment, ICollectionsAdapter {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1,userId,navigationType;
    private FragmentCollectionBinding fragmentBinding;

    private MediaViewModel viewModel;
    private boolean isTimeLinePhotos = false;
    private List<FeedMedia> list = new ArrayList<>();
    private CollectionsAdapter adapter;
    private GridLayoutManager linearLayoutManager;
    private Boolean isLoadMoreBusy = false;
    private String whichScreen = "";
    private ICollectionsAdapter iCollectionsAdapter = this;


    /**
     * param1 is stored under "UserId" rather than ARG_PARAM1, and onCreate reads it back by that
     * key. param2 becomes navigationType, which setUp compares with "Menu".
     */
    public static CollectionFragment newInstance(String param1, String param2,boolean isTimeLinePhotos) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        args.putString("UserId", param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean("isTimeLinePhotos",isTimeLinePhotos);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same MediaViewModel and its LiveData outlive the
        // fragment's view.
        viewModel = ViewModelProviders.of(this).get(MediaViewModel.class);
        if (getArguments() != null) {
            userId = getArguments().getString("UserId");
            navigationType = getArguments().getString(ARG_PARAM2);
            isTimeLinePhotos = getArguments().getBoolean("isTimeLinePhotos",false);
        }
        // whichScreen is fixed once here and is the key for tagging, deleting, inserting and
        // reading cached rows, so the two screens keep separate offline data.
        if (isTimeLinePhotos) {
            whichScreen = "TIMELINE_PHOTOS";
        }else {
            whichScreen = "PHOTOS_OF_YOU";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false);
        setUp();
        return fragmentBinding.getRoot();

    }

    private void setUp() {

        // Pull-to-refresh starts disabled; if it is used, the listener clears the spinner at once
        // and refetches the first page.
        fragmentBinding.swipeRefreshLayout.setEnabled(false);
        fragmentBinding.recyclerView.setFocusable(false);
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            fragmentBinding.swipeRefreshLayout.setRefreshing(false);
            viewModel.fetchImageCollection(userId,isTimeLinePhotos);
        });

        fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager = new GridLayoutManager(activity(), 3));
        fragmentBinding.recyclerView.addItemDecoration(new ItemDecorationAlbumColumns(getResources().getDimensionPixelSize(R.dimen.spacing_2), getResources().getInteger(R.integer.columns_3), false));
        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled also fires with zero deltas after a layout pass; ignoring those keeps
                // paging from starting before the user has actually scrolled.
                if (dx == 0 && dy == 0) return;
                // canScrollVertically(1) is false once the bottom is reached; repeated calls there
                // are filtered by the guards in loadMore.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });

        //Message
        viewModel.getMessage().observe(this, message -> {
            if (message == null) return;
            showSnackBar(message.getMessage(),message.getType());
        });

        //Network Status
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {

            // The first-page load and the paging load report under different tags, so each has its
            // own UI handler.
            switch (networkCall.getNetworkTag()) {
                case MediaViewModel.NetworkTags.COLLECTION_LIST:
                    updateUiForMedia(networkCall);
                    break;
                case MediaViewModel.NetworkTags.LOAD_MORE_COLLECTION_LIST:
                    updateUIForLoadMore(networkCall);
                    break;
            }
        });
        // The first page is fetched here only for the "Menu" navigation type; otherwise it waits
        // for refresh or networkCall.
        if (navigationType.equals("Menu")){
            viewModel.fetchImageCollection(userId, isTimeLinePhotos);
        }


        // Emptying the list makes the next non-empty emission count as a first page that rebuilds
        // the adapter.
        list = new ArrayList<>();
        viewModel.getImageCollection().observe(getViewLifecycleOwner(), imageCollections -> {

            // Null or empty emissions are ignored, leaving whatever the status handler put on
            // screen, such as the empty view.
            if (imageCollections != null && imageCollections.size() > 0 ) {
                isLoadMoreBusy = false;
                // An empty list means this is a first page: items are tagged, the list object
                // itself becomes the adapter's list, and a copy is written to the cache. Later
                // emissions are appended to it.
                if (list == null || list.size() == 0) {
                    for (int index = 0; index < imageCollections.size(); index++) {

                        imageCollections.get(index).setWhichScreen(whichScreen);
                    }
                    list = imageCollections;
                    // The grid is set again because the empty and error states swap in a
                    // LinearLayoutManager.
                    fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager = new GridLayoutManager(activity(),3));
                    // Fewer items than viewModel.imageLimit means there is no further page, so the
                    // adapter starts DONE and loadMore stays idle; with a limit of 12, 7 items
                    // give DONE and 12 give LOADED.
                    fragmentBinding.recyclerView.setAdapter(adapter = new CollectionsAdapter(list.size() < viewModel.imageLimit ? RController.DONE : RController.LOADED,list, activity(),this));
                    //for offline data
                    new offlineData(list,true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                }else {
                    list.addAll(imageCollections);
                }
            }
            
        });
        // A value of 2 forces a logout; any other value is ignored here.
        viewModel.controlRefreshToken().observe(this, integer -> {
            if (integer == 2) {
                Utility.doForceLogout(activity());
            }
        });

    }

    /**
     * Handles first-page states: NO_INTERNET loads cached rows for whichScreen in the background,
     * IN_PROCESS shows skeleton cells, NO_DATA shows the bundle's "content" text when a bundle is
     * present, and ERROR shows a fixed message.
     */
    private void updateUiForMedia(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                //Load Saved Data
                new offlineData(null,false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case IN_PROCESS:
                //loading
                fragmentBinding.recyclerView.setAdapter(adapter = new CollectionsAdapter(RController.LOADING, Arrays.asList(null, null), activity(),this));
                break;
            case NO_DATA:
                // Empty and error views use a single-column layout; the success paths put the grid
                // back.
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ?
                        networkCall.getBundle().getString("content") : "No Media available", R.drawable.no_media_posts, 1));
                break;
            case ERROR:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
        }
    }

    /**
     * Requests a page only when a first page is shown, no request is pending, and the adapter is
     * neither in skeleton mode nor done. The offset is the adapter's item count, so 24 loaded
     * cells fetch from 24.
     */
    public void loadMore() {
        if (list != null && list.size() > 0 && adapter != null && !isLoadMoreBusy && adapter.rController != RController.LOADING && adapter.rController != RController.DONE) {
            // Set before the request so scroll events that arrive before the result cannot send a
            // duplicate. It is cleared on each final status, and by retryLoadMore and refresh.
            isLoadMoreBusy = true;
            viewModel.fetchMoreMedia(adapter.getItemCount(), userId, false,isTimeLinePhotos);
        }
    }

    private void updateUIForLoadMore(NetworkCall networkCall) {
        // Paging results are dropped while the skeleton is showing or before any adapter exists.
        if (adapter == null || adapter.rController == RController.LOADING) {
            return;
        }
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                isLoadMoreBusy = false;
                // Posting queues the footer change to run after the current layout or scroll
                // callback rather than inside it.
                fragmentBinding.recyclerView.post(() -> adapter.addRetryOption());
                break;
            case IN_PROCESS:
                // The request is still running, so busy stays set; the adapter appends a null
                // footer that draws as a loader.
                fragmentBinding.recyclerView.post(() -> adapter.addBottomLoader());
                break;
            case SUCCESS:
                isLoadMoreBusy = false;
                // SUCCESS expects a bundle whose "AddMore" list holds the new page.
                List<FeedMedia> addMore = networkCall.getBundle().getParcelableArrayList("AddMore");

                // An empty page ends paging: the footer is removed and the adapter turns DONE.
                if (addMore == null || addMore.size() <= 0) {
                    adapter.donePagination();
                } else {
                    // Copied into a list of Object to fit the adapter's loadMore signature, which
                    // replaces the footer with these items.
                    adapter.loadMore(new ArrayList<>(addMore));
                    // "IsDone" marks the last page, so paging stops after this append.
                    if (networkCall.getBundle().getBoolean("IsDone", false)) {
                        adapter.rController = RController.DONE;
                    }
                    // The same page is also passed to the horizontal feed fragment when Utils
                    // holds one.
                    if (Utils.getInstance().getFragFeedHorizontal() != null) {
                        Utils.getInstance().getFragFeedHorizontal().getData(addMore);
                    }
                }
                break;
            case ERROR:
                isLoadMoreBusy = false;
                // The footer added during IN_PROCESS is redrawn as a retry cell.
                adapter.changeToRetry();
                break;
        }
    }
    /**
     * Emptying the list makes the next collection emission rebuild the adapter as a first page.
     */
    public void refresh() {
        isLoadMoreBusy = false;
        list = new ArrayList<>();
        viewModel.fetchImageCollection(userId, isTimeLinePhotos);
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
    public void changeTitle(String title) {

    }

    /**
     * Called by the adapter after it removes the retry footer; clearing busy lets loadMore pass
     * its guard.
     */
    @Override
    public void retryLoadMore() {
        isLoadMoreBusy = false;
        loadMore();
    }

    @Override
    public void onDatumMediaClick(Datum feed, int postPosition, int mediaPosition) {

    }

    @Override
    public void onMediaImageClick(List<Collection> collectionList, int categoryPosition, int previewPosition) {

    }

    /**
     * The whole list is saved as temporary data first, and the viewer opens at mediaPosition only
     * if that save succeeds. The screen key is worked out again from isTimeLinePhotos and matches
     * whichScreen.
     */
    @Override
    public void onMediaClick(FeedMedia feedMedia, int postPosition, int mediaPosition) {

        Utils.getInstance().saveTemporaryData(activity(), "TEMP_FEED_MEDIA", list, new ITaskComplete() {
            @Override
            public void onComplete(String openType, boolean isSuccessfullyCompleted) {

                if (isSuccessfullyCompleted) {
                    Utils.getInstance().openFeedMediaPosts(activity(), isTimeLinePhotos ? "TIMELINE_PHOTOS" : "PHOTOS_OF_YOU", mediaPosition);
                }
            }
        });
    }

    /**
     * Tags 1 and 2 both refetch the first page.
     */
    public void networkCall(int networkTag) {
        switch (networkTag){
            case 1:
                viewModel.fetchImageCollection(userId, isTimeLinePhotos);
                break;
            case 2:
                viewModel.fetchImageCollection(userId, isTimeLinePhotos);
                break;
        }
    }

    /**
     * Runs in one of two modes chosen by the flag: online, it replaces the cached rows for
     * whichScreen with the given list; offline, it reads those rows and shows them. The database
     * work runs in doInBackground off the main thread, and the UI changes run in onPostExecute on
     * it.
     */
    private class offlineData extends AsyncTask<Void, Void, Void> {
        List<FeedMedia> listTemp, listOffline;
        boolean isNetworkAvailable;

        private offlineData(List<FeedMedia> listTemp, boolean isAvailable) {
            this.listTemp = listTemp;
            this.isNetworkAvailable = isAvailable;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Old rows for this screen are deleted before the insert, so the cache holds only the
            // latest first page.
            if (isNetworkAvailable && listTemp != null && listTemp.size() > 0) {
                for (int index = 0; index < listTemp.size(); index++) {
                    listTemp.get(index).setWhichScreen(whichScreen);
                }
                DatabaseClient.getInstance(activity()).getAppDatabase().feedMediaDao().deleteWhichScreen(whichScreen);
                DatabaseClient.getInstance(activity()).getAppDatabase().feedMediaDao().insertAll(listTemp);
                return null;
            }
            // Also reached when online with an empty list; the rows are read, but onPostExecute
            // ignores them in that mode.
            listOffline = DatabaseClient.getInstance(activity()).getAppDatabase().feedMediaDao().getAll(whichScreen);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Only offline mode changes the UI.
            if (isNetworkAvailable == false) {
                if (listOffline != null && listOffline.size() > 0) {
                    list = listOffline;
                    fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager = new GridLayoutManager(activity(),3));
                    // Uses the same DONE or LOADED rule as the online first page.
                    // iCollectionsAdapter is passed because `this` here is the task, not the
                    // fragment.
                    fragmentBinding.recyclerView.setAdapter(adapter = new CollectionsAdapter(list.size() < viewModel.imageLimit ? RController.DONE : RController.LOADED, list, activity(), iCollectionsAdapter));
                } else {
                    fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                    // No cached rows are shown as a prompt to check the connection.
                    fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                }
            }
        }
    }
}
