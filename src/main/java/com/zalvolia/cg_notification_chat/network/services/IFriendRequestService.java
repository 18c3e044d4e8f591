/*
 * Declares Retrofit calls for the friends feature: suggestions, adding or removing a friend,
 * listing all friends and searching among them. Each one POSTs a JsonObject built by the caller,
 * along with the caller's Authorization header. The result comes back as an Observable of the raw
 * Response, so the HTTP status stays visible and the request runs only on subscription.
 */
package com.zalvolia.cg_notification_chat.network.services;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IFriendRequestService {
    @POST("https://prod.server.example/api/v1/friends/youMayKnow")
    Observable<Response<JsonObject>> getSuggestionList(@Body JsonObject notificationRequestModel, @Header("Authorization") String authorization);

    @POST("https://prod.server.example/api/v1/friends/addOrRemove")
    Observable<Response<JsonObject>> addAction(@Body JsonObject notificationRequestModel, @Header("Authorization") String authorization);

    @POST("https://prod.server.example/api/v1/friends/getAll")
    Observable<Response<JsonObject>> getAllFriends(@Body JsonObject notificationRequestModel, @Header("Authorization") String authorization);

    @POST("https://prod.server.example/api/v1/friends/search")
    Observable<Response<JsonObject>> getFriendsBySearch(@Body JsonObject notificationRequestModel, @Header("Authorization") String authorization);
}
