/*
 * Requests the Unipay pay-PIN recovery page and returns its "url" field.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class RecoverPayPinRequest extends RalrovikRequest<String> {

    public RecoverPayPinRequest() {
        super(RestRequest.Method.GET, "/api/payments/unipayRecoveryPayPin");
    }

    @Override
    protected String parse(String response) throws Exception {
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(response).getAsJsonObject();

        // A reply without "url" gives null; a non-object reply throws on the line above.
        return jsonObject.has("url") ? jsonObject.get("url").getAsString() : null;
    }
}
