/*
 * Declares Retrofit calls for notifications: fetching the list, marking one read or unread,
 * marking all read or deleting them, and turning notifications for a post on or off. Each sends a
 * JsonObject built by the caller and the Authorization header. Each returns an Observable of the
 * raw Response, so the status code can be checked alongside the body.
 */
package com.zalvolia.cg_notification_chat.network.services;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface INotificationService {

    @POST("https://prod.server.example/api/v1/user/notification/list")
    Observable<Response<JsonObject>> getNotificationsList(@Body JsonObject notificationRequestModel, @Header("Authorization") String authorization);

    @POST("https://prod.server.example/api/v1/user/notification/readOrUnread")
    Observable<Response<JsonObject>> readNotification(@Body JsonObject notificationRequestModel, @Header("Authorization") String authorization);

    /**
     * This is the only PUT in the group; the other calls are POSTs.
     */
    @PUT("https://prod.server.example/api/v1/user/notification/markAllReadOrDelete")
    Observable<Response<JsonObject>> readAllNotification(@Body JsonObject notificationRequestModel, @Header("Authorization") String authorization);
    @POST("https://prod.server.example/api/v1/post/turnOnOffNotifications")
    Observable<Response<JsonObject>> turnOffOnNotification(@Body JsonObject notificationRequestModel, @Header("Authorization") String authorization);
}
