/*
 * Loads business-user profiles in pages and reports them in two different ways.
 * fetchBusinessProfiles asks for the first page and publishes a non-empty result through the
 * LiveData returned by getBusinessProfileList. fetchBusinessProfilesMore asks for a later page and
 * delivers it inside a Bundle under "AddMore" on a LOAD_MORE_FRIENDS SUCCESS event. Both send
 * offset, the shared limit field and type "business_user", and report progress on networkCall. A
 * 400 that Utility reads as an expired token calls refreshToken, and on success the same request
 * runs again.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile;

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
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.service.IBusinessProfile;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.modelclasses.FriendsModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class BusinessListViewModel extends BaseViewModel {
    /**
     * Separate tags let an observer tell first-page events from load-more events on the one
     * networkCall stream.
     */
    public static final class NetworkTags {
        public static final int FRIEND_LIST = 1;
        public static final int LOAD_MORE_FRIENDS = 2;
    }
    /**
     * Page size is read when each request is built, so changing it affects only later calls. The
     * offset passed for later pages is sent unchanged, so the paging step is up to the caller.
     */
    public int limit = 20;
    /**
     * Holds only first-page results; load-more pages never pass through here.
     */
    private MutableLiveData<List<FriendsModel>> friendsModelMutableLiveData = new MutableLiveData<>();

    public LiveData<List<FriendsModel>> getBusinessProfileList() {
        return friendsModelMutableLiveData;
    }

    /**
     * profilesType and profileTypeId do not go into the request body; they are only handed on when
     * the method reruns after a token refresh.
     */
    public void fetchBusinessProfiles(String profilesType,String profileTypeId) {

        // Unlike the other failure paths, offline posts only NO_INTERNET, with no message.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.IN_PROCESS));

        Observer observable = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> responseBody) {
                // DONE comes first on every response, and a later post can replace it before
                // observers run.
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.DONE));

                if (responseBody != null && responseBody.code() == 200) {
                    if (Utility.isSuccessfully(responseBody.body())) {
                        List<FriendsModel> userProfileModelList;
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<FriendsModel>>() {
                        }.getType();
                        // Gson returns null when "data" is missing or JSON null. Both that and an
                        // empty array like [] end as NO_DATA.
                        userProfileModelList = gson.fromJson(responseBody.body().get("data"), type);
                        if (userProfileModelList != null && userProfileModelList.size() > 0) {
                            // A full page posts no SUCCESS status, so after DONE the list arrives
                            // only through the LiveData.
                            friendsModelMutableLiveData.postValue(userProfileModelList);
                        } else {
                            networkCall.postValue(new NetworkCall(
                                    NetworkTags.FRIEND_LIST, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.FAIL));
                        // The server's own message from the body is shown on FAIL.
                        message.postValue(new Message(Utility.getMessage(responseBody.body()), 0));
                    }

                } else if (responseBody != null && responseBody.code() == 400) {
                    if (Utility.isTokenExpired(responseBody.errorBody())) {
                        // No IN_PROCESS is posted while the refresh runs, so DONE remains the
                        // latest status until the rerun posts IN_PROCESS again.
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchBusinessProfiles(profilesType,profileTypeId);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(responseBody.errorBody()), 0));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(responseBody.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
                    // Any code other than 200 or 400 is reported as ERROR using the error body's
                    // text.
                    message.postValue(new Message(Utility.showErrorMessage(responseBody.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // This path covers transport failures with no HTTP response.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FRIEND_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        JsonObject jsonObject = new JsonObject();
        // The first page sends offset as the string "0", giving the body
        // {"offset":"0","limit":20,"type":"business_user"} with the default limit.
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", limit);
        jsonObject.addProperty("type", "business_user");
        AppRetrofitAdapter.getRetrofit()
                .create(IBusinessProfile.class)
                .getBusinessProfileList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observable);
    }

    /**
     * isRefresh is true only when the method reruns after a token refresh. The first attempt has
     * already posted IN_PROCESS, so the rerun skips it.
     */
    public void fetchBusinessProfilesMore(int offset, String profilesType,String profileTypeId, boolean isRefresh) {

        // A rerun skips the offline check too and goes straight to the request, so a lost
        // connection then surfaces through onError.
        if (!isNetworkAvailable() && !isRefresh) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.NO_INTERNET));
            return;
        }
        if (!isRefresh) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.IN_PROCESS));
        }
        Observer observable = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> responseBody) {
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.DONE));
                if (responseBody != null && responseBody.code() == 200) {
                    if (Utility.isSuccessfully(responseBody.body())) {
                        List<FriendsModel> userProfileModelList;
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<FriendsModel>>() {
                        }.getType();
                        // Gson builds an ArrayList for a List type, which the cast below relies
                        // on. No emptiness check follows, so an empty or null page still posts
                        // SUCCESS with the Bundle.
                        userProfileModelList = gson.fromJson(responseBody.body().get("data"), type);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) userProfileModelList);
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(responseBody.body()), 0));
                    }

                } else if (responseBody != null && responseBody.code() == 400) {
                    if (Utility.isTokenExpired(responseBody.errorBody())) {
                        IRefreshToken iRefreshToken = isRefreshToken -> {
                            if (isRefreshToken) {
                                // The rerun keeps the same offset and passes true, so it requests
                                // the same page again.
                                fetchBusinessProfilesMore(offset, profilesType,profileTypeId,true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(responseBody.errorBody()), 0));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(responseBody.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(responseBody.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                // Stream errors here are tagged LOAD_MORE_FRIENDS, so observers of
                // LOAD_MORE_FRIENDS see this ERROR.
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_FRIENDS, NetworkStatus.ERROR));
            }
            @Override
            public void onComplete() {
            }
        };

        JsonObject jsonObject = new JsonObject();
        // Here offset is sent as a number, e.g. {"offset":40,"limit":20,"type":"business_user"}
        // for offset 40.
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        jsonObject.addProperty("type", "business_user");
        // The request runs on an IO thread, and the callbacks are delivered on the main thread.
        AppRetrofitAdapter.getRetrofit()
                .create(IBusinessProfile.class)
                .getBusinessProfileList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observable);
    }
}
