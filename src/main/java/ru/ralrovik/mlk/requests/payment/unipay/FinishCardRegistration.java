/*
 * Completes a Unipay card registration for a given amount with a GET and turns the reply's "ok"
 * field into a Boolean.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class FinishCardRegistration extends RalrovikRequest<Boolean> {

    public FinishCardRegistration(String amount) {
        super(RestRequest.Method.GET, "/api/payments/unipayFinishCardRegistration");

        // The amount travels as a query string exactly as given, with no formatting or checks
        // here.
        query("amount", amount);
    }

    @Override
    protected Boolean parse(String response) throws Exception {
        if (TextUtils.isEmpty(response)) {
            return false;
        }

        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(response);

        // Replies that are not JSON objects count as failure; an object without "ok" throws on the
        // next lines.
        if (!json.isJsonNull() && json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            return jsonObject.get("ok").getAsBoolean();
        }

        return false;
    }
}
