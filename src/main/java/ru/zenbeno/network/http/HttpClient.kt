/*
 * Executes HttpRequest objects synchronously through OkHttp and wraps the outcome in HttpResponse.
 * The public request method picks a helper by the method string. Each helper starts from
 * requestBuilder, which sets the URL with query arguments, the headers and an optional timeout
 * tag. The helper then attaches a body and passes the built Request to the private request
 * overload that runs the call. The client is built once in init through createBuilder, which
 * layers cookies, antispam and a per-request timeout interceptor over the base configuration.
 */
package ru.zenbeno.network.http

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import ru.zenbeno.network.common.NetworkClient
import ru.zenbeno.network.common.NetworkClientOptions
import ru.zenbeno.network.http.antispam.AntispamHttpInterceptor
import ru.zenbeno.network.http.antispam.AntispamSettings
import ru.zenbeno.utils.json.UtilJson
import ru.zenbeno.utils.logs.Log

class HttpClient(private val options: HttpClientOptions) : NetworkClient() {

    companion object {

        private val TAG = HttpClient::class.simpleName

        private const val MEDIA_TYPE_JSON = "application/json;charset=utf-8"
        private const val MEDIA_TYPE_STREAM = "application/octet-stream"

        /**
         * Returns a builder with URL, headers and an optional timeout tag; callers add the method
         * and body. A null request gives a bare builder with no URL.
         */
        private fun requestBuilder(request: HttpRequest?): Request.Builder {
            val builder = Request.Builder()
            if (request != null) {
                // An unparsable URL leaves the builder without a URL, so the later build() throws
                // IllegalStateException.
                url(request.url, request.getArgs()).let { uri: HttpUrl? ->
                    if (uri != null) {
                        builder.url(uri)
                    }
                }
                // Entries whose key or value is null are skipped rather than sent.
                request.getHeaders()?.let { reqHeaders: Map<String, String> ->
                    reqHeaders.map { entry: Map.Entry<String, String> ->
                        Pair(entry.key, entry.value)
                    }.map { current_pair: Pair<String?, String?> ->
                        current_pair.first to current_pair.second
                    }.forEach { (key: String?, value: String?) ->
                        if (key != null && value != null) {
                            builder.addHeader(key, value)
                        }
                    }
                }
                request.getTimeout()?.let { timeout: Int ->
                    val timeout_int = timeout
                    // The tag is set only when a timeout value exists and hasTimeout agrees; the
                    // interceptor added in createBuilder reads it back.
                    if (request.hasTimeout()) {
                        builder.tag(RequestOptions(timeout_int))
                    }
                }
            }
            return builder
        }

        private fun url(url: String, args: Map<String, String>?): HttpUrl? {
            val urlBuilder = HttpUrl.parse(url)?.newBuilder()
            if (urlBuilder != null && args != null) {
                args.forEach { urlBuilder.addQueryParameter(it.key, it.value) }
            }
            return urlBuilder?.build()
        }
    }

    /**
     * Parsed on first use and then reused by later requests.
     */
    private var mediaTypeJson: MediaType? = null
    private var mediaTypeStream: MediaType? = null

    /**
     * Builds client once per instance through the overridden createBuilder, which casts these
     * options back to HttpClientOptions.
     */
    init {
        create(options)
    }

    private fun delete(request: HttpRequest): HttpResponse? {
        return requestBuilder(request)
            .delete()
            .build()
            .let({ this.request(it) })
    }

    /**
     * The body is the serialised body object if present, else the serialised fields, else an empty
     * string. It is always sent with the JSON media type.
     */
    private fun deleteJson(request: HttpRequest): HttpResponse? {
        return requestBuilder(request)
            .delete(
                RequestBody.create(mediaTypeJson(), when {
                    request.hasBody() -> UtilJson.toJson(request.getBody(), request.getBodyType())
                    request.hasFields() -> UtilJson.toJson(request.getFields())
                    else -> ""
                })
            ).build()
            .let({ this.request(it) })
    }

    private fun get(request: HttpRequest): HttpResponse? {
        return requestBuilder(request)
            .get()
            .build()
            .let({ this.request(it) })
    }

    /**
     * MediaType.parse returns null for a malformed string; the cache would then stay null and
     * parsing would be retried on each call.
     */
    private fun mediaTypeJson(): MediaType? {
        if (mediaTypeJson == null) {
            mediaTypeJson = MediaType.parse(MEDIA_TYPE_JSON)
        }
        return mediaTypeJson
    }

    private fun mediaTypeStream(): MediaType? {
        if (mediaTypeStream == null) {
            mediaTypeStream = MediaType.parse(MEDIA_TYPE_STREAM)
        }
        return mediaTypeStream
    }

