/*
 * Loads the user's saved posts from the backend and deletes them, reporting progress through the
 * inherited networkCall and message LiveData. Each event carries a NetworkTags value so observers
 * can tell the three requests apart. fetchSavedItems requests offset 0 and publishes a non-empty
 * first page on getSavedItems(). fetechMoreSavedItems requests a later offset and returns its page
 * in the SUCCESS event's Bundle under "AddMore". deleteItem sends the saved item's id and returns
 * the list position in every event's Bundle. All three subscribe on the io scheduler and observe
 * on the main thread, and a 400 response flagged as an expired token makes them call refreshToken
 * and repeat the request once the refresh succeeds.
 */
package com.zalvolia.SavedItems;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.modelclasses.SavedItemModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class SavedItemsViewModel extends BaseViewModel {

    /**
     * Every NetworkCall posted by this class carries one of these tags, which tells its status
     * apart from the other requests' statuses.
     */
    public static final class NetworkTags {
        // retrieve the saved items list
        public static final int SAVED_ITEMS_LIST = 1;
        // retrieve the more saved items
        public static final int LOAD_MORE_SAVED_ITEMS = 2;
        // delete a saved items
        public static final int DELETE_SAVED_ITEM = 3;
    }

    /**
     * Page size, sent as the "limit" field by both the first-page and later-page requests.
     */
    public int limit = 20;
    /**
     * Holds the last parsed first page. It is only used here to test whether that page is empty.
     */
    private List<SavedItemModel> notificationList = new ArrayList<>();
    /**
     * Exposed read-only through getSavedItems(). It receives a value only when the first page is
     * non-empty.
     */
    private MutableLiveData<List<SavedItemModel>> mutableLiveData = new MutableLiveData<>();

    public LiveData<List<SavedItemModel>> getSavedItems() {
        return mutableLiveData;
    }

    /**
     * Without a network it posts NO_INTERNET and makes no request. Otherwise IN_PROCESS is posted
     * before the request is built.
     */
    public void fetchSavedItems() {
         if (!isNetworkAvailable()) {
             networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST, NetworkStatus.NO_INTERNET));
             return;
         }
        networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted before the response is examined, so observers see DONE first and
                // then the outcome: NO_DATA, FAIL, ERROR, or IN_PROCESS again while a token
                // refresh runs. A successful page with items posts no further status and is
                // delivered through mutableLiveData instead.
                networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST,NetworkStatus.DONE));
                if (response!=null&&response.code()==HttpURLConnection.HTTP_OK){
                    if(Utility.isSuccessfully(response.body())){
                        // A missing "data" field and an empty array both end in NO_DATA with the
                        // same message.
                        if (response.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type savedItemModelListType = new TypeToken<List<SavedItemModel>>() {
                            }.getType();
                            notificationList = gson.fromJson(response.body().get("data"), savedItemModelListType);
                            if (notificationList.size() > 0)
                                mutableLiveData.postValue(gson.fromJson(response.body().get("data"), savedItemModelListType));
                            else{
                                networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available",0));
                            }
                        } else  {
                            networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST,NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available",0));
                        }
                    }else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST,NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                }
                else if(response!=null&&response.code()== HttpURLConnection.HTTP_BAD_REQUEST)
                {
                    // IN_PROCESS is posted again so the loading state stays visible while the
                    // token refreshes. On success fetchSavedItems runs from the start, including
                    // its network check. On failure the error text comes from this first
                    // response's error body.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken refreshTokenListener = s -> {
                            if (s) {
                                fetchSavedItems();
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST,NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST,NetworkStatus.IN_PROCESS));
                        refreshToken(refreshTokenListener);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST,NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                }
                else {
                    // Any status other than 200 or 400 ends in ERROR, with the text taken from the
                    // error body.
                    networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST,NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError covers failures that produce no HTTP response, and it posts a fixed
                // message instead of server text.
                message.postValue(new Message( "Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SAVED_ITEMS_LIST,NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };
        JsonObject jsonObject = new JsonObject();
        // The first page always starts at offset 0, sent as the JSON string "0". Later pages send
        // a number.
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", limit);
        // The request runs on the io scheduler and results come back on the main thread. postValue
        // is used throughout, so delivery does not depend on the calling thread.
        AppRetrofitAdapter.getRetrofit().create(ISavedItemsService.class)
                .getSavedItems(jsonObject,"Bearer "+PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * The position is placed in a Bundle that goes with every status event, including NO_INTERNET,
     * so the observer knows which row the result refers to.
     */
    public void deleteItem(SavedItemModel svedItem,int position){
        Bundle data = new Bundle();
        data.putInt("position", position);
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_SAVED_ITEM, data, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_SAVED_ITEM, data, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE comes first, then SUCCESS or FAIL. On the 400 branches it is followed by
                // ERROR, or by IN_PROCESS during a token refresh.
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_SAVED_ITEM, data, NetworkStatus.DONE));
                if (response!=null&&response.code()==HttpURLConnection.HTTP_OK){
                    if(Utility.isSuccessfully(response.body())){
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_SAVED_ITEM,data,NetworkStatus.SUCCESS));
                    }else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_SAVED_ITEM,data,NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                }
                else if(response!=null&&response.code()== HttpURLConnection.HTTP_BAD_REQUEST)
                {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken refreshTokenListener = s -> {
                            if (s) {
                                // The retry runs deleteItem with the same item and position, which
                                // builds a fresh Bundle and repeats the network check.
                                deleteItem(svedItem,position);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_SAVED_ITEM,data,NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_SAVED_ITEM,data,NetworkStatus.IN_PROCESS));
                        refreshToken(refreshTokenListener);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_SAVED_ITEM,data,NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                }
                else {
                    networkCall.postValue(new NetworkCall(NetworkTags.DELETE_SAVED_ITEM,data,NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                }
        }
            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_SAVED_ITEM,data,NetworkStatus.ERROR));
            }
            @Override
            public void onComplete() {
            }
        };
        // Sends the single saved-item id wrapped in a list, giving a body of the form
        // {"postIds":[id]}.
        List<Integer> array = new ArrayList<>();
        array.add(svedItem.getSavedItemId());
        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("postIds",new ArrayList(array));
        AppRetrofitAdapter.getRetrofit().create(ISavedItemsService.class)
                .deleteSavedItem(dataMap,"Bearer "+PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * When isRetry is true, the network check and the IN_PROCESS post are both skipped. The
     * token-refresh path sets isRetry so that the request is sent again directly.
     */
    public void fetechMoreSavedItems(int page,boolean isRetry) {
        if (!isNetworkAvailable()&&!isRetry) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_SAVED_ITEMS, NetworkStatus.NO_INTERNET));
            return;
        }
        if (!isRetry)
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_SAVED_ITEMS, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_SAVED_ITEMS,NetworkStatus.DONE));
                if (response!=null&&response.code()==HttpURLConnection.HTTP_OK){
                    if(Utility.isSuccessfully(response.body())){
                        Gson gson = new Gson();
                        Type savedItemMListType = new TypeToken<List<SavedItemModel>>() {
                        }.getType();
                        Bundle data = new Bundle();
                        // The parsed page goes into the event Bundle under "AddMore" and is not
                        // stored in this view model. An observer must take it from the SUCCESS
                        // event.
                        data.putParcelableArrayList("AddMore",(ArrayList) gson.fromJson(response.body().get("data"), savedItemMListType));
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_SAVED_ITEMS,data, NetworkStatus.SUCCESS));
                    }else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_SAVED_ITEMS,NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                }
                else if(response!=null&&response.code()== HttpURLConnection.HTTP_BAD_REQUEST)
                {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken refreshTokenListener = s -> {
                            if (s) {
                                fetechMoreSavedItems(page, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_SAVED_ITEMS,NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                            }
                        };
                        // Unlike the other two requests, this one posts no IN_PROCESS status
                        // before the refresh. The last status observers see before the retried
                        // request's own events is DONE.
                        refreshToken(refreshTokenListener);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_SAVED_ITEMS,NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                }
                else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_SAVED_ITEMS,NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                }
            }
            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_SAVED_ITEMS,NetworkStatus.ERROR));
            }
            @Override
            public void onComplete() {
            }
        };
        JsonObject jsonObject = new JsonObject();
        // The page argument is sent unchanged as the numeric offset, next to the same limit used
        // for the first page.
        jsonObject.addProperty("offset", page);
        jsonObject.addProperty("limit", limit);
        AppRetrofitAdapter.getRetrofit().create(ISavedItemsService.class)
                .getSavedItems(jsonObject,"Bearer "+PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
