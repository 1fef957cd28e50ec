/*
 * Sends a POST that removes a Unipay card by id and turns the reply's "ok" field into a Boolean.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.JsonRequest;

public class DeleteBankCard extends JsonRequest<Boolean> {

    public DeleteBankCard(String cardId) {
        super(RestRequest.Method.POST, "/api/payments/unipayRemoveCard");

        body("cardId", cardId);
        // checkMode is always the string "0" for removal, unlike the form-driven autopayment
        // requests.
        body("checkMode", "0");
    }

    @Override
    protected Boolean parse(String response) throws Exception {
        if (TextUtils.isEmpty(response)) {
            return false;
        }

        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(response);

        if (!json.isJsonNull() && json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            // The object must contain "ok"; a missing key makes get return null and this line
            // throw.
            return jsonObject.get("ok").getAsBoolean();
        }

        return false;
    }
}
