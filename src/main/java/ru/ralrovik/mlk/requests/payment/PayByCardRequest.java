/*
 * Posts a card payment for a target phone through the JSON request base and reports whether the
 * server answered with ok set to true.
 */
package ru.ralrovik.mlk.requests.payment;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.math.BigDecimal;

import ru.ralrovik.mlk.requests.JsonRequest;

public class PayByCardRequest extends JsonRequest<Boolean> {

    public PayByCardRequest(String phone, BigDecimal amount, String cardId, String pin) {
        super(RestRequest.Method.POST, "/api/payments/unipay/payByCard");

        body("checkMode", "0");
        // intValue drops the fractional part, so an amount of 150.75 is sent as the string 150.
        body("amount", Integer.toString(amount.intValue()));
        // The pin is included only when it is non-empty, while checkMode is always sent as the
        // string 0.
        if(!TextUtils.isEmpty(pin)) {
            body("payPin", pin);
        }
        body("target", phone);
        body("cardId", cardId);
    }

    @Override
    protected Boolean parse(String json) throws Exception {
        // An empty body, a JSON null or any reply that is not an object gives false without
        // reaching the ok lookup.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        JsonElement el = new JsonParser().parse(json);
        if (el.isJsonNull() || !el.isJsonObject()) {
            return false;
        }
        JsonObject obj = el.getAsJsonObject();
        return obj.get("ok").getAsBoolean();
    }
}
