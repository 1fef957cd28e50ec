/*
 * Declares the backend calls for Retrofit, which builds the implementation and turns each method
 * into an HTTP request; each returns a Call that does nothing until it is executed or enqueued,
 * for instance with a RetrofitCallback. statisticsOpen sends a description of the device and app,
 * and the other calls take a session id, which update and close carry inside their request body.
 * The narrative calls also send api_key; the article calls do not.
 */
package com.github.gallera.storieslib.backlib.backend.client;

import com.github.gallera.storieslib.backlib.backend.models.Article;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.backlib.backend.models.ShareObject;
import com.github.gallera.storieslib.backlib.backend.models.StatisticResponse;
import com.github.gallera.storieslib.backlib.backend.models.StatisticSendObject;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The stories backend: sessions with their statistics, narrative lists, single narratives with
 * their slides, reactions, and the articles slides link to.
 */
public interface ApiInterface {

    /**
     * Form-encoded: each argument becomes a field of the POST body, with screen size and versions
     * sent as text; Retrofit leaves out a field whose value is null.
     */
    @FormUrlEncoded
    @POST("v2/session/open")
    Call<StatisticResponse> statisticsOpen(@Field("expand") String expand,
                                           @Field("tags") String tags,
                                           @Field("features") String features,
                                           @Field("platform") String platform,
                                           @Field("device_id") String deviceId,
                                           @Field("model") String model,
                                           @Field("manufacturer") String manufacturer,
                                           @Field("brand") String brand,
                                           @Field("screen_width") String width,
                                           @Field("screen_height") String height,
                                           @Field("screen_dpi") String dpi,
                                           @Field("os_codename") String codename,
                                           @Field("os_version") String release,
                                           @Field("app_package_id") String plugin,
                                           @Field("app_version") String version,
                                           @Field("app_build") String build,
                                           @Field("user_id") String userId);

    /**
     * The object is written by the converter the Retrofit client was built with, so its session_id
     * and statistic fields form the request body.
     */
    @POST("v2/session/update")
    Call<StatisticResponse> statisticsUpdate(@Body StatisticSendObject statistic);

    /**
     * Same body as update, and the answer is read as a StatisticResponse too.
     */
    @POST("v2/session/close")
    Call<StatisticResponse> statisticsClose(@Body StatisticSendObject statistic);

    /**
     * Three overloads share this path and differ only in the query parameters they send; Retrofit
     * leaves a null String query out of the URL.
     */
    @GET("v2/story")
    Call<List<Narrative>> narratives(@Query("session_id") String sessionId,
                                     @Query("tags") String tags,
                                     @Query("test_key") String testKey,
                                     @Query("api_key") String apiKey);

    /**
     * Only this overload sends fields. Because favorite is an int, it cannot be null and is always
     * in the URL.
     */
    @GET("v2/story")
    Call<List<Narrative>> narratives(@Query("session_id") String sessionId,
                                     @Query("test_key") String testKey,
                                     @Query("favorite") int favorite,
                                     @Query("tags") String tags,
                                     @Query("fields") String fields,
                                     @Query("api_key") String apiKey);

    /**
     * Like the first list call, with favorite in place of test_key.
     */
    @GET("v2/story")
    Call<List<Narrative>> narratives(@Query("session_id") String sessionId,
                                     @Query("tags") String tags,
                                     @Query("favorite") int favorite,
                                     @Query("api_key") String apiKey);

    /**
     * Onboarding narratives come from a path of their own, with the same kind of list answer.
     */
    @GET("v2/story-onboarding")
    Call<List<Narrative>> narrativesPopup(@Query("session_id") String sessionId,
                                          @Query("tags") String tags,
                                          @Query("api_key") String apiKey);

    /**
     * Retrofit replaces {id} with the id argument, URL-encoded.
     */
    @GET("v2/story/{id}")
    Call<Narrative> narrative(@Path("id") String id,
                              @Query("session_id") String sessionId,
                              @Query("api_key") String apiKey,
                              @Query("expand") String expand);

    /**
     * The answer is not converted: it comes as the raw ResponseBody, which whoever reads it must
     * close.
     */
    @FormUrlEncoded
    @POST("v2/story-like/{id}")
    Call<ResponseBody> narrativeLike(@Path("id") String id,
                                     @Field("session_id") String sessionId,
                                     @Field("api_key") String apiKey,
                                     @Field("value") int value);

    /**
     * Same shape as the like call, on the favorite path.
     */
    @FormUrlEncoded
    @POST("v2/story-favorite/{id}")
    Call<ResponseBody> narrativeFavorite(@Path("id") String id,
                                         @Field("session_id") String sessionId,
                                         @Field("api_key") String apiKey,
                                         @Field("value") int value);

    /**
     * A GET with query parameters, unlike the form POSTs for like and favorite.
     */
    @GET("v2/story-share/{id}")
    Call<ShareObject> narrativeShare(@Path("id") String id,
                                     @Query("session_id") String sessionId,
                                     @Query("api_key") String apiKey,
                                     @Query("expand") String expand);

    /**
     * Sends only the session id and expand, with no api_key.
     */
    @GET("v2/article/{id}")
    Call<Article> article(@Path("id") String id,
                          @Query("session_id") String sessionId,
                          @Query("expand") String expand);

    /**
     * Same parameters and Article answer as article, on a separate path.
     */
    @GET("v2/issue-article/{id}")
    Call<Article> issueArticle(@Path("id") String id,
                               @Query("session_id") String sessionId,
                               @Query("expand") String expand);
}
