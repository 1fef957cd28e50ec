/*
 * Supplies DataEntityLoyaltyBadge remotely by forwarding to the Data gateway. Its empty @Inject
 * constructor lets Dagger create it without dependencies.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.badges;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyBadge;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class BadgeRemoteServiceImpl implements BadgeRemoteService {

    @Inject
    public BadgeRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityLoyaltyBadge> load(LoadDataRequest request) {
        // Fetches the gateway API for this key and returns whatever DataResult its load() gives.
        return Data.requestApi("loyalty_badge")
                .load();
    }
}
