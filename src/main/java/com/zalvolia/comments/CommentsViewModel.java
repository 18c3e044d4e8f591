/*
 * Backs a post's comments screen with REST calls: the post, paged comments and replies, liker and
 * sharer lists, posting, liking, editing and deleting comments, following users, mention search,
 * and sticker and GIF caching. Most request methods check connectivity, post a NetworkCall tagged
 * with a NetworkTags constant, and send a JSON or multipart body with a Bearer token on an IO
 * thread. They then handle the response on the main thread. Each response becomes LiveData data or
 * SUCCESS, FAIL, a token refresh that reruns the method, or ERROR. Lists reach the UI through the
 * LiveData getters, and single results ride in a Bundle on networkCall.
 */
package com.zalvolia.comments;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.PrefereceProvider;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.comments.network.ICommentsService;
import com.zalvolia.interfaces.UpdateViewListener;
import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.LikesUsersModel;
import com.zalvolia.modelclasses.User;
import com.zalvolia.search.interfaces.ISearchRepository;
import com.zalvolia.siva_post.network.iPostData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * networkCall, message, isNetworkAvailable and refreshToken are not declared here and come from
 * the BaseViewModel superclass chain. The request methods all post to the one networkCall stream,
 * so an observer has to read the NetworkTags value of a NetworkCall before acting on its status or
 * bundle. Because postValue keeps just the latest pending value, two statuses posted in the same
 * main-thread turn can reach observers as only the second.
 */
public class CommentsViewModel extends BaseViewModel {
    /**
     * Page size sent as limit by the comment and reply list requests, for first pages and later
     * pages alike. It is public and mutable, so a change affects the next request. Mention search
     * sends its own literal 20 instead.
     */
    public int limit = 20;

    /**
     * Holds the list most recently parsed by fetechComments. The token-refresh retries in
     * sendComment, sendCommentWithMentions and sendReplies pass its size as their size argument.
     */
    private List<CommentsListModel> commentsList = new ArrayList<>();
    private List<LikesUsersModel> likedUsersList = new ArrayList<>();
    /**
     * Set by getReplies from the first page of replies; its size decides between posting to
     * repliesLiveData and reporting NO_DATA.
     */
    private List<CommentsListModel> repliesList = new ArrayList<>();
    private List<LikesUsersModel> sharesList = new ArrayList<>();

    /**
     * Carries the first page of comments from fetechComments. Later pages do not come through here
     * but as a LOAD_MORE_COMMENTS bundle on networkCall.
     */
    private MutableLiveData<List<CommentsListModel>> mutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<LikesUsersModel>> likesLiveData = new MutableLiveData<>();
    private MutableLiveData<List<CommentsListModel>> repliesLiveData = new MutableLiveData<>();
    /**
     * Carries the Datum parsed by fetechSinglePostData, which also keeps the same object in
     * postViewModel.
     */
    private MutableLiveData<Datum> postViewModelMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<LikesUsersModel>> sharesLiveData = new MutableLiveData<>();

    /**
     * Carries the users found by getSearchResults for mentions. An empty result does not post
     * here; it reports MENTION_SEARCH NO_DATA instead.
     */
    private MutableLiveData<List<User>> listMutableLiveDataUsers = new MutableLiveData<>();

    private UpdateViewListener updateViewListener;
    private Datum postViewModel;
    /**
     * Subscription of the mention search in flight. It is stored from onSubscribe so the next
     * getSearchResults call can dispose it before starting a new request.
     */
    private Disposable searchDisposable;

    /**
     * The getters return the MutableLiveData fields typed as LiveData, so observers can read them
     * while only this class posts values.
     */
    public LiveData<Datum> getPostViewModel() {
        return postViewModelMutableLiveData;
    }

    public LiveData<List<CommentsListModel>> getComments() {
        return mutableLiveData;
    }

    public LiveData<List<LikesUsersModel>> getLikesList() {
        return likesLiveData;
    }

    public LiveData<List<LikesUsersModel>> getSharesList() {
        return sharesLiveData;
    }

    public LiveData<List<CommentsListModel>> getRepliesList() {
        return repliesLiveData;
    }

    public LiveData<List<User>> getMentionUsers() {
        return listMutableLiveDataUsers;
    }

    public void setUpdateViewListner(UpdateViewListener updateViewListner) {
        this.updateViewListener = updateViewListner;
    }


