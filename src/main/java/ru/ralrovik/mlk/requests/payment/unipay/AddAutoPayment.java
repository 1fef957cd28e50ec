/*
 * Builds a POST to the Unipay edit-autopayment endpoint from a form and reads an "ok" flag back.
 * The constructor fills the body from the form, and a null form sends no fields.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONObject;

import ru.ralrovik.mlk.model.payment.unipay.AutoPaymentRequestForm;
import ru.ralrovik.mlk.requests.JsonRequest;

public class AddAutoPayment extends JsonRequest<Boolean> {

    public AddAutoPayment(AutoPaymentRequestForm requestForm) {
        super(RestRequest.Method.POST, "/api/payments/unipayEditAutoPayment");

        if (requestForm != null) {
            body("checkMode", requestForm.getCheckMode());
            // checkMode is always written; each later field is skipped when TextUtils.isEmpty sees
            // null or "".
            if (!TextUtils.isEmpty(requestForm.getAmount())) body("amount", requestForm.getAmount());
            if (!TextUtils.isEmpty(requestForm.getPayPin())) body("payPin", requestForm.getPayPin());
            if (!TextUtils.isEmpty(requestForm.getTarget())) body("target", requestForm.getTarget());
            if (!TextUtils.isEmpty(requestForm.getCardId())) body("cardId", requestForm.getCardId());
            if (!TextUtils.isEmpty(requestForm.getThreshold())) body("threshold", requestForm.getThreshold());
            if (!TextUtils.isEmpty(requestForm.getName())) body("name", requestForm.getName());
        }
    }

    @Override
    protected Boolean parse(String response) throws Exception {
        JSONObject json = new JSONObject(response);
        // optString gives "" for a missing key, and Boolean.valueOf accepts only "true" in any
        // case, so {"ok":true} yields true and {} yields false.
        return Boolean.valueOf(json.optString("ok"));
    }
}
