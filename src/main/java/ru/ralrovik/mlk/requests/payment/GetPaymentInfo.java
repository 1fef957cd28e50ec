/*
 * Loads payment information and parses it into a PaymentInfoHistoryModel through the model's own
 * parse method; the reply must be a JSON object, or the JSONObject constructor throws
 * JSONException.
 */
package ru.ralrovik.mlk.requests.payment;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.payment.PaymentInfoHistoryModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetPaymentInfo extends RalrovikRequest<PaymentInfoHistoryModel> {

    public GetPaymentInfo() {
        super(RestRequest.Method.GET, "/api/payments/info");
    }

    @Override
    protected PaymentInfoHistoryModel parse(String json) throws JSONException {
        return (PaymentInfoHistoryModel) new PaymentInfoHistoryModel().parse(new JSONObject(json));
    }
}
