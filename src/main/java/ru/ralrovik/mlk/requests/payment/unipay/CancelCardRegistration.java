/*
 * Sends a GET that cancels a pending Unipay card registration and turns the reply's "ok" field
 * into a Boolean.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class CancelCardRegistration extends RalrovikRequest<Boolean> {

    public CancelCardRegistration() {
        super(RestRequest.Method.GET, "/api/payments/unipayCancelCardRegistration");
    }

    @Override
    protected Boolean parse(String response) throws Exception {
        // An empty or null body counts as failure rather than going to the parser.
        if (TextUtils.isEmpty(response)) {
            return false;
        }

        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(response);

        if (!json.isJsonNull() && json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            // A JSON object reply must carry "ok"; without it get returns null and the call
            // throws.
            return jsonObject.get("ok").getAsBoolean();
        }

        return false;
    }
}
