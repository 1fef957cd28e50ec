/*
 * Builds HTTP requests, runs them one at a time on the calling thread over one shared OkHttp
 * client, and turns the response bytes into a typed result through hooks that subclasses override.
 * A caller sets headers, query parameters and either a raw body or multipart parts, then calls
 * execute(). That method checks cancellation and connectivity, serves a GET from the subclass
 * cache when it can, and otherwise sends the request with one retry on IOException. It then calls
 * validateResponse, parseRawData or parse, and onPostExecute in that order. Static setters
 * configure the client, context and cookie manager for every instance.
 */
package eu.branebex.labs.android.robotools.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.mimecraft.Multipart;
import com.squareup.mimecraft.Part;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.Internal;

import eu.branebex.labs.android.robotools.Config;
import eu.branebex.labs.android.robotools.net.HttpRequest2;
import eu.branebex.labs.android.robotools.net.PersistentHttpCookieStore;
import eu.branebex.labs.android.robotools.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okio.Buffer;

import org.json.JSONException;

/**
 * REST request wrapper.
 *
 * @param <T> response type
 */
public abstract class RestRequest<T> implements CheckedRunnable<T> {

    private static final String PROTOCOL_HTTP = "http://";
    private static final String PROTOCOL_HTTPS = "https://";
    /**
     * Number of retries after a failed first attempt: with 1, errorTryCount goes 0 to 1 on the
     * first IOException, and the second failure is rethrown, so a call is tried at most twice.
     */
    private static final int ERROR_TRY_COUNT = 1;
    /**
     * Used when there is no request body to report, so validateResponse never receives null.
     */
    private static final byte[] EMPTY_DATA = new byte[0];

    public static boolean sDebug = Config.DEBUG;
    /**
     * Setters here change the client for all later calls, while execute() works on a clone so that
     * per-request cookie choices stay off the shared instance.
     */
    private static final OkHttpClient sHttpClient;

    static {
        sHttpClient = new OkHttpClient();
        sHttpClient.setReadTimeout(15, TimeUnit.SECONDS);
        sHttpClient.setConnectTimeout(15, TimeUnit.SECONDS);
        // Read and connect time out after 15 seconds; OkHttp's own response cache is off, leaving
        // caching to the IHttpCache from getHttpCache().
        sHttpClient.setCache(null);
    }

    /**
     * Read by execute() for the online check; volatile so a value set on one thread is seen by
     * requests running on others.
     */
    private static volatile Context sContext;
    /**
     * Null until initCookieStore() runs; execute() installs it on each cloned client only when
     * cookies are enabled for that request.
     */
    private static volatile CookieManager sCookieManager;

    /**
     * Cookies enable or disable (during execute request).
     */
    private volatile boolean mCookiesEnabled = true;

    /**
     * Query parameters.
     */
    protected Map<CharSequence, Object> mQueryParams;

    /**
     * Request headers.
     */
    protected Map<CharSequence, Object> mHeaders;

    protected CharSequence mDomain;

    protected Method mMethod;

    protected boolean mSecure = false;

    /**
     * Cache enable or disable.
     */
    protected boolean mCacheEnabled = true;

    /**
     * Rejects a null URL or method. In debug mode it wraps OkHttp's Internal instance in
     * DebugInternal, and the instanceof check keeps it from being wrapped again each time a
     * request is built.
     */
    public RestRequest(Method method, CharSequence url) {
        if (sDebug) {
            if (!(Internal.instance instanceof DebugInternal)) {
                Internal.instance = new DebugInternal(Internal.instance);
            }
        }

        if (url == null) {
            throw new NullPointerException("URL cannot be null");
        }
        if (method == null) {
            throw new NullPointerException("Method cannot be null");
        }

        mDomain = url;
        mMethod = method;
    }

    /**
     * Set {@link Context} used for the online check before executing a request.
     *
     * @param ctx {@link Context}
     */
    public static void setContext(Context ctx) {
        sContext = ctx;
    }

