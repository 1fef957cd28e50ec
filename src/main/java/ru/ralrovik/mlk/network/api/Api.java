/*
 * Holds process-wide HTTP state for the cabinet API: a base URL, a client with cookies and a
 * cookie-less client built on first use, plus maps of headers and query args added to outgoing
 * requests. init must run first, because it stores the startup arguments that initAutoHeaders and
 * initClient read. acceptDebugSettings may then replace the base URL and adjust the header map.
 * request picks a client, merges auto args and then auto headers into the request, and sends it.
 * The getUrl overloads build absolute addresses by plain concatenation onto the base URL.
 */
package ru.ralrovik.mlk.network.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import ru.zenbeno.network.http.HttpClient;
import ru.zenbeno.network.http.HttpClientOptions;
import ru.zenbeno.network.http.HttpRequest;
import ru.zenbeno.network.http.HttpResponse;
import ru.zenbeno.network.http.antispam.AntispamSettings;
import ru.zenbeno.utils.collections.UtilMap;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettings;

public class Api {

    private static HttpClient client;
    private static HttpClient clientNoCookies;
    private static IApiInitArgs initArgs;
    private static final Map<String, String> autoHeaders = new ConcurrentHashMap<>();
    private static final Map<String, String> autoArgs = new ConcurrentHashMap<>();
    /**
     * getUrl appends paths with no separator of its own, so the default's trailing slash lets
     * callers pass paths such as "api/captcha/next".
     */
    private static String URL = "https://api.operator.example/mlk/";

