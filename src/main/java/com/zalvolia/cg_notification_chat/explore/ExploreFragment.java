/*
 * Shows the media collections for one trending tag, fetched through CollageViewModel and paged as
 * the user scrolls. onCreate reads the tag and gets a fragment-scoped view model, and onCreateView
 * calls setUp, which wires the observers and requests the first page. Network-status events swap
 * in skeleton or empty-state adapters, and each collections result builds a new ExploreAdapter.
 * Reaching the bottom of the list calls loadMore, which isLoadMoreBusy and the adapter's
 * rController guard, and each appended page ends that request. The fragment also hosts a
 * trending-videos list and switches the window in and out of fullscreen for it.
 */
package com.zalvolia.cg_notification_chat.explore;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.DatumCollection;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.profile.images.design.ICollectionsAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.images.CollageViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentExploreBinding;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.trendingVideos.IZalvoliaStudioAdapter;
import com.zalvolia.trendingVideos.ZalvoliaStudioAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExploreFragment extends Fragment implements IFragment, ICollectionsAdapter, IZalvoliaStudioAdapter {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set true when a page request is sent and cleared by every page result, failure, refresh and
     * retry, because onScrolled keeps firing while the list sits at the bottom.
     */
    private Boolean isLoadMoreBusy = false;
    private CollageViewModel viewModel;
    private FragmentExploreBinding fragmentBinding;
    /**
     * First-page collections from getCollections; loadMore needs it non-empty, and
     * onDatumMediaClick flattens it.
     */
    private List<DatumCollection> list;
    private String whichScreen = "";
    private String navigationType;
    /**
     * Replaced on each IN_PROCESS status and each collections result; its rController gates
     * paging.
     */
    private ExploreAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private String trendingTag;
    private String userId = "" + ProfileUtils.getProfileID();
    private ICollectionsAdapter iCollectionsAdapter = this;
    private List<FeedMedia> imageMedia = new ArrayList<>();

    /**
     * Sent unchanged with every first-page and load-more fetch.
     */
    private String mediaType = "image_video";
    /**
     * Written only by openToFullScreen.
     */
    private boolean isFullScreenOpened;
    private ZalvoliaStudioAdapter zalvoliaStudioAdapter;



    public ExploreFragment() {
        // Required empty public constructor
    }
    /**
     * Only param1 is kept, in the arguments Bundle, so a fragment the system recreates from saved
     * state gets its trendingTag back in onCreate.
     */
    public static ExploreFragment newInstance(String param1,String mParam2) {
        ExploreFragment fragment = new ExploreFragment();
        fragment.trendingTag = param1;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment. setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The containsKey check lets a fragment built without arguments keep its current
        // trendingTag.
        if (getArguments() != null && getArguments().containsKey(ARG_PARAM1))
            trendingTag = getArguments().getString(ARG_PARAM1);
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation
        // while the fragment exists.
        viewModel = ViewModelProviders.of(this).get(CollageViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_explore,container,false);

        // setUp dereferences fragmentBinding, so it must run after the inflate above.
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        fragmentBinding.tvTag.setText(trendingTag);
        fragmentBinding.imgClose.setOnClickListener(v->activity().onBackPressed());
        // Pull-to-refresh starts disabled, so a user pull cannot trigger the listener below while
        // it stays that way.
        fragmentBinding.swipeRefreshLayout.setEnabled(false);
        fragmentBinding.recyclerView.setFocusable(false);
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is cleared at once, and the IN_PROCESS skeleton adapter shows progress
            // instead.
            fragmentBinding.swipeRefreshLayout.setRefreshing(false);
            viewModel.fetchImageCollection(trendingTag,mediaType);
        });


        fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager=new LinearLayoutManager(activity()));
        fragmentBinding.trendingVideos.setLayoutManager(linearLayoutManager=new LinearLayoutManager(activity()));

        // The videos list starts empty in LOADED state, with this fragment as its callback.
        fragmentBinding.trendingVideos.setAdapter(  zalvoliaStudioAdapter=new ZalvoliaStudioAdapter(new ArrayList<Datum>(), getActivity(),this,RController.LOADED));
        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with both deltas 0 after a layout pass, and
                // that call is not a user scroll.
                if(dx == 0 && dy == 0){
                    return; // beginning..
                }
                // False when the list cannot scroll further down, so it is at the bottom and
                // loadMore is asked for the next page.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }

            }
        });


        // These observers use the view's lifecycle owner, so they are removed when the view is
        // destroyed and each setUp call leaves only one active observer.
        viewModel.getMessage().observe(getViewLifecycleOwner(), messageModel -> {
            if(messageModel == null)
                return;
            showSnackBar(messageModel.getMessage(),messageModel.getType());

        });
        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(),networkCall -> {
            // Each NetworkCall carries a tag: first-page and load-more statuses go to separate
            // handlers, and any other tag is ignored.
            switch(networkCall.getNetworkTag()){
                case CollageViewModel.NetworkTags.COLLECTION_LIST:
                    updateUiForMedia(networkCall);
                    break;
                case CollageViewModel.NetworkTags.LOAD_MORE_COLLECTION_LIST:
                    updateUIForLoadMore(networkCall);
                    break;
            }
        });

        // Issued before getCollections is observed; LiveData delivers its latest value when the
        // observer attaches, so an early result still arrives.
        viewModel.fetchImageCollection(trendingTag,mediaType);
        viewModel.getCollections().observe(getViewLifecycleOwner(),datumCollectionList -> {
            if(datumCollectionList!=null){
                list=datumCollectionList;
                // For example, 2 collections give LOADED plus a bottom loader, so scrolling can
                // page; 0 or 1 give DONE, which loadMore refuses.
                RController rController=list.size()>=2?RController.LOADED:RController.DONE;
                fragmentBinding.recyclerView.setAdapter(adapter=new ExploreAdapter(rController,list,activity(),this));
                if(adapter.rController==RController.LOADED)
                    adapter.addBottomLoader();
            }
            // Cleared even when the result is null, so a new request is not blocked.
            isLoadMoreBusy=false;
        });
        // first holds the new page, and second set to true marks it as the last page.
        viewModel.addMoreCollections().observe(getViewLifecycleOwner(),listBooleanPair -> {
            isLoadMoreBusy=false;
            if(listBooleanPair.first!=null&&listBooleanPair.first.size()>0){
                adapter.loadMore(new ArrayList<>(listBooleanPair.first));
                isLoadMoreBusy=false;
                // On the last page, DONE stops any further loadMore calls.
                if(listBooleanPair.second){
                    adapter.rController=RController.DONE;
                    adapter.donePagination();
                }
            }else {
                adapter.donePagination();
                isLoadMoreBusy=false;
            }
        });

        viewModel.controlRefreshToken().observe(getViewLifecycleOwner(),result -> {
            // Only a result of 2 forces logout; any other value is ignored.
            if(result==2)
                Utility.doForceLogout(activity());
        });


    }

    /**
     * Only the statuses listed change the list; any other status leaves it alone, since data
     * arrives through getCollections.
     */
    private void updateUiForMedia(NetworkCall networkCall) {
        switch(networkCall.getNetworkStatus()){
            case NO_INTERNET:
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(),"Please Check Internet",R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                // Two null entries in a LOADING adapter act as skeleton rows, and LOADING also
                // makes loadMore return early.
                fragmentBinding.recyclerView.setAdapter(adapter=new ExploreAdapter(RController.LOADING, Arrays.asList(null,null),activity(),this));
                break;
            case NO_DATA:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                // Uses the bundle's "content" text when a bundle exists, which is null if that key
                // is missing; otherwise it uses the default message.
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(),networkCall.getBundle()!=null?networkCall.getBundle().getString("content"):"No Media available",R.drawable.no_media_posts, 1));
                break;
            case ERROR:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(),"Something Went Wrong",R.drawable.ic_wifi_signal, 1));
                break;
        }
    }



    public void loadMore(){
        // Needs a loaded list, an adapter, no request pending, and an adapter state that is
        // neither LOADING (skeleton) nor DONE.
        if(list!=null&&list.size()>0&&adapter!=null&&!isLoadMoreBusy&&adapter.rController!=RController.LOADING&&adapter.rController!=RController.DONE){
            isLoadMoreBusy=true;
            // The adapter's current item count is sent as the offset for the next page.
            viewModel.fetchMoreMedia(trendingTag,mediaType,adapter.getItemCount(),false);
        }
    }

    private void updateUIForLoadMore(NetworkCall networkCall){
        // Ignored while the skeleton adapter is showing; statuses not listed leave isLoadMoreBusy
        // as it is until addMoreCollections clears it.
        if(adapter!=null&&adapter.rController!=RController.LOADING)
            switch(networkCall.getNetworkStatus()){
                case NO_INTERNET:
                    isLoadMoreBusy=false;
                    // Posted so the adapter change runs on a later main-loop message, not inside
                    // any layout or scroll pass in progress.
                    fragmentBinding.recyclerView.post(() -> adapter.addRetryOption());
                    break;
                case FAIL:
                case ERROR:
                    isLoadMoreBusy=false;
                    adapter.changeToRetry();
                    break;


            }
    }

    /**
     * Clears the busy flag and refetches page one; the collections observer then replaces the
     * adapter.
     */
    public void refresh(){
        isLoadMoreBusy=false;
        viewModel.fetchImageCollection(trendingTag,mediaType);
    }

    @Override
    public void showSnackBar(String snackBarText,int type) {
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout,snackBarText,type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void retryLoadMore() {
        isLoadMoreBusy = false;
        loadMore();
    }

    @Override
    public void moveToPosition(int postion) {

    }

    @Override
    public void openProfile(PostedUser user) {

    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void likeClicked(int position, int postID, boolean isCurrentlyLiked) {

    }

    @Override
    public void openComment(int position, int postID, int commentCount) {

    }

    @Override
    public void dislicked(int position, int postID, boolean isCurrentlyDisliked) {

    }

    @Override
    public void openShareOptions(int position, Datum model) {

    }

    @Override
    public void openMenuOptions(int position, Datum datum) {

    }

    @Override
    public void playPauseOnSeeMoreClick(int position, boolean isPause) {

    }

    @Override
    public void playVideo(boolean pauseOption) {

    }

    @Override
    public void followTheUser(int userId) {

    }


    @Override
    public void onMediaImageClick(List<com.zalvolia.cg_notification_chat.profile.images.design.Collection> collections, int position, int parentPosition) {

    }

    /**
     * Flattens the media of each non-null collection, in order, into one list and finds the tapped
     * item with indexOf (equals, first match, -1 if absent). For example, collections of 3 and 2
     * items with collectionPosition 1 and mediaPosition 0 give index 3.
     */
    @Override
    public void onDatumMediaClick(Datum datum,int collectionPosition,int mediaPosition){
        List<Datum>datumList=new ArrayList<>();
        for(DatumCollection collection:list){
            if(collection!=null&&collection.getMediaDataList()!=null)
                datumList.addAll(collection.getMediaDataList());
        }
        Utils.getInstance().openFeedMediaPosts(activity(),"TIMELINE_PHOTOS",datumList.indexOf(list.get(collectionPosition).getMediaDataList().get(mediaPosition)),datumList,trendingTag);
    }



    @Override
    public void onMediaClick(FeedMedia feedimage, int position, int parentPosition) {

    }

    /**
     * Status 1 or 2 refetches the first page; any other value does nothing.
     */
    public void networkCall(int networkStatus) {

        if (networkStatus == 1 || networkStatus == 2) {
            viewModel.fetchImageCollection(trendingTag, mediaType);
        }
    }

    /**
     * Pauses and hides the videos first, then restores the system bars, then clears the window's
     * fullscreen flags.
     */
    public void closeFullScreen(){

        fragmentBinding.trendingVideos.pauseVideo();
        fragmentBinding.trendingVideos.setVisibility(View.GONE);
        disableFullScreen();
        openToFullScreen(false);
    }




    /**
     * Records the state; on Lollipop and later it swaps FLAG_FULLSCREEN and
     * FLAG_FORCE_NOT_FULLSCREEN, and leaving fullscreen also resets the status-bar colour. On
     * older versions only the field changes.
     */
    void openToFullScreen(boolean isFullscreen)
    {
        isFullScreenOpened=isFullscreen;
        if(!isFullscreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }

        }
        else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

        }

    }





    /**
     * Each setSystemUiVisibility call sets the whole flag value, so the decor view ends with the
     * light status-bar and light navigation-bar flags; the navigation bar then gets
     * colorPrimaryDark.
     */
    public void disableFullScreen() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(),R.color.colorPrimaryDark));
    }


}
