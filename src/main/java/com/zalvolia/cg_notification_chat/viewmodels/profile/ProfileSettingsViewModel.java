/*
 * Runs the profile-settings screen's server requests and turns each reply into UI state. Every
 * public request method checks connectivity, posts progress on the inherited networkCall LiveData
 * under a NetworkTags id, sends a Retrofit request on the io scheduler, and handles the Response
 * on the main thread. The handler maps the HTTP code and body to a status, often with a user
 * message. Fetched privacy settings and blocked users are also published through their own
 * LiveData. On a 400 whose body reports an expired token, the method asks refreshToken for a new
 * token and, if one arrives, calls itself again with the same arguments.
 */
package com.zalvolia.cg_notification_chat.viewmodels.profile;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.profile.service.IProfile;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.profile.blocked_people_list.Blocked;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ErrorCodeResponce;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.UserPrivacy;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The fields networkCall and message, and the methods isNetworkAvailable and refreshToken, are not
 * declared here, so they come from BaseViewModel. Observers should watch networkCall for request
 * progress and message for text to show. Each request posts its statuses in a fixed order:
 * IN_PROCESS, then DONE when a response arrives, then one final status.
 */
public class ProfileSettingsViewModel extends BaseViewModel {

    /**
     * Integer ids that go into each NetworkCall, so a single networkCall observer can tell which
     * request a status belongs to. Values 1 to 12 are all distinct; a new tag must not reuse one
     * of them, or two requests' statuses become indistinguishable.
     */
    public static final class NetworkTags {
        public static final int GET_USER_PRIVACY = 1;
        public static final int UPDATE_USER_PRIVACY = 2;
        public static final int UPDATE_NEWS_FEED_PREFERENCES = 3;
        public static final int UPDATE_USER_ACTIVE_STATUS = 4;
        public static final int UPDATE_PASSWORD = 5;
        public static final int CLEAR_SEARCH_HISTORY = 6;
        public static final int UPDATE_EMIAL = 7;
        public static final int UPDATE_MOBILE_NUMBER = 8;
        public static final int DELETE_ACCOUNT = 9;
        public static final int BLOCKED_PEOPLE = 10;
        public static final int BLOCK_UNBLOCK = 11;
        public static final int UPDATE_ALLOW_VIDEOS = 12;
    }

    /**
     * The last privacy settings parsed from the server. It stays null until fetchUserPricacy
     * succeeds.
     */
    private UserPrivacy userPrivacy;
    /**
     * Holds the last blocked list parsed by fetchBlockedUsers and is overwritten on each parse. It
     * starts as an empty list, not null.
     */
    private List<Blocked> blockedList=new ArrayList<>();
    /**
     * Receives a value only after fetchUserPricacy parses a data member. updateUserPricacy never
     * posts here.
     */
    private MutableLiveData<UserPrivacy> userPrivacyMutableLiveData=new MutableLiveData<>();
    /**
     * Posted only with a non-empty list. An empty reply leaves the previously posted list in
     * place.
     */
    private MutableLiveData<List<Blocked>> blockedMutableLiveData=new MutableLiveData<>();

    /**
     * Holds the last 400 error body parsed by changePassword, changeEmail, changeMobileNUmber,
     * deleteAccount or clearSearchHistory. Each of them writes it and then reads it for the error
     * message. This makes it shared state across those requests rather than per-call.
     */
    private ErrorCodeResponce errorCodeResponce;
    /**
     * Returns the MutableLiveData typed as LiveData, so observers can read it but cannot post to
     * it.
     */
    public LiveData<UserPrivacy> getUserPrivacy(){
        return userPrivacyMutableLiveData;
    }

    /**
     * Unlike getUserPrivacy, this returns the MutableLiveData itself, so a caller can also post to
     * it.
     */
    public MutableLiveData<List<Blocked>> getBlockedUsers(){
        return blockedMutableLiveData;
    }


