package ru.ralrovik.mlk.requests.exception;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server-side variant of RalrovikException; the two-argument constructor uses 500 as the response
 * code when only a message and cause are known.
 */
public class ServerException extends RalrovikException {

    public ServerException(String message, Throwable cause) {
        this(500, message, cause);
    }

    public ServerException(int responseCode, String message, Throwable cause) {
        super(responseCode, message, cause);
    }

    public ServerException(int responseCode, JSONObject src) throws JSONException {
        super(responseCode, src);
    }
}
