/*
 * Posts a one-off monthly report order built from the form's document type, email and report date,
 * with checkMode fixed to false in the body, and returns the reply's ok flag.
 */
package ru.ralrovik.mlk.requests.reports;

import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.model.reports.OnceMonthReportRequestForm;
import ru.ralrovik.mlk.requests.JsonRequest;

public class SendOnceMonthReport extends JsonRequest<Boolean> {

    public SendOnceMonthReport(OnceMonthReportRequestForm reportForm) {
        super(RestRequest.Method.POST, "/api/reports/sendOnceMonthReport");
        body("checkMode", "false");
        // The form's getDocType value goes under the key type here, whereas
        // EnableMonthlyBillReport sends its form's value under format.
        body("type", reportForm.getDocType());
        body("email", reportForm.getEmail());
        body("dateReport", reportForm.getReportDate());
    }

    @Override
    protected Boolean parse(String data) throws JSONException {
        JsonParser parser = new JsonParser();
        // As in the other Gson-parsed ok replies, a reply without ok throws NullPointerException.
        return parser.parse(data).getAsJsonObject().get("ok").getAsBoolean();
    }

}
