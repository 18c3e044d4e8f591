/*
 * Loads a paged list of Datum items from the dashboard endpoint and reports each request's state
 * through the networkCall and message LiveData inherited from BaseViewModel. The first page is
 * parsed and posted to mutableLiveData, which observers read through getDashBoardList. Later pages
 * are not merged there: they travel inside a Bundle on a LOAD_MORE_POSTS NetworkCall, and the
 * caller appends them. Both requests send offset and limit as a JSON body with a bearer token, run
 * on the io scheduler and deliver results on the main thread. A 400 reply flagged as an expired
 * token triggers refreshToken, whose callback reissues the same request when the refresh succeeds.
 */
package com.zalvolia.dashboard;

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
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.dashboard.network.IDashBoardService;
import com.zalvolia.modelclasses.Datum;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class DashBoardViewModel extends BaseViewModel {

    /**
     * Holds the last first-page result parsed from a reply; it is replaced on every first-page
     * reply that has data and is read only for its size check.
     */
    private List<Datum> dashBoardList = new ArrayList<>();
    /**
     * Receives only non-empty first pages, so an empty or failed reply leaves the previously
     * posted list visible to observers.
     */
    private MutableLiveData<List<Datum>> mutableLiveData = new MutableLiveData<>();

    public LiveData<List<Datum>> getDashBoardList() {
        return mutableLiveData;
    }
    /**
     * Page size sent as limit by both fetch methods, so changing it resizes the first page and
     * every later page alike.
     */
    public int limit = 20;


    /**
     * fetch first 20 items
     */
    public void fetechDashBoardList()
    {
        // Without a connection the request is never built: observers get NO_INTERNET and no other
        // status for this call.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.NO_INTERNET));
            return;
        }
        // IN_PROCESS is posted before subscribing so the loading state reaches observers ahead of
        // any reply status.
        networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> response) {

                // DONE is posted for every reply that reaches onNext, before the outcome status,
                // so observers see DONE then NO_DATA, FAIL or ERROR. A non-empty first page posts
                // no further status and is delivered through mutableLiveData instead.
                networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.DONE));

                if (response != null && response.code() == 200) {
                    // A 200 status alone is not success: Utility.isSuccessfully also inspects the
                    // body, and a body it rejects yields FAIL with a message taken from the error
                    // body.
                    if (Utility.isSuccessfully(response.body())) {
                        // A missing or JSON-null data member is treated like an empty list,
                        // posting NO_DATA with a fixed message.
                        if (response.body().get("data") != null && !response.body().get("data").isJsonNull()) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<Datum>>() {
                            }.getType();

                            dashBoardList = gson.fromJson(response.body().get("data"), type);
                            // An empty array such as data: [] also gives NO_DATA and leaves
                            // mutableLiveData unchanged.
                            if (dashBoardList.size() > 0) {
                                // Observers receive a second, freshly parsed list rather than the
                                // dashBoardList instance stored above.
                                mutableLiveData.postValue(gson.fromJson(response.body().get("data"), type));
                            }
                            else {
                                networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available",0));
                            }
                        }
                        else {
                            networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available",0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                } else if (response != null && response.code() == 400) {

                    // Only a 400 whose error body Utility.isTokenExpired accepts starts a refresh;
                    // any other 400 is reported as ERROR.
                    if (Utility.isTokenExpired(response.errorBody())) {

                        // On a successful refresh the whole method runs again, repeating the
                        // network check and posting IN_PROCESS. On failure the message comes from
                        // the original 400 reply's error body.
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetechDashBoardList();
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                            }
                        };
                        // IN_PROCESS follows the DONE posted above, so observers show loading
                        // again while the token refresh and retry run.
                        networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                } else {
                    // Any other status code, for example 401 or 500, is reported as ERROR with a
                    // message from the error body.
                    networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached when the request or stream throws instead of returning a response. The
                // fixed message is posted before the ERROR status, the reverse of the order used
                // in onNext.
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.DASHBOARD_LIST,NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        JsonObject result = new JsonObject();
        // The first page is always requested at offset zero, sent as the string "0" while limit
        // goes as a number, giving a body like {"offset":"0","limit":20}.
        result.addProperty("offset","0");
        result.addProperty("limit",limit);

        // A service proxy is created on each call; the request subscribes on the io scheduler and
        // callbacks are delivered on the Android main thread.
        AppRetrofitAdapter.getRetrofit()
                .create(IDashBoardService.class)
                .getDashBoardList(result,"Bearer "+PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(observer);

    }


    /**
     * fetch the next page of items starting at the given offset
     * @param offset
     */
    public void fetchMoreDashBoardList(int offset,boolean isRefresh)
    {
        // The retry issued after a token refresh passes isRefresh true, which skips the
        // connectivity check and the IN_PROCESS post, so the retry proceeds without a new loading
        // state.
        if (!isNetworkAvailable() && !isRefresh) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_POSTS,NetworkStatus.NO_INTERNET));
            return;
        }
        if (!isRefresh)
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_POSTS,NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {

                // DONE precedes the outcome status here too, so a successful page yields DONE
                // followed by SUCCESS.
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_POSTS,NetworkStatus.DONE));

                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {

                                // The parsed page is wrapped in a Bundle under the key AddMore and
                                // carried by the SUCCESS NetworkCall. The list is never posted to
                                // mutableLiveData, so the observer must append it itself.
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<Datum>>() {
                                }.getType();
                                Bundle array = new Bundle();
                                // The cast relies on Gson building an ArrayList for a List type.
                                // An empty array still produces SUCCESS with an empty list, unlike
                                // the first page's NO_DATA handling.
                                array.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) gson.fromJson(response.body().get("data"), type));
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_POSTS,array,NetworkStatus.SUCCESS));

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_POSTS,NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        // The parameter is named isRefresh1 because a lambda parameter may not
                        // reuse the enclosing isRefresh name. A successful refresh retries the
                        // same offset with isRefresh true.
                        IRefreshToken iRefreshToken = isRefresh1 -> {
                            if (isRefresh1) {
                                fetchMoreDashBoardList(offset,true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_POSTS,NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                            }
                        };
                        // Unlike the first-page path, no IN_PROCESS is posted before refreshing,
                        // so observers keep the DONE status until the retry answers.
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_POSTS,NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_POSTS,NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or stream errors post a fixed message and then ERROR under the
                // LOAD_MORE_POSTS tag.
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_POSTS,NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };
        JsonObject result = new JsonObject();
        // Here offset is sent as a number, so a call with offset 20 sends
        // {"offset":20,"limit":20}.
        result.addProperty("offset",offset);
        result.addProperty("limit",limit);

        AppRetrofitAdapter.getRetrofit()
                .create(IDashBoardService.class)
                .getDashBoardList(result,"Bearer "+PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(observer);
    }


    /**
     * tags identifying each network call
     */
    public static final class NetworkTags {
        /**
         * Both requests post to the same networkCall LiveData, and these tags let observers tell a
         * first-page status from a later-page one.
         */
        public static final int DASHBOARD_LIST = 1;
        public static final int LOAD_MORE_POSTS = 2;
    }
}
