/*
 * Stores a tariff additional measure row as a database entity, with a parent id link, a unit
 * period and a value that are read through the interface getters. Unlike the action entity,
 * equality and hashing use only parentId, unitPeriod and value and ignore entityId, so two rows
 * with the same content compare equal whatever their row ids. The builder sets all three fields
 * and is obtained through its static factory; it has no private constructor, so it can also be
 * created with new.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffAdditionalMeasurePersistenceEntity extends BaseDbEntity implements ITariffAdditionalMeasurePersistenceEntity {

    /**
     * Column name string paired with the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;

    public String unitPeriod;

    public String value;

    @Override
    public String getUnitPeriod() {
        return unitPeriod;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TariffAdditionalMeasurePersistenceEntity that = (TariffAdditionalMeasurePersistenceEntity) o;

        // The string comparisons are null-safe: two nulls count as equal, and a null never equals
        // a non-null value.
        if (parentId != that.parentId) return false;
        if (unitPeriod != null ? !unitPeriod.equals(that.unitPeriod) : that.unitPeriod != null)
            return false;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit parentId into 32 bits by XOR of its high and low halves, the same way
        // Long.hashCode does. For example, parentId 1 with both strings null gives 1, then 31*1 =
        // 31, then 31*31 = 961.
        int result = (int) (parentId ^ (parentId >>> 32));
        result = 31 * result + (unitPeriod != null ? unitPeriod.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the three fields of this class, so entityId never appears in the output.
        return "TariffAdditionalMeasurePersistenceEntity{" +
                "parentId=" + parentId +
                ", unitPeriod='" + unitPeriod + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public static final class Builder {
        private long parentId;
        private String unitPeriod;
        private String value;

        public static Builder aTariffAdditionalMeasurePersistenceEntity() {
            return new Builder();
        }

        public Builder parentId(long parentId) {
            this.parentId = parentId;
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

        public TariffAdditionalMeasurePersistenceEntity build() {
            TariffAdditionalMeasurePersistenceEntity tariffAdditionalMeasurePersistenceEntity = new TariffAdditionalMeasurePersistenceEntity();
            tariffAdditionalMeasurePersistenceEntity.value = this.value;
            tariffAdditionalMeasurePersistenceEntity.parentId = this.parentId;
            tariffAdditionalMeasurePersistenceEntity.unitPeriod = this.unitPeriod;
            return tariffAdditionalMeasurePersistenceEntity;
        }
    }
}
