/*
 * Stores only whether the loyalty badge response has a badge, as a BadgePersistenceEntity built
 * from the hasBadge flag.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyBadge;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.badge.BadgePersistenceEntity;

public class BadgeMapper extends DataSourceMapper<BadgePersistenceEntity, DataEntityLoyaltyBadge, LoadDataRequest> {

    @Inject
    public BadgeMapper() {
    }

    @Override
    public BadgePersistenceEntity mapNetworkToDb(DataEntityLoyaltyBadge networkData) {

        // Unlike the token mappers, a null response yields null rather than an entity from an
        // empty builder.
        if (networkData == null) return null;

        return BadgePersistenceEntity.Builder.aBadgePersistenceEntity()
                .hasBadge(networkData.hasBadge())
                .build();
    }
}
