/*
 * Loads a profile's post list over the network with Retrofit and RxJava, and reports progress
 * through the inherited networkCall status stream, keyed by a network tag. getFeedList posts
 * IN_PROCESS. getSearchResults then picks one of two endpoints by tag and subscribes the observer
 * from getObserverForAllSearch, which parses the body and pushes the first page into postsList.
 * fetchMoreResults requests a later page with its own observer; that observer never touches
 * postsList and instead hands the page over as a Bundle inside a SUCCESS status. The
 * POSTS_TAG_PENDING_REQUEST tag reads the whole body as an article list, while every other tag
 * reads the postMedia list under the data key.
 */
package com.zalvolia.cg_notification_chat.viewmodels.profile;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.SearchNetworkTags;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.profile.service.IProfile;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.FeedModel;
import com.zalvolia.modelclasses.AllpostedArticleListModel;
import com.zalvolia.modelclasses.Datum;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Response;

public class FeedViewModel extends BaseViewModel {

    /**
     * Offset of the first page: getSearchResults always starts here, while fetchMoreResults takes
     * its offset from the caller.
     */
    public static final int OFFSET = 0;
    /**
     * Page size sent with every request, first and later pages alike.
     */
    public static final int LIMIT = 10;

    /**
     * Holds only the first page. setValue is called from the observer, which runs on the main
     * thread because of observeOn.
     */
    private MutableLiveData<List<Datum>> postsList = new MutableLiveData<>();

    private Timer timer;

    public MutableLiveData<List<Datum>>
    getPostsList() {
        return postsList;
    }

    /**
     * IN_PROCESS is posted before the connectivity check, so without a network the same tag gets
     * IN_PROCESS and then NO_INTERNET.
     */
    public <T> void
    getFeedList(int netWorkTag, String mParam1) {
        networkCall.postValue(new NetworkCall(netWorkTag, NetworkStatus.IN_PROCESS));
        getSearchResults(netWorkTag, mParam1);
    }

