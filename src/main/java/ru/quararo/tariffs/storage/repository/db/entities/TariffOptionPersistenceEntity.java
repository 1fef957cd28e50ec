/*
 * Holds a tariff option reduced to a name and an id, linked to a parent record by a nullable
 * changePersonalOfferCheckId. The Builder fills only name and id. equals and hashCode use msisdn
 * (not declared here), the link id, id and name, and toString prints the same four.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffOptionPersistenceEntity extends BaseDbEntity implements ITariffOptionPersistenceEntity {

    /**
     * Snake-case string constant matching changePersonalOfferCheckId; it has the same text as the
     * constant in the notice entity.
     */
    public static final String TARIFF_CHANGE_PERSONAL_OFFER_CHECK_ID = "tariff_change_personal_offer_check_id";

    /**
     * Boxed, and null on Builder-made entities until assigned; two nulls compare equal.
     */
    public Long changePersonalOfferCheckId;
    public String name;
    public String id;

    /**
     * Requires exactly the same class. Options with the same id and name still differ when msisdn
     * or the link id differ.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TariffOptionPersistenceEntity that = (TariffOptionPersistenceEntity) object;
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(changePersonalOfferCheckId, that.changePersonalOfferCheckId)
                && Objects.equals(id, that.id)
                && Objects.equals(name, that.name);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, changePersonalOfferCheckId, id, name);
    }

    @Override
    public String toString() {
        return "TariffOptionPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", changePersonalOfferCheckId=" + changePersonalOfferCheckId +
                ", id=" + id +
                ", name=" + name +
                '}';
    }

    /**
     * Holds only name and id. Setters return the builder so calls can chain, and each build()
     * yields a new entity with the link id left null.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {

        private String name;
        private String id;

        private Builder() {

        }

        public static Builder aTariffOptionPersistenceEntity() {
            return new Builder();
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffOptionPersistenceEntity.Builder id(String id) {
            this.id = id;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffOptionPersistenceEntity.Builder name(String name) {
            this.name = name;
            return this;
        }

        public TariffOptionPersistenceEntity build() {
            TariffOptionPersistenceEntity tariffOptionPersistenceEntity = new TariffOptionPersistenceEntity();
            tariffOptionPersistenceEntity.name = this.name;
            tariffOptionPersistenceEntity.id = this.id;
            return tariffOptionPersistenceEntity;
        }
    }
}
