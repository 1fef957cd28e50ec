/*
 * Stores one extra measure for a parent row: a value and its unit period as text, plus parentId.
 * The builder sets parentId as well as the two text fields. Equality and hashing look only at
 * parentId, unitPeriod and value, ignoring entityId, with null fields handled explicitly.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffAdditionalMeasurePersistenceEntity extends BaseDbEntity
        implements ITariffAdditionalMeasurePersistenceEntity
{
    /**
     * Snake_case form of the parentId field name, public so other code can refer to that link by
     * name.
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

        if (parentId != that.parentId) return false;
        // Null-safe comparison: two null unitPeriods match, and a null never matches a non-null
        // value.
        if (unitPeriod != null ? !unitPeriod.equals(that.unitPeriod) : that.unitPeriod != null) return false;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit parentId into 32 bits by XOR of its high and low halves; parentId
        // 4294967296 gives 4294967297 before the cast and 1 after it, while parentId 5 with both
        // strings null gives 5, then 155, then 4805.
        int result = (int) (parentId ^ (parentId >>> 32));
        result = 31 * result + (unitPeriod != null ? unitPeriod.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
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

        public TariffAdditionalMeasurePersistenceEntity build() {
            TariffAdditionalMeasurePersistenceEntity additionalTrafficPersistenceEntity = new TariffAdditionalMeasurePersistenceEntity();
            additionalTrafficPersistenceEntity.value = this.value;
            additionalTrafficPersistenceEntity.parentId = this.parentId;
            additionalTrafficPersistenceEntity.unitPeriod = this.unitPeriod;
            return additionalTrafficPersistenceEntity;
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
    }
}
