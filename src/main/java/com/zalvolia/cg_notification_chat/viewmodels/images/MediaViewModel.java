/*
 * Loads one page of a user's image media at a time from a remote service and exposes the result
 * through LiveData. fetchImageCollection asks for the first page, and fetchMoreMedia asks for a
 * page at an offset the caller gives. Both post progress and outcome states to the inherited
 * networkCall LiveData, tagged COLLECTION_LIST or LOAD_MORE_COLLECTION_LIST, and post user-facing
 * text to message. A boolean picks the timeline endpoint, whose list sits directly under "data",
 * or the other endpoint, whose list sits under "data.postMedia". On a 400 reply read as an expired
 * token, both methods call refreshToken and repeat the same request if it reports success.
 */
package com.zalvolia.cg_notification_chat.viewmodels.images;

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
import com.zalvolia.cg_notification_chat.network.services.IMediaServices;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MediaViewModel extends BaseViewModel {

    /**
     * Tags carried by each NetworkCall so that observers of the shared networkCall LiveData can
     * tell which request a status belongs to.
     */
    public static final class NetworkTags {
        public static final int COLLECTION_LIST = 1;
        public static final int LOAD_MORE_COLLECTION_LIST = 2;
    }

    /**
     * Page size sent as "limit". fetchMoreMedia compares the returned count with it to decide
     * whether more pages remain: with 20 requested and 13 returned, IsDone is true.
     */
    public int imageLimit = 20;
    /**
     * Offset used by fetchImageCollection. Nothing in this class changes it, so the first-page
     * request starts at 0.
     */
    private int offset=0;

    public MediaViewModel() {}

    /**
     * Holds the latest page of media. Both fetch methods post to it, so a later page replaces the
     * previous value rather than adding to it.
     */
    private MutableLiveData<List<FeedMedia>> mutableFeedMediaData = new MutableLiveData<>();

    public LiveData<List<FeedMedia>> getImageCollection() {
        return mutableFeedMediaData;
    }

    /**
     * Status sequence for observers: NO_INTERNET and stop, or else IN_PROCESS, then DONE once a
     * reply arrives, followed by ERROR, FAIL, NO_DATA or a posted media list.
     */
    public void fetchImageCollection(final String uId, final boolean isTimeLinePhotos) {

        // When offline, no request is sent and observers see only NO_INTERNET.
        if(!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.NO_INTERNET));
            return;
        } else {
            networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.IN_PROCESS));
        }

        // One observer serves both endpoint branches below. It uses postValue throughout, so its
        // updates reach LiveData whichever thread runs it.
        Observer<Response<JsonObject>> loginObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onNext(Response<JsonObject> newsJsonObjectResponse) {

                // DONE is posted before the reply is examined, so observers can see DONE followed
                // by an ERROR, FAIL or NO_DATA status for the same request.
                networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.DONE));

                if(newsJsonObjectResponse == null) {
                    networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(newsJsonObjectResponse.errorBody()), 0));
                } else {
                    // A reply counts as good only if it has HTTP 200 and Utility.isSuccessfully
                    // accepts its body. A 200 reply that the check rejects goes to FAIL with the
                    // server's own message.
                    if(newsJsonObjectResponse.code() == 200) {
                        if(Utility.isSuccessfully(newsJsonObjectResponse.body())) {

                            // A missing "data" key is reported the same way as an empty list:
                            // NO_DATA plus a "No data available" message.
                            if(newsJsonObjectResponse.body().get("data") != null) {

                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the generic type
                                // List<FeedMedia> at runtime, so Gson builds a typed list instead
                                // of raw maps.
                                Type type = new TypeToken<List<FeedMedia>>() {
                                }.getType();

                                try {
                                    List<FeedMedia> medias = new ArrayList<>();
                                    // The timeline reply holds the array directly under "data".
                                    // The other endpoint nests it one level deeper, under
                                    // "data.postMedia".
                                    if(isTimeLinePhotos) {
                                        medias = gson.fromJson(newsJsonObjectResponse.body().getAsJsonObject().get("data"),type);
                                    } else {
                                        medias = gson.fromJson(newsJsonObjectResponse.body().get("data").getAsJsonObject().get("postMedia"), type);
                                    }

                                    // An empty list posts NO_DATA and a message and leaves
                                    // mutableFeedMediaData holding its previous value.
                                    if (medias.size() > 0) {
                                        mutableFeedMediaData.postValue(medias);
                                    } else {
                                        networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.NO_DATA));
                                        message.postValue(new Message("No data available", 0));
                                    }
                                } catch (Exception e) {
                                    // A parse failure is only printed here, so observers are left
                                    // with DONE as the last status for this request.
                                    e.printStackTrace();
                                }
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.FAIL));
                            message.postValue(new Message(Utility.getMessage(newsJsonObjectResponse.body()), 0));
                        }


                    } else if(newsJsonObjectResponse.code() == 400) {
                        // Only a 400 reply is tested for an expired token. Every other non-200
                        // code goes straight to ERROR with the text from its error body.
                        if(Utility.isTokenExpired(newsJsonObjectResponse.errorBody())) {

                            // After a successful refresh, the callback reruns the whole method
                            // with the same arguments. That re-checks the network, posts
                            // IN_PROCESS again and builds a new observer. If the refresh fails,
                            // the error body of the original 400 reply is shown.
                            IRefreshToken iRefreshToken = isRefreshToken -> {
                                if(isRefreshToken)
                                    fetchImageCollection(uId, isTimeLinePhotos);
                                else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(newsJsonObjectResponse.errorBody()), 0));
                                }
                            };
                            // refreshToken comes from BaseViewModel and reports its outcome only
                            // through the callback above.
                            refreshToken(iRefreshToken);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.ERROR));
                            message.postValue(new Message(Utility.showErrorMessage(newsJsonObjectResponse.errorBody()), 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(newsJsonObjectResponse.errorBody()), 0));
                    }

                }
            }
            @Override
            public void onError(Throwable e) {
                // Transport or conversion failures arrive here rather than in onNext. They use
                // message type 2 and fixed text, while server-side errors use type 0 and text
                // taken from the reply.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.ERROR));
            }
            @Override
            public void onComplete() {}
        };

        // Both branches send an identical body and header and differ only in the endpoint method
        // called.
        if(isTimeLinePhotos) {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("type", "image");
            jsonObject.addProperty("userId", uId);
            jsonObject.addProperty("offset", "" + offset);
            jsonObject.addProperty("limit", imageLimit);

            // subscribeOn(Schedulers.io()) runs the request off the main thread, and
            // observeOn(AndroidSchedulers.mainThread()) delivers the observer callbacks on the
            // main thread.
            AppRetrofitAdapter.getRetrofit()
                    .create(IMediaServices.class)
                    .getTimeLineMediaList(jsonObject, "Bearer "+ PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(loginObserver);

        } else {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("type", "image");
            jsonObject.addProperty("userId", uId);
            jsonObject.addProperty("offset", "" + offset);
            jsonObject.addProperty("limit", imageLimit);

            AppRetrofitAdapter.getRetrofit()
                    .create(IMediaServices.class)
                    .getMediaList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(loginObserver);
        }
    }

    /**
     * Fetches the page starting at offsetSize. fromRefresh is true only on the retry made after a
     * token refresh. It skips the connectivity check and the IN_PROCESS post, so the retry does
     * not emit a second progress state.
     */
    public void fetchMoreMedia(final int offsetSize, final String uId, final boolean fromRefresh, final boolean isTimeLineMedia) {

        // With fromRefresh true, the request is sent even when isNetworkAvailable reports no
        // connection, and any transport failure then surfaces through onError.
        if(!isNetworkAvailable() && !fromRefresh) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.NO_INTERNET));
            return;
        } else {
            if(!fromRefresh)
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.IN_PROCESS));
        }

        Observer<Response<JsonObject>> loginObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onNext(Response<JsonObject> newsJsonObjectResponse) {

                // As in fetchImageCollection, DONE precedes whatever outcome status follows for
                // this tag.
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.DONE));

                if(newsJsonObjectResponse == null) {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(newsJsonObjectResponse.errorBody()), 0));
                } else {
                    if(newsJsonObjectResponse.code() == 200) {
                        if(Utility.isSuccessfully(newsJsonObjectResponse.body())) {

                            Gson gson = new Gson();
                            Type type = new TypeToken<List<FeedMedia>>(){}.getType();

                            // medias starts as null, so a parse exception, or an absent list that
                            // Gson turns into null, ends in ERROR below. fetchImageCollection
                            // instead prints the exception and stays silent.
                            List<FeedMedia> medias = null;
                            try {
                                if(isTimeLineMedia) {
                                    medias = gson.fromJson(newsJsonObjectResponse.body().getAsJsonObject().get("data"), type);
                                } else {
                                    medias = gson.fromJson(newsJsonObjectResponse.body().get("data").getAsJsonObject().get("postMedia"), type);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if(medias == null) {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message("Something Went Wrong", 2));
                                return;
                            }


                            // A non-empty page is published twice: once through
                            // mutableFeedMediaData, and once inside the SUCCESS NetworkCall bundle
                            // for observers of the load-more tag.
                            if(medias.size() > 0) {
                                mutableFeedMediaData.postValue(medias);

                                Bundle bundle = new Bundle();
                                // The cast relies on Gson building an ArrayList for a List target.
                                // Observers read the page back under the "AddMore" key.
                                bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) medias);
                                // IsDone is true when the page is shorter than imageLimit. For
                                // example, 20 returned with a limit of 20 gives false, and the
                                // caller may request again.
                                bundle.putBoolean("IsDone", medias.size() < imageLimit);

                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, bundle, NetworkStatus.SUCCESS));
                            } else {
                                // An empty page still reports SUCCESS, with an empty "AddMore"
                                // list and no "IsDone" key, and leaves mutableFeedMediaData
                                // unchanged.
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("AddMore", new ArrayList<FeedMedia>());
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, bundle, NetworkStatus.SUCCESS));
                            }


                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.FAIL));
                            // FAIL covers a 200 reply whose body fails Utility.isSuccessfully. The
                            // message text is taken from that body by Utility.getMessage.
                            message.postValue(new Message(Utility.getMessage(newsJsonObjectResponse.body()), 0));
                        }

                    } else if(newsJsonObjectResponse.code() == 400) {
                        if(Utility.isTokenExpired(newsJsonObjectResponse.errorBody())) {

                            // The retry passes fromRefresh as true and keeps offsetSize, so the
                            // same page is requested again without a fresh IN_PROCESS status.
                            IRefreshToken iRefreshToken = isRefreshToken -> {
                                if(isRefreshToken)
                                    fetchMoreMedia(offsetSize, uId, true, isTimeLineMedia);
                                else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(newsJsonObjectResponse.errorBody()), 0));
                                }
                            };
                            refreshToken(iRefreshToken);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.ERROR));
                            message.postValue(new Message(Utility.showErrorMessage(newsJsonObjectResponse.errorBody()), 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(newsJsonObjectResponse.errorBody()), 0));
                    }


                }
            }
            @Override
            public void onError(Throwable e) {
                // Same handling as the first-page observer, but tagged LOAD_MORE_COLLECTION_LIST
                // so list-append observers can react separately.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.ERROR));
            }
            @Override
            public void onComplete() {}
        };

        // offsetSize is sent as a JSON number here, while fetchImageCollection sends its offset as
        // a string such as "0".
        if(isTimeLineMedia) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("type", "image");
            jsonObject.addProperty("userId", uId);
            jsonObject.addProperty("offset", offsetSize);
            jsonObject.addProperty("limit", imageLimit);

            AppRetrofitAdapter.getRetrofit()
                    .create(IMediaServices.class)
                    .getTimeLineMediaList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(loginObserver);
        } else {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("type", "image");
            jsonObject.addProperty("userId", uId);
            jsonObject.addProperty("offset", offsetSize);
            jsonObject.addProperty("limit", imageLimit);

            AppRetrofitAdapter.getRetrofit()
                    .create(IMediaServices.class)
                    .getMediaList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(loginObserver);
        }
    }



}
