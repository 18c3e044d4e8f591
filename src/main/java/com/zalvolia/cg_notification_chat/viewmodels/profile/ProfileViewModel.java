/*
 * Backs the profile screens with one Retrofit request per user action: loading a profile, its
 * signature and pages of its videos; saving the profile, username, signature, work and education
 * entries; following, blocking and snoozing a user; uploading or deleting a cover or display
 * picture; adding a favourite mall; searching users to mention; and opening a chat. Most requests
 * follow one path: check connectivity, post a NetworkCall with a NetworkTags id and a status, send
 * the request on the io scheduler, then on the main thread turn the response into status, Message
 * and LiveData posts. A 400 whose error marks an expired token calls refreshToken, and its
 * callback re-runs the same method with the same arguments. State that outlives one call is kept
 * in fields: the first video page, the last parsed profile and signature, and the subscriptions of
 * the search and chat requests.
 */
package com.zalvolia.cg_notification_chat.viewmodels.profile;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.profile.service.IProfile;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.network.services.IFriendRequestService;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.CategoryAndLevel.BusineessLevel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.model.Signature;
import com.zalvolia.cg_notification_chat.viewmodels.model.Signiture;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Education;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Experience;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.interfaces.IChatBoxServices;
import com.zalvolia.modelclasses.User;
import com.zalvolia.modelclasses.UserProfile;
import com.zalvolia.search.interfaces.ISearchRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Uses the inherited networkCall and message streams, isNetworkAvailable and refreshToken in
 * nearly every method below. A screen observes networkCall and filters on the tag to learn which
 * request changed state. Payloads arrive on the dedicated LiveData getters, or inside a Bundle
 * attached to the NetworkCall for load-more, image upload, favourite mall and cover or
 * display-picture deletion.
 */
public class ProfileViewModel extends BaseViewModel {

    /**
     * Last signature parsed by fetchSignature. It is written just before being posted to
     * signatureMutableLiveData and is not read anywhere else in this class.
     */
    private Signature signature;
    /**
     * Page size for the video requests. fetchVideos and fetchMoreVideos send it as "limit", and
     * fetchMoreVideos compares each returned page against it to decide "IsDone". Because it is
     * public and read at request time, changing it between calls changes both the page size asked
     * for and the end-of-list test for the next page.
     */
    public int limit = 20;
    /**
     * Subscription of the most recent createChatBox request. It is set in onSubscribe and disposed
     * before a new chat request starts, so a slow earlier response cannot post a chat after a
     * newer request has begun.
     */
    private Disposable disposable;
    /**
     * First page of videos from fetchVideos. It is replaced only when parsing yields a non-null
     * list, so if a later response fails to parse, the previous page stays here and is posted
     * again when it is non-empty. fetchMoreVideos never adds to it; later pages travel only in the
     * Bundle.
     */
    private List<FeedMedia> mediaList = new ArrayList<>();
    /**
     * Profile parsed by fetchProfileInfo. updateUserInfo, updateProfileUsername and createChatBox
     * take a parameter with the same name that hides this field, so they act on the object the
     * caller passes in, not on this cached one.
     */
    private ProfileInfo profileInfo;
    /**
     * Holds the first video page. It is posted only when that page has at least one item; an empty
     * page is reported as NO_DATA on networkCall instead.
     */
    private MutableLiveData<List<FeedMedia>> mutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ProfileInfo> profileInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Signature> signatureMutableLiveData = new MutableLiveData<>();
   /**
    * Users found by getSearchResults for mentions. It receives a value only for a non-empty
    * result, so an empty search leaves the previous list visible.
    */
   private MutableLiveData<List<User>> listMutableLiveDataUsers = new MutableLiveData<>();

    /**
     * Chat built by createChatBox from the caller's ProfileInfo and the server's chat fields. It
     * is the only success signal for that request.
     */
    private MutableLiveData<ConversationsListModel.Chat> chatMutableLiveData = new MutableLiveData<>();

   /**
    * Subscription of the current mention search. getSearchResults disposes it before sending a new
    * query, so only the latest query's response can reach listMutableLiveDataUsers.
    */
   private Disposable searchDisposable;

    /**
     * Ids carried in each NetworkCall so a single observer of networkCall can tell which operation
     * a status belongs to. The ids must stay distinct, and any observer that switches on them must
     * match these values. The numbering goes from 16 to 19, and nothing in this class relies on
     * the ids being contiguous. Several methods share a tag: fetchSignature reports under
     * FETCH_PROFILE_INFO, and updateSigniture and updateProfileUsername report under
     * UPDATE_PROFILE.
     */
    public static final class NetworkTags {
        public static final int VIDEOS_LIST = 1;
        public static final int LOAD_MORE_VIDEOS = 2;
        public static final int FETCH_PROFILE_INFO = 3;
        public static final int UPDATE_PROFILE = 4;
        public static final int ADD_WORK_EXPERIENCE = 5;
        public static final int UPDATE_WORK_EXPERIENCE = 6;
        public static final int DELETE_WORK_EXPERIENCE = 7;
        public static final int ADD_EDUCATION_EXPERIENCE = 8;
        public static final int UPDATE_EDUCATION_EXPERIENCE = 9;
        public static final int DELETE_EDUCATION_EXPERIENCE = 10;
        public static final int FOLLOW_UNFOLLOW = 11;
        public static final int UPLOAD_IMAGE = 12;
        public static final int BLOCK_UNBLOCK = 13;
        public static final int ADD_TO_FAV_MALLS = 14;
        public static final int DELETE_COVER_DP = 15;
        public static final int SNOOZE_UNSNOOZE = 16;
        public static final int CREATE_CHAT_BOX = 19;

    }

