/*
 * Turns persisted loyalty offer data into the summary entity used by the loaders. Both public
 * entry points share one builder routine that derives the flags and counts from the persisted
 * summary. adaptForLoyalty also converts each available offer and attaches the list, while adapt
 * leaves the offers null. A null input gives null rather than an empty summary, and the loaders
 * use that to decide whether to publish a result.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyStub;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.IOfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.OffersResult;

public class EntityLoyaltyOffersSummaryAdapter extends EntityAdapter<IOffersSummaryPersistenceEntity, EntityLoyaltyOffersSummary.Builder> {

    /**
     * Upper bound for the displayed game count; larger counts show as 99.
     */
    private static final int MAX_COUNT = 99;

    public EntityLoyaltyOffersSummary adapt(IOffersSummaryPersistenceEntity source, boolean isUnifiedApp) {
        if (source == null) return null;
        return builder(source, isUnifiedApp).build();
    }

    /**
     * Returns null when the summary is missing, even if available offers exist; an empty offers
     * list from the repository gives an empty, non-null list.
     */
    public EntityLoyaltyOffersSummary adaptForLoyalty(OffersResult result, boolean isUnifiedApp) {
        if (result == null || result.getOffersSummary() == null) return null;
        EntityLoyaltyOffersSummary.Builder builder = builder(result.getOffersSummary(), isUnifiedApp);
        if (result.getAvailableOffers() != null) {
            List<EntityLoyaltyOffer> offers = new ArrayList<>();
            for (IOfferAvailablePersistenceEntity entity : result.getAvailableOffers()) {
                // A new offer adapter for each element; persisted offers map one to one, in source
                // order.
                offers.add(new EntityLoyaltyOfferAdapter().adapt(entity));
            }
            builder.offers(offers);
        }
        return builder.build();
    }

    /**
     * Worked example: allNewOffersCount 0, newSuperOfferCount 3, newCount 150, count 4 and
     * isUnifiedApp false give no badge, no super offer (the unified flag gates it), game
     * available, offersCount 4, offersAvailable true and gameCount "99".
     */
    private EntityLoyaltyOffersSummary.Builder builder(IOffersSummaryPersistenceEntity source, boolean isUnifiedApp) {
        return EntityLoyaltyOffersSummary.Builder.anEntityLoyaltyOffersSummary()
                .showBadge(source.getAllNewOffersCount() > 0)
                .superOfferAvailable(isUnifiedApp && source.getNewSuperOfferCount() > 0)
                .isGameAvailable(source.getNewCount() > 0)
                .offersCount(source.getCount())
                .offersAvailable(source.getCount() > 0)
                .gameCount(positiveOrNull(source.getNewCount()))
                .stub(buildStub(source));
    }

    /**
     * With no stub in the source, or one not to be shown, this returns null, so hasStub() is false.
     * The stub entity shows a local image, so the source's image url is not carried.
     */
    private EntityLoyaltyStub buildStub(IOffersSummaryPersistenceEntity source) {
        if (!source.hasStub() || !source.stubShow()) return null;
        return EntityLoyaltyStub.Builder.anEntityLoyaltyStub()
                .title(text(source.stubGetTitle()))
                .subtitle(text(source.stubGetSubtitle()))
                .primaryButtonText(text(source.stubGetTextButton()))
                .buttonLink(source.stubGetLinkButton())
                .build();
    }

    /**
     * Null stays null, so the stub field is left unset instead of wrapping a null string.
     */
    private EntityString text(String value) {
        return value != null ? new EntityString(value) : null;
    }

    /**
     * For 5 this returns "5", for 150 it returns "99", and for 0 or any negative value it returns
     * null.
     */
    private String positiveOrNull(int number) {
        return number > 0 ? String.valueOf(Math.min(number, MAX_COUNT)) : null;
    }
}