    /**
     * Returns null when the request has no file. A null or empty field name sends the file as a
     * bare part of a multipart/mixed body. Any other name sends a multipart/form-data part with
     * that name and the file's name as filename. In both cases the part is typed
     * application/octet-stream.
     */
    private fun multipartBodyCompose(request: HttpRequest): RequestBody? {
        return request.getFile()?.let { file: File ->
            var requestBody: RequestBody? = file.name.let { currentName: String ->
                RequestBody.create(mediaTypeStream(), file)
            }
            MultipartBody.Builder().apply {
                when (request.getFileFieldName()) {
                    null -> {
                        setType(MultipartBody.MIXED)
                        addPart(requestBody)
                    }
                    "" -> {
                        setType(MultipartBody.MIXED)
                        addPart(requestBody)
                    }
                    else -> {
                        setType(MultipartBody.FORM)
                        addFormDataPart(request.getFileFieldName(), file.name, requestBody)
                    }
                }
            }
        }?.build()
    }

    @Suppress("SameParameterValue", "unused")
    private fun options(request: HttpRequest): HttpResponse? {
        // Unlike postJson, a request without a body always serialises its fields, with no
        // empty-string fallback.
        var factedBody: RequestBody? = RequestBody.create(
            mediaTypeJson(), when {
                request.hasBody() -> UtilJson.toJson(request.getBody(), request.getBodyType())
                else -> UtilJson.toJson(request.getFields())
            }
        )
        requestBuilder(request)
            .method("OPTIONS", factedBody)
            .build()
            .let({ this.request(it) })
            ?.let { response: HttpResponse ->
                return response
            }
        return null
    }

    /**
     * Returns null when the request is null or has no file; otherwise returns the result of
     * request(Request).
     */
    private fun postFile(request: HttpRequest?): HttpResponse? {
        request?.let { request: HttpRequest ->
            multipartBodyCompose(request)
        }?.let { requestBody: RequestBody ->
            requestBuilder(request)
                .post(requestBody)
                .build()
                .let({ this.request(it) })
                ?.let { response: HttpResponse ->
                    return response
                }
        }
        return null
    }

    @Suppress("SameParameterValue", "unused")
    private fun postForm(request: HttpRequest?): HttpResponse? {
        // Fields are added with addEncoded in the map's iteration order, and a null field map
        // posts an empty form. Any exception, including a missing URL at build(), is logged and
        // turned into a null result instead of being thrown.
        request?.let { request: HttpRequest ->
            HttpFormBodyUtf8.Builder().let { currentFormBuilder: HttpFormBodyUtf8.Builder ->
                try {
                    request.getFields()?.map { entry: Map.Entry<String, String> ->
                        Pair(entry.key, entry.value)
                    }?.map { current_pair: Pair<String, String> ->
                        current_pair.first to current_pair.second
                    }?.map { (first, second): Pair<String, String> ->
                        currentFormBuilder.addEncoded(first, second)
                    }
                    return requestBuilder(request)
                        .post(currentFormBuilder.build())
                        .build()
                        ?.let { url_request: Request ->
                            this.request(url_request)
                        }
                } catch (exc: NullPointerException) {
                    Log.e(TAG, exc.message)
                } catch (exc: Exception) {
                    Log.e(TAG, exc.message)
                }
            }
        }
        return null
    }

    /**
     * Same body precedence as deleteJson: body, then fields, then an empty JSON-typed string.
     */
    private fun postJson(request: HttpRequest): HttpResponse? {
        var factedBody: RequestBody? = RequestBody.create(
            mediaTypeJson(), when {
                request.hasBody() -> UtilJson.toJson(request.getBody(), request.getBodyType())
                request.hasFields() -> UtilJson.toJson(request.getFields())
                else -> ""
            }
        )
        requestBuilder(request)
            .post(factedBody)
            .build()
            .let({ this.request(it) })
            ?.let { response: HttpResponse ->
                return response
            }
        return null
    }

