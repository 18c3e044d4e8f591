/*
 * Runs the search screen's server queries and publishes results as typed LiveData lists or as
 * payloads on the inherited networkCall stream. getSearchList debounces typing with a one-second
 * Timer, getSearchResults then sends the query, and getObserverForAllSearch parses the reply and
 * lets updateLiveData route it by search type. fetchMoreResults loads later pages and hands them
 * back in a Bundle built by getBundle, while getRecents loads the first page of recent searches.
 * Requests carry the stored access token as a Bearer header, run on an IO thread and report status
 * on networkCall, keyed by the caller's network tag.
 */
package com.zalvolia.search.viewmodels;

import static com.zalvolia.Utils.SearchNetworkTags.RECENTS_REQUEST;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.DONE;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.ERROR;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.IN_PROCESS;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.NO_DATA;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.NO_INTERNET;
import static com.zalvolia.cg_notification_chat.constants.NetworkStatus.SUCCESS;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.User;
import com.zalvolia.search.interfaces.ISearchRepository;
import com.zalvolia.search.model.RecentModel;
import com.zalvolia.search.model.ResultModel;
import com.zalvolia.search.model.SearchAllModel;
import com.zalvolia.search.util.MethodUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

public class SearchViewModel extends BaseViewModel {


    /**
     * Search and first recents requests always start at offset 0; only fetchMoreResults takes a
     * caller-supplied offset, and LIMIT fixes the page size at 10 for all of them.
     */
    public static final int OFFSET = 0;
    public static final int LIMIT = 10;
    public String searchText = "";

    /**
     * Replaced on every getSearchList call; cancelling the old one drops its pending search, so
     * only the latest text is sent.
     */
    private Timer timer;
    private TimerTask timerTask;

    private MutableLiveData<String> searchStringMd = new MutableLiveData<>();
    private MutableLiveData<List<Datum>> postsList = new MutableLiveData<>();
    private MutableLiveData<List<User>> peopleList = new MutableLiveData<>();
    private MutableLiveData<List<Datum>> photosList = new MutableLiveData<>();
    private MutableLiveData<List<Datum>> videosList = new MutableLiveData<>();
    /**
     * Receives only non-empty recents pages; an empty result becomes NO_DATA on networkCall
     * instead.
     */
    private MutableLiveData<List<RecentModel>> recentslist = new MutableLiveData<>();
    /**
     * Filled for the all search type with the whole parsed response, while the other types fill
     * one of the four lists above.
     */
    private MutableLiveData<SearchAllModel> searchAllData = new MutableLiveData<>();

    private Handler delaySearchHandler = new Handler();


    public MutableLiveData<List<RecentModel>> getRecentslist() {
        return recentslist;
    }

    public MutableLiveData<String> getSearchStringMd() {
        return searchStringMd;
    }

    public MutableLiveData<List<Datum>> getPostsList() {
        return postsList;
    }

    public MutableLiveData<List<User>> getPeopleList() {
        return peopleList;
    }

    public MutableLiveData<List<Datum>> getPhotosList() {
        return photosList;
    }

    public MutableLiveData<List<Datum>> getVideosList() {
        return videosList;
    }

    public MutableLiveData<SearchAllModel> getSearchAllData() {
        return searchAllData;
    }

