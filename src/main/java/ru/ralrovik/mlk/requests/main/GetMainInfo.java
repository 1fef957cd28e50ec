/*
 * Requests the main screen data with a GET to the main info endpoint and fills a new
 * MainScreenModel from the reply parsed as a JSON object; a non-object reply makes JSONException
 * propagate.
 */
package ru.ralrovik.mlk.requests.main;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.MainScreenModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetMainInfo extends RalrovikRequest<MainScreenModel> {
    public GetMainInfo() {
        super(RestRequest.Method.GET, "/api/main/info");
    }

    @Override
    protected MainScreenModel parse(final String response) throws JSONException {
        return (MainScreenModel) new MainScreenModel().parse(new JSONObject(response));
    }
}
