/*
 * Builds a request whose body is a JSON object assembled field by field through body, serialized
 * each time the request body is asked for.
 */
package ru.ralrovik.mlk.requests;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest<T> extends RalrovikRequest<T> {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private final JSONObject mJsonObject = new JSONObject();

    public JsonRequest(RestRequest.Method method, CharSequence path) {
        super(method, path);
    }

    @Override
    protected RequestBody getRequestBody() throws IOException {
        // Serializes the current fields on every call, so every value added through body before
        // the body is read is included.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, mJsonObject.toString());
        setRequestBody(requestBody);
        return super.getRequestBody();
    }

    /**
     * Adding the same name twice keeps the last value; a JSONException, for example for a NaN
     * number, is rethrown as IllegalArgumentException.
     */
    public void body(String name, Object value) {
        try {
            mJsonObject.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

}
