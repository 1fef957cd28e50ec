/*
 * Wraps the list of counter offers for one carousel; hasCounterOffers lets callers skip the
 * carousel when hasListValue reports no items.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

public class EntityTariffCounterOffersCarousel extends Entity {

    private List<EntityTariffCounterOffer> counterOffers;

    public List<EntityTariffCounterOffer> getCounterOffers() {
        return counterOffers;
    }

    public boolean hasCounterOffers() {
        return hasListValue(counterOffers);
    }

    public void setCounterOffers(List<EntityTariffCounterOffer> counterOffers) {
        this.counterOffers = counterOffers;
    }
}
