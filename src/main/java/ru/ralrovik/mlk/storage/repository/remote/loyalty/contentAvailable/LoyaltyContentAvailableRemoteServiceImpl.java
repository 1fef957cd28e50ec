/*
 * Supplies the remote service for loyalty content availability by delegating to the shared data
 * gateway. It has no state, so one instance can be shared or rebuilt freely.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.LoyaltyContentAvailableRequest;

public class LoyaltyContentAvailableRemoteServiceImpl implements LoyaltyContentAvailableRemoteService {

    @Inject
    public LoyaltyContentAvailableRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityLoyaltyContentAvailable> load(LoyaltyContentAvailableRequest request) {
        // Asks the gateway for the fixed "loyalty_content_available" API and passes back its
        // DataResult unchanged.
        return Data.requestApi("loyalty_content_available").load();
    }

}
