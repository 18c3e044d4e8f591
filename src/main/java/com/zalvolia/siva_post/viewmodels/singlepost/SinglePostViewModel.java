/*
 * Drives a single-post screen: it loads one post and its comments over Retrofit, and sends post
 * likes and dislikes, poll votes, new comments, replies, edits, deletions, comment likes and image
 * comments. Request methods post tagged NetworkCall states (IN_PROCESS, DONE, SUCCESS, NO_DATA,
 * FAIL, ERROR) to the inherited networkCall LiveData and user-facing text to message, then
 * subscribe an observer that runs the request on the IO scheduler and handles the result on the
 * main thread. The fetched Datum is kept in postViewModel and exposed through getPostViewModel,
 * and the like/dislike and poll handlers write into that same object, so fetechSinglePostData must
 * have succeeded before either of them gets a reply. When a request gets a 400 whose error body
 * marks an expired token, refreshToken is called with a callback that reruns the same method with
 * the same arguments, or reports ERROR if the refresh fails.
 */
package com.zalvolia.siva_post.viewmodels.singlepost;

import android.os.Bundle;
import android.os.Parcelable;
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
import com.zalvolia.comments.network.ICommentsService;
import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PollInfo;
import com.zalvolia.siva_post.network.iPostData;
import com.zalvolia.siva_post.singlepost.model.LikesModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

public class SinglePostViewModel extends BaseViewModel {
    /**
     * Page size sent as "limit" by both comment list requests. It is public, so a caller can
     * change it before paging; the offset of the next page comes from the caller's size argument
     * to fetchMoreComments.
     */
    public int limit = 20;
    /**
     * Last first-page list parsed by fetechComments. The token-refresh retries in sendReplies and
     * sendComment pass its size, and it starts empty, so a retry before any fetch passes 0.
     */
    private List<CommentsListModel> commentsList = new ArrayList<CommentsListModel>();
    /**
     * Post parsed by the last successful fetechSinglePostData. It is null until then, and
     * applyDisLike and pollVoteVotedOrUnVote write new counts and poll info into this instance.
     */
    private Datum postViewModel;
    /**
     * Carries postViewModel to observers. It is re-posted after the fetch and after a like/dislike
     * count update, but not after a poll vote.
     */
    private MutableLiveData<Datum> postViewModelMutableLiveData = new MutableLiveData<>();
    /**
     * Receives only non-empty first pages from fetechComments. Later pages travel in a Bundle on
     * networkCall instead.
     */
    private MutableLiveData<List<CommentsListModel>> mutableLiveData = new MutableLiveData<>();

    /**
     * Exposes the list as read-only LiveData, so only this class can push values. An empty first
     * page produces no emission here; it arrives as a NO_DATA status on COMMENTS_LIST.
     */
    public LiveData<List<CommentsListModel>> getComments() {
        return mutableLiveData;
    }

    /**
     * Observers get the same Datum instance that the handlers mutate, so a poll vote's new
     * PollInfo is visible through an object they already hold.
     */
    public LiveData<Datum> getPostViewModel() {
        return postViewModelMutableLiveData;
    }

