package com.evsatro.mlkboundsvc.rest

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The bound service's own client of the cloud API, sending its user agent with every request.
 */
class RestApi(backendUrl: String, userAgent: String) {
    val api: EvsatroService = Retrofit.Builder()
        .baseUrl(backendUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(EvsatroService::class.java)
}
