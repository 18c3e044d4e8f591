/*
 * Loads and deletes a user's recent searches through the search API and reports progress on the
 * inherited networkCall stream. getRecents pages through recents ten at a time and routes the
 * parsed list by network tag: a first page goes to the recentsList LiveData, while a further page
 * rides inside a SUCCESS NetworkCall bundle. deleteRecents sends a list of ids and reports only a
 * status. Both calls check connectivity first, post IN_PROCESS, then run the request on an IO
 * thread with callbacks on the main thread, where DONE is posted before the final SUCCESS, NO_DATA
 * or ERROR.
 */
package com.zalvolia.search.viewmodels;

import static com.zalvolia.Utils.SearchNetworkTags.RECENTS_REQUEST;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.DONE;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.ERROR;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.IN_PROCESS;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.NO_DATA;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.NO_INTERNET;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.SUCCESS;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.search.interfaces.ISearchRepository;
import com.zalvolia.search.model.RecentModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class RecentsViewModel extends BaseViewModel {

    /**
     * Page size for every recents request; with offset 10 the server is asked for items 10 through
     * 19, the second page.
     */
    private static final int LIMIT = 10;

    /**
     * Holds only non-empty first pages; an empty result is reported as NO_DATA on networkCall
     * instead of being posted here.
     */
    MutableLiveData<List<RecentModel>> recentsList = new MutableLiveData<>();

    public MutableLiveData<List<RecentModel>> getRecentsList() {
        return recentsList;
    }

    /**
     * The caller owns paging: offset is passed through unchanged, and networkTag both labels each
     * status post and decides where the parsed list is delivered.
     */
    public void getRecents(int offset, int networkTag) {
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("offset", offset);
        paramObject.addProperty("limit", LIMIT);

        // Without a connection the request is never sent, so observers see NO_INTERNET and no
        // IN_PROCESS.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(networkTag, NO_INTERNET));
            return;
        } else {
            networkCall.postValue(new NetworkCall(networkTag, IN_PROCESS));
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE comes first for any response, error codes included, so a spinner can stop
                // before the outcome status arrives.
                networkCall.postValue(new NetworkCall(networkTag, DONE));

                if (response != null && response.code() == 200) {
                    Log.e("Network response", networkTag + String.valueOf(response.body()));

                    Gson gson = new Gson();
                    Type dataListType = new TypeToken<List<RecentModel>>() {
                    }.getType();
                    // The data member is parsed as a list of RecentModel; a null body yields a
                    // null list.
                    final ArrayList<RecentModel> alist = response.body() == null ? null
                            : gson.fromJson(response.body().get("data"), dataListType);

                    // A tag other than these two receives only the DONE status.
                    if (networkTag == RECENTS_REQUEST) {
                        if (alist != null && alist.size() > 0) {
                            recentsList.postValue(alist);
                        } else {
                            networkCall.postValue(new NetworkCall(networkTag, NO_DATA));
                        }
                    } else if (networkTag == SearchNetworkTags.MORE_RECENTS_REQUEST) {
                        // Further pages go out under moreRecents with SUCCESS even when the list
                        // is empty or null, so the caller must detect the end of paging itself.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("moreRecents", alist);
                        networkCall.postValue(new NetworkCall(networkTag, bundle, SUCCESS));
                    }
                } else if (response != null && response.code() == 400) {
                    networkCall.postValue(new NetworkCall(networkTag, ERROR));
                } else {
                    networkCall.postValue(new NetworkCall(networkTag, ERROR));
                }
            }

            @Override
            public void onError(Throwable e) {
                networkCall.postValue(new NetworkCall(networkTag, ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        AppRetrofitAdapter.getRetrofit()
                .create(ISearchRepository.class)
                .getRecents(paramObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Sends the ids as the searchIds field, for example [3, 7] becomes {"searchIds":[3,7]};
     * success is reported only as a SUCCESS status with no payload.
     */
    public void deleteRecents(int networkTag, List<Integer> data) {
        Map<String, ArrayList<Integer>> paramObject = new HashMap<>();

        // Copied into a new ArrayList because the map's value type is ArrayList while the caller
        // may pass any List.
        paramObject.put("searchIds", new ArrayList<>(data));

        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(networkTag, NO_INTERNET));
            return;
        } else {
            networkCall.postValue(new NetworkCall(networkTag, IN_PROCESS));
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(networkTag, DONE));

                if (response != null && response.code() == 200) {
                    Log.e("Network response", networkTag + response.body().toString());

                    networkCall.postValue(new NetworkCall(networkTag, SUCCESS));
                } else if (response != null && response.code() == 400) {
                    networkCall.postValue(new NetworkCall(networkTag, ERROR));
                } else {
                    networkCall.postValue(new NetworkCall(networkTag, ERROR));
                }
            }

            @Override
            public void onError(Throwable e) {
                networkCall.postValue(new NetworkCall(networkTag, ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // subscribeOn moves the request to an IO thread and observeOn delivers onNext and onError
        // on the main thread, whatever order the two operators are written in.
        AppRetrofitAdapter.getRetrofit()
                .create(ISearchRepository.class)
                .deleteRecents(paramObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
