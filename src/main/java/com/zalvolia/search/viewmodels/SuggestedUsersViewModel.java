/*
 * Loads suggested profiles from a search service, pages through more of them, removes a suggestion
 * and adds a mall to favourites, reporting every request through the inherited networkCall stream.
 * Each request checks connectivity, posts a status tagged with the caller's networkTag, and sends
 * a JSON body with a bearer token. It runs the call on an IO thread and handles the Response in an
 * RxJava Observer on the main thread. First-page results go to per-type LiveData lists, while
 * paging, removal and favourite results travel in a Bundle inside a SUCCESS NetworkCall. A 400
 * whose error body marks an expired token triggers refreshToken, which re-runs the same method
 * with the same arguments on success.
 */
package com.zalvolia.search.viewmodels;

import android.os.Bundle;
import android.util.Log;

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
import com.zalvolia.search.interfaces.ISearchRepository;
import com.zalvolia.search.model.SuggestedUser;
import com.zalvolia.search.model.TotalSuggestedUsers;
import com.zalvolia.search.util.MethodUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Relies on networkCall, message, isNetworkAvailable, refreshToken and IRefreshToken from
 * BaseViewModel; every status update, including errors, is posted to networkCall with the tag the
 * caller passed in.
 */
public class SuggestedUsersViewModel extends BaseViewModel {

    /**
     * Values sent as the "type" property of the suggestions request; ALL_PROFILES makes the
     * response parse as one combined TotalSuggestedUsers object instead of a list.
     */
    public static final String NORMAL_PROFILE = "user";
    public static final String BUISSINESS_PROFILE = "business_user";
    public static final String ALL_PROFILES = "all";
    public static final String MALL = "mall";

    /**
     * Each list only receives non-empty results from getSuggestedUsers, so an empty response
     * leaves the previous value in place and posts NO_DATA instead.
     */
    MutableLiveData<List<SuggestedUser>> normalUsers = new MutableLiveData<>();
    MutableLiveData<List<SuggestedUser>> buissinessUsers = new MutableLiveData<>();
    MutableLiveData<List<SuggestedUser>> malls = new MutableLiveData<>();
    /**
     * Filled only when getSuggestedUsers is called with ALL_PROFILES.
     */
    MutableLiveData<TotalSuggestedUsers> totalSuggestedUsers = new MutableLiveData<>();

    public LiveData<List<SuggestedUser>> getNormalUsers() {
        return normalUsers;
    }

    /**
     * Unlike the other getters this exposes the mutable type, so callers can also post to it.
     */
    public MutableLiveData<TotalSuggestedUsers> getTotalSuggestedUsers() {
        return totalSuggestedUsers;
    }

    public LiveData<List<SuggestedUser>> getBuissinessUsers() {
        return buissinessUsers;
    }

    /**
     * Always requests the first page (offset 0, limit 10); later pages come from fetchMoreResults.
     * The networkTag is echoed in every NetworkCall so observers can tell concurrent requests
     * apart.
     */
    public void getSuggestedUsers(final int networkTag, String profileType) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(networkTag, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(networkTag, NetworkStatus.IN_PROCESS));

        Observer o = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                networkCall.postValue(new NetworkCall(networkTag, NetworkStatus.ERROR));
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every response before its code is checked, so a following
                // NO_DATA, ERROR or IN_PROCESS for the same tag can arrive after DONE.
                networkCall.postValue(new NetworkCall(networkTag, NetworkStatus.DONE));