    /**
     * Sets the socket to use when creating SSL connections. Optional.
     *
     * @see com.squareup.okhttp.OkHttpClient#setSslSocketFactory(javax.net.ssl.SSLSocketFactory)
     */
    public static void setSslSocketFactory(SSLSocketFactory socketFactory) {
        sHttpClient.setSslSocketFactory(socketFactory);
    }

    /**
     * Sets the verifier used to confirm that response certificates apply to requested connections.
     *
     * @see com.squareup.okhttp.OkHttpClient#setHostnameVerifier(javax.net.ssl.HostnameVerifier)
     */
    public static void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        sHttpClient.setHostnameVerifier(hostnameVerifier);
    }

    /**
     * Initializes cookie store for http requests.
     *
     * @param ctx application context, non null
     */
    public static void initCookieStore(@NonNull Context ctx) {
        // Cookies from every host are accepted and kept in a PersistentHttpCookieStore built on
        // the given context; the manager is also set on the shared client, so later clones start
        // with it.
        sCookieManager = new CookieManager(new PersistentHttpCookieStore(ctx), CookiePolicy.ACCEPT_ALL);
        sHttpClient.setCookieHandler(sCookieManager);
    }

    /**
     * Provides cookie store.
     *
     * @return {@link CookieManager}
     */
    public static CookieManager getCookieManager() {
        return sCookieManager;
    }

    /**
     * Provides the shared {@link OkHttpClient}.
     *
     * @return {@link OkHttpClient}
     */
    public static OkHttpClient getClient() {
        return sHttpClient;
    }

    public static void resetCookieStore() {
        sCookieManager.getCookieStore().removeAll();
    }

    /**
     * Hook tried first on the raw body; returning null (the default) makes execute() decode the
     * bytes with the platform charset and call parse().
     */
    protected T parseRawData(byte[] data) throws Exception {
        return null;
    }

    protected T parse(String source) throws Exception {
        return null;
    }

    protected void onPreExecute() {
    }

    protected void onExecute() throws IOException {
    }

    protected void onPostExecute(T result) throws IOException, JSONException, CancellationException {
    }

    /**
     * Executes the request synchronously, using the HTTP cache for GET requests when available.
     *
     * @return parsed result
     */
    @Override
    public T execute() throws Exception {
        // Both checks run before mExecuted is set, so a canceled or offline request never reports
        // itself as executing.
        if (isCanceled()) {
            throw new CancellationException("This request was canceled: " + mDomain);
        }

        if (!OfflineException.isOnline(sContext)) {
            throw new OfflineException(getClass().getCanonicalName());
        }

        mExecuted = true;

        try {
            onPreExecute();

            // Each call runs on its own copy of the shared client, so this choice holds for this
            // call only.
            OkHttpClient httpClient = sHttpClient.clone();
            httpClient.setCookieHandler(mCookiesEnabled ? sCookieManager : null);

            // The same string is the cache key, so a cached GET is reused only when scheme, domain
            // and all query parameters match.
            String requestUrl = (mSecure ? PROTOCOL_HTTPS : PROTOCOL_HTTP) + mDomain + HttpRequest2.getQueryString(mQueryParams);
            IHttpCache httpCache = getHttpCache();
            int responseCode;
            byte[] body;
            Map<String, List<String>> headers;
            Map<String, List<String>> requestHeaders = null;
            byte[] requestBody = null;

            ResponseContainer responseContainer = null;
            // Only GET uses the cache, and only when noCache() was not called and getHttpCache()
            // returns a cache.
            if (mCacheEnabled && httpCache != null && mMethod == Method.GET) {
                responseContainer = httpCache.get(requestUrl);
            }

            // A cache hit skips the network, so requestHeaders and requestBody stay null here and
            // are replaced with empty values further down.
            if (responseContainer != null) {
                responseCode = responseContainer.code;
                headers = responseContainer.headers;
                body = responseContainer.bodyData;

                Logger.print("ExampleRequest", "\nRequest CACHE>>>>>>>>\n" + mMethod + " " + requestUrl);
            } else {
                Request.Builder requestBuilder = new Request.Builder()
                        .url(requestUrl);

                // Set headers
                if (mHeaders != null) {
                    for (Map.Entry<CharSequence, Object> header : mHeaders.entrySet()) {
                        // Each value goes through toString(); a null value stored through
                        // header() is not sent.
                        if (header.getValue() != null) {
                            requestBuilder.addHeader(header.getKey().toString(), header.getValue().toString());
                        }
                    }
                }

                RequestBody requestBodyInstance = getRequestBody();
                // The enum constant's name is the HTTP verb; the body is null when neither
                // setRequestBody() nor addPart() supplied one, and then POST and PUT send an empty
                // one (OkHttp refuses them without a body).
                if (requestBodyInstance == null && (mMethod == Method.POST || mMethod == Method.PUT)) {
                    requestBodyInstance = RequestBody.create(null, new byte[0]);
                }
                requestBuilder.method(mMethod.name(), requestBodyInstance);
                Request request = requestBuilder.build();
                if (sDebug) {
                    Logger.print("RestRequest", "Start request: " + requestUrl);
                }
                // Only an IOException from the call itself is retried; exceptions thrown after a
                // response arrives (from onExecute, reading the body or the cache) leave the loop
                // and propagate.
                int errorTryCount = 0;
                while (true) {
                    Response response;
                    try {
                        response = httpClient.newCall(request).execute();
                    } catch (IOException e) {
                        if (ERROR_TRY_COUNT == errorTryCount) {
                            throw e;
                        }
                        if (sDebug) {
                            Logger.print("RestRequest", "Error try count: " + (errorTryCount + 1));
                        }
                        errorTryCount++;
                        continue;
                    }
                    onExecute();
                    if (sDebug) {
                        Logger.print("RestRequest", "Finish request: " + response);
                    }
                    requestHeaders = toMap(request.headers());
                    // The body is written out again here only to hand its bytes to
                    // validateResponse.
                    requestBody = toByteArray(requestBodyInstance);
                    responseCode = response.code();
                    headers = toMap(response.headers());
                    body = response.body().bytes();

                    // Only 2xx responses are stored: responseCode / 100 == 2 keeps 200 through
                    // 299, so 204 is cached and 304 is not.
                    if (mCacheEnabled && httpCache != null && mMethod == Method.GET && responseCode / 100 == 2) {
                        responseContainer = new ResponseContainer(requestUrl, responseCode, headers, body);
                        httpCache.put(requestUrl, responseContainer);
                    }
                    break;
                }
            }

            if (sDebug) {
                Logger.print("ExampleRequest", "\n<<<<<<<<< Response:\n" + "Code: " + responseCode + headersMapToString(headers) + "\nBody: " + new String(body) + "\n-------------------------------");
            }

            // Gives validateResponse non-null values on the cache path too.
            if (requestHeaders == null) {
                requestHeaders = Collections.emptyMap();
            }

            if (requestBody == null) {
                requestBody = EMPTY_DATA;
            }

            // An override can throw IOException here to reject a response before it is parsed.
            validateResponse(responseCode, requestHeaders, requestBody, headers, body);
            T result = parseRawData(body);
            if (result == null) {
                String strResult = new String(body);
                result = parse(strResult);
            }
            onPostExecute(result);
            return result;
        } finally {
            // Cleared whether the request succeeds or throws.
            mExecuted = false;
        }
    }

    /**
     * Writes the body into an okio Buffer and reads it back. A null body or a write failure both
     * give the empty array, and the IOException is only printed.
     */
    public static byte[] toByteArray(RequestBody requestBody) {
        byte[] reqbodyArray;
        try {
            if (requestBody == null) {
                reqbodyArray = EMPTY_DATA;
            } else {
                Buffer requestBuffer = new Buffer();
                requestBody.writeTo(requestBuffer);
                reqbodyArray = requestBuffer.readByteArray();
                requestBuffer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            reqbodyArray = EMPTY_DATA;
        }
        return reqbodyArray;
    }

    /**
     * Each header name maps to all its values in order, so repeated names become one entry with
     * several values; HashMap does not keep the order of names.
     */
    public static Map<String, List<String>> toMap(Headers headers) {
        Map<String, List<String>> result = new HashMap<>();
        for (String headerName : headers.names()) {
            List<String> value = headers.values(headerName);
            result.put(headerName, value);
        }
        return result;
    }

    /**
     * Each entry becomes a newline followed by the name, a colon and the list as List.toString
     * prints it, e.g. Accept: [text/plain].
     */
    public static String headersMapToString(Map<String, List<String>> headersMap) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : headersMap.entrySet()) {
            builder.append('\n');
            builder.append(entry.getKey());
            builder.append(": ");
            builder.append(entry.getValue());
        }
        return builder.toString();
    }

    /**
     * Returns no cache by default; a subclass returns one to let execute() serve and store GET
     * responses.
     */
    public IHttpCache getHttpCache() {
        return null;
    }

    /**
     * No-op by default; an override sees the sent headers and body (empty on a cache hit) along
     * with the response, and can throw IOException to fail execute() before parsing.
     */
    @SuppressWarnings("unused")
    protected void validateResponse(int responseCode, Map<String, List<String>> requestHeaders, byte[] requestBody, Map<String, List<String>> responseHeaders, byte[] responseBody) throws IOException {
    }

    public void setSecure(boolean secure) {
        mSecure = secure;
    }

    public void setCookiesEnabled(boolean cookiesEnabled) {
        mCookiesEnabled = cookiesEnabled;
    }

    private List<Part> mBodyParts;

    private RequestBody mRequestBody;

    /**
     * A body from setRequestBody() takes precedence. Otherwise all parts are packed into
     * multipart/form-data in memory, with the media type, boundary included, taken from the
     * Multipart's Content-Type header. Returns null when neither was supplied.
     */
    protected RequestBody getRequestBody() throws IOException {
        RequestBody body;
        if (mRequestBody != null) {
            body = mRequestBody;
        } else if (mBodyParts != null && !mBodyParts.isEmpty()) {
            Multipart.Builder builder = new Multipart.Builder()
                    .type(Multipart.Type.FORM);
            for (Part part : mBodyParts) {
                builder.addPart(part);
            }
            Multipart multipart = builder.build();
            MediaType mediaType = MediaType.parse(multipart.getHeaders().get("Content-Type"));
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            multipart.writeBodyTo(output);
            body = RequestBody.create(mediaType, output.toByteArray());
        } else {
            body = null;
        }
        return body;
    }

    /**
     * setRequestBody and addPart exclude each other: whichever is used first makes the other throw
     * IllegalStateException.
     */
    public void setRequestBody(RequestBody requestBody) {
        if (mBodyParts != null) {
            throw new IllegalStateException("Multipart already set");
        }
        mRequestBody = requestBody;
    }

    public void addPart(Part part) {
        if (mRequestBody != null) {
            throw new IllegalStateException("Request body already set");
        }
        if (mBodyParts == null) {
            mBodyParts = new ArrayList<>();
        }
        mBodyParts.add(part);
    }

    protected void noCache() {
        mCacheEnabled = false;
    }

    /**
     * Set by cancel(); execute() checks it only on entry, so canceling does not stop a request
     * already running.
     */
    private volatile boolean mCanceled;

    @Override
    public void cancel() {
        mCanceled = true;
    }

    @Override
    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * True only while execute() runs, from after the online check until its finally block.
     */
    private volatile boolean mExecuted;

    public boolean isExecuted() {
        return mExecuted;
    }

    /**
     * Keys keep insertion order; putting the same key again replaces its value, so each header
     * name is sent with one value. Returns this for chaining.
     */
    public RestRequest header(@NonNull CharSequence key, @Nullable Object value) {
        if (mHeaders == null) {
            mHeaders = new LinkedHashMap<>();
        }
        mHeaders.put(key, value);
        return this;
    }

    /**
     * Works like header(), but for the map that HttpRequest2.getQueryString() turns into the URL's
     * query string.
     */
    public RestRequest query(@NonNull CharSequence key, @Nullable Object value) {
        if (mQueryParams == null) {
            mQueryParams = new LinkedHashMap<>();
        }
        mQueryParams.put(key, value);
        return this;
    }

    /**
     * execute() sends name() as the HTTP verb.
     */
    protected enum Method {
        GET,
        POST,
        DELETE,
        PUT,
        HEAD
    }
}
