/*
 * Loads the current tariff details through the gateway's tariff_current API request, and lets the
 * caller ask for the tariff without its options.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariffdetailed;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;

public class TariffDetailedRemoteServiceImpl implements TariffDetailedRemoteService {

    @Inject
    public TariffDetailedRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityTariffDetail> load(TariffDetailedRequest request) {
        BaseData.DataHttpRequest httpRequest = Data.requestApi("tariff_current");
        // includeOptions is sent as "false" only when options are excluded, and otherwise no such
        // argument goes out; it must be set before load() so the call carries it.
        if (request.isWithoutOptions()) {
            httpRequest.arg("includeOptions", String.valueOf(false));
        }
        return httpRequest.load();
    }
}
