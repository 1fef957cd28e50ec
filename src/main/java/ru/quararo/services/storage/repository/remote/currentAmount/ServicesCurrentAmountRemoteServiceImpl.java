/*
 * Fetches the current services amount from the remote data API and returns the DataApi result as
 * load's return value. The injected DataApi is its only state.
 */
package ru.quararo.services.storage.repository.remote.currentAmount;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServicesCurrentAmount;
import ru.zenbeno.data.core.DataResult;

public class ServicesCurrentAmountRemoteServiceImpl implements ServicesCurrentAmountRemoteService {

    private final DataApi dataApi;

    @Inject
    public ServicesCurrentAmountRemoteServiceImpl(
            DataApi dataApi
    ) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityServicesCurrentAmount> load(LoadDataRequest request) {
        // No argument is taken from the request; the SERVICES_CURRENT_AMOUNT data type alone
        // selects what is loaded.
        return dataApi.requestApi(ServicesDataType.SERVICES_CURRENT_AMOUNT)
                .load();
    }
}