    /**
     * Loads the first page of replies to comment ID, with offset 0 and limit replies, and
     * publishes them through repliesLiveData with statuses under REPLIES_LIST. Later pages come
     * from getMoreReplies.
     */
    public void getReplies(int ID) {
        // Without a connection nothing is sent; observers get NO_INTERNET for this tag and no
        // Message.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        // IN_PROCESS goes out before the request so the UI can show progress; the observer
        // replaces it with DONE once a response arrives.
        networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> repliesListObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // DONE is posted before the response is examined, so it comes before whichever
                // outcome follows. Both are posted from the same main-thread turn, so observers
                // may see only the later status.
                networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.DONE));

                // Responses are split three ways by status code: 200, 400, and everything else,
                // which also takes a null response.
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    // A 200 whose body fails Utility.isSuccessfully becomes FAIL, and its Message
                    // text is read from errorBody rather than from the body.
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        // A data member that is present but empty, such as data: [], parses to a
                        // list of size 0 and takes the NO_DATA branch. A body with no data member
                        // does the same, and neither case posts a Message here.
                        if (jsonObjectResponse.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<CommentsListModel>>() {
                            }.getType();
                            repliesList = gson.fromJson(jsonObjectResponse.body().get("data"), listType);
                            if (repliesList.size() > 0) {
                                // The data is parsed a second time, so the list posted to
                                // observers is a separate instance from the repliesList field.
                                repliesLiveData.postValue(gson.fromJson(jsonObjectResponse.body().get("data"), listType));
                            } else {
                                // An empty reply page gives NO_DATA without a Message, and
                                // repliesLiveData keeps whatever it held before.
                                networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.NO_DATA));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        // The callback captures ID and the original response. On a refreshed token
                        // it calls getReplies(ID) again, which reruns the connectivity check and
                        // the IN_PROCESS post. Otherwise it reports ERROR with the message from
                        // the first 400's error body. A retried call that again gets an
                        // expired-token 400 goes back through this same path.
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                getReplies(ID);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // Reposting IN_PROCESS after DONE keeps the progress state showing while
                        // refreshToken runs.
                        networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    // Codes other than 200 and 400, such as 500, end here with ERROR and the
                    // server's error text.
                    networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions from the request or from response conversion arrive here instead of
                // onNext. They get a fixed text rather than one read from the server.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        JsonObject jsonObject = new JsonObject();
        // Offset goes as the string "0" while limit goes as a number. With the default limit the
        // body is {"offset":"0","limit":20,"commentId":ID}.
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", limit);
        jsonObject.addProperty("commentId", ID);
        // subscribeOn moves the network call to an IO thread, and observeOn delivers onNext and
        // onError on the main thread. That is why fetechComments can call setValue from its
        // observer.
        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .getReplies(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(repliesListObserver);
    }

    /**
     * Loads a later page of replies for comment ID starting at offset. The page is handed over in
     * a REPLIES_MORE_LIST SUCCESS bundle rather than through repliesLiveData. The retry after a
     * token refresh passes reConnect as true.
     */
    public void getMoreReplies(int ID, int offset, boolean reConnect) {
        // With reConnect set, the connectivity check is skipped and no IN_PROCESS is posted, so a
        // retry goes straight to the request.
        if (!isNetworkAvailable() && !reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_MORE_LIST, NetworkStatus.NO_INTERNET));
            return;
        }
        if (!reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_MORE_LIST, NetworkStatus.IN_PROCESS));
        }

        Observer<Response<JsonObject>> loodMoreListObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_MORE_LIST, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<CommentsListModel>>() {
                        }.getType();
                        Bundle bundle = new Bundle();
                        // Gson builds a List type as an ArrayList, which is what lets this cast
                        // succeed. When data is absent Gson returns null, and the bundle holds
                        // null under AddMore. There is no size check, so an empty page still
                        // reports SUCCESS with an empty list.
                        bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) gson.fromJson(jsonObjectResponse.body().get("data"), listType));
                        networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_MORE_LIST, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_MORE_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry passes reConnect as true, so it skips the connectivity
                                // check and the IN_PROCESS post.
                                getMoreReplies(ID, offset, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_MORE_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // Unlike getReplies, this path posts no IN_PROCESS before the refresh, so
                        // DONE stays the last status for this tag while the token is renewed.
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_MORE_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_MORE_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.REPLIES_MORE_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        // Offset is sent as a number here. With the default limit, offset 40 gives the body
        // {"offset":40,"limit":20,"commentId":ID}.
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        jsonObject.addProperty("commentId", ID);
        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .getReplies(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(loodMoreListObserver);
    }

    /**
     * Fetches the users who liked post ID and publishes them through likesLiveData, with statuses
     * under LIKES_LIST. Unlike the reply list, an empty or missing data member also posts a "No
     * data available" Message.
     */
    public void fetchLikes(int ID) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        // IN_PROCESS precedes the request so progress can show; the observer follows with DONE
        // once a response arrives.
        networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> likesListObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        if (jsonObjectResponse.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<LikesUsersModel>>() {
                            }.getType();
                            likedUsersList = gson.fromJson(jsonObjectResponse.body().get("data"), listType);
                            if (likedUsersList.size() > 0) {
                                likesLiveData.postValue(gson.fromJson(jsonObjectResponse.body().get("data"), listType));
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.NO_DATA));
                                // The Message here goes out together with NO_DATA, with 0 as its
                                // second argument, as in the missing-data branch below.
                                message.postValue(new Message("No data available", 0));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchLikes(ID);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // IN_PROCESS is posted again after DONE so progress keeps showing while
                        // the token refresh runs.
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LIKES_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        JsonObject jsonObject = new JsonObject();
        // The like-list endpoint is shared with fetchShares; "type" set to "post" here while
        // fetchShares sends "share". Example body: {"like":true,"type":"post","id":ID}.
        jsonObject.addProperty("like", true);
        jsonObject.addProperty("type", "post");
        jsonObject.addProperty("id", ID);

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .getLikesList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(likesListObserver);
    }


    /**
     * Fetches the users who shared post ID through the same getLikesList endpoint as fetchLikes
     * and publishes them to sharesLiveData under SHARE_USERS_LIST. The response handling mirrors
     * fetchLikes step for step.
     */
    public void fetchShares(int ID) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> likesListObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        if (jsonObjectResponse.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<LikesUsersModel>>() {
                            }.getType();
                            sharesList = gson.fromJson(jsonObjectResponse.body().get("data"), listType);
                            // An empty list reports NO_DATA with a Message instead of posting an
                            // empty list, so sharesLiveData keeps its previous value.
                            if (sharesList.size() > 0) {
                                sharesLiveData.postValue(gson.fromJson(jsonObjectResponse.body().get("data"), listType));
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchShares(ID);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SHARE_USERS_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("like", true);
        // Only the type differs from the fetchLikes body: {"like":true,"type":"share","id":ID}.
        jsonObject.addProperty("type", "share");
        jsonObject.addProperty("id", ID);

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .getLikesList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(likesListObserver);
    }


    /**
     * Toggles whether the current user follows the user behind usersModel. The bundle with the row
     * position and the model rides on every FOLLOW_UNFOLLOW status, so the observer can find and
     * update that row whatever the outcome.
     */
    public void followUnFollow(LikesUsersModel usersModel, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("user", usersModel);
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, bundle, NetworkStatus.NO_INTERNET));
            return;
        }
        // IN_PROCESS carries the same bundle, letting the observer match it to the row at
        // position.
        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, bundle, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> sendPostObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // DONE and the outcome below are posted back to back in one main-thread turn.
                // Since postValue keeps only the latest pending value, observers may receive
                // SUCCESS without DONE.
                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, bundle, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, bundle, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry uses the same model and position, rebuilding the
                                // bundle and the request body from them.
                                followUnFollow(usersModel, position);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, bundle, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // IN_PROCESS with the bundle is reposted so the row's status stays in
                        // progress during the refresh.
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, bundle, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, bundle, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, bundle, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, bundle, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        // The target user's id comes from getPostedUser on the model, so that accessor must return
        // non-null for the request to be built.
        jsonObject.addProperty("userId", usersModel.getPostedUser().getId());
        // The flag sent is the opposite of the current state: a model with isFollow() true sends
        // follow false, and one with false sends true.
        jsonObject.addProperty("follow", !usersModel.isFollow());

        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class).addAction(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sendPostObserver);
    }

    /**
     * Likes or unlikes comment commentID. position and isLike travel in the bundle on every
     * LIKE_COMMENT status, so the observer can tie the result to its row.
     */
    public void applyLike(int position, int commentID, boolean isLike) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("isLike", isLike);

        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.NO_INTERNET));
            return;
        }
        // IN_PROCESS carries position and isLike, so the observer can match it to the row being
        // changed.
        networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> sendPostObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        try {
                            // The data element goes through Gson back to JSON text and into
                            // org.json so getInt can read commentLikesCount. For data
                            // {"commentLikesCount":5}, the bundle gains commentLikesCount 5.
                            String json = new Gson().toJson(jsonObjectResponse.body().get("data"));
                            JSONObject jsObj = new JSONObject(json);
                            int countLike=jsObj.getInt("commentLikesCount");
                            bundle.putInt("commentLikesCount",countLike);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                applyLike(position, commentID, isLike);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // IN_PROCESS is posted again with the bundle while the token is refreshed.
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        // The body is {"commentId":commentID,"is_like":isLike}. isLike is sent as given, so the
        // caller's value decides between liking and unliking.
        jsonObject.addProperty("commentId", commentID);
        jsonObject.addProperty("is_like", isLike);

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .applyLike(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sendPostObserver);
    }

    /**
     * Loads the first page of comments on post ID and publishes it through the comments LiveData
     * under COMMENTS_LIST; later pages come from fetchMoreComments. Empty results report NO_DATA
     * and post a "No data available" Message.
     */
    public void fetechComments(int ID) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> commentLstObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        if (jsonObjectResponse.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<CommentsListModel>>() {
                            }.getType();
                            // The parsed list is kept in commentsList, whose size the send retries
                            // reuse. The data is parsed again for the copy posted to observers.
                            commentsList = gson.fromJson(jsonObjectResponse.body().get("data"), listType);
                            // NO_DATA is set at once (this runs on the main thread): posted, it
                            // gives way to the post data's status posted in the same turn.
                            if (commentsList.size() > 0) {
                                mutableLiveData.postValue(gson.fromJson(jsonObjectResponse.body().get("data"), listType));
                            } else {
                                networkCall.setValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }
                        } else {
                            networkCall.setValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetechComments(ID);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // Progress is reposted after DONE while the token refresh runs.
                        networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        JsonObject jsonObject = new JsonObject();
        // As in getReplies, the first page sends offset as the string "0" with the numeric limit,
        // keyed by postId: {"offset":"0","limit":20,"postId":ID}.
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", limit);
        jsonObject.addProperty("postId", ID);
        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .getCommentsList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(commentLstObserver);
    }


    /**
     * Loads the page of comments on post ID that starts at offset and delivers it as the AddMore
     * list in a LOAD_MORE_COMMENTS SUCCESS bundle. The comments LiveData and commentsList are left
     * untouched. The token-refresh retry passes reConnect as true to skip the connectivity check
     * and the IN_PROCESS post.
     */
    public void fetchMoreComments(int ID, int offset, boolean reConnect) {
        if (!isNetworkAvailable() && !reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.NO_INTERNET));
            return;
        }
        if (!reConnect) {
            // IN_PROCESS is posted for a first attempt only; a retry keeps the status left by the
            // previous response.
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.IN_PROCESS));
        }

        Observer<Response<JsonObject>> loodMoreListObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<CommentsListModel>>() {
                        }.getType();
                        Bundle bundle = new Bundle();
                        // This uses the same Gson-to-ArrayList cast as the reply pages. An absent
                        // data member yields null under AddMore, and an empty array yields an
                        // empty list with SUCCESS.
                        bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) gson.fromJson(jsonObjectResponse.body().get("data"), listType));
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchMoreComments(ID, offset, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // No IN_PROCESS precedes the refresh here, so DONE remains the last
                        // LOAD_MORE_COMMENTS status until the retry reports.
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        // Example: with the default limit, offset 20 sends {"offset":20,"limit":20,"postId":ID},
        // with both as numbers.
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        jsonObject.addProperty("postId", ID);
        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .getCommentsList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(loodMoreListObserver);
    }


    /**
     * Posts a text comment of the given type on post mPostId. No IN_PROCESS is posted before
     * sending, so the first SEND_POST_DATA status after the call is DONE or NO_INTERNET. A SUCCESS
     * bundle carries the comment count and the new id.
     */
    public void sendComment(String commentText, String mPostId, int size, String type) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.NO_INTERNET));
            return;
        }

        Observer<Response<JsonObject>> sendPostObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // With no IN_PROCESS before the request, this DONE is the first status the method
                // posts once connected.
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        try {
                            // The Gson JsonObject is turned into text and reparsed with org.json
                            // so that nested fields can be read with getJSONObject and getInt.
                            JSONObject jObj = new JSONObject(jsonObjectResponse.body().toString());
                            Log.i("CommentsViewModel", "onNext: " + jObj.toString());
                            Bundle bundle = new Bundle();
                            // The bundle key postId receives the data's commentid field, next to
                            // count from commentsCount. For data
                            // {"commentsCount":7,"commentid":"91"}, the bundle holds count 7 and
                            // postId "91".
                            bundle.putInt("count", jObj.getJSONObject("data").getInt("commentsCount"));
                            bundle.putString("postId", jObj.getJSONObject("data").getString("commentid"));
                            networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, bundle, NetworkStatus.SUCCESS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry passes commentsList.size() as size instead of the
                                // original argument; text, post id and type are resent unchanged.
                                sendComment(commentText, mPostId, commentsList.size(), type);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        // Example body: {"text":"Nice","postId":"42","type":type}. postId goes as a string here
        // because mPostId is a String.
        jsonObject.addProperty("text", commentText);
        jsonObject.addProperty("postId", mPostId);
        jsonObject.addProperty("type", type);

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .sendCommentText(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sendPostObserver);
    }

    /**
     * Sends a comment that tags users as a multipart form rather than JSON, and handles the
     * response like sendComment under SEND_POST_DATA. mentions may be null or empty, and both send
     * an empty list.
     */
    public void sendCommentWithMentions(String commentText, String mPostId, int size,
                                        String type, Set<String> mentions) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.NO_INTERNET));
            return;
        }

        Observer<Response<JsonObject>> sendPostObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        try {
                            JSONObject jObj = new JSONObject(jsonObjectResponse.body().toString());
                            Log.i("CommentsViewModel", "onNext: " + jObj.toString());
                            Bundle bundle = new Bundle();
                            bundle.putInt("count", jObj.getJSONObject("data").getInt("commentsCount"));
                            bundle.putString("postId", jObj.getJSONObject("data").getString("commentid"));
                            networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, bundle, NetworkStatus.SUCCESS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry reuses the same mentions set, so the rebuilt
                                // mentioned_users text matches the first attempt unless the set
                                // changed in between.
                                sendCommentWithMentions(commentText, mPostId, commentsList.size(), type, mentions);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // Each field becomes its own text/plain part keyed by its form name, and the service
        // method receives them as a map.
        HashMap<String, RequestBody> map = new HashMap<>();
        RequestBody parentID = RequestBody.create(MediaType.parse("text/plain"), mPostId);
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"), commentText);
        RequestBody postType = RequestBody.create(MediaType.parse("text/plain"), type);
        // Mentions are sent as a bracketed, comma-separated list: "[a, b, c]"
        String mentionsString = "[";
        // Example: mentions {"u1","u2"} builds "[u1, " and then "[u1, u2, " in the set's iteration
        // order. A null set skips the loop and the trimming.
        if (mentions != null) {
            for (final String mention : mentions) {
                mentionsString = mentionsString + mention + ", ";
            }

            // The trailing ", " left by the loop is cut only when something was appended, so "[u1,
            // u2, " becomes "[u1, u2" while an empty set keeps "[" alone.
            if (mentions.size() > 0) {
                mentionsString = mentionsString.substring(0, mentionsString.length() - 2);
            }
        }
        // The closing bracket is added in every case, giving "[u1, u2]", or "[]" for a null or
        // empty set.
        mentionsString = mentionsString + "]";
        RequestBody mentionUsers = RequestBody.create(MediaType.parse("text/plain"), mentionsString);

        map.put("postId", parentID);
        map.put("text", description);
        map.put("type", postType);
        // The form names are postId, text, type and mentioned_users: the JSON keys of sendComment
        // plus the mention list.
        map.put("mentioned_users", mentionUsers);

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .sendCommentWithUserMentions(map, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sendPostObserver);
    }

    /**
     * Sends an image comment on post mPostId through the multipart sendCommentImage endpoint and
     * reports under SEND_POST_DATA with the same success bundle as sendComment. Like the text
     * send, it posts no IN_PROCESS before the request.
     */
    public void sendCommentImage(MultipartBody.Part profileImage, String mPostId, int size, String type) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.NO_INTERNET));
            return;
        }

        Observer<Response<JsonObject>> sendPostObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        try {
                            JSONObject jObj = new JSONObject(jsonObjectResponse.body().toString());
                            Log.i("CommentsViewModel", "onNext: " + jObj.toString());
                            Bundle bundle = new Bundle();
                            bundle.putInt("count", jObj.getJSONObject("data").getInt("commentsCount"));
                            bundle.putString("postId", jObj.getJSONObject("data").getString("commentid"));
                            networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, bundle, NetworkStatus.SUCCESS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            // A successful token refresh resends the image; only a failed
                            // refresh reports ERROR and a message.
                            if (isRefresh) {
                                sendCommentImage(profileImage, mPostId, size, type);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("postId", mPostId);
        jsonObject.addProperty("type", type);
        // The three form parts go positionally to sendCommentImage: the type, the post id as text,
        // and an empty string in the slot that sendCommentImageReplies fills with the parent
        // comment id.
        RequestBody description = createPartFromString(type);
        RequestBody metaData = createPartFromString("" + mPostId);
        RequestBody descreption = createPartFromString("");
        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class).sendCommentImage(description, metaData, descreption,
                "Bearer " + PrefUtils.getInstance().getUserAccessToken(), profileImage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sendPostObserver);
    }

    /**
     * Sends an image as a reply to comment commentID on post mPostId, reusing the sendCommentImage
     * endpoint and reporting under SEND_REPLAY. Unlike the comment sends, its SUCCESS bundle
     * carries count but no id.
     */
    public void sendCommentImageReplies(MultipartBody.Part profileImage, String mPostId, int size, String type, int commentID) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.NO_INTERNET));
            return;
        }

        Observer<Response<JsonObject>> sendPostObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        try {
                            JSONObject jObj = new JSONObject(jsonObjectResponse.body().toString());
                            Log.i("CommentsViewModel", "onNext: " + jObj.toString());
                            Bundle bundle = new Bundle();
                            // Only commentsCount is read here; for data {"commentsCount":3} the
                            // bundle holds count 3.
                            bundle.putInt("count", jObj.getJSONObject("data").getInt("commentsCount"));
                            networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, bundle, NetworkStatus.SUCCESS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            // As with comment images, a successful refresh resends the reply
                            // image; only a failed refresh posts ERROR for SEND_REPLAY.
                            if (isRefresh) {
                                sendCommentImageReplies(profileImage, mPostId, size, type, commentID);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("postId", mPostId);
        jsonObject.addProperty("commentId", commentID);
        jsonObject.addProperty("type", type);
        RequestBody description = createPartFromString(type);
        RequestBody metaData = createPartFromString("" + mPostId);
        // The third part carries the parent comment id as text, where sendCommentImage sends an
        // empty string; commentID 15 becomes "15".
        RequestBody descreption = createPartFromString("" + commentID);
        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class).sendCommentImage(description, metaData, descreption,
                "Bearer " + PrefUtils.getInstance().getUserAccessToken(), profileImage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sendPostObserver);
    }

    /**
     * Wraps a string as a body typed multipart/form-data for a form field. The image sends use it
     * for their text parts, while sendCommentWithMentions builds text/plain parts directly.
     */
    private RequestBody createPartFromString(String descriptionString) {
        RequestBody rb = RequestBody.create(MultipartBody.FORM, descriptionString);
        return rb;
    }

    /**
     * Sends a text reply to comment commentID through the same sendCommentText endpoint as
     * sendComment, with commentId added to the body. It reports under SEND_REPLAY with a SUCCESS
     * bundle that holds only the count.
     */
    public void sendReplies(String commentText, String mPostId, int size, int commentID, String type) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.NO_INTERNET));
            return;
        }

        Observer<Response<JsonObject>> sendPostObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        try {
                            JSONObject jObj = new JSONObject(jsonObjectResponse.body().toString());
                            Log.i("CommentsViewModel", "onNext: " + jObj.toString());
                            Bundle bundle = new Bundle();
                            bundle.putInt("count", jObj.getJSONObject("data").getInt("commentsCount"));
                            networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, bundle, NetworkStatus.SUCCESS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // As in sendComment, the retry passes commentsList.size() for size
                                // and keeps the other arguments.
                                sendReplies(commentText, mPostId, commentsList.size(), commentID, type);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_REPLAY, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // Example body: {"text":"Thanks","postId":"42","commentId":15,"type":type}. The commentId
        // key is the one addition to the sendComment body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("text", commentText);
        jsonObject.addProperty("postId", mPostId);
        jsonObject.addProperty("commentId", commentID);
        jsonObject.addProperty("type", type);

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .sendCommentText(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sendPostObserver);
    }

    /**
     * Loads one post by id and publishes it through getPostViewModel, with statuses under
     * FETCH_SINGLE_POST_DATE. Every Message in this method, including the no-connection one posted
     * here, uses 2 as its second argument, where the other operations use 0 for server messages.
     */
    public void fetechSinglePostData(String id) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        // IN_PROCESS goes out before the request and is replaced by DONE when a response arrives.
        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> ProfileObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.DONE));
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        if (jsonObjectResponse.body().get("data") != null) {
                            Gson gson = new Gson();
                            // The TypeToken is for a single Datum, not a list, because data holds
                            // one post object.
                            Type listType = new TypeToken<Datum>() {
                            }.getType();
                            postViewModel = gson.fromJson(jsonObjectResponse.body().get("data"), listType);
                            // The Datum is kept in postViewModel and posted to its own LiveData.
                            // SUCCESS then follows on networkCall and replaces the DONE posted
                            // earlier in this turn if that has not been delivered yet.
                            postViewModelMutableLiveData.postValue(postViewModel);
                            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.SUCCESS));
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.FAIL));
                        // On an unsuccessful 200 the text comes from Utility.getMessage on the
                        // body, not from errorBody as in the other methods.
                        message.postValue(new Message(Utility.getMessage(jsonObjectResponse.body()), 2));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetechSinglePostData(id);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 2));
                            }
                        };
                        // Progress is reposted while the token is refreshed.
                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 2));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };
        // The request goes to getProfileInfo on the iPostData service rather than to
        // ICommentsService, with the id string as given.
        AppRetrofitAdapter.getRetrofit().create(iPostData.class).getProfileInfo(id,
                "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ProfileObserver);

    }


    /**
     * Deletes comment commentID. The bundle carries position and commentID on every DELETE_COMMENT
     * status; on success it also carries the count from commentsCount.
     */
    public void deleteComment(int position, int commentID) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("commentID", commentID);
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.NO_INTERNET));
            return;
        }
        // IN_PROCESS carries the bundle, so the observer can tie it to the row at position.
        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> sendPostObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        try {
                            JSONObject jObj = new JSONObject(jsonObjectResponse.body().toString());
                            Log.i("CommentsViewModel", "onNext: " + jObj.toString());
                            // count is added to the bundle only after parsing succeeds. If
                            // commentsCount is missing, the exception is logged and no SUCCESS is
                            // posted, leaving DONE as the last status.
                            bundle.putInt("count", jObj.getJSONObject("data").getInt("commentsCount"));
                            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.SUCCESS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                deleteComment(position, commentID);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // IN_PROCESS is reposted with the bundle while the token refresh runs.
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // The id goes to the service as a string built by concatenating with "", so 15 becomes
        // "15".
        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .deleteComment(commentID + "", "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sendPostObserver);
    }


    /**
     * Replaces the text of comment commentID. position, commentID and the new text are bundled
     * into every EDIT_COMMENT status, so on SUCCESS the observer can update the row from the
     * bundle alone.
     */
    public void editComment(int position, int commentID, String commentText) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("commentID", commentID);
        bundle.putString("commentText", commentText);
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> sendPostObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        // SUCCESS carries the request's own bundle; nothing from the response body
                        // is read.
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                editComment(position, commentID, commentText);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // IN_PROCESS is reposted with the bundle during the refresh.
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commentId", commentID);
        jsonObject.addProperty("text", commentText);
        // is_active is sent as true on every edit, giving the body
        // {"commentId":commentID,"text":commentText,"is_active":true}.
        jsonObject.addProperty("is_active", true);

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .editComment(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sendPostObserver);
    }

    /**
     * Downloads the sticker list and stores the raw JSON text of data under
     * PrefereceProvider.STICKERS_LIST. Nothing is posted to a LiveData and no SUCCESS is posted,
     * so after a stored result the last status is DONE.
     */
    public void fetechkStickers(PrefereceProvider prefereceProvider) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.STICKERS_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.STICKERS_LIST, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> commentLstObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.STICKERS_LIST, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        if (jsonObjectResponse.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<LikesUsersModel>>() {
                            }.getType();
                            // The data element is stored with toString, so the preference holds
                            // JSON text that readers parse themselves.
                            prefereceProvider.setPrefString(PrefereceProvider.STICKERS_LIST, jsonObjectResponse.body().get("data").toString());
                        } else {
                            // With no data member the status is NO_DATA with a Message, and no
                            // setPrefString call is made.
                            networkCall.postValue(new NetworkCall(NetworkTags.STICKERS_LIST, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.STICKERS_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetechkStickers(prefereceProvider);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.STICKERS_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        // Progress is reposted while the token refresh runs.
                        networkCall.postValue(new NetworkCall(NetworkTags.STICKERS_LIST, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.STICKERS_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.STICKERS_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.STICKERS_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        // getStickers is called with neither a body nor an access token argument, unlike the
        // comment requests.
        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .getStickers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(commentLstObserver);
    }

    /**
     * Follows the same flow as fetechkStickers for the GIF list. The raw JSON of data is stored
     * under PrefereceProvider.GIF_LIST, statuses go under GIF_LIST, and DONE is the last status
     * after a stored result.
     */
    public void fetchGifs(PrefereceProvider prefereceProvider) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.GIF_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.GIF_LIST, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> commentLstObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                networkCall.postValue(new NetworkCall(NetworkTags.GIF_LIST, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        if (jsonObjectResponse.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<LikesUsersModel>>() {
                            }.getType();
                            prefereceProvider.setPrefString(PrefereceProvider.GIF_LIST, jsonObjectResponse.body().get("data").toString());
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.GIF_LIST, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GIF_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    if (Utility.isTokenExpired(jsonObjectResponse.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchGifs(prefereceProvider);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.GIF_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.GIF_LIST, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GIF_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.GIF_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(jsonObjectResponse.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.GIF_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {
            }
        };

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class)
                .getGifs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(commentLstObserver);
    }

    /**
     * Searches users by input for mentions and publishes matches through getMentionUsers. Unlike
     * the other requests, it posts no IN_PROCESS and no Message and attempts no token refresh.
     * Failures, including a 400, end in MENTION_SEARCH ERROR.
     */
    public void getSearchResults(String input) {
        // A search still in flight is disposed first, so results arrive for the latest input only.
        // Under RxJava, a disposed request delivers neither onNext nor onError.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        // The previous search is disposed before this check, so calling while offline also cancels
        // a pending search.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.MENTION_SEARCH, NetworkStatus.NO_INTERNET));
            return;
        }

        Observer<Response<JsonObject>> mSearchLstObserver = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the Disposable here is what lets the next call cancel this request.
                searchDisposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                // DONE is posted for every response that reaches onNext, before its code is
                // examined.
                networkCall.postValue(new NetworkCall(NetworkTags.MENTION_SEARCH, NetworkStatus.DONE));

                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {
                    Log.e("Network response", NetworkTags.MENTION_SEARCH + jsonObjectResponse.body().toString());
                    // A 200 with no body or no data member reports NO_DATA.
                    if (jsonObjectResponse.body() != null && jsonObjectResponse.body().get("data") != null) {
                        Gson gson = new Gson();
                        Type topUsers = new TypeToken<List<User>>() {
                        }.getType();
                        List<User> users = gson.fromJson(jsonObjectResponse.body().get("data"), topUsers);
                        // Gson returns null for a JSON null data member, so both null and an empty
                        // list report NO_DATA instead of posting.
                        if (users != null && users.size() > 0) {
                            listMutableLiveDataUsers.postValue(users);
                        } else {
                            updateNetworkStatus(NetworkTags.MENTION_SEARCH, NetworkStatus.NO_DATA);
                        }
                    } else {
                        updateNetworkStatus(NetworkTags.MENTION_SEARCH, NetworkStatus.NO_DATA);
                    }
                } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
                    // A 400 is not checked for an expired token here; it reports ERROR like the
                    // other failures.
                    updateNetworkStatus(NetworkTags.MENTION_SEARCH, NetworkStatus.ERROR);
                } else {
                    updateNetworkStatus(NetworkTags.MENTION_SEARCH, NetworkStatus.ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors report only a status; no Message is posted for a failed search.
                updateNetworkStatus(NetworkTags.MENTION_SEARCH, NetworkStatus.ERROR);
            }

            @Override
            public void onComplete() {
            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("text", input);
        jsonObject.addProperty("offset", 0);
        // The page is fixed at offset 0 and 20 users, independent of the limit field.
        jsonObject.addProperty("limit", 20);

        AppRetrofitAdapter.getRetrofit().create(ISearchRepository.class)
                .getSearchUserMention(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(mSearchLstObserver);
    }

    /**
     * Shorthand for posting a NetworkCall without a bundle; within this class only
     * getSearchResults uses it.
     */
    private void updateNetworkStatus(int netWorkTag, NetworkStatus networkStatus) {
        networkCall.postValue(new NetworkCall(netWorkTag, networkStatus));
    }

    /**
     * Integer ids placed in a NetworkCall to say which operation a status belongs to. They are
     * distinct, so the single networkCall stream can carry them side by side.
     */
    final public static class NetworkTags {
        public static final int COMMENTS_LIST = 1;
        public static final int LOAD_MORE_COMMENTS = 2;
        public static final int LIKES_LIST = 3;
        public static final int LOAD_MORE_LIKES = 4;
        public static final int SEND_POST_DATA = 5;
        public static final int LIKE_COMMENT = 7;
        public static final int REPLIES_LIST = 8;
        public static final int REPLIES_MORE_LIST = 9;
        public static final int SEND_REPLAY = 10;
        public static final int FETCH_SINGLE_POST_DATE = 11;
        public static final int DELETE_COMMENT = 12;
        public static final int EDIT_COMMENT = 13;
        public static final int SHARE_USERS_LIST = 14;
        public static final int STICKERS_LIST = 15;
        public static final int GIF_LIST = 16;
        public static final int MENTION_SEARCH = 17;
        /**
         * FOLLOW_UNFOLLOW takes 6, the value between SEND_POST_DATA and LIKE_COMMENT, which keeps
         * the ids distinct.
         */
        public static final int FOLLOW_UNFOLLOW = 6;


    }
}
