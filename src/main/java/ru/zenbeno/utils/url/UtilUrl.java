/*
 * URL helpers that log any exception under the class tag and return null or an empty string
 * instead of throwing. They cover UTF-8 form encoding, host extraction through java.net.URL, Uri
 * parsing, and splitting the query part into a key-value map.
 */
package ru.zenbeno.utils.url;

import android.net.Uri;

import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.text.UtilText;

public class UtilUrl {
    private static final String TAG = UtilUrl.class.getSimpleName();

    public static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (final Exception e) {
            Log.e(TAG, e);
            return null;
        }
    }

    public static String getHost(String url, boolean returnEmptyIfError, boolean addWww) {
        try {
            final URL uri = new URL(url);
            final String res = uri.getHost();
            return addWww && !res.startsWith("www") ? "www." + res : res;
        } catch (Exception e) {
            Log.e(TAG, e);
        }
        // Reached only after an exception, for example a string with no protocol that java.net.URL
        // cannot parse.
        return returnEmptyIfError ? "" : null;
    }

    public static Uri getUri(String url) {
        try {
            return Uri.parse(url);
        } catch (Exception e) {
            Log.e(TAG, e);
            return null;
        }
    }

    public static Map<String, String> parseParams(String url) {
        // paramsLine is what UtilText.subAfter gives for the text after '?'; when it is null, the
        // map comes back empty.
        String paramsLine = UtilText.subAfter(url, '?');
        Map<String, String> result = new HashMap<>();
        if (paramsLine != null) {
            String[] paramsSplit = paramsLine.split("&");
            for (String param : paramsSplit) {
                // A param needs an '='; the value is all after the first one, so "a=b=c" gives
                // "b=c" and "a=" gives "". For a duplicate key, the last value wins.
                String[] paramSplit = param.split("=", 2);
                if (paramSplit.length == 2) result.put(paramSplit[0], paramSplit[1]);
                else Log.e(TAG, "Failed to parse param: " + param);
            }
        }
        return result;
    }
}
