/*
 * Polls whether a Unipay card registration is still pending and reads the allowed amount range.
 * parse hands a JSON object reply to Gson, which fills Response by field name.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.math.BigDecimal;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class CheckFinishCardRegistration extends RalrovikRequest<CheckFinishCardRegistration.Response> {

    public CheckFinishCardRegistration() {
        super(RestRequest.Method.GET, "/api/payments/unipayCheckFinishCardRegistration");
    }

    @Override
    protected Response parse(String response) throws Exception {
        // An empty body or a non-object reply falls through to null.
        if (!TextUtils.isEmpty(response)) {

            JsonParser parser = new JsonParser();
            JsonElement json = parser.parse(response);

            if (!json.isJsonNull() && json.isJsonObject()) {
                return new Gson().fromJson(json, Response.class);
            }
        }
        return null;
    }

    /**
     * Gson sets these fields reflectively from keys of the same names. A key missing from the
     * reply leaves hasCardOnRegistration false and the amounts null.
     */
    public static class Response {

        private boolean hasCardOnRegistration;
        private BigDecimal minAmount;
        private BigDecimal maxAmount;

        public boolean isHasCardOnRegistration() {
            return hasCardOnRegistration;
        }

        public BigDecimal getMinAmount() {
            return minAmount;
        }

        public BigDecimal getMaxAmount() {
            return maxAmount;
        }
    }
}
