/*
 * Holds one skipping quota of a tariff rate plan: a name, unit, unit period, value string and an
 * unlimited flag, plus the id of the rate plan. equals and hashCode look only at the five content
 * fields, so quotas with the same content compare equal even when their rate plan or entity id
 * differs. The nested Builder fills the content fields and the inherited cachedAt and maxAge, and
 * leaves tariffRatePlanId at zero.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffSkippingQuotaPersistenceEntity
    extends BaseDbEntity
    implements ITariffSkippingQuotaPersistenceEntity {

    /**
     * Snake-case name that matches tariffRatePlanId; no method in this class reads it.
     */
    public static final String TARIFF_RATE_PLAN_ID = "tariff_rate_plan_id";

    public long tariffRatePlanId;

    public String  name;

    public String  unit;

    public String  unitPeriod;

    public String  value;

    public boolean isUnlim;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TariffSkippingQuotaPersistenceEntity quota = (TariffSkippingQuotaPersistenceEntity) o;

        if (!Objects.equals(name, quota.name)) {
            return false;
        }
        if (!Objects.equals(unit, quota.unit)) {
            return false;
        }
        if (!Objects.equals(unitPeriod, quota.unitPeriod)) {
            return false;
        }
        // Objects.equals boxes both booleans and compares them by value, giving the same result as
        // ==.
        if (!Objects.equals(isUnlim, quota.isUnlim)) {
            return false;
        }
        return Objects.equals(value, quota.value);
    }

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
    public int hashCode() {
        // Folds the same five fields as equals in the fixed order name, unit, unitPeriod, value,
        // isUnlim. A null string counts as 0 and the flag as 1 or 0. For example, all four strings
        // null with isUnlim true gives 0, 0, 0, 0, then 31*0+1 = 1.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (unitPeriod != null ? unitPeriod.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (isUnlim ? 1 : 0);
        return result;
    }

    @Override
    public boolean isUnlim() {
        return isUnlim;
    }

    @Override
    public String toString() {
        return "TariffSkippingQuotaPersistenceEntity{" +
            "id=" + entityId +
            ", tariffRatePlanId=" + tariffRatePlanId +
            ", name='" + name + '\'' +
            ", unit='" + unit + '\'' +
            ", unitPeriod='" + unitPeriod + '\'' +
            ", value='" + value + '\'' +
            ", isUnlim=" + isUnlim +
            '}';
    }

    /**
     * Chained setters record the values, and build() copies them into a new entity on each call.
     * unlim(...) writes the isUnlim field.
     */
    public static final class Builder {

        public long cachedAt;
        public long maxAge;

        public String  name;
        public String  unitPeriod;
        public String  unit;
        public String  value;
        public boolean isUnlim;

        private Builder() {

        }

        public static Builder aTariffSkippingQuotaPersistenceEntity() {
            return new Builder();
        }

        /**
         * cachedAt and maxAge go into fields the entity inherits rather than declares;
         * tariffRatePlanId and entityId keep their default values.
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

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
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

        public Builder unlim(boolean unlim) {
            this.isUnlim = unlim;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }
    }
}
