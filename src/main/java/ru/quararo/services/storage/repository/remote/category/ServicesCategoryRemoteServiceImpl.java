/*
 * Loads one services category from the remote data API. load turns a ServicesCategoryRequest into
 * an API call with two arguments and returns the DataApi result unchanged, as a plain return value
 * rather than a stream. The injected DataApi is its only state.
 */
package ru.quararo.services.storage.repository.remote.category;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRequest;
import ru.quararo.services.storage.data.config.ServicesApiConfig;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServicesCategoryContent;
import ru.zenbeno.data.core.DataResult;

public class ServicesCategoryRemoteServiceImpl implements ServicesCategoryRemoteService {

    private final DataApi dataApi;

    @Inject
    public ServicesCategoryRemoteServiceImpl(
            DataApi dataApi
    ) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityServicesCategoryContent> load(ServicesCategoryRequest request) {
        // Category type and id are both sent, each passed on from the request without any check
        // here.
        return dataApi.requestApi(ServicesDataType.SERVICES_CATEGORY)
                .arg(ServicesApiConfig.Args.SERVICES_CATEGORY_TYPE, request.getCategoryType())
                .arg(ServicesApiConfig.Args.SERVICES_CATEGORY_ID, request.getCategoryId())
                .load();
    }
}
