/*
 * Retrofit interface for the report endpoints, each sending the caller's Authorization header and
 * emitting the full HTTP response through an Observable: one posts a JSON body, one fetches
 * reports.
 */
package com.zalvolia.ui.report.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IReportService {

    @POST("https://prod.api.example/api/v1/post/report/saveReport")
    Observable<Response<JsonObject>> saveGlobalReports(@Body JsonObject jsonObject, @Header("Authorization") String authToken);
    @GET("https://prod.api.example/api/v1/post/report/globalReports")
    Observable<Response<JsonObject>> getGlobalReports(@Header("Authorization") String authToken);

}
