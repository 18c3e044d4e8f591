/*
 * Fetches the signed-in user's blocked-users list from the profile service and reports the outcome
 * only as status events tagged GET_BLOCKED_PEOPLE on networkCall, plus text on message. After an
 * offline check and an IN_PROCESS event, the request runs on an IO thread and its callbacks run on
 * the main thread. A response posts DONE and then a final status chosen by HTTP code and body. A
 * 400 that Utility reads as an expired token calls refreshToken, and on success the whole fetch
 * runs again from the top.
 */
package com.zalvolia.cg_notification_chat.viewmodels.blocked_people;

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
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ErrorCodeResponce;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.UserPrivacy;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import retrofit2.Response;

public class BlockedPeopleViewModel extends BaseViewModel {
    private ErrorCodeResponce errorCodeResponce;

    /**
     * The tag marks every event this view model posts on the shared networkCall, so an observer
     * can tell which request a status belongs to.
     */
    public static final class NetworkTags {
        public static final int GET_BLOCKED_PEOPLE = 1;
    }

    /**
     * The access token is read from PrefUtils each time this runs, so a rerun after refreshToken
     * sends whatever token PrefUtils holds at that moment.
     */
    public void fetchBlockedPeopleList() {
        // Offline exits before IN_PROCESS is posted, so the screen never shows a pending state for
        // this attempt.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.IN_PROCESS));

        Observer observable = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> responseBody) {
                // DONE is posted for every response and is followed by a second status. postValue
                // from LiveData delivers only the latest value if both are posted before the main
                // thread dispatches, so observers may see just the final one.
                networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.DONE));

                // A 200 alone is not success: Utility.isSuccessfully also has to accept the body.
                if (responseBody != null && responseBody.code() == 200) {
                    if (Utility.isSuccessfully(responseBody.body())) {
                        // Only the presence of the "data" key decides SUCCESS or NO_DATA, and
                        // SUCCESS here carries no payload.
                        if (responseBody.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<UserPrivacy>() {
                            }.getType();
                            networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.SUCCESS));
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(responseBody.body()), 2));
                    }

                } else if (responseBody != null && responseBody.code() == 400) {
                    // An expired-token check runs only on 400. The callback reruns the whole
                    // method on refresh success, repeating the offline check and IN_PROCESS; on
                    // refresh failure it reports this response's error body.
                    if (Utility.isTokenExpired(responseBody.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchBlockedPeopleList();
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(responseBody.errorBody()), 2));
                            }
                        };

                        // IN_PROCESS replaces the DONE posted above, so the screen stays busy
                        // while the token refresh runs.
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(responseBody.errorBody()), 2));
                    }
                } else {
                    // Any other code, such as 401 or 500, lands here and reports ERROR with text
                    // from the error body.
                    networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(responseBody.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Retrofit hands non-2xx replies to onNext as a Response, so this path covers
                // failures with no response at all, such as a dropped connection.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.GET_BLOCKED_PEOPLE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        // subscribeOn moves the request onto an IO thread, while observeOn delivers the Observer
        // callbacks on the Android main thread.
        AppRetrofitAdapter.getRetrofit()
                .create(IProfile.class)
                .getBlockedUsers("Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observable);
    }

}
