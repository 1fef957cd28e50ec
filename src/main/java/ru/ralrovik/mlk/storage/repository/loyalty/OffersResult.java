/*
 * Pairs one offers summary with the list of offers available under it, and replaces a missing list
 * with an empty one at construction. Equality compares the summary with Objects.equals and the
 * lists through UtilCollections.equal, while the hash code mixes the two hashes.
 */
package ru.ralrovik.mlk.storage.repository.loyalty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.IOfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;

public class OffersResult {
    private IOffersSummaryPersistenceEntity offersSummary;
    private List<IOfferAvailablePersistenceEntity> availableOffers;

    /**
     * Builds a result that has a summary and no offers, so getAvailableOffers returns an empty
     * list.
     */
    public OffersResult(IOffersSummaryPersistenceEntity offersSummary) {
        init(offersSummary, null);
    }

    public OffersResult(IOffersSummaryPersistenceEntity offersSummary, List<IOfferAvailablePersistenceEntity> availableOffers) {
        init(offersSummary, availableOffers);
    }

    private void init(IOffersSummaryPersistenceEntity offersSummary, List<IOfferAvailablePersistenceEntity> availableOffers) {
        setOffersSummary(offersSummary);
        // Only the constructors swap null for the immutable empty list; setAvailableOffers stores
        // whatever it gets, null included.
        setAvailableOffers(availableOffers == null ? Collections.emptyList() : availableOffers);
    }

    public List<IOfferAvailablePersistenceEntity> getAvailableOffers() {
        return availableOffers;
    }

    public IOffersSummaryPersistenceEntity getOffersSummary() {
        return offersSummary;
    }

    public void setAvailableOffers(List<IOfferAvailablePersistenceEntity> availableOffers) {
        this.availableOffers = availableOffers;
    }

    public void setOffersSummary(IOffersSummaryPersistenceEntity offersSummary) {
        this.offersSummary = offersSummary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OffersResult that = (OffersResult) o;

        if (!Objects.equals(offersSummary, that.offersSummary)) return false;
        return UtilCollections.equal(availableOffers, that.availableOffers);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. For example, a summary hash of 5 with an empty list, whose
        // hash is 1, gives 31 * 5 + 1 = 156.
        int result = offersSummary != null ? offersSummary.hashCode() : 0;
        result = 31 * result + (availableOffers != null ? availableOffers.hashCode() : 0);
        return result;
    }
}
