/*
 * Converts a loyalty content-availability entity into its persistence form. It copies the
 * stub-banner flag and the offer list, then fills the super-offer, game and stub-banner fields
 * only for the parts the entity reports as present. mapNetworkToDb drives the conversion and hands
 * the offer list to mapOffers, which calls mapOffer once per element with that element's position
 * as its order number. The mapper keeps no state between calls.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.contentAvailable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.LoyaltyContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.LoyaltyOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.LoyaltyContentAvailableRequest;

public class LoyaltyContentAvailableMapper extends DataSourceMapper<LoyaltyContentAvailablePersistenceEntity, DataEntityLoyaltyContentAvailable, LoyaltyContentAvailableRequest> {

    @Inject
    public LoyaltyContentAvailableMapper() {

    }

    @Override
    public LoyaltyContentAvailablePersistenceEntity mapNetworkToDb(DataEntityLoyaltyContentAvailable entity) {
        // A null entity maps to null rather than to an empty record.
        if (entity == null)
            return null;

        // hasStub mirrors hasStubBanner, so it is true exactly when the stub fields below get
        // copied.
        LoyaltyContentAvailablePersistenceEntity.Builder builder = LoyaltyContentAvailablePersistenceEntity.Builder
                .aContentAvailablePersistenceEntity()
                .hasStub(entity.hasStubBanner())
                .offers(mapOffers(entity.getOffersList()));

        // Each optional block is guarded by its has-check, so its getter is read only when that
        // part is present. The builder fields for an absent part are not set here.
        if (entity.hasSuperOffer()) {
            builder.isSuperOfferAvailable(entity.getSuperOffer().isAvailable());
        }
        if (entity.hasGame()) {
            builder.isGameAvailable(entity.getGame().isAvailable())
                    .gameBannerUrl(entity.getGame().getGameBannerUrl())
                    .gamesAmount(entity.getGame().getGameCount());
        }
        if (entity.hasStubBanner()) {
            builder.stubImageUrl(entity.getStubBanner().getImageUrl())
                    .stubTitle(entity.getStubBanner().getTitle())
                    .stubSubtitle(entity.getStubBanner().getSubTitle())
                    .stubTextButton(entity.getStubBanner().getTextButton())
                    .stubLinkButton(entity.getStubBanner().getLinkButton());
        }

        return builder.build();
    }

    /**
     * Returns a new list in source order, and a null input gives an empty list rather than null.
     * Order numbers are zero-based indexes, so offers [A, B, C] get 0, 1 and 2.
     */
    private List<LoyaltyOfferPersistenceEntity> mapOffers(List<DataEntityLoyaltyOffer> offers) {
        List<LoyaltyOfferPersistenceEntity> list = new ArrayList<>();
        if (offers != null) {
            for (int i = 0; i < offers.size(); i++) {
                list.add(mapOffer(i, offers.get(i)));
            }
        }
        return list;
    }

    /**
     * The item must be non-null because every getter is called on it directly, and its fields are
     * copied one to one.
     */
    private LoyaltyOfferPersistenceEntity mapOffer(int order, DataEntityLoyaltyOffer item) {
        return LoyaltyOfferPersistenceEntity.Builder
                .aLoyaltyOfferPersistenceEntity()
                .orderNumber(order)
                .channel(item.getChannel())
                .offerId(item.getId())
                .title(item.getTitle())
                .subTitle(item.getSubTitle())
                .previewBannerUrl(item.getPreviewBannerUrl())
                .bigBannerUrl(item.getBigBannerUrl())
                .partnerLogoUrl(item.getPartnerLogoUrl())
                .endDate(item.getEndDate())
                .remainingTime(item.getRemainingTime())
                .isNew(item.isNew())
                .offerType(item.getOfferType())
                .badges(item.getBadges())
                .accountTypes(item.getAccountTypes())
                .build();
    }
}
