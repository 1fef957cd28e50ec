/*
 * Loads the details of one roaming option in a country from the remote API, using the country id
 * and the option id from the request.
 */
package ru.ralrovik.mlk.storage.repository.remote.roaming.optionDetailed;

import javax.inject.Inject;

import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingOptionDetailed;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRequest;
import ru.zenbeno.data.core.DataResult;

public class RoamingOptionDetailedRemoteServiceImpl implements RoamingOptionDetailedRemoteService {

    @Inject
    public RoamingOptionDetailedRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityRoamingOptionDetailed> load(RoamingOptionDetailedRequest request) {
        return Data.requestApi(RoamingDataType.ROAMING_OPTION_DETAILED)
                .arg("{countryId}", request.getCountryId())
                .arg("{optionId}", request.getOptionId())
                .load();
    }
}