    /**
     * Debounces typing: each call posts IN_PROCESS at once, cancels the pending timer and
     * schedules the search for 1000 ms later. Calls for a, ab and abc made 300 ms apart send one
     * request, for abc, about a second after the last call, though each call still posts its own
     * IN_PROCESS.
     */
    public <T> void getSearchList(String text, String searchType, int networkTag, String usedFor) {
        networkCall.postValue(new NetworkCall(networkTag, IN_PROCESS));
        if (timer != null) {
            timer.cancel();
        }
        // A cancelled Timer cannot take new tasks, so a fresh one is created each time; its task
        // runs on the Timer's own background thread, not the main thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getSearchResults(text, searchType, networkTag, usedFor);
            }
        }, 1000);

    }

    private void getSearchResults(String text, String searchType, int networkTag, String usedFor) {
        // Checked when the timer fires rather than when the text arrived, so a connection lost
        // during the one-second wait is reported here.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(networkTag, NO_INTERNET));
            return;
        }

        // For text cat and type users the body is {text: cat, offset: 0, limit: 10, type: users,
        // usedFor: ...}, with usedFor passed through unchanged.
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("text", text);
        paramObject.addProperty("offset", OFFSET);
        paramObject.addProperty("limit", LIMIT);
        paramObject.addProperty("type", searchType);
        paramObject.addProperty("usedFor", usedFor);

        AppRetrofitAdapter.getRetrofit()
                .create(ISearchRepository.class)
                .getSearchData(paramObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(getObserverForAllSearch(networkTag, searchType));// this code is asynchronous
    }


    /**
     * Callers test the body for null first; this only checks that the data member exists, and a
     * body without it leads to NO_DATA.
     */
    private <T> boolean isValidData(Response<JsonObject> response) {
        return response.body().get("data") != null;
    }

    /**
     * Runs on the main thread because the observer observes there, which is why setValue can be
     * used for the photo, post and video lists beside postValue for the rest. Every type parses
     * data as a SearchAllModel; users reads its user list, and image, posts and video read its
     * post list. A type with no matching case posts nothing, leaving DONE as the last status.
     */
    private void updateLiveData(Response<JsonObject> response, String searchType, int networkTag) {
        SearchAllModel responseModel = new Gson().fromJson(
                response.body().get("data"), SearchAllModel.class);

        switch (searchType) {
            case "all":
                // The all type is posted even when it holds no results, unlike the other types,
                // which turn an empty list into NO_DATA.
                searchAllData.postValue(responseModel);
                break;
            case "users":
                if (responseModel.getUsers().size() > 0) {
                    peopleList.postValue(responseModel.getUsers());
                } else {
                    updateNetworkStatus(networkTag, NO_DATA);
                }
                break;
            case "image":
                if (responseModel.getPosts().size() > 0) {
                    photosList.setValue(responseModel.getPosts());
                } else {
                    updateNetworkStatus(networkTag, NO_DATA);
                }
                break;
            case "posts":
                if (responseModel.getPosts().size() > 0) {
                    postsList.setValue(responseModel.getPosts());
                } else {
                    updateNetworkStatus(networkTag, NO_DATA);
                }
                break;
            case "video":
                if (responseModel.getPosts().size() > 0) {
                    videosList.setValue(responseModel.getPosts());
                } else {
                    updateNetworkStatus(networkTag, NO_DATA);
                }
                break;
        }
    }

    private void updateNetworkStatus(int networkTag, NetworkStatus networkStatus) {
        networkCall.postValue(new NetworkCall(networkTag, networkStatus));
    }

    private void updateNetworkStatus(int networkTag, Bundle bundle, NetworkStatus networkStatus) {
        networkCall.postValue(new NetworkCall(networkTag, bundle, networkStatus));
    }

    /**
     * Always fetches the first page of recent searches under the fixed RECENTS_REQUEST tag, unlike
     * RecentsViewModel's version, which takes offset and tag from the caller.
     */
    public void getRecents() {
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("offset", OFFSET);
        paramObject.addProperty("limit", LIMIT);

        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(RECENTS_REQUEST, NO_INTERNET));
            return;
        } else {
            networkCall.postValue(new NetworkCall(RECENTS_REQUEST, IN_PROCESS));
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE precedes the outcome for every response, error codes included.
                networkCall.postValue(new NetworkCall(RECENTS_REQUEST, DONE));
                if (response != null && response.code() == 200) {
                    Log.e("Network response", RECENTS_REQUEST + String.valueOf(response.body()));
                    ResultModel responseModel = new Gson().fromJson(
                            response.body(), ResultModel.class);
                    Gson gson = new Gson();
                    Type dataListType = new TypeToken<List<RecentModel>>() {
                    }.getType();
                    // Only the data member is turned into the list; a null body gives a null list,
                    // which falls into NO_DATA below.
                    final List<RecentModel> alist = response.body() == null ? null
                            : gson.fromJson(response.body().get("data"), dataListType);
                    if (alist != null && alist.size() > 0) {
                        recentslist.postValue(alist);
                    } else {
                        networkCall.postValue(new NetworkCall(RECENTS_REQUEST, NO_DATA));
                    }
                } else if (response != null && response.code() == 400) {
                    networkCall.postValue(new NetworkCall(RECENTS_REQUEST, NetworkStatus.ERROR));
                } else {
                    networkCall.postValue(new NetworkCall(RECENTS_REQUEST, ERROR));
                }
            }

            @Override
            public void onError(Throwable e) {
                networkCall.postValue(new NetworkCall(1, ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        AppRetrofitAdapter.getRetrofit()
                .create(ISearchRepository.class)
                .getRecents(paramObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Builds the observer for getSearchResults, capturing tag and type so the reply is routed for
     * the query that produced it. It posts DONE on any response, sends a 200 with a data member to
     * updateLiveData, maps a missing body or data member to NO_DATA, and maps other codes or a
     * transport error to ERROR.
     */
    private <T> Observer<Response<JsonObject>> getObserverForAllSearch(int networkTag,
                                                                       String searchType) {
        return new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                updateNetworkStatus(networkTag, DONE);
                if (response != null && response.code() == 200) {
                    Log.e("Network response", networkTag + String.valueOf(response.body()));
                    if (response.body() != null && isValidData(response)) {
                        updateLiveData(response, searchType, networkTag);
                    } else {
                        updateNetworkStatus(networkTag, NO_DATA);
                    }
                } else if (response != null && response.code() == 400) {
                    updateNetworkStatus(networkTag, NetworkStatus.ERROR);
                } else {
                    updateNetworkStatus(networkTag, ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                updateNetworkStatus(networkTag, ERROR);
            }

            @Override
            public void onComplete() {

            }
        };

    }

    /**
     * Loads a later page at the given offset, e.g. offset 10 with LIMIT 10 asks for results 10 to
     * 19. Unlike the first search it is not debounced, posts IN_PROCESS before checking the
     * connection, and returns results in a SUCCESS NetworkCall carrying a Bundle rather than
     * through the LiveData lists.
     */
    public void fetchMoreResults(String searchText, int offSet, int networkTag,
                                 String searchType, String usedFor) {

        updateNetworkStatus(networkTag, IN_PROCESS);

        if (!isNetworkAvailable()) {
            updateNetworkStatus(networkTag, NO_INTERNET);
            return;
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response != null && response.code() == 200) {
                    if (response.body() != null && isValidData(response)) {
                        Log.e("Network response", networkTag + response.body().toString());
                        SearchAllModel responseModel = new Gson().fromJson(
                                response.body().get("data"), SearchAllModel.class);
                        // The bundle's content depends on searchType, as built by getBundle; a
                        // page whose lists are empty still arrives as SUCCESS.
                        networkCall.postValue(new NetworkCall(networkTag,
                                getBundle(searchType, responseModel), SUCCESS));
                    } else {
                        updateNetworkStatus(networkTag, NO_DATA);
                    }
                } else if (response != null && response.code() == 400) {
                    updateNetworkStatus(networkTag, NetworkStatus.ERROR);
                } else {
                    updateNetworkStatus(networkTag, NetworkStatus.ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                updateNetworkStatus(networkTag, ERROR);
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("text", searchText);
        paramObject.addProperty("offset", offSet);
        paramObject.addProperty("limit", LIMIT);
        paramObject.addProperty("type", searchType);
        paramObject.addProperty("usedFor", usedFor);

        AppRetrofitAdapter.getRetrofit()
                .create(ISearchRepository.class)
                .getSearchData(paramObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);// this code is asynchronous

    }

    /**
     * Delegates to MethodUtils with this model's networkCall, so any status it posts reaches the
     * same observers as the search calls.
     */
    public void followUnFollow(User user, int position) {
        MethodUtils.followUnFollow(user, position, networkCall);
    }

    /**
     * Every type stores its value under the key loadMoreData: the whole SearchAllModel for all,
     * otherwise the users or posts copied into an ArrayList, which is Serializable as
     * putSerializable requires. A type with no matching case returns an empty Bundle.
     */
    private Bundle getBundle(String searchType, SearchAllModel responseModel) {
        Bundle data = new Bundle();
        switch (searchType) {
            case "all":
                data.putSerializable("loadMoreData", responseModel);
                break;
            case "users":
                data.putSerializable("loadMoreData", new ArrayList<>(responseModel.getUsers()));
                break;
            case "video":
            case "image":
            case "posts":
                data.putSerializable("loadMoreData", new ArrayList<>(responseModel.getPosts()));
                break;
        }
        return data;
    }
}
