/*
 * Builds an EntityLoyaltyOffersSummary from raw server counts. Each flag is a
 * count-greater-than-zero test, and the game count is turned into capped text.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;

abstract class LoaderLoyaltyOffersSummaryBase<E> extends BaseLoaderData<E> {

    private static final int MAX_SUBSCRIPTION_COUNT = 99;

    protected EntityLoyaltyOffersSummary prepareSummary(DataEntityLoyaltyOffersSummary data, boolean superOfferEnabled) {
        EntityLoyaltyOffersSummary result = new EntityLoyaltyOffersSummary();
        result.setShowBadge(data.getAllNewOffersCount() > 0);
        // The super-offer flag is set only when the caller enables it and there is at least one
        // new super offer.
        result.setSuperOfferAvailable(superOfferEnabled && data.getNewSuperOfferCount() > 0);
        result.setGameAvailable(data.getNewCount() > 0);
        result.setOffersCount(data.getCount());
        result.setOffersAvailable(data.getCount() > 0);
        if (data.getNewCount() > 0) {
            // Caps the count shown: a new count of 150 becomes "99", and 5 stays "5". With no new
            // offers, gameCount is left null.
            result.setGameCount(String.valueOf(Math.min(data.getNewCount(), MAX_SUBSCRIPTION_COUNT)));
        }
        return result;
    }
}
