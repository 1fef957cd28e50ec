/*
 * Fetches month-by-month costs and maps each element of the expenseMonths array to MonthlyCosts
 * with Gson. Each entry's report date is then rewritten through Formatter.parseHumanReadableDate.
 * When expenseMonths is absent, null or not an array, the result is null, while an empty array
 * gives an empty list, so callers can tell the two cases apart.
 */
package ru.ralrovik.mlk.requests.reports;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import ru.ralrovik.mlk.model.reports.MonthlyCosts;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.text.Formatter;

public class GetMonthlyCosts extends RalrovikRequest<List<MonthlyCosts>> {

    public GetMonthlyCosts() {
        super(RestRequest.Method.GET, "/api/reports/months");
    }

    @Override
    protected List<MonthlyCosts> parse(String data) throws JSONException {
        Gson gson = new Gson();
        JsonObject result = new JsonParser().parse(data).getAsJsonObject();
        List<MonthlyCosts> costs = null;

        if (result.has("expenseMonths") && !result.get("expenseMonths").isJsonNull() && result.get("expenseMonths").isJsonArray()) {
            costs = new ArrayList<>();
            JsonArray expenseMonthsJson = result.getAsJsonArray("expenseMonths");
            for (JsonElement cost: expenseMonthsJson) {
                MonthlyCosts expense = gson.fromJson(cost, MonthlyCosts.class);
                // The conversion happens in place: Gson first fills the field with the raw value,
                // and the parsed value then replaces it.
                expense.setReportDate(Formatter.parseHumanReadableDate(expense.getReportDate()));
                costs.add(expense);
            }
        }

        return costs;
    }

}
