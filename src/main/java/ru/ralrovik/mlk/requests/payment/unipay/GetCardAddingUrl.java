/*
 * Fetches the page address used to add a Unipay card and returns the "url" field of the reply, or
 * null for an empty or non-object reply.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetCardAddingUrl extends RalrovikRequest<String> {

    public GetCardAddingUrl() {
        super(RestRequest.Method.GET, "/api/payments/unipayCardUrl");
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
            // A JSON object reply without "url" makes get return null and this call throw.
            return jsonObject.get("url").getAsString();
        }

        return null;
    }
}
