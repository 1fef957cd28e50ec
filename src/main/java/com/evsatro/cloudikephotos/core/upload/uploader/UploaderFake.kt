/*
 * Implements Uploader with an uploadItem that only sets the log tag from the uploader number and
 * the wrapper's force mode. The OkHttp client, and the Retrofit service built over it, are created
 * lazily from PhotoManager's shared builders on first access, and the client's logger writes
 * header-level HTTP logs under that tag.
 */
package com.evsatro.cloudikephotos.core.upload.uploader

import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.rest.EvsatroService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Random
import java.util.concurrent.TimeUnit

class UploaderFake(
    private val uploaderNumber: Int,
    private val uploaderWrapper: UploaderWrapper
) : Uploader {
    companion object {
        private const val TAG_PREF = "PhUploadFake"
    }

    /**
     * Set on every uploadItem call; the HTTP logger reads it, so logging before the first call
     * throws for an uninitialized lateinit.
     */
    private lateinit var TAG: String

    private val rnd = Random()
    private var uploaderItem: Uploader.UploaderItem? = null

    private val httpClientWithoutLogger: OkHttpClient by lazy { // without body
        val builder = PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(msg: String) {
                        com.evsatro.cloudikelog.Logger.main()
                            .v(TAG, msg)
                    }
                }).setLevel(HttpLoggingInterceptor.Level.HEADERS)
            )
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        builder.build()
    }

    private val evsatroService: EvsatroService by lazy {
        PhotoManager.retrofitBuilder
            .client(httpClientWithoutLogger)
            .build()
            .create(EvsatroService::class.java)
    }

    override fun uploadItem(item: Uploader.UploaderItem) {
        // Uploader 2 in force mode gives "PhUploadFake-2F-"; without force mode it gives
        // "PhUploadFake-2-".
        TAG = "$TAG_PREF-${uploaderNumber}${if (uploaderWrapper.isForceMode) "F" else ""}-"

    }

    private fun db(): PhotoDatabase = PhotoManager.database(false)
}
