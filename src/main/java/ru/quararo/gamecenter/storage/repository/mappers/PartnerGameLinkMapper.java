/*
 * Converts a partner game link received from the network into its persistence entity, copying only
 * the game URL.
 */
package ru.quararo.gamecenter.storage.repository.mappers;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGameLink;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRequest;
import ru.quararo.gamecenter.storage.repository.db.entities.PartnerGameLinkPersistenceEntity;

/**
 * The type parameters key this mapper by PartnerGameLinkRequest, while the banner and games
 * mappers use the plain LoadDataRequest.
 */
public class PartnerGameLinkMapper extends DataSourceMapper<PartnerGameLinkPersistenceEntity, DataEntityPartnerGameLink, PartnerGameLinkRequest> {

    @Inject
    public PartnerGameLinkMapper() {
    }

    @Override
    public PartnerGameLinkPersistenceEntity mapNetworkToDb(DataEntityPartnerGameLink networkData) {
        // A null input returns null instead of an entity with no URL.
        if (networkData == null) return null;

        return PartnerGameLinkPersistenceEntity.Builder.aPartnerGameLinkPersistenceEntity()
                .gameUrl(networkData.getGameUrl())
                .build();
    }

}
