/*
 * Toggles the follow state of a User or SuggestedUser and reports each stage of the request as a
 * NetworkCall posted to a LiveData. The caller passes the model, its list position and the
 * LiveData. Every status carries one shared Bundle holding the position and the model, so an
 * observer can find the row to update. The request runs on the RxJava io scheduler, and its
 * results are observed on the main thread.
 */
package com.zalvolia.search.util;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.modelclasses.User;
import com.zalvolia.search.model.SuggestedUser;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import retrofit2.Response;

public class MethodUtils {


    /**
     * Posts IN_PROCESS first. It then either posts NO_INTERNET and stops, or later posts DONE
     * followed by one of SUCCESS, FAIL or ERROR; a stream error posts only ERROR. Because
     * postValue is used, back-to-back posts such as DONE then SUCCESS may reach observers as only
     * the last value.
     */
    public static <T extends Serializable> void   followUnFollow(T model, int pos, MutableLiveData<NetworkCall> call) {
        final Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        bundle.putSerializable("user", model);
        updateNetworkStatus(SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW, bundle, NetworkStatus.IN_PROCESS, call);
        // Checked after IN_PROCESS is posted, so IN_PROCESS is always posted before NO_INTERNET.
        if (!Utility.isNetworkAvailable(Utility.getContext())) {
            updateNetworkStatus(SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW, bundle, NetworkStatus.NO_INTERNET, call);
            return;
        }
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> objectResponse) {
                updateNetworkStatus(SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW, bundle, NetworkStatus.DONE, call);

                // A 200 response whose body Utility.isSuccessfully accepts posts SUCCESS, a 200 it
                // rejects posts FAIL, and any other code or a null response posts ERROR.
                if (objectResponse != null && objectResponse.code() == 200) {
                    if (Utility.isSuccessfully(objectResponse.body())) {
                        updateNetworkStatus(SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW, bundle, NetworkStatus.SUCCESS, call);
                    } else {
                        updateNetworkStatus(SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW, bundle, NetworkStatus.FAIL, call);
                    }
                } else {
                    updateNetworkStatus(SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW, bundle, NetworkStatus.ERROR, call);
                }


            }

            @Override
            public void onError(Throwable e) {

                updateNetworkStatus(SearchNetworkTags.SEARCH_FOLLOW_UNFOLLOW, bundle, NetworkStatus.ERROR, call);

            }

            @Override
            public void onComplete() {

            }
        };
        int userId;
        boolean isFollow;
        // Precondition: the model must be a User or a SuggestedUser, because anything that is not
        // a User is cast to SuggestedUser.
        if (model instanceof User){
            userId =((User) model).getId();
            isFollow = ((User) model).isIs_follow();
        }else {
            userId=((SuggestedUser) model).getId();
            isFollow=((SuggestedUser)model).isIs_follow();
        }

        // request the opposite of the current follow state
        isFollow = !isFollow;
        // E.g. a user with id 42 who is currently followed sends userId 42 with follow false,
        // which asks to unfollow.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("follow", isFollow);

        // The call goes through IFriendRequestService with the stored token prefixed by "Bearer ".
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on io and
        // the observer runs on the main thread.
        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class)
                .addAction(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Wraps the tag, bundle and status in a new NetworkCall. postValue lets this be called from
     * any thread.
     */
    private static void updateNetworkStatus(int netWorkTag, Bundle bundle, NetworkStatus networkStatus
            , MutableLiveData<NetworkCall> call) {
        NetworkCall networkCall = new NetworkCall(netWorkTag, bundle, networkStatus);
        call.postValue(networkCall);
    }

}
