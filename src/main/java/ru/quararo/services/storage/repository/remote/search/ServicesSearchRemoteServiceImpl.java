/*
 * Runs a service search by building a DataApi request for the SERVICES_SEARCH data type, with the
 * request's search text as its only argument. The DataResult from load() is returned as is.
 */
package ru.quararo.services.storage.repository.remote.search;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServicesSearch;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRequest;
import ru.zenbeno.data.core.DataResult;

public class ServicesSearchRemoteServiceImpl implements ServicesSearchRemoteService {

    private final DataApi dataApi;

    @Inject
    public ServicesSearchRemoteServiceImpl(
            DataApi dataApi
    ) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityServicesSearch> load(ServicesSearchRequest request) {
        // Unlike the is-current call, this argument key is the bare name searchRequest with no
        // braces. The text is passed exactly as the request holds it.
        return dataApi.requestApi(ServicesDataType.SERVICES_SEARCH)
                .arg("searchRequest", request.getSearchText())
                .load();
    }
}
