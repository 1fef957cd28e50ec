/*
 * Stores one action of a personal offer as a mutable record linked to its parent through
 * megapowersEntityId, exposing title, control type, action type and url through the interface
 * accessors. The nested Builder fills only those four texts; msisdn and megapowersEntityId are set
 * on the public fields afterwards. Equality and hashing cover msisdn, the link id and all four
 * texts, so otherwise identical actions under different parents compare unequal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaPowersTariffPersonalOfferActionPersistenceEntity extends BaseDbEntity implements IMegaPowersTariffPersonalOfferActionPersistenceEntity {
    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";

    /**
     * Parent link; it takes part in equals and hashCode, so changing it after the entity is placed
     * in a hash set or map leaves it stored under the old hash.
     */
    public Long megapowersEntityId;

    public String title;
    public String controlType;
    public String actionType;
    public String url;

    @Override
    public String actionType() {
        return actionType;
    }

    @Override
    public String controlType() {
        return controlType;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        return "MegaPowersTariffPersonalOfferActionPersistenceEntity{" + "msisdn=" + msisdn + ", megapowersEntityId=" + megapowersEntityId + ", controlType=" + controlType + ", title=" + title + ", actionType=" + actionType + ", url=" + url + '}';
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaPowersTariffPersonalOfferActionPersistenceEntity that = (MegaPowersTariffPersonalOfferActionPersistenceEntity) o;
        // Objects.equals tolerates null on either side, so two actions whose msisdn matches and
        // whose other fields are all null count as equal.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(megapowersEntityId, that.megapowersEntityId)
                && Objects.equals(controlType, that.controlType)
                && Objects.equals(title, that.title)
                && Objects.equals(actionType, that.actionType)
                && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Lists the same six fields as equals, so hashes stay consistent with equality.
        return Objects.hash(msisdn, megapowersEntityId, controlType, title, actionType, url);
    }


    /**
     * The fields are public as well as settable through the chained methods; either way, build
     * reads their current values.
     */
    public static final class Builder {

        public String title;
        public String controlType;
        public String actionType;
        public String url;


        private Builder() {
        }

        public static Builder aMegaPowersTariffPersonalOfferActionPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder controlType(String controlType) {
            this.controlType = controlType;
            return this;
        }

        public Builder actionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Each call yields a new entity, so reusing the builder after build does not change
         * entities already returned.
         */
        public MegaPowersTariffPersonalOfferActionPersistenceEntity build() {
            MegaPowersTariffPersonalOfferActionPersistenceEntity megaPowersTariffPersonalOfferActionPersistenceEntity = new MegaPowersTariffPersonalOfferActionPersistenceEntity();
            megaPowersTariffPersonalOfferActionPersistenceEntity.controlType = this.controlType;
            megaPowersTariffPersonalOfferActionPersistenceEntity.title = this.title;
            megaPowersTariffPersonalOfferActionPersistenceEntity.actionType = this.actionType;
            megaPowersTariffPersonalOfferActionPersistenceEntity.url = this.url;
            return megaPowersTariffPersonalOfferActionPersistenceEntity;
        }
    }
}
