/*
 * Stores one combination inside a tariff config: its string id and the rate plan charges that
 * apply to it, linked to the owning config through tariffConfigId. The interface getters return
 * the fields and expose the concrete rate plan as its interface type. Equality and hashing use
 * only id and ratePlanCharges, so the parent link and the inherited row fields never affect
 * comparison. The Builder sets id, charges and the inherited cachedAt and maxAge values, and
 * leaves tariffConfigId at zero for the caller to set.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetTariffConfigCombinationPersistenceEntity extends BaseDbEntity implements IWidgetTariffConfigCombinationPersistenceEntity {
    /**
     * This is the column name matching the tariffConfigId field below.
     */
    public static final String TARIFF_CONFIG_ID = "tariff_config_id";

    /**
     * This is a primitive long, so an unlinked combination reads as 0 rather than null.
     */
    public long tariffConfigId;

    public String id;
    public WidgetTariffRatePlanPersistenceEntity ratePlanCharges;

    @Override
    public String toString() {
        return "WidgetTariffConfigCombinationPersistenceEntity{" +
                "entityId=" + entityId +
                ", tariffConfigId=" + tariffConfigId +
                ", id='" + id + '\'' +
                ", ratePlanCharges=" + ratePlanCharges +
                "} ";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WidgetTariffConfigCombinationPersistenceEntity that = (WidgetTariffConfigCombinationPersistenceEntity) o;

        // The nested charges are compared with their own equals. A null on both sides counts as
        // equal.
        if (!Objects.equals(id, that.id)) return false;
        return Objects.equals(ratePlanCharges, that.ratePlanCharges);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. With id and charges both null the result is 0, and with only
        // id set it is 31 times the id's hash.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (ratePlanCharges != null ? ratePlanCharges.hashCode() : 0);
        return result;
    }

    public static final class Builder {
        public String id;
        public WidgetTariffRatePlanPersistenceEntity ratePlanCharges;
        /**
         * build copies cachedAt and maxAge into the inherited BaseDbEntity fields of the same
         * names.
         */
        public long cachedAt;
        public long maxAge;

        private Builder() {
        }

        public static Builder aWidgetTariffConfigCombinationPersistenceEntity() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder ratePlanCharges(WidgetTariffRatePlanPersistenceEntity ratePlanCharges) {
            this.ratePlanCharges = ratePlanCharges;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        /**
         * Each call returns a new entity that shares the builder's ratePlanCharges object itself,
         * not a copy.
         */
        public WidgetTariffConfigCombinationPersistenceEntity build() {
            WidgetTariffConfigCombinationPersistenceEntity widgetTariffConfigCombinationPersistenceEntity = new WidgetTariffConfigCombinationPersistenceEntity();
            widgetTariffConfigCombinationPersistenceEntity.id = this.id;
            widgetTariffConfigCombinationPersistenceEntity.ratePlanCharges = this.ratePlanCharges;
            widgetTariffConfigCombinationPersistenceEntity.cachedAt = this.cachedAt;
            widgetTariffConfigCombinationPersistenceEntity.maxAge = this.maxAge;
            return widgetTariffConfigCombinationPersistenceEntity;
        }
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public IWidgetTariffRatePlanPersistenceEntity ratePlanCharges() {
        return ratePlanCharges;
    }

}
