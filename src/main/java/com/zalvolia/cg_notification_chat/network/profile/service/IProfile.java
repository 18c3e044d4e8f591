/*
 * Declares the Retrofit endpoints for user-profile work: profile, username and signature edits,
 * picture upload and removal, privacy settings, contact and password changes, experience and
 * education entries, blocking, snoozing, trending videos and account deletion. Each method returns
 * an RxJava Observable that performs the HTTP call only when subscribed. The result is wrapped in
 * a Response, so callers can read the status code and headers as well as the parsed JsonObject
 * body. Every method takes the Authorization header value from the caller, so token handling stays
 * outside this interface, which keeps no state of its own.
 */
package com.zalvolia.cg_notification_chat.network.profile.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface IProfile {
    /**
     * Most paths here are full URLs, which Retrofit uses as given instead of joining them to the
     * base URL. The request body is whatever JsonObject the caller builds, serialized by the
     * converter configured on the Retrofit instance.
     */
    @PUT("https://prod.server.example/api/v1/user/profileUpdate")
    Observable<Response<JsonObject>> updateProfile(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
    @POST("https://prod.server.example/api/v1/user/updateUsername")
    Observable<Response<JsonObject>> updateProfileUsername(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
    @POST("https://prod.server.example/api/v1/user/updateSign")
    Observable<Response<JsonObject>> updateSign(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);


    /**
     * Multipart upload: the type and is_display values travel as named parts. The file part takes
     * its name and filename from how the MultipartBody.Part was built, because Retrofit rejects a
     * part name in the annotation for that parameter type.
     */
    @Multipart
    @POST("https://prod.server.example/api/v1/user/imageUpload")
    Observable<Response<JsonObject>> uploadProfileOrCoverPic(@Header("Authorization") String authorization, @Part("type") RequestBody jsonString,
                                                    @Part("is_display") RequestBody discription1,
                                                    @Part MultipartBody.Part imageFile);

    /**
     * Posts to the same upload endpoint as the method above, adding a ratio part between
     * is_display and the file.
     */
    @Multipart
    @POST("https://prod.server.example/api/v1/user/imageUpload")
    Observable<Response<JsonObject>> uploadDporCoverPic(@Header("Authorization") String authorization, @Part("type") RequestBody jsonString,
                                                        @Part("is_display") RequestBody discription1,
                                                        @Part("ratio") RequestBody ratio,
                                                        @Part MultipartBody.Part imageFile);

    /**
     * This method and the next share one endpoint and one signature, so any difference in what
     * comes back depends only on the JSON body the caller sends.
     */
    @POST("https://prod.server.example/api/v1/user/media")
    Observable<Response<JsonObject>> getProfileNewsFeed(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
    @POST("https://prod.server.example/api/v1/user/media")
    Observable<Response<JsonObject>> getProfileVideosList(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
    /**
     * GET calls like this one carry no body; only the Authorization header goes with the request.
     */
    @GET("https://prod.server.example/api/v1/user/getSign")
    Observable<Response<JsonObject>> getUserSign(@Header("Authorization") String authorization);
    @GET("https://prod.server.example/api/v1/user/privacy/get")
    Observable<Response<JsonObject>> getUserPrivacy(@Header("Authorization") String authorization);
    @PUT("https://prod.server.example/api/v1/user/privacy/update")
    Observable<Response<JsonObject>> updateUserPrivacy(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
    @PUT("https://prod.server.example/api/v1/user/deletePics")
    Observable<Response<JsonObject>> deleteCoverOrDp(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
    @PUT("https://prod.server.example/api/v1/user/privacy/changeEmailOrMobile")
    Observable<Response<JsonObject>> updateEmialOrEmail(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);

    @POST("https://prod.server.example/api/v1/user/changePwd")
    Observable<Response<JsonObject>> updatePassword(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);

    @GET("https://prod.server.example/api/v1/user/profileCategories")
    Observable<Response<JsonObject>> getUserCategories(@Header("Authorization") String authorization);
    @POST("https://prod.server.example/api/v1/post/trendingVideos")
    Observable<Response<JsonObject>> getTrendingVideos(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
    @POST("https://prod.server.example/api/v1/post/trendingVideos2")
    Observable<Response<JsonObject>> getTrendingVideos2(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
    /**
     * loginId is substituted into the path segment and URL-encoded by Retrofit by default. A null
     * value makes Retrofit throw when the request is built, before anything is sent.
     */
    @GET("https://prod.server.example/api/v1/user/profile/{loginId}")
    Observable<Response<JsonObject>> getProfileInfo(@Path("loginId")String loginId, @Header("Authorization") String authorization);
    @POST("https://prod.server.example/api/v1/user/blockedUsers/addOrRemove")
    Observable<Response<JsonObject>> blockUnblock(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
    @POST("https://prod.server.example/api/v1/user/snoozeOrUnSnooze")
    Observable<Response<JsonObject>> snoozeUnsnooze(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);

    /**
     * Adding experience and education entries uses POST, and updating them uses PUT on parallel
     * paths, each with a JSON body built by the caller.
     */
    @POST("https://prod.server.example/api/v1/user/experience/add")
    Observable<Response<JsonObject>> addExperience(@Body JsonObject experience, @Header("Authorization") String authorization);
    @POST("https://prod.server.example/api/v1/user/education/add")
    Observable<Response<JsonObject>> addEducation(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);

    @PUT("https://prod.server.example/api/v1/user/experience/update")
    Observable<Response<JsonObject>> updateExperience(@Body JsonObject experience, @Header("Authorization") String authorization);
    @PUT("https://prod.server.example/api/v1/user/education/update")
    Observable<Response<JsonObject>> updateEducation(@Body JsonObject experience, @Header("Authorization") String authorization);

    /**
     * The argument named loginId fills the {id} segment of the experience path.
     */
    @DELETE("https://prod.server.example/api/v1/user/experience/{id}")
    Observable<Response<JsonObject>> deleteExperience(@Path("id") String loginId, @Header("Authorization") String authorization);
    @DELETE("https://prod.server.example/api/v1/user/education/{id}")
    Observable<Response<JsonObject>> deleteEducation(@Path("id") String loginId, @Header("Authorization") String authorization);

    @PUT("https://prod.server.example/api/v1/user/newsfeedPreferences")
    Observable<Response<JsonObject>> updateNewsPrefereces(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
    @GET("https://prod.server.example/api/v1/user/blockedUsers/all")
    Observable<Response<JsonObject>> getBlockedUsers(@Header("Authorization") String authorization);
    @PUT("https://prod.server.example/api/v1/search/delete")
    Observable<Response<JsonObject>> clearSearchHistory(@Header("Authorization") String authorization);

    @POST("https://prod.server.example/api/v1/user/mall/savedList")
    Observable<Response<JsonObject>> getFavMallsList(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);

    @POST("https://prod.server.example/api/v1/post/tag/pendingList")
    Observable<Response<JsonObject>> getPostTagApprove(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);

    @HTTP(method = "DELETE",path ="user/privacy/deleteAccount", hasBody = true)
    Observable<Response<JsonObject>> deleteAccount(@Body JsonObject loginResponseModel ,@Header("Authorization") String authorization);

    @POST("https://prod.server.example/api/v1/user/onlineStatus")
    Observable<Response<JsonObject>> saveUserOnlineStatus(@Body JsonObject loginResponseModel, @Header("Authorization") String authorization);
}
