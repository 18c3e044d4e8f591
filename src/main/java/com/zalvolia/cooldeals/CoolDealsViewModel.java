/*
 * Loads the category list over RxJava and reports progress through LiveData. Every stage posts a
 * NetworkCall tagged GET_CATEGORIES to the inherited networkCall stream, and parsed categories go
 * to mutableLiveData. Text for the user goes to the inherited message stream. The request
 * subscribes on the io scheduler and is observed on the main thread. A 400 caused by an expired
 * token calls the inherited refreshToken and, if that succeeds, retries fetchCategories from the
 * start.
 */
package com.zalvolia.cooldeals;

import android.content.Context;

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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

public class CoolDealsViewModel extends BaseViewModel {

    public int limit = 20;
    private int offset = 0;
    /**
     * Receives only non-empty lists; empty or failed loads are signalled on networkCall instead,
     * so observers keep the earlier value.
     */
    private MutableLiveData<List<CategoriesModel>> mutableLiveData = new MutableLiveData<>();
    public LiveData<List<CategoriesModel>> getCategoriesList() {
        return mutableLiveData;
    }
    /**
     * Posts NO_INTERNET and returns without a request when isNetworkAvailable is false. Otherwise
     * it posts IN_PROCESS, and the observer posts the outcome.
     */
    public void fetchCategories(Context context) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.GET_CATEGORIES, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.GET_CATEGORIES, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> myObserver = new Observer<Response<JsonObject>>() {
            public void onSubscribe(Disposable d) {
            }

            public void onNext(Response<JsonObject> value) {
                // DONE is posted before any outcome. An observer therefore sees DONE followed by
                // NO_DATA, FAIL or ERROR, or DONE alone with the list arriving through
                // getCategoriesList.
                networkCall.postValue(new NetworkCall(NetworkTags.GET_CATEGORIES, NetworkStatus.DONE));
                if (value != null && value.code() == 200) {
                    // A 200 can still report failure in its body; then FAIL is posted along with
                    // the body's message text.
                    if (Utility.isSuccessfully(value.body())) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<CategoriesModel>>() {}.getType();
                        // A missing "data" field makes fromJson return null, which is reported
                        // as NO_DATA.
                        List<CategoriesModel> mCategoriesModelList = gson.fromJson(value.body().get("data"), type);
                        if (mCategoriesModelList != null && mCategoriesModelList.size() > 0) {
                            mutableLiveData.postValue(mCategoriesModelList);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.GET_CATEGORIES, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_CATEGORIES, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(value.body()), 0));
                    }
                } else if (value != null && value.code() == 400) {
                    if (Utility.isTokenExpired(value.errorBody())) {
                        // After a successful refresh the whole fetch restarts, checking the
                        // network and posting IN_PROCESS again. Otherwise the original 400 error
                        // body supplies the message.
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchCategories(context);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.GET_CATEGORIES, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(value.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    }
                    else
                    {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_CATEGORIES, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(value.errorBody()), 0));
                    }
                }
                else{
                    // Any status other than 200 or 400 is reported as ERROR, with text taken from
                    // the error body.
                    networkCall.postValue(new NetworkCall(NetworkTags.GET_CATEGORIES, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(value.errorBody()), 0));
                }
            }

            public void onError(Throwable e) {
                // Stream errors use a fixed message with type 2, unlike the 0 used for
                // server-supplied messages.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.GET_CATEGORIES, NetworkStatus.ERROR));
            }

            public void onComplete() {
            }
        };
        // subscribeOn runs the call on the io pool and observeOn delivers onNext and onError on
        // the main thread. The LiveData updates still use postValue.
        AppRetrofitAdapter.getRetrofit().create(ICoolDealsRequestService.class)
                .getCategoriesList("Bearer "+ PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(myObserver);
    }

    public static final class NetworkTags {
        /**
         * Tag carried by every NetworkCall this class posts, marking it as the category request.
         */
        public static final int GET_CATEGORIES = 1;
    }


}
