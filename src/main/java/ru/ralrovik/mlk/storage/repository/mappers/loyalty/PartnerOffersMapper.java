/*
 * Converts a list of loyalty partner offers from the data layer into one persistence entity that
 * holds a list of per-offer persistence entities. mapNetworkToDb handles the null case and
 * mapOffers walks the list in order. mapItem copies each offer's fields and adds the offer's
 * position in the list as its order number, so the stored entities keep the order they arrived in.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOffersPersistenceEntity;

public class PartnerOffersMapper extends DataSourceMapper<PartnerOffersPersistenceEntity, List<DataEntityLoyaltyPartnerOffer>, LoadDataRequest> {

    @Inject
    public PartnerOffersMapper() {}

    @Override
    public PartnerOffersPersistenceEntity mapNetworkToDb(List<DataEntityLoyaltyPartnerOffer> offers) {

        // A null list gives null rather than an entity with an empty list; an empty list still
        // gives an entity, with an empty offers list.
        if (offers == null) {
            return null;
        }

        return PartnerOffersPersistenceEntity.Builder.aPartnerOffersPersistenceEntity()
                .offers(mapOffers(offers))
                .build();
    }

    private List<PartnerOfferPersistenceEntity> mapOffers(List<DataEntityLoyaltyPartnerOffer> offers) {

        List<PartnerOfferPersistenceEntity> entities = new ArrayList<>();

        // The loop is index-based so each position can be passed on; for offers [A, B, C] the
        // entities get order numbers 0, 1 and 2.
        for (int i = 0; i < offers.size(); i++) {
            entities.add(mapItem(i, offers.get(i)));
        }

        return entities;
    }

    private PartnerOfferPersistenceEntity mapItem(int index, DataEntityLoyaltyPartnerOffer offer) {

        // Each field is copied one to one from the offer; orderNumber is the only value that does
        // not come from the offer itself.
        return PartnerOfferPersistenceEntity.Builder.aPartnerOfferPersistenceEntity()
                .orderNumber(index)
                .channel(offer.getChannel())
                .partnerLogo(offer.getPartnerLogo())
                .partnerName(offer.getPartnerName())
                .type(offer.getType())
                .title(offer.getTitle())
                .startDate(offer.getStartDate())
                .endDate(offer.getEndDate())
                .offerId(offer.getOfferId())
                .promo(offer.isPromo())
                .priority(offer.getPriority())
                .bannerSmall(offer.getBannerSmall())
                .feedback1Url(offer.getFeedback1Url())
                .build();
    }
}
