/*
 * Asks the direct auth endpoint whether the session is authenticated and turns the reply into a
 * Boolean.
 */
package ru.ralrovik.mlk.requests.direct;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class CheckDirectAuth extends RalrovikRequest<Boolean> {

    public CheckDirectAuth() {
        super(RestRequest.Method.GET, "/auth/direct/");
        setSecure(false);
    }

    @Override
    public Boolean parse(final String src) throws JSONException {
        Boolean result;
        // A null or empty body counts as not authenticated instead of being handed to the parser.
        if (!TextUtils.isEmpty(src)) {
            JsonParser parser = new JsonParser();
            JsonElement root = parser.parse(src);
            JsonObject object = root.getAsJsonObject();
            // The has() check comes first, so a reply without "authenticated" yields false instead
            // of calling get() on a missing member.
            result = object != null && object.has("authenticated") && object.get("authenticated").getAsBoolean();
        } else {
            result = false;
        }
        return result;
    }
}
