/*
 * Loads the detailed current tariff through DataApi. It builds a TARIFF_CURRENT request, sets two
 * fixed flags on it and runs it, so every call sends the same arguments.
 */
package ru.quararo.tariffs.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;

public class TariffDetailedRemoteServiceImpl implements TariffDetailedRemoteService {

    private final DataApi dataApi;

    @Inject
    public TariffDetailedRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityTariffDetail> load(LoadDataRequest data) {
        BaseData.DataHttpRequest request = dataApi.requestApi(TariffDataType.TARIFF_CURRENT);
        // String.valueOf turns the flags into text, so the API receives "true" for showDevices and
        // "false" for showRelatedOptions. Both arguments must be added to the request before
        // load() sends it.
        request.arg("showDevices", String.valueOf(true));
        request.arg("showRelatedOptions", String.valueOf(false));
        return request.load();
    }
}
