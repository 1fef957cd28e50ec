package ru.zenbeno.uikit_2_0.common.utils.url;

import android.net.Uri;
import android.text.Spannable;
import android.text.util.Linkify;
import android.util.Pair;

import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

/**
 * Static URL helpers. Failures are logged and give a null or empty result instead of an exception.
 */
public class KitUtilLinks {

    private static final String TAG = KitUtilLinks.class.getSimpleName();
    private static final String CHARSET = "UTF-8";
    private static final String WWW = "www.";

    /**
     * Null when encoding fails, a null param included.
     */
    public static String encode(String param) {
        try {
            return URLEncoder.encode(param, CHARSET);
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
            return null;
        }
    }

    /**
     * Null when decoding fails, a null param included.
     */
    public static String decode(String param) {
        try {
            return URLDecoder.decode(param, CHARSET);
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
            return null;
        }
    }

    /**
     * @param noNull gives "" instead of null for a url that does not parse
     * @param addWww puts "www." before a host that has none
     */
    public static String getHost(String url, boolean noNull, boolean addWww) {
        try {
            String host = new URL(url).getHost();
            if (addWww && !host.startsWith(WWW)) {
                host = WWW + host;
            }
            return host;
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }
        return noNull ? "" : null;
    }

    /**
     * The last two labels of the host: "lk.example.ru" gives "example.ru"; null for no url.
     */
    public static String getBaseHost(String url) {
        String host = getHost(url, false, false);
        if (host == null) {
            return null;
        }
        String[] labels = host.split("\\.");
        if (labels.length <= 2) {
            return host;
        }
        return labels[labels.length - 2] + "." + labels[labels.length - 1];
    }

    /**
     * Scheme, host and port of the url, without path and query; null for no url.
     */
    public static String getBaseUrl(String url) {
        try {
            URL parsed = new URL(url);
            return parsed.getProtocol() + "://" + parsed.getHost() + (parsed.getPort() != -1 ? ":" + parsed.getPort() : "");
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
            return null;
        }
    }

    public static Uri getUri(String url) {
        try {
            return Uri.parse(url);
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }
        return null;
    }

    /**
     * Adds "name=value" (the value encoded) with "?" or "&", as the url already has a query or not.
     */
    public static String appendQueryParam(String url, String name, String value) {
        if (url == null) {
            return null;
        }
        String encoded = encode(value);
        return url + (url.contains("?") ? "&" : "?") + name + "=" + (encoded != null ? encoded : "");
    }

    /**
     * Values are not decoded. Duplicate keys keep the last value. The result is never null.
     */
    public static Map<String, String> parseParams(String url) {
        Map<String, String> params = new HashMap<>();
        String query = url != null ? KitUtilText.subAfter(url, '?') : null;
        if (query != null) {
            for (String param : query.split("&")) {
                String[] pair = param.split("=", 2);
                if (pair.length == 2) {
                    params.put(pair[0], pair[1]);
                } else {
                    KitUtilLog.e(TAG, "Failed to parse param: " + param, null);
                }
            }
        }
        return params;
    }

    /**
     * Links each match of a pattern with the first of its schemes that the match lacks.
     */
    public static void addLinks(Spannable spannable, List<Pair<Pattern, String[]>> linked) {
        if (spannable == null || linked == null) {
            return;
        }
        for (Pair<Pattern, String[]> link : linked) {
            String defaultScheme = link.second != null && link.second.length > 0 ? link.second[0] : null;
            Linkify.addLinks(spannable, link.first, defaultScheme, link.second, null, null);
        }
    }
}
