/*
 * Declares two Retrofit POST calls that fetch media lists, one from the user media endpoint and
 * one from the tagged-post media endpoint. Each sends a JsonObject built by the caller plus the
 * Authorization header, and returns an Observable of the raw Response.
 */
package com.zalvolia.cg_notification_chat.network.services;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IMediaServices {
    @POST("https://prod.server.example/api/v1/user/media")
    Observable<Response<JsonObject>> getMediaList(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);

    @POST("https://prod.server.example/api/v1/user/taggedPostMedia")
    Observable<Response<JsonObject>> getTimeLineMediaList(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
}
