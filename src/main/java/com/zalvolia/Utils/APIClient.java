package com.zalvolia.Utils;

import android.os.Handler;
import android.os.Looper;

import com.zalvolia.interfaces.APIConstants;
import com.zalvolia.interfaces.ApiInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for ApiInterface. Its paths are relative, so they resolve against APIConstants.BASE_URL.
 * Callers put the "Bearer" token in each request themselves. The multipart service has longer
 * timeouts for media uploads.
 */
public class APIClient {

    /**
     * Each client is built once and shared. The synchronized getters stop two threads from both
     * building one.
     */
    private static Retrofit retrofit;
    private static Retrofit multiPartRetrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = build(new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build());
        }
        return retrofit;
    }

    /**
     * Creates a new service from the shared Retrofit on every call.
     */
    public static ApiInterface getAPIService() {
        return getClient().create(ApiInterface.class);
    }

    /**
     * Five minutes for connect, read and write, against 60 seconds on the plain client, so large
     * uploads are not cut off.
     */
    public static synchronized ApiInterface getAPIServiceForMultiPart() {
        if (multiPartRetrofit == null) {
            multiPartRetrofit = build(new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .build());
        }
        return multiPartRetrofit.create(ApiInterface.class);
    }

    private static Retrofit build(OkHttpClient client) {
        // Both clients share the base URL, the Gson converter and main-thread callbacks; only
        // their timeouts differ.
        return new Retrofit.Builder()
                .baseUrl(APIConstants.BASE_URL)
                .client(client)
                // Callbacks on the main thread, as Retrofit does by itself on Android (its check of
                // the VM name misses under a JVM host)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
