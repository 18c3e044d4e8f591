package com.zalvolia.cooldeals;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * Retrofit service for CoolDealsViewModel. The URL is absolute and names the same endpoint as
 * ApiInterface.getCoolDealsCateogories, on the host of APIConstants.BASE_URL.
 */
public interface ICoolDealsRequestService {

    /**
     * An absolute URL here overrides the Retrofit base URL, so a host change must also be made on
     * this line.
     */
    @GET("https://prod.socialapp.example/api/v1/deals/categories")
    Observable<Response<JsonObject>> getCategoriesList(@Header("Authorization") String token);
}
