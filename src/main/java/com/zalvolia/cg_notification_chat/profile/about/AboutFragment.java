/*
 * Lists one user's posts in a RecyclerView fed by FeedViewModel, loading the next page when the
 * list reaches its bottom and driving video autoplay through RecyclerPlayerView. loadFirstPage
 * either requests the first page or, without a network, reads the cached copy through the
 * offlineData task. Each posts emission rebuilds the adapter and rewrites that cache. Load-more
 * results arrive instead on the network-status LiveData under SEARCH_MORE_POSTS_REQUEST and are
 * appended, while isLoadMoreBusy keeps a single page request in flight. Mention taps fetch a
 * ProfileInfo whose emission opens HelperActivity, and refresh broadcasts reload the first page.
 */
package com.zalvolia.cg_notification_chat.profile.about;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zalvolia.Database.DatabaseClient;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.RecyclerPlayerView;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.Utils.Utils;
import com.zalvolia.adapters.FeedAdapter;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.FeedViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.databinding.FragmentAboutBinding;
import com.zalvolia.interfaces.PostListeners;
import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one user's "PROFILE_ABOUT_FEED" posts in a paged list with video autoplay, and keeps an
 * offline copy of the first page in the local database, under that user's own screen key.
 */
public  class AboutFragment
                 extends Fragment
                 implements IFragment, PostListeners {

  /**
   * Argument keys; ARG_PARAM1 carries the profile's user id, which onCreate reads into userId.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  public    FragmentAboutBinding       fragmentBinding;
  private   FeedViewModel              viewModel;
  private   ProfileViewModel           profileViewModel;
  private   LinearLayoutManager        linearLayoutManager;
  private   RecyclerPlayerView         recyclerPlayerView;
  /**
   * Sent with every feed request and appended to "PROFILE_ABOUT_FEED" to form the cache key, so
   * user 42 is stored under "PROFILE_ABOUT_FEED42".
   */
  private   String                     userId;
  private   String                      mParam2;
  private   FeedAdapter                mUserPostAdapter;
  /**
   * Set by loadMore and cleared by a SUCCESS page, by Retry or by a thrown exception. After ERROR
   * or NO_INTERNET it stays true until Retry is tapped, so further bottom scrolls request nothing.
   */
  private   boolean                    isLoadMoreBusy = false;
  private   ProfileInfo                myProfileInfo;
  private   Dialog                     progressBar;
  /**
   * Last ProfileInfo already handled, compared by reference so the same object delivered again
   * does not start HelperActivity twice.
   */
  private   Object                     lastOpenedProfile;
  /**
   * The list given to the adapter; its size is the offset for the next page and counts the extra
   * leading item added for the user's own profile.
   */
  List<Datum>
            postsList;
  private   String
            TAG = AboutFragment.class.getSimpleName();
  private   Dialog
            dialog;


  public AboutFragment() {
    // Required empty public constructor
  }
  /**
   * param1 must be the user id whose feed is shown; both values go into the arguments bundle so
   * they survive fragment recreation.
   */
  public static AboutFragment newInstance(String param1, String param2) {
    AboutFragment
        fragment = new AboutFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      userId
           = getArguments().getString(ARG_PARAM1);
      mParam2
           = getArguments().getString(ARG_PARAM2);
    }
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Both view models are scoped to this fragment, so their LiveData outlives view recreation but
    // is not shared with other fragments.
    viewModel     = ViewModelProviders.of(this).get(FeedViewModel.class);
    profileViewModel  = ViewModelProviders.of(this).get(ProfileViewModel.class);
    fragmentBinding   = DataBindingUtil.inflate(inflater,R.layout.fragment_about,container,false);
    return fragmentBinding.getRoot();
  }
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }


      @Override
      public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    linearLayoutManager
                           = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
                  fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager);
    // Allowing reuse of the updated holder makes item changes rebind the existing view instead of
    // animating a separate copy.
    RecyclerView.ItemAnimator
        animator = new DefaultItemAnimator() {
                      @Override
                      public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
                        return true;
                      }
                };
     fragmentBinding.recyclerView.setItemAnimator(animator);
     fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                              @Override
                              public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                              }
                              @Override
                              public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // RecyclerView also calls onScrolled with 0,0 after a layout pass,
                                // such as when an adapter is set. Returning here keeps a short
                                // list that fits the screen from triggering loadMore on its own.
                                if (dx == 0 && dy == 0) {
                                  return;
                                }
                                if (!recyclerView.canScrollVertically(1)) {
                                  // bottom of list!
                                  if(!isLoadMoreBusy)
                                    loadMore();
                                }
                                // Each real scroll re-evaluates which visible video should play;
                                // the null check covers scrolls before any posts were bound.
                                if(recyclerPlayerView != null)
                                  recyclerPlayerView.startAutoPlayVideos(true,-1);

                              }
                           });
                                                 // Registered once per view here but unregistered
                                                 // only in onDestroy.
                                                 registerReceiver();
                                                 viewModel
                                                 .getPostsList()
                                                 .observe(getViewLifecycleOwner(), posts -> {
                                                   // A posts emission rebuilds the whole adapter, then
                                                   // the same list is cached; passing true selects the
                                                   // write path of offlineData.
                                                   setAdapter(posts);
                                                   new offlineData(posts,true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                                 });
                                                 viewModel
                                                 .getNetworkCallStatus()
                                                 .observe(getViewLifecycleOwner(), networkCall -> {
                                                   Log.e(TAG,"Post fragment network "+networkCall.getNetworkTag()+" " +
                                                           ""+networkCall.getNetworkStatus());
                                                   // Status events are routed by tag: first-page events
                                                   // go to updateUiForInitialLoad, page events to
                                                   // updateUIForLoadMore, and any other tag is ignored.
                                                   if(networkCall.getNetworkTag()==SearchNetworkTags.SEARCH_POSTS_REQUEST){
                                                     updateUiForInitialLoad(networkCall);
                                                   }else if(networkCall.getNetworkTag()==SearchNetworkTags.SEARCH_MORE_POSTS_REQUEST){
                                                           updateUIForLoadMore(networkCall);
                                                         }
                                                 });
                                                 // Called after the observers are attached, so the
                                                 // first result is observed.
                                                 loadFirstPage();
                                                 profileViewModel
                                                 .getProfileInfo()
                                                 .observe(getViewLifecycleOwner(), data -> {
                                                   if (data == lastOpenedProfile) return;
                                                   lastOpenedProfile = data;
                                                   Intent intent;
                                                   intent = new Intent(getActivity(), HelperActivity.class);
                                                   // Business accounts open HelperActivity with key
                                                   // 1201 and extra "UserId"; all others use key 1103
                                                   // and extra "userId", so the extra name differs by
                                                   // case between the two targets.
                                                   if (!TextUtils.isEmpty(data.getAccount_type())
                                                           && data.getAccount_type().equalsIgnoreCase(AppUtils.BusinessType.BUSINESS_ACCOUNT.getValue())) {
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

  /**
   * Background task with two modes. With networkAvailable true and a non-empty list it tags,
   * replaces and prunes the cache. Otherwise it reads the cached page, and onPostExecute shows it
   * only in offline mode. A true flag with an empty list therefore reads the cache but displays
   * nothing.
   */
  private class offlineData extends AsyncTask<Void, Void, Void> {

    List<Datum>
        postsListResult = new ArrayList<>();
    List<Datum>
        postsListTemp = new ArrayList<>();
    boolean
        isNetworkAvailable  = false;

    private offlineData(List<Datum> postsList,boolean networkAvailable){
      postsListTemp         = postsList;
      isNetworkAvailable    = networkAvailable;
    }


    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... arg0) {
      if (isNetworkAvailable) {
        if (postsListTemp != null && postsListTemp.size() > 0) {
          for(int i=0;i<postsListTemp.size();i++){
            // Tagging every post with the per-user key scopes deleteProfileFeed and getAll to this
            // profile.
            postsListTemp.get(i).setWhichScreen("PROFILE_ABOUT_FEED" + userId);
          }
          // replace the cached profile about feed with the fresh posts
          DatabaseClient.getInstance(activity()).getAppDatabase()
                        .datumDao().deleteProfileFeed("PROFILE_ABOUT_FEED" + userId);
          // Inserting after the delete leaves the cache holding exactly this page for the user.
          DatabaseClient.getInstance(activity()).getAppDatabase()
                        .datumDao().insertAll(postsListTemp);
          // Image pruning failures are only logged; the database rows were already replaced.
          try {
            List<String> imageUrls =
                Utils.getInstance().getImageUrls(postsListTemp);
            Utils.getInstance().deleteOldImages(activity(), imageUrls,"PROFILE_ABOUT_FEED" + userId);
          }catch (Exception e){
             e.printStackTrace();
          }
          return null;
        }
      }
      postsListResult = DatabaseClient.getInstance(activity())
                                      .getAppDatabase()
                                      .datumDao().getAll("PROFILE_ABOUT_FEED" + userId);
      return null;
    }

    @Override
    protected void onPostExecute(Void result) {
      super.onPostExecute(result);
      // In online mode the posts observer has already called setAdapter, so only the offline read
      // reaches the screen here.
      if (!isNetworkAvailable) {
        if (postsListResult != null && postsListResult.size()>0) {
           setAdapter(postsListResult);
        }
      }
    }
  }
  /**
   * Null or empty input leaves the current adapter untouched; otherwise a new list, adapter and
   * player are built. For the logged-in user's own profile, an extra Datum(103) item is placed
   * first, so 10 posts give 11 items and the next page offset is 11.
   */
  private void  setAdapter(final List<Datum> posts){
      if(posts != null && posts.size() > 0) {
            for(int i=0;i<posts.size();i++){
                posts.get(i).setWhichScreen("PROFILE_ABOUT_FEED" + userId);
              }
            postsList = new ArrayList<>();
          if(String.valueOf(ProfileUtils.getProfileID()).equals(userId)) {
            postsList
                .add(new Datum().datum(103));
          }
            postsList
                .addAll(posts);

        mUserPostAdapter            =   new FeedAdapter(activity(),postsList,this,"PROFILE_ABOUT_FEED");
          // On a successful mention callback, obj is taken as a user id string; the resulting
          // ProfileInfo emission is what opens HelperActivity.
          mUserPostAdapter.userMentionListner((type, obj, isSuccess) -> {
            if(isSuccess){
              profileViewModel
               .fetchProfileInfo((String)obj,getActivity());
            }
          });
        fragmentBinding.recyclerView
                         .setAdapter(mUserPostAdapter);
        // A player instance is obtained for each new adapter so it tracks the current adapter and
        // layout manager.
        recyclerPlayerView          = RecyclerPlayerView.getInstance(activity(),mUserPostAdapter,fragmentBinding.recyclerView,linearLayoutManager,"PROFILE_ABOUT_FEED");
        recyclerPlayerView.startAutoPlayVideos(true,-1);
        }
    }
  public RecyclerPlayerView getRecyclerPlayerView() {
    return recyclerPlayerView;
  }

  @Override
  public Activity activity() {
    return getActivity();
  }
  /**
   * Stores the info and asks an existing adapter to refresh its profile-dependent views; before
   * the first posts arrive only the field is set.
   */
  public void setProfileInfo(ProfileInfo profileInfo) {
    this.myProfileInfo = profileInfo;
    if(mUserPostAdapter!=null) mUserPostAdapter.setProfileData();
  }
  public ProfileInfo getMyProfileInfo() {
    return myProfileInfo;
  }
  public void refreshThePage() {
    if(mUserPostAdapter != null) {
      mUserPostAdapter
          .clearAdapter();
    }
    loadFirstPage();
  }

  /**
   * Online, the result arrives through the posts and status observers. Offline, offlineData runs
   * with a null list, which selects the cache-read path.
   */
  private void loadFirstPage() {
    if(mUserPostAdapter!=null) mUserPostAdapter.clearAdapter();
    if(Utility.isNetworkAvailable(activity())) {
      viewModel
          .getFeedList(SearchNetworkTags.SEARCH_POSTS_REQUEST,userId);
    }else{
      new offlineData(null,false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }
  /**
   * The Snackbar stays until Retry is tapped; retrying clears the busy flag and re-requests from
   * the unchanged postsList size.
   */
  private void showRetyOption(String message) {
    mUserPostAdapter.removeLoadingFooter();
    Snackbar
        snackbar    = Snackbar.make(getView(), message, Snackbar.LENGTH_INDEFINITE);
                  snackbar.setAction("Retry", v -> {
                                                snackbar.dismiss();
                                                 isLoadMoreBusy  = false;
                                                 loadMore();
                    });
    snackbar.show();
  }
  /**
   * Only dismisses the progress dialog; code and message are not used.
   */
  public  void showErrorMessage(int code, String message){
    if(dialog!=null) dialog.dismiss();
  }
  private void dismissProgressbar() {
    if (progressBar != null) {
      progressBar
           .dismiss();
    }
  }
  /**
   * ERROR and NO_INTERNET remove the loading footer and offer Retry. SUCCESS reads the page from
   * the "loadMoreData" bundle entry and appends it straight to the adapter.
   */
  private void  updateUIForLoadMore(NetworkCall networkCall){
    switch (networkCall.getNetworkStatus()) {
      case ERROR:
        mUserPostAdapter.removeLoadingFooter();
        showRetyOption("Oops! some thing went wrong");
        dismissProgressbar();
           break;
      case NO_INTERNET:
                    showRetyOption("No Internet Connection");
                    mUserPostAdapter.removeLoadingFooter();
        dismissProgressbar();
        break;
      case SUCCESS:
                    Bundle                      bundle  = networkCall.getBundle();
                    // Unchecked cast; the bundle entry must hold a serialized List of Datum.
                    List<Datum> loadMoreList    = (List<Datum>) bundle.getSerializable("loadMoreData");
                    mUserPostAdapter.removeLoadingFooter();
                    mUserPostAdapter.addAllDirectly(loadMoreList);
                    isLoadMoreBusy= false;
        dismissProgressbar();
        break;
    }
  }
  // Initial load progress bar updates
  private void showHideList(NetworkStatus networkStatus) {
    // DONE and SUCCESS dismiss the dialog, IN_PROCESS replaces the field with a new progress
    // dialog, and the error states dismiss it as well.
    if (networkStatus == NetworkStatus.DONE || networkStatus == NetworkStatus.SUCCESS) {
      if(dialog!=null){
        dialog.dismiss();
      }
    } else if (networkStatus == NetworkStatus.IN_PROCESS) {
              dialog = Utility.generateProgressDialog(activity());
    }else if(networkStatus == NetworkStatus.NO_INTERNET ||
                     networkStatus == NetworkStatus.ERROR || networkStatus == NetworkStatus.NO_DATA  ){
              if(dialog != null) dialog.dismiss();
    }
  }
  private void  updateUiForInitialLoad(NetworkCall networkCall){
    // Every status currently leaves the UI unchanged.
    switch (networkCall.getNetworkStatus()){
      case NO_INTERNET:
        break;
      case NO_DATA:
        break;
      case DONE:
        break;
      case ERROR:
        break;
      case SUCCESS:
        break;
      case IN_PROCESS:
        break;
    }
  }
  @Override
  public void onResume() {
    super.onResume();
    if(activity() instanceof HelperActivity){
      ((HelperActivity)activity()).resumePlayer();
    }
    // Every resume reloads the first page, which also rewrites the cache, for example when coming
    // back from HelperActivity.
    refreshThePage();
  }

  @Override
  public void onPause() {
    super.onPause();
    if(recyclerPlayerView != null){
      recyclerPlayerView.pausePlayer();
    }
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with registerReceiver in onViewCreated, then releases the player.
    unregisterReceiver();
    if(recyclerPlayerView != null) {
      recyclerPlayerView.destroyPlayer();
    }
  }
  public static void playVideo(int position){
  }

  @Override
  public void sharePercentage(float percentage) {

  }

  public void destroyPlayer() {
    if(recyclerPlayerView != null) {
      recyclerPlayerView.destroyPlayer();
    }
  }
  /**
   * Autoplay resumes only while the overlay layout reported by Utils is hidden.
   */
  public void resumeData() {
    if(!Utils.getInstance().isOverlayLayoutVisible(activity())){
      if(recyclerPlayerView != null) {
        recyclerPlayerView.startAutoPlayVideos(false,-1);
      }
    }
  }
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    try {
      if (isVisibleToUser) {
        resumeData();
      } else {
        if(recyclerPlayerView != null) {
              recyclerPlayerView.pausePlayer();
            }
      }
    }catch (Exception e){
         e.printStackTrace();
    }
  }
  private void loadMore() {
    try {
      // The offset is postsList.size(). Before any posts are set, the adapter is null, so the
      // exception path clears the busy flag.
      isLoadMoreBusy  = true;
      mUserPostAdapter.addLoadingFooter();
      viewModel.fetchMoreResults(postsList
                                     .size(),SearchNetworkTags.SEARCH_MORE_POSTS_REQUEST, userId);
    } catch (Exception e) {
      e.printStackTrace();
      isLoadMoreBusy  = false;
    }
  }



  /**
   * Listens for the three actions that refreshFragment handles.
   */
  private void registerReceiver() {
    // Refresh page
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("Refresh_Token");
    intentFilter.addAction("RefreshPage");
    intentFilter.addAction("RefreshProfile");
    activity().registerReceiver(refreshFragment, intentFilter);
  }
  private void unregisterReceiver() {
    // Unregistering a receiver that is not registered throws, so failures are only logged.
    try {
      if (refreshFragment != null) {
        activity().unregisterReceiver(refreshFragment);
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * "Refresh_Token" and "RefreshPage" reload the first page; "RefreshProfile" is accepted but does
   * nothing.
   */
  public BroadcastReceiver refreshFragment = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      Log.i(TAG, "onReceive: called and");
      if(intent == null) return;
      String action = intent.getAction();
      if(action == null) return;
      Log.i(TAG, "onReceive: called and  action  ===  " + action);
      switch (action) {
        case "Refresh_Token":
          refreshThePage();
          break;
        case "RefreshPage":
          refreshThePage();
          break;
        case "RefreshProfile":

          break;
      }
    }
  };

  /**
   * The IFragment and PostListeners callbacks from here down have empty bodies, so these events
   * are ignored by this screen.
   */
  @Override
  public void changeTitle(String title) {

  }

  @Override
  public void playVideoUrl() {

  }
  @Override
  public void showSnackBar(String text, int type) {

  }

  @Override
  public void isShowingNotification(boolean isShowOrGone) {

  }

  @Override
  public void isShowingThumbnailNotification(ArrayList<String> mPaths, Context mContext) {

  }


  @Override
  public void fullScreenVideo(String urlString, long currentPos) {}

  @Override
  public void onPostSuccessResponse(List<Datum> postsList, boolean IsFollow) {
  }

  @Override
  public void onPostFailureResponse(String msg) {
  }

}
