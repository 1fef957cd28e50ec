/*
 * Asks the server for a payment form address for a phone number and an amount, and returns the url
 * field of the reply.
 */
package ru.ralrovik.mlk.requests.payment;

import android.support.annotation.NonNull;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetPaymentFormUrl extends RalrovikRequest<String> {

    public GetPaymentFormUrl(@NonNull CharSequence phone, @NonNull BigDecimal amount) {
        super(RestRequest.Method.GET, "/api/payments/form/url");

        // Both values are sent as query parameters of the GET, not in a body.
        query("phone", phone);
        query("amount", amount);
    }

    @Override
    protected String parse(String json) throws JSONException {
        // optString returns an empty string rather than throwing when url is absent.
        return new JSONObject(json).optString("url");
    }
}
