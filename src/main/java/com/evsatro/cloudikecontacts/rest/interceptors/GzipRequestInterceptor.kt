/*
 * Compresses outgoing request bodies with gzip as OkHttp writes them, and marks those requests
 * with a Content-Encoding header. Requests without a body, or that already carry a
 * Content-Encoding, are passed on unchanged.
 */
package com.evsatro.cloudikecontacts.rest.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.Okio

class GzipRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The header check keeps a body that some other layer has already encoded from being
        // compressed a second time.
        if (originalRequest.body() != null && originalRequest.header("Content-Encoding").isNullOrEmpty()) {
            val request = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), gzip(originalRequest.body()!!))
                .build()
            return chain.proceed(request)
        }
        return chain.proceed(originalRequest)
    }

    /**
     * Wraps the original body so that compression happens only when OkHttp streams the request,
     * not ahead of time.
     */
    private fun gzip(body: RequestBody): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()
        // Compressed length is unknown in advance
        override fun contentLength() = -1L
        override fun writeTo(sink: BufferedSink) {
            val gzipSink = Okio.buffer(GzipSink(sink))
            body.writeTo(gzipSink)
            // Closing the gzip sink flushes the last compressed bytes and writes the gzip trailer,
            // so the body would be truncated without it.
            gzipSink.close()
        }
    }

}
