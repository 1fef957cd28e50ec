/*
 * Loads the details of one roaming country from the remote API, using the country id from the
 * request, and returns the API's DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.roaming.countryDetailed;

import javax.inject.Inject;

import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryDetailed;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRequest;
import ru.zenbeno.data.core.DataResult;

public class RoamingCountryDetailedRemoteServiceImpl implements RoamingCountryDetailedRemoteService {

    @Inject
    public RoamingCountryDetailedRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityRoamingCountryDetailed> load(RoamingCountryDetailedRequest request) {
        return Data.requestApi(RoamingDataType.ROAMING_COUNTRY_DETAILED)
                .arg("{countryId}", request.getCountryId())
                .load();
    }
}
