/*
 * Declares Retrofit POST calls that send a JSON body and an Authorization header, returning an
 * Observable of the raw Response so callers inspect status codes and error bodies.
 */
package com.zalvolia.dashboard.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IDashBoardService {
    /**
     * DashBoardViewModel calls this for first and later pages, with offset and limit in the body.
     */
    @POST("https://prod.app.example/api/v1/user/dashboard")
    Observable<Response<JsonObject>> getDashBoardList(
            @Body JsonObject jsonObject, @Header("Authorization") String token);

    @POST("https://prod.app.example/api/v1/post/share")
    Observable<Response<JsonObject>> sharePost(
            @Body JsonObject jsonObject, @Header("Authorization") String token);

    @POST("https://prod.app.example/api/v1/post/videoFillters")
    Observable<Response<JsonObject>> videoFillters(
            @Body JsonObject jsonObject, @Header("Authorization") String token);
}
