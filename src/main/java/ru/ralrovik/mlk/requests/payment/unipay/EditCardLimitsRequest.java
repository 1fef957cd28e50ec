/*
 * Posts new spending limits for one Unipay card, confirmed by the pay PIN, and returns the reply's
 * "ok" flag. All four limits and the card id come from the form, which must be non-null.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.model.payment.unipay.CardLimitsRequestForm;
import ru.ralrovik.mlk.requests.JsonRequest;

public class EditCardLimitsRequest extends JsonRequest<Boolean> {

    public EditCardLimitsRequest(CardLimitsRequestForm requestForm) {
        super(RestRequest.Method.POST, "/api/payments/unipay/card/limit");
        // Each limit is sent as an int through intValue(), so a fractional part is dropped:
        // 1500.75 goes out as 1500. A null limit throws here.
        body("singleLimit", requestForm.getSingleLimit().intValue());
        body("dayLimit", requestForm.getDayLimit().intValue());
        body("weekLimit", requestForm.getWeekLimit().intValue());
        body("monthLimit", requestForm.getMonthLimit().intValue());
        body("cardId", requestForm.getCardId());
        body("payPin", requestForm.getPayPin());
    }

    @Override
    protected Boolean parse(String response) throws Exception {
        // An empty body is read as failure before any parsing.
        if (TextUtils.isEmpty(response)) {
            return false;
        }

        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(response);

        if (!json.isJsonNull() && json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            return jsonObject.get("ok").getAsBoolean();
        }

        return false;
    }
}
