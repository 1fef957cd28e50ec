/*
 * Builds one shared HTTP client on first use and passes every request() call to it, with timeouts
 * and logging taken from ExternalsConfig. It also rewrites request URLs. First, if a debug base
 * URL has been accepted, it replaces the scheme. Then it fills braced placeholders from an
 * argument map. acceptDebugUrl has to run before getUrl for the debug rewrite to take effect.
 */
package ru.ralrovik.mlk.network.externals;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ru.zenbeno.network.http.HttpClient;
import ru.zenbeno.network.http.HttpClientOptions;
import ru.zenbeno.network.http.HttpRequest;
import ru.zenbeno.network.http.HttpResponse;
import ru.zenbeno.utils.collections.UtilMap;

public class Externals {

    /**
     * Stays null until the first request() call, which creates it through client(); later calls
     * reuse the same instance.
     */
    private static HttpClient client;
    /**
     * Empty means URLs are returned without the debug rewrite. Only acceptDebugUrl changes it.
     */
    private static String DEBUG_URL = "";

    public static void acceptDebugUrl(String debugUrl) {
        if (!TextUtils.isEmpty(debugUrl)) {
            DEBUG_URL = debugUrl.endsWith("/") ? debugUrl : debugUrl + "/";
        }
    }

    private static HttpClient client() {
        if (client == null) {
            HttpClientOptions options = new HttpClientOptions();
            options.timeoutConnect = ExternalsConfig.Timeouts.CONNECT;
            options.timeoutRead = ExternalsConfig.Timeouts.READ;
            options.logging = ExternalsConfig.LOGGING;
            client = new HttpClient(options);
        }
        return client;
    }

    public static String getUrl(String url, Map<String, String> args) {
        if (!TextUtils.isEmpty(DEBUG_URL)) {
            String host = Uri.parse(url).getHost();
            // Keeps the host and everything after it, so only the scheme part is swapped for
            // DEBUG_URL.
            String path = url.substring(url.indexOf(host));
            url = DEBUG_URL + path;
        }

        if (UtilMap.isNotEmpty(args) && url.contains("{")) {
            // The loop runs over a copy because matched keys are removed from args while
            // iterating.
            Set<Map.Entry<String, String>> entrySet = new HashMap<>(args).entrySet();
            String argName;
            for (Map.Entry<String, String> arg : entrySet) {
                argName = arg.getKey();
                // Only keys that start with "{" and occur in the URL are substituted. Other keys
                // stay in args for the caller.
                if (argName.startsWith("{") && url.contains(argName)) {
                    url = url.replace(argName, arg.getValue());
                    args.remove(argName);
                    // Stops early once no "{" is left, since no further key could match.
                    if (!url.contains("{")) {
                        break;
                    }
                }
            }
        }

        return url;
    }

    public static HttpResponse request(HttpRequest request) {
        return client().request(request);
    }
}
