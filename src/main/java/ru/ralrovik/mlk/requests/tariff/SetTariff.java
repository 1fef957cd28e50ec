/*
 * Switches the current tariff by POSTing tariffId as a query parameter and parses the reply into a
 * TariffSetModel. After execution it clears the main, options, tariff and payments sections of
 * RalrovikCache.
 */
package ru.ralrovik.mlk.requests.tariff;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.tariff.TariffSetModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.cache.RalrovikCache;

public class SetTariff extends RalrovikRequest<TariffSetModel> {

    public SetTariff(String tariffId) {
        super(RestRequest.Method.POST, "/api/tariff/current");
        query("tariffId", tariffId);
    }

    @Override
    protected void onPostExecute(TariffSetModel result) throws IOException, JSONException, CancellationException {
        // The result is not inspected, so all four caches are cleared whenever this hook runs.
        RalrovikCache.getInstance().clearMain();
        RalrovikCache.getInstance().clearOptions();
        RalrovikCache.getInstance().clearTariff();
        RalrovikCache.getInstance().clearPayments();
    }

    @Override
    protected TariffSetModel parse(String source) throws Exception {
        // A reply that is not a JSON object makes the JSONObject constructor throw JSONException.
        return (TariffSetModel) new TariffSetModel().parse(new JSONObject(source));
    }

}
