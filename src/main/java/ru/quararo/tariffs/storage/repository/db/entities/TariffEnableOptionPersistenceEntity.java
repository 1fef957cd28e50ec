/*
 * Persists one option that can be enabled with a tariff-change offer: an id, a name, a price and a
 * connection price as strings, a price period and a list of label strings, tied to its parent
 * offer check through changePersonalOfferCheckId. The nested Builder sets the id, name, price and
 * label fields, and build() copies them onto a new entity. Unlike the list accessors in the other
 * entities here, getLabels() returns the stored list itself. equals and hashCode cover msisdn from
 * BaseDbEntity, the parent link and every content field; entityId is left out.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffEnableOptionPersistenceEntity extends BaseDbEntity implements ITariffEnableOptionPersistenceEntity {
    /**
     * Snake-case key that matches the changePersonalOfferCheckId field below.
     */
    public static final String TARIFF_CHANGE_PERSONAL_OFFER_CHECK_ID = "tariff_change_personal_offer_check_id";

    /**
     * A boxed Long, so it can be null as well as a number. The Builder never sets it, so it is
     * null after build() until it is assigned directly.
     */
    public Long changePersonalOfferCheckId;
    public String id;
    public String name;
    public String priceValue;
    public String priceUnit;
    public String priceUnitPeriod;
    public String connectPriceValue;
    public String connectPriceUnit;
    /**
     * Starts empty for entities created with new, but build() replaces it with the builder's
     * labels, which are null unless labels(...) was called.
     */
    public List<String> labels = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TariffEnableOptionPersistenceEntity that = (TariffEnableOptionPersistenceEntity) o;
        // msisdn and changePersonalOfferCheckId are both compared, so the same option under two
        // different parents is not equal. Objects.equals treats two nulls as equal.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(changePersonalOfferCheckId, that.changePersonalOfferCheckId) &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(priceValue, that.priceValue) &&
                Objects.equals(priceUnit, that.priceUnit) &&
                Objects.equals(priceUnitPeriod, that.priceUnitPeriod) &&
                Objects.equals(connectPriceValue, that.connectPriceValue) &&
                Objects.equals(connectPriceUnit, that.connectPriceUnit) &&
                UtilCollections.equal(labels, that.labels);
    }

    @Override
    public String getConnectPriceUnit() {
        return connectPriceUnit;
    }

    @Override
    public String getConnectPriceValue() {
        return connectPriceValue;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<String> getLabels() {
        // No copy is made: changes made through the returned list change this entity's labels and
        // therefore its equals and hashCode results.
        return labels;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPriceUnit() {
        return priceUnit;
    }

    @Override
    public String getPriceUnitPeriod() {
        return priceUnitPeriod;
    }

    @Override
    public String getPriceValue() {
        return priceValue;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten values that equals compares, in the same order; a null labels list
        // counts as 0 inside Objects.hash.
        return Objects.hash(msisdn,
                changePersonalOfferCheckId,
                id,
                name,
                priceValue,
                priceUnit,
                priceUnitPeriod,
                connectPriceValue,
                connectPriceUnit,
                labels);
    }

    @Override
    public String toString() {
        return "TariffEnableOptionPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", changePersonalOfferCheckId=" + changePersonalOfferCheckId +
                ", id=" + id +
                ", name=" + name +
                ", priceValue=" + priceValue +
                ", priceUnit=" + priceUnit +
                ", priceUnitPeriod=" + priceUnitPeriod +
                ", connectPriceValue=" + connectPriceValue +
                ", connectPriceUnit=" + connectPriceUnit +
                ", labels=" + labels +
                '}';
    }

    /**
     * The fields are private, so values go in only through the chained setters; msisdn, entityId
     * and changePersonalOfferCheckId have no setter.
     */
    public static final class Builder {
        private String connectPriceUnit;
        private String connectPriceValue;
        private String priceUnitPeriod;
        private String priceValue;
        private String priceUnit;
        private String id;
        private String name;
        private List<String> labels;

        private Builder() {
        }

        public static Builder aTariffEnableOptionPersistenceEntity() {
            return new Builder();
        }

        public Builder connectPriceUnit(String connectPriceUnit) {
            this.connectPriceUnit = connectPriceUnit;
            return this;
        }

        public Builder connectPriceValue(String connectPriceValue) {
            this.connectPriceValue = connectPriceValue;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder labels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder priceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
            return this;
        }

        public Builder priceUnitPeriod(String priceUnitPeriod) {
            this.priceUnitPeriod = priceUnitPeriod;
            return this;
        }

        public Builder priceValue(String priceValue) {
            this.priceValue = priceValue;
            return this;
        }

        public TariffEnableOptionPersistenceEntity build() {
            TariffEnableOptionPersistenceEntity tariffEnableOptionPersistenceEntity = new TariffEnableOptionPersistenceEntity();
            tariffEnableOptionPersistenceEntity.connectPriceUnit = this.connectPriceUnit;
            tariffEnableOptionPersistenceEntity.connectPriceValue = this.connectPriceValue;
            tariffEnableOptionPersistenceEntity.priceUnitPeriod = this.priceUnitPeriod;
            tariffEnableOptionPersistenceEntity.priceValue = this.priceValue;
            tariffEnableOptionPersistenceEntity.priceUnit = this.priceUnit;
            tariffEnableOptionPersistenceEntity.id = this.id;
            tariffEnableOptionPersistenceEntity.name = this.name;
            // The label list is shared by reference with whatever list was passed to labels(...).
            tariffEnableOptionPersistenceEntity.labels = this.labels;
            return tariffEnableOptionPersistenceEntity;
        }
    }
}
