package com.zalvolia.SavedItems;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Saved-items endpoints; calls pass the body first and the Authorization token second.
 */
public interface ISavedItemsService {

    /**
     * One page of the user's saved posts; the body holds "offset" and "limit".
     */
    @POST("https://prod.server.example/api/v1/user/savedItems")
    Observable<Response<JsonObject>> getSavedItems(@Body JsonObject savedItemsRequest, @Header("Authorization") String authorization);

    /**
     * Removes the posts listed under "postIds" from the saved items.
     */
    @HTTP(method = "DELETE", path = "https://prod.server.example/api/v1/user/savedItems", hasBody = true)
    Observable<Response<JsonObject>> deleteSavedItem(@Body Map<String, Object> deleteRequest, @Header("Authorization") String authorization);
}
