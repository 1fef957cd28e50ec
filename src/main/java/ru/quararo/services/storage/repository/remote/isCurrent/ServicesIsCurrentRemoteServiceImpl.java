/*
 * Fetches the is-current entity by building a DataApi request for the SERVICES_IS_CURRENT data
 * type. It fills in the service id from the request and returns the resulting DataResult without
 * mapping it.
 */
package ru.quararo.services.storage.repository.remote.isCurrent;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServicesIsCurrent;
import ru.quararo.services.storage.repository.repositories.isCurrent.ServicesIsCurrentRequest;
import ru.zenbeno.data.core.DataResult;

public class ServicesIsCurrentRemoteServiceImpl implements ServicesIsCurrentRemoteService {

    private final DataApi dataApi;

    @Inject
    public ServicesIsCurrentRemoteServiceImpl(
            DataApi dataApi
    ) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityServicesIsCurrent> load(ServicesIsCurrentRequest request) {
        // The argument key is the literal "{serviceId}", braces included, and its value is taken
        // straight from the request. Any failure reaches the caller inside the DataResult, since
        // nothing here catches or transforms it.
        return dataApi.requestApi(ServicesDataType.SERVICES_IS_CURRENT)
                .arg("{serviceId}", request.getServiceId())
                .load();
    }
}
