/*
 * Three lazily built, shared clients: two Retrofit interfaces made by create() that differ only in
 * timeout, and a bare OkHttpClient. reset() drops the two interfaces so they are rebuilt from the
 * current cms url, while the image client, which has no base url, is kept.
 */
package com.github.gallera.storieslib.backlib.backend.client;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit clients of the backend set in ApiSettings: getApi() for content (long timeouts),
 * getFastApi() for sessions and reactions (short timeouts), and a plain client for images.
 */
public class ApiClient {
    private static ApiInterface api;
    private static ApiInterface fastApi;
    private static OkHttpClient imageApiOk;
    private static Context context;

    public static void setContext(Context context) {
        ApiClient.context = context;
    }

    /**
     * Synchronized, so concurrent first calls build one instance; 30 s timeouts here against 10 s
     * in getFastApi().
     */
    public static synchronized ApiInterface getApi() {
        if (api == null) api = create(30);
        return api;
    }

    public static synchronized ApiInterface getFastApi() {
        if (fastApi == null) fastApi = create(10);
        return fastApi;
    }

    public static synchronized OkHttpClient getImageApiOk() {
        if (imageApiOk == null) {
            imageApiOk = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return imageApiOk;
    }

    /**
     * Each call builds its own OkHttpClient, so the two interfaces share no connection pool.
     */
    private static ApiInterface create(int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        String baseUrl = ApiSettings.getInstance().getCmsUrl();
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    static synchronized void reset() {
        api = null;
        fastApi = null;
    }
}
