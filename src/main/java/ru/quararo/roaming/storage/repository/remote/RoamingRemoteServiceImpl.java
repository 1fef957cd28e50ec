/*
 * Loads the general roaming data through the injected DataApi gateway. load requests the ROAMING
 * data type with no arguments and returns the gateway's DataResult as is.
 */
package ru.quararo.roaming.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.quararo.roaming.storage.data.entities.DataEntityRoaming;
import ru.zenbeno.data.core.DataResult;

public class RoamingRemoteServiceImpl implements RoamingRemoteService {

    private final DataApi dataApi;

    @Inject
    public RoamingRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityRoaming> load(LoadDataRequest loadDataRequest) {
        // Nothing is read from loadDataRequest, so the same request goes out on every call.
        return dataApi
                .requestApi(RoamingDataType.ROAMING)
                .load();
    }
}