    /**
     * Loads the blocked-people list. The parsed list goes to blockedList and
     * blockedMutableLiveData, and progress goes to networkCall under BLOCKED_PEOPLE. A successful
     * reply ends in SUCCESS, or in NO_DATA when the data member is absent, null or an empty array.
     */
    public void fetchBlockedUsers(){
        // When offline the method stops here after posting NO_INTERNET and a message. Nothing is
        // sent and no retry is scheduled.
        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        // IN_PROCESS is posted before subscribing, so the UI can show loading while the request is
        // in flight.
        networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.IN_PROCESS));
        // The Disposable handed to onSubscribe is not stored. onComplete has nothing to do because
        // this Observable delivers one Response.
        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every response before the branch below chooses the final
                // status. Observers therefore see DONE followed by SUCCESS, NO_DATA, FAIL or
                // ERROR.
                networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.DONE));
                // Because the service returns Response<JsonObject>, HTTP error codes arrive here
                // in onNext rather than in onError. The code therefore decides success itself from
                // response.code().
                if(response!=null && response.code()==200){
                    // A 200 reply can still report failure. Utility.isSuccessfully decides from
                    // the body, and a failing body ends in FAIL with the text Utility.getMessage
                    // extracts.
                    if(Utility.isSuccessfully(response.body())){
                        if(response.body().get("data")!=null) {
                            Gson gson=new Gson();
                            // The anonymous TypeToken subclass keeps the full List<Blocked> type
                            // at runtime. Without it Gson could not tell the element type, so it
                            // would not build Blocked objects.
                            Type type=new TypeToken<List<Blocked>>(){}.getType();
                            // JsonObject.get returns a JsonNull for an explicit "data": null. That
                            // passes the check above, and Gson turns it into a null list, which
                            // the next check catches.
                            blockedList=gson.fromJson(response.body().get("data"),type);


                            // For example, "data": [] parses to a list of size 0 and ends in
                            // NO_DATA. The LiveData keeps its old value, while the field now holds
                            // the empty list.
                            if(blockedList!=null && blockedList.size()>0) {
                                blockedMutableLiveData.postValue(blockedList);
                                networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.SUCCESS));
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available",2));
                            }

                        }else{
                            networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available",2));
                        }
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()),2));
                    }
                }else if(response!=null && response.code()==400){
                    if(Utility.isTokenExpired(response.errorBody())){
                        // Called by refreshToken with the outcome of the refresh. True reruns the
                        // whole fetch, including its connectivity check and IN_PROCESS post, while
                        // false ends in ERROR with the original 400 message.
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                fetchBlockedUsers();
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                            }
                        };
                        // IN_PROCESS is posted again right after DONE, so the UI goes back to
                        // loading while the token is refreshed and the request is retried.
                        networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                    }
                }else{
                    // Any code other than 200 or 400 (for example 401 or 500) ends in ERROR, with
                    // the text Utility.showErrorMessage takes from the error body.
                    networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.BLOCKED_PEOPLE, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // subscribeOn(Schedulers.io()) makes the HTTP call run off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) delivers the Observer callbacks on the main
        // thread. The request only starts at subscribe(o).
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .getBlockedUsers("Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);

    }

    /**
     * Blocks the user when block is true, and unblocks them when it is false. Every status carries
     * a Bundle with the list position, so the screen can update that row when the reply arrives.
     */
    public void blockUnblockUser(String userId,boolean block, int position){
        // The Bundle is captured by the observer and the retry callback, so every NetworkCall from
        // this request carries the same Position key and value. A retry builds a fresh Bundle with
        // the same position.
        final Bundle bundle=new Bundle();
        bundle.putInt("Position", position);


        // When offline only a message is posted. No NetworkCall with BLOCK_UNBLOCK is sent, and no
        // IN_PROCESS is posted before the request either.
        if(!isNetworkAvailable()){
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // Every status here uses the three-argument NetworkCall with the bundle. This lets
                // the observer read the Position key to find which row the reply concerns.
                networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, bundle, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){

                        // The server's own text from the body is shown on success, not a fixed
                        // string.
                        networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, bundle, NetworkStatus.SUCCESS));
                        message.postValue(new Message(Utility.getMessage(response.body()), 1));
                    }else{

                        networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, bundle, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()),0));
                    }
                }else if(response!=null && response.code()==400){
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry reuses userId, block and position, so the same row is
                                // updated once the refreshed request completes.
                                blockUnblockUser(userId, block, position);
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, bundle, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                            }
                        };
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, bundle, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, bundle, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.BLOCK_UNBLOCK, bundle, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // For example userId "42" with block true produces {"userId":"42","blocked":true} as the
        // request body.
        JsonObject request=new JsonObject();
        request.addProperty("userId", userId);
        request.addProperty("blocked", block);
        // The token string is "Bearer " followed by the access token stored in PrefUtils. It is
        // read at call time, so a retry after refreshToken picks up the new token.
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .blockUnblock(request, "Bearer "+ PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }

    /**
     * Loads the privacy settings into userPrivacy and posts them to userPrivacyMutableLiveData.
     * Progress goes to networkCall under GET_USER_PRIVACY.
     */
    public void fetchUserPricacy(){

        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){
                        // Only a present data member leads to parsing. A reply without one ends in
                        // NO_DATA and leaves the field and LiveData unchanged.
                        if(response.body().get("data")!=null) {
                            Gson gson=new Gson();
                            // A plain UserPrivacy.class would work for this non-generic type as
                            // well. The TypeToken yields the same Type.
                            Type type=new TypeToken<UserPrivacy>(){}.getType();
                            // The field is replaced with the parsed object.
                            userPrivacy=gson.fromJson(response.body().get("data"),type);
                            // The LiveData is posted before the SUCCESS status, so an observer
                            // reacting to SUCCESS can already read the new settings.
                            userPrivacyMutableLiveData.postValue(userPrivacy);
                            networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.SUCCESS));
                        }else{
                            networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available",2));
                        }
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()),2));
                    }
                }else if(response!=null && response.code()==400){
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry calls the method again with no arguments, because the
                                // request depends only on the stored access token.
                                fetchUserPricacy();
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.GET_USER_PRIVACY, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .getUserPrivacy("Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }


    /**
     * Sends a complete UserPrivacy object to the server and reports the result under
     * UPDATE_USER_PRIVACY. The parameter shadows the field of the same name, so a successful
     * update leaves the cached userPrivacy and its LiveData untouched.
     */
    public void updateUserPricacy(UserPrivacy userPrivacy){

        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){
                        // Success here requires a data member in the reply. A successful body
                        // without one ends in NO_DATA, and the server's "message" text is shown.
                        if(response.body().get("data")!=null) {
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.SUCCESS));
                        }else{
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.NO_DATA));
                            // This reads the body's "message" member directly, instead of going
                            // through Utility.getMessage as the fetch methods do.
                            message.postValue(new Message(response.body().get("message").getAsString(),0));
                        }
                    }else{
                        // A 200 with an unsuccessful body posts FAIL only. No message is sent for
                        // this request.
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.FAIL));
                    }
                }else if(response!=null && response.code()==400){
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry sends the same UserPrivacy instance that was passed in
                                // originally.
                                updateUserPricacy(userPrivacy);
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.ERROR));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        // A 400 that is not an expired token posts ERROR without a message here.
                        // Only other status codes also post error text.
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.ERROR));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_PRIVACY, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // The argument must not be null. Gson serializes null as JsonNull, and the cast to
        // JsonObject would then throw ClassCastException before any request is made.
        Gson gson=new Gson();
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .updateUserPrivacy(
                            (JsonObject) gson.toJsonTree(userPrivacy),
                        "Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }

    /**
     * Sends the chosen news-feed preference value and reports the result under
     * UPDATE_NEWS_FEED_PREFERENCES. The success, NO_DATA, FAIL and error paths match
     * updateUserPricacy.
     */
    public void updateNewsFeedPreference(int feedPreference){

        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){
                        if(response.body().get("data")!=null) {
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.SUCCESS));
                        }else{
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.NO_DATA));
                            message.postValue(new Message(response.body().get("message").getAsString(),0));
                        }
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.FAIL));
                    }
                }else if(response!=null && response.code()==400){
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry resends the same feedPreference value.
                                updateNewsFeedPreference(feedPreference);
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.ERROR));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.ERROR));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_NEWS_FEED_PREFERENCES, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        Gson gson=new Gson();
        JsonObject object=new JsonObject();
        // For example feedPreference 2 produces {"newsFeedPreference":2}. The toJsonTree call
        // below turns that JsonObject into an equivalent JsonObject.
        object.addProperty("newsFeedPreference", feedPreference);
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .updateNewsPrefereces(
                        (JsonObject) gson.toJsonTree(object),
                        "Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }

    /**
     * Sends the user's active flag as a number and reports the result under
     * UPDATE_USER_ACTIVE_STATUS. The paths after the response are the same as in
     * updateNewsFeedPreference.
     */
    public void updateUserActiveStatus(boolean isActive){

        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){
                        if(response.body().get("data")!=null) {
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.SUCCESS));
                        }else{
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.NO_DATA));
                            message.postValue(new Message(response.body().get("message").getAsString(),0));
                        }
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.FAIL));
                    }
                }else if(response!=null && response.code()==400){
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry keeps the same isActive value, so the flag sent after
                                // a token refresh is the one originally requested.
                                updateUserActiveStatus(isActive);
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.ERROR));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.ERROR));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_USER_ACTIVE_STATUS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        Gson gson=new Gson();
        JsonObject object=new JsonObject();
        // The boolean becomes an integer: true sends {"online_status":1} and false sends
        // {"online_status":0}.
        if(isActive){
            object.addProperty("online_status", 1);
        }else{
            object.addProperty("online_status", 0);
        }

        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .saveUserOnlineStatus(
                        (JsonObject) gson.toJsonTree(object),
                        "Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }


    /**
     * Sends the allow-videos flag as a number and reports the result under UPDATE_ALLOW_VIDEOS.
     * The paths after the response match updateUserActiveStatus.
     */
    public void updateAllowVideoStatus(boolean isActive){

        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){
                        if(response.body().get("data")!=null) {
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.SUCCESS));
                        }else{
                            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.NO_DATA));
                            message.postValue(new Message(response.body().get("message").getAsString(),0));
                        }
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.FAIL));
                    }
                }else if(response!=null && response.code()==400){
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry resends the same isActive value under the same tag.
                                updateAllowVideoStatus(isActive);
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.ERROR));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.ERROR));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_ALLOW_VIDEOS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        Gson gson=new Gson();
        JsonObject object=new JsonObject();
        // The boolean becomes an integer: true sends {"allow_videos":1} and false sends
        // {"allow_videos":0}.
        if(isActive){
            object.addProperty("allow_videos", 1);
        }else{
            object.addProperty("allow_videos", 0);
        }

        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .saveUserOnlineStatus(
                        (JsonObject) gson.toJsonTree(object),
                        "Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }

    /**
     * Sends the old and new password and reports under UPDATE_PASSWORD. On a 200 with a successful
     * body, the server's "message" text is posted before SUCCESS. A 400 that is not an expired
     * token shows the message parsed into errorCodeResponce.
     */
    public void changePassword(Context context, String oldPassword,String newPassword){


        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){
                        // The server's message is read straight from the body's "message" member,
                        // so a successful reply is expected to include one.
                        message.postValue(new Message(response.body().get("message").getAsString(),1));
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.SUCCESS));
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()),2));
                    }
                }else if(response!=null && response.code()==400){
                    // The 400 error body is parsed into ErrorCodeResponce so its message can be
                    // shown when the token has not expired. It is read through a peek, which
                    // leaves the body for isTokenExpired.
                    Gson gson=new Gson();
                    Type type=new TypeToken<ErrorCodeResponce>(){}.getType();
                    try {
                        // If reading the body throws IOException, the stack trace is printed and
                        // errorCodeResponce keeps whatever an earlier 400 stored. The non-expired
                        // branch then reads that earlier value.
                        errorCodeResponce=gson.fromJson(response.errorBody().source().peek().readUtf8(), type);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // This works only because the parse above read through peek(). The error body
                    // is still unread when Utility.isTokenExpired receives it.
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry repeats the request with the same context and both
                                // passwords.
                                changePassword(context, oldPassword, newPassword);
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.ERROR));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.ERROR));
                        // The text comes from the ErrorCodeResponce parsed above, rather than from
                        // Utility.showErrorMessage as in the fetch methods.
                        message.postValue(new Message(errorCodeResponce.getMessage(),2));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // For example old "a1" and new "b2" produce {"old_pwd":"a1","new_pwd":"b2"}.
        JsonObject object=new JsonObject();
        object.addProperty("old_pwd", oldPassword);
        object.addProperty("new_pwd", newPassword);


        Gson gson=new Gson();
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .updatePassword(
                        (JsonObject) gson.toJsonTree(object),
                        "Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }

    /**
     * Sends an email address together with the account password and reports under UPDATE_EMIAL.
     * Its response handling, including the peeked 400 parse into errorCodeResponce, matches
     * changePassword.
     */
    public void changeEmail(Context context, String oldMail,String password){


        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EMIAL, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EMIAL, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EMIAL, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){
                        message.postValue(new Message(response.body().get("message").getAsString(),1));
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EMIAL, NetworkStatus.SUCCESS));
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EMIAL, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()),2));
                    }
                }else if(response!=null && response.code()==400){
                    Gson gson=new Gson();
                    Type type=new TypeToken<ErrorCodeResponce>(){}.getType();
                    try {
                        // As in changePassword, this parse uses peek(), so Utility.isTokenExpired
                        // below can still read the same error body.
                        errorCodeResponce=gson.fromJson(response.errorBody().source().peek().readUtf8(), type);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry repeats the request with the same address and
                                // password.
                                changeEmail(context, oldMail, password);
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EMIAL, NetworkStatus.ERROR));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EMIAL, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EMIAL, NetworkStatus.ERROR));
                        message.postValue(new Message(errorCodeResponce.getMessage(),2));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EMIAL, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_EMIAL, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject object=new JsonObject();
        object.addProperty("email", oldMail);
        object.addProperty("password", password);


        Gson gson=new Gson();
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .updateEmialOrEmail(
                        (JsonObject) gson.toJsonTree(object),
                        "Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }

    /**
     * Sends a mobile number together with the account password and reports under
     * UPDATE_MOBILE_NUMBER. Its response handling matches changePassword and changeEmail.
     */
    public void changeMobileNUmber(Context context, String oldMobileNumber,String password){


        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_MOBILE_NUMBER, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_MOBILE_NUMBER, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_MOBILE_NUMBER, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){
                        message.postValue(new Message(response.body().get("message").getAsString(),1));
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_MOBILE_NUMBER, NetworkStatus.SUCCESS));
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_MOBILE_NUMBER, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()),2));
                    }
                }else if(response!=null && response.code()==400){
                    Gson gson=new Gson();
                    Type type=new TypeToken<ErrorCodeResponce>(){}.getType();
                    try {
                        errorCodeResponce=gson.fromJson(response.errorBody().source().peek().readUtf8(), type);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry passes the number as originally given. The prefix
                                // below is added again on each call, never twice to the same
                                // value.
                                changeMobileNUmber(context, oldMobileNumber, password);
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_MOBILE_NUMBER, NetworkStatus.ERROR));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_MOBILE_NUMBER, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_MOBILE_NUMBER, NetworkStatus.ERROR));
                        message.postValue(new Message(errorCodeResponce.getMessage(),2));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_MOBILE_NUMBER, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_MOBILE_NUMBER, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject object=new JsonObject();
        // The number is sent with "91" prepended to whatever the caller passed. For example
        // "9876543210" is sent as "919876543210", so callers must pass the number without that
        // prefix.
        object.addProperty("mobile", "91"+oldMobileNumber);
        object.addProperty("password", password);

        Gson gson=new Gson();
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .updateEmialOrEmail(
                        (JsonObject) gson.toJsonTree(object),
                        "Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }

    /**
     * Sends the account password in a request to delete the account. A 200 with a successful body
     * posts the server's "message" text followed by SUCCESS. A 400 that is not an expired token
     * shows the parsed ErrorCodeResponce message.
     */
    public void deleteAccount(Context context, String password){

        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){
                        message.postValue(new Message(response.body().get("message").getAsString(),1));
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.SUCCESS));
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()),2));
                    }
                }else if(response!=null && response.code()==400){
                    Gson gson=new Gson();
                    Type type=new TypeToken<ErrorCodeResponce>(){}.getType();
                    try {
                        errorCodeResponce=gson.fromJson(response.errorBody().source().peek().readUtf8(), type);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry repeats the deletion with the same password once a new
                                // token has been issued.
                                deleteAccount(context, password);
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.ERROR));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.ERROR));
                        message.postValue(new Message(errorCodeResponce.getMessage(),2));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.UPDATE_PASSWORD, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject object=new JsonObject();
        // For example password "p" produces {"password":"p"} as the only body content.
        object.addProperty("password", password);

        Gson gson=new Gson();
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .deleteAccount(
                        (JsonObject) gson.toJsonTree(object),
                        "Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }

    /**
     * Asks the server to clear the search history. The request has no body, only the token, and
     * results are reported under CLEAR_SEARCH_HISTORY with the same message handling as
     * changePassword.
     */
    public void clearSearchHistory(){


        if(!isNetworkAvailable()){
            networkCall.postValue(new NetworkCall(NetworkTags.CLEAR_SEARCH_HISTORY, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.CLEAR_SEARCH_HISTORY, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o=new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.CLEAR_SEARCH_HISTORY, NetworkStatus.DONE));
                if(response!=null && response.code()==200){
                    if(Utility.isSuccessfully(response.body())){
                        message.postValue(new Message(response.body().get("message").getAsString(),1));
                        networkCall.postValue(new NetworkCall(NetworkTags.CLEAR_SEARCH_HISTORY, NetworkStatus.SUCCESS));
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.CLEAR_SEARCH_HISTORY, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()),2));
                    }
                }else if(response!=null && response.code()==400){
                    Gson gson=new Gson();
                    Type type=new TypeToken<ErrorCodeResponce>(){}.getType();
                    try {
                        errorCodeResponce=gson.fromJson(response.errorBody().source().peek().readUtf8(), type);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(Utility.isTokenExpired(response.errorBody())){
                        IRefreshToken token= isNewToken -> {
                            if(isNewToken){
                                // The retry needs no arguments, because the request carries only
                                // the access token read at call time.
                                clearSearchHistory();
                            }else{
                                networkCall.postValue(new NetworkCall(NetworkTags.CLEAR_SEARCH_HISTORY, NetworkStatus.ERROR));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.CLEAR_SEARCH_HISTORY, NetworkStatus.IN_PROCESS));
                        refreshToken(token);
                    }else{
                        networkCall.postValue(new NetworkCall(NetworkTags.CLEAR_SEARCH_HISTORY, NetworkStatus.ERROR));
                        message.postValue(new Message(errorCodeResponce.getMessage(),2));
                    }
                }else{
                    networkCall.postValue(new NetworkCall(NetworkTags.CLEAR_SEARCH_HISTORY, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()),2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong",2));
                networkCall.postValue(new NetworkCall(NetworkTags.CLEAR_SEARCH_HISTORY, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // The token string is built at call time from PrefUtils. After a refresh, the rerun of
        // this method sends the new token.
        AppRetrofitAdapter.getRetrofit().create(IProfile.class)
                .clearSearchHistory(
                        "Bearer  "+
                        PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(o);
    }


}
