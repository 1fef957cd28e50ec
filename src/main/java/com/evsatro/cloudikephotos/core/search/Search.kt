/*
 * Starts face searches. A lazily built EvsatroService sends its traffic through an HTTP client
 * whose request logs go to Logger. findPhotosByFace wraps a FetchPhotosByFaceIdOnSub in a Single
 * that runs on the IO scheduler. Nothing is requested until someone subscribes.
 */
package com.evsatro.cloudikephotos.core.search

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.dto.FaceItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.util.tagSuffix
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.logging.HttpLoggingInterceptor

class Search(private val isFamily: Boolean) {

    val TAG = "PhSearch${tagSuffix(isFamily)}"

    /**
     * Built on first use and reused afterwards. BASIC level logs request lines and response codes
     * at verbose level.
     */
    private val evsatroService: EvsatroService by lazy {
        // The logging interceptor is added to the builder that PhotoManager provides before the
        // client is built for this service.
        val httpClient = PhotoManager.httpClientBuilder
            .addInterceptor(HttpLoggingInterceptor { message ->
                Logger.main().v(TAG, message)
            }.setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
        PhotoManager.retrofitBuilder
            .client(httpClient)
            .build()
            .create(EvsatroService::class.java)
    }

    fun findPhotosByFace(faceItem: FaceItem): Single<List<PhotoItem>> {
        Logger.main().v(TAG, "Operation start - getPhotosByFace")

        // Every subscription runs the same source instance again and refetches all pages.
        // subscribeOn(io) keeps the blocking requests off the subscriber's thread.
        val single = Single.create<List<PhotoItem>>(
            FetchPhotosByFaceIdOnSub(faceItem,isFamily, evsatroService)
        ).subscribeOn(Schedulers.io())
        return single
    }
}
