/*
 * Converts a stored partner-offers record into an offers entity, optionally keeping only promo
 * offers. It also sets a flag telling whether any stored offer was left out.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import java.util.ArrayList;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerOffers;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;

public class EntityLoyaltyPartnerOffersAdapter extends EntityAdapter<IPartnerOfferPersistenceEntity, EntityLoyaltyPartnerOffers.Builder> {

    private static final int NO_OFFERS = 0;

    public EntityLoyaltyPartnerOffers adapt(IPartnerOffersPersistenceEntity persistenceEntity, boolean isPromo) {
        if (persistenceEntity == null) {
            return null;
        }

        // The total counts every stored element, including null ones, and is later compared with
        // the number kept.
        int totalAmountOffers = persistenceEntity.offers() == null ? NO_OFFERS : persistenceEntity.offers().size();
        ArrayList<EntityLoyaltyPartnerOffer> offers = new ArrayList<>();
        if (totalAmountOffers > NO_OFFERS) {
            for (IPartnerOfferPersistenceEntity partnerOffer : persistenceEntity.offers()) {
                // In promo mode, non-promo offers are skipped. A null element is never skipped
                // here, and prepareOffer turns it into a null entry in the list.
                if (isPromo && partnerOffer != null && !partnerOffer.promo()) {
                    continue;
                }
                offers.add(prepareOffer(partnerOffer));
            }
        }

        return EntityLoyaltyPartnerOffers.Builder.anEntityLoyaltyPartnerOffers()
                .allItemsShown(totalAmountOffers == offers.size())
                .list(offers)
                .build();
    }

    /**
     * Copies each field one to one. A null record becomes a null offer instead of being dropped.
     */
    private EntityLoyaltyPartnerOffer prepareOffer(IPartnerOfferPersistenceEntity persistenceObject) {
        return persistenceObject == null ? null
                : EntityLoyaltyPartnerOffer.Builder.anEntityLoyaltyPartnerOffer()
                .channel(persistenceObject.channel())
                .partnerLogo(persistenceObject.partnerLogo())
                .partnerName(persistenceObject.partnerName())
                .type(persistenceObject.type())
                .title(persistenceObject.title())
                .startDate(persistenceObject.startDate())
                .endDate(persistenceObject.endDate())
                .offerId(persistenceObject.offerId())
                .promo(persistenceObject.promo())
                .priority(persistenceObject.priority())
                .bannerSmall(persistenceObject.bannerSmall())
                .feedback1Url(persistenceObject.feedback1Url())
                .build();
    }
}
