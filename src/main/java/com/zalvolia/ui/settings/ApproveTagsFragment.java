/*
 * Shows a paged list of posts fetched under the POSTS_TAG_PENDING_REQUEST tag, with autoplaying
 * video and pull-to-refresh. onCreateView builds the list and adapter and requests the first page
 * through FeedViewModel. It then observes two streams: the posts list, which replaces postsList
 * and fills the adapter, and the network status, which appends later pages or offers a retry.
 * postsList stays null until the first list arrives, and its size is the offset for each next
 * page. Each batch of posts also hands its video URLs to ZalvoliaCacheVideoService.
 */
package com.zalvolia.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.RecyclerPlayerView;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.Utils.Utils;
import com.zalvolia.adapters.FeedAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.FeedViewModel;
import com.zalvolia.databinding.FragmentApproveTagBinding;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.trendingVideos.ZalvoliaCacheVideoService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ApproveTagsFragment extends Fragment {

    private static final String TAG = ApproveTagsFragment.class.getCanonicalName();
    /**
     * Null until the posts observer first fires. Each delivery replaces it with a fresh copy, and
     * later SUCCESS pages are appended to it, so its size is the next page's offset.
     */
    List<Datum> postsList;
    private FragmentApproveTagBinding binding;
    private LinearLayoutManager layoutManager;
    private FeedAdapter mUserPostAdapter;
    /**
     * Created only in the posts observer, so every use checks for null until the first list
     * arrives.
     */
    private RecyclerPlayerView recyclerPlayerView;
    private FeedViewModel viewModel;
    private OnResultListener onResultListener;

    /**
     * Stores the listener directly on the new instance rather than in its arguments Bundle.
     */
    public static ApproveTagsFragment newInstance(OnResultListener onResultListener) {
        ApproveTagsFragment fragment = new ApproveTagsFragment();
        fragment.onResultListener = onResultListener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model outlives each recreated view but not the
        // fragment.
        viewModel = ViewModelProviders.of(this).get(FeedViewModel.class);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approve_tag, container, false);
        // Applies the keyboard resize mode to the whole activity window, not only to this
        // fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must run before setObservers, because the observers use the adapter and layout manager
        // created here.
        setIntialValues();
        setObservers();
        return binding.getRoot();
    }

    /**
     * Configures the list view, creates an empty FeedAdapter tagged FEED_TAG_APPROVE and ends by
     * requesting the first page.
     */
    private void setIntialValues() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setInitialPrefetchItemCount(PostHandler.feed_limit);
        binding.recyclerView.setRefreshingColor(Color.WHITE, Color.MAGENTA, Color.BLUE, Color.YELLOW);
        // Pull-to-refresh drops the current player and items before asking for page one. postsList
        // is left unchanged until the new list replaces it.
        binding.recyclerView.setRefreshListener(() -> {
            try {
                if (recyclerPlayerView != null) {
                    recyclerPlayerView.destroyPlayer();
                }
                if (mUserPostAdapter != null) {
                    mUserPostAdapter.clearAdapter();
                }
                loadFirstPage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Near the end of the list the view calls back with "on_more". That is not "intial", so
        // fetchData routes it to loadNextPage.
        binding.recyclerView.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> {
            fetchData("on_more");
        }, 5);
        binding.recyclerView.changeEmptyView(-1, "");
        binding.recyclerView.changeEmptyTextViewColor();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.clear();
        binding.recyclerView.setItemViewCacheSize(20);
        mUserPostAdapter = new FeedAdapter(getActivity(), new ArrayList<>(), this, "FEED_TAG_APPROVE");
        binding.recyclerView.setAdapter(mUserPostAdapter);
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerPlayerView != null) {
                    // Each scroll event re-runs autoplay once the player exists.
                    recyclerPlayerView.startAutoPlayVideos(true, -1);
                }
            }
        });
        fetchData("intial");
    }

    /**
     * Only "intial", ignoring case, shows the skeleton and loads page one. Any other type loads
     * the next page.
     */
    private void fetchData(String type) {
        if (type.equalsIgnoreCase("intial")) {
            binding.skeltonLayout.setVisibility(View.VISIBLE);
            loadFirstPage();
        } else {
            loadNextPage();
        }
    }


    private void setObservers() {

        // postsList is replaced with a copy of each emitted list. The adapter receives the same
        // posts through addAllDirectly after loadFirstPage has cleared it. A RecyclerPlayerView is
        // fetched again on every emission.
        viewModel.getPostsList().observe(getViewLifecycleOwner(), posts -> {
            Log.e(TAG, "Post fragment observer");
            binding.skeltonLayout.setVisibility(View.GONE);
            postsList = new ArrayList<>();
            postsList.addAll(posts);
            mUserPostAdapter.addAllDirectly(posts);
            cacheZalvoliaStudioVideos(posts);
            recyclerPlayerView = RecyclerPlayerView.getInstance(getActivity(), mUserPostAdapter, binding.recyclerView, layoutManager, "BUSINESS_FEED");
            recyclerPlayerView.startAutoPlayVideos(true, -1);
        });

        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            Log.e(TAG, "Post fragment network " + networkCall.getNetworkTag() + " " + networkCall.getNetworkStatus());
            // Status updates for other tags are ignored. The first-page and next-page requests
            // both use this tag, so updateUiForInitialLoad handles both.
            if (networkCall.getNetworkTag() == SearchNetworkTags.POSTS_TAG_PENDING_REQUEST) {
                updateUiForInitialLoad(networkCall);
            }
        });
    }


    /**
     * SUCCESS appends the "loadMoreData" list from the status bundle only when postsList already
     * holds posts, since the first page arrives through the posts observer. For example, with 20
     * posts held and a 10-post page, postsList grows to 30 and the adapter gets those 10.
     */
    private void updateUiForInitialLoad(NetworkCall networkCall) {

        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET: {
                showRetyOption("No Internet Connection");
            }
            break;

            case SUCCESS:
                if (postsList.size() > 0) {
                    List<Datum> moreData = (List<Datum>) networkCall.getBundle().getSerializable("loadMoreData");
                    postsList.addAll(moreData);
                    cacheZalvoliaStudioVideos(moreData);
                    mUserPostAdapter.addAllDirectly(moreData);
                    binding.recyclerView.hideMoreProgress();
                }
                break;


            case ERROR:
                showRetyOption("Oops! some thing went wrong");
                break;

            default:
        }

    }


    /**
     * Handles statuses the same way as updateUiForInitialLoad, except that SUCCESS appends without
     * checking the size of postsList.
     */
    private void updateUIForLoadMore(NetworkCall networkCall) {

        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET: {
                showRetyOption("No Internet Connection");
            }
            break;

            case SUCCESS:
                List<Datum> moreData = (List<Datum>) networkCall.getBundle().getSerializable("loadMoreData");
                postsList.addAll(moreData);
                cacheZalvoliaStudioVideos(moreData);
                mUserPostAdapter.addAllDirectly(moreData);
                binding.recyclerView.hideMoreProgress();
                break;

            case ERROR:
                showRetyOption("Oops! some thing went wrong");
                break;

            default:
        }

    }

    private void showRetyOption(String message) {
        // LENGTH_INDEFINITE keeps the message on screen until it is dismissed, as the Retry action
        // does.
        Snackbar snackbar = Snackbar
                .make(getView(), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Retry", v -> {
            snackbar.dismiss();
            // Retry asks for the first page until a list has arrived, then for the next page,
            // offset by postsList.size().
            if (postsList == null) {
                loadFirstPage();
            } else {
                loadNextPage();
            }
        });
        snackbar.show();
    }


    /**
     * Lets callers show a message through Utility, passing type through unchanged.
     */
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(getContext(), getView(), snackBarText, type);
    }


    /**
     * Clears the adapter before the request, so page one replaces the shown items instead of
     * adding to them.
     */
    private void loadFirstPage() {

        if (mUserPostAdapter != null) {
            mUserPostAdapter.clearAdapter();
        }

        viewModel.getFeedList(SearchNetworkTags.POSTS_TAG_PENDING_REQUEST, null);
    }

    private void loadNextPage() {
        // The offset is the count of posts held so far. For example, with 20 posts loaded the next
        // request starts at 20. Nothing is requested until postsList is set.
        if (postsList == null) {
            return;
        }
        viewModel.fetchMoreResults(postsList.size(), SearchNetworkTags.POSTS_TAG_PENDING_REQUEST, null);
    }

    public RecyclerPlayerView getRecyclerPlayerView() {
        return recyclerPlayerView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player exists only after the first list arrives, and destroying it here releases
        // playback when the fragment goes away.
        if (recyclerPlayerView != null) {
            recyclerPlayerView.destroyPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (recyclerPlayerView != null) {
            recyclerPlayerView.pausePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        try {
            if (visible) {
                if (!Utils.getInstance().isOverlayLayoutVisible(getActivity())) {
                    if (recyclerPlayerView != null) {
                        recyclerPlayerView.startAutoPlayVideos(false, -1);
                    }
                }
            } else {
                if (recyclerPlayerView != null) {
                    recyclerPlayerView.pausePlayer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On an IO thread, collects the first media URL of each post whose type is "video", ignoring
     * case, and skips posts without media and empty URLs. It then starts ZalvoliaCacheVideoService
     * on the main thread with the list under "VideoUrls". For example, three posts where two are
     * videos and one of those has an empty URL yield a one-item list. Null or empty input starts
     * nothing, but a batch with no videos still starts the service with an empty list.
     */
    private void cacheZalvoliaStudioVideos(List<Datum> videosList) {
        if (videosList != null && videosList.size() > 0) {
            Observable.create(emitter -> {
                ArrayList<String> videoUrlList = new ArrayList<>();
                try {
                    for (Datum datum : videosList) {
                        if (datum.getPostType() != null && datum.getPostType().equalsIgnoreCase("video")
                                && datum.getPostMedia() != null && datum.getPostMedia().size() > 0 && datum.getPostMedia().get(0) != null) {
                            String videoUrl = datum.getPostMedia().get(0).getUrl();
                            if (!TextUtils.isEmpty(videoUrl)) {
                                videoUrlList.add(videoUrl);
                            }
                        }
                    }
                    emitter.onNext(videoUrlList);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> {
                try {
                    Intent intent = new Intent(getActivity(), ZalvoliaCacheVideoService.class);
                    intent.putStringArrayListExtra("VideoUrls", (ArrayList<String>) response);
                    getActivity().startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

    }
}
