/*
 * Loads a page-limited video feed and performs post and user actions (like or dislike, removing a
 * like, follow or unfollow, share) against the backend through Retrofit and RxJava. Every outcome
 * is reported through the networkCall and message LiveData inherited from BaseViewModel, tagged
 * with a NetworkTags value. The first page goes through fetchVideos, which debounces and then
 * calls fetchVideo to fill the getVideos LiveData; fetchMoreNotifications delivers later pages
 * inside a Bundle instead. Each request checks connectivity, builds a JSON body, and runs on the
 * io scheduler with callbacks on the main thread. When a 400 response reports an expired token,
 * refreshToken runs and a successful refresh repeats the same call.
 */
package com.zalvolia.trendingVideos;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.profile.service.IProfile;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.network.services.INotificationService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.dashboard.network.IDashBoardService;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.siva_post.network.iPostData;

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

/**
 * Shares the limit, the first-page list and the debounce timer across calls; every other request
 * is independent and keeps its state in the captured method arguments.
 */
public class ZalvoliaStudioViewModel extends BaseViewModel {

    /**
     * Page size sent as "limit" by both fetchVideo and fetchMoreNotifications. It is read when
     * each request is built, so a change affects only later requests.
     */
    public int limit = 20;
    /**
     * Holds the most recent parsed first page. In this class it is only used to test whether that
     * page was empty.
     */
    private List<Datum> vidoesList = new ArrayList<>();

    /**
     * Holds the first page shown on screen. It is replaced only by a non-empty fetchVideo result,
     * so an empty response leaves the previous list in place and reports NO_DATA instead.
     */
    private MutableLiveData<List<Datum>> mutableLiveData = new MutableLiveData<>();

    /**
     * Exposes the list as read-only LiveData so observers cannot post into it.
     */
    public LiveData<List<Datum>> getVideos() {
        return mutableLiveData;
    }

    /**
     * The pending debounce timer; null until the first fetchVideos call.
     */
    private Timer timer;

