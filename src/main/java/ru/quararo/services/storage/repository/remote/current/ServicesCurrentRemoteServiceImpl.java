/*
 * Fetches the current services entity from the remote data API and returns the DataApi result as
 * load's return value. The injected DataApi is its only state.
 */
package ru.quararo.services.storage.repository.remote.current;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServicesCurrent;
import ru.zenbeno.data.core.DataResult;

public class ServicesCurrentRemoteServiceImpl implements ServicesCurrentRemoteService {

    private final DataApi dataApi;

    @Inject
    public ServicesCurrentRemoteServiceImpl(
            DataApi dataApi
    ) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityServicesCurrent> load(LoadDataRequest request) {
        // Only the data type picks what is loaded; no argument is taken from the request.
        return dataApi.requestApi(ServicesDataType.SERVICES_CURRENT)
                .load();
    }
}
