/*
 * Holds one lazily built Retrofit interface shared by all callers. reset() drops it, so the next
 * getApi() builds it again from the current url in ApiSettings.
 */
package com.github.gallera.sdkkiozk.backlib.api.client;

import com.github.gallera.sdkkiozk.backlib.models.AuthObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the backend set in ApiSettings. Once authorised, every request carries
 * the session token; failed requests are repeated once by RepeatInterceptor.
 */
public class ApiClient {
    private static ApiInterface api;

    /**
     * Synchronized, so concurrent first calls build only one instance; the cms url must already be
     * set in ApiSettings.
     */
    public static synchronized ApiInterface getApi() {
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is read for each request, so a change of session takes effect
                        // without rebuilding the client. With no token, the request goes out
                        // without Authorization.
                        String token = AuthObject.getInstanceToken();
                        if (token != null) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    })
                    .addInterceptor(new RepeatInterceptor())
                    .build();
            String baseUrl = ApiSettings.getInstance().getCmsUrl();
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return api;
    }

    static synchronized void reset() {
        api = null;
    }
}