    /**
     * Exposes the mutable holder typed as LiveData, so callers get the observe-only interface
     * while this class keeps posting to it.
     */
    public LiveData<List<FeedMedia>> getProfileVideos() {
        return mutableLiveData;
    }

    /**
     * Emits each profile parsed by fetchProfileInfo, including the one fetched again after a token
     * refresh.
     */
    public LiveData<ProfileInfo> getProfileInfo() {
        return profileInfoMutableLiveData;
    }

    /**
     * Emits each signature parsed by fetchSignature.
     */
    public LiveData<Signature> getSignature() {
        return signatureMutableLiveData;
    }

    /**
     * Loads one user's profile by id and posts it to profileInfoMutableLiveData. The context is
     * used only to show a Toast for a 400 error that is not an expired token. Status flows
     * IN_PROCESS, then DONE on any response, then one of SUCCESS, NO_DATA, FAIL or ERROR. On an
     * expired token the method calls itself again after refreshing, so observers see a second
     * IN_PROCESS and DONE cycle.
     */
    public void fetchProfileInfo(String id, Context context) {
        // Without connectivity, NO_INTERNET and a message are posted and no request is made, so
        // observers never see IN_PROCESS for this attempt.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        // Posted before the request is built, so the screen can show loading until onNext posts
        // DONE or onError posts ERROR.
        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every response before its outcome, so a screen can hide its
                // loading view on DONE and then react to the status that follows.
                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.DONE));
                // Only 200 and 400 get their own branches; any other code, including 401 or 500,
                // falls to the last else and reports ERROR with the text taken from the error
                // body.
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass captures the target type for Gson;
                            // for a plain class, ProfileInfo.class would give the same result.
                            Type type = new TypeToken<ProfileInfo>() {
                            }.getType();
                            profileInfo = gson.fromJson(response.body().get("data"), type);
                            profileInfoMutableLiveData.postValue(profileInfo);
                            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {

                    // The error text from the 400 body decides the branch: "token_expired",
                    // compared ignoring case, triggers a refresh; any other text is shown to the
                    // user. Other methods here test the same body with Utility.isTokenExpired
                    // instead of this string comparison.
                    final String errorMessage = Utility.showErrorMessage(response.errorBody());

                    if (errorMessage.equalsIgnoreCase("token_expired")) {

                        // Runs after refreshToken finishes. true re-runs this method with the same
                        // id and context, which checks connectivity again and sends the request
                        // with the token then stored in PrefUtils. false reports ERROR with the
                        // message read from this 400 response.
                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                fetchProfileInfo(id, context);
                            } else {

                                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };
                        // Re-posted because DONE was already posted at the top of onNext; without
                        // it, the screen would show no loading state while the token refresh and
                        // retry run.
                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.ERROR));
                        message.postValue(new Message(errorMessage, 2));

                        // onNext runs on the main thread because of observeOn(mainThread()), which
                        // Toast needs. Any exception from Toast creation, for example from a
                        // context no longer usable, is caught and ignored so that the status and
                        // message already posted stand.
                        try {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        } catch (Exception e) {

                        }

                    }

                } else {
                    // Reached for response codes other than 200 and 400; the message comes from
                    // the error body.
                    networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError covers failures that produce no HTTP response, such as an I/O error or a
                // parse failure; here the throwable's localized text is shown, while most other
                // methods show a fixed "Something Went Wrong".
                message.postValue(new Message(e.getLocalizedMessage(), 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // The access token is read from PrefUtils each time the request is built, so a retry after
        // refreshToken sends the refreshed token. subscribeOn(io) moves the call off the main
        // thread wherever it sits in the chain, and observeOn(mainThread) delivers onNext and
        // onError on the main thread.
        AppRetrofitAdapter.getRetrofit().create(IProfile.class).getProfileInfo(id, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Follows (status true) or unfollows (false) a user. callAgain is true only on the retry after
     * a token refresh; it skips both the connectivity check and the IN_PROCESS post, since the
     * first attempt already made them. Only statuses are posted on success; the screen reads
     * SUCCESS to update its follow state.
     */
    public void addUserAction(String userId, boolean status, boolean callAgain) {
        // On a first call without connectivity, only a message is posted and no NO_INTERNET
        // status, unlike most methods here. A retry (callAgain true) goes ahead even when offline
        // and ends in onError if the request cannot be sent.
        if (!isNetworkAvailable() && !callAgain) {

            message.postValue(new Message("Please Check Internet", 2));
            return;
        } else if (!callAgain) {
            networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.IN_PROCESS));
        }


        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // Every response first posts DONE so a loading state started by IN_PROCESS can
                // end.
                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), Toast.LENGTH_SHORT));
                    }
                } else if (response != null && response.code() == 400) {
                    // The expired-token check is delegated to Utility.isTokenExpired on the error
                    // body; any other 400 falls to the else branch and is shown as an error
                    // message.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken callback = isRefresh -> {
                            if (isRefresh) {
                                // Passes callAgain true so the retry does not post a second
                                // IN_PROCESS or repeat the connectivity check.
                                addUserAction(userId, status, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
                            }
                        };
                        refreshToken(callback);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.FOLLOW_UNFOLLOW, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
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
        // Request body is {"userId": userId, "follow": status}; status is sent as a JSON boolean.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("follow", status);
        AppRetrofitAdapter.getRetrofit().create(IFriendRequestService.class)
                .addAction(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Blocks (status true) or unblocks (false) a user. No IN_PROCESS is posted before the request,
     * so observers see DONE followed by the outcome. On success the server's own message is shown,
     * as well as the SUCCESS status.
     */
    public void blockUnblockUser(String userId, boolean status) {
        if (!isNetworkAvailable()) {

            message.postValue(new Message("Please Check Internet", 2));
            return;
        }


        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, NetworkStatus.SUCCESS));
                        message.postValue(new Message(Utility.getMessage(response.body()), Toast.LENGTH_LONG));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), Toast.LENGTH_SHORT));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken callback = isRefresh -> {
                            if (isRefresh) {
                                // The retry re-enters this method fully, so it checks connectivity
                                // again and, on a second expired token, refreshes again; nothing
                                // here limits how many times that loop can repeat.
                                blockUnblockUser(userId, status);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
                            }
                        };
                        refreshToken(callback);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // Body is {"userId": userId, "blocked": status}, sent to IProfile.blockUnblock.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("blocked", status);
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .blockUnblock(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Snoozes (status true) or unsnoozes (false) a user, following the same flow as
     * blockUnblockUser under SNOOZE_UNSNOOZE: no IN_PROCESS post, the server message shown on
     * success, and a full re-entry after a token refresh.
     */
    public void snoozeUnsnoozeUser(String userId, boolean status) {
        if (!isNetworkAvailable()) {

            message.postValue(new Message("Please Check Internet", 2));
            return;
        }


        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.SNOOZE_UNSNOOZE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.SNOOZE_UNSNOOZE, NetworkStatus.SUCCESS));
                        message.postValue(new Message(Utility.getMessage(response.body()), Toast.LENGTH_LONG));

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SNOOZE_UNSNOOZE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), Toast.LENGTH_SHORT));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken callback = isRefresh -> {
                            if (isRefresh) {
                                snoozeUnsnoozeUser(userId, status);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SNOOZE_UNSNOOZE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
                            }
                        };
                        refreshToken(callback);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SNOOZE_UNSNOOZE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SNOOZE_UNSNOOZE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SNOOZE_UNSNOOZE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("snooze", status);
        // The snooze length is fixed at 30 days and sent on both snooze and unsnooze requests,
        // since the body is built the same way for either status.
        jsonObject.addProperty("days", 30);
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .snoozeUnsnooze(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Saves the whole profile through IProfile.updateProfile. Before sending, it copies the stored
     * user's business level into the passed ProfileInfo, which changes the caller's object in
     * place. Then it serializes the profile with nulls kept and rewrites "business_category" to a
     * single value the server accepts. Success reports the server message and SUCCESS; no new
     * profile is parsed or posted.
     */
    public void updateUserInfo(ProfileInfo profileInfo) {
        // Runs only when stored user details exist and carry a business level. The level's id,
        // name and creation time come from those details, so the profile is sent with the level
        // saved on the device rather than any level the screen may have set.
        if (PrefUtils.getInstance().getUserDetails() != null && PrefUtils.getInstance().getUserDetails().getBusiness_level() != null) {
            BusineessLevel level = new BusineessLevel();
            level.setId(PrefUtils.getInstance().getUserDetails().getBusiness_level());
            level.setName(PrefUtils.getInstance().getUserDetails().getBusiness_name());
            level.setCreatedOn(PrefUtils.getInstance().getUserDetails().getCreatedOn());
            profileInfo.setBusinessLevel(level);

        }
        // The connectivity check comes after the business level is copied, so even an offline call
        // leaves that change on the caller's ProfileInfo.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            message.postValue(new Message(response.body().get("message").getAsString(), Toast.LENGTH_LONG));
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {
                    // ERROR is posted before the token check, so on the expired-token path the
                    // screen first sees ERROR, then the retry's IN_PROCESS, DONE and outcome.
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
                    final String errorMessage = Utility.showErrorMessage(response.errorBody());

                    // Token expiry is found by comparing the error text with "token_expired", as
                    // in fetchProfileInfo; the retry passes the same ProfileInfo, so the business
                    // level is copied into it again.
                    if (errorMessage.equalsIgnoreCase("token_expired")) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                updateUserInfo(profileInfo);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
                        message.postValue(new Message(errorMessage, 2));
                    }


                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // serializeNulls makes Gson write null fields as explicit JSON nulls instead of leaving
        // them out, so every ProfileInfo field appears in the request body.
        Gson gson = new GsonBuilder().serializeNulls().create();

        JsonObject obj = null;
        try {
            obj = (JsonObject) gson.toJsonTree(profileInfo);
            // Without a category object on the profile, the category saved in the stored user
            // details is sent instead. remove before addProperty clears the serialized null left
            // by serializeNulls; addProperty would also replace it on its own.
            if (profileInfo.getBusinessCategory() == null) {
                obj.remove("business_category");
                obj.addProperty("business_category", PrefUtils.getInstance().getUserDetails().getBusiness_category());
            } else {
                // the server expects only the category id, not the whole object
                String cat = String.valueOf(obj.get("business_category").getAsJsonObject().get("id"));

                obj.remove("business_category");
                obj.addProperty("business_category", cat);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the category rewrite ends here; the stored user's business category
            // then replaces whatever "business_category" held, since addProperty overwrites an
            // existing member of the same name.
            obj.addProperty("business_category", PrefUtils.getInstance().getUserDetails().getBusiness_category());

        }
        // Sends the adjusted tree, not the ProfileInfo object, so the server receives the
        // rewritten "business_category" value.
        AppRetrofitAdapter.getRetrofit().create(IProfile.class).updateProfile(obj, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Loads the current user's signature; no user id is sent, only the bearer token. Statuses use
     * the FETCH_PROFILE_INFO tag, the same one fetchProfileInfo uses, so a screen running both
     * sees their statuses under one tag.
     */
    public void fetchSignature() {
        if (!isNetworkAvailable()) {
            // Offline, NO_INTERNET and a message are posted and nothing is requested.
            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<Signature>() {
                            }.getType();
                            // Parsed from the "data" member into a Signature, kept in the
                            // signature field, then posted so observers of getSignature receive
                            // it.
                            signature = gson.fromJson(response.body().get("data"), type);
                            signatureMutableLiveData.postValue(signature);
                            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                fetchSignature();
                            } else {

                                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };
                        // IN_PROCESS is posted again because DONE has already gone out; the retry
                        // then posts its own IN_PROCESS, DONE and outcome.
                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));


                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures without an HTTP response show the throwable's localized text rather
                // than a fixed message.
                message.postValue(new Message(e.getLocalizedMessage(), 2));
                networkCall.postValue(new NetworkCall(NetworkTags.FETCH_PROFILE_INFO, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        AppRetrofitAdapter.getRetrofit().create(IProfile.class).getUserSign("Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Saves a Signiture object through IProfile.updateSign; this is a different type from the
     * Signature that fetchSignature parses. Statuses use the UPDATE_PROFILE tag. Success is
     * reported only when the response has a "data" member; a successful body without it reports
     * NO_DATA.
     */
    public void updateSigniture(Signiture signiture) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }


        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            // Only the "message" text is used from a successful response; the
                            // returned "data" is not parsed, so a screen that needs the saved
                            // signature must call fetchSignature again.
                            message.postValue(new Message(response.body().get("message").getAsString(), Toast.LENGTH_LONG));
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                updateSigniture(signiture);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        // The retry passes the same Signiture instance, so it is serialized again
                        // after the refresh.
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }


                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        Gson gson = new GsonBuilder().serializeNulls().create();

        // Nulls are kept, as in updateUserInfo, so every Signiture field is sent even when unset.
        JsonObject obj = (JsonObject) gson.toJsonTree(signiture);

        AppRetrofitAdapter.getRetrofit().create(IProfile.class).updateSign(obj, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Saves a changed username through IProfile.updateProfileUsername, sending the full
     * ProfileInfo with nulls kept. On success, and only for a personal profile, the stored user
     * details get the new username so later reads of PrefUtils match the server. Statuses use the
     * UPDATE_PROFILE tag.
     */
    public void updateProfileUsername(ProfileInfo profileInfo) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        // The stored username is updated before the "data" check, so a successful
                        // body without "data" still updates local state even though NO_DATA is
                        // posted.
                        if (ProfileUtils.isPersonalProfile()) {
                            // The stored details are read, changed and written back through
                            // setUser; any other field of that object is saved as it was read.
                            UserProfile profile = PrefUtils.getInstance().getUserDetails();
                            profile.setUsername(profileInfo.getUsername());
                            PrefUtils.getInstance().setUser(profile);
                        }

                        if (response.body().get("data") != null) {
                            message.postValue(new Message(response.body().get("message").getAsString(), Toast.LENGTH_LONG));
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {


                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                updateProfileUsername(profileInfo);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        // The retry sends the same ProfileInfo and, if it succeeds, updates the
                        // stored username then.
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }


                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PROFILE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        Gson gson = new GsonBuilder().serializeNulls().create();

        JsonObject obj = (JsonObject) gson.toJsonTree(profileInfo);

        AppRetrofitAdapter.getRetrofit().create(IProfile.class).updateProfileUsername(obj, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Adds one work entry through IProfile.addExperience. Statuses use ADD_WORK_EXPERIENCE.
     * Success shows the server message; the returned entry is not parsed, so the screen gets no
     * new id from this method.
     */
    public void addExperience(Experience experience) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.ADD_WORK_EXPERIENCE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.ADD_WORK_EXPERIENCE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.ADD_WORK_EXPERIENCE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            message.postValue(new Message(response.body().get("message").getAsString(), Toast.LENGTH_LONG));
                            networkCall.postValue(new NetworkCall(NetworkTags.ADD_WORK_EXPERIENCE, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.ADD_WORK_EXPERIENCE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_WORK_EXPERIENCE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                // The retry serializes the same Experience again and sends it with
                                // the refreshed token.
                                addExperience(experience);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.ADD_WORK_EXPERIENCE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_WORK_EXPERIENCE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.ADD_WORK_EXPERIENCE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.ADD_WORK_EXPERIENCE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };


        // Plain Gson leaves out null fields here, unlike the serializeNulls builder used for the
        // profile and signature, so an unset Experience field is absent from the body rather than
        // sent as null.
        AppRetrofitAdapter.getRetrofit().create(IProfile.class).addExperience((JsonObject) new Gson().toJsonTree(experience), "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Adds one education entry through IProfile.addEducation, with the same flow and status
     * handling as addExperience under the ADD_EDUCATION_EXPERIENCE tag.
     */
    public void addEducation(Education education) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.ADD_EDUCATION_EXPERIENCE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.ADD_EDUCATION_EXPERIENCE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.ADD_EDUCATION_EXPERIENCE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            message.postValue(new Message(response.body().get("message").getAsString(), Toast.LENGTH_LONG));
                            networkCall.postValue(new NetworkCall(NetworkTags.ADD_EDUCATION_EXPERIENCE, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.ADD_EDUCATION_EXPERIENCE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_EDUCATION_EXPERIENCE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                addEducation(education);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.ADD_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.ADD_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.ADD_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // Nulls are left out, as in addExperience, since a default Gson instance is used.
        AppRetrofitAdapter.getRetrofit().create(IProfile.class).addEducation((JsonObject) new Gson().toJsonTree(education), "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Updates an existing work entry through IProfile.updateExperience; the entry must carry
     * whatever identifier the server uses to match it, since no id is passed separately. A
     * rejected body shows its own "message" text when present.
     */
    public void updateExperience(Experience experience) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_WORK_EXPERIENCE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_WORK_EXPERIENCE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_WORK_EXPERIENCE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            message.postValue(new Message(response.body().get("message").getAsString(), Toast.LENGTH_LONG));
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_WORK_EXPERIENCE, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_WORK_EXPERIENCE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_WORK_EXPERIENCE, NetworkStatus.FAIL));
                        // This line reads "message" as a string. The fallback to
                        // Utility.getMessage applies when that value is absent or a JSON null.
                        if (response.body().get("message") != null && !response.body().get("message").isJsonNull()) {
                            message.postValue(new Message(response.body().get("message").getAsString(), 2));
                        } else {
                            message.postValue(new Message(Utility.getMessage(response.body()), 2));
                        }
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                // The retry sends the same Experience again after a token refresh.
                                updateExperience(experience);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_WORK_EXPERIENCE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_WORK_EXPERIENCE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_WORK_EXPERIENCE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_WORK_EXPERIENCE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // Plain Gson here as well, so null fields of the Experience are not sent.
        AppRetrofitAdapter.getRetrofit().create(IProfile.class).updateExperience((JsonObject) new Gson().toJsonTree(experience), "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Updates an education entry through IProfile.updateEducation, with the same flow as
     * updateExperience under UPDATE_EDUCATION_EXPERIENCE.
     */
    public void updateEducation(Education education) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EDUCATION_EXPERIENCE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EDUCATION_EXPERIENCE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EDUCATION_EXPERIENCE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            message.postValue(new Message(response.body().get("message").getAsString(), Toast.LENGTH_LONG));
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EDUCATION_EXPERIENCE, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EDUCATION_EXPERIENCE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EDUCATION_EXPERIENCE, NetworkStatus.FAIL));

                        // A rejected body shows its own "message" text when that member is present
                        // and not a JSON null; otherwise the text from Utility.getMessage is used.
                        if (response.body().get("message") != null && !response.body().get("message").isJsonNull()) {
                            message.postValue(new Message(response.body().get("message").getAsString(), 2));
                        } else {
                            message.postValue(new Message(Utility.getMessage(response.body()), 2));
                        }

                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                updateEducation(education);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        AppRetrofitAdapter.getRetrofit().create(IProfile.class).updateEducation((JsonObject) new Gson().toJsonTree(education), "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Deletes a work entry by id through IProfile.deleteExperience. Success shows the server
     * message under DELETE_WORK_EXPERIENCE. The screen is expected to remove the entry itself on
     * SUCCESS, since nothing is parsed or posted back.
     */
    public void deleteExperience(String id) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_WORK_EXPERIENCE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_WORK_EXPERIENCE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_WORK_EXPERIENCE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            message.postValue(new Message(response.body().get("message").getAsString(), Toast.LENGTH_LONG));
                            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_WORK_EXPERIENCE, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_WORK_EXPERIENCE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_WORK_EXPERIENCE, NetworkStatus.FAIL));

                        if (response.body().get("message") != null && !response.body().get("message").isJsonNull()) {
                            message.postValue(new Message(response.body().get("message").getAsString(), 2));
                        } else {
                            message.postValue(new Message(Utility.getMessage(response.body()), 2));
                        }

                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                // The retry passes the same id.
                                deleteExperience(id);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_WORK_EXPERIENCE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_WORK_EXPERIENCE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.DELETE_WORK_EXPERIENCE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_WORK_EXPERIENCE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        AppRetrofitAdapter.getRetrofit().create(IProfile.class).deleteExperience(id, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Deletes an education entry by id through IProfile.deleteEducation, with the same flow as
     * deleteExperience under DELETE_EDUCATION_EXPERIENCE.
     */
    public void deleteEducation(String id) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_EDUCATION_EXPERIENCE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_EDUCATION_EXPERIENCE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_EDUCATION_EXPERIENCE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            message.postValue(new Message(response.body().get("message").getAsString(), Toast.LENGTH_LONG));
                            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_EDUCATION_EXPERIENCE, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_EDUCATION_EXPERIENCE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_EDUCATION_EXPERIENCE, NetworkStatus.FAIL));

                        if (response.body().get("message") != null && !response.body().get("message").isJsonNull()) {
                            message.postValue(new Message(response.body().get("message").getAsString(), 2));
                        } else {
                            message.postValue(new Message(Utility.getMessage(response.body()), 2));
                        }
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                deleteEducation(id);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.DELETE_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_EDUCATION_EXPERIENCE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        AppRetrofitAdapter.getRetrofit().create(IProfile.class).deleteEducation(id, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Loads the first page of a user's videos (offset 0, limit items) and posts it to
     * getProfileVideos. Later pages come from fetchMoreVideos with a growing offset; together they
     * page through one list, but only this first page is kept in mediaList.
     */
    public void fetchVideos(String userId) {
        // Offline, only NO_INTERNET is posted, with no user message, unlike most methods here.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.VIDEOS_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.VIDEOS_LIST, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.VIDEOS_LIST, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<FeedMedia>>() {
                            }.getType();
                            // Videos are read from data.postMedia. Any failure there, for example
                            // "data" not being an object, is only printed, and the method goes on
                            // with whatever mediaList already held.
                            try {
                                List<FeedMedia> parsed = gson.fromJson(response.body().get("data").getAsJsonObject().get("postMedia"), type);
                                // A null parse result, as when "postMedia" is missing, keeps the
                                // previous list. Example: a first call returning 5 items and then
                                // a second call without "postMedia" post those same 5 items again.
                                if (parsed != null) mediaList = parsed;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // A non-empty list is posted to the LiveData with no SUCCESS status;
                            // observers of getProfileVideos learn of success from the data itself.
                            // An empty list reports NO_DATA.
                            if (mediaList.size() > 0) {
                                mutableLiveData.postValue(mediaList);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.VIDEOS_LIST, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 2));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.VIDEOS_LIST, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.VIDEOS_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                fetchVideos(userId);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.VIDEOS_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.VIDEOS_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));

                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.VIDEOS_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.VIDEOS_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "video");
        jsonObject.addProperty("userId", userId);
        // The first page sends offset as the string "0", while fetchMoreVideos sends offset as a
        // number; the server receives both forms.
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", limit);
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .getProfileVideosList(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Loads a later page of videos from the given offset and hands it back inside the SUCCESS
     * NetworkCall, not through getProfileVideos. The caller keeps the offset: with limit 20, pages
     * start at 0, 20 and 40. callAgain true marks the retry after a token refresh and skips the
     * connectivity check and IN_PROCESS post.
     */
    public void fetchMoreVideos(int offset, String userId, boolean callAgain) {
        if (!isNetworkAvailable() && !callAgain) {
            // Offline on a first call, only NO_INTERNET is posted, and no message.
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.NO_INTERNET));
            return;
        } else if (!callAgain) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.IN_PROCESS));
        }


        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<FeedMedia>>() {
                        }.getType();
                        // Unlike fetchVideos, this parse is not wrapped in a try, so a missing or
                        // non-object "data" throws inside onNext; RxJava then routes the exception
                        // to onError, which reports ERROR.
                        List<FeedMedia> newList = gson.fromJson(response.body().get("data").getAsJsonObject().get("postMedia"), type);
                        if (newList == null) newList = new ArrayList<>();
                        Bundle bundle = new Bundle();
                        // The page is passed as "AddMore". The cast needs an ArrayList; Gson
                        // builds ArrayList for a List target, and the null fallback is an
                        // ArrayList too. FeedMedia must be Parcelable for the bundle to hold it.
                        bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) newList);
                        // a page shorter than the limit means there is nothing more to load
                        bundle.putBoolean("IsDone", newList.size() < limit);
                        // Example with limit 20: a page of 13 items sets IsDone true; a full page
                        // of 20 sets it false, so the screen asks for one more page even if that
                        // page is empty, in which case IsDone becomes true with an empty AddMore
                        // list.
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, bundle, NetworkStatus.SUCCESS));

                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken callback = isRefresh -> {
                            if (isRefresh) {
                                // Retrying with callAgain true keeps the loading state already
                                // shown and requests the same offset again.
                                fetchMoreVideos(offset, userId, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));

                            }
                        };
                        refreshToken(callback);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_VIDEOS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "video");
        jsonObject.addProperty("userId", userId);
        // Offset goes as a JSON number here, and limit is read again at send time.
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .getProfileVideosList(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Uploads an image file from a local path as the display picture (isCoverImage false) or cover
     * (true), together with the crop ratio and an auto-crop flag. On success the new image URL is
     * returned in a Bundle under "ImageURl" with the SUCCESS status; nothing is posted to message.
     */
    public void uploadImageToServer(String path, boolean isCoverImage, double ratio) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_IMAGE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }


        networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_IMAGE, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_IMAGE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {

                    if (Utility.isSuccessfully(response.body())) {

                        // The response is turned back into JSON text and reread with org.json, so
                        // a missing "url" or a non-object "data" throws a JSONException.
                        if (response.body().get("data") != null) {
                            try {
                                Gson gson = new Gson();
                                String json = gson.toJson(response.body());
                                JSONObject jsonObject = new JSONObject(json).getJSONObject("data");
                                Bundle bundle = new Bundle();
                                bundle.putString("ImageURl", jsonObject.getString("url"));
                                networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_IMAGE, bundle, NetworkStatus.SUCCESS));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_IMAGE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_IMAGE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken callback = isRefresh -> {
                            if (isRefresh) {
                                // The retry re-reads the file from the same path, so the file must
                                // still exist when the token refresh ends.
                                uploadImageToServer(path, isCoverImage, ratio);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_IMAGE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));

                            }
                        };
                        refreshToken(callback);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_IMAGE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));

                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_IMAGE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_IMAGE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };


        // The whole file is sent as the "image" form part, named after the file's own name; no
        // check is made that the path exists before the request is built.
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        RequestBody type;

        // The "type" part tells the server which picture to replace: "dp" for a display picture,
        // "cover" for a cover image.
        if (!isCoverImage) {
            type = RequestBody.create(MediaType.parse("multipart/form-data"), "dp");
        } else {
            type = RequestBody.create(MediaType.parse("multipart/form-data"), "cover");
        }
        // The ratio is sent as its Java text form, so 1.5 becomes "1.5" and 2 becomes "2.0".
        RequestBody ratioLong = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(ratio));

        // The auto-crop part is always "yes", so the server is asked to crop on every upload.
        RequestBody autoCrop = RequestBody.create(MediaType.parse("multipart/form-data"), "yes");
        AppRetrofitAdapter.getRetrofit().create(IProfile.class).uploadDporCoverPic("Bearer  " + PrefUtils.getInstance().getUserAccessToken(), type, autoCrop, ratioLong, multipartBody).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Adds the mall with the given id to the user's favourites through
     * ISearchRepository.addMallToFav, with body {"mallId": id}. On success the server message goes
     * into the SUCCESS NetworkCall's Bundle under "message", not to the message stream, so the
     * screen decides how to show it.
     */
    public void addToFavMall(String id) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.ADD_TO_FAV_MALLS, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.ADD_TO_FAV_MALLS, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.ADD_TO_FAV_MALLS, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("message", response.body().get("message").getAsString());
                            networkCall.postValue(new NetworkCall(NetworkTags.ADD_TO_FAV_MALLS, bundle, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.ADD_TO_FAV_MALLS, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_TO_FAV_MALLS, NetworkStatus.FAIL));
                        if (response.body().get("message") != null && !response.body().get("message").isJsonNull()) {
                            message.postValue(new Message(response.body().get("message").getAsString(), 2));
                        } else {
                            message.postValue(new Message(Utility.getMessage(response.body()), 2));
                        }
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                // The retry re-enters with the same mall id.
                                addToFavMall(id);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.ADD_TO_FAV_MALLS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_TO_FAV_MALLS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.ADD_TO_FAV_MALLS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.ADD_TO_FAV_MALLS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mallId", id);
        AppRetrofitAdapter.getRetrofit().create(ISearchRepository.class).addMallToFav(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Deletes the cover or display picture named by type, sending {"type": type} to
     * IProfile.deleteCoverOrDp; the value is passed on as given. Like addToFavMall, the success
     * message travels in the SUCCESS Bundle under "message".
     */
    public void deleteCoverOrDp(String type) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COVER_DP, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COVER_DP, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COVER_DP, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("message", response.body().get("message").getAsString());
                            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COVER_DP, bundle, NetworkStatus.SUCCESS));

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COVER_DP, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {

                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COVER_DP, NetworkStatus.FAIL));
                        if (response.body().get("message") != null && !response.body().get("message").isJsonNull()) {
                            message.postValue(new Message(response.body().get("message").getAsString(), 2));
                        } else {
                            message.postValue(new Message(Utility.getMessage(response.body()), 2));
                        }
                    }
                } else if (response != null && response.code() == 400) {

                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = status -> {
                            if (status) {
                                // The retry passes the same type string.
                                deleteCoverOrDp(type);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COVER_DP, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                            }
                        };

                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COVER_DP, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COVER_DP, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_COVER_DP, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        AppRetrofitAdapter.getRetrofit().create(IProfile.class).deleteCoverOrDp(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

   /**
    * Searches users for mentions as text is typed. Each call cancels the previous search first, so
    * responses from older queries are dropped and only the latest query can update
    * getMentionUsers. No status or message is posted at any stage, and failures are only printed.
    */
   public void getSearchResults(String text) {
        // Disposing the previous subscription stops its observer from receiving that older
        // response.
        if (searchDisposable != null && !searchDisposable.isDisposed())
            searchDisposable.dispose();

        // Offline, the search is dropped without any status or message, leaving the last result
        // list in place.
        if (!isNetworkAvailable()) {

            return;
        }
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Storing the new subscription here lets the next call to this method cancel it.
                searchDisposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response != null && response.code() == 200) {
                    // body() is used before the null check on the next line, so a 200 with a null
                    // body throws inside onNext and is then routed to onError.
                    Log.e("Network response", response.body().toString());
                    if (response.body() != null && response.body().get("data") != null) {
                        Type type = new TypeToken<List<User>>() {
                        }.getType();
                        List<User> users = new Gson().fromJson(response.body().get("data"), type);
                        // Only a non-empty result is posted, so a query with no matches keeps the
                        // previous suggestions on screen.
                        if (users != null && users.size() > 0) {
                            listMutableLiveDataUsers.postValue(users);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("text", text);
        jsonObject.addProperty("offset", 0);
        // The page size here is fixed at 20 and does not follow the limit field, and offset is
        // always 0, so only the first 20 matches are ever fetched.
        jsonObject.addProperty("limit", 20);

        AppRetrofitAdapter.getRetrofit().create(ISearchRepository.class).getSearchUserMention(jsonObject, "Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Emits each non-empty list of mention suggestions from getSearchResults.
     */
    public LiveData<List<User>> getMentionUsers() {
        return listMutableLiveDataUsers;
    }

    /**
     * Opens or fetches a chat with the user in profileInfo through IChatBoxServices.createChatBox.
     * On success it builds a Chat from the profile's id, names and image plus the server's chat id
     * and block and online flags, and posts it to getChat. No SUCCESS status is posted, so a
     * screen waiting on networkCall sees only IN_PROCESS and DONE.
     */
    public void createChatBox(ProfileInfo profileInfo) {
        // A null profile returns at once with no status, since its id is needed for the request
        // body and the Chat.
        if (profileInfo == null)
            return;
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.NO_INTERNET));
            return;
        }

        // An unfinished earlier chat request is cancelled, so a quick second tap cannot post a
        // chat for the first profile after the second has started.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {

                    // Requires the body to pass Utility.isSuccessfully and to carry a "data"
                    // object; otherwise FAIL is posted with the body's message.
                    if (Utility.isSuccessfully(response.body()) && response.body() != null && response.body().has("data")
                            && response.body().getAsJsonObject("data") != null) {

                        ConversationsListModel.Chat chat = new ConversationsListModel.Chat();
                        chat.setUserId(profileInfo.getId());
                        chat.setFirstName(profileInfo.getFirstName());
                        chat.setLastName(profileInfo.getLastName());
                        chat.setImage(profileInfo.getImage());
                        // chat_id, is_blocked and blocked_by_me are read without checks, so if any
                        // is missing the getter throws inside onNext and onError reports ERROR.
                        chat.setChatId(response.body().getAsJsonObject("data").get("chat_id").getAsInt());
                        chat.setBlock(response.body().getAsJsonObject("data").get("is_blocked").getAsBoolean());
                        chat.setBlockedByMe(response.body().getAsJsonObject("data").get("blocked_by_me").getAsBoolean());
                        // is_online and is_active are optional and default to 0 when absent; for
                        // example, data without is_online gives a Chat with isOnline 0.
                        chat.setIsOnline(response.body().getAsJsonObject("data").has("is_online") ? response.body().getAsJsonObject("data").get("is_online").getAsInt() : 0);
                        chat.setIsActive(response.body().getAsJsonObject("data").has("is_active") ? response.body().getAsJsonObject("data").get("is_active").getAsInt() : 0);

                        chatMutableLiveData.postValue(chat);

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), Toast.LENGTH_SHORT));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {

                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry runs the whole method again, which also disposes this
                                // request's subscription before starting the new one.
                                createChatBox(profileInfo);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));

                            }
                        };
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), Toast.LENGTH_SHORT));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.CREATE_CHAT_BOX, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        // The only body field is "chatuserid", the other user's id taken from the profile.
        jsonObject.addProperty("chatuserid", profileInfo.getId());
        AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class).createChatBox("Bearer " + PrefUtils.getInstance().getUserAccessToken(), jsonObject).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * Emits the Chat built by each successful createChatBox call; screens open the conversation
     * from this value.
     */
    public LiveData<ConversationsListModel.Chat> getChat() {
        return chatMutableLiveData;

    }
}
