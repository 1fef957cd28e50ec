/*
 * Fetches the interests entity from the remote data gateway. It asks the gateway for the interests
 * data type and loads the result.
 */
package ru.quararo.interests.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.interests.storage.data.config.InterestsDataType;
import ru.quararo.interests.storage.entities.DataEntityInterests;
import ru.zenbeno.data.core.DataResult;

public class InterestsRemoteServiceImpl implements InterestsRemoteService {

    private final DataApi dataApi;

    @Inject
    public InterestsRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityInterests> load(LoadDataRequest request) {
        // The result depends only on the interests data type, since nothing from the request is
        // passed to the gateway.
        return dataApi.requestApi(InterestsDataType.INTERESTS)
                .load();
    }
}
