/*
 * Serves as a base ViewModel that exposes LiveData streams for messages, network-call status,
 * loader visibility and token-refresh status, and provides a token refresh routine. refreshToken
 * repeats the login call using the identifier stored with the user details and the current access
 * token. It maps the outcome to a status code posted to isRefreshToken, and it also reports a
 * boolean through the IRefreshToken callback. Observers read the streams through the LiveData
 * getters, while subclasses can post to the public mutable fields.
 */
package com.zalvolia.cg_notification_chat.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IUserService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class BaseViewModel extends ViewModel {

    /**
     * A MediatorLiveData is held through the MutableLiveData type; getMessage exposes it
     * read-only.
     */
    public MutableLiveData<Message> message = new MediatorLiveData<>();
    public MutableLiveData<NetworkCall> networkCall ;
    public MutableLiveData<Boolean> showLoader;
    // -1: failed or offline, 0: in progress, 1: refreshed, 2: rejected
    public MutableLiveData<Integer> isRefreshToken = new MediatorLiveData<>();
    /**
     * Both streams are created here so that getNetworkCallStatus and getLoaderStatus do not return
     * null.
     */
    public BaseViewModel() {
        addNetworkCall();
        addLoader();
    }

    /**
     * Calling this again replaces the LiveData, and observers attached to the previous instance
     * stop receiving updates.
     */
    public void addNetworkCall(){networkCall =new MediatorLiveData<>();}
    private void addLoader(){showLoader = new MediatorLiveData<>();}

    public LiveData<Message> getMessage(){
        return message;
    }

    public LiveData<NetworkCall> getNetworkCallStatus(){
        return networkCall;
    }

    public LiveData<Boolean> getLoaderStatus(){
        return showLoader;
    }
    public LiveData<Integer> controlRefreshToken(){
        return isRefreshToken;
    }

    /**
     * Uses the application-wide context from Utility, not an activity context.
     */
    public boolean isNetworkAvailable(){
        return Utility.isNetworkAvailable(Utility.getContext());
    }

    public void refreshToken(IRefreshToken iRefreshToken){
        // When offline, -1 is posted and the callback gets false immediately, without any request.
        if (!isNetworkAvailable()){
            isRefreshToken.postValue(-1);
            iRefreshToken.isTokenRefreshed(false);
            return;
        }else{
            // 0 marks the refresh as in progress until the observer posts a final code.
            isRefreshToken.postValue(0);
        }

        // A 200 with a successful body maps to 1; a 200 with an unsuccessful body, or a 401, maps
        // to 2; any other code or a null response maps to -1, as does onError.
        Observer<Response<JsonObject>> next = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> r) {
                int resultCode;
                int resultAction;
                if (r != null && r.code() == 200) {
                    JsonObject res = r.body();
                    if (Utility.isSuccessfully(res)) {
                        resultCode = 1;
                        isRefreshToken.postValue(resultCode);
                        // The new token is read from the token response header and saved before
                        // the callback reports true, so the caller can use it at once.
                        PrefUtils.getInstance().saveUserToken(r.headers().get("token"));
                        iRefreshToken.isTokenRefreshed(true);
                        return;
                    }else {
                        resultAction = 2;
                        isRefreshToken.postValue(resultAction);
                        iRefreshToken.isTokenRefreshed(false);
                        return;
                    }
                }else if (r != null && r.code() == 401) {
                    resultAction = 2;
                    isRefreshToken.postValue(resultAction);
                    iRefreshToken.isTokenRefreshed(false);
                    return;
                }
                else{
                    resultAction = -1;
                    isRefreshToken.postValue(resultAction);
                    iRefreshToken.isTokenRefreshed(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                isRefreshToken.postValue(-1);
                iRefreshToken.isTokenRefreshed(false);
            }

            @Override
            public void onComplete() {

            }
        };
        // The stored value is split on commas and only the part before the first comma is sent;
        // Utility.isMobileNumber decides whether it goes as mobile or email.
        String userNamePass = PrefUtils.getInstance().getUserDetails().getUserNamePass();
        // When the stored value is empty no request is made, so isRefreshToken stays at 0 and the
        // callback is not invoked.
        if (!TextUtils.isEmpty(userNamePass)){
            String[] split = userNamePass.split(",");
            boolean mobileNumber = Utility.isMobileNumber(split[0]);
            JsonObject first =new JsonObject();
            if (mobileNumber){
                first.addProperty("mobile",split[0]);
            }else{
                first.addProperty("email",split[0]);
            }


            // The request runs on io and the observer runs on the main thread, where the callback
            // is delivered.
            AppRetrofitAdapter.getRetrofit().create(IUserService.class)
                    .doLogin("Bearer " + " " +PrefUtils.getInstance().getUserAccessToken(),first)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(next);
        }
    }


    /**
     * Gets true only after the header token has been saved; every other outcome that the observer
     * handles gives false.
     */
    public interface IRefreshToken{
        void isTokenRefreshed(boolean isRefreshed);
    }
}
