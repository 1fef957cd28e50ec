/*
 * Stores one skipping-quota entry of a rate plan as a storage entity extending BaseDbEntity: name,
 * unit, unit period, value and an unlimited flag. The nested Builder fills in those fields plus
 * the inherited cache fields. equals and hashCode use only the five content fields, so quotas from
 * different rate plans with the same content are equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffSkippingQuotaPersistenceEntity extends BaseDbEntity implements ITariffSkippingQuotaPersistenceEntity {

    /**
     * Snake_case spelling of the tariffRatePlanId field; the Builder never sets that field, so a
     * built entity holds 0 there until it is assigned.
     */
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    public long tariffRatePlanId;
    public String name;
    public String unit;
    public String unitPeriod;
    public String value;
    public boolean isUnlim;

    @Override
    public String getName() {
        return name;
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

    @Override
    public boolean isUnlim() {
        return isUnlim;
    }

    /**
     * The getClass() comparison means an instance never equals a subclass instance.
     * tariffRatePlanId and entityId are not compared. Objects.equals on isUnlim boxes both
     * booleans and compares their values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TariffSkippingQuotaPersistenceEntity that = (TariffSkippingQuotaPersistenceEntity) o;

        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(unit, that.unit)) return false;
        if (!Objects.equals(unitPeriod, that.unitPeriod)) return false;
        if (!Objects.equals(isUnlim, that.isUnlim)) return false;
        return Objects.equals(value, that.value);
    }

    /**
     * Combines the same five fields that equals compares, multiplying by 31 at each step and
     * counting a null string as 0 and isUnlim as 1 or 0. For example, with all strings null and
     * isUnlim true, the first four steps give 0, and the last gives 31 * 0 + 1 = 1.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (unitPeriod != null ? unitPeriod.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (isUnlim ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints entityId under the label id, and also tariffRatePlanId, which equals ignores.
        return "TariffSkippingQuotaPersistenceEntity{" + "id=" + entityId + ", tariffRatePlanId=" + tariffRatePlanId + ", name='" + name + '\'' + ", unit='" + unit + '\'' + ", unitPeriod='" + unitPeriod + '\'' + ", value='" + value + '\'' + ", isUnlim=" + isUnlim + '}';
    }

    public static final class Builder {
        public String name;
        public String unit;
        public String unitPeriod;
        public String value;
        public boolean isUnlim;
        public long maxAge;
        public long cachedAt;

        private Builder() {
        }

        public static Builder aTariffSkippingQuotaPersistenceEntity() {
            return new Builder();
        }

        public Builder name(String name) {
            this.name = name;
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

        /**
         * Sets isUnlim; the setter name drops the "is" prefix.
         */
        public Builder unlim(boolean isUnlim) {
            this.isUnlim = isUnlim;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Creates a new entity on each call. cachedAt and maxAge go to fields inherited from
         * BaseDbEntity, and tariffRatePlanId is left at 0.
         */
        public TariffSkippingQuotaPersistenceEntity build() {
            TariffSkippingQuotaPersistenceEntity tariffSkippingQuotaPersistenceEntity = new TariffSkippingQuotaPersistenceEntity();
            tariffSkippingQuotaPersistenceEntity.cachedAt = this.cachedAt;
            tariffSkippingQuotaPersistenceEntity.maxAge = this.maxAge;
            tariffSkippingQuotaPersistenceEntity.name = this.name;
            tariffSkippingQuotaPersistenceEntity.unitPeriod = this.unitPeriod;
            tariffSkippingQuotaPersistenceEntity.unit = this.unit;
            tariffSkippingQuotaPersistenceEntity.value = this.value;
            tariffSkippingQuotaPersistenceEntity.isUnlim = this.isUnlim;
            return tariffSkippingQuotaPersistenceEntity;
        }
    }
}