    private void
    getSearchResults(int netWorkTag, String mParam1) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(netWorkTag, NetworkStatus.NO_INTERNET));
            return;
        }
        // The pending-request endpoint receives only offset and limit; the feed endpoint also
        // receives type and userId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("offset", OFFSET);
        jsonObject.addProperty("limit", LIMIT);
        if (netWorkTag == SearchNetworkTags.POSTS_TAG_PENDING_REQUEST) {
            // subscribeOn moves the request to the io scheduler wherever it sits in the chain, and
            // observeOn delivers the Response on the main thread, where postsList.setValue is
            // allowed.
            AppRetrofitAdapter
                    .getRetrofit()
                    .create(IProfile.class)
                    .getPostTagApprove(jsonObject, "Bearer "+ PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(getObserverForAllSearch(netWorkTag));
        } else {
            jsonObject.addProperty("type", "all");
            // mParam1 is sent as the userId whose feed is read; the pending-request branch ignores
            // it.
            jsonObject.addProperty("userId", mParam1);
            AppRetrofitAdapter
                    .getRetrofit()
                    .create(IProfile.class)
                    .getProfileNewsFeed(jsonObject, "Bearer "+ PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(getObserverForAllSearch(netWorkTag));
        }
    }

    /**
     * Needs a non-null body, which callers check first with a short-circuit. A missing data key
     * gives false. A key holding JSON null gives a JsonNull element, so it passes here and is left
     * to the parse step.
     */
    private <T> boolean
    isValidData(Response<JsonObject> response) {
        JsonElement jsonElement = response.body().get("data");
        return jsonElement != null;
    }

    private void
    updateLiveData(Response<JsonObject> response, int netWorkTag) {
        if (netWorkTag == SearchNetworkTags.POSTS_TAG_PENDING_REQUEST) {
            // The whole body, not just data, is mapped onto the article list model.
            AllpostedArticleListModel allpostedArticleListModel = new Gson().fromJson(response.body(), AllpostedArticleListModel.class);
            // An empty list becomes NO_DATA, so this path never sets an empty first page.
            if (allpostedArticleListModel != null && allpostedArticleListModel.getData() != null && allpostedArticleListModel.getData().size() > 0) {
                postsList.setValue(allpostedArticleListModel.getData());
            } else {
                updateNetworkStatus(netWorkTag, NetworkStatus.NO_DATA);
            }
        } else {
            // Only the data object is parsed, and its postMedia list becomes the page.
            FeedModel feedModel = new Gson().fromJson(response.body().get("data"), FeedModel.class);
            if (feedModel != null && feedModel.getPostMedia() != null && feedModel.getPostMedia().size() > 0) {
                postsList.setValue(feedModel.getPostMedia());
            } else {
                updateNetworkStatus(netWorkTag, NetworkStatus.NO_DATA);
            }
        }
    }

    private void updateNetworkStatus(int netWorkTag, NetworkStatus networkStatus) {
        networkCall.postValue(new NetworkCall(netWorkTag, networkStatus));
    }

    private void updateNetworkStatus(int netWorkTag, Bundle bundle, NetworkStatus networkStatus) {
        networkCall.postValue(new NetworkCall(netWorkTag, bundle, networkStatus));
    }

    /**
     * netWorkTag is captured, so every status this observer posts carries the tag of the request.
     */
    private <T> Observer<Response<JsonObject>> getObserverForAllSearch(int netWorkTag) {
        return new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted before the response is inspected, so an empty or failing response
                // shows DONE followed by NO_DATA or ERROR.
                updateNetworkStatus(netWorkTag, NetworkStatus.DONE);
                if (response != null && response.code() == 200) {
                    Log.e("Network response", netWorkTag+response.body().toString());
                    if (response.body() != null && isValidData(response)) {
                        updateLiveData(response, netWorkTag);
                    } else {
                        updateNetworkStatus(netWorkTag, NetworkStatus.NO_DATA);
                    }
                } else if (response != null && response.code() == 400) {
                    updateNetworkStatus(netWorkTag, NetworkStatus.ERROR);
                } else {
                    updateNetworkStatus(netWorkTag, NetworkStatus.ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures arrive here. A non-200 status does not, because a
                // Response-typed call delivers it to onNext.
                updateNetworkStatus(netWorkTag, NetworkStatus.ERROR);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * The page never reaches postsList: it arrives as a Bundle under the loadMoreData key inside a
     * SUCCESS status, and no DONE is posted. An empty list still counts as SUCCESS here, whereas
     * the first page turns it into NO_DATA.
     */
    public void fetchMoreResults(int offset, int networkTag, String mParam1) {
        updateNetworkStatus(networkTag, NetworkStatus.IN_PROCESS);
        if (!isNetworkAvailable()) {
            updateNetworkStatus(networkTag, NetworkStatus.NO_INTERNET);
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
                        Log.e("Network response", networkTag+response.body().toString());
                        if (networkTag == SearchNetworkTags.POSTS_TAG_PENDING_REQUEST) {
                            AllpostedArticleListModel allpostedArticleListModel = new Gson().fromJson(response.body(), AllpostedArticleListModel.class);
                            // A null model or a null list posts NO_DATA instead of a page.
                            if (allpostedArticleListModel == null || allpostedArticleListModel.getData() == null) {
                                updateNetworkStatus(networkTag, NetworkStatus.NO_DATA);
                            } else {
                                networkCall.postValue(new NetworkCall(networkTag, getBundle(allpostedArticleListModel), NetworkStatus.SUCCESS));
                            }
                        } else {
                            // Same parsing as the feed branch of updateLiveData, but without the
                            // size check.
                            FeedModel feedModel = new Gson().fromJson(response.body().get("data"), FeedModel.class);
                            if (feedModel == null || feedModel.getPostMedia() == null) {
                                updateNetworkStatus(networkTag, NetworkStatus.NO_DATA);
                            } else {
                                networkCall.postValue(new NetworkCall(networkTag, getBundle(feedModel), NetworkStatus.SUCCESS));
                            }
                        }
                    } else {
                        updateNetworkStatus(networkTag, NetworkStatus.NO_DATA);
                    }
                } else if (response != null && response.code() == 400) {
                    updateNetworkStatus(networkTag, NetworkStatus.ERROR);
                } else {
                    updateNetworkStatus(networkTag, NetworkStatus.ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                updateNetworkStatus(networkTag, NetworkStatus.ERROR);
            }

            @Override
            public void onComplete() {

            }
        };

        // offset is sent as given with the fixed LIMIT; this class keeps no paging position, so
        // the caller must advance offset between calls.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", LIMIT);

        if (networkTag == SearchNetworkTags.POSTS_TAG_PENDING_REQUEST) {
            AppRetrofitAdapter
                    .getRetrofit()
                    .create(IProfile.class)
                    .getPostTagApprove(jsonObject, "Bearer "+ PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } else {
            jsonObject.addProperty("type", "all");
            jsonObject.addProperty("userId", mParam1);
            AppRetrofitAdapter
                    .getRetrofit()
                    .create(IProfile.class)
                    .getProfileNewsFeed(jsonObject, "Bearer "+ PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        }

    }

    /**
     * Copies the list into an ArrayList because putSerializable takes a Serializable and List is
     * only an interface; the copy also keeps the Bundle apart from later changes to the model's
     * list.
     */
    private Bundle getBundle(FeedModel feedModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("loadMoreData", new ArrayList<>(feedModel.getPostMedia()));
        return bundle;
    }
    private Bundle getBundle(AllpostedArticleListModel allpostedArticleListModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("loadMoreData", new ArrayList<>(allpostedArticleListModel.getData()));
        return bundle;
    }
}
