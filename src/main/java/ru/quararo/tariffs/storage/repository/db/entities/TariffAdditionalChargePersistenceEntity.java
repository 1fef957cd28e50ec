/*
 * Describes one extra charge attached to an activation charge: value, type, title, description,
 * unit and the period it accrues over, all kept as text. The activation charge entity holds a list
 * of these and compares and hashes them element by element. The builder fills the six text fields;
 * build() does not set the tariffActivationChargeId link, which stays null until assigned.
 * Equality and hashing use msisdn, the link and the six text fields, not entityId.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffAdditionalChargePersistenceEntity extends BaseDbEntity implements ITariffAdditionalChargePersistenceEntity {

    /**
     * Snake_case form of the tariffActivationChargeId field name, public so other code can refer
     * to that link by name.
     */
    public static final String TARIFF_ACTIVATION_CHARGE_ID = "tariff_activation_charge_id";

    /**
     * Boxed Long, so an unlinked charge holds null rather than 0.
     */
    public Long tariffActivationChargeId;

    public String priceValue; // Значение комиссии
    public String type; // Тип комиссии
    public String title; // Заголовок
    public String description; // Полное описание комиссии
    public String priceUnit; // Единица измерения комиссии
    /**
     * Stored independently of priceUnit; nothing here requires one to be set when the other is.
     */
    public String priceUnitPeriod; // Период начисления комиссии

    @Override
    public String getPriceValue() {
        return priceValue;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TariffAdditionalChargePersistenceEntity that = (TariffAdditionalChargePersistenceEntity) o;

        // Because entityId is not compared, two stored rows with the same msisdn, link and text
        // fields count as equal, and a HashSet keeps only one of them.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(tariffActivationChargeId, that.tariffActivationChargeId)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(type, that.type)
                && Objects.equals(priceValue, that.priceValue)
                && Objects.equals(priceUnit, that.priceUnit)
                && Objects.equals(priceUnitPeriod, that.priceUnitPeriod);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so entities that compare equal always hash equal;
        // changing any of these fields after putting the entity into a hash-based collection makes
        // it unfindable there.
        return Objects.hash(
                msisdn,
                tariffActivationChargeId,
                title,
                description,
                type,
                priceValue,
                priceUnit,
                priceUnitPeriod
        );
    }

    @Override
    public String toString() {
        return "TariffAdditionalChargePersistenceEntity{" +
                "msisdn=" + msisdn +
                ", tariffActivationChargeId=" + tariffActivationChargeId +
                ", title=" + title +
                ", description=" + description +
                ", type=" + type +
                ", priceValue=" + priceValue +
                ", priceUnit=" + priceUnit +
                ", priceUnitPeriod=" + priceUnitPeriod +
                '}';
    }

    public static final class Builder {

        private String description;
        private String priceUnit;
        private String type;
        private String priceUnitPeriod;
        private String priceValue;
        private String title;

        private Builder() {}

        public static Builder aTariffAdditionalChargePersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call makes a new entity from the current builder values; any field never set stays
         * null.
         */
        public TariffAdditionalChargePersistenceEntity build() {
            TariffAdditionalChargePersistenceEntity entity = new TariffAdditionalChargePersistenceEntity();
            entity.priceValue = this.priceValue;
            entity.type = this.type;
            entity.title = this.title;
            entity.description = this.description;
            entity.priceUnit = this.priceUnit;
            entity.priceUnitPeriod = this.priceUnitPeriod;

            return entity;
        }

        public Builder description(String description) {
            this.description = description;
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

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
