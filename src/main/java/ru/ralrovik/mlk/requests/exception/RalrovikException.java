/*
 * Carries a REST error as an IOException, holding the HTTP response code plus the error fields
 * sent by the server. The JSON constructor first delegates to the code-and-message constructor,
 * then fills uuid, the developer fields, a nested Debug object and a list of Validator entries
 * from the body. Every constructor creates debug and validations, so neither field is null
 * afterwards.
 */
package ru.ralrovik.mlk.requests.exception;

import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.robotools.content.RTList;
import eu.branebex.labs.android.robotools.utils.Logger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RalrovikException extends IOException {

    public String code;
    public String message;
    public String uuid;
    public String developerMessage;
    public String developerCode;
    public Debug debug;
    public final RTList<Validator> validations;

    /**
     * The HTTP status, kept apart from the server's own string code.
     */
    private final int mResponseCode;

    public RalrovikException(int responseCode, String serverCode, String message) {
        debug = new Debug();
        validations = new RTList<>();
        mResponseCode = responseCode;
        this.code = serverCode;
        this.message = message;
    }

    /**
     * When a cause is wrapped, code stays null, so toString and shortText fall back to the
     * response code.
     */
    public RalrovikException(int responseCode, String message, Throwable cause) {
        super(cause);
        debug = new Debug();
        validations = new RTList<>();
        mResponseCode = responseCode;
        this.message = message;
    }

    /**
     * optString returns empty strings for missing keys, so for this path it is shortText's
     * emptiness checks, not null checks, that choose the fallback.
     */
    public RalrovikException(int responseCode, JSONObject src) throws JSONException {
        this(responseCode,
                src.optString("code"),
                src.optString("message"));

        uuid = src.optString("uuid");
        developerMessage = src.optString("developerMessage");
        developerCode = src.optString("developerCode");

        debug.parse(src.optJSONObject("debug"));
        validations.fill(src.optJSONArray("validations"), Validator.class);
    }

    public RalrovikException(int responseCode, String message) {
        this(responseCode, null, message);
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    @Override
    public String toString() {
        // The response code is shown only when code is null; for example, a null code, 404 and "x"
        // give "404 : x".
        return (code != null ? code : mResponseCode) + " : " + message;
    }

    /**
     * Prefers the message, then the server code, then the HTTP code, with either code put into the
     * "Ошибка %s" template.
     */
    public String shortText() {

        Logger.print("SHORT ", message);
        return !TextUtils.isEmpty(message) ?
                message :
                !TextUtils.isEmpty(code) ?
                        String.format("Ошибка %s", code) :
                        String.format("Ошибка %s", mResponseCode);
    }

    public static class Debug extends Model {

        public String code;
        public String message;
        public String uuid;

        @Override
        public String toString() {
            return "Debug {" +
                    "code='" + code + '\'' +
                    ", message='" + message + '\'' +
                    ", uuid='" + uuid + '\'' +
                    '}';
        }
    }

    public static class Validator extends Model {

        public String parameter;
        public String message;

        @Override
        public String toString() {
            return "message=" + message;
        }
    }
}
