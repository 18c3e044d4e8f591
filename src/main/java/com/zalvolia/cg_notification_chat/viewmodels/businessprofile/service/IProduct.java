/*
 * Declares Retrofit calls for listing, fetching, saving, reporting and deleting business profile
 * products. Each returns an Observable emitting one Response and carries the caller's
 * Authorization header value. getProducts and getmProducts hit the same absolute URL with the same
 * body. The first leaves the reply as a JsonObject; the second has the converter map it onto
 * ProductsDataModel.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.service;

import com.google.gson.JsonObject;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductsDataModel;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IProduct {

    @POST("https://prod.service.example/api/v1/business_profile/products/getAll")
    Observable<Response<JsonObject>> getProducts(@Body JsonObject jsonObject, @Header("Authorization") String token);

    /**
     * Same request as getProducts; only the type the reply body is converted into differs.
     */
    @POST("https://prod.service.example/api/v1/business_profile/products/getAll")
    Observable<Response<ProductsDataModel>> getmProducts(@Body JsonObject jsonObject, @Header("Authorization") String token);

    @POST("https://prod.service.example/api/v1/business_profile/products/single")
    Observable<Response<JsonObject>> getSingleProduct(@Body JsonObject jsonObject, @Header("Authorization") String token);

    /**
     * One endpoint serves both saving and unsaving; the body decides which.
     */
    @POST("https://prod.service.example/api/v1/business_profile/products/saveOrUnsave")
    Observable<Response<JsonObject>> saveUnSaveProduct(@Body JsonObject jsonObject, @Header("Authorization") String token);

    @POST("https://prod.service.example/api/v1/business_profile/products/report")
    Observable<Response<JsonObject>> reportProduct(@Body JsonObject jsonObject, @Header("Authorization") String token);

    /**
     * productId is a boxed Integer; Retrofit rejects a null path value, so callers must pass a
     * real id.
     */
    @DELETE("https://prod.service.example/api/v1/business_profile/products/delete/{productId}")
    Observable<Response<JsonObject>> deleteProduct(@Path("productId") Integer productId, @Header("Authorization") String token);
}
