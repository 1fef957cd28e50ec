/*
 * Fetches bill report info with a GET on the bill endpoint, the same path EnableMonthlyBillReport
 * posts to, and maps the whole reply object onto ReportBillInfo with Gson.
 */
package ru.ralrovik.mlk.requests.reports;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.model.reports.ReportBillInfo;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetReportBillInfo extends RalrovikRequest<ReportBillInfo> {
    public GetReportBillInfo() {
        super(RestRequest.Method.GET, "/api/reports/bill");
    }

    @Override
    protected ReportBillInfo parse(String data) throws JSONException {
        // A reply that is not a JSON object makes getAsJsonObject throw IllegalStateException.
        JsonObject result = new JsonParser().parse(data).getAsJsonObject();
        return new Gson().fromJson(result, ReportBillInfo.class);
    }
}
