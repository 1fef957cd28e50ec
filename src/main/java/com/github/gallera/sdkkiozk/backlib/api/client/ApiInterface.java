/*
 * Declares the backend endpoints as a Retrofit service: each method maps to one HTTP request
 * relative to the base URL of the Retrofit instance that creates it. Each method returns a Call
 * that runs only when it is executed or enqueued.
 */
package com.github.gallera.sdkkiozk.backlib.api.client;

import com.github.gallera.sdkkiozk.backlib.models.Article;
import com.github.gallera.sdkkiozk.backlib.models.AuthObject;
import com.github.gallera.sdkkiozk.ui.reader.ReaderFragment;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * Paged article list. The int page and per-page values are always sent, while Retrofit leaves
     * out any String query parameter passed as null.
     */
    @GET("v1/articles")
    Call<List<Article>> articles(
            @Query("categories")    String categories,
            @Query("page")          int page,
            @Query("per-page")      int perPage,
            @Query("sort")          String sort,
            @Query("key")           String key,
            @Query("expand")        String expand

    );

    /**
     * Uses the same paging and filter parameters as articles, with the source article id placed in
     * the path.
     */
    @GET("v1/article/{id}/recommendations")
    Call<List<Article>> articleRecommendations(
            @Path("id")             String articleId,
            @Query("categories")    String categories,
            @Query("page")          int page,
            @Query("per-page")      int perPage,
            @Query("sort")          String sort,
            @Query("key")           String key,
            @Query("expand")        String expand
    );

    @GET("v1/article/{id}")
    Call<Article> article(@Path("id") String articleId, @Query("expand") String expand);

    /**
     * Sends both ids as query parameters with no request body.
     */
    @POST("v1/auth")
    Call<AuthObject> auth(
            @Query("device_id") String device_id,
            @Query("user_id") String user_id
    );

    /**
     * The event list is serialized as the request body by the converter set on the Retrofit
     * instance.
     */
    @POST("v1/statistic")
    Call<ResponseBody> statistic(@Body List<ReaderFragment.StatisticEvent> events);

    /**
     * Value is a boxed Integer, so passing null leaves out the value parameter.
     */
    @POST("v1/article/{id}/like")
    Call<ResponseBody> articleLike(@Path("id") String articleId, @Query("value") Integer value);

    /**
     * Same path as articleLike, but with DELETE.
     */
    @DELETE("v1/article/{id}/like")
    Call<ResponseBody> articleUnlike(@Path("id") String articleId);
}