    /**
     * When headers are present this needs init to have run, because initAutoHeaders reads
     * initArgs.
     */
    public static void acceptDebugSettings(SpEntityDebugSettings silentDebugSettings) {
        if (silentDebugSettings.hasUrl()) {
            Api.URL = silentDebugSettings.getUrl();
        }
        if (silentDebugSettings.hasHeaders()) {
            // Rebuilding the defaults first drops any headers an earlier call applied, so only the
            // current settings take effect.
            initAutoHeaders();
            if (silentDebugSettings.hasHeaders()) {
                for (SpEntityDebugSettings.Header defaultHeader : silentDebugSettings.getHeaders()) {
                    // Names on the default list are skipped and keep their values. X-MLK-DEVICE-ID
                    // is not on that list, so settings can override or remove it.
                    if (!isDefaultAutoHeader(defaultHeader.name)) {
                        if (defaultHeader.enabled) {
                            autoHeaders.put(defaultHeader.name, defaultHeader.value);
                        } else {
                            autoHeaders.remove(defaultHeader.name);
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the cookies the main client's jar would send to url into one header-style string, so
     * cookies a=1 and b=2 give "a=1; b=2". Returns "" when url can't be parsed or no cookie
     * matches, and needs init to have built client.
     */
    public static String cookieForUrl(String url) {

        StringBuilder buffer = new StringBuilder();

        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            List<Cookie> cookies = client.getBaseHttpClient().cookieJar().loadForRequest(httpUrl);
            int count = cookies.size();
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    buffer.append("; ");
                }
                Cookie cookie = cookies.get(i);
                buffer.append(cookie.name());
                buffer.append('=');
                buffer.append(cookie.value());
            }
        }

        return buffer.toString();
    }

    private static Map<String, String> getAutoArgs() {
        return autoArgs;
    }

    public static Map<String, String> getAutoHeaders() {
        // The shared map is copied so the per-call values below stay out of it; each call gets a
        // new random request id.
        Map<String, String> headers = new HashMap<>(autoHeaders);

        headers.put("X-Cabinet-Request-Id", UUID.randomUUID().toString());
        headers.put("X-Cabinet-Screen-Id", initArgs.appScreenId());

        if (ControllerProfile.hasJwtToken()) {
            headers.put("Authorization", "Bearer " + ControllerProfile.getJwtToken());
        }

        return headers;
    }

    public static HttpClient getHttpClient() {
        return client;
    }

    public static String getUrl() {
        return URL;
    }

    public static String getUrl(String url) {
        return URL + url;
    }

    public static String getUrl(String url, Map<String, String> args) {

        // For example, url "api/{id}/info" with args {"{id}":"42","page":"1"} becomes
        // "api/42/info", leaving args as {"page":"1"}. The loop stops early once no "{" is left.
        if (UtilMap.isNotEmpty(args) && url.contains("{")) {
            Map<String, String> map = new HashMap<>(args);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (key.startsWith("{") && url.contains(key)) {
                    url = url.replace(key, entry.getValue());
                    // Used placeholders are removed from the caller's map, which must therefore be
                    // mutable, so they are not also sent as query args. Looping over the copy
                    // keeps this removal from disturbing the iteration.
                    args.remove(key);
                }
                if (!url.contains("{")) {
                    break;
                }
            }
        }

        return URL + url;
    }

    /**
     * Clears auto args, stores the arguments, and rebuilds the headers and the main client. A
     * cookie-less client that was already built is kept.
     */
    public static void init(IApiInitArgs initArgs) {
        autoArgs.clear();

        Api.initArgs = initArgs;

        initAutoHeaders();
        client = initClient(true);
    }

    private static void initAutoHeaders() {
        Map<String, String> headers = autoHeaders;

        headers.clear();
        headers.put("X-Cabinet-Platform", "ANDROID");
        headers.put("User-Agent", String.format("NLK Android Phone %s", initArgs.appVersion()));
        headers.put("X-MLK-DEVICE-ID", initArgs.appInstanceId());
        headers.put("X-Cabinet-Capabilities", "rw-refresh-token-2022");
        headers.put("X-App-Store", "gms_portal");
    }

    /**
     * Timeouts and antispam limits are fixed here, and passing false leaves the cookie store null.
     */
    private static HttpClient initClient(boolean cookies) {
        HttpClientOptions options = new HttpClientOptions();

        options.timeoutRead = options.timeoutConnect = 10;
        options.logging = false;
        options.cookies = cookies ? initArgs.httpCookies() : null;
        options.interceptor = initArgs.httpInterceptor();
        options.antispamListener = initArgs.antispamListener();
        options.antispamSettings = new AntispamSettings(
                300000,
                5000,
                10,
                ApiConfig.Antispam.WHITE_LIST);

        return new HttpClient(options);
    }

    public static boolean isDefaultAutoHeader(String key) {
        return key.equals("X-Cabinet-Platform")
                || key.equals("User-Agent")
                || key.equals("X-Cabinet-Capabilities")
                || key.equals("X-Cabinet-Request-Id")
                || key.equals("X-Cabinet-Screen-Id")
                || key.equals("X-App-Store");
    }

    /**
     * Same names as isDefaultAutoHeader, plus X-MLK-DEVICE-ID.
     */
    public static boolean isRequiredHeader(String key) {
        return key.equals("X-Cabinet-Platform")
                || key.equals("User-Agent")
                || key.equals("X-MLK-DEVICE-ID")
                || key.equals("X-Cabinet-Capabilities")
                || key.equals("X-Cabinet-Request-Id")
                || key.equals("X-Cabinet-Screen-Id")
                || key.equals("X-App-Store");
    }

    public static HttpResponse request(HttpRequest request) {

        HttpClient httpClient = client;

        // The No-Cookies header is only a marker: it is stripped before sending and routes the
        // call through a separate client, built on first use without a cookie store.
        if (request.hasHeaders() && request.getHeaders().containsKey("No-Cookies")) {
            if (clientNoCookies == null) clientNoCookies = initClient(false);
            request.getHeaders().remove("No-Cookies");
            httpClient = clientNoCookies;
        }

        // Args are merged before headers; both steps change the request in place and return it.
        return httpClient.request(setAutoHeaders(setAutoArgs(request)));
    }

    private static HttpRequest setAutoArgs(HttpRequest request) {

        if (request.hasArgs()) {
            // putAll overwrites request args that share a name with an auto arg.
            request.getArgs().putAll(getAutoArgs());
        } else {
            request.setArgs(getAutoArgs());
        }

        return request;
    }

    private static HttpRequest setAutoHeaders(HttpRequest request) {

        Map<String, String> defHeaders = getAutoHeaders();
        Map<String, String> headers = new HashMap<>();

        if (request.hasHeaders()) {
            headers.putAll(request.getHeaders());
        }

        // Headers set on the request win and defaults fill only missing names, so a request
        // carrying its own Authorization keeps it instead of the bearer token.
        for (Map.Entry<String, String> entry: defHeaders.entrySet()) {
            if (!headers.containsKey(entry.getKey())) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }

        return request.setHeaders(headers);
    }
}
