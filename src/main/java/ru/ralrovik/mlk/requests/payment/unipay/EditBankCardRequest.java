/*
 * Sends a POST that renames a Unipay card and sets its colour, then reads the "ok" flag from the
 * reply.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardProperty;
import ru.ralrovik.mlk.requests.JsonRequest;

public class EditBankCardRequest extends JsonRequest<Boolean> {

    public EditBankCardRequest(String cardId, String cardName, BankCardProperty property) {
        super(RestRequest.Method.POST, "/api/payments/unipayEditCard");

        body("name", cardName);
        body("cardId", cardId);
        // The colour goes out as the property's key, so property must be non-null.
        body("color", property.getKey());
    }

    @Override
    protected Boolean parse(String response) throws Exception {

        JsonParser parser = new JsonParser();
        JsonElement root = parser.parse(response);

        // A non-object reply, such as an array, returns false; an object without "ok" makes the
        // next line throw.
        if (root.isJsonObject() && !root.isJsonNull()) {
            JsonObject jsonRoot = root.getAsJsonObject();
            return jsonRoot.get("ok").getAsBoolean();
        }

        return false;
    }
}
