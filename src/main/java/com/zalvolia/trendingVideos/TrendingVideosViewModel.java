/*
 * Loads a video feed and sends per-post actions to the server. The feed loads the first page of
 * trending or searched videos and then pages in more. The actions are like or dislike,
 * remove-like, follow, share and video-filter requests. Each request is a JsonObject body sent
 * through Retrofit with a bearer token, subscribed on an io thread and observed on the main
 * thread. There its response becomes a NetworkCall status or a Message posted on LiveData
 * inherited from BaseViewModel. First-page results go to postsList, later pages travel in a Bundle
 * attached to a SUCCESS status, and five of the seven request paths answer a 400 with an expired
 * token by refreshing it and rerunning the same request.
 */
package com.zalvolia.trendingVideos;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.profile.service.IProfile;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.dashboard.network.IDashBoardService;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.search.interfaces.ISearchRepository;
import com.zalvolia.search.model.SearchAllModel;
import com.zalvolia.siva_post.network.iPostData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

/**
 * Relies on isNetworkAvailable, refreshToken and the networkCall and message LiveData from
 * BaseViewModel; observers of networkCall tell results apart by the tag each NetworkCall carries.
 */
public class TrendingVideosViewModel extends BaseViewModel {

    /**
     * Tags stamped on the NetworkCall of the one-off post actions so an observer knows whose
     * result arrived; feed loads use the tag the caller passes in instead, so a caller tag equal
     * to one of these values would be indistinguishable from that action.
     */
    public static final class NetworkTags {
        public static final int APPLY_POST_DISLIKES = 3;
        public static final int REMOVE_POST_LIKE = 4 ;
        public static final int FOLLOW_UNFOLLOW = 11;
        public static final int SHARE_POST = 12;
        public static final int VIDEO_FILLTERS = 13;

    }

    /**
     * First page of results for the UI; it is set with setValue from main-thread callbacks and
     * only when the page is non-empty, so an empty page leaves the previous list in place and
     * reports NO_DATA instead.
     */
    private MutableLiveData<List<Datum>> postsList = new MutableLiveData<>();
    public MutableLiveData<List<Datum>> getPostsList() {
        return postsList;
    }
    /**
     * Last first-page list received; pages loaded by fetchMoreResults are not added here.
     */
    private List<Datum> dataList = new ArrayList<>();
    /**
     * Page size sent as limit in every feed request.
     */
    public static final int  LIMIT = 10;
    /**
     * Offset for the first page; fetchMoreResults takes its offset from the caller instead.
     */
    public static final int OFFSET = 0;
    /**
     * Debounce timer for getSearchList, replaced on each call.
     */
    private Timer timer;
    /**
     * Replays the most recent first-page request after a token refresh; it is written on the
     * Timer's background thread and read from a response callback, which is why it is volatile.
     */
    private volatile Runnable lastSearchRequest;

