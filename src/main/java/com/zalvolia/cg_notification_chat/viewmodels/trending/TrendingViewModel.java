/*
 * Fetches the trending tag list through ITrendingService and publishes it on the LiveData from
 * getAllTrendingTags, with progress on the inherited networkCall and text on message, all under
 * the single GET_ZALVOLIA_TAGS tag. fetchTrendingTags checks connectivity, runs the request on an
 * IO thread and handles the reply on the main thread. An empty result becomes a NO_DATA status
 * instead of a list. A 400 that Utility.isTokenExpired recognises calls refreshToken, and after a
 * successful refresh the whole fetch runs again.
 */
package com.zalvolia.cg_notification_chat.viewmodels.trending;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.explore.TrendingModel;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.ITrendingService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

public class TrendingViewModel extends BaseViewModel {


    public static final class NetworkTags {
        public static final int GET_ZALVOLIA_TAGS = 1;
    }

    /**
     * Only ever receives non-empty lists; an empty or null result leaves the previous value in
     * place.
     */
    private MutableLiveData<List<TrendingModel>> mutableLiveData;

    public TrendingViewModel() {
        super();
        mutableLiveData = new MutableLiveData<>();
    }

    public LiveData<List<TrendingModel>> getAllTrendingTags() {
        return mutableLiveData;
    }

    public void fetchTrendingTags() {

        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.GET_ZALVOLIA_TAGS, NetworkStatus.NO_INTERNET));
            return;
        } else {
            networkCall.postValue(new NetworkCall(NetworkTags.GET_ZALVOLIA_TAGS, NetworkStatus.IN_PROCESS));
        }

        Observer<Response<JsonObject>> responseObserver = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {

                // DONE precedes every outcome of a reply, including the refresh path, so a retried
                // fetch posts its own IN_PROCESS after it.
                networkCall.postValue(new NetworkCall(NetworkTags.GET_ZALVOLIA_TAGS, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {

                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<TrendingModel>>() {
                        }.getType();
                        List<TrendingModel> list = gson.fromJson(jsonObjectResponse.body().get("data"), type);

                        // Example: a data array of [] parses to an empty list and gives NO_DATA,
                        // as does a missing data field, which Gson turns into null.
                        if (list != null && list.size() > 0) {
                            mutableLiveData.postValue(list);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.GET_ZALVOLIA_TAGS, NetworkStatus.NO_DATA));
                        }

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_ZALVOLIA_TAGS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                    }

                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {

                    // Unlike the friend-request model, 400 replies are read from errorBody(), and
                    // an expired token leads to a refresh instead of an immediate error.
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        // Retry once the access token has been refreshed
                        IRefreshToken token = isRefresh -> {

                            // On a successful refresh the fetch restarts from the connectivity
                            // check; its header is rebuilt from PrefUtils, so it sends whatever
                            // token is stored by then.
                            if (isRefresh) {
                                fetchTrendingTags();
                            } else {
                                // A failed refresh ends like an ordinary 400: ERROR plus the text
                                // Utility.showErrorMessage takes from the original error body.
                                networkCall.postValue(new NetworkCall(NetworkTags.GET_ZALVOLIA_TAGS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_ZALVOLIA_TAGS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }

                } else {
                    // Other codes also read the error body here, instead of using the fixed text
                    // the friend-request model uses.
                    networkCall.postValue(new NetworkCall(NetworkTags.GET_ZALVOLIA_TAGS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.GET_ZALVOLIA_TAGS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };


        // No request body is sent; the call carries only the bearer authorization header.
        AppRetrofitAdapter.getRetrofit().create(ITrendingService.class)
                .getTrendingTags("Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseObserver);

    }

}
