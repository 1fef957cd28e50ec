/*
 * Retrieves one tariff by id, appended to the path, and fills a TariffDetailModel from the JSON
 * reply.
 */
package ru.ralrovik.mlk.requests.tariff;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.tariff.TariffDetailModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetTariffById extends RalrovikRequest<TariffDetailModel> {

    public GetTariffById(String tariffId) {
        // The id is added without encoding; id "7" requests /api/tariff/7.
        super(RestRequest.Method.GET, "/api/tariff/" + tariffId);
    }

    @Override
    protected TariffDetailModel parse(String source) throws JSONException {
        return new TariffDetailModel().parse(new JSONObject(source));
    }

}
