/*
 * Loads loyalty badges from the remote service alone through RemoteDataStrategy, with no DAO or
 * cache settings. prepareResult turns the fetched DataEntityLoyaltyBadge into an
 * IBadgePersistenceEntity using BadgeMapper.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyBadge;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.badge.IBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.BadgeMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.badges.BadgeRemoteService;

public class BadgeStrategy extends RemoteDataStrategy<LoadDataRequest, IBadgePersistenceEntity, DataEntityLoyaltyBadge,
        BadgeRemoteService> {

    /**
     * Held here because the RemoteDataStrategy constructor takes only the remote service.
     */
    private final BadgeMapper mapper;

    @Inject
    public BadgeStrategy(BadgeRemoteService remoteService, BadgeMapper badgeMapper) {
        super(remoteService);
        mapper = badgeMapper;
    }

    @Override
    protected IBadgePersistenceEntity prepareResult(DataEntityLoyaltyBadge networkEntity) {
        // The result has the database-entity shape even though this strategy stores nothing.
        return mapper.mapNetworkToDb(networkEntity);
    }
}
