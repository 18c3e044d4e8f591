/*
 * Loads friend suggestions and toggles follow state through IFriendRequestService. Progress goes
 * to the inherited networkCall LiveData and user-facing text to message. fetchSuggestionFriends
 * posts the first page to the LiveData from getFriends, while fetchMoreSuggestionFriends returns
 * later pages inside a SUCCESS NetworkCall's Bundle, so the caller appends them itself. Each
 * method checks connectivity, runs its request on an IO thread and gets callbacks on the main
 * thread. All three map replies the same way: HTTP 200 passing Utility.isSuccessfully gives data,
 * 200 otherwise is FAIL, 400 or any other code is ERROR, and exceptions with no response reach
 * onError.
 */
package com.zalvolia.cg_notification_chat.viewmodels.requests;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.friendrequest.models.Friend;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FriendRequestViewModel extends BaseViewModel {

    /**
     * Integer tags stamped on each NetworkCall, so a single observer of networkCall can tell which
     * request a status belongs to.
     */
    public static final class NetworkTags {
        public static final int SUGGESTIONS_LIST = 1;
        public static final int FRIEND_ACTION = 2;
        public static final int LOAD_MORE_FRIENDS = 3;
    }

    private int offset = 0;
    /**
     * Page size sent as the limit field of both suggestion requests; it is public, so a caller can
     * change it before fetching.
     */
    public int limit = 20;

    /**
     * Backs getFriends and receives only the first page from fetchSuggestionFriends; later pages
     * never pass through it.
     */
    private MutableLiveData<List<Friend>> mutableLiveData;

    public FriendRequestViewModel() {
        super();
        mutableLiveData = new MutableLiveData<>();
    }

    /**
     * LiveData Object
     *
     * @return LiveData<List<Friend>>
     */

    public LiveData<List<Friend>> getFriends() {
        return mutableLiveData;
    }

    /**
     * Fetch Recommended Friend Suggestions
     */

    public void fetchSuggestionFriends() {

        // Offline, only NO_INTERNET is posted and no request is made, so no DONE follows for this
        // tag.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SUGGESTIONS_LIST, NetworkStatus.NO_INTERNET));
            return;
        } else {
            networkCall.postValue(new NetworkCall(NetworkTags.SUGGESTIONS_LIST, NetworkStatus.IN_PROCESS));
        }

        Observer<Response<JsonObject>> responseObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // DONE is posted before the outcome of each reply; LiveData.postValue may merge
                // values posted before the main thread runs them, so an observer can see only the
                // later status.
                networkCall.postValue(new NetworkCall(NetworkTags.SUGGESTIONS_LIST, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {

                    // HTTP 200 alone is not enough: the body must also pass
                    // Utility.isSuccessfully, otherwise the call ends as FAIL with the text
                    // Utility.getMessage takes from that body.
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic List<Friend> type at
                        // runtime, so Gson builds Friend objects from the data array.
                        Type type = new TypeToken<List<Friend>>() {
                        }.getType();
                        List<Friend> list = gson.fromJson(jsonObjectResponse.body().get("data"), type);
                        // Replaces the observed list with this page rather than appending to it.
                        mutableLiveData.postValue(list);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SUGGESTIONS_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                    }

                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    networkCall.postValue(new NetworkCall(NetworkTags.SUGGESTIONS_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                } else {
                    // Any code other than 200 or 400, e.g. 500, gets a fixed generic message
                    // without reading the body.
                    networkCall.postValue(new NetworkCall(NetworkTags.SUGGESTIONS_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message("Something Went Wrong", 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached when no HTTP response arrives, e.g. on an I/O failure, so there is no
                // server text to show.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SUGGESTIONS_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        // First-page body, e.g. {"offset":"0","limit":20}: offset is always the string zero, limit
        // the current page size.
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", limit);

        // subscribeOn runs the HTTP call on the IO scheduler and observeOn delivers the callbacks
        // on the main thread; the bearer token is read from PrefUtils at the moment of the call.
        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class)
                .getSuggestionList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseObserver);

    }

    /**
     * Add More Suggestions Item to List
     *
     * @param offset position to load the next page from
     */
    public void fetchMoreSuggestionFriends(int offset) {

        if (!isNetworkAvailable()) {
            // Tagged LOAD_MORE_FRIENDS so these statuses do not mix with those of the first-page
            // load.
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.NO_INTERNET));
            return;
        } else {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.IN_PROCESS));
        }

        Observer<Response<JsonObject>> responseObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {

                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<Friend>>() {
                        }.getType();
                        List<Friend> list = gson.fromJson(jsonObjectResponse.body().get("data"), type);
                        Bundle args = new Bundle();
                        // The page travels in the Bundle under AddMore with SUCCESS instead of
                        // through mutableLiveData, so getFriends observers keep the first page;
                        // the cast relies on Gson building an ArrayList for a List type.
                        args.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) list);
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, args, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                    }

                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                    message.postValue(new Message("Something Went Wrong", 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        // Unlike the first page, offset is the caller's number, e.g.
        // fetchMoreSuggestionFriends(20) sends {"offset":20,"limit":20}.
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);

        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class)
                .getSuggestionList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseObserver);

    }

    /**
     * Toggle following of a friend
     *
     * @param friend   the friend to follow or unfollow
     * @param position position of the friend in the list
     */
    public void addUserAction(Friend friend, int position) {

        // Offline, this only shows a message and posts no NetworkCall, unlike the fetch methods.
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        // The same bundle with row position and friend rides on IN_PROCESS and on each status from
        // onNext, letting the observer find the list item to update.
        Bundle bundle = new Bundle();
        bundle.putInt("Position", position);
        bundle.putParcelable("Friend", friend);

        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> responseObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {

                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                    }

                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.ERROR));
                    message.postValue(new Message("Something Went Wrong", 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", friend.getId());
        // Requests the opposite of the current state, e.g. a friend with isFollow() true is sent
        // follow false; the Friend object itself is left unchanged here.
        jsonObject.addProperty("follow", !friend.isFollow());

        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class)
                .addAction(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseObserver);

    }

}
