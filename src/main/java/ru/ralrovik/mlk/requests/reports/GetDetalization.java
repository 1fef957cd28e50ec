/*
 * Fetches detalization order info with a GET on the same path that BaseDetalizationRequest posts
 * to. The whole reply object goes to ReportOrderInfoModel.parse to build the result.
 */
package ru.ralrovik.mlk.requests.reports;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.ReportOrderInfoModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetDetalization extends RalrovikRequest<ReportOrderInfoModel> {

    public GetDetalization() {
        super(RestRequest.Method.GET, "/api/reports/detalization");
    }

    @Override
    protected ReportOrderInfoModel parse(String data) throws JSONException {
        // Malformed JSON makes the JSONObject constructor throw JSONException, which parse
        // declares.
        return new ReportOrderInfoModel().parse(new JSONObject(data));
    }
}
