/*
 * Stores the FAQ block of a personal offer: a title and a list of detail entities, linked to its
 * parent by megapowersEntityId. The details list starts as an empty ArrayList, and build keeps
 * that empty list when no details were given. details() hands out a fresh copy typed as the
 * interface list. Equality compares msisdn, link id and title with Objects.equals and the details
 * with UtilCollections.equal, while hashCode relies on the list's own hashCode.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class MegaPowersTariffPersonalOfferFaqPersistenceEntity extends BaseDbEntity implements IMegaPowersTariffPersonalOfferFaqPersistenceEntity {
    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";

    public Long megapowersEntityId;

    public String title;

    /**
     * Initialised so a freshly created entity has an empty list rather than null.
     */
    public List<MegaPowersTariffPersonalOfferDetailPersistenceEntity> details = new ArrayList<>();

    @Override
    public List<IMegaPowersTariffPersonalOfferDetailPersistenceEntity> details() {
        return new ArrayList<>(details);
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        return "MegaPowersTariffPersonalOfferFaqPersistenceEntity{" + "msisdn=" + msisdn + ", megapowersEntityId=" + megapowersEntityId + ", title=" + title + ", details=" + details + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaPowersTariffPersonalOfferFaqPersistenceEntity that = (MegaPowersTariffPersonalOfferFaqPersistenceEntity) o;
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(megapowersEntityId, that.megapowersEntityId)
                && Objects.equals(title, that.title)
                && UtilCollections.equal(details, that.details);
    }

    @Override
    public int hashCode() {
        // List hashing combines each detail's hashCode in order, so the same two details in
        // swapped order generally give a different hash.
        return Objects.hash(msisdn, megapowersEntityId, title, details);
    }


    public static final class Builder {
        public String title;
        public List<MegaPowersTariffPersonalOfferDetailPersistenceEntity> details;

        private Builder() {
        }

        public static Builder aMegaPowersTariffPersonalOfferFaqPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * up in any entity built from it.
         */
        public Builder details(List<MegaPowersTariffPersonalOfferDetailPersistenceEntity> details) {
            this.details = details;
            return this;
        }

        public MegaPowersTariffPersonalOfferFaqPersistenceEntity build() {
            MegaPowersTariffPersonalOfferFaqPersistenceEntity megaPowersTariffPersonalOfferFaqPersistenceEntity = new MegaPowersTariffPersonalOfferFaqPersistenceEntity();
            megaPowersTariffPersonalOfferFaqPersistenceEntity.title = this.title;
            // A null argument leaves the empty default in place; a non-null list replaces it by
            // reference.
            if (this.details != null) {
                megaPowersTariffPersonalOfferFaqPersistenceEntity.details = this.details;
            }
            return megaPowersTariffPersonalOfferFaqPersistenceEntity;
        }
    }
}