                if (response != null && response.code() == 200) {
                    Log.e("Network response", networkTag + response.body().toString());
                    Gson gson = new Gson();

                    // With ALL_PROFILES the "data" element is read as a single object; with any
                    // other type it is read as an array of SuggestedUser.
                    if (profileType.equals(ALL_PROFILES)) {
                        TotalSuggestedUsers totalSuggestedUsersList = gson.fromJson(response.body().get("data"), TotalSuggestedUsers.class);
                        if (totalSuggestedUsersList != null) {
                            totalSuggestedUsers.postValue(totalSuggestedUsersList);
                        } else {
                            networkCall.postValue(new NetworkCall(networkTag, NetworkStatus.NO_DATA));
                        }
                    } else {
                        // TypeToken carries the element type that erasure drops, so Gson builds
                        // SuggestedUser objects rather than generic maps.
                        Type listType = TypeToken.getParameterized(ArrayList.class, SuggestedUser.class).getType();
                        List<SuggestedUser> suggestedUsersList = gson.fromJson(response.body().get("data"), listType);
                        // A missing or null "data" element makes Gson return null; treating it as
                        // an empty list routes that case to NO_DATA.
                        if (suggestedUsersList == null) suggestedUsersList = new ArrayList<>();
                        if (profileType.equals(NORMAL_PROFILE)) {
                            if (suggestedUsersList.size() > 0) {
                                normalUsers.postValue(suggestedUsersList);
                            } else {
                                networkCall.postValue(new NetworkCall(networkTag, NetworkStatus.NO_DATA));
                            }
                        } else {
                            // Any type other than ALL_PROFILES and NORMAL_PROFILE, including
                            // BUISSINESS_PROFILE and MALL, ends up in buissinessUsers.
                            if (suggestedUsersList.size() > 0) {
                                buissinessUsers.postValue(suggestedUsersList);
                            } else {
                                networkCall.postValue(new NetworkCall(networkTag, NetworkStatus.NO_DATA));
                            }
                        }
                    }
                } else if (response != null
                        && response.code() == 400) {
                    // Only an expired token is retried; on a successful refresh the whole method
                    // runs again with the same tag and type, posting its own IN_PROCESS and DONE.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        // Refresh the token, then retry the request
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                getSuggestedUsers(networkTag, profileType);
                            } else {
                                // A failed refresh is shown as the server's error text from this
                                // response, with message type 2.
                                updateNetworkStatus(networkTag, NetworkStatus.ERROR);
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),
                                        2));
                            }
                        };
                        // Re-posts IN_PROCESS after the DONE above so observers show the request
                        // as busy while the token is refreshed.
                        updateNetworkStatus(networkTag, NetworkStatus.IN_PROCESS);
                        refreshToken(iRefreshToken);

                    } else {
                        updateNetworkStatus(networkTag, NetworkStatus.ERROR);
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),
                                2));
                    }
                } else {
                    // A null response or any code other than 200 and 400 ends as ERROR with no
                    // message.
                    networkCall.postValue(new NetworkCall(networkTag, NetworkStatus.ERROR));
                }
            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", profileType);
        jsonObject.addProperty("offset", 0);
        jsonObject.addProperty("limit", 10);

        // subscribeOn moves the HTTP call to an IO thread and observeOn delivers the callbacks on
        // the main thread; postValue itself works from either.
        AppRetrofitAdapter.getRetrofit().create(ISearchRepository.class).
                getSuggestions(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Pages past the first with a caller-supplied offset and a fixed page size of 10. Results skip
     * the LiveData lists and arrive as an ArrayList under "loadMoreData" in a SUCCESS bundle, so
     * the caller decides how to append them.
     */
    public void fetchMoreResults(int offset, int networkTag, String profileType) {
        // IN_PROCESS is posted before the connectivity check, so observers see NO_INTERNET right
        // after it when offline.
        updateNetworkStatus(networkTag, NetworkStatus.IN_PROCESS);


        if (!isNetworkAvailable()) {
            updateNetworkStatus(networkTag, NetworkStatus.NO_INTERNET);
            return;
        }
        Observer o = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                updateNetworkStatus(networkTag, NetworkStatus.ERROR);
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response != null && response.code() == 200) {
                    // A null body gives NO_DATA; a body with an empty or missing "data" still
                    // gives SUCCESS, with an empty list or null under "loadMoreData".
                    if (response.body() != null) {
                        Log.e("Network response", networkTag + response.body().toString());
                        Type listType = TypeToken.getParameterized(ArrayList.class, SuggestedUser.class).getType();
                        ArrayList<SuggestedUser> loadMoreDataList = new Gson().fromJson(response.body().get("data"), listType);
                        Bundle bundle = new Bundle();
                        // The result is declared as ArrayList because putSerializable needs a
                        // Serializable, which List does not guarantee.
                        bundle.putSerializable("loadMoreData", loadMoreDataList);
                        networkCall.postValue(new NetworkCall(networkTag, bundle, NetworkStatus.SUCCESS));
                    } else {
                        updateNetworkStatus(networkTag, NetworkStatus.NO_DATA);
                    }
                } else if (response != null
                        && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        // Refresh the token, then retry the request
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry reuses the original offset, so the same page is
                                // requested again after the refresh.
                                fetchMoreResults(offset, networkTag, profileType);
                            } else {
                                updateNetworkStatus(networkTag, NetworkStatus.ERROR);
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),
                                        2));
                            }
                        };
                        updateNetworkStatus(networkTag, NetworkStatus.IN_PROCESS);
                        refreshToken(iRefreshToken);
                    } else {
                        updateNetworkStatus(networkTag, NetworkStatus.ERROR);
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),
                                2));
                    }
                } else
                    updateNetworkStatus(networkTag, NetworkStatus.ERROR);
            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", 10);
        jsonObject.addProperty("type", profileType);

        AppRetrofitAdapter.getRetrofit().create(ISearchRepository.class).
                getSuggestions(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);

    }

    public <T extends Serializable> void followUnfollow(int networkTag, T followUnfollowObject, int position) {
        MethodUtils.followUnFollow(followUnfollowObject, position, networkCall);
    }

    /**
     * Both overloads wrap postValue so status changes can be sent from the background-thread
     * callbacks; the Bundle form carries extra data for the observer.
     */
    private void updateNetworkStatus(int netWorkTag, NetworkStatus networkStatus) {
        networkCall.postValue(new NetworkCall(netWorkTag, networkStatus));
    }

    private void updateNetworkStatus(int netWorkTag, Bundle bundle, NetworkStatus networkStatus) {
        networkCall.postValue(new NetworkCall(netWorkTag, bundle, networkStatus));
    }

    /**
     * Removes one suggestion by the user's id. On success the bundle returns the list position,
     * the user object and the server's message, so the observer can drop the matching row without
     * searching for it.
     */
    public void removeUser(int networkTag, int position, SuggestedUser user) {
        updateNetworkStatus(networkTag, NetworkStatus.IN_PROCESS);

        if (!isNetworkAvailable()) {
            updateNetworkStatus(networkTag, NetworkStatus.NO_INTERNET);
            return;
        }
        Observer o = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                updateNetworkStatus(networkTag, NetworkStatus.ERROR);
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response != null && response.code() == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("user", user);
                    // Expects the success body to contain a string "message" field.
                    bundle.putString("responseMessage", response.body().get("message").getAsString());
                    updateNetworkStatus(networkTag, bundle, NetworkStatus.SUCCESS);
                    response.message();
                } else if (response != null
                        && response.code() == 400) {
                    // No token refresh here: a 400 is reported as a plain ERROR with no message,
                    // the same as other failures.
                    updateNetworkStatus(networkTag, NetworkStatus.ERROR);
                } else
                    updateNetworkStatus(networkTag, NetworkStatus.ERROR);
            }
        };

        AppRetrofitAdapter.getRetrofit().create(ISearchRepository.class).
                removeSuggestion(user.getId(), "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * One bundle holding the position and the mall is created up front and sent with every status,
     * from IN_PROCESS through NO_INTERNET, ERROR or SUCCESS, so each update can be tied to its
     * list row.
     */
    public void addMallToFav(int networkTag, SuggestedUser user, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("mall", user);
        updateNetworkStatus(networkTag, bundle, NetworkStatus.IN_PROCESS);

        if (!isNetworkAvailable()) {
            updateNetworkStatus(networkTag, bundle, NetworkStatus.NO_INTERNET);
            return;
        }
        Observer o = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                updateNetworkStatus(networkTag, bundle, NetworkStatus.ERROR);
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response != null && response.code() == 200) {

                    // Adds the server message to the same bundle object already posted with
                    // IN_PROCESS before posting SUCCESS.
                    bundle.putString("responseMessage", response.body().get("message").getAsString());
                    updateNetworkStatus(networkTag, bundle, NetworkStatus.SUCCESS);
                    response.message();
                } else if (response != null
                        && response.code() == 400) {
                    updateNetworkStatus(networkTag, bundle, NetworkStatus.ERROR);
                } else
                    updateNetworkStatus(networkTag, bundle, NetworkStatus.ERROR);
            }
        };

        JsonObject jsonObject = new JsonObject();
        // The favourite request only needs the mall's id, taken from the SuggestedUser entry.
        jsonObject.addProperty("mallId", user.getId());
        AppRetrofitAdapter.getRetrofit().create(ISearchRepository.class).
                addMallToFav(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }
}
