/*
 * Posts the monthly report form's document type and email to the bill endpoint, with checkMode
 * fixed to false, and returns the reply's ok flag.
 */
package ru.ralrovik.mlk.requests.reports;

import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.model.reports.MonthlyReportsRequestForm;
import ru.ralrovik.mlk.requests.JsonRequest;

public class EnableMonthlyBillReport extends JsonRequest<Boolean> {

    public EnableMonthlyBillReport(MonthlyReportsRequestForm reportForm) {
        super(RestRequest.Method.POST, "/api/reports/bill");
        // Here checkMode travels in the body as the string false, whereas the detalization and
        // resend requests send it as a query parameter.
        body("checkMode", "false");
        body("format", reportForm.getDocType());
        body("email", reportForm.getEmail());
    }

    @Override
    protected Boolean parse(String data) throws JSONException {
        JsonParser parser = new JsonParser();
        // A reply without ok throws NullPointerException, because get returns null for a missing
        // key.
        return parser.parse(data).getAsJsonObject().get("ok").getAsBoolean();
    }

}