    /**
     * postModel is the identifier string passed straight to getProfileInfo. The parsed "data"
     * element becomes postViewModel, and every outcome is reported under FETCH_SINGLE_POST_DATE.
     */
    public void fetechSinglePostData(String postModel) {
        if (!isNetworkAvailable()) {
            // With no connection, both a NO_INTERNET status and a message are posted, and no
            // request is made.
            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        // IN_PROCESS is posted before subscribing, so the screen can show loading while the IO
        // thread works.
        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every delivered response, before the specific outcome.
                // Observers can close the loading state first and then react to SUCCESS, NO_DATA,
                // FAIL or ERROR.
                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    // An HTTP 200 is not enough: Utility.isSuccessfully also checks the body's own
                    // success indication before the data is read.
                    if (Utility.isSuccessfully(response.body())) {
                        // A successful reply without a "data" key ends in NO_DATA with no message,
                        // and postViewModel keeps its earlier value.
                        if (response.body().get("data") != null) {
                            Gson gson = new Gson();
                            java.lang.reflect.Type type = new TypeToken<Datum>() {
                            }.getType();
                            // Stored in the field before it is posted, so later like/dislike and
                            // poll replies update the same object that observers received.
                            postViewModel = gson.fromJson(response.body().get("data"), type);
                            postViewModelMutableLiveData.postValue(postViewModel);
                            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.SUCCESS));
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.NO_DATA));
                        }


                    } else {

                        // The server answered 200 but reported failure, so the text shown comes
                        // from the body rather than from errorBody.
                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {

                    // A 400 is split in two. An expired token leads to a refresh and retry; any
                    // other 400 is reported as ERROR with the server's error text.
                    if (Utility.isTokenExpired(response.errorBody())) {

                        // The callback captures postModel, so a successful refresh reruns the
                        // whole method: the connectivity check, IN_PROCESS and a new request with
                        // the token read again from PrefUtils.
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                fetechSinglePostData(postModel);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };
                        // IN_PROCESS is re-posted after the earlier DONE, so the loading state
                        // stays up while the token refresh is in progress.
                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.IN_PROCESS));
                        refreshToken(token);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.ERROR));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }
                } else {
                    // Response codes other than 200 and 400 fall through to a generic ERROR with
                    // the error body's text.
                    networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.ERROR));

                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {

                // Failures signalled by the Observable itself, rather than an HTTP status, get a
                // fixed text, since there is no server body to read.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_DATE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }

        };


        // subscribeOn puts the network call on the IO scheduler, and observeOn delivers
        // onNext/onError on the Android main thread, where the LiveData updates happen.
        AppRetrofitAdapter.getRetrofit().create(iPostData.class).getProfileInfo(postModel, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    // to remove like on a Post
    public void removeLike(Datum postModel) {
        // Connectivity failure only posts a message, with no status. The only status this method
        // posts is REMOVE_POST_LIKE SUCCESS, sent after a 200 with a successful body; other
        // replies post nothing.
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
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
        JsonObject object = new JsonObject();
        // The Datum id is a string converted with Integer.valueOf. A non-numeric id throws
        // NumberFormatException here, before any request is sent.
        object.addProperty("postId", Integer.valueOf(postModel.getId()));
        AppRetrofitAdapter.getRetrofit().create(iPostData.class).removePostLIkeOrDislike(object, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);

    }

    // to like Or Dislike

    public void applyDisLike(Datum postModel, boolean isLiked) {
        // isLiked true sends a like and false a dislike. The reply's "data" is parsed as
        // LikesModel holding the new totals, which are copied into postViewModel and re-posted
        // under APPLY_POST_DISLIKES.
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {

                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        if (jsonObjectResponse.body().get("data") != null) {
                            Gson gson = new Gson();
                            java.lang.reflect.Type type = new TypeToken<LikesModel>() {
                            }.getType();
                            LikesModel model = gson.fromJson(jsonObjectResponse.body().get("data"), type);
                            // Needs postViewModel to be non-null, so the post must have been
                            // fetched first. The numeric totals are converted with toString
                            // because the setters take the counts as text.
                            postViewModel.setLikesCount(model.getLikes().toString());
                            postViewModel.setDislikesCount(model.getDislikes().toString());
                            // Re-posting the same mutated instance makes observers of
                            // getPostViewModel redraw the counts.
                            postViewModelMutableLiveData.postValue(postViewModel);
                            networkCall.postValue(new NetworkCall(NetworkTags.APPLY_POST_DISLIKES, NetworkStatus.SUCCESS));
                        } else {
                            // A successful reply without "data" leaves the stored counts unchanged
                            // and reports NO_DATA with a message.
                            networkCall.postValue(new NetworkCall(NetworkTags.APPLY_POST_DISLIKES, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.APPLY_POST_DISLIKES, NetworkStatus.FAIL));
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
        JsonObject object = new JsonObject();
        // For example, disliking post "42" sends {"is_like": false, "postId": 42}.
        object.addProperty("is_like", isLiked);
        object.addProperty("postId", Integer.valueOf(postModel.getId()));
        AppRetrofitAdapter.getRetrofit().create(iPostData.class).applyLikeOrDisLike(object, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    // to vote or UnVote the poll

    public void pollVoteVotedOrUnVote(int postId, int optionId, boolean isVoted) {
        // Sends is_voted, optionId and postId, and replaces the post's PollInfo with the parsed
        // "data". Status goes under FETCH_SINGLE_POST_LOADING, whose value 4 equals VOTE_FOR_POLL,
        // so a listener checking either name matches.
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                if (jsonObjectResponse != null && jsonObjectResponse.code() == 200) {

                    if (Utility.isSuccessfully(jsonObjectResponse.body())) {
                        if (jsonObjectResponse.body().get("data") != null) {
                            Gson gson = new Gson();
                            java.lang.reflect.Type type = new TypeToken<PollInfo>() {
                            }.getType();
                            // Needs a fetched post, because postViewModel is dereferenced. The
                            // PollInfo is set in place without re-posting the LiveData, so the
                            // screen picks it up from the instance it holds when it sees SUCCESS.
                            postViewModel.setPollInfo(gson.fromJson(jsonObjectResponse.body().get("data"), type));
                            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_LOADING, NetworkStatus.SUCCESS));
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_LOADING, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_SINGLE_POST_LOADING, NetworkStatus.FAIL));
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


        JsonObject object = new JsonObject();
        object.addProperty("is_voted", isVoted);
        object.addProperty("optionId", optionId);
        object.addProperty("postId", postId);

        AppRetrofitAdapter.getRetrofit().create(iPostData.class).voteForPoll(object, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Loads the first page of comments for post ID, with offset 0 and the current limit. Non-empty
     * pages go to getComments, and the rest of the outcome goes to networkCall under
     * COMMENTS_LIST.
     */
    public void fetechComments(int ID) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE comes before the outcome status, as in the post fetch, so the loading state
                // can close whatever follows.
                networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            Gson gson = new Gson();
                            java.lang.reflect.Type type = new TypeToken<List<CommentsListModel>>() {
                            }.getType();
                            // The parsed list is kept so that its size is available to the
                            // comment-sending retries.
                            commentsList = gson.fromJson(response.body().get("data"), type);
                            // An empty page posts NO_DATA instead of an empty list, so getComments
                            // observers keep whatever they showed before.
                            if (commentsList.size() > 0) {
                                // Parses "data" a second time, so the posted list is a separate
                                // object from commentsList. Changes the screen makes to its list
                                // do not alter commentsList.size().
                                mutableLiveData.postValue(gson.fromJson(response.body().get("data"), type));
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.NO_DATA));
                            }

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.NO_DATA));
                        }


                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.FAIL));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        // The retry reruns fetechComments with the same post ID, which again
                        // starts at offset 0.
                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {

                                fetechComments(ID);
                            } else {

                                networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.ERROR));

                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        // Keeps the loading state visible while the token refresh runs, after the
                        // DONE posted above.
                        networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.IN_PROCESS));

                        refreshToken(token);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.ERROR));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.COMMENTS_LIST, NetworkStatus.ERROR));

                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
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

        JsonObject object = new JsonObject();
        // The first page always starts at offset "0", sent as a string, while fetchMoreComments
        // sends its offset as a number.
        object.addProperty("offset", "0");
        // With the default limit of 20, this request returns up to the first 20 comments.
        object.addProperty("limit", limit);
        object.addProperty("postId", ID);


        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class).getCommentsList(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * size is the offset, meaning the count of comments already shown: with 20 shown and limit 20,
     * the request asks for the 21st to 40th. isRefresh true marks the token-refresh retry, which
     * skips both the connectivity check and IN_PROCESS.
     */
    public void fetchMoreComments(int mPostId, int size, boolean isRefresh) {
        if (!isNetworkAvailable() && !isRefresh) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.NO_INTERNET));
            return;
        }
        // On a retry, IN_PROCESS is not posted again; the first attempt already posted it and then
        // DONE.
        if (!isRefresh) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.IN_PROCESS));
        }
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted before the outcome, matching the other request methods.
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.DONE));

                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<CommentsListModel>>() {
                        }.getType();
                        Bundle bundle = new Bundle();
                        // Gson builds an ArrayList for a List target, which makes the cast
                        // possible. The page travels under "AddMore" in the SUCCESS status, so the
                        // screen appends it instead of replacing the first page.
                        bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) gson.fromJson(response.body().get("data"), type));
                        // Extra pages go through networkCall with the Bundle, not through
                        // getComments, and commentsList is not updated.
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.FAIL));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        // The lambda parameter is named isRefreshp to avoid clashing with the
                        // method's own isRefresh parameter, which a lambda may not shadow. A
                        // successful refresh re-enters with isRefresh set to true.
                        IRefreshToken token = isRefreshp -> {
                            if (isRefreshp) {

                                fetchMoreComments(mPostId, size, true);
                            } else {

                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.ERROR));

                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };

                        // Unlike the other methods, no IN_PROCESS is posted before this refresh.
                        refreshToken(token);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.ERROR));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COMMENTS, NetworkStatus.ERROR));

                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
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


        JsonObject object = new JsonObject();
        // Offset equals the caller's size. For example, size 40 with limit 20 asks for items 41 to
        // 60.
        object.addProperty("offset", size);
        object.addProperty("limit", limit);
        object.addProperty("postId", mPostId);


        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class).getCommentsList(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    // send a reply to a comment

    public void sendReplies(String commentText, String mPostId, int size, int mCommentID, String mType) {
        // Posts commentText as a reply to comment mCommentID on post mPostId, with type mType.
        // Every status is tagged DELETE_COMMENT, the same tag deleteComment uses, and on success
        // the Bundle's "count" holds the server's commentsCount.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, NetworkStatus.NO_INTERNET));
            return;
        }

        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {

                        try {
                            // The Gson tree is turned back into text and parsed by org.json, so
                            // the nested integer can be read with getJSONObject and getInt.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Log.i("CommentsViewModel", "onNext: " + jsonObject.toString());
                            Bundle bundle = new Bundle();

                            // If "data" or "commentsCount" is missing or not an integer, the
                            // JSONException is caught and printed. No SUCCESS is posted, and the
                            // last status seen stays DONE.
                            bundle.putInt("count", jsonObject.getJSONObject("data").getInt("commentsCount"));
                            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.SUCCESS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, NetworkStatus.FAIL));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {

                                // The retry passes commentsList.size() in the size position
                                // instead of the original argument; the other arguments are reused
                                // unchanged.
                                sendReplies(commentText, mPostId, commentsList.size(), mCommentID, mType);
                            } else {

                                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, NetworkStatus.ERROR));

                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };

                        refreshToken(token);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, NetworkStatus.ERROR));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, NetworkStatus.ERROR));

                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {

                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, NetworkStatus.ERROR));


            }

            @Override
            public void onComplete() {

            }

        };

        // The JSON body carries the reply text, the post id as a string, the parent comment id and
        // the type.
        JsonObject object = new JsonObject();
        object.addProperty("text", commentText);
        object.addProperty("postId", mPostId);
        object.addProperty("commentId", mCommentID);
        object.addProperty("type", mType);

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class).sendCommentText(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Sends a new comment with text, post id and type, plus an optional mentions list. Success
     * posts SEND_NEW_COMMENT SUCCESS with no payload; the new comment itself is not read from the
     * reply.
     */
    public void sendComment(String commentText, String mPostId, int size, String mType, Set<String> mentions) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SEND_NEW_COMMENT, NetworkStatus.NO_INTERNET));
            return;
        }

        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_NEW_COMMENT, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_NEW_COMMENT, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_NEW_COMMENT, NetworkStatus.FAIL));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {

                                // The retry reuses the same mentions set and text, with
                                // commentsList.size() in the size position.
                                sendComment(commentText, mPostId, commentsList.size(), mType, mentions);
                            } else {

                                networkCall.postValue(new NetworkCall(NetworkTags.SEND_NEW_COMMENT, NetworkStatus.ERROR));

                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };

                        refreshToken(token);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_NEW_COMMENT, NetworkStatus.ERROR));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SEND_NEW_COMMENT, NetworkStatus.ERROR));

                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {

                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_NEW_COMMENT, NetworkStatus.ERROR));


            }

            @Override
            public void onComplete() {

            }

        };

        JsonObject object = new JsonObject();
        object.addProperty("text", commentText);
        object.addProperty("postId", mPostId);
        object.addProperty("type", mType);

        // A null or empty mentions set adds no mentioned_users key, so the comment is sent without
        // mentions.
        if (mentions != null) {
            if (mentions.size() > 0) {
                // The set is joined into a bracketed text list rather than a JSON array. Its order
                // follows the Set's iteration order.
                String mentionedUsers = "[";
                for (String mentioned : mentions) {
                    mentionedUsers += mentioned + ", ";
                }

                // Cuts the trailing ", " and closes the bracket. For example, mentions {"12", "7"}
                // build "[12, 7, ", which becomes "[12, 7]".
                object.addProperty("mentioned_users", mentions.size() > 0 ? mentionedUsers.substring(0, mentionedUsers.length() - 2) + "]" : mentionedUsers);
            }
        }

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class).sendCommentText(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Likes (like true) or unlikes comment id. position and isLike ride in a Bundle with every
     * status, so the screen can find the row to update, and on success the Bundle also gets the
     * server's commentLikesCount.
     */
    public void applyLike(int position, int id, boolean like) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("isLike", like);
        // The Bundle is filled before the connectivity check, so even NO_INTERNET tells the screen
        // which row and which action failed.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {

                        try {
                            Gson gson = new Gson();
                            // The "data" element is serialized to text and re-parsed with org.json
                            // to read commentLikesCount. If that fails, the exception is caught
                            // and SUCCESS is still posted, only without the count.
                            String jsonObject = gson.toJson(response.body().get("data"));
                            JSONObject jsonObject1 = new JSONObject(jsonObject);
                            int likesCount = jsonObject1.getInt("commentLikesCount");
                            bundle.putInt("commentLikesCount", likesCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.FAIL));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {

                                // The retry rebuilds a fresh Bundle from the same position, id and
                                // flag.
                                applyLike(position, id, like);
                            } else {

                                networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.ERROR));

                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        // IN_PROCESS is re-posted so the row's pending state survives the DONE
                        // posted before the refresh.
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.IN_PROCESS));
                        refreshToken(token);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.ERROR));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LIKE_COMMENT, bundle, NetworkStatus.ERROR));

                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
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

        JsonObject object = new JsonObject();
        // The body is {"commentId": id, "is_like": like}; for example, unliking comment 5 sends
        // {"commentId": 5, "is_like": false}.
        object.addProperty("commentId", id);
        object.addProperty("is_like", like);


        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class).applyLike(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Sends new text for comment id. The Bundle carries position, commentID and the text that was
     * sent, so on SUCCESS the screen updates the row from its own input; the reply body is not
     * read beyond the success check.
     */
    public void editComment(int position, int id, String commentText) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("commentID", id);
        bundle.putString("commentText", commentText);
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {

                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.FAIL));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {

                                editComment(position, id, commentText);
                            } else {

                                networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.ERROR));

                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        // Keeps the edit marked as pending while the token refresh runs.
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.IN_PROCESS));
                        refreshToken(token);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.ERROR));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.EDIT_COMMENT, bundle, NetworkStatus.ERROR));

                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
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

        JsonObject object = new JsonObject();
        object.addProperty("commentId", id);
        object.addProperty("text", commentText);
        // is_active is sent as true with every edit.
        object.addProperty("is_active", true);

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class).editComment(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Deletes comment id. The Bundle holds the row position and the id, so the screen can remove
     * the right row when DELETE_COMMENT SUCCESS arrives.
     */
    public void deleteComment(int position, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // The id is boxed and stored with putSerializable rather than putInt.
        bundle.putSerializable("commentID", id);
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {

                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.FAIL));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {

                                deleteComment(position, id);
                            } else {

                                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.ERROR));

                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        // IN_PROCESS is re-posted so the deletion stays pending through the token
                        // refresh.
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.IN_PROCESS));
                        refreshToken(token);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.ERROR));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COMMENT, bundle, NetworkStatus.ERROR));

                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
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

        // The id goes to the service as a string built by concatenation, and no JSON body is sent.
        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class).deleteComment(id + "", "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Integer keys that NetworkCall carries, so observers can tell which request a status belongs
     * to. The values are not in declaration order, FETCH_SINGLE_POST_LOADING and VOTE_FOR_POLL
     * share 4, and DELETE_COMMENT is used by both sendReplies and deleteComment.
     */
    public static final class NetworkTags {
        public static final int FETCH_SINGLE_POST_DATE = 1;
        public static final int REMOVE_POST_LIKE = 2;
        public static final int APPLY_POST_DISLIKES = 3;
        public static final int COMMENTS_LIST = 5;
        public static final int DELETE_COMMENT = 10;
        public static final int EDIT_COMMENT = 9;
        public static final int FETCH_SINGLE_POST_LOADING = 4;
        public static final int LIKE_COMMENT = 8;
        public static final int LOAD_MORE_COMMENTS = 6;
        public static final int SEND_NEW_COMMENT = 7;
        public static final int VOTE_FOR_POLL = 4;
        public static final int SEND_POST_DATA = 11;

    }

    /**
     * Uploads an image comment as a multipart request: text parts for the type, the post id and an
     * empty value, plus the file part subPart. On success, "count" holds commentsCount and the
     * "postId" key holds the returned commentid.
     */
    public void sendCommentImage(MultipartBody.Part subPart, String mPostId, int size, String mType) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.NO_INTERNET));
            return;
        }


        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Log.i("CommentsViewModel", "onNext: " + jsonObject.toString());
                            Bundle bundle = new Bundle();

                            bundle.putInt("count", jsonObject.getJSONObject("data").getInt("commentsCount"));
                            // The key is "postId", but the value read is the new comment's
                            // "commentid" string. Observers must read it under "postId".
                            bundle.putString("postId", jsonObject.getJSONObject("data").getString("commentid"));
                            networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, bundle, NetworkStatus.SUCCESS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.FAIL));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken token = isRefresh -> {
                            if (isRefresh) {
                                // The retry resubmits the same MultipartBody.Part and form values.
                                sendCommentImage(subPart, mPostId, size, mType);
                            } else {

                                networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));

                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };

                        refreshToken(token);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));

                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SEND_POST_DATA, NetworkStatus.ERROR));

                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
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



        JsonObject object = new JsonObject();
        object.addProperty("postId", mPostId);
        object.addProperty("type", mType);
        // Parts are passed in the order the service method takes them: type, post id, empty value,
        // authorization header, then the file part.
        RequestBody text = createPartFromString(mType);
        // Concatenating with "" turns the id into the text of its own form part.
        RequestBody mUUID = createPartFromString(mPostId + "");
        RequestBody value = createPartFromString("");

        AppRetrofitAdapter.getRetrofit().create(ICommentsService.class).sendCommentImage(text, mUUID, value, "Bearer " + PrefUtils.getInstance().getUserAccessToken(), subPart)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Wraps a string as a request body with the multipart/form-data media type, for use as a text
     * field of the image upload.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

}
