/*
 * Stores one price row tied to a parent record through parentId. The unit, unit period, current
 * value and original value are all kept as strings. A Builder fills the five fields, and build
 * copies them into a new entity. equals and hashCode compare exactly those five fields and ignore
 * anything inherited from BaseDbEntity.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffPricePersistenceEntity extends BaseDbEntity implements ITariffPricePersistenceEntity {

    public long parentId;
    public String unit;
    public String unitPeriod;
    public String value;
    public String originValue;

    @Override
    public String getOriginValue() {
        return originValue;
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
     * Snake-case name string for the parentId field, shared as a constant so every use spells it
     * the same way.
     */
    public static final String PARENT_ID = "parent_id";

    @Override
    public int hashCode() {
        // Folds the 64-bit parentId into 32 bits by XOR-ing its high half into its low half, as
        // Long.hashCode does. For example, parentId 4294967296 (1 shifted left by 32) has high
        // half 1 and low half 0, which gives a starting hash of 1. Each string field is then mixed
        // in with the factor 31, and a null string counts as 0.
        int result = (int) (parentId ^ (parentId >>> 32));
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (unitPeriod != null ? unitPeriod.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (originValue != null ? originValue.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Demands the exact runtime class. parentId is compared as a primitive and each string
        // null-safely, so two nulls match but null never matches an empty string.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TariffPricePersistenceEntity that = (TariffPricePersistenceEntity) o;

        if (parentId != that.parentId) return false;
        if (unit != null ? !unit.equals(that.unit) : that.unit != null) return false;
        if (unitPeriod != null ? !unitPeriod.equals(that.unitPeriod) : that.unitPeriod != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        return originValue != null ? originValue.equals(that.originValue) : that.originValue == null;
    }

    @Override
    public String toString() {
        return "TariffPricePersistenceEntity{" +
                "parentId=" + parentId +
                ", unit='" + unit + '\'' +
                ", unitPeriod='" + unitPeriod + '\'' +
                ", value='" + value + '\'' +
                ", originValue='" + originValue + '\'' +
                '}';
    }

    /**
     * Declares no constructor, so new Builder() is public alongside aTariffPricePersistenceEntity.
     * parentId stays 0 unless set.
     */
    public static final class Builder {
        private long parentId;
        private String unit;
        private String unitPeriod;
        private String value;
        private String originValue;

        public static Builder aTariffPricePersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the five builder values into a new entity. Strings are immutable, so later setter
         * calls on the builder do not affect an entity already built.
         */
        public TariffPricePersistenceEntity build() {
            TariffPricePersistenceEntity tariffPricePersistenceEntity = new TariffPricePersistenceEntity();
            tariffPricePersistenceEntity.parentId = parentId;
            tariffPricePersistenceEntity.unitPeriod = unitPeriod;
            tariffPricePersistenceEntity.value = value;
            tariffPricePersistenceEntity.originValue = originValue;
            tariffPricePersistenceEntity.unit = unit;
            return tariffPricePersistenceEntity;
        }

        public Builder originValue(String originValue) {
            this.originValue = originValue;
            return this;
        }

        public Builder parentId(long parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }
    }
}
