/*
 * Declares the Retrofit endpoints for post comments, likes and comment media as RxJava
 * Observables. Each emits the raw Response with a Gson JsonObject body, so callers check the
 * status and read fields themselves. Authenticated calls take the Authorization header value as an
 * argument on each call; the sticker and GIF lists are fetched without one. Comment creation has
 * three forms on one endpoint: a JSON body for text, a multipart upload with type, post id,
 * comment id and one file, and a multipart part map for comments with user mentions.
 */
package com.zalvolia.comments.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface ICommentsService {
    @POST("https://api.service.example/api/v1/post/comment/getAll")
    Observable<Response<JsonObject>> getCommentsList(@Body JsonObject requestBody,
                                                     @Header("Authorization") String firebaseToken
    );

    @GET("https://api.service.example/api/v1/static-media-app/stickers")
    Observable<Response<JsonObject>> getStickers();

    @GET("https://api.service.example/api/v1/static-media-app/giphy")
    Observable<Response<JsonObject>> getGifs();

    @Multipart
    @POST("https://api.service.example/api/v1/post/comment/create")
    Observable<Response<JsonObject>> sendCommentImage(@Part("type") RequestBody type,
                                                      @Part("postId") RequestBody postId,
                                                      @Part("commentId") RequestBody commentId,
                                                      @Header("Authorization") String firebaseToken,
                                                      @Part MultipartBody.Part files
    );

    /**
     * Each map entry becomes a separate multipart part named by its key, so the caller decides
     * which fields are sent.
     */
    @Multipart
    @POST("https://api.service.example/api/v1/post/comment/create")
    Observable<Response<JsonObject>> sendCommentWithUserMentions(
             @PartMap Map<String, RequestBody> options,
             @Header("Authorization") String firebaseToken
    );

    @POST("https://api.service.example/api/v1/post/comment/create")
    Observable<Response<JsonObject>> sendCommentText(@Body JsonObject requestBody,
                                                     @Header("Authorization") String firebaseToken
    );

    @POST("https://api.service.example/api/v1/post/comment/replies")
    Observable<Response<JsonObject>> getReplies(@Body JsonObject requestBody,
                                                @Header("Authorization") String firebaseToken
    );

    @POST("https://api.service.example/api/v1/post/comment/like")
    Observable<Response<JsonObject>> applyLike(@Body JsonObject requestBody,
                                               @Header("Authorization") String firebaseToken
    );
    @POST("https://api.service.example/api/v1/post/likeDislike/users")
    Observable<Response<JsonObject>> getLikesList(@Body JsonObject requestBody,
                                               @Header("Authorization") String firebaseToken
    );

    /**
     * The ID path segment is filled from id, which Retrofit URL-encodes by default.
     */
    @DELETE("https://api.service.example/api/v1/post/comment/delete/{ID}")
    Observable<Response<JsonObject>> deleteComment(@Path("ID") String id,
                                               @Header("Authorization") String firebaseToken
    );

    /**
     * An edit is sent as PUT with a JSON body, so the target comment must be identified inside
     * that body.
     */
    @PUT("https://api.service.example/api/v1/post/comment/edit")
    Observable<Response<JsonObject>> editComment(@Body JsonObject requestBody,
                                               @Header("Authorization") String firebaseToken
    );

}
