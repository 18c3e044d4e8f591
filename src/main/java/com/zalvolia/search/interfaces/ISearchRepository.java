/*
 * Retrofit service declaring the global search, recents, user-mention, friend-suggestion and
 * mall-favourite endpoints. Every call takes the Authorization header value from the caller and
 * returns an RxJava Observable of the raw Response, so callers check the HTTP status themselves.
 * Because each annotation holds an absolute URL, it overrides whatever base URL the Retrofit
 * instance was built with.
 */
package com.zalvolia.search.interfaces;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ISearchRepository {

    /**
     * The JsonObject body is sent as-is, so the caller builds the search fields, and the response
     * is handed back unparsed.
     */
    @POST("https://api.backend.example/api/v1/globalSearch")
    Observable<Response<JsonObject>> getSearchData(@Body JsonObject body, @Header("Authorization") String token);

    @POST("https://api.backend.example/api/v1/search/getAll")
    Observable<Response<JsonObject>> getRecents(@Body JsonObject body, @Header("Authorization") String token);

    @POST("https://api.backend.example/api/v1/search/username")
    Observable<Response<JsonObject>> getSearchUserMention(@Body JsonObject body, @Header("Authorization") String token);

    /**
     * Gson serializes the map body as a JSON object whose values are integer arrays, so the ids to
     * delete travel in the body of this PUT.
     */
    @PUT("https://api.backend.example/api/v1/search/delete")
    Observable<Response<JsonObject>> deleteRecents(@Body Map<String, ArrayList<Integer>> body, @Header("Authorization") String token);

    @POST("https://api.backend.example/api/v1/friends/suggestions")
    Observable<Response<JsonObject>> getSuggestions(@Body JsonObject body, @Header("Authorization") String token);
    @POST("https://api.backend.example/api/v1/friends/addOrRemove")
    Observable<Response<JsonObject>> addAction(@Body JsonObject body, @Header("Authorization") String token);
    @POST("https://api.backend.example/api/v1/user/mall/save")
    Observable<Response<JsonObject>> addMallToFav(@Body JsonObject body, @Header("Authorization") String token);
    /**
     * Unlike the other calls, this POST sends no body; the user id goes in the query string
     * instead.
     */
    @POST("https://api.backend.example/api/v1/friends/suggestionsDelete")
    Observable<Response<JsonObject>> removeSuggestion(@Query("userId") int id, @Header("Authorization") String token);


}
