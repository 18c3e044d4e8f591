/*
 * Backs a chat inbox screen by loading chats from a REST service with Retrofit and RxJava and
 * keeping every loaded chat in originalChat. Lists go out through LiveData, while request progress
 * goes out as NetworkCall statuses tagged with NetworkTags on the networkCall and message holders
 * inherited from BaseViewModel. fetchChatBox replaces the list with the first page, and
 * fetchMoreChatBox appends later pages and hands each one to the UI in a Bundle. searchText
 * filters originalChat by name on a background thread until closeSearchCalls republishes the full
 * list. A 400 reply with an expired token triggers refreshToken and then a retry. A socket from
 * the application object is opened with listeners that post the connected state, and closeSocket
 * removes those listeners.
 */
package com.zalvolia.conversation.viewmodels;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.JsonObject;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.constants.SharedDataManager;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.interfaces.IChatBoxServices;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class ChatBoxViewModel extends BaseViewModel {

    /**
     * Page size sent by fetchMoreChatBox, and the smallest limit fetchChatBox asks for.
     */
    public int limit = 30;
    /**
     * First page exactly as the last successful fetchChatBox returned it; chatMutableLiveData gets
     * this list when the page is not empty.
     */
    private List<ConversationsListModel.Chat> chatBoxList = new ArrayList<>();
    /**
     * Every chat loaded so far, the first page plus appended pages. searchText filters it,
     * closeSearchCalls republishes it, and its size sets how many chats a refresh requests.
     */
    private List<ConversationsListModel.Chat> originalChat = new ArrayList<>();
    private MutableLiveData<List<ConversationsListModel.Chat>> chatMutableLiveData = new MutableLiveData<>();
    /**
     * True after the socket connects; false on disconnect, connect error or timeout.
     */
    private MutableLiveData<Boolean> connectionStatusLiveData = new MutableLiveData<>();
    /**
     * Search results are kept apart from chatMutableLiveData, so the full list stays intact while
     * a search is shown.
     */
    private MutableLiveData<List<ConversationsListModel.Chat>> searchChatMutableLiveData = new MutableLiveData<>();
    /**
     * In-flight fetchChatBox request; a new call disposes it so an older reply cannot overwrite a
     * newer one.
     */
    private Disposable disposable;
    /**
     * In-flight unread-count request, cancelled the same way by getUnReadChatInboxCount.
     */
    private Disposable counterDisposable;
    /**
     * Running filter from searchText, cancelled by the next search or by closeSearchCalls.
     */
    private Disposable searchDisposable;
    /**
     * Null until createAndOpenSocket takes it from the application object; closeSocket checks for
     * null.
     */
    private Socket socket;
    /**
     * The listeners are final fields so closeSocket can pass the same instances to off(). They use
     * postValue because they run on the socket client's own thread, not the main thread.
     */
    private final Emitter.Listener onConnect = args -> {
        Logger.d("SOCKET_ACTION", "ON-CONNECT");
        connectionStatusLiveData.postValue(true);
    };
    private final Emitter.Listener onDisconnect = args -> {
        Logger.d("SOCKET_ACTION", "ON-DISCONNECT");
        connectionStatusLiveData.postValue(false);
    };
    private final Emitter.Listener onConnectionError = args -> {
        Logger.d("SOCKET_ACTION", "ON-CONNECTION-ERROR");
        connectionStatusLiveData.postValue(false);
    };
    private final Emitter.Listener onTimeOutError = args -> {
        Logger.d("SOCKET_ACTION", "ON-TIMEOUT-ERROR");
        connectionStatusLiveData.postValue(false);
    };
    /**
     * Only logs the payload. args[0] is cast to JSONObject, so a chat_inboxes event carrying
     * another type throws ClassCastException here.
     */
    private final Emitter.Listener onChatInboxes = args -> {
        Logger.d("SOCKET_ACTION", "ON-CHAT-INBOXES");
        JSONObject object = (JSONObject) args[0];
        Logger.d("ON-CHAT-INBOXES", object.toString());
    };

    /**
     * Set by fetchChatBox on a non-empty first page and by closeSearchCalls.
     */
    public LiveData<List<ConversationsListModel.Chat>> getChatBox() {
        return chatMutableLiveData;
    }

    /**
     * Set only by searchText.
     */
    public LiveData<List<ConversationsListModel.Chat>> getSearchChatBox() {
        return searchChatMutableLiveData;
    }

    /**
     * Loads the first page (offset 0, up to limit chats, or as many as are loaded already). The UI
     * gets DONE first, then NO_DATA, FAIL or ERROR as a second status; on success it gets only the
     * list through getChatBox().
     */
    public void fetchChatBox(boolean showLoader) {
        // Without network, posts NO_INTERNET and returns, leaving the current list and any running
        // request untouched.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.NO_INTERNET));
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // With showLoader false the reload runs without IN_PROCESS, but DONE is still posted when
        // the reply arrives.
        if (showLoader) {
            networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.IN_PROCESS));
        }
        Observer<Response<ConversationsListModel>> o = new Observer<Response<ConversationsListModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Response<ConversationsListModel> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (response.body() != null && Utility.isSuccessfully(response.body().getStatus())) {
                        if (response.body().getData() != null) {
                            // chatBoxList takes the response's list. originalChat gets its own
                            // copy, so the pages fetchMoreChatBox appends later do not change the
                            // list posted here.
                            chatBoxList = response.body().getData().getChats();
                            originalChat = new ArrayList<>();
                            originalChat.addAll(chatBoxList);
                            // An empty page posts NO_DATA and a message instead of the list, so
                            // chatMutableLiveData keeps its previous value.
                            if (chatBoxList.size() > 0)
                                chatMutableLiveData.postValue(chatBoxList);
                            else {
                                networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    // On an expired token, the retry after a successful refresh reruns the whole
                    // method with the same showLoader, including the network check and disposal. A
                    // failed refresh reports ERROR with the text of the original 400 error body.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh)
                                fetchChatBox(showLoader);
                            else {
                                networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        // Posted after the DONE above, so the UI shows loading again during the
                        // refresh, whatever showLoader was.
                        networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    // Any other HTTP code ends in ERROR with the error body's message.
                    networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Reached when the call itself fails. HTTP error codes do not come here; they
                // arrive in onNext as a Response.
                e.printStackTrace();
                message.postValue(new Message(e.getLocalizedMessage(), 2));
                networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };
        // Example body after pages of 30, 30 and 12: offset "0" and limit max(30, 72) = 72. All 72
        // chats come back in one reply and replace both lists.
        JsonObject object = new JsonObject();
        object.addProperty("offset", "0");
        // As many as are loaded already, so a refresh keeps the pages scrolled to.
        object.addProperty("limit", Math.max(limit, originalChat.size()));
        object.addProperty("sort", "all");
        // The request runs on the io scheduler, and the observer's callbacks run on the main
        // thread.
        AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class)
                .getUserChatBox(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Loads the page at the caller's offset and reports it only through a SUCCESS NetworkCall
     * carrying a Bundle, never through chatMutableLiveData. reConnect is true only on the retry
     * after a token refresh; it skips the network check and the IN_PROCESS status the first
     * attempt already posted. The Disposable is not kept, so later calls do not cancel this one,
     * and several pages can append to originalChat in whatever order their replies arrive.
     */
    public void fetchMoreChatBox(int offset, boolean reConnect) {
        if (!isNetworkAvailable() && !reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_CHAT_BOX_LIST, NetworkStatus.NO_INTERNET));
            return;
        }
        if (!reConnect)
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_CHAT_BOX_LIST, NetworkStatus.IN_PROCESS));
        Observer<Response<ConversationsListModel>> o = new Observer<Response<ConversationsListModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Response<ConversationsListModel> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_CHAT_BOX_LIST, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (response.body() != null && Utility.isSuccessfully(response.body().getStatus())
                            && response.body().getData() != null) {
                        Bundle bundle = new Bundle();
                        // Appending to originalChat lets search and closeSearchCalls include this
                        // page. The "AddMore" entry carries only the new page, and the cast
                        // requires the response list to be an ArrayList.
                        originalChat.addAll(response.body().getData().getChats());
                        bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) response.body().getData().getChats());
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_CHAT_BOX_LIST, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_CHAT_BOX_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    // Unlike fetchChatBox, this path posts no IN_PROCESS before refreshing. The
                    // retry passes reConnect true and reuses the same offset.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                fetchMoreChatBox(offset, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_CHAT_BOX_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_CHAT_BOX_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_CHAT_BOX_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Shows a fixed text rather than the exception's message.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_CHAT_BOX_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };
        JsonObject object = new JsonObject();
        // The offset is used as given, and limit is always the plain page size, not the max
        // fetchChatBox computes.
        object.addProperty("offset", offset);
        object.addProperty("limit", limit);
        object.addProperty("sort", "all");
        AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class)
                .getUserChatBox(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Without network it returns silently. Each call cancels the previous count request, so only
     * the latest reply is stored.
     */
    public void getUnReadChatInboxCount() {
        if (!isNetworkAvailable())
            return;
        if (counterDisposable != null && !counterDisposable.isDisposed()) {
            counterDisposable.dispose();
        }
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                counterDisposable = d;
            }

            @Override
            public void onNext(@NonNull Response<JsonObject> response) {
                // Posts DONE under the CHAT_BOX_LIST tag, the same tag fetchChatBox reports on.
                networkCall.postValue(new NetworkCall(NetworkTags.CHAT_BOX_LIST, NetworkStatus.DONE));
                if (response != null && response.code() == 200 && response.body() != null) {
                    // The count is stored only when the body has "data"; it goes to
                    // SharedDataManager, not to a LiveData, and getAsInt needs a numeric value.
                    if (response.body().has("data")) {
                        SharedDataManager.getManager().setUnReadInboxCount(response.body().get("data").getAsInt());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures are only printed; no status or message reaches the UI.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };
        AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class)
                .getUnReadChatInboxCount("Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Sends the mute flag for userId without changing any local list. A 200 reply is only logged.
     */
    public void actionUserMute(int userId, boolean mute) {
        if (!isNetworkAvailable())
            return;
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Response<JsonObject> response) {
                if (response != null && response.code() == 200 && response.body() != null) {
                    Logger.d("Mute", Utility.getMessage(response.body()));
                } else if (response == null || response.code() != 400) {
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        };
        JsonObject object = new JsonObject();
        object.addProperty("mute", mute);
        object.addProperty("userId", userId);
        AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class)
                .muteOrUnMuteUser(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Sends the chat id, the chat's user id as block_user_id, and the flag. Local lists stay as
     * they are, and failures are reported as in actionUserMute.
     */
    public void actionUserBlock(ConversationsListModel.Chat chat, boolean block) {
        if (!isNetworkAvailable())
            return;
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Response<JsonObject> response) {
                if (response != null && response.code() == 200 && response.body() != null) {
                    Logger.d("Block", Utility.getMessage(response.body()));
                } else if (response == null || response.code() != 400) {
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        };
        JsonObject object = new JsonObject();
        object.addProperty("chat_id", chat.getChatId());
        object.addProperty("block_user_id", chat.getUserId());
        object.addProperty("is_block", block);
        AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class)
                .blockOrUnBlockUser(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Deletes by chat id only. Neither originalChat nor any LiveData is changed here, and failures
     * are reported as in actionUserMute.
     */
    public void actionUserDeleteChat(ConversationsListModel.Chat chat) {
        if (!isNetworkAvailable())
            return;
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Response<JsonObject> response) {
                if (response != null && response.code() == 200 && response.body() != null) {
                    Logger.d("Delete Chat", Utility.getMessage(response.body()));
                } else if (response == null || response.code() != 400) {
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        };
        JsonObject object = new JsonObject();
        object.addProperty("chat_id", chat.getChatId());
        AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class)
                .deleteUserChat(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    public void searchText(String query) {
        // A null or empty query returns without posting, so searchChatMutableLiveData keeps its
        // last results.
        if (TextUtils.isEmpty(query))
            return;
        // Cancels an older search so its result cannot arrive after this one.
        if (searchDisposable != null && !searchDisposable.isDisposed())
            searchDisposable.dispose();
        Observer<List<ConversationsListModel.Chat>> o = new Observer<List<ConversationsListModel.Chat>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                searchDisposable = d;
            }

            @Override
            public void onNext(@NonNull List<ConversationsListModel.Chat> chats) {
                searchChatMutableLiveData.postValue(chats);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        };
        // Filters on the io thread over every loaded chat, not just the first page.
        Observable.create((ObservableEmitter<List<ConversationsListModel.Chat>> emitter) -> {
            List<ConversationsListModel.Chat> list = new ArrayList<>();
            for (ConversationsListModel.Chat c : originalChat) {
                // A null first or last name becomes the text "null" through string concatenation.
                String fullName = c.getFirstName() + " " + c.getLastName();
                // Case-insensitive substring match on "first last". For example, "ann d" matches
                // "Ann Dee" (full name "ann dee"), but "dee ann" does not.
                if (fullName.toLowerCase().contains(query.toLowerCase()))
                    list.add(c);
            }
            // Emits exactly once, possibly an empty list, which still replaces the previous
            // results.
            emitter.onNext(list);
            emitter.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Ends a search by cancelling any running filter. Posts originalChat itself, not a copy, so
     * the main list returns with every page loaded so far, including pages appended during the
     * search.
     */
    public void closeSearchCalls() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        chatMutableLiveData.postValue(originalChat);
    }

    public void createAndOpenSocket() {
        // The socket is fetched once and reused across later calls.
        if (socket == null)
            socket = ZalvoliaApplication.getInstance().getSocket();
        makeSocketConnection();
    }

    /**
     * Listeners are registered before connect() so the connect event is not missed. After
     * connect(), an empty "enter-conversation" event is emitted.
     */
    private void makeSocketConnection() {
        socket.on(Socket.EVENT_CONNECT, onConnect);
        socket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        socket.on(Socket.EVENT_CONNECT_ERROR, onConnectionError);
        socket.on(Socket.EVENT_CONNECT_TIMEOUT, onTimeOutError);
        socket.on(Socket.EVENT_CONNECT_TIMEOUT, onTimeOutError);
        socket.on("chat_inboxes", onChatInboxes);
        socket.connect();
        socket.emit("enter-conversation", new JSONObject());
    }

    public void closeSocket() {
        // Does nothing if createAndOpenSocket never ran. Otherwise it removes the same listener
        // instances it added and disconnects, while keeping the socket for a later reopen.
        if (socket == null) return;
        socket.off(Socket.EVENT_CONNECT, onConnect);
        socket.off(Socket.EVENT_DISCONNECT, onDisconnect);
        socket.off(Socket.EVENT_CONNECT_ERROR, onConnectionError);
        socket.off(Socket.EVENT_CONNECT_TIMEOUT, onTimeOutError);
        socket.off("chat_inboxes", onChatInboxes);
        socket.disconnect();
    }

    /**
     * Ids that mark which request a NetworkCall status belongs to. CHAT_BOX_LIST is used by
     * fetchChatBox and getUnReadChatInboxCount, and LOAD_MORE_CHAT_BOX_LIST by fetchMoreChatBox.
     */
    public static final class NetworkTags {
        public static final int CHAT_BOX_LIST = 0x01;
        public static final int LOAD_MORE_CHAT_BOX_LIST = 0x02;
    }
}
