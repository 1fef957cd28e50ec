/*
 * Looks up the readable text for a short Unipay error code and returns the reply's "text" field,
 * or null when the body is empty or not an object.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class UnipayErrorText extends RalrovikRequest<String> {

    public UnipayErrorText(String shortErrorCode) {
        super(RestRequest.Method.GET, "/api/payments/unipay/errorText");

        // The server expects the full key, so a short code "51" is sent as "unipay.error.51"; a
        // null code becomes "unipay.error.null".
        query("code", String.format("unipay.error.%s",shortErrorCode));
    }

    @Override
    protected String parse(String response) throws Exception {
        if (TextUtils.isEmpty(response)) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(response);

        if (!json.isJsonNull() && json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();

            // An object without "text" makes get return null and this call throw.
            return jsonObject.get("text").getAsString();
        }

        return null;
    }
}
