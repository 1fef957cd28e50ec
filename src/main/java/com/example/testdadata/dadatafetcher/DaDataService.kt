/*
 * Builds the Retrofit interface for suggestion requests. An OkHttp interceptor adds the token
 * header and a JSON Accept header to each call.
 */
package com.example.testdadata.dadatafetcher

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.ralrovik.dchat.internal.dadata_fetching.dadatafetcher.DaDataMethods
import ru.ralrovik.dchat.internal.dadata_fetching.dadatafetcher.DaDataMethodsCommon
import ru.ralrovik.dchat.internal.utils.ChatPreferences

/**
 * Client of the address suggestion service. Requests carry the token that the chat's config
 * message hands over (ChatPreferences.daDataToken).
 */
object DaDataService {

    /**
     * Where the suggestion service is reached.
     */
    var baseUrl = "https://suggestions.dadata.ru/"

    /**
     * Each call makes a fresh client and Retrofit instance and reads baseUrl at that moment, so
     * changing baseUrl affects only interfaces built afterwards.
     */
    fun getBaseApi(): DaDataMethods {
        // The token is read inside the interceptor for each request, so a token stored after this
        // interface was built is still sent. header() replaces any value already set.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", "Token ${ChatPreferences.daDataToken}")
                        .header("Accept", "application/json")
                        .build()
                )
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DaDataMethodsCommon::class.java)
    }
}
