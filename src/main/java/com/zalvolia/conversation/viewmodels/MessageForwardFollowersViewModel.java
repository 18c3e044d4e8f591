/*
 * Loads the people a message can be forwarded to and opens a chat with the one picked, using
 * Retrofit calls run on an RxJava io thread whose callbacks are handled on the Android main
 * thread. Each of the four request methods checks the network, disposes the earlier request of its
 * own kind, posts IN_PROCESS, and in onNext posts DONE and then the outcome. The first page of
 * recent chat friends, the search results and the opened chat go out through their own LiveData,
 * while load-more pages, progress and errors go through the inherited networkCall and message
 * streams, keyed by the NetworkTags values. When a 400 reply's error body marks the token as
 * expired, refreshToken is called, and a successful refresh repeats the same call with the same
 * arguments.
 */
package com.zalvolia.conversation.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.interfaces.IChatBoxServices;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MessageForwardFollowersViewModel extends BaseViewModel {
    private int offset = 0;
    /**
     * Page size for the recent-chat requests; both of them send this value, 30 unless changed,
     * under the offset key of the request body.
     */
    public int limit = 30;
    /**
     * Holds the first page of recent chat friends, posted only when that page is non-empty; an
     * empty page is reported as NO_DATA and leaves the previous value in place.
     */
    private MutableLiveData<List<ConversationFriendModel>> mutableLiveData = new MutableLiveData<>();
    /**
     * Each request kind keeps its own Disposable, set in onSubscribe, so a new call of that kind
     * can cancel the one still in flight without touching the others.
     */
    private Disposable friendDisposable;
    /**
     * Used by fetchRecentChatFriendsMore and disposed together with friendDisposable by
     * closeFriendsNetworkCalls.
     */
    private Disposable loadMoreDisposable;
    /**
     * Held only by createChatBox; neither close method disposes it.
     */
    private Disposable disposable;
    private Disposable searchDisposable;
    /**
     * Search results, posted only for a non-empty list, in the same way as the first page.
     */
    private MutableLiveData<List<ConversationFriendModel>> searchMutableLiveData = new MutableLiveData<>();
    /**
     * The chat that createChatBox builds from the chosen friend and the server's reply.
     */
    private MutableLiveData<ConversationsListModel.Chat> chatMutableLiveData = new MutableLiveData<>();

    /**
     * Exposed as LiveData so observers can read the list but cannot post into it.
     */
    public LiveData<List<ConversationFriendModel>> getFriends() {
        return mutableLiveData;
    }

    public LiveData<List<ConversationFriendModel>> getSearchResult() {
        return searchMutableLiveData;
    }

    public LiveData<ConversationsListModel.Chat> getChat() {
        return chatMutableLiveData;
    }

    /**
     * Requests the first page of recent chat friends; statuses go to networkCall under
     * RECENT_CHAT_FRIEND_LIST and a non-empty list goes to getFriends().
     */
    public void fetchRecentChatFriends() {
        // With no network the method stops after posting NO_INTERNET, so IN_PROCESS is not posted
        // for this attempt.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_FRIEND_LIST, NetworkStatus.NO_INTERNET));
            return;
        }
        // Disposing the earlier first-page request stops its observer, so an older reply cannot
        // overwrite the list from a newer call.
        if (friendDisposable != null && !friendDisposable.isDisposed()) {
            friendDisposable.dispose();
        }
        networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_FRIEND_LIST, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so that the next call, or closeFriendsNetworkCalls, can cancel this
                // request.
                friendDisposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted before any outcome, so observers see DONE followed by NO_DATA,
                // FAIL or ERROR; on a successful non-empty page nothing follows DONE except the
                // list itself.
                networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_FRIEND_LIST, NetworkStatus.DONE));
                // A 200 reply can still carry a failure in its body, which Utility.isSuccessfully
                // checks; only a 400 is examined for an expired token, and any other code is
                // treated as an error.
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds ConversationFriendModel objects rather than plain maps.
                        Type type = new TypeToken<List<ConversationFriendModel>>() {
                        }.getType();
                        List<ConversationFriendModel> followers = gson.fromJson(response.body()
                                .get("data"), type);
                        // Example: a data array of 12 entries posts all 12 to getFriends(), while
                        // an empty array posts NO_DATA and leaves getFriends() unchanged.
                        if (followers.size() > 0) {
                            mutableLiveData.postValue(followers);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_FRIEND_LIST, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_FRIEND_LIST, NetworkStatus.FAIL));
                        // Messages read from the server body are posted with 0, while onError
                        // posts its fixed text with 2.
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        // This callback runs once refreshToken finishes; on success it calls this
                        // method again, which rebuilds the Authorization header from PrefUtils and
                        // sends a fresh request.
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchRecentChatFriends();
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_FRIEND_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_FRIEND_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_FRIEND_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));

                }

            }

            @Override
            public void onError(Throwable e) {
                // Failures of the request itself arrive here instead of onNext; the fixed text is
                // posted before the ERROR status.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_FRIEND_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // The first page always sends limit under the offset key and the string "0" as
        // lastRecordId, whereas fetchRecentChatFriendsMore sends the caller's id instead.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("offset", limit);
        jsonObject.addProperty("lastRecordId", "0");
        // subscribeOn runs the HTTP work on the io pool and observeOn delivers the callbacks on
        // the main thread; postValue is used throughout and works from either thread.
        AppRetrofitAdapter.getRetrofit()
                .create(IChatBoxServices.class)
                .getRecentChatFollowers(jsonObject,
                        "Bearer " + PrefUtils.getInstance().getUserAccessToken()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Requests the page after lastRecordId. The call is refused only when isNetworkAvailable() is
     * false and isConnected is false too, so passing true sends the request even when no network
     * is detected.
     */
    public void fetchRecentChatFriendsMore(int lastRecordId, boolean isConnected) {
        if (!isNetworkAvailable() && !isConnected) {
            networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_LOAD_MORE_FRIENDS,
                    NetworkStatus.NO_INTERNET));
            return;
        }
        // Cancels only the previous load-more request; a first-page request that is still running
        // keeps going.
        if (loadMoreDisposable != null && !loadMoreDisposable.isDisposed())
            loadMoreDisposable.dispose();
        // With isConnected true no IN_PROCESS is posted, but DONE and the outcome are still posted
        // once the reply arrives.
        if (!isConnected) {
            networkCall.postValue(
                    new NetworkCall(
                            NetworkTags.RECENT_CHAT_LOAD_MORE_FRIENDS,
                            NetworkStatus.IN_PROCESS
                    )
            );
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                loadMoreDisposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_LOAD_MORE_FRIENDS,
                        NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ConversationFriendModel>>() {
                        }.getType();
                        // Unlike the first page, this list is not checked for size, so an empty
                        // page still posts SUCCESS; the page reaches observers only through
                        // networkCall, never through getFriends().
                        ArrayList<ConversationFriendModel> chats = gson.fromJson(
                                response.body().get("data"),
                                type
                        );
                        // The page travels in a Bundle under the AddMore key, and
                        // putParcelableArrayList requires ConversationFriendModel to remain
                        // Parcelable.
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("AddMore", chats);

                        networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_LOAD_MORE_FRIENDS, bundle,
                                NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_LOAD_MORE_FRIENDS,
                                NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry keeps both original arguments, so the same page is
                                // requested again.
                                fetchRecentChatFriendsMore(lastRecordId, isConnected);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_LOAD_MORE_FRIENDS,
                                        NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_LOAD_MORE_FRIENDS,
                                NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_LOAD_MORE_FRIENDS,
                            NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }

            }

            @Override
            public void onError(Throwable e) {
                // The same fallback as for the first page, tagged for load-more.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.RECENT_CHAT_LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("offset", limit);
        // Example: a call with lastRecordId 57 sends offset 30 and lastRecordId 57.
        jsonObject.addProperty("lastRecordId", lastRecordId);
        AppRetrofitAdapter.getRetrofit()
                .create(IChatBoxServices.class)
                .getRecentChatFollowers(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Searches the current profile's friends by text; results go to getSearchResult() and statuses
     * go under SEARCH_FRIEND_LIST.
     */
    public void fetchSearchFriends(String text) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.NO_INTERNET));
            return;
        }
        // A new query cancels the one in flight, so a reply to an older text cannot replace the
        // results for a newer one.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                searchDisposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ConversationFriendModel>>() {
                        }.getType();
                        List<ConversationFriendModel> followers = gson.fromJson(response.body()
                                .get("data"), type);
                        // An empty result posts NO_DATA and does not clear the list held in
                        // getSearchResult().
                        if (followers.size() > 0) {
                            searchMutableLiveData.postValue(followers);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry repeats the search with the same text.
                                fetchSearchFriends(text);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));

                }

            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // Search asks for one fixed page, with offset as the string "0" and limit 200; there is no
        // load-more path for search.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", 200);
        jsonObject.addProperty("text", text);
        // The user id comes from ProfileUtils and the token from PrefUtils, and both are read at
        // the moment the request is built.
        jsonObject.addProperty("userId", ProfileUtils.getProfileID());
        // Search goes through IFriendRequestService, while the other three calls use
        // IChatBoxServices.
        AppRetrofitAdapter.getRetrofit()
                .create(IFriendRequestService.class)
                .getFriendsBySearch(
                        jsonObject,
                        "Bearer " + PrefUtils.getInstance().getUserAccessToken()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Asks the server for a chat with friendModel and posts to getChat() a Chat built from the
     * friend's own fields plus the chat fields in the reply.
     */
    public void createChatBox(ConversationFriendModel friendModel) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX,
                    NetworkStatus.NO_INTERNET));
            return;
        }
        // Cancels an earlier chat request, so only the chat for the latest friend passed in is
        // posted.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        networkCall.postValue(
                new NetworkCall(
                        NetworkTags.CREATE_CHAT_BOX,
                        NetworkStatus.IN_PROCESS
                )
        );

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX,
                        NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        // A success flag alone is not enough here: the body must also contain a
                        // data object, and without one FAIL and the server message are posted.
                        if (response.body() != null && response.body().has("data") && response.body().getAsJsonObject("data") != null) {
                            // Name and image come from friendModel rather than the reply; the full
                            // name goes into firstName and lastName is left blank.
                            ConversationsListModel.Chat chat = new ConversationsListModel.Chat();
                            chat.setUserId(friendModel.getId());
                            chat.setFirstName(friendModel.getFullName());
                            chat.setLastName("");
                            chat.setImage(friendModel.getImage());
                            // The reply's data is read for chat_id, is_blocked, blocked_by_me,
                            // is_online and is_active, with chat_id, is_online and is_active read
                            // as ints and the two block fields read as booleans.
                            chat.setChatId(response.body().getAsJsonObject("data").get("chat_id").getAsInt());
                            chat.setBlock(response.body().getAsJsonObject("data").get("is_blocked").getAsBoolean());
                            chat.setBlockedByMe(response.body().getAsJsonObject("data").get("blocked_by_me").getAsBoolean());
                            chat.setIsOnline(response.body().getAsJsonObject("data").get("is_online").getAsInt());
                            chat.setIsActive(response.body().getAsJsonObject("data").get("is_active").getAsInt());
                            // No status follows the chat, so on success DONE is the last
                            // networkCall value for CREATE_CHAT_BOX.
                            chatMutableLiveData.postValue(chat);
                        } else {
                            networkCall.postValue(
                                    new NetworkCall(
                                            NetworkTags.CREATE_CHAT_BOX,
                                            NetworkStatus.FAIL
                                    )
                            );
                            message.postValue(new Message(Utility.getMessage(response.body()), 0));
                        }
                    } else {
                        networkCall.postValue(
                                new NetworkCall(
                                        NetworkTags.CREATE_CHAT_BOX,
                                        NetworkStatus.FAIL
                                )
                        );
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry repeats the request for the same friend.
                                createChatBox(friendModel);
                            } else {
                                networkCall.postValue(
                                        new NetworkCall(
                                                NetworkTags.CREATE_CHAT_BOX,
                                                NetworkStatus.ERROR
                                        )
                                );
                                message.postValue(new Message(
                                        Utility.showErrorMessage(response.errorBody()),
                                        0
                                ));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(
                                new NetworkCall(
                                        NetworkTags.CREATE_CHAT_BOX,
                                        NetworkStatus.ERROR
                                )
                        );
                        message.postValue(new Message(
                                Utility.showErrorMessage(response.errorBody()),
                                0
                        ));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }

            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        // The only field in the request is the friend's id, under chatuserid.
        jsonObject.addProperty("chatuserid", friendModel.getId());
        // createChatBox takes the header before the body, the reverse of the order used by the
        // other two service calls.
        AppRetrofitAdapter.getRetrofit()
                .create(IChatBoxServices.class)
                .createChatBox(
                        "Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                        jsonObject
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * Cancels a running search without touching the friend-list requests; a cancelled search posts
     * nothing further, so the last status seen for it can remain IN_PROCESS.
     */
    public void closeSearchNetworkCalls() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    /**
     * Cancels both the first-page and the load-more requests, and leaves a createChatBox request
     * running.
     */
    public void closeFriendsNetworkCalls() {
        if (friendDisposable != null && !friendDisposable.isDisposed()) {
            friendDisposable.dispose();
        }
        if (loadMoreDisposable != null && !loadMoreDisposable.isDisposed()) {
            loadMoreDisposable.dispose();
        }
    }

    /**
     * Tags that tell which request a NetworkCall belongs to, since all four requests share the
     * inherited networkCall stream; the values must stay distinct.
     */
    public static final class NetworkTags {
        public static final int RECENT_CHAT_FRIEND_LIST = 1;
        public static final int CREATE_CHAT_BOX = 2;
        public static final int RECENT_CHAT_LOAD_MORE_FRIENDS = 3;
        public static final int SEARCH_FRIEND_LIST = 4;
    }
}
