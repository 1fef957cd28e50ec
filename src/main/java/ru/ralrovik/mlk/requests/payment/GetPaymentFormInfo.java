/*
 * Requests the data for the payment form and parses the JSON object into a PaymentInfo with that
 * model's own parse method; a body that is not a JSON object throws JSONException.
 */
package ru.ralrovik.mlk.requests.payment;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.payment.PaymentInfo;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetPaymentFormInfo extends RalrovikRequest<PaymentInfo> {

    public GetPaymentFormInfo() {
        super(RestRequest.Method.GET, "/api/payments/form/info");
    }

    @Override
    protected PaymentInfo parse(String json) throws JSONException {
        return (PaymentInfo) new PaymentInfo().parse(new JSONObject(json));
    }
}
