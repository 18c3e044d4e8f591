/*
 * Runs as a started, unbound service that performs one of two backend calls depending on the
 * extras of the start intent: registering this device's Firebase instance token, or sending a
 * follow action for a user. onStartCommand chooses the branch, and each branch builds a JSON body,
 * adds a bearer header from the access token in PrefUtils and subscribes on the io scheduler. For
 * the device token, the token is first fetched asynchronously from Firebase and saved in
 * SessionManager before the upload.
 */
package com.zalvolia.cg_notification_chat.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.network.services.IUserService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.conversation.app.SessionManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class HelperService extends Service {


    public HelperService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips both branches and only returns the default result from Service.
        if (intent != null){
            // AddDevice is checked first, so when it is true an Action extra is ignored; when
            // offline nothing is sent and no retry is scheduled.
            if (intent.getBooleanExtra("AddDevice",false)){
                if(Utility.isNetworkAvailable(this))
                    addDeviceToken();
            }else if (intent.getIntExtra("Action", -1) == 1) {
                // Action defaults to -1 when absent, so only an explicit value of 1 reaches
                // friendAction.
                friendAction(intent);
            }

        return super.onStartCommand(intent, flags, startId);
        }else
            return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /*

    This method is used add  device token to backend server

     */

    private void addDeviceToken() {
        // Only errors are reported, by printing the stack trace; the status code and body of the
        // response are not examined.
        Observer<Response<JsonObject>> responseObserver= new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> objectResponse) {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };
        // The token arrives in a completion listener, and a failed task returns early, so neither
        // the stored token nor the backend is touched.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }

                    // Get new Instance ID token
                    String token = task.getResult().getToken();
                    // The token is stored locally before the request, so it is kept even if the
                    // upload later fails.
                    SessionManager.getInstance(HelperService.this).setStringData("deviceToken",token);
                    JsonObject first = new JsonObject();
                    first.addProperty("deviceToken", token);
                    // The body ends up as deviceToken, deviceId from Utility.getPhoneUniqueId and
                    // the fixed device value "android".
                    first.addProperty("deviceId", Utility.getPhoneUniqueId(HelperService.this));
                    first.addProperty("device", "android");

                    // Both subscribeOn and observeOn use the io scheduler, so the request and the
                    // observer callbacks run off the main thread.
                    AppRetrofitAdapter.getRetrofit().create(IUserService.class)
                            .addDeviceToken(first,"Bearer "+PrefUtils.getInstance().getUserAccessToken())
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(responseObserver);
                });
    }

    private void friendAction(Intent intent){
        // Every signal, including errors, is ignored, so the caller gets no feedback about the
        // action.
        Observer<Response<JsonObject>> responseObservable = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> objectResponse) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject metaData = new JsonObject();
        // A missing UserId extra is sent as -1 and a missing IsFollow extra as false.
        metaData.addProperty("userId", intent.getIntExtra("UserId",-1));
        metaData.addProperty("follow", intent.getBooleanExtra("IsFollow",false));

        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class)
                .addAction(metaData,"Bearer "+PrefUtils.getInstance().getUserAccessToken())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(responseObservable);
    }
}
