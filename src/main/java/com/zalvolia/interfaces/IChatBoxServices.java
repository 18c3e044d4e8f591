/*
 * Declares the chat HTTP endpoints as a Retrofit service. Each call sends the caller's token in
 * the Authorization header and returns a cold Observable of the raw Response. Most are POSTs whose
 * JsonObject body carries the request fields. Typed models are parsed for the conversation list
 * and for a single conversation; the rest return a bare JsonObject. Paths are relative, so they
 * resolve against the base URL of whichever Retrofit instance builds the service.
 */
package com.zalvolia.interfaces;

import com.google.gson.JsonObject;
import com.zalvolia.conversation.model.ConversationModel;
import com.zalvolia.conversation.model.ConversationsListModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Because results are wrapped in Response, HTTP error statuses arrive through onNext with their
 * code and error body, while transport or conversion failures reach onError.
 */
public interface IChatBoxServices {


    @POST("chat/create")
    Observable<Response<JsonObject>> createChatBox(@Header("Authorization") String token,
                                             @Body JsonObject query);

    @POST("chat/newMessage")
    Observable<Response<JsonObject>> sendNewChatMessage(@Header("Authorization") String token,
                                                    @Body JsonObject query);

    @POST("chat/readMessage")
    Observable<Response<JsonObject>> markAsReadMessage(@Header("Authorization") String token,
                                                  @Body JsonObject query);


    /**
     * From here the body comes before the header. Retrofit binds by annotation, so the server sees
     * the same request, but Java callers must still pass arguments in this declared order.
     */
    @POST("chat/blockOrUnBlock")
    Observable<Response<JsonObject>> blockOrUnBlockUser(@Body JsonObject query,
                                                        @Header("Authorization") String token);

    @POST("chat/deleteChat")
    Observable<Response<JsonObject>> deleteUserChat(@Body JsonObject query,
                                                    @Header("Authorization") String token);

    @POST("chat/getAll")
    Observable<Response<ConversationsListModel>> getUserChatBox(@Body JsonObject query,
                                                                @Header("Authorization") String token);

    /**
     * Unlike its neighbours, this path sits under user rather than chat.
     */
    @POST("user/muteOrUnmute")
    Observable<Response<JsonObject>> muteOrUnMuteUser(@Body JsonObject query,
                                                      @Header("Authorization") String token);


    @POST("chat/recentChat")
    Observable<Response<JsonObject>> getRecentChatFollowers(@Body JsonObject query,
                                                            @Header("Authorization") String token);

    @POST("chat/singleUser")
    Observable<Response<ConversationModel>> getUserConversation(@Header("Authorization") String token,
                                                               @Body JsonObject query);

    @POST("chat/clearChat")
    Observable<Response<JsonObject>> clearUserChat(@Header("Authorization") String token,
                                                 @Body JsonObject query);

    /**
     * A GET that carries only the token header; no request body is sent.
     */
    @GET("chat/getUnreadCount")
    Observable<Response<JsonObject>> getUnReadChatInboxCount(@Header("Authorization") String token);

    @Multipart    @POST("chat/sendFile")    Observable<Response<JsonObject>> uploadMediaItem(@Header("Authorization") String token, @PartMap() Map<String, RequestBody> partMap, @Part() MultipartBody.Part file);    @Multipart    @POST("chat/sendMultipleFiles")    Observable<Response<JsonObject>> uploadMultipleMediaItem(@Header("Authorization") String token, @PartMap() Map<String, RequestBody> partMap, @Part() List<MultipartBody.Part> file);

}
