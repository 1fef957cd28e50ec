/*
 * Searches roaming countries on the remote API by the request's key word and returns the API's
 * DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.roaming.countrySearch;

import javax.inject.Inject;

import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountries;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.roaming.countrySearch.RoamingCountriesRequest;
import ru.zenbeno.data.core.DataResult;

public class RoamingCountriesRemoteServiceImpl implements RoamingCountriesRemoteService {

    @Inject
    public RoamingCountriesRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityRoamingCountries> load(RoamingCountriesRequest request) {
        return Data.requestApi(RoamingDataType.ROAMING_COUNTRIES)
                .arg("keyWord", request.getKeyWord())
                .load();
    }
}
