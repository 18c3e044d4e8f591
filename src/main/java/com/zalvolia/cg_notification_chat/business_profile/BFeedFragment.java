/*
 * Shows a profile's post feed in a RecyclerView with paged loading and autoplaying video. onCreate
 * reads the arguments and gets FeedViewModel and ProfileViewModel. onCreateView inflates the
 * binding and calls setUp, which wires the scroll listener and the observers for posts, network
 * status and profile info, then requests the first page. Each delivery of the posts list builds a
 * new FeedAdapter and RecyclerPlayerView. Later pages are appended by updateUIForLoadMore, with
 * isLoadMoreBusy and loadedPostsCount shared by the scroll listener, loadMore and the retry
 * snackbar. A successful mention callback fetches that profile and opens HelperActivity, while
 * lifecycle and visibility callbacks start, pause or destroy playback.
 */
package com.zalvolia.cg_notification_chat.business_profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.RecyclerPlayerView;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.Utils.Utils;
import com.zalvolia.adapters.FeedAdapter;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.FeedViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.databinding.FragmentBfeedBinding;
import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.List;

public class BFeedFragment extends Fragment implements IFragment {

	private String TAG = "BFeedFragment";
	
	public BFeedFragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment BFeedFragment.
	 */
	public static BFeedFragment newInstance(String param1, int param2) {
		BFeedFragment fragment = new BFeedFragment();
		Bundle args = new Bundle();
		// param1 becomes userId. It is the profile whose feed is requested, and it is compared
		// with the viewer's own id to decide on the extra header item.
		args.putString(ARG_PARAM1, param1);
		args.putInt(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";


	private String userId;
	private int mParam2;

	private ProfileInfo myProfileInfo;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view models must exist before onCreateView, because setUp uses both of them straight
		// away.
		viewModel = ViewModelProviders.of(this).get(FeedViewModel.class);
		profileViewModel =
			ViewModelProviders.of(this).get(ProfileViewModel.class);

		// Without arguments userId stays null, and the feed request is then made with a null id.
		if (getArguments() != null) {
			userId = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getInt(ARG_PARAM2);
		}
	}

	private FragmentBfeedBinding binding; //data binding

	private FeedViewModel viewModel;//feed view model
	private FeedAdapter mUserPostAdapter;
	
	private ProfileViewModel profileViewModel;

	private LinearLayoutManager linearLayoutManager;
	private RecyclerPlayerView recyclerPlayerView;
	List<Datum> postsList;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bfeed, container, false);

		setUp();

