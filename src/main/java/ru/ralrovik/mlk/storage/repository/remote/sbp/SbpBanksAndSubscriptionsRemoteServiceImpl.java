/*
 * Fetches the banks and subscriptions list for top-up from its endpoint, with noCache set before
 * load, and returns the result.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class SbpBanksAndSubscriptionsRemoteServiceImpl implements SbpBanksAndSubscriptionsRemoteService {

    @Inject
    public SbpBanksAndSubscriptionsRemoteServiceImpl() {
    }

    /**
     * No arguments are attached, so every call builds an identical request and the answer depends
     * only on what the endpoint returns at that moment.
     */
    @Override
    public DataResult<DataEntityTopUpSbpBanksAndSubscriptions> load(LoadDataRequest loadDataRequest) {
        // The request argument is not read.
        return Data.requestApi("top_up_sbp_banks_and_subscriptions")
                .noCache()
                .load();
    }
}
