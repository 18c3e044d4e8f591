/*
 * Shows a feed of posts with media in two switchable views built from the same posts: a vertical
 * snap-paged player list (trendingVideos) and a two-column grid (gridVideos), toggled by
 * moveToPosition and closeFullScreen. The first page is requested through
 * TrendingVideosViewModel.getSearchList, and the getPostsList observer drops posts without media,
 * prepends any direct-play post, rebuilds both adapters and sends each post's first media URL to
 * ZalvoliaCacheVideoService. The getNetworkCallStatus observer routes each result by tag to the
 * feed UI, the load-more UI or a share toast. Scrolling to the end of either view calls loadMore,
 * which is gated by isLoadMoreBusy and the adapter's rController state. A receiver for the
 * "StopPlayer" action is registered in onResume and unregistered in onDestroy.
 */
package com.zalvolia.trendingVideos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvolia.NewPost.NewPostActivity;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentZalvoliaStudioBinding;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostMedium;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.search.activity.MultySearchActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ZalvoliaStudioFragment extends Fragment implements IZalvoliaStudioAdapter {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set when a next-page request is sent and cleared only by a posts emission or a successful
     * load-more result, so scroll events in between do not send duplicate requests.
     */
    private Boolean isLoadMoreBusy = false;
    private String mParam1;
    private String mParam2;
    private FragmentZalvoliaStudioBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private ZalvoliaStudioAdapter adapter;
    private ZalvoliaStudioGridAdapter gridAdapter;
    private TrendingVideosViewModel viewModel;
    /**
     * Holds the same list object the posts observer receives, so its size is the offset sent by
     * loadMore.
     */
    private List<Datum> videosList = new ArrayList<>();
    private boolean isFullScreenOpened;
    /**
     * Marks that setUserVisibleHint has already requested the first page, so later visibility
     * changes do not reload it.
     */
    boolean isFeedLoaded = false;
    /**
     * Post to show first when the fragment is opened to play a given video; it is re-inserted at
     * index 0 each time the posts observer runs while fromDirectPlay is true.
     */
    private Datum fromDirectPlayDatum;
    public boolean fromDirectPlay;
    public static boolean isPlaying; //Playing state reported by the adapter's see-more click.

    public static ZalvoliaStudioFragment newInstance(String param1, String param2) {
        ZalvoliaStudioFragment fragment = new ZalvoliaStudioFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If both adapters already exist, moves the given post to the top of the current list and
     * updates both views now. Otherwise it only stores the fields, and the posts observer prepends
     * the post when the next page arrives.
     */
    public void newInstancePlayDirectVideo(Datum fromDirectPlayDatum, boolean fromDirectPlay) {
        this.fromDirectPlay = fromDirectPlay;
        this.fromDirectPlayDatum = fromDirectPlayDatum;
        if (adapter != null && gridAdapter != null) {
            // Removes an existing copy first so the post does not appear twice once it is added at
            // index 0.
            checkAlreadyAvailableAndRemove();

            videosList.add(0, fromDirectPlayDatum);
            adapter.notifyDataSetChanged();
            gridAdapter.notifyDataSetChanged();
            // moveToPosition switches views. From the grid it opens the full-screen player list at
            // the new item. From the list it switches to the grid and scrolls to index 0.
            moveToPosition(0);

        }
    }

    /**
     * Removes only the first entry whose id matches fromDirectPlayDatum and then stops, so the
     * loop never skips an element after the removal shifts the indices. Null entries and a null
     * target are left alone.
     */
    private void checkAlreadyAvailableAndRemove() {
        for (int i = 0; i < videosList.size(); i++) {
            Datum datum = videosList.get(i);
            if (datum != null && fromDirectPlayDatum != null) {
                if (datum.getId() == fromDirectPlayDatum.getId()) {
                    videosList.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so its LiveData survive view recreation and
        // are observed again in setUp with the view lifecycle owner.
        viewModel = ViewModelProviders.of(this).get(TrendingVideosViewModel.class);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Reacts only to "StopPlayer" by pausing the player list when it reports it is running. Null
     * intents or actions are ignored.
     */
    public BroadcastReceiver refreshFragment = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;
            switch (action) {
                case "StopPlayer":
                    if (binding.trendingVideos.isPlayerRunning()) {
                        binding.trendingVideos.pauseVideo();
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zalvolia_studio, container, false);
        setUp();
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        // Pauses before the fragment stops so playback does not continue while it is hidden.
        if (binding.trendingVideos.isPlayerRunning()) {
            binding.trendingVideos.pauseVideo();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Releases the list's player together with the view that holds it, and before the
        // binding's views are torn down.
        binding.trendingVideos.releasePlayer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on each resume, while the only unregister call is in onDestroy.
        registerReceiver();
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("StopPlayer");
        getActivity().registerReceiver(refreshFragment, intentFilter);
    }

    private void unregisterReceiver() {
        // Unregister errors are printed and swallowed, so a receiver that was never registered
        // does not crash onDestroy.
        try {
            if (refreshFragment != null) {
                getActivity().unregisterReceiver(refreshFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the header, search, scroll, refresh and add controls, then starts the first load if
     * needed and attaches both view-model observers. It must run after the binding is inflated
     * because every step goes through binding.
     */
    private void setUp() {
        binding.searchImg.setOnClickListener(view -> {
            binding.headerImg.setVisibility(View.GONE);
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.searchImg.setVisibility(View.GONE);
        });

        binding.backImg.setOnClickListener(view -> {
            binding.headerImg.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.GONE);
            binding.searchImg.setVisibility(View.VISIBLE);
        });
        binding.searchClose.setOnClickListener(view -> {
            binding.searchedt.setText("");

            if (getActivity() != null)
                Utils.hideKeyboard(getActivity());

        });

        // Only onTextChanged does work. Emptying the field, by typing or by searchClose, hides the
        // close button and reloads the unfiltered first page with an empty query.
        binding.searchedt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() > 0) {
                    binding.searchClose.setVisibility(View.VISIBLE);
                } else {
                    binding.searchClose.setVisibility(View.GONE);
                    viewModel.getSearchList(SearchNetworkTags.SEARCH_POSTS_REQUEST, true,
                            false, "");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A search is sent only when the trimmed text is non-empty, though the untrimmed text is
        // what is passed. Returning false lets the default editor-action handling run as well.
        binding.searchedt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.searchedt.getText().toString().trim())) {
                    viewModel.getSearchList(SearchNetworkTags.SEARCH_POSTS_REQUEST, true, true, binding.searchedt.getText().toString());
                }
                if (getActivity() != null) {
                    Utils.hideKeyboard(getActivity());
                }
            }
            return false;
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.trendingVideos.setLayoutManager(linearLayoutManager);

        // Makes the vertical list settle on one item per fling, which gives the paged,
        // one-video-at-a-time player view.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.trendingVideos);


        VerticalSpacingItemDecorator itemDecorator = new VerticalSpacingItemDecorator(10);
        binding.trendingVideos.addItemDecoration(itemDecorator);
        binding.trendingVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Requests the next page once the last item is on screen. For example, first visible 7
            // plus 3 visible children gives 10, which reaches a total of 10 and calls loadMore.
            // Repeated calls while scrolling are filtered inside loadMore.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
        // The grid checks for the end only when the scroll state changes, not on every scroll
        // offset.
        binding.gridVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // gridLayoutManager is created only by the posts observer, so scroll events before
                // the first page arrives are ignored.
                if (gridLayoutManager == null)
                    return;

                int visibleItemCount = gridLayoutManager.getChildCount();
                int totalItemCount = gridLayoutManager.getItemCount();
                int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                int pastVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });

        binding.addImg.setOnClickListener(v -> {
            // Clears the application's edit-mode flag before opening the post composer, so it
            // opens for a new post.
            ZalvoliaApplication.getInstance().enableEditMode = false;
            Intent intent = new Intent(getActivity(), NewPostActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The refresh spinner is hidden at once. Loading progress is shown by progressBar
            // through updateUiForFeed instead.
            binding.swipeToRefresh.setRefreshing(false);
            // Clearing fromDirectPlay stops the posts observer from prepending the direct-play
            // post to the refreshed feed.
            fromDirectPlay = false;
            if (binding.trendingVideos.isPlayerRunning()) {
                binding.trendingVideos.pauseVideo();
            }
            viewModel.getSearchList(SearchNetworkTags.SEARCH_POSTS_REQUEST, true,
                    false, "");
        });
        binding.headerImg.setOnClickListener(v -> {
            if (binding.trendingVideos.isPlayerRunning()) {
                binding.trendingVideos.pauseVideo();
            }
            viewModel.getSearchList(SearchNetworkTags.SEARCH_POSTS_REQUEST, true,
                    false, "");
        });
        // Loads at view creation when param1 is non-empty or the fragment is already marked
        // visible. Otherwise the load waits for setUserVisibleHint.
        if ((mParam1 != null && mParam1.length() > 0) || getUserVisibleHint()) {
            viewModel.getSearchList(SearchNetworkTags.SEARCH_POSTS_REQUEST, true, false, "");
        }

        // Runs on each emission of the posts list, for the first page, a refresh or a search, and
        // rebuilds the grid layout manager and both adapters each time.
        viewModel.getPostsList().observe(getViewLifecycleOwner(), posts -> {
            System.out.println("=======================---in viewmodel getposts" + posts.size());
            // Posts with a null or empty media list are removed from the emitted list itself
            // before anything uses it.
            posts.removeIf(item -> item.getPostMedia() == null || item.getPostMedia().size() == 0);
            videosList = posts;

            if (fromDirectPlay && fromDirectPlayDatum != null) {
                // videosList refers to this same list, so the prepended post is also counted in
                // its size and included in the URLs sent for caching.
                posts.add(0, fromDirectPlayDatum);
            }

            cacheZalvoliaStudioVideos(videosList);

            binding.trendingVideos.setMediaObjects(posts);
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            binding.gridVideos.setLayoutManager(gridLayoutManager);

            // The count is taken after the media filter and the direct-play insert. For example, a
            // page of 10 with two media-less posts leaves 8 and starts as DONE, which stops
            // loadMore. At 10 or more it starts as LOADED and paging stays open.
            if (posts.size() >= 10) {
                adapter = new ZalvoliaStudioAdapter(posts, getActivity(), this, RController.LOADED);
                gridAdapter = new ZalvoliaStudioGridAdapter(posts, getActivity(), this, RController.LOADED);
            } else {
                adapter = new ZalvoliaStudioAdapter(posts, getActivity(), this, RController.DONE);
                gridAdapter = new ZalvoliaStudioGridAdapter(posts, getActivity(), this, RController.DONE);
            }
            binding.trendingVideos.setAdapter(adapter);
            binding.gridVideos.setAdapter(gridAdapter);
            // A new first page ends any pending load-more wait.
            isLoadMoreBusy = false;
            if (fromDirectPlay) {
                if (binding.gridLayout.getVisibility() == View.VISIBLE) {
                    moveToPosition(0);
                } else {
                    // From the player list, it scrolls to the top. playVideo is posted to the main
                    // looper so it runs after the scroll is handled.
                    binding.trendingVideos.scrollToPosition(0);
                    new Handler(Looper.getMainLooper()).post(() -> binding.trendingVideos.playVideo(false));
                }
            }

            // Keeps comment counts in step with the list by setting the count on the item at
            // adapterPosition. A null or empty adapter list is skipped.
            PostHandler.getInstance().setCommentsCountListener((count, adapterPosition) -> {
                if (adapter.getList() != null && adapter.getList().size() > 0) {
                    (adapter.getList().get(adapterPosition)).setCommentsCount(count);
                }
            });

        });
        // Routes each network result by its tag: first-page requests to updateUiForFeed, next-page
        // requests to updateUIForLoadMore, and a successful SHARE_POST to a toast.
        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_POSTS_REQUEST) {
                System.out.println("=======================---in updateUI");
                updateUiForFeed(networkCall);
            } else if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_MORE_POSTS_REQUEST) {
                updateUIForLoadMore(networkCall);
            } else if (networkCall.getNetworkTag() == TrendingVideosViewModel.NetworkTags.SHARE_POST) {
                if (networkCall.getNetworkStatus() == NetworkStatus.SUCCESS) {
                    Toast.makeText(getActivity(), "Post shared Successfully", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Collects the first non-empty media URL of each post on an IO thread, then on the main thread
     * starts ZalvoliaCacheVideoService with them under "VideoUrls". Null or empty input returns
     * before any work is done. Posts with no media are skipped, so the URL count can be lower than
     * the post count.
     */
    private void cacheZalvoliaStudioVideos(List<Datum> videosList) {
        if (videosList == null || videosList.size() <= 0)
            return;

        Observable.create((ObservableOnSubscribe<ArrayList<String>>) emitter -> {
            ArrayList<String> list = new ArrayList<>();

            try {
                for (Datum datum : videosList) {
                    if (datum != null) {
                        if (datum.getPostMedia() != null && datum.getPostMedia().size() > 0) {
                            String url = datum.getPostMedia().get(0).getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                list.add(url);
                            }
                        }
                    }
                }

                emitter.onNext(list);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(list -> {
            // The catch also covers a fragment already detached when the result arrives, since
            // getActivity is then null.
            try {
                Intent intent = new Intent(getActivity(), ZalvoliaCacheVideoService.class);
                intent.putStringArrayListExtra("VideoUrls", list);
                getActivity().startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Nothing is done until the first page has built an adapter, or while the adapter reports
     * LOADING. Loader and retry rows are added through post so the grid is not changed while it is
     * being laid out.
     */
    private void updateUIForLoadMore(NetworkCall networkCall) {
        if (adapter == null || adapter.rController == RController.LOADING)
            return;
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                binding.gridVideos.post(() -> {
                    gridAdapter.addRetryOption();
                });
                break;
            case IN_PROCESS:
                binding.gridVideos.post(() -> {
                    gridAdapter.addBottomLoader();
                });
                break;
            case SUCCESS:
                // The next page arrives as a Serializable under "loadMoreData". It is copied into
                // a new list for the grid adapter and also sent for caching.
                List<Datum> sectionList = (List<Datum>) networkCall.getBundle().getSerializable("loadMoreData");
                if (sectionList != null && sectionList.size() > 0) {
                    gridAdapter.loadMore(new ArrayList<>(sectionList));
                    cacheZalvoliaStudioVideos(sectionList);
                    isLoadMoreBusy = false;
                    // A short page ends paging. For example, 6 items sets both adapters to DONE,
                    // so loadMore sends nothing more, while 10 items keeps paging open.
                    if (sectionList.size() < 10) {
                        gridAdapter.rController = RController.DONE;
                        adapter.rController = RController.DONE;
                    }
                } else {
                    // An empty or missing page also ends paging and clears the busy flag.
                    gridAdapter.donePagination();
                    adapter.rController = RController.DONE;
                    isLoadMoreBusy = false;
                }
                break;
            case ERROR:
                // ERROR does not clear isLoadMoreBusy. That flag resets only on a later success or
                // a new first page.
                gridAdapter.changeToRetry();
                break;
        }
    }


    @Override
    public void retryLoadMore() {

    }

    /**
     * Requests the next page, using the current list size as the offset. The query is null when
     * the search field is blank and the trimmed text otherwise. A request is sent only when an
     * adapter exists, no request is pending, and the adapter is neither LOADING nor DONE.
     */
    private void loadMore() {

        Log.i("NotificationFragment", "loadMore: " + (adapter != null ? adapter.rController : null));
        String search = binding.searchedt.getText().toString();
        if (TextUtils.isEmpty(search.trim())) {
            if (adapter != null && !isLoadMoreBusy && adapter.rController != RController.LOADING && adapter.rController != RController.DONE) {
                // Set before the call so that scroll events arriving before the result do not send
                // the same offset again.
                isLoadMoreBusy = true;
                viewModel.fetchMoreResults(
                        videosList.size(),
                        SearchNetworkTags.SEARCH_MORE_POSTS_REQUEST,
                        true,
                        null);

            }
        } else {
            if (adapter != null && !isLoadMoreBusy && adapter.rController != RController.LOADING && adapter.rController != RController.DONE) {
                isLoadMoreBusy = true;
                viewModel.fetchMoreResults(
                        videosList.size(),
                        SearchNetworkTags.SEARCH_MORE_POSTS_REQUEST,
                        true,
                        binding.searchedt.getText().toString().trim());
            }
        }
    }

    /**
     * Shows first-page progress and failure states. NO_INTERNET, ERROR and NO_DATA replace both
     * adapters with an EmptyDataAdapter message and give the grid a linear layout manager. The
     * next posts emission installs a new GridLayoutManager and restores the grid.
     */
    private void updateUiForFeed(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                binding.progressBar.setVisibility(View.GONE);
                binding.trendingVideos.setAdapter(new EmptyDataAdapter(getActivity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                binding.gridVideos.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.gridVideos.setAdapter(new EmptyDataAdapter(getActivity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                binding.progressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                binding.progressBar.setVisibility(View.GONE);
                break;
            case ERROR:
                binding.progressBar.setVisibility(View.GONE);
                binding.trendingVideos.setAdapter(new EmptyDataAdapter(getActivity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                binding.gridVideos.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.gridVideos.setAdapter(new EmptyDataAdapter(getActivity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
            case NO_DATA:

                binding.progressBar.setVisibility(View.GONE);
                // NO_DATA shows the bundle's "content" text when a bundle is present, and the
                // fallback text only when the bundle is null.
                binding.trendingVideos.setAdapter(new EmptyDataAdapter(getActivity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available", R.drawable.no_notifications, 1));
                binding.gridVideos.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.gridVideos.setAdapter(new EmptyDataAdapter(getActivity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available", R.drawable.no_notifications, 1));
                break;
            case DONE:
                binding.progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void openMenuOptions(int position, Datum postData) {

    }


    @Override
    public void moveToPosition(int postion) {
        //IF CLICKED IN GRID VIEW
        if (binding.gridLayout.getVisibility() == View.VISIBLE) {
            binding.gridLayout.setVisibility(View.GONE);
            binding.trendingVideos.setVisibility(View.VISIBLE);
            binding.trendingVideos.scrollToPosition(postion);
            openToFullScreen(true);
            enableFullScreenWithTransparent();

            new Handler(Looper.getMainLooper()).post(() -> binding.trendingVideos.playVideo(false));
        } else {
            //IF CLICKED IN SINGLE VIEW
            binding.trendingVideos.pauseVideo();
            binding.gridLayout.setVisibility(View.VISIBLE);
            binding.trendingVideos.setVisibility(View.GONE);

            openToFullScreen(false);
            disableFullScreen();

            new Handler().postDelayed(() -> binding.gridVideos.scrollToPosition(postion), 200);
        }
    }

    /**
     * Hides the status and navigation bars and lays content out behind them. IMMERSIVE_STICKY
     * keeps the bars hidden, so swipes only show them briefly.
     */
    public void enableFullScreenWithTransparent() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Ends with light status and navigation bar flags and sets the navigation bar color to
     * colorPrimaryDark.
     */
    public void disableFullScreen() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
    }


    @Override
    public void playVideo(boolean isPlay) {
        // true calls playVideo(true) on the list, and false pauses it.
        if (isPlay) {
            binding.trendingVideos.playVideo(true);
        } else {
            binding.trendingVideos.pauseVideo();
        }

    }

    @Override
    public void likeClicked(int adapterPosition, int postID, boolean isLiked) {
        // Liking sends performLikeOrDislike with true. Unliking calls removeLike, the same call
        // dislicked uses to undo a dislike.
        if (isLiked) {
            viewModel.performLikeOrDislike(adapterPosition, postID, true);
        } else {
            viewModel.removeLike(postID);
        }
    }

    @Override
    public void dislicked(int adapterPosition, int postID, boolean isDisliked) {
        if (isDisliked) {
            viewModel.performLikeOrDislike(adapterPosition, postID, false);
        } else {
            viewModel.removeLike(postID);
        }
    }


    @Override
    public void openComment(int adapterPosition, int postID, int openFor) {
        // Asks the host activity to open comments. MainActivity and HelperActivity are checked by
        // type, and any other host is cast to MultySearchActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openCommentsClass(postID, adapterPosition, openFor, 0);
        } else if (getActivity() instanceof HelperActivity) {
            ((HelperActivity) getActivity()).openCommentsClass(postID, adapterPosition, openFor, 0);
        } else {
            ((MultySearchActivity) getActivity()).openCommentsClass(postID, adapterPosition, openFor, 0);
        }
    }

    @Override
    public void openShareOptions(int adapterPosition, Datum model) {
        openShareOptions(model);
    }

    @Override
    public void openProfile(PostedUser postedUser) {
        // Business profiles open HelperActivity with key 1201 and the id under "UserId". Other
        // profiles use key 1103 with the id under "userId". The role is added in both cases.
        Intent intent = new Intent(getActivity(), HelperActivity.class);
        if (postedUser.isBusinessProfile()) {
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("UserId", String.valueOf(postedUser.getId()));
        } else {
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("userId", String.valueOf(postedUser.getId()));

        }
        intent.putExtra("role", postedUser.getUser_role());
        getActivity().startActivity(intent);
    }

    @Override
    public void followTheUser(int ID) {
        // The toast is shown right after the request is made, without waiting for its result.
        viewModel.addUserAction("" + ID, true);
        Toast.makeText(getActivity(), "You followed successfully", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playPauseOnSeeMoreClick(int masterAdapterPosition, boolean isPlaying) {
        // Assigns the static field, so the value is shared by every instance of this fragment.
        this.isPlaying = isPlaying;
        if (!isPlaying) { //In case, it isn't already playing from the fullscreen
            binding.trendingVideos.playVideo(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loads the first page only the first time the fragment becomes visible, then sets
        // isFeedLoaded so later visibility changes do not reload it.
        if (isVisibleToUser && !isFeedLoaded) {
            viewModel.getSearchList(SearchNetworkTags.SEARCH_POSTS_REQUEST, true, false, "");
            isFeedLoaded = true;
        }
    }

    public boolean isGridOpened() {
        // The null check guards a layout without gridLayout. True means the grid view, rather than
        // the player list, is showing.
        return binding.gridLayout != null && binding.gridLayout.getVisibility() == View.VISIBLE ? true : false;
    }

    /**
     * Does the list-to-grid half of moveToPosition: pauses playback, shows the grid, and restores
     * normal system UI and window flags, but without scrolling the grid.
     */
    public void closeFullScreen() {
        binding.trendingVideos.pauseVideo();

        binding.gridLayout.setVisibility(View.VISIBLE);
        binding.trendingVideos.setVisibility(View.GONE);

        disableFullScreen();
        openToFullScreen(false);
    }

    /**
     * Records the mode for getFullScreenOpend, then on Lollipop and later swaps FLAG_FULLSCREEN
     * and FLAG_FORCE_NOT_FULLSCREEN. Leaving full screen also sets the status bar color to
     * colorPrimaryDark.
     */
    void openToFullScreen(boolean isToFullScreen) {
        this.isFullScreenOpened = isToFullScreen;
        if (!isToFullScreen) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * Opens a bottom sheet with two actions. "Share now" calls sharepost with the post id, and its
     * success toast comes through the SHARE_POST tag in the network observer. "Share" opens
     * HelperActivity with key 1106 and the post under "postData". Either action dismisses the
     * sheet.
     */
    private void openShareOptions(Datum datum) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.Theme_NoWiredStrapInNavigationBar);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setContentView(R.layout.share_menu_dialog);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = mBottomSheetDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Clears the blur-behind flag so the window behind the transparent sheet is not blurred.
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(windowParams);
        mBottomSheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView shareNow = (TextView) mBottomSheetDialog.findViewById(R.id.shareNowTv);
        TextView share = (TextView) mBottomSheetDialog.findViewById(R.id.shareTv);
        shareNow.setOnClickListener(v -> {
            viewModel.sharepost(datum.getId());
            mBottomSheetDialog.dismiss();
        });
        share.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), HelperActivity.class);
            intent.putExtra("fragment_key", 1106);
            intent.putExtra("postData", datum);
            startActivity(intent);
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.show();
    }

    /**
     * Returns the mode last set by openToFullScreen, which is false until it is first called.
     */
    public boolean getFullScreenOpend() {
        return isFullScreenOpened;
    }
}
