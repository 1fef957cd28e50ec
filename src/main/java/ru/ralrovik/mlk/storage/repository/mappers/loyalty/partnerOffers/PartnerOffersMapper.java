/*
 * Converts a list of partner offers into persistence entities in source order, giving each one its
 * list position as an order number. mapNetworkToDb walks the list, and mapItem copies each offer's
 * fields one to one into a builder.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.partnerOffers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOfferPersistenceEntity;

public class PartnerOffersMapper extends DataSourceMapper<List<PartnerOfferPersistenceEntity>, List<DataEntityLoyaltyPartnerOffer>, LoadDataRequest> {

    @Inject
    public PartnerOffersMapper() {

    }

    @Override
    public List<PartnerOfferPersistenceEntity> mapNetworkToDb(List<DataEntityLoyaltyPartnerOffer> entity) {
        // A null input list yields an empty list rather than null.
        List<PartnerOfferPersistenceEntity> list = new ArrayList<>();
        if (entity != null) {
            for (int i = 0; i < entity.size(); i++) {
                // Order numbers start at zero, so the first offer stored gets 0 and a list of four
                // ends at 3.
                list.add(mapItem(i, entity.get(i)));
            }
        }
        return list;
    }

    /**
     * The item must be non-null because each getter is called on it directly.
     */
    private PartnerOfferPersistenceEntity mapItem(int order, DataEntityLoyaltyPartnerOffer item) {
        return PartnerOfferPersistenceEntity.Builder
                .aPartnerOfferPersistenceEntity()
                .orderNumber(order)
                .channel(item.getChannel())
                .partnerLogo(item.getPartnerLogo())
                .partnerName(item.getPartnerName())
                .type(item.getType())
                .title(item.getTitle())
                .startDate(item.getStartDate())
                .endDate(item.getEndDate())
                .offerId(item.getOfferId())
                .promo(item.isPromo())
                .priority(item.getPriority())
                .bannerSmall(item.getBannerSmall())
                .feedback1Url(item.getFeedback1Url())
                .build();
    }
}
