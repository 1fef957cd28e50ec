/*
 * Requests report prices for a date range and maps the reply to ReportsPrice with Gson. Both dates
 * are sent as CONTRACT_DATE-formatted query parameters.
 */
package ru.ralrovik.mlk.requests.reports;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.Date;

import ru.ralrovik.mlk.model.reports.ReportsPrice;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.text.Formatter;

public class GetReportsPrice extends RalrovikRequest<ReportsPrice> {

    public GetReportsPrice(Date dateFrom, Date dateTo) {
        super(RestRequest.Method.GET, "/api/reports/price");

        // Both dates are formatted without a null check, unlike in BaseDetalizationRequest, so
        // callers are expected to pass non-null dates.
        query("dateFrom", Formatter.CONTRACT_DATE.format(dateFrom));
        query("dateTo", Formatter.CONTRACT_DATE.format(dateTo));
    }

    @Override
    protected ReportsPrice parse(String data) throws Exception {
        JsonObject result = new JsonParser().parse(data).getAsJsonObject();
        // An empty object {} yields null instead of a ReportsPrice with default fields; any member
        // at all makes Gson build an instance.
        return result != null && result.entrySet().size() > 0 ? new Gson().fromJson(result, ReportsPrice.class) : null;
    }
}
