/*
 * Loads the roaming country list through the injected DataApi gateway. load requests the
 * ROAMING_COUNTRY_LIST data type with no arguments and returns the gateway's DataResult directly.
 */
package ru.quararo.roaming.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryList;
import ru.zenbeno.data.core.DataResult;

public class RoamingCountryListRemoteServiceImpl implements RoamingCountryListRemoteService {

    private final DataApi dataApi;

    @Inject
    public RoamingCountryListRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityRoamingCountryList> load(LoadDataRequest loadDataRequest) {
        // No values from loadDataRequest are added, so every call sends the same request.
        return dataApi
                .requestApi(RoamingDataType.ROAMING_COUNTRY_LIST)
                .load();
    }
}
