/*
 * Turns a network super offer into its persistence entity: ids, texts, game fields and media are
 * copied one to one, and the optional background color is split into start and end codes.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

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
    public SuperOfferPersistenceEntity mapNetworkToDb(DataEntityLoyaltySuperOffer data) {
        // Null input returns null. When hasBackgroundColor is true, getColorCode becomes the start
        // and getColorCode2 the end. When it is false, both are stored as null and
        // getBackgroundColor is never called, so an absent color object is never dereferenced.
        return data == null ? null : SuperOfferPersistenceEntity.Builder.aSuperOfferPersistenceEntity()
                .offerId(data.getId())
                .title(data.getTitle())
                .subtitle(data.getSubtitle())
                .gameLink(data.getGameLink())
                .gameType(data.getGameType())
                .imageDetail(data.getImageDetail())
                .video(data.getVideo())
                .backgroundColorStart(data.hasBackgroundColor() ? data.getBackgroundColor().getColorCode() : null)
                .backgroundColorEnd(data.hasBackgroundColor() ? data.getBackgroundColor().getColorCode2() : null)
                .build();
    }
}
