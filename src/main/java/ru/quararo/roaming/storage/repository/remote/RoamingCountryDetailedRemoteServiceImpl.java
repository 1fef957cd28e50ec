/*
 * Loads the detailed data for one roaming country through the injected DataApi gateway. load
 * starts a request for the ROAMING_COUNTRY_DETAILED data type, adds the request's country id under
 * the "{countryId}" key, and returns the gateway's DataResult as is.
 */
package ru.quararo.roaming.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryDetailed;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRequest;
import ru.zenbeno.data.core.DataResult;

public class RoamingCountryDetailedRemoteServiceImpl implements RoamingCountryDetailedRemoteService {

    private final DataApi dataApi;

    @Inject
    public RoamingCountryDetailedRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityRoamingCountryDetailed> load(RoamingCountryDetailedRequest request) {
        // The key is written with braces, unlike the plain "keyWord" key of the countries search,
        // and DataApi decides how it is applied. A null request throws NullPointerException.
        return dataApi
                .requestApi(RoamingDataType.ROAMING_COUNTRY_DETAILED)
                .arg("{countryId}", request.getCountryId())
                .load();
    }
}
