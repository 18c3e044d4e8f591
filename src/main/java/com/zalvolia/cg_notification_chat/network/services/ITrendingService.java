/*
 * Declares one authenticated GET that fetches trending tags, returned as an Observable of the raw
 * Response with a JsonObject body.
 */
package com.zalvolia.cg_notification_chat.network.services;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ITrendingService {
    @GET("https://prod.server.example/api/v1/trending/tags")
    Observable<Response<JsonObject>> getTrendingTags(@Header("Authorization") String authorization);
}
