/*
 * Declares Retrofit calls for logging in and registering a device token, each sending a JsonObject
 * built by the caller along with the Authorization header.
 */
package com.zalvolia.cg_notification_chat.network.services;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface IUserService {
    /**
     * Here the header comes first and the body second, the reverse of the other methods. Retrofit
     * binds parameters by annotation, not by position, so the order has no effect on the request.
     */
    @POST("https://prod.server.example/api/v1/user/login")
    Observable<Response<JsonObject>> doLogin(@Header("Authorization") String authorization, @Body JsonObject loginResponseModel);

    @PUT("https://prod.server.example/api/v1/user/deviceToken/add")
    Observable<Response<JsonObject>> addDeviceToken(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);

}