    /**Service call for search all results
     * @param netWorkTag Network tag passed from UI
     */
    public <T> void getSearchList(final int netWorkTag,final boolean istrendingvideos, boolean isSearch, String text){

        // Reported before the delay so the UI can show progress during the one-second wait.
        networkCall.postValue(new NetworkCall(netWorkTag, NetworkStatus.IN_PROCESS));


        // Cancelling drops the earlier task if it has not started yet; a task already running is
        // not stopped.
        if (timer != null) {
            timer.cancel();
        }
        // A cancelled Timer cannot schedule again, so each call needs a new one.
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, not the main thread.
                getSearchResults(netWorkTag,istrendingvideos,isSearch,text);
            }
        }, 1000 /*Dely for one seconds*/);


        
    }

    /**
     * Sends the first-page request to one of three endpoints: the search endpoint when isSearch is
     * true, otherwise getTrendingVideos2 or getTrendingVideos chosen by istrendingvideos. The
     * offset is always OFFSET, so this always fetches page one.
     */
    private void getSearchResults(int netWorkTag, boolean istrendingvideos, boolean isSearch, String text){
        // Stored first so the token-refresh path in getObserverForAllSearch can replay this call
        // with the same arguments; each newer call overwrites it.
        lastSearchRequest = () -> getSearchResults(netWorkTag, istrendingvideos, isSearch, text);
        if (!isNetworkAvailable()) {
            // postValue is needed because this can run on the Timer thread.
            networkCall.postValue(new NetworkCall(netWorkTag, NetworkStatus.NO_INTERNET));
            return;
        }
        if(isSearch) {
            // Search body: for text "cat" it carries text "cat", offset 0, limit 10, type "video"
            // and usedFor "search".
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("text", text);
            jsonObject.addProperty("offset", OFFSET);
            jsonObject.addProperty("limit", LIMIT);
            jsonObject.addProperty("type", "video");
            jsonObject.addProperty("usedFor", "search");
        // subscribeOn(io) runs the call off the main thread and observeOn(mainThread) delivers
        // onNext on the main thread, which the setValue in updateLiveData requires; used "video"
        // makes the observer parse data as a SearchAllModel.
        AppRetrofitAdapter.getRetrofit()
                .create(ISearchRepository.class)
                .getSearchData(jsonObject,"Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(getObserverForAllSearch(netWorkTag,"video"));
        }else{
            // The trending body has only offset and limit; text is ignored on this branch.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("offset", OFFSET);
            jsonObject.addProperty("limit", LIMIT);
            System.out.println("=====istrendingvideos" +istrendingvideos);
            // Both trending branches pass used as null, so their data is parsed as a plain list of
            // Datum.
            if(istrendingvideos){
                AppRetrofitAdapter.getRetrofit()
                        .create(IProfile.class)
                        .getTrendingVideos2(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(getObserverForAllSearch(netWorkTag, null));
            }else{
                AppRetrofitAdapter.getRetrofit()
                        .create(IProfile.class)
                        .getTrendingVideos(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(getObserverForAllSearch(netWorkTag, null));
            }

        }

    }

    /**
     * Only checks that the body has a data member; it dereferences body(), so the caller checks
     * that for null first.
     */
    private  <T> boolean isValidData(Response<JsonObject> response){
        return response.body().get("data") != null;
    }

    /**
     * Handles search responses: data is parsed as a SearchAllModel and only the "video" case acts,
     * so any other used value changes nothing and posts no status.
     */
    private void updateLiveData(Response<JsonObject> response, String used,int networkTag){

        SearchAllModel model = new Gson().fromJson(response.body().get("data"), SearchAllModel.class);
        switch (used){
            case "video": {
                // An empty posts list leaves both dataList and postsList as they were and reports
                // NO_DATA.
                if (model.getPosts().size() > 0) {
                    dataList = model.getPosts();
                    postsList.setValue(model.getPosts());
                } else {
                    updateNetworkStatus(networkTag, NetworkStatus.NO_DATA);
                }
            }
                break;
        }
    }
    /**
     * Handles trending responses, where data is a JSON array of Datum rather than an object.
     */
    private void updateLiveData(Response<JsonObject> response,int networkTag){

        // The TypeToken keeps the List<Datum> element type that erasure would otherwise lose, so
        // Gson builds Datum objects instead of generic maps.
        Type type = new TypeToken<List<Datum>>() {}.getType();
        List<Datum> postsList = new Gson().fromJson(response.body().
                get("data"), type);
        // Unlike the search overload, dataList is replaced even when the page is empty.
        dataList = postsList;
       if(postsList.size() > 0) {
            // this. is needed because the local list shadows the LiveData field.
            this.postsList.setValue(postsList);
        }else{
            updateNetworkStatus(networkTag, NetworkStatus.NO_DATA);
        }
    }
    /**
     * postValue makes these status helpers usable from any thread.
     */
    private  void  updateNetworkStatus(int networkTag,NetworkStatus networkStatus){
        networkCall.postValue(new NetworkCall(networkTag, networkStatus));
    }

    private  void  updateNetworkStatus(int networkTag,Bundle bundle,NetworkStatus networkStatus){
        networkCall.postValue(new NetworkCall(networkTag,bundle, networkStatus));
    }

    /**
     * Builds the observer shared by both first-page paths; used picks the parser, "video" for
     * search responses and null for trending lists.
     */
    private <T >Observer<Response<JsonObject>> getObserverForAllSearch(final int networkTag, String used) {
        return  new Observer<Response<JsonObject>>(){

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every response before it is classified, so the UI sees DONE
                // and then the outcome; with an expired token the sequence is DONE, IN_PROCESS,
                // then the statuses of the replayed request.
                updateNetworkStatus(networkTag,NetworkStatus.DONE);
                // A null response or any code other than 200 is a failure; only 400 is examined
                // further.
                if(response == null || response.code() != 200) {
                    if (response != null && response.code() == 400) {
                        // A 400 whose error body marks the token as expired starts a refresh
                        // instead of reporting an error.
                        if (Utility.isTokenExpired(response.errorBody())) {
                            IRefreshToken refreshToken = isRefreshedSuccessFully -> {
                                if (isRefreshedSuccessFully) {
                                    // Replays the most recent first-page call, which can differ
                                    // from the one that produced this response if getSearchList
                                    // ran again in the meantime.
                                    lastSearchRequest.run();
                                } else {
                                    updateNetworkStatus(networkTag,NetworkStatus.ERROR);
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                                }
                            };
                            // IN_PROCESS again, since DONE was just posted and the replay will
                            // report its own outcome.
                            updateNetworkStatus(networkTag,NetworkStatus.IN_PROCESS);
                            refreshToken(refreshToken);
                        } else {
                            updateNetworkStatus(networkTag,NetworkStatus.ERROR);
                            message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                        }
                    }else {
                        // Codes other than 200 and 400 report ERROR with no message.
                        updateNetworkStatus(networkTag,NetworkStatus.ERROR);
                    }
                }else {
                    // A 200 with no body or no data member counts as NO_DATA, not ERROR; otherwise
                    // a non-null used selects the SearchAllModel overload and null the list
                    // overload.
                    if ((response.body() != null && isValidData(response))) {
                        if (used != null)
                            updateLiveData(response, used,networkTag);
                        else
                            updateLiveData(response,networkTag);
                    } else {
                        updateNetworkStatus(networkTag,NetworkStatus.NO_DATA);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
             // Failures before any response arrives report only ERROR, with no message.
             updateNetworkStatus(networkTag,NetworkStatus.ERROR);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Loads a later page for either feed. Unlike the first page there is no debounce and the
     * offset comes from the caller. Results skip postsList and dataList and travel in a Bundle
     * with a SUCCESS status for the UI to append. A non-null text selects the search endpoint;
     * null selects trending, with istrendingvideos choosing which one.
     */
    public void fetchMoreResults(final int offset, final int networkTag, final boolean istrendingvideos, String text) {

        // IN_PROCESS comes before the network check, so with no network the UI sees IN_PROCESS
        // then NO_INTERNET.
        updateNetworkStatus(networkTag, NetworkStatus.IN_PROCESS);
        if (!isNetworkAvailable()) {
            updateNetworkStatus(networkTag, NetworkStatus.NO_INTERNET);
            return;
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // Same failure handling as the first-page observer, except that no DONE is posted
                // first.
                if (response == null || response.code() != 200) {
                    if (response != null && response.code() == 400) {
                        if (Utility.isTokenExpired(response.errorBody())) {
                            IRefreshToken refreshToken = isRefreshedSuccessFully -> {
                                if (isRefreshedSuccessFully) {
                                    // Retries with the same offset and arguments, which posts
                                    // IN_PROCESS again and repeats the network check.
                                    fetchMoreResults(offset, networkTag,istrendingvideos,text);
                                } else {
                                    updateNetworkStatus(networkTag,NetworkStatus.ERROR);
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                                }
                            };
                            updateNetworkStatus(networkTag,NetworkStatus.IN_PROCESS);
                            refreshToken(refreshToken);
                        } else {
                            updateNetworkStatus(networkTag,NetworkStatus.ERROR);
                            message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));

                        }
                    }else {
                        updateNetworkStatus(networkTag,NetworkStatus.ERROR);
                    }
                } else {
                    if (response.body() != null
                            && isValidData(response)) {
                        List<Datum> postsList;
                        // Parsing uses the same text test as the request, so search pages are
                        // unwrapped from SearchAllModel and trending pages are read as a list.
                        if (text != null) {
                            postsList = new Gson().fromJson(response.body().get("data"), SearchAllModel.class).getPosts();
                        } else {
                            postsList = new Gson().fromJson(response.body().
                                    get("data"), new TypeToken<List<Datum>>() {
                            }.getType());
                        }
                        // An empty page still arrives as SUCCESS with an empty list, not as
                        // NO_DATA.
                        networkCall.postValue(new NetworkCall(networkTag, getBundle(postsList),NetworkStatus.SUCCESS));
                    }else{
                        updateNetworkStatus(networkTag, NetworkStatus.NO_DATA);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                updateNetworkStatus(networkTag,NetworkStatus.ERROR);

            }

            @Override
            public void onComplete() {
            }
        };
        // For text "cat" and offset 10 the body is text "cat", offset 10, limit 10, type "video"
        // and usedFor "search".
        if(text != null){
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("text", text);
            jsonObject.addProperty("offset", offset);
            jsonObject.addProperty("limit", LIMIT);
            jsonObject.addProperty("type", "video");
            jsonObject.addProperty("usedFor", "search");
            AppRetrofitAdapter.getRetrofit()
                    .create(ISearchRepository.class)
                    .getSearchData(jsonObject,"Bearer " + PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        }else{
            // The trending paging body carries only offset and limit.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("offset", offset);
            jsonObject.addProperty("limit", LIMIT);
            if(istrendingvideos){
                AppRetrofitAdapter.getRetrofit()
                        .create(IProfile.class)
                        .getTrendingVideos2(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(observer);
            }else{
                AppRetrofitAdapter.getRetrofit()
                        .create(IProfile.class)
                        .getTrendingVideos(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(observer);
            }

        }
    }
    /**
     * Copies the page into a new ArrayList, a Serializable type, so it can be stored with
     * putSerializable under the key "loadMoreData".
     */
    private Bundle getBundle(List<Datum> postsList){
        Bundle bundle = new Bundle();
        bundle.putSerializable("loadMoreData",new ArrayList<>(postsList));
        return bundle;
    }

    /**
     * Sends a like (isForLike true) or a dislike for postID. The Bundle records position, postID
     * and isForLike so the screen can update the right row once the server agrees; likes and
     * dislikes both report under APPLY_POST_DISLIKES.
     */
    public void performLikeOrDislike(final int position, int postID, boolean isForLike){
        if(!isNetworkAvailable()){
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        // Declared final so the observer created below can capture it.
        final Bundle bundle = new Bundle();
        bundle.putInt("Position",position);
        bundle.putInt("PostID",postID);
        bundle.putBoolean("isForLike", isForLike);
        Observer<Response<JsonObject>> onRequestObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // Only a 200 is handled; other codes, a null response and onError post nothing, so
                // the UI gets no status for them.
                if(jsonObjectResponse != null && jsonObjectResponse.code() == 200){
                    if (Utility.isSuccessfully(jsonObjectResponse.body())){
                        if(Utility.isSuccessfully(jsonObjectResponse.body())) {
                            networkCall.postValue(new NetworkCall(NetworkTags.APPLY_POST_DISLIKES, bundle, NetworkStatus.SUCCESS));
                        }
                    }else {
                        // A 200 whose body does not report success gives FAIL plus the server's
                        // message.
                        networkCall.postValue(new NetworkCall(NetworkTags.APPLY_POST_DISLIKES, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 2));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        // For isForLike true and postID 42 the body carries is_like true and postId 42.
        jsonObject.addProperty("is_like",isForLike);
        jsonObject.addProperty("postId",postID);
        AppRetrofitAdapter.getRetrofit()
                .create(iPostData.class)
                .applyLikeOrDisLike(jsonObject,"Bearer  "+ PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onRequestObserver);

    }

    /**
     * Clears the user's like or dislike on postID. Only a successful 200 reports, as SUCCESS under
     * REMOVE_POST_LIKE, with no Bundle to say which post changed; every other outcome, including
     * onError, posts nothing.
     */
    public void removeLike(int postID){
        if(!isNetworkAvailable()){
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        Observer<Response<JsonObject>> onRequestObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                if(jsonObjectResponse != null && jsonObjectResponse.code() == 200){
                    if (Utility.isSuccessfully(jsonObjectResponse.body())){
                        networkCall.postValue(new NetworkCall(NetworkTags.REMOVE_POST_LIKE, NetworkStatus.SUCCESS));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("postId",postID);
        AppRetrofitAdapter.getRetrofit()
                .create(iPostData.class)
                .removePostLIkeOrDislike(jsonObject,"Bearer  "+ PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onRequestObserver);
    }



    /**
     * Follows (follow true) or unfollows userId, reporting under FOLLOW_UNFOLLOW. The status order
     * is DONE, then SUCCESS, FAIL or ERROR; on an expired token the whole call repeats after the
     * refresh, starting again from the network check.
     */
    public void addUserAction(final String userId, final boolean follow) {
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        Observer<Response<JsonObject>> onRequestObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    // Unlike the feed observers, no IN_PROCESS is posted before the refresh, so
                    // the UI stays at DONE until the retry reports.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        System.out.println("=======================toekn Epired");
                        IRefreshToken refreshToken = isRefreshSuccessFully -> {
                            if (isRefreshSuccessFully) {
                                addUserAction(userId, follow);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(refreshToken);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));

                    }
                } else {
                    // Any code other than 200 or 400 reports ERROR together with the server's
                    // error message.
                    networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // A request that fails outright gets a generic message as well as ERROR.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("follow", follow);
        AppRetrofitAdapter.getRetrofit()
                .create(IFriendRequestService.class)
                .addAction(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onRequestObserver);

    }


    /**
     * Shares post id, reporting under SHARE_POST with the same status order and token-refresh
     * retry as addUserAction.
     */
    public void sharepost(int id){
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        Observer<Response<JsonObject>> onRequestObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        System.out.println("=======================toekn Epired===--");
                        IRefreshToken refreshToken = isRefreshSuccessFully -> {
                            if (isRefreshSuccessFully) {
                                sharepost(id);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(refreshToken);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));

                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // For id 7 the share body is empty text, postId 7, visible "public", is_commentable true
        // and an empty tag_people array.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("text", "");
        jsonObject.addProperty("postId", id);
        jsonObject.addProperty("visible", "public");
        jsonObject.addProperty("is_commentable", true);


        JsonArray spErsonData = new JsonArray();
        jsonObject.add("tag_people", spErsonData);

        AppRetrofitAdapter.getRetrofit()
                .create(IDashBoardService.class)
                .sharePost(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onRequestObserver);

    }

    /**
     * Sends the same body as sharepost, but to the videoFillters endpoint, reporting under
     * VIDEO_FILLTERS with the same status order and retry handling.
     */
    public void videoFitters(int id){
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        Observer<Response<JsonObject>> onRequestObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.VIDEO_FILLTERS, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.VIDEO_FILLTERS, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.VIDEO_FILLTERS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        System.out.println("=======================toekn Epired===--");
                        IRefreshToken refreshToken = isRefreshSuccessFully -> {
                            if (isRefreshSuccessFully) {
                                // The retry repeats the whole call, including the network check.
                                videoFitters(id);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.VIDEO_FILLTERS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(refreshToken);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.VIDEO_FILLTERS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));

                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.VIDEO_FILLTERS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.VIDEO_FILLTERS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("text", "");
        jsonObject.addProperty("postId", id);
        jsonObject.addProperty("visible", "public");
        jsonObject.addProperty("is_commentable", true);


        JsonArray spErsonData = new JsonArray();
        jsonObject.add("tag_people", spErsonData);

        AppRetrofitAdapter.getRetrofit()
                .create(IDashBoardService.class)
                .videoFillters(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onRequestObserver);

    }

}
