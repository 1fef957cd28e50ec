/*
 * Loads the details of one roaming option within a country through the injected DataApi gateway.
 * load starts a ROAMING_OPTION_DETAILED request, adds the country id and then the option id under
 * braced keys, and returns the gateway's DataResult.
 */
package ru.quararo.roaming.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingOptionDetailed;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRequest;
import ru.zenbeno.data.core.DataResult;

public class RoamingOptionDetailedRemoteServiceImpl implements RoamingOptionDetailedRemoteService {

    private final DataApi dataApi;

    @Inject
    public RoamingOptionDetailedRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityRoamingOptionDetailed> load(RoamingOptionDetailedRequest request) {
        // Both ids come from the same request object, which must be non-null, and DataApi decides
        // how each braced key is applied.
        return dataApi
                .requestApi(RoamingDataType.ROAMING_OPTION_DETAILED)
                .arg("{countryId}", request.getCountryId())
                .arg("{optionId}", request.getOptionId())
                .load();
    }
}
