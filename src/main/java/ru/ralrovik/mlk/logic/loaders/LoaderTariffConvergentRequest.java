/*
 * Sends a convergent-tariff request and returns the server's result unchanged. The caller fills
 * the body with setData before the request runs. The base class is given new profile and data API
 * instances and is told the "tariff_convergent_request" data type.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.HashSet;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConvergentRequest;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConvergentResult;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTariffConvergentRequest extends BaseLoaderDataApiSingle<DataEntityTariffConvergentResult, DataEntityTariffConvergentResult> {

    public LoaderTariffConvergentRequest() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderTariffConvergentRequest setData(String currentTariffId, String lastName, String firstName, HashSet<String> flags) {
        // Flags are joined with ", " in the HashSet's iteration order, which is not defined, so
        // {"a","b"} may become "a, b" or "b, a".
        setBody(new DataEntityTariffConvergentRequest(currentTariffId, lastName, firstName, String.join(", ", flags)));
        return this;
    }

    @Override
    protected String dataType() {
        return "tariff_convergent_request";
    }

    @Override
    protected DataEntityTariffConvergentResult prepare(DataEntityTariffConvergentResult data) {
        return data;
    }
}
