/*
 * Pages through payment history: the offset and size arguments are sent as query parameters, and
 * the payments array of the reply becomes a list of PaymentHistoryRecord entries.
 */
package ru.ralrovik.mlk.requests.payment;

import eu.branebex.labs.android.robotools.content.RTList;
import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.payment.PaymentHistoryRecord;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetPaymentsHistory extends RalrovikRequest<List<PaymentHistoryRecord>> {

    public GetPaymentsHistory(int offset, int size) {
        super(RestRequest.Method.GET, "/api/payments/history");

        query("offset", offset);
        query("size", size);
    }

    @Override
    protected List<PaymentHistoryRecord> parse(String json) throws JSONException {
        // As with the remainders request, optJSONArray yields null when payments is missing or not
        // an array, and that value goes to RTList unchanged.
        return new RTList<>(new JSONObject(json).optJSONArray("payments"), PaymentHistoryRecord.class);
    }
}
