/*
 * Sends a POST to the bill disable endpoint, with no body or query parameters set here, and
 * returns the reply's ok flag.
 */
package ru.ralrovik.mlk.requests.reports;

import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class DisableMonthlyBillReport extends RalrovikRequest<Boolean> {

    public DisableMonthlyBillReport() {
        super(RestRequest.Method.POST, "/api/reports/bill/disable");
    }

    @Override
    protected Boolean parse(String data) throws JSONException {
        JsonParser parser = new JsonParser();
        // Gson's get returns null when ok is absent, so such a reply throws NullPointerException
        // instead of giving false.
        return parser.parse(data).getAsJsonObject().get("ok").getAsBoolean();
    }

}
