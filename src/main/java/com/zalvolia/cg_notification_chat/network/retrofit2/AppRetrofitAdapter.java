package com.zalvolia.cg_notification_chat.network.retrofit2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit for the service interfaces (IProfile, IChatBoxServices, ...). Most of them
 * declare absolute URLs; the relative ones (chat/...) resolve against BASE_URL. Services return
 * RxJava Observables of the raw Response.
 */
public class AppRetrofitAdapter {

    private static final String BASE_URL = "https://prod.server.example/api/v1/";
    private static Retrofit retrofit;

    /**
     * Synchronized, so two threads never build two instances.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Connect, read and write each give up after 60 s.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            // The call adapter lets services return Observables, and Gson converts the bodies.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
