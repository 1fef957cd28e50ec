package eu.branebex.labs.android.robotools.content;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;
import java.util.Map;

/**
 * One HTTP response as kept in a cache: its URL, code, headers, body and when it was received.
 */
public class ResponseContainer {
    private static final Gson sGson = new Gson();

    public final String url;
    public final int code;
    public final Map<String, List<String>> headers;
    public final byte[] bodyData;
    public final long initTime;

    public ResponseContainer(String url, int code, Map<String, List<String>> headers, byte[] bodyData) {
        this(url, code, headers, bodyData, System.currentTimeMillis());
    }

    private ResponseContainer(String url, int code, Map<String, List<String>> headers, byte[] bodyData, long initTime) {
        this.url = url;
        this.code = code;
        this.headers = headers;
        this.bodyData = bodyData;
        this.initTime = initTime;
    }

    /**
     * The value of one directive of a header, for example "60" for ("Cache-Control", "max-age")
     * of "no-transform, max-age=60"; null when the header or directive is missing.
     */
    public String getHeaderPart(String header, String part) {
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() == null || !entry.getKey().equalsIgnoreCase(header) || entry.getValue() == null) {
                continue;
            }
            for (String value : entry.getValue()) {
                for (String directive : value.split(",")) {
                    String[] kv = directive.trim().split("=", 2);
                    if (kv[0].trim().equalsIgnoreCase(part)) {
                        return kv.length > 1 ? kv[1].trim() : "";
                    }
                }
            }
        }
        return null;
    }

    /** The response as text, read back by parse. */
    public String save() {
        return sGson.toJson(this);
    }

    /** A response saved by save, or null when the text is not one. */
    public static ResponseContainer parse(String data) {
        try {
            ResponseContainer container = sGson.fromJson(data, ResponseContainer.class);
            return container == null || container.url == null ? null : container;
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