    /**
     * Posts IN_PROCESS at once so a loading state shows during the delay. For example, calls at 0
     * ms and 400 ms cancel the first timer, and the fetch runs once at about 1400 ms on the
     * timer's background thread, which is why fetchVideo posts with postValue.
     */
    public void fetchVideos(final boolean isTrendingVideos) {
        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.IN_PROCESS));
        if (timer != null) {
            // Cancelling drops a task that has not started yet; a task already running fetchVideo
            // is not interrupted.
            timer.cancel();
        }
        // debounce: only the last request within one second is fetched
        timer = new Timer();
        // A cancelled java.util.Timer cannot schedule again, so a fresh Timer is created on every
        // call.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                fetchVideo(isTrendingVideos);
            }
        }, 1000);
    }


    /**
     * Fetches the first page, always from offset 0, without debouncing; fetchVideos and the
     * token-refresh retry both end here.
     */
    public void fetchVideo(final boolean isTrendingVideos) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.NO_INTERNET));
            return;
        }

        // Posted again because callers that reach this method directly have not posted IN_PROCESS.
        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.IN_PROCESS));
        // This observer handles only the video response below; the notifications response is
        // dropped, so it never posts LOAD_VIDEOS results or replaces the LiveData list.
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // DONE is posted for every response before the specific outcome. Both values are
                // posted within one main-thread callback, and LiveData may merge pending posts, so
                // observers should not depend on seeing DONE on its own.
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.DONE));
                // Only HTTP 200 counts as a transport success; Utility.isSuccessfully then decides
                // from the body whether the API reported success.
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        // A missing "data" field is treated the same as an empty list: NO_DATA
                        // plus a message.
                        if (jsonObjectResponse.body().get("data") != null) {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic type List<Datum>,
                            // so Gson builds Datum objects rather than generic maps.
                            Type type = new TypeToken<List<Datum>>() {
                            }.getType();
                            vidoesList = gson.fromJson(jsonObjectResponse.body().get("data"), type);
                            if (vidoesList.size() > 0) {
                                // Parses "data" a second time, so the list posted to observers is
                                // a separate object from vidoesList.
                                mutableLiveData.postValue(gson.fromJson(jsonObjectResponse.body().get("data"), type));
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        // After a successful refresh the retry goes through fetchVideos, so it
                        // waits out the one-second debounce again. A failed refresh reports ERROR
                        // using the error body of the original 400 response.
                        IRefreshToken iRefreshToken = value -> {
                            if (value) {
                                fetchVideos(isTrendingVideos);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // Replaces the DONE posted at the top of onNext, so the screen stays in a
                        // loading state while the token refreshes.
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures such as timeouts or lost connections arrive here rather than
                // in onNext; the throwable's localized text is shown as the message.
                message.postValue(new Message(e.getLocalizedMessage(), 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_VIDEOS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject params = new JsonObject();
        params.addProperty("offset", "0");
        params.addProperty("limit", limit);
        // Sends the same offset and limit to the notifications endpoint. The empty success and
        // error lambdas also absorb any failure, so this call never changes the video status.
        AppRetrofitAdapter.getRetrofit().create(INotificationService.class)
                .getNotificationsList(params,
                        "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, throwable -> {
                });

        // this api call to fetch the videos
        JsonObject params1 = new JsonObject();
        // Offset is sent here as the JSON string "0", while fetchMoreNotifications sends a JSON
        // number.
        params1.addProperty("offset", "0");
        params1.addProperty("limit", limit);
        // The flag picks getTrendingVideos or getTrendingVideos2; both share the same observer and
        // parameters, so they report under the same tag.
        if (isTrendingVideos) {
            AppRetrofitAdapter.getRetrofit().
                    create(IProfile.class)
                    .getTrendingVideos(params1, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } else {
            AppRetrofitAdapter.getRetrofit().
                    create(IProfile.class)
                    .getTrendingVideos2(params1, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        }
    }

    /**
     * Request identifiers that let the single networkCall stream carry results for different
     * operations; observers branch on the tag. Likes and dislikes both report APPLY_POST_DISLIKES.
     */
    public static final class NetworkTags {
        public static final int LOAD_VIDEOS = 1;
        public static final int LOAD_MORE_VIDEOS = 2;
        public static final int APPLY_POST_DISLIKES = 3;
        public static final int REMOVE_POST_LIKE = 4;
        public static final int FOLLOW_UNFOLLOW = 11;
        public static final int SHARE_POST = 12;
    }


    /**
     * Fetches the page that starts at the given offset for the same endpoint choice as fetchVideo.
     * It does not debounce, posts no IN_PROCESS, and leaves mutableLiveData untouched. New items
     * reach the caller only in the SUCCESS Bundle, for the caller to append.
     */
    public void fetchMoreNotifications(final int offset, final boolean isTrendingVideos) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.NO_INTERNET));
            return;
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {

                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<Datum>>() {
                        }.getType();
                        Bundle args = new Bundle();
                        // Gson builds an ArrayList by default for a List type, so the raw cast
                        // holds, and Datum must be Parcelable for the Bundle. An empty page
                        // arrives as an empty list with SUCCESS rather than NO_DATA, and a missing
                        // "data" field makes fromJson return null.
                        args.putParcelableArrayList("loadMoreData", (ArrayList) gson.fromJson(jsonObjectResponse.body().get("data"), listType));

                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, args, NetworkStatus.SUCCESS));

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        // The retry reuses the same offset and flag and runs immediately, with no
                        // debounce.
                        IRefreshToken iRefreshToken = value -> {
                            if (value) {
                                fetchMoreNotifications(offset, isTrendingVideos);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));

                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows a fixed text instead of the throwable's message, unlike fetchVideo.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };


        JsonObject params1 = new JsonObject();
        // Offset is added as a JSON number here.
        params1.addProperty("offset", offset);
        params1.addProperty("limit", limit);
        if (isTrendingVideos) {
            AppRetrofitAdapter.getRetrofit()
                    .create(IProfile.class)
                    .getTrendingVideos(params1,
                            "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } else {
            AppRetrofitAdapter.getRetrofit()
                    .create(IProfile.class)
                    .getTrendingVideos2(params1,
                            "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        }
    }


    /**
     * Sends a like or dislike for a post. The list position, the post id and the like flag are
     * echoed back in the SUCCESS Bundle, so the screen can update that row without searching its
     * list. Only a 200 response produces a status; other codes, token expiry and transport errors
     * post nothing.
     */
    public void performLikeOrDislike(final int position, int postId, boolean isLike) {
        if (!isNetworkAvailable()) {
            // When offline, only a message is posted; no networkCall status is sent for this tag.
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        // The Bundle is built before the request and captured by the observer, so the values
        // returned are the ones this call was made with.
        final Bundle bundle = new Bundle();
        bundle.putInt("Position", position);
        bundle.putInt("PostID", postId);
        bundle.putBoolean("isForLike", isLike);


        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        if (Utility.isSuccessfully(jsonObjectResponse.body())) {

                            networkCall.postValue(new NetworkCall(NetworkTags.APPLY_POST_DISLIKES, bundle, NetworkStatus.SUCCESS));

                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.APPLY_POST_DISLIKES, NetworkStatus.FAIL));
                        // The failure text comes from the response body through
                        // Utility.getMessage, since a 200 response carries its message there.
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 2));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject params = new JsonObject();
        // The same endpoint handles both reactions; is_like tells the server which one.
        params.addProperty("is_like", isLike);
        params.addProperty("postId", postId);
        AppRetrofitAdapter.getRetrofit().create(iPostData.class).applyLikeOrDisLike(params, "Bearer  " + PrefUtils.getInstance().
                getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Removes the user's reaction from a post. SUCCESS carries no Bundle, so observers must track
     * for themselves which post was changed. Failures and errors post nothing.
     */
    public void removeLike(int postId) {
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.REMOVE_POST_LIKE, NetworkStatus.SUCCESS));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject params = new JsonObject();
        params.addProperty("postId", postId);

        AppRetrofitAdapter.getRetrofit().create(iPostData.class).
                removePostLIkeOrDislike(params, "Bearer  " +
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * Follows or unfollows a user depending on is_follow, reporting under FOLLOW_UNFOLLOW. After a
     * successful token refresh it repeats itself with the same arguments.
     */
    public void addUserAction(final String userId, final boolean is_follow) {
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.FAIL));
                        // On a 200 response that the API reports as failed, the message comes from
                        // the body rather than the error body.
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken2 = value -> {
                            if (value) {
                                addUserAction(userId, is_follow);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken2);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));

                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // userId is sent as a JSON string and follow as a JSON boolean.
        JsonObject params = new JsonObject();
        params.addProperty("userId", userId);
        params.addProperty("follow", is_follow);

        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class).addAction(params, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Reshares the post with the given id, following the same DONE-then-outcome and token-refresh
     * pattern as addUserAction.
     */
    public void sharepost(final int id) {
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken2 = value -> {
                            if (value) {
                                sharepost(id);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken2);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));

                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SHARE_POST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // Request body for the share: empty text, public visibility, comments allowed, and an
        // empty tag_people array so the field is present but names no one.
        JsonObject markdown = new JsonObject();
        markdown.addProperty("text", "");
        markdown.addProperty("postId", id);
        markdown.addProperty("visible", "public");
        markdown.addProperty("is_commentable", true);
        markdown.add("tag_people", new JsonArray());

        AppRetrofitAdapter.getRetrofit().create(IDashBoardService.class).sharePost(markdown,
                "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