    private fun postMultipart(request: HttpRequest?): HttpResponse? {
        // File values become file parts named after the file, typed application/octet-stream.
        // String values become parts whose name and filename are both the key, typed as JSON.
        // Values of any other type are dropped. If nothing is added, MultipartBody.Builder.build()
        // throws IllegalStateException, which is not caught here.
        request?.let { request: HttpRequest ->
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .let { requestBody: MultipartBody.Builder ->
                    request.getMultipart()?.let { multiparts: Map<String, Any> ->
                        multiparts.forEach { pair: Map.Entry<String, Any> ->
                            pair.key?.let { key: String ->
                                pair.value?.let { value: Any ->
                                    when (value) {
                                        is File -> {
                                            requestBody.addFormDataPart(
                                                key,
                                                value.name,
                                                RequestBody.create(mediaTypeStream(), value)
                                            )
                                        }
                                        is String -> {
                                            requestBody.addFormDataPart(
                                                key,
                                                key,
                                                RequestBody.create(
                                                    MediaType.parse(MEDIA_TYPE_JSON),
                                                    value
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    requestBuilder(request)
                        .post(requestBody.build())
                        .build()
                        .let({ this.request(it) })
                }?.let { response: HttpResponse ->
                    return response
                }
        }
        return null
    }

    @Suppress("SameParameterValue")
    private fun put(request: HttpRequest): HttpResponse? {
        var factedBody: RequestBody? = RequestBody.create(
            mediaTypeJson(), when {
                request.hasBody() -> UtilJson.toJson(request.getBody(), request.getBodyType())
                request.hasFields() -> UtilJson.toJson(request.getFields())
                else -> ""
            }
        )
        requestBuilder(request)
            .put(factedBody)
            .build()
            .let({ this.request(it) })
            ?.let { response: HttpResponse ->
                return response
            }
        return null
    }

    /**
     * Runs the call synchronously, so execute() blocks the calling thread until the response
     * arrives. Transport and other failures are not thrown but wrapped in an HttpResponse built
     * from the exception. A null client yields an HttpResponse built from a null response, and
     * only a null request returns null.
     */
    private fun request(request: Request?): HttpResponse? {
        return request?.let { url_request: Request ->
            try {
                var okHttpResponse: Response? = null
                client?.let { url_client: OkHttpClient ->
                    url_client.newCall(url_request)?.let { okHttpCall: Call ->
                        okHttpResponse = okHttpCall.execute()
                    }
                }
                HttpResponse(okHttpResponse)
            } catch (e: IOException) {
                Log.e(TAG, "Request error to url:${url_request.url()}", e)
                HttpResponse(e)
            } catch (e: Exception) {
                Log.e(TAG, "Request error to url:${url_request.url()}", e)
                HttpResponse(e)
            }
        } ?: run { null }
    }

    /**
     * Adds to the base builder, after its interceptors: a cookie jar over the configured
     * persistor, the antispam interceptor when settings exist, and last the per-request timeout
     * interceptor. The cast holds because init passes the constructor's HttpClientOptions.
     */
    override fun createBuilder(options: NetworkClientOptions): OkHttpClient.Builder {
        return super.createBuilder(options).apply {
            val httpOptions: HttpClientOptions = options as HttpClientOptions

            httpOptions.cookies?.let { httpCookies: SharedPrefsCookiePersistor ->
                cookieJar(HttpCookiesPersistor(SetCookieCache(), httpCookies))
            }

            options.antispamSettings?.let { settings: AntispamSettings ->
                addInterceptor(AntispamHttpInterceptor(settings, options.antispamListener))
            }

            // Applies a per-request timeout passed through the request tag
            this.addInterceptor { chain: Interceptor.Chain ->
                val request: Request = chain.request()
                // Without an explicit tag, OkHttp 3 returns the request itself here, which falls
                // to the else branch.
                val localTag: Any? = request.tag()
                when (localTag) {
                    is RequestOptions -> {
                        // For example, a tag of RequestOptions(30) gives this call 30 s each for
                        // connect, read and write, whatever the client-wide timeouts are.
                        chain
                            .withConnectTimeout(localTag.timeout, TimeUnit.SECONDS)
                            .withReadTimeout(localTag.timeout, TimeUnit.SECONDS)
                            .withWriteTimeout(localTag.timeout, TimeUnit.SECONDS)
                            .proceed(chain.request())
                    }
                    else -> {
                        chain.proceed(request)
                    }
                }
            }
        }
    }

    /**
     * Returns the same client instance used for requests, so clients derived from it with
     * newBuilder() share its connection pool and interceptors.
     */
    fun getBaseHttpClient(): OkHttpClient? {
        return client
    }

    /**
     * Dispatches on the exact, case-sensitive method string. DELETE_JSON, POST_FILE, POST_FORM and
     * POST_MULTIPART select body formats, and plain POST sends JSON. Any unlisted method returns
     * null without making a call.
     */
    fun request(request: HttpRequest): HttpResponse? {
        var httpResponse: HttpResponse? = null
        request.let { currentRequest: HttpRequest ->
            when (currentRequest.method) {
                "DELETE" -> {
                    httpResponse = delete(currentRequest)
                }

                "DELETE_JSON" -> {
                    httpResponse = deleteJson(currentRequest)
                }

                "GET" -> {
                    httpResponse = get(currentRequest)
                }

                "OPTIONS" -> {
                    httpResponse = options(currentRequest)
                }

                "POST_FILE" -> {
                    httpResponse = postFile(currentRequest)
                }

                "POST_FORM" -> {
                    httpResponse = postForm(currentRequest)
                }

                "POST" -> {
                    httpResponse = postJson(currentRequest)
                }

                "POST_MULTIPART" -> {
                    httpResponse = postMultipart(currentRequest)
                }

                "PUT" -> {
                    httpResponse = put(currentRequest)
                }
            }
        }
        return httpResponse
    }

    /**
     * Timeout in seconds, carried as the request tag from requestBuilder to the timeout
     * interceptor.
     */
    private class RequestOptions(
        var timeout: Int
    )
}
