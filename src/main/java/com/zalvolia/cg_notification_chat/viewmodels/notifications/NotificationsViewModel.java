/*
 * Backs a notifications screen by sending six kinds of notification requests over Retrofit and
 * reporting each outcome on the inherited networkCall and message streams, using a NetworkTags id
 * to say which operation a status belongs to. Every public method follows one pattern: check
 * connectivity, build a JsonObject body, send it with a Bearer header read from PrefUtils, and
 * handle the Response in an RxJava Observer. The request runs on the io scheduler and the
 * callbacks run on the Android main thread. A 400 whose error body marks an expired token triggers
 * refreshToken, and a successful refresh re-invokes the same method with the same arguments. Only
 * the first page of notifications goes through the notifications LiveData; later pages, follow
 * results and read results travel inside NetworkCall objects.
 */
package com.zalvolia.cg_notification_chat.viewmodels.notifications;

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
import com.zalvolia.cg_notification_chat.network.services.INotificationService;
import com.zalvolia.cg_notification_chat.notification.model.Notification;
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
 * Holds no Android Context. All shared state is the page size, the last parsed first page, and the
 * LiveData that exposes it.
 */
public class NotificationsViewModel extends BaseViewModel{
    
    
    /**
     * Read each time a list request body is built, so changing it affects only requests sent
     * afterwards. Both the first page and later pages use it as the page size.
     */
    public int limit = 20; 
    
    /**
     * Replaced, not appended to, on each successful first-page load. Later pages never touch it.
     */
    private List<Notification> notificationList = new ArrayList<>();
    /**
     * Written with postValue, which is safe from any thread. Only fetchNotifications posts to it,
     * and only when the parsed page holds at least one item.
     */
    private MutableLiveData<List<Notification>> mutableLiveData = new MutableLiveData<>();
    
    /**
     * Exposed as read-only LiveData so observers can watch the first page but cannot post to it.
     */
    public LiveData<List<Notification>> getNotifications() {
        return mutableLiveData;
    }
    
    
    /**
     * Every operation reports on the same networkCall stream. Observers tell results apart by
     * these ids, so each value must stay unique within this class.
     */
    public static final class NetworkTags {
        final static public int NOTIFICATIONS_LIST = 1;
        final static public int LOAD_MORE_NOTIFICATIONS = 2;
        final static public int FRIEND_ACTION = 3;
        final static public int READ_NOTIFICATION = 4;
        final static public int READ_ALL_NOTIFICATIONS = 5;
        final static public int TURN_OFF_ON_POST_NOTIFICATIONS = 6;
    }
    
    /**
     * Loads the first page at offset 0. A non-empty result goes to getNotifications(). An empty or
     * missing "data" field gives NO_DATA, and other failures give FAIL or ERROR, always tagged
     * NOTIFICATIONS_LIST.
     */
    public void fetchNotifications() {
        
        // With no connection, nothing is sent and the only signal is NO_INTERNET. The caller has
        // to call again once a connection is back.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST,NetworkStatus.NO_INTERNET));
            return;
        }
        
