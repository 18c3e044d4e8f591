/*
 * Fetches the current user's categories from the profile API and posts them to LiveData for the
 * UI. Progress and outcome go out as NetworkCall events tagged FETCH_USER_CATEGORIES through the
 * base class's networkCall, and errors go out as Message values. A 400 with an expired token
 * starts a token refresh. If the refresh works, the whole fetch runs again; if not, an error is
 * reported.
 */
package com.zalvolia.cg_notification_chat.profile.category;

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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

public class CategoryViewModel extends BaseViewModel {

    /**
     * Holds the latest parsed category list; only a 200 response updates it.
     */
    private MutableLiveData<List<CategoryModel>> mutableLiveData = new MutableLiveData<>();

    public CategoryViewModel() {
    }


    public LiveData<List<CategoryModel>> getUserCategories() {
        return mutableLiveData;
    }



    //---------------------------------------------------------------------------network call------------------------------------------------------------------//

    public void fetchUserCategories() {

        // With no connection only NO_INTERNET is posted and no request is made.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_USER_CATEGORIES, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_USER_CATEGORIES, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every response before its status code is checked, so an error
                // status follows it when the request failed.
                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_USER_CATEGORIES, NetworkStatus.DONE));

                if (response != null && response.code() == 200) {
                    // A TypeToken keeps the generic List<CategoryModel> type, which Gson needs to
                    // build CategoryModel elements.
                    final Type type = new TypeToken<List<CategoryModel>>() {
                    }.getType();

                    List<CategoryModel> list = new Gson().fromJson(response.body().get("data"), type);

                    mutableLiveData.postValue(list);
                } else if (response != null && response.code() == 400) {

                    // Only a 400 whose error body shows an expired token starts a refresh; any
                    // other 400 is reported as an error.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {

                                // The retry repeats the full fetch, so IN_PROCESS is posted again
                                // before the second request.
                                fetchUserCategories();
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_USER_CATEGORIES, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_USER_CATEGORIES, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    // Any other non-200, non-400 code is reported as an error with the message
                    // taken from the error body.
                    networkCall.postValue(new NetworkCall(NetworkTags.FETCH_USER_CATEGORIES, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                // Transport or parsing failures send a generic message with type 2, unlike the
                // type 0 used for server errors.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_USER_CATEGORIES, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        // The call runs on an io thread and is observed on the main thread; postValue works from
        // either thread.
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .getUserCategories("Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Tag values let observers tell this fetch's status events apart.
     */
    public final static class NetworkTags {
        public final static int FETCH_USER_CATEGORIES = 1;
    }
}
