package eu.branebex.labs.android.robotools.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP helpers.
 */
public final class HttpRequest2 {

    private HttpRequest2() {
    }

    /**
     * "?key=value&..." with the values URL-encoded in UTF-8 (a null value gives "key="), or "" when
     * there are no parameters.
     */
    public static String getQueryString(Map<CharSequence, Object> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder("?");
        try {
            for (Map.Entry<CharSequence, Object> entry : params.entrySet()) {
                if (sb.length() > 1) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey().toString(), "UTF-8")).append('=');
                if (entry.getValue() != null) {
                    sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
