package ru.ralrovik.mlk.requests.exception;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A separate subtype lets callers catch this case apart from ServerException. All fields come from
 * RalrovikException.
 */
public class ClientException extends RalrovikException {

    public ClientException(int code, JSONObject src) throws JSONException {
        super(code, src);
    }

    public ClientException(int code, String message) {
        super(code, message);
    }
}