		return binding.getRoot();
	}

	/**
	 * Stores the profile that getMyProfileInfo returns. If an adapter already exists it is told to
	 * refresh through setProfileData; before the first page arrives, only the field is set.
	 */
	public void setProfileInfo(ProfileInfo profileInfo) {

		myProfileInfo = profileInfo;
		if (mUserPostAdapter != null) {
			mUserPostAdapter.setProfileData();
		}
	}

	public ProfileInfo getMyProfileInfo() {
		return myProfileInfo;
	}

	public void setUp() {
		linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		binding.recyclerView.setLayoutManager(linearLayoutManager);

		// Returning true lets change animations rebind the same ViewHolder instead of animating
		// between two holders.
		DefaultItemAnimator itemAnimator = new DefaultItemAnimator() {
			@Override
			public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
				return true;
			}
		};
		binding.recyclerView.setItemAnimator(itemAnimator);

		binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				// RecyclerView also calls onScrolled with 0,0 after a layout pass. This return
				// keeps layout changes from triggering paging or autoplay.
				if (dx == 0 && dy == 0) {
					return;
				}

				// canScrollVertically(1) is false once the list is at its bottom. The busy flag
				// limits each arrival at the bottom to one request until a success or a Retry
				// clears it.
				if (!recyclerView.canScrollVertically(1)) {
					if (isLoadMoreBusy == false) {
						loadMore();
						isLoadMoreBusy = true;
					}
				}

				if (recyclerPlayerView != null) {
					// Autoplay is re-evaluated on every real scroll step, not only when scrolling
					// stops.
					recyclerPlayerView.startAutoPlayVideos(true, -1);
				}
			}
		});


		viewModel.getPostsList().observe(getViewLifecycleOwner(), posts -> {
			Log.e(TAG, "Post fragment observer");
			// Each emission starts a new list, so pages appended earlier by load-more are replaced
			// by the view model's current list.
			postsList = new ArrayList<>();

			// On the viewer's own feed, an extra item of type 103 is put first. It is not counted
			// in the offset that loadMore sends.
			if (String.valueOf(ProfileUtils.getProfileID()).equals(userId)) {
				postsList.add(new Datum().datum(103));
			}

			postsList.addAll(posts);
			// The count excludes the header. For example, the viewer's own feed with 10 posts has
			// 11 items, the count is 10, and the next offset sent is 10.
			loadedPostsCount = posts.size();

			// A new adapter replaces the old one on every emission. Its mention listener and the
			// player helper are rebuilt for it below.
			mUserPostAdapter = new FeedAdapter(getContext(), postsList, BFeedFragment.this, "BUSINESS_FEED");
			binding.recyclerView.setAdapter(mUserPostAdapter);

			mUserPostAdapter.userMentionListner((type, obj, isSuccess) -> {
				if (isSuccess) {
					isProfileRequested = true;
					profileViewModel.fetchProfileInfo(((String) obj), getActivity());
				}
			});

			recyclerPlayerView = RecyclerPlayerView.getInstance(activity(), mUserPostAdapter,
				binding.recyclerView, linearLayoutManager, "BUSINESS_FEED");
			recyclerPlayerView.startAutoPlayVideos(true, -1);
		});


		// Statuses are routed by request tag, so initial-load and load-more results arrive on the
		// same LiveData but take separate handlers.
		viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
			Log.e(TAG, "Post fragment network " + networkCall.getNetworkTag() + " "
				+ networkCall.getNetworkStatus());

			if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_POSTS_REQUEST) {
				// updateUiForInitialLoad takes no action for any status. The first page is shown
				// only through the posts observer.
				updateUiForInitialLoad(networkCall);
			} else if (networkCall.getNetworkTag() == SearchNetworkTags.SEARCH_MORE_POSTS_REQUEST) {
				updateUIForLoadMore(networkCall);
			}
		});
		// The first page is requested only after the posts and network observers are attached.
		loadFirstPage();

		// This observer is tied to the fragment's view lifecycle and only acts on a requested
		// profile.
		profileViewModel.getProfileInfo().observe(getViewLifecycleOwner(), data -> {
			// LiveData replays its last value when a new view lifecycle observes it. This flag
			// keeps a replayed profile from opening HelperActivity again.
			if (!isProfileRequested) {
				return;
			}
			isProfileRequested = false;
			Intent intent = new Intent(getActivity(), HelperActivity.class);
			// The two branches set different fragment_key values and put the id under keys that
			// differ in case, "UserId" versus "userId".
			if (!TextUtils.isEmpty(data.getAccount_type()) && data.getAccount_type()
				.equalsIgnoreCase(AppUtils.BusinessType.BUSINESS_ACCOUNT.getValue())) {
				intent.putExtra("fragment_key", 1201);
				intent.putExtra("UserId", String.valueOf(data.getId()));
			} else {
				intent.putExtra("fragment_key", 1103);
				intent.putExtra("userId", String.valueOf(data.getId()));
			}
			intent.putExtra("role", data.getUserRole());
			getActivity().startActivity(intent);
		});
	}

	public void   scrollToPos() {
		// binding is only set in onCreateView, so this check covers calls made before the view
		// exists.
		if(binding != null && binding.recyclerView != null)
			binding.recyclerView.getLayoutManager().scrollToPosition(0);
	}

	@Override public Activity activity() {
		return getActivity();
	}

	public RecyclerPlayerView getRecyclerPlayerView() {
		return recyclerPlayerView;
	}

	/**
	 * Clears any existing adapter, then asks for the first page. The result comes back through the
	 * posts observer, which builds a new adapter.
	 */
	public void loadFirstPage() {
		if (mUserPostAdapter != null) {
			mUserPostAdapter.clearAdapter();
		}
		viewModel.getFeedList(SearchNetworkTags.SEARCH_POSTS_REQUEST, userId);
	}

	/**
	 * Shows an indefinite snackbar. Retry clears the busy flag and calls loadMore with the same
	 * offset, since loadedPostsCount is only advanced on success.
	 */
	private void showRetyOption(String string) {
		mUserPostAdapter.removeLoadingFooter();
		Snackbar snackbar = Snackbar.make(getView(), string, Snackbar.LENGTH_INDEFINITE);
		snackbar.setAction("Retry", v -> {
			snackbar.dismiss();
			isLoadMoreBusy = false;
			loadMore();
		});
		snackbar.show();
	}


	private void updateUIForLoadMore(NetworkCall networkCall) {
		switch (networkCall.getNetworkStatus()) {
			case NO_INTERNET:
				showRetyOption("No Internet Connection");
				mUserPostAdapter.removeLoadingFooter();
				break;
			case SUCCESS:
				// A successful page arrives in the bundle under "loadMoreData" and is appended
				// after the footer is removed. For example, a count of 10 plus a page of 10 makes
				// the next offset 20.
				List<Datum> loadMoreData =
					(List<Datum>) networkCall.getBundle().getSerializable("loadMoreData");
				mUserPostAdapter.removeLoadingFooter();
				mUserPostAdapter.addAllDirectly(loadMoreData);
				loadedPostsCount += loadMoreData.size();
				isLoadMoreBusy = false;
				break;
			// The error paths do not clear isLoadMoreBusy, so scrolling to the bottom fetches
			// nothing more until Retry is tapped.
			case ERROR:
				mUserPostAdapter.removeLoadingFooter();
				showRetyOption("Oops! some thing went wrong");
				break;
			case LOADING:
				break;
			case ERROR_BLOCK_USER:
				break;
		}
	}

	private void updateUiForInitialLoad(NetworkCall networkCall) {
		switch (networkCall.getNetworkStatus()) {

			case NO_INTERNET:
				break;
			case SUCCESS:
				break;
			case ERROR:
				break;
			case LOADING:
				break;
			case ERROR_BLOCK_USER:
				break;

		}
	}

	/**
	 * True from the moment a page request starts until it succeeds or Retry is tapped. It is
	 * shared by the scroll listener, loadMore and the snackbar.
	 */
	private boolean isLoadMoreBusy = false;
	/**
	 * The number of posts loaded so far, reset on each posts emission and increased by each
	 * appended page. It is used as the next page offset.
	 */
	private int loadedPostsCount = 0;
	/**
	 * Set only when this fragment asks for a profile, so the profile observer opens a screen just
	 * for its own requests.
	 */
	private boolean isProfileRequested = false;

	/**
	 * Adds the loading footer and then requests the page at the current offset. Any exception, for
	 * example from an adapter not yet created, is printed rather than thrown.
	 */
	private void loadMore() {
		try {

			isLoadMoreBusy = true;
			mUserPostAdapter.addLoadingFooter();
			// The offset is the number of posts loaded so far, including pages appended through
			// addAllDirectly but not the optional item 103.
			viewModel.fetchMoreResults(loadedPostsCount, SearchNetworkTags.SEARCH_MORE_POSTS_REQUEST, userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override public void onResume() {
		super.onResume();

		// Autoplay resumes only when Utils reports no overlay layout visible over the activity.
		boolean isOverlayVisible = Utils.getInstance().isOverlayLayoutVisible(activity());
		if (!isOverlayVisible) {
			if (recyclerPlayerView != null) {
				recyclerPlayerView.startAutoPlayVideos(false, -1);
			}
		}
	}

	@Override public void onPause() {
		super.onPause();
		if (recyclerPlayerView != null) {
			recyclerPlayerView.pausePlayer();
		}
	}

	/**
	 * The player is destroyed with the fragment itself, not with its view, so it outlives
	 * onDestroyView.
	 */
	@Override public void onDestroy() {
		super.onDestroy();
		destroyPlayer();
	}

	public void destroyPlayer() {
		if (recyclerPlayerView != null) {
			recyclerPlayerView.destroyPlayer();
		}
	}

	/**
	 * When the fragment becomes visible, videos autoplay unless an overlay is showing; when it is
	 * hidden, playback pauses. Any exception is printed and swallowed.
	 */
	@Override public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		try {
			if (isVisibleToUser) {
				boolean isOverlayVisible =
					Utils.getInstance().isOverlayLayoutVisible(getActivity());
				if (!isOverlayVisible) {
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

	@Override public void changeTitle(String title) {

	}

	@Override public void showSnackBar(String snackBarText, int type) {

	}
}
