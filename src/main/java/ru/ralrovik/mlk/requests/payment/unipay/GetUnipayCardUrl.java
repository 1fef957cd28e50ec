/*
 * Fetches the Unipay card page address, returning "url" or null when the key is absent. It uses
 * the same endpoint as GetCardAddingUrl, but does no empty-body check.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetUnipayCardUrl extends RalrovikRequest<String> {

    public GetUnipayCardUrl() {
        super(RestRequest.Method.GET, "/api/payments/unipayCardUrl");
    }

    @Override
    protected String parse(String response) throws Exception {
        JsonParser parser = new JsonParser();
        // A reply that is not a JSON object throws here, instead of yielding null.
        JsonObject jsonObject = parser.parse(response).getAsJsonObject();

        return jsonObject.has("url") ? jsonObject.get("url").getAsString() : null;
    }
}
