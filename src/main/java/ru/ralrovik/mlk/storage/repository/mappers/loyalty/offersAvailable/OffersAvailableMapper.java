/*
 * Turns a list of network loyalty offers into persistence entities, one per offer. Each field is
 * copied through the entity builder, and each entity is stamped with the offer's position in the
 * input list.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.offersAvailable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.OfferAvailablePersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class OffersAvailableMapper extends DataSourceMapper<List<OfferAvailablePersistenceEntity>, List<DataEntityLoyaltyOffer>, LoadDataRequest> {

    @Inject
    public OffersAvailableMapper() {
    }

    /**
     * order becomes orderNumber, and the remaining fields are copied unchanged from the offer.
     */
    private OfferAvailablePersistenceEntity mapItem(int order, DataEntityLoyaltyOffer offer) {
        return OfferAvailablePersistenceEntity.Builder.aAvailableOfferPersistenceEntity()
                .orderNumber(order)
                .channel(offer.getChannel())
                .offerId(offer.getId())
                .title(offer.getTitle())
                .subTitle(offer.getSubTitle())
                .previewBannerUrl(offer.getPreviewBannerUrl())
                .bigBannerUrl(offer.getBigBannerUrl())
                .partnerLogoUrl(offer.getPartnerLogoUrl())
                .endDate(offer.getEndDate())
                .remainingTime(offer.getRemainingTime())
                .isNew(offer.isNew())
                .offerType(offer.getOfferType())
                .badges(offer.getBadges())
                .accountTypes(offer.getAccountTypes())
                .build();
    }

    @Override
    public List<OfferAvailablePersistenceEntity> mapNetworkToDb(List<DataEntityLoyaltyOffer> entity) {
        // A fresh list is returned on each call, so callers never share a result.
        List<OfferAvailablePersistenceEntity> res = new ArrayList<>();
        // A null input list yields an empty list rather than null.
        if (entity != null) {
            // The index-based loop supplies the order: for offers A and B, A gets orderNumber 0
            // and B gets orderNumber 1.
            for (int i = 0; i < entity.size(); i++) {
                res.add(mapItem(i, entity.get(i)));
            }
        }
        return res;
    }
}
