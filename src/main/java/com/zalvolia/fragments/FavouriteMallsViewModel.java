/*
 * Fetches the favourite-malls list from the server and publishes the outcome through LiveData.
 * fetechMalls checks connectivity and posts IN_PROCESS. It then sends an offset/limit request over
 * Retrofit on an io thread, with results observed on the main thread. The observer sorts each
 * response by HTTP code and success flag, and posts a MALLS_LIST status on networkCall, a Message
 * and, on success, the parsed list. A 400 caused by an expired token refreshes the token and on
 * success calls fetechMalls again.
 */
package com.zalvolia.fragments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.profile.service.IProfile;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FavouriteMallsViewModel extends BaseViewModel {

    /**
     * Page size sent as limit; the fragment compares the list size against it to pick LOADED or
     * DONE.
     */
    public static final int LIMIT = 10;
    /**
     * Always zero, so every call requests the first page.
     */
    public static final int OFFSET = 0;
    /**
     * Holds the last parsed list; here it is only used for the emptiness check.
     */
    private List<ProfileInfo> notificationList = new ArrayList<>();
    private MutableLiveData<List<ProfileInfo>> mutableLiveData = new MutableLiveData<>();

    public FavouriteMallsViewModel() {
    }

    /**
     * Tags that tell events apart on the shared networkCall stream; the fragment only reacts to
     * MALLS_LIST.
     */
    public static final class NetworkTags {
        public static final int MALLS_LIST      = 1;
        public static final int LOAD_MORE_MALLS = 2;
    }

    public LiveData<List<ProfileInfo>> getMallsList() {
        return mutableLiveData;
    }

    public void fetechMalls() {

        if (!isNetworkAvailable()) {
            // Returns before building any request, so the only event posted is NO_INTERNET.
            networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> stateObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // DONE is posted for every response before it is classified. postValue keeps only
                // the latest pending value, so when onNext posts NO_DATA next on the same
                // main-thread pass, observers may only see NO_DATA.
                networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.DONE));

                // A 200 code alone is not enough; Utility.isSuccessfully must also accept the
                // body.
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {

                        if (jsonObjectResponse.body().get("data")!=null) {
                            Gson gson = new Gson();

                            Type listType = new TypeToken<List<ProfileInfo>>() {
                            }.getType();

                            notificationList = gson.fromJson(jsonObjectResponse.body().get("data"), listType);

                            // An empty data array is reported like a missing one: NO_DATA plus a
                            // No data available message.
                            if (notificationList.size() > 0){
                                mutableLiveData.postValue(gson.fromJson(jsonObjectResponse.body().get("data"), listType));
                            }else {
                                networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }
                        }else {
                            networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        // A 200 that the body marks as unsuccessful posts FAIL, a status the
                        // fragment's switch does not handle.
                        networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    // Only a 400 whose error body reports an expired token leads to a refresh;
                    // every other code posts ERROR.
                    if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                        if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                            // On success the whole fetch runs again, reading the new access token
                            // from PrefUtils; on failure it posts ERROR with the original error
                            // body's message.
                            IRefreshToken iRefreshToken = isRefreshed -> {
                                if (isRefreshed) {
                                    fetechMalls();
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                                }
                            };

                            // IN_PROCESS is posted again so the loading state stays on screen
                            // while the token refreshes.
                            networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.IN_PROCESS));
                            refreshToken(iRefreshToken);
                        } else{
                            networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.ERROR));
                            message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures arrive here, with message type 2 and an ERROR
                // status.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.MALLS_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // The body is {"offset":"0","limit":10}: offset is sent as a string and limit as a number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("offset", OFFSET + "");
        jsonObject.addProperty("limit", LIMIT);


        // subscribeOn keeps the network call off the main thread, and observeOn delivers onNext
        // and onError on the main thread. The token is read now, when the call is built.
        AppRetrofitAdapter.getRetrofit()
                .create(IProfile.class)
                .getFavMallsList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(stateObserver);
    }


}
