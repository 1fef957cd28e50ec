/*
 * Maps a super-offer entity to its persistence form, copying the id as the offer id together with
 * the title, game link and game type, and no other field is carried over.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.superOffer;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.SuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;

public class SuperOfferMapper extends DataSourceMapper<SuperOfferPersistenceEntity, DataEntityLoyaltySuperOffer, SuperOfferRequest> {

    @Inject
    public SuperOfferMapper() {

    }

    @Override
    public SuperOfferPersistenceEntity mapNetworkToDb(DataEntityLoyaltySuperOffer entity) {
        // A null entity returns null instead of an empty persistence entity, so callers must check
        // the result.
        if (entity == null)
            return null;

        return SuperOfferPersistenceEntity.Builder
                .aSuperOfferPersistenceEntity()
                .offerId(entity.getId())
                .title(entity.getTitle())
                .gameLink(entity.getGameLink())
                .gameType(entity.getGameType())
                .build();
    }
}
