/*
 * Declares Retrofit calls for business profile offers, ratings, reviews, recommendations and
 * product category metadata, each returning an RxJava Observable that emits one Response wrapping
 * a Gson JsonObject. Every annotation holds an absolute URL, which Retrofit uses as given in place
 * of any base URL. Because the result is wrapped in Response, HTTP error statuses arrive in onNext
 * with their code and error body, and only transport failures reach onError. The non-meta calls
 * take the full Authorization header value from the caller; the meta calls send no header.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IBusinessProfile {

    /**
     * The body goes out unchanged as JSON, so its keys are whatever the caller put into the
     * JsonObject.
     */
    @POST("https://prod.service.example/api/v1/business_profile/offers/public/all")
    Observable<Response<JsonObject>> getOfferByBusiness(@Body JsonObject jsonObject, @Header("Authorization") String token);

    ////////////////////////RATING AND REVIEW//////////////////////////////////////////////////////////////////////

    @POST("https://prod.service.example/api/v1/business_profile/rating/add")
    Observable<Response<JsonObject>> addRating(@Body JsonObject jsonObject, @Header("Authorization") String token);
    /**
     * Same body-plus-token pattern as addRating, posted to the is_recommended path.
     */
    @POST("https://prod.service.example/api/v1/business_profile/is_recommended")
    Observable<Response<JsonObject>> updateBusinessRecommendation(@Body JsonObject jsonObject, @Header("Authorization") String token);
    /**
     * The id is placed into the URL path and URL-encoded by Retrofit; a null id makes Retrofit
     * reject the call when it is built.
     */
    @GET("https://prod.service.example/api/v1/business_profile/review/get/{busineesProfileId}")
    Observable<Response<JsonObject>> getReviewInfo(@Path("busineesProfileId") String busineesProfileId, @Header("Authorization") String token);
    @POST("https://prod.service.example/api/v1/business_profile/review/add")
    Observable<Response<JsonObject>> addReview(@Body JsonObject jsonObject, @Header("Authorization") String token);
    @POST("https://prod.service.example/api/v1/business_profile/review/edit")
    Observable<Response<JsonObject>> editReview(@Body JsonObject jsonObject, @Header("Authorization") String token);
    @DELETE("https://prod.service.example/api/v1/business_profile/review/delete/{reviewId}")
    Observable<Response<JsonObject>> deleteReview(@Path("reviewId") String reviewId, @Header("Authorization") String token);
    /**
     * Targets the friends suggestions path rather than a business_profile path; the keys in the
     * body decide what comes back.
     */
    @POST("https://prod.service.example/api/v1/friends/suggestions")
    Observable<Response<JsonObject>> getBusinessProfileList(@Body JsonObject jsonObject, @Header("Authorization") String token);
    /////////////////////////PRODUCT CATEGORY//////////////////////////////////////////////////////////////////////
    /// product meta data api
    @GET("https://prod.service.example/api/v1/business_profile/meta/offer_categories")
    Observable<Response<JsonObject>> getOffersCategory();

    /**
     * Top of a category chain: ids from this list feed getProductCategories, whose ids feed
     * getProductSubCategory, whose ids feed getProductSizes.
     */
    @GET("https://prod.service.example/api/v1/business_profile/meta/product_categories/level1")
    Observable<Response<JsonObject>> getProductGenders();

    /**
     * level1Id is a primitive int, so it is always present and goes into the path as its decimal
     * text.
     */
    @GET("https://prod.service.example/api/v1/business_profile/meta/product_categories/level2/{level1Id}")
    Observable<Response<JsonObject>> getProductCategories(@Path("level1Id") int level1Id);

    /**
     * Takes an id from the getProductCategories result, matching the level2 segment of this path.
     */
    @GET("https://prod.service.example/api/v1/business_profile/meta/product_categories/level3/{level2Id}")
    Observable<Response<JsonObject>> getProductSubCategory(@Path("level2Id") int level2Id);

    /**
     * Takes an id from the getProductSubCategory result, matching the level3 segment of this path.
     */
    @GET("https://prod.service.example/api/v1/business_profile/meta/product_sizes/level3/{level3Id}")
    Observable<Response<JsonObject>> getProductSizes(@Path("level3Id") int level3Id);

    /**
     * No path value or body, so every call asks for the same list.
     */
    @GET("https://prod.service.example/api/v1/business_profile/meta/product_areas")
    Observable<Response<JsonObject>> getProudctAreas();

}
