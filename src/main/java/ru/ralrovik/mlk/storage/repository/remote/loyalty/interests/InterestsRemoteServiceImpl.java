/*
 * Fetches the loyalty interests through the Data API gateway under the INTERESTS data type.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.interests;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.interests.storage.data.config.InterestsDataType;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterests;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.zenbeno.data.core.DataResult;

public class InterestsRemoteServiceImpl implements InterestsRemoteService {

    @Inject
    public InterestsRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityLoyaltyInterests> load(LoadDataRequest request) {
        // The request is never read, so every call issues the same load whatever the caller
        // passes, null included.
        return Data.requestApi(InterestsDataType.INTERESTS)
                .load();
    }
}
