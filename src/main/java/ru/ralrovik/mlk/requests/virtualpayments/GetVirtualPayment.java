/*
 * Fetches the current virtual payment with a GET to /api/virtualPayments and turns the JSON body
 * of the response into a VirtualPaymentModel that the request queue hands to its callback.
 */
package ru.ralrovik.mlk.requests.virtualpayments;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.VirtualPaymentModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;

/**
 * API request to retrieve virtual payment
 */
public class GetVirtualPayment extends RalrovikRequest<VirtualPaymentModel> {

    public GetVirtualPayment() {
        super(RestRequest.Method.GET, "/api/virtualPayments");
    }

    @Override
    protected VirtualPaymentModel parse(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        // The JSON text is parsed into an object first, and that object fills a fresh model; the
        // cast narrows the return type of the model's own parse method.
        return (VirtualPaymentModel) new VirtualPaymentModel().parse(json);
    }
}
