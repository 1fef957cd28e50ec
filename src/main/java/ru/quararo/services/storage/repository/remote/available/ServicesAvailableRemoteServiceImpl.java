/*
 * Fetches the available-services data through the injected DataApi. It asks for the
 * SERVICES_AVAILABLE data type and hands back the resulting DataResult unchanged.
 */
package ru.quararo.services.storage.repository.remote.available;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServicesAvailable;
import ru.zenbeno.data.core.DataResult;

public class ServicesAvailableRemoteServiceImpl implements ServicesAvailableRemoteService {

    private final DataApi dataApi;

    @Inject
    public ServicesAvailableRemoteServiceImpl(
            DataApi dataApi
    ) {
        this.dataApi = dataApi;
    }

    /**
     * Chains requestApi and load in a single expression, and this class keeps no result between
     * calls.
     */
    @Override
    public DataResult<DataEntityServicesAvailable> load(LoadDataRequest request) {
        return dataApi.requestApi(ServicesDataType.SERVICES_AVAILABLE)
                .load();
    }
}
