/*
 * Sends a POST that deletes a Unipay autopayment, identified by form fields, and reads the "ok"
 * flag back as a Boolean. A null form sends no body fields.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONObject;

import ru.ralrovik.mlk.model.payment.unipay.AutoPaymentRequestForm;
import ru.ralrovik.mlk.requests.JsonRequest;

public class RemoveAutoPayment extends JsonRequest<Boolean> {

    public RemoveAutoPayment(AutoPaymentRequestForm requestForm) {
        super(RestRequest.Method.POST, "/api/payments/unipayRemoveAutoPayment");

        if (requestForm != null) {
            body("checkMode", requestForm.getCheckMode());
            // checkMode is always sent, and target and apsId only when non-empty.
            if (!TextUtils.isEmpty(requestForm.getTarget())) body("target", requestForm.getTarget());
            if (!TextUtils.isEmpty(requestForm.getApsId())) body("apsId", requestForm.getApsId());
        }
    }

    @Override
    protected Boolean parse(String response) throws Exception {
        JSONObject json = new JSONObject(response);
        // {"ok":"true"} or {"ok":true} gives true; a missing key or any other value gives false.
        return Boolean.valueOf(json.optString("ok"));
    }
}
