/*
 * Loads a user's friend list page by page and follows or unfollows a user, reporting progress and
 * results to the UI through LiveData. Each public method posts NetworkCall states tagged with a
 * NetworkTags value on the shared networkCall stream. It sends the request on an IO thread and
 * handles the reply on the main thread. A 400 reply whose error body marks an expired token
 * triggers refreshToken, and a successful refresh repeats the same method with the same arguments.
 * The first page goes to getFriends, while later pages and follow results travel in a Bundle
 * inside the NetworkCall, so observers must check both tag and status.
 */
package com.zalvolia.cg_notification_chat.viewmodels.friends;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.profile.friends.Friend;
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

/**
 * networkCall, message, isNetworkAvailable and refreshToken come from BaseViewModel, so every
 * method here reports through the same two streams.
 */
public class FriendsViewModel extends BaseViewModel {



    private int offset = 0;
    /**
     * Page size sent with both list requests; being public, a caller can change it and the next
     * fetchFriends or fetchFriendsMore call uses the new value.
     */
    public int limit = 20;
    /**
     * Receives only first pages from fetchFriends; an empty first page leaves its last value in
     * place.
     */
    private MutableLiveData<List<Friend>> mutableLiveData = new MutableLiveData<>();

    public LiveData<List<Friend>> getFriends() {
        return mutableLiveData;
    }

    /**
     * Requests the first page for the given user; endPoint is sent as the type field of the body,
     * not used as a URL.
     */
    public void fetchFriends(final String endPoint, final String userId) {
        // Offline, it posts NO_INTERNET and sends nothing, so no DONE follows.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE comes before the outcome for every reply, so a progress indicator tied to
                // FRIEND_LIST stops even when an error follows.
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    // A 200 status alone is not enough; Utility.isSuccessfully must also accept
                    // the body, otherwise FAIL is posted with the body's message.
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        // TypeToken keeps the List<Friend> element type that erasure would drop,
                        // so Gson builds Friend objects rather than maps.
                        Type listType = new TypeToken<List<Friend>>() {
                        }.getType();
                        List<Friend> users = gson.fromJson(response.body().get("data"), listType);
                        // An empty data array posts NO_DATA instead of an empty list, so
                        // getFriends observers never receive an empty page.
                        if (users.size() > 0) {
                            mutableLiveData.postValue(users);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    // Only a 400 marked as an expired token is retried; any other 400 shows the
                    // error body's text.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        // On refresh success the whole method runs again, so the network check and
                        // IN_PROCESS are repeated before the new request.
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                fetchFriends(endPoint, userId);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    // Any other status, such as 401 or 500, ends in ERROR with the error body's
                    // text.
                    networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }

            }

            @Override
            public void onError(Throwable e) {
                // Transport failures such as a dropped connection or timeout arrive here; no DONE
                // is posted first, unlike in fetchFriendsMore.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        // The first request always starts at offset 0.
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", limit);
        jsonObject.addProperty("type", endPoint);
        jsonObject.addProperty("userId",userId);
        // subscribeOn runs the call on an IO thread and observeOn delivers the reply on the main
        // thread; postValue works from either thread.
        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class)
                .getAllFriends(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Loads a later page at the given offset, which shadows the offset field; reConnect is true
     * only for the retry after a token refresh.
     */
    public void fetchFriendsMore(int offset, final String endPoint, final String userId, boolean reConnect) {
        // Example: offline with reConnect false posts NO_INTERNET and stops; with reConnect true
        // the check is skipped and the request is sent anyway.
        if (!isNetworkAvailable() && !reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.NO_INTERNET));
            return;
        }
        // The retry skips IN_PROCESS because the first attempt already posted it.
        if (!reConnect)
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<Friend>>() {
                        }.getType();
                        List<Friend> users = gson.fromJson(response.body().get("data"), listType);
                        Bundle bundle = new Bundle();
                        // The cast holds because Gson builds an ArrayList for a List type; the
                        // page goes out under the key AddMore with SUCCESS, and an empty page is
                        // still SUCCESS with an empty list.
                        bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) users);
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, bundle, NetworkStatus.SUCCESS));

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                // Retries the same page with reConnect true, so no second
                                // NO_INTERNET or IN_PROCESS is posted.
                                fetchFriendsMore(offset, endPoint, userId, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }

            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                // Failures here post DONE and then ERROR under LOAD_MORE_FRIENDS, so load-more
                // observers stop progress and see the failure.
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.DONE));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        JsonObject jsonObject = new JsonObject();
        // Unlike fetchFriends, the caller's offset is sent as a number, together with the current
        // limit.
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        jsonObject.addProperty("type", endPoint);
        jsonObject.addProperty("userId",userId);
        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class)
                .getAllFriends(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(o);
    }



    /**
     * Toggles following for one user; position and friend ride along in a Bundle on most states so
     * the UI can update that row.
     */
    public void addUserAction(final Friend friend, final int position, boolean reConnect) {
        if (!isNetworkAvailable() && !reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, NetworkStatus.NO_INTERNET));
            return;
        }
        // The same Bundle instance is attached to IN_PROCESS, DONE, SUCCESS, FAIL and the 400
        // ERROR states, so observers always see the same friend and position.
        final Bundle bundle = new Bundle();
        bundle.putInt("Position", position);
        bundle.putParcelable("Friend", friend);
        if (!reConnect)
            networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        // The friend object is not changed here; on SUCCESS observers must flip
                        // its follow state themselves.
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        // On refresh success the action repeats with reConnect true, sending the
                        // same follow value because friend is unchanged.
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                addUserAction(friend, position, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.getMessage(response.body()), 0));
                            }
                        };
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.ERROR));
                    // Other statuses show a fixed message instead of server text.
                    message.postValue(new Message("Something Went Wrong", 0));
                }

            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                // This ERROR carries no Bundle and no DONE precedes it, so observers get no
                // position or friend for transport failures.
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", friend.getId());
        // follow is the opposite of the current state: a friend with isFollow true sends false,
        // and one with false sends true.
        jsonObject.addProperty("follow", !friend.isFollow());
        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class)
                .addAction(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * All three tags share the single networkCall stream, so observers filter on these values to
     * tell list, load-more and follow results apart.
     */
    public static final class NetworkTags {
        public static final int FRIEND_LIST = 1;
        public static final int FRIEND_ACTION = 2;
        public static final int LOAD_MORE_FRIENDS = 3;
    }
}
