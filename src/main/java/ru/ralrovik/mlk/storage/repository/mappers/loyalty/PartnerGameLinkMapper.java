/*
 * Maps a partner game link network entity to its persistence entity, keeping only the game URL,
 * and returns null for null input.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGameLinkPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRequest;

/**
 * Unlike the other loyalty mappers here, its request type parameter is PartnerGameLinkRequest
 * rather than LoadDataRequest.
 */
public class PartnerGameLinkMapper extends DataSourceMapper<PartnerGameLinkPersistenceEntity,
        DataEntityLoyaltyPartnerGameLink, PartnerGameLinkRequest> {

    @Inject
    public PartnerGameLinkMapper() {

    }

    @Override
    public PartnerGameLinkPersistenceEntity mapNetworkToDb(DataEntityLoyaltyPartnerGameLink link) {

        if (link == null) {
            return null;
        }

        // Only gameUrl is copied; no other field of the persistence entity is set here.
        return PartnerGameLinkPersistenceEntity.Builder.aPartnerGameLinkPersistenceEntity()
                .gameUrl(link.getGameUrl())
                .build();
    }
}
