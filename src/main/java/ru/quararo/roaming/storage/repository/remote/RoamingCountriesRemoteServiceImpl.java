/*
 * Loads the roaming countries search result through the injected DataApi gateway. load starts a
 * request for the ROAMING_COUNTRIES data type, adds the request's keyword under the "keyWord" key,
 * and returns the gateway's DataResult unchanged.
 */
package ru.quararo.roaming.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountries;
import ru.quararo.roaming.storage.repository.countrySearch.RoamingCountriesRequest;
import ru.zenbeno.data.core.DataResult;

public class RoamingCountriesRemoteServiceImpl implements RoamingCountriesRemoteService {

    /**
     * The single gateway, supplied at construction and shared by every load call.
     */
    private final DataApi dataApi;

    @Inject
    public RoamingCountriesRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityRoamingCountries> load(RoamingCountriesRequest request) {
        // request must be non-null, since getKeyWord is called on it directly.
        return dataApi
                .requestApi(RoamingDataType.ROAMING_COUNTRIES)
                .arg("keyWord", request.getKeyWord())
                .load();
    }
}
