/*
 * Converts a network badge entity into a badge persistence entity through its builder, copying
 * only the hasBadge value.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.badge;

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
	public BadgePersistenceEntity mapNetworkToDb(DataEntityLoyaltyBadge entity) {
		// Null input yields null rather than an empty entity, so callers receive null for a
		// missing badge.
		if (entity == null) {
			return null;
		}

		return BadgePersistenceEntity.Builder
				.aBadgePersistenceEntity()
				.hasBadge(entity.hasBadge())
				.build();
	}
}
