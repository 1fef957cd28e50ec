/*
 * Fetches the available loyalty offers through the shared Data gateway.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class OffersAvailableRemoteServiceImpl implements OffersAvailableRemoteService {

    @Inject
    public OffersAvailableRemoteServiceImpl() {
    }

    @Override
    public DataResult<List<DataEntityLoyaltyOffer>> load(LoadDataRequest request) {
        // The request argument is not used, and every call issues the same fixed API request, so
        // the profile id and fetch flag never reach it.
        return Data.requestApi("loyalty_offers_available").load();
    }
}
