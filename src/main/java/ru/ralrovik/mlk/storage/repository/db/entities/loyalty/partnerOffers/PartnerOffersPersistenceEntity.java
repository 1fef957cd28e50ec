/*
 * Holds a list of partner offers as one database entity and hands them out through the interface
 * as copies. Equality pairs the inherited msisdn with a list comparison from UtilCollections. The
 * Builder sets only the list, not msisdn.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class PartnerOffersPersistenceEntity extends BaseDbEntity implements IPartnerOffersPersistenceEntity {

    /**
     * Public and mutable. It starts empty, so offers() returns an empty list rather than failing
     * when nothing was added.
     */
    public List<PartnerOfferPersistenceEntity> offers = new ArrayList<>();

    @Override
    public List<IPartnerOfferPersistenceEntity> offers() {
        // Builds a new list on each call, which also widens the element type to the interface.
        // Adding to or removing from the result leaves this entity unchanged, though the offer
        // objects themselves are shared. If the field is null, the ArrayList constructor throws.
        return new ArrayList<>(offers);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PartnerOffersPersistenceEntity that = (PartnerOffersPersistenceEntity) o;
        return Objects.equals(msisdn, that.msisdn) &&
                UtilCollections.equal(offers, that.offers);
    }

    @Override
    public int hashCode() {
        // List.hashCode is order-sensitive, so the same offers in another order produce a
        // different hash.
        return Objects.hash(msisdn, offers);
    }

    public static final class Builder {
        private List<PartnerOfferPersistenceEntity> offers = new ArrayList<>();

        private Builder() {
        }

        public static Builder aPartnerOffersPersistenceEntity() {
            return new Builder();
        }

        public Builder offers(List<PartnerOfferPersistenceEntity> offers) {
            // Keeps the caller's list itself rather than a copy, so later changes to that list
            // show in the built entity.
            this.offers = offers;
            return this;
        }

        public PartnerOffersPersistenceEntity build() {
            PartnerOffersPersistenceEntity partnerOffersPersistenceEntity = new PartnerOffersPersistenceEntity();
            partnerOffersPersistenceEntity.offers = this.offers;
            return partnerOffersPersistenceEntity;
        }
    }
}