        // IN_PROCESS is posted before the request is built, so the UI can show loading while the
        // call is in flight.
        networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST,NetworkStatus.IN_PROCESS));
        
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            
            }
            
            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every delivered response, before the outcome is known. For
                // example, an empty page yields DONE, then NO_DATA, then a message.
                networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST,NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null && !response.body().get("data").isJsonNull()) {
                            Gson gson = new Gson();
                            Type notificationListType = new TypeToken<List<Notification>>() {
                            }.getType();
                            
                            // The page is parsed into the field here. The LiveData then gets a
                            // second, separate parse of the same JSON, so later changes to this
                            // field are not seen by observers.
                            notificationList = gson.fromJson(response.body().get("data"), notificationListType);
                            if (notificationList.size() > 0) {
                                // Only a page with one or more items reaches the LiveData. A
                                // zero-size page leaves the last posted list in place.
                                mutableLiveData.postValue(gson.fromJson(response.body().get("data"), notificationListType));
                            } else {
                                // An empty array and a null or JSON-null "data" field both end in
                                // NO_DATA with the same text.
                                networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        // A 200 whose body Utility.isSuccessfully rejects counts as FAIL, not
                        // ERROR. The text shown comes from the error body.
                        networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    
                    // Only a 400 whose error body signals an expired token is retried. Any other
                    // 400 is reported as ERROR.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                fetchNotifications();
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                            
                        };
                        // IN_PROCESS is posted again because DONE was already sent. This keeps the
                        // loading state up while the token refresh and the repeated fetch run.
                        networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    // Covers every status code other than 200 and 400, with the text taken from
                    // the error body.
                    networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }
            
            @Override
            public void onError(Throwable e) {
                // A transport failure or exception never reaches onNext. Here the Throwable's own
                // localized text is shown instead of server text.
                message.postValue(new Message(e.getLocalizedMessage(), 2));
                networkCall.postValue(new NetworkCall(NetworkTags.NOTIFICATIONS_LIST, NetworkStatus.ERROR));
            }
            
            @Override
            public void onComplete() {
            }
        };
        
        JsonObject jsonObject = new JsonObject();
        // The first page always starts at offset 0. The offset is sent as a JSON string here,
        // while later pages send it as a number.
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", limit);
        
        // A new service proxy is created from the shared Retrofit instance on each call.
        // subscribeOn(io) moves the network work off the main thread wherever it sits in the
        // chain, and observeOn delivers onNext and onError on the main thread.
        AppRetrofitAdapter.getRetrofit().create(INotificationService.class)
                .getNotificationsList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * Fetches the next page starting at the given offset. The result is not added to any list
     * here; it is handed back in a Bundle, so the caller merges it. With limit 20, a call with
     * offset 20 asks for items 20 to 39.
     */
    public void fetchMoreNotifications(int offset, boolean reConnect) {
        
        // When reConnect is true, both the connectivity check and the IN_PROCESS post are skipped.
        // The token-refresh retry uses this to go straight to the request while the earlier
        // loading state is still shown.
        if (!isNetworkAvailable() && !reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_NOTIFICATIONS,NetworkStatus.NO_INTERNET));
            return;
        }else if (!reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_NOTIFICATIONS,NetworkStatus.IN_PROCESS));
        }
        
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            
            }
            
            @Override
            public void onNext(Response<JsonObject> response) {
                // Unlike the first page, a successful 200 here posts SUCCESS even when "data" is
                // empty, so observers must handle an empty list.
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_NOTIFICATIONS,NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type notificationListType = new TypeToken<List<Notification>>() {
                        }.getType();
                        // Gson builds an ArrayList for a List type, which makes the cast work.
                        // Notification is Parcelable, so the page can travel in the Bundle under
                        // "AddMore" on the SUCCESS NetworkCall.
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) gson.fromJson(response.body().get("data"), notificationListType));
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_NOTIFICATIONS, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_NOTIFICATIONS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    
                    // No IN_PROCESS is posted before this refresh, unlike the first-page path. The
                    // retry then passes reConnect true, so it posts none either.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                // The original offset is captured by the lambda, so the retry asks
                                // for the same page rather than a new one.
                                fetchMoreNotifications(offset, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_NOTIFICATIONS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_NOTIFICATIONS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_NOTIFICATIONS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }
            
            @Override
            public void onError(Throwable e) {
                
                // Transport errors here show fixed text rather than the exception message, unlike
                // the first-page handler.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_NOTIFICATIONS, NetworkStatus.ERROR));
            }
            
            @Override
            public void onComplete() {
            }
        };
        
        JsonObject jsonObject = new JsonObject();
        // Here the offset is sent as a number, while fetchNotifications sends "0" as a string.
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        
        AppRetrofitAdapter.getRetrofit().create(INotificationService.class)
                .getNotificationsList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * Toggles the follow state toward the first initiator of a notification. Every status carries
     * a Bundle with the list position and the notification, so observers can update that row.
     * Without a connection, only a message is posted and no NetworkCall.
     */
    public void addUserAction(final Notification notification, int position) {
        
        if (!isNetworkAvailable()){
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        
        // One Bundle is shared by every status this call posts. The retry after a token refresh
        // builds a fresh one, holding the same values.
        Bundle bundle = new Bundle();
        bundle.putInt("Position", position);
        bundle.putParcelable("Notification",notification);
        
        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.IN_PROCESS));
        
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            
            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE, then SUCCESS or FAIL or ERROR, all carry the same Bundle, so the observer
                // can read "Position" from any of them.
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.SUCCESS));
                        
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                // The retry passes the same notification object again, so the
                                // follow flag is worked out afresh from its current isFollow
                                // value.
                                addUserAction(notification,position);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION,bundle,NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_ACTION, bundle, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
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
        // Only the first initiator is used. The initiator list must hold at least one entry, or
        // get(0) throws before any request is sent.
        jsonObject.addProperty("userId", notification.getInitiator().get(0).getId());
        // Sends the opposite of the current state: isFollow true sends follow false, and false
        // sends true. This method does not update the notification's own flag.
        jsonObject.addProperty("follow", notification.getInitiator().get(0).isFollow() ? false : true);
    
        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class)
                .addAction(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * Marks one notification as read, sending its id together with the caller's type string as
     * given. Results are posted under READ_NOTIFICATION, with no DONE step before them.
     */
    public void readNotification(Notification notification,String type) {
        
        if (!isNetworkAvailable()){
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        
        networkCall.postValue(new NetworkCall(NetworkTags.READ_NOTIFICATION, NetworkStatus.IN_PROCESS));
        
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            
            @Override
            public void onNext(Response<JsonObject> response) {
        
                // SUCCESS or FAIL is posted straight away, since this method posts no DONE before
                // the outcome.
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.READ_NOTIFICATION, NetworkStatus.SUCCESS));
                        
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.READ_NOTIFICATION, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {
            
                    if (Utility.isTokenExpired(response.errorBody())) {
                        // Only a successful refresh leads to a retry, which sends the same id and
                        // type again. A failed refresh posts nothing here.
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                readNotification(notification,type);
                            }
                        };
                        refreshToken(token);
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.READ_NOTIFICATION, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }
            
            @Override
            public void onError(Throwable e) {
                
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.READ_NOTIFICATION, NetworkStatus.ERROR));
            }
            
            @Override
            public void onComplete() {
            }
        };
        
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("notificationId", notification.getNotificationId());
        // The type string goes into the body unchanged. Its allowed values are left to the server.
        jsonObject.addProperty("type", type);
    
        AppRetrofitAdapter.getRetrofit().create(INotificationService.class)
                .readNotification(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * Asks the server to mark all notifications as read. The notification and position arguments
     * are not put into the request; they are only passed into the retry after a token refresh.
     */
    public void readAllNotifications(Notification notification, int position) {
        
        if (!isNetworkAvailable()){
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        
        networkCall.postValue(new NetworkCall(NetworkTags.READ_ALL_NOTIFICATIONS, NetworkStatus.IN_PROCESS));
        
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            
            }
            
            @Override
            public void onNext(Response<JsonObject> response) {
                
                // As with readNotification, the outcome is posted without a DONE step before it.
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.READ_ALL_NOTIFICATIONS, NetworkStatus.SUCCESS));
                        
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.READ_ALL_NOTIFICATIONS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                readAllNotifications(notification, position);
                            }
                        };
                        refreshToken(token);
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.READ_ALL_NOTIFICATIONS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }
            
            @Override
            public void onError(Throwable e) {
                
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.READ_ALL_NOTIFICATIONS, NetworkStatus.ERROR));
            }
            
            @Override
            public void onComplete() {
            }
        };
        
        JsonObject jsonObject = new JsonObject();
        // The body for this endpoint holds only the fixed type "read".
        jsonObject.addProperty("type", "read");
        
        AppRetrofitAdapter.getRetrofit().create(INotificationService.class)
                .readAllNotification(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Turns notifications for one post on or off. No IN_PROCESS is posted before the request, so
     * the first status observers see is DONE.
     */
    public void turnOffOnPostNotification(String postId, boolean notificationType) {
        
        if (!isNetworkAvailable()){
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            
            }
            
            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE comes first, then SUCCESS, FAIL or ERROR, all tagged
                // TURN_OFF_ON_POST_NOTIFICATIONS.
                networkCall.postValue(new NetworkCall(NetworkTags.TURN_OFF_ON_POST_NOTIFICATIONS, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.TURN_OFF_ON_POST_NOTIFICATIONS, NetworkStatus.SUCCESS));
                        // On success, the server's own message from the response body is shown.
                        // This handler alone shows body text on success, and it reads the body
                        // rather than the error body on FAIL as well.
                        message.postValue(new Message(Utility.getMessage(response.body()), 1));
                        
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.TURN_OFF_ON_POST_NOTIFICATIONS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                // A successful refresh re-sends the same post id and flag. A
                                // failed refresh reports ERROR.
                                turnOffOnPostNotification(postId, notificationType);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.TURN_OFF_ON_POST_NOTIFICATIONS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                         
                        };
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.TURN_OFF_ON_POST_NOTIFICATIONS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.TURN_OFF_ON_POST_NOTIFICATIONS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }
            
            @Override
            public void onError(Throwable e) {
                
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.TURN_OFF_ON_POST_NOTIFICATIONS, NetworkStatus.ERROR));
            }
            
            @Override
            public void onComplete() {
            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("postId", postId);
        // The boolean flag is sent as given under "notification". Which value means on or off is
        // left to the server.
        jsonObject.addProperty("notification", notificationType);
        
        AppRetrofitAdapter.getRetrofit().create(INotificationService.class)
                .turnOffOnNotification(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
