/*
 * Retrieves the user's current tariff with a GET and fills a TariffDetailModel from the JSON
 * object in the reply.
 */
package ru.ralrovik.mlk.requests.tariff;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.tariff.TariffDetailModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetCurrentTariff extends RalrovikRequest<TariffDetailModel> {

    public GetCurrentTariff() {
        super(RestRequest.Method.GET, "/api/tariff/current");
    }

    @Override
    protected TariffDetailModel parse(String source) throws JSONException {
        // A reply that is not a JSON object makes the JSONObject constructor throw JSONException.
        return new TariffDetailModel().parse(new JSONObject(source));
    }

}
