/*
 * Posts a virtual payment of the given amount to /api/virtualPayments and reduces the JSON reply
 * to a single success flag read from its "ok" field.
 */
package ru.ralrovik.mlk.requests.virtualpayments;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

/**
 * API request to send virtual payment
 */
public class SendVirtualPayment extends RalrovikRequest<Boolean> {

    public SendVirtualPayment(long amount) {
        super(RestRequest.Method.POST, "/api/virtualPayments");
        // The amount goes out as the query parameter "amount", not in a request body.
        query("amount", amount);
    }

    @Override
    protected Boolean parse(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        // optBoolean yields false when "ok" is missing or is not a boolean, so an unexpected reply
        // counts as failure, not as an exception.
        return json.optBoolean("ok");
    }
}
