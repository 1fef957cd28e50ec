/*
 * Holds one price record (unit, unit period, value and original value) tied to a parent row
 * through parentId, and exposes it through ITariffPricePersistenceEntity on top of BaseDbEntity.
 * The nested Builder collects values and copies them into a new entity on build(). equals and
 * hashCode cover all five fields, parentId included, so two prices with identical strings under
 * different parents are not equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffPricePersistenceEntity extends BaseDbEntity implements ITariffPricePersistenceEntity {

    //Ссылки на поля
    public static final String PARENT_ID = "parent_id";

    //Поля
    public long parentId;

    public String unit;
    public String unitPeriod;
    public String value;
    public String originValue;

    //Аксессоры
    public String getUnit() {
        return unit;
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public String getValue() {
        return value;
    }

    public String getOriginValue() {
        return originValue;
    }

    //Служебные методы
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() check means an instance of a subclass never equals an instance of this
        // class, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        TariffPricePersistenceEntity that = (TariffPricePersistenceEntity) o;

        if (parentId != that.parentId) return false;
        // Each String field is compared null-safely: two nulls match, but a null and a non-null
        // never do.
        if (unit != null ? !unit.equals(that.unit) : that.unit != null) return false;
        if (unitPeriod != null ? !unitPeriod.equals(that.unitPeriod) : that.unitPeriod != null)
            return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        return originValue != null ? originValue.equals(that.originValue) : that.originValue == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit parentId into an int by XOR-ing its high half onto its low half, the
        // same mix Long.hashCode uses; e.g. parentId 5 gives 5, while 4294967297 (2^32 + 1) gives
        // 0 because the high 1 cancels the low 1.
        int result = (int) (parentId ^ (parentId >>> 32));
        // Each further field multiplies the running value by 31 before adding its own hash, and a
        // null adds 0. This mirrors the null handling in equals, so equal entities always hash
        // alike.
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (unitPeriod != null ? unitPeriod.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (originValue != null ? originValue.hashCode() : 0);
        return result;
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
     * A mutable collector where each setter overwrites and the last call wins. Every build()
     * returns a new entity holding the values set so far; unset strings stay null and parentId
     * stays 0.
     */
    public final static class Builder {
        private long parentId;
        private String unit;
        private String unitPeriod;
        private String value;
        private String originValue;

        public static Builder aTariffPricePersistenceEntity() {
            return new Builder();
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

        public Builder originValue(String originValue) {
            this.originValue = originValue;
            return this;
        }

        public TariffPricePersistenceEntity build() {
            TariffPricePersistenceEntity tariffPricePersistenceEntity = new TariffPricePersistenceEntity();
            tariffPricePersistenceEntity.parentId = parentId;
            tariffPricePersistenceEntity.unitPeriod = unitPeriod;
            tariffPricePersistenceEntity.value = value;
            tariffPricePersistenceEntity.originValue = originValue;
            tariffPricePersistenceEntity.unit = unit;
            return tariffPricePersistenceEntity;
        }
    }
}
