/*
 * Loads a user's friend list page by page, searches friends by text and opens a chat with a chosen
 * friend, each through a Retrofit call wrapped in RxJava. Every request method follows the same
 * pattern: check connectivity, dispose of its own earlier call, post an IN_PROCESS status on the
 * inherited networkCall stream, then subscribe an observer whose onNext sorts the HTTP response
 * into data, FAIL, NO_DATA or ERROR. A 400 response whose error body reports an expired token
 * triggers refreshToken, and on success the same method is called again with its original
 * arguments. Results go out through three LiveData streams, while progress and failures are keyed
 * on the NetworkTags values so observers can tell the four calls apart.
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

public class FollowersViewModel extends BaseViewModel {

    /**
     * Page size sent with both friend-list requests; the search request uses its own fixed limit
     * of 200 instead.
     */
    public int limit = 20;
    private int offset = 0;

    /**
     * Each request kind keeps its own Disposable, so a new call cancels only the earlier call of
     * the same kind and leaves the others running.
     */
    private Disposable friendDisposable;
    private Disposable loadMoreDisposable;
    private Disposable disposable;
    private Disposable searchDisposable;
    /**
     * First page of the friend list; later pages arrive as a Bundle on networkCall instead, so
     * observers of this stream only ever see page one.
     */
    private MutableLiveData<List<ConversationFriendModel>> mutableLiveData = new MutableLiveData<>();
    /**
     * Search hits are kept apart from the friend list, so a search does not overwrite the list
     * being paged.
     */
    private MutableLiveData<List<ConversationFriendModel>> searchMutableLiveData = new MutableLiveData<>();
    /**
     * Chat built by createChatBox from the friend model plus the server's chat fields.
     */
    private MutableLiveData<ConversationsListModel.Chat> chatMutableLiveData = new MutableLiveData<>();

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
     * Requests the first page (offset "0", size limit) of the given relation type for user id, and
     * posts the list to getFriends only when it holds at least one entry.
     */
    public void fetchFriends(String relationType, int id) {

        // Offline calls stop here with NO_INTERNET, before any earlier request is cancelled.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        // Cancelling a still-running call first keeps an older, slower response from posting over
        // a newer one.
        if (friendDisposable != null && !friendDisposable.isDisposed()) {
            friendDisposable.dispose();
        }

        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Storing the Disposable here, rather than from subscribe's return value, lets
                // closeFriendsNetworkCalls and the next fetchFriends cancel this call.
                friendDisposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // DONE is posted for every response before it is sorted, so a progress indicator
                // can stop even when a FAIL, NO_DATA or ERROR status follows.
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.DONE));

                // A 200 code alone is not enough: the body must also pass Utility.isSuccessfully,
                // otherwise the server's own message is shown with FAIL.
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {

                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ConversationFriendModel>>() {
                        }.getType();
                        // Gson reads the "data" member as a list through the TypeToken, since a
                        // plain List.class would lose the element type.
                        List<ConversationFriendModel> list = gson.fromJson(jsonObjectResponse.body().get("data"), type);
                        // An empty page posts NO_DATA and leaves the LiveData holding its previous
                        // value.
                        if (list.size() > 0) {
                            mutableLiveData.postValue(list);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.NO_DATA));
                        }

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry reuses relationType and id, so it cancels this call's
                                // Disposable and starts the full request again, IN_PROCESS status
                                // included.
                                fetchFriends(relationType, id);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures, such as a timeout or no route, reach onError rather than
                // onNext, so only a fixed text can be shown.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject object = new JsonObject();
        // Offset is sent as the string "0" here but as a number in fetchFriendsMore; both requests
        // otherwise send the same four keys.
        object.addProperty("offset", "0");
        object.addProperty("limit", limit);
        object.addProperty("type", relationType);
        object.addProperty("userId", id);

        // The request runs on the io scheduler and its callbacks on the main thread; postValue
        // hands values to observers on the main thread either way.
        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class).getAllFriends(
                object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Fetches a later page starting at offset and posts it inside a Bundle with a SUCCESS status
     * instead of through getFriends. With limit 20, offset 20 asks for entries 20 to 39. The
     * internet flag is true only on the retry made after a token refresh.
     */
    public void fetchFriendsMore(int offset, String relationType, int id, boolean internet) {

        // Both conditions must hold to stop: with internet true the connectivity check is skipped,
        // so the retry is never turned away as offline.
        if (!isNetworkAvailable() && !internet) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.NO_INTERNET));
            return;
        }

        if (loadMoreDisposable != null && !loadMoreDisposable.isDisposed()) {
            loadMoreDisposable.dispose();
        }

        // The retry skips a second IN_PROCESS status, since the first call already posted one for
        // this tag.
        if (!internet) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.IN_PROCESS));
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                loadMoreDisposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // DONE comes before the outcome, as in fetchFriends, so the SUCCESS status
                // carrying the page is the last value the observer sees.
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {

                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ConversationFriendModel>>() {
                        }.getType();
                        // Unlike the first page, an empty list is not turned into NO_DATA; it is
                        // sent on as an empty "AddMore" list.
                        List<ConversationFriendModel> list = gson.fromJson(jsonObjectResponse.body().get("data"), type);

                        Bundle bundle = new Bundle();
                        // Gson builds an ArrayList for a List target, which is why the cast works;
                        // putParcelableArrayList also needs the elements to be Parcelable.
                        bundle.putParcelableArrayList("AddMore", (ArrayList) list);

                        // The page travels in the status object itself, so observers must read the
                        // Bundle from the SUCCESS NetworkCall under "AddMore".
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // Passing true marks this call as the post-refresh retry, which
                                // bypasses the connectivity check and the repeated IN_PROCESS
                                // status.
                                fetchFriendsMore(offset, relationType, id, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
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

        JsonObject object = new JsonObject();
        // The caller's offset is sent as a number, so paging depends entirely on the caller
        // advancing it, for example by the size of the pages already shown.
        object.addProperty("offset", offset);
        object.addProperty("limit", limit);
        object.addProperty("type", relationType);
        object.addProperty("userId", id);

        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class).getAllFriends(
                object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Searches the current profile's friends for text and posts any hits to getSearchResult; an
     * empty hit list posts NO_DATA under SEARCH_FRIEND_LIST.
     */
    public void fetchSearchFriends(String text) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        // A new search cancels the previous one, so with search-as-you-type only the latest text
        // can post a result.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept here so closeSearchNetworkCalls can stop a search that is still running.
                searchDisposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {

                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ConversationFriendModel>>() {
                        }.getType();
                        List<ConversationFriendModel> list = gson.fromJson(jsonObjectResponse.body().get("data"), type);
                        if (list.size() > 0) {
                            searchMutableLiveData.postValue(list);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.NO_DATA));
                        }

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry repeats the search with the same text once the token
                                // is refreshed.
                                fetchSearchFriends(text);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_FRIEND_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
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

        JsonObject object = new JsonObject();
        // Search always asks for the first 200 hits from offset "0" and has no load-more
        // counterpart.
        object.addProperty("offset", "0");
        object.addProperty("limit", 200);
        object.addProperty("text", text);
        // The user is taken from ProfileUtils rather than passed in, so search always covers the
        // current profile's own friends.
        object.addProperty("userId", ProfileUtils.getProfileID());

        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class).getFriendsBySearch(
                object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Asks the server for a chat with the given friend and publishes a Chat built from the
     * friend's id, full name and image plus the server's chat id, block flags and status flags.
     */
    public void createChatBox(ConversationFriendModel model) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.NO_INTERNET));
            return;
        }

        // Shares the plain disposable field, so a second createChatBox cancels a first one that
        // has not answered yet.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {

                        // The success branch also needs "data" to be present as an object; without
                        // it FAIL is posted with the server's message.
                        if (jsonObjectResponse.body() != null && jsonObjectResponse.body().has("data") &&
                                jsonObjectResponse.body().getAsJsonObject("data") != null) {

                            ConversationsListModel.Chat chat = new ConversationsListModel.Chat();
                            chat.setUserId(model.getId());
                            // The whole display name goes into firstName and lastName is set
                            // empty, so joining the two shows the full name once.
                            chat.setFirstName(model.getFullName());
                            chat.setLastName("");
                            chat.setImage(model.getImage());
                            // chat_id, is_blocked and blocked_by_me are read without a has()
                            // check, so they must be present, while is_online and is_active fall
                            // back to 0 when absent.
                            chat.setChatId(jsonObjectResponse.body().getAsJsonObject("data").get("chat_id").getAsInt());
                            chat.setBlock(jsonObjectResponse.body().getAsJsonObject("data").get("is_blocked").getAsBoolean());
                            chat.setBlockedByMe(jsonObjectResponse.body().getAsJsonObject("data").get("blocked_by_me").getAsBoolean());
                            chat.setIsOnline(jsonObjectResponse.body().getAsJsonObject("data").has("is_online") ?
                                    jsonObjectResponse.body().getAsJsonObject("data").get("is_online").getAsInt() : 0);
                            chat.setIsActive(jsonObjectResponse.body().getAsJsonObject("data").has("is_active") ?
                                    jsonObjectResponse.body().getAsJsonObject("data").get("is_active").getAsInt() : 0);

                            // Only the chat is posted here; the DONE status above is the last
                            // status this call sends for CREATE_CHAT_BOX on success.
                            chatMutableLiveData.postValue(chat);

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.FAIL));
                            message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                        }

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry sends the same friend model again after a successful
                                // token refresh.
                                createChatBox(model);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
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

        JsonObject object = new JsonObject();
        // The request body carries only the friend's id under "chatuserid"; every other Chat field
        // comes from the model or the response.
        object.addProperty("chatuserid", model.getId());

        AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class)
                .createChatBox("Bearer " + PrefUtils.getInstance().getUserAccessToken(), object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Stops only a running search; friend-list and chat calls keep going.
     */
    public void closeSearchNetworkCalls() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    /**
     * Stops both the first-page and load-more calls, so neither can post a result after the list
     * is left; search and chat calls are untouched.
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
     * Tags attached to each NetworkCall so one networkCall stream can report all four requests;
     * each request uses its own value, from 1 to 4, on almost every status it posts.
     */
    public static final class NetworkTags {

        public static final int FRIEND_LIST = 1;
        public static final int SEARCH_FRIEND_LIST = 4;
        public static final int LOAD_MORE_FRIENDS = 3;
        public static final int CREATE_CHAT_BOX = 2;

    }
}
