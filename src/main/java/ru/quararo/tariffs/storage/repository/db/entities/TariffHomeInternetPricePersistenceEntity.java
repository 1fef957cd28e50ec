/*
 * Holds a price as five strings: current value, original value, unit, unit period and footnote,
 * plus a parentId linking it to an owning record. The home-internet option entity embeds it as its
 * price field and relies on its equals and hashCode. The Builder fills the five strings only,
 * leaving parentId at 0. equals and hashCode include msisdn as well as parentId and the five
 * strings, but toString leaves msisdn out.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffHomeInternetPricePersistenceEntity extends BaseDbEntity implements ITariffHomeInternetPricePersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Primitive long, so it reads 0 on any entity the Builder makes until a caller assigns it.
     */
    public long parentId;

    /**
     * Amounts are kept as text, not numbers, so this class does no parsing or rounding. equals
     * compares them as exact strings, so "100" and "100.0" differ.
     */
    public String originalValue;
    public String unit;
    public String unitPeriod;
    public String value;
    public String footnote;

    /**
     * Requires exactly the same class. Two prices with the same amounts but a different msisdn or
     * parentId are unequal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TariffHomeInternetPricePersistenceEntity that = (TariffHomeInternetPricePersistenceEntity) object;
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(parentId, that.parentId)
                && Objects.equals(originalValue, that.originalValue)
                && Objects.equals(unit, that.unit)
                && Objects.equals(unitPeriod, that.unitPeriod)
                && Objects.equals(value, that.value)
                && Objects.equals(footnote, that.footnote);
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    @Override
    public String getUnitPeriod() {
        return unitPeriod;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Covers the same seven fields that equals compares, in a different order, so equal prices
     * always get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(parentId, msisdn, originalValue, unit, unitPeriod, value, footnote);
    }

    /**
     * msisdn is omitted here although equals uses it, so two unequal prices can print identically.
     */
    @Override
    public String toString() {
        return "TariffHomeInternetPricePersistenceEntity{" +
                "parentId=" + parentId +
                ", originalValue='" + originalValue + '\'' +
                ", unit='" + unit + '\'' +
                ", unitPeriod='" + unitPeriod + '\'' +
                ", value='" + value + '\'' +
                ", footnote='" + footnote + '\'' +
                '}';
    }

    /**
     * All builder fields start null, and any left unset stay null on the entity. Setters return
     * the builder so calls can be chained.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {

        private String originalValue;
        private String unit;
        private String unitPeriod;
        private String value;
        private String footnote;

        private Builder() {

        }

        public static Builder aTariffHomeInternetPricePersistenceEntity() {
            return new Builder();
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetPricePersistenceEntity.Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetPricePersistenceEntity.Builder originalValue(String originalValue) {
            this.originalValue = originalValue;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetPricePersistenceEntity.Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetPricePersistenceEntity.Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetPricePersistenceEntity.Builder value(String value) {
            this.value = value;
            return this;
        }

        /**
         * Creates a new entity on each call from the current five strings, so calling build twice
         * gives two separate objects.
         */
        public TariffHomeInternetPricePersistenceEntity build() {
            TariffHomeInternetPricePersistenceEntity tariffHomeInternetPricePersistenceEntity = new TariffHomeInternetPricePersistenceEntity();
            tariffHomeInternetPricePersistenceEntity.originalValue = this.originalValue;
            tariffHomeInternetPricePersistenceEntity.unit = this.unit;
            tariffHomeInternetPricePersistenceEntity.unitPeriod = this.unitPeriod;
            tariffHomeInternetPricePersistenceEntity.value = this.value;
            tariffHomeInternetPricePersistenceEntity.footnote = this.footnote;
            return tariffHomeInternetPricePersistenceEntity;
        }
    }
}
