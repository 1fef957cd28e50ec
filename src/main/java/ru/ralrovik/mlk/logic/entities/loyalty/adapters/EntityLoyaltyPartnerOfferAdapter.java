/*
 * Turns a stored partner offer record into the EntityLoyaltyPartnerOffer used by the logic layer.
 * It reads every accessor of the persistence interface and feeds each one into the builder of the
 * same name, then builds the result. A null record becomes a null result, so callers must handle
 * null.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOfferPersistenceEntity;

public class EntityLoyaltyPartnerOfferAdapter extends EntityAdapter<IPartnerOfferPersistenceEntity, EntityLoyaltyPartnerOffer.Builder> {

    /**
     * No values are converted or defaulted, so any null field in the record stays null in the
     * built offer.
     */
    public EntityLoyaltyPartnerOffer adapt(IPartnerOfferPersistenceEntity persistenceEntity) {

        // Returns before the builder is touched, which keeps a null source from reaching any
        // accessor call.
        if (persistenceEntity == null) {
            return null;
        }

        return EntityLoyaltyPartnerOffer.Builder.anEntityLoyaltyPartnerOffer()
            .channel(persistenceEntity.channel())
            .partnerLogo(persistenceEntity.partnerLogo())
            .partnerName(persistenceEntity.partnerName())
            .type(persistenceEntity.type())
            .title(persistenceEntity.title())
            .startDate(persistenceEntity.startDate())
            .endDate(persistenceEntity.endDate())
            .offerId(persistenceEntity.offerId())
            .promo(persistenceEntity.promo())
            .priority(persistenceEntity.priority())
            .bannerSmall(persistenceEntity.bannerSmall())
            .feedback1Url(persistenceEntity.feedback1Url())
            .build();
    }
}
