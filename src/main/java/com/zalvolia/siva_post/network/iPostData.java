/*
 * Declares Retrofit endpoints for post actions: liking or disliking a post, removing that
 * reaction, voting in a poll, and fetching one post by id. Each call takes the Authorization
 * header value from the caller and returns an RxJava Observable of the raw Response, so the caller
 * checks the HTTP status and reads the JsonObject body itself.
 */
package com.zalvolia.siva_post.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Interface to handle apis related to "post"
 */
public interface iPostData {

    @POST("https://prod.feedapp.example/api/v1/post/likeDislike")
    Observable<Response<JsonObject>> applyLikeOrDisLike(@Body JsonObject jsonObject,
                                                         @Header("Authorization") String token);

    @HTTP(method = "DELETE", path = "https://prod.feedapp.example/api/v1/post/likeDislike", hasBody = true)
    Observable<Response<JsonObject>> removePostLIkeOrDislike(@Body JsonObject jsonObject,
                                                             @Header("Authorization") String token);

    @POST("https://prod.feedapp.example/api/v1/post/pollVote")
    Observable<Response<JsonObject>> voteForPoll(@Body JsonObject jsonObject,
                                                 @Header("Authorization") String token);

    @GET("https://prod.feedapp.example/api/v1/post/single/{ID}")
    Observable<Response<JsonObject>> getProfileInfo(@Path("ID") String id,
                                                    @Header("Authorization") String token);
}
