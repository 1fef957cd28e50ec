/*
 * Static URL helpers for form encoding, host extraction, Uri parsing and query-string splitting.
 * Failures are logged through UtilLog and turned into a null result instead of being thrown.
 * getHost is the exception: it can return an empty string when noNull is set.
 */
package ru.zenbeno.uikit.utils.url;

import android.net.Uri;

import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import ru.zenbeno.uikit.utils.log.UtilLog;
import ru.zenbeno.uikit.utils.text.UtilText;

public class UtilUrl {

    private static final String TAG = "UtilUrl";

    /**
     * Encodes as UTF-8 form data, so a space becomes "+". A null param makes URLEncoder throw,
     * which is caught and yields null.
     */
    public static String encode(String param) {
        try {
            return URLEncoder.encode(param, "UTF-8");
        } catch (Exception e) {
            UtilLog.e(TAG, e);
            return null;
        }
    }

    public static String getHost(String url, boolean noNull, boolean addWww) {
        try {
            URL uri = new URL(url);
            String host = uri.getHost();
            if (addWww && !host.startsWith("www"))
                host = "www." + host;
            return host;
        } catch (Exception e) {
            UtilLog.e(TAG, e);
        }

        return noNull ? "" : null;
    }

    /**
     * A null url makes Uri.parse throw, which is caught and gives null.
     */
    public static Uri getUri(String url) {
        try {
            return Uri.parse(url);
        } catch (Exception e) {
            UtilLog.e(TAG, e);
        }
        return null;
    }

    public static Map<String, String> parseParams(String url) {
        String encoded = UtilText.subAfter(url, '?');

        // Repeated keys keep the last value. Keys and values are not URL-decoded, so percent
        // escapes stay as they are.
        Map<String, String> params = new HashMap<>();

        if (encoded != null) {
            for (String param : encoded.split("&")) {
                String[] pair = param.split("=", 2);
                // Pairs without '=' are logged and skipped; "a=b=c" keeps "b=c".
                // For example, "x?a=1&b" gives {a=1}.
                if (pair.length == 2)
                    params.put(pair[0], pair[1]);
                else
                    UtilLog.e(TAG, "Failed to parse param: " + param);
            }
        }

        return params;
    }

}
