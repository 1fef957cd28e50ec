/*
 * Binds the shared remote-service contract so that a LoadDataRequest load yields
 * DataEntityLoyaltyBadge results.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.badges;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyBadge;

public interface BadgeRemoteService extends IRemoteService<DataEntityLoyaltyBadge, LoadDataRequest> {
}
