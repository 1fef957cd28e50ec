/*
 * Fetches one service's detailed current data from the remote data API. load adds the request's
 * service id as the only argument and returns the DataApi result unchanged. The injected DataApi
 * is its only state.
 */
package ru.quararo.services.storage.repository.remote.detailedCurrent;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.services.storage.repository.repositories.detailedCurrent.ServiceDetailedCurrentRequest;
import ru.quararo.services.storage.data.config.ServicesApiConfig;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServiceDetailedCurrent;
import ru.zenbeno.data.core.DataResult;

public class ServiceDetailedCurrentRemoteServiceImpl implements ServiceDetailedCurrentRemoteService {

    private final DataApi dataApi;

    @Inject
    public ServiceDetailedCurrentRemoteServiceImpl(
            DataApi dataApi
    ) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityServiceDetailedCurrent> load(ServiceDetailedCurrentRequest request) {
        // The service id is passed on from the request without any check here.
        return dataApi.requestApi(ServicesDataType.SERVICES_DETAILED_CURRENT)
                .arg(ServicesApiConfig.Args.SERVICE_ID, request.getServiceId())
                .load();
    }
}
