/*
 * Stores the description shown for a tariff that has no rate plan charges. The row is linked to
 * its tariff through a nullable tariffId, whose column name is the TARIFF_ID constant. Equality
 * and hashing cover only tariffId and description. The Builder, reachable only through its static
 * factory, sets just the description, so tariffId stays null until it is assigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetTariffNoRatePlanChargesPersistenceEntity extends BaseDbEntity implements IWidgetTariffNoRatePlanChargesPersistenceEntity {
    public static final String TARIFF_ID = "tariff_id";

    /**
     * This is boxed, unlike the primitive tariffId in the config entity, so an unlinked row holds
     * null here.
     */
    public Long tariffId;

    public String description;

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // The inherited entity and cache fields are not printed.
        return "WidgetTariffNoRatePlanChargesPersistenceEntity{" +
                "tariffId=" + tariffId +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WidgetTariffNoRatePlanChargesPersistenceEntity that = (WidgetTariffNoRatePlanChargesPersistenceEntity) o;

        if (!Objects.equals(tariffId, that.tariffId)) return false;
        return Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. With tariffId null and a description set, the hash is just
        // the description's hash; with both null it is 0.
        int result = tariffId != null ? tariffId.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    public static final class Builder {
        private String description;

        private Builder() {
        }

        public static Builder aWidgetTariffNoRatePlanChargesPersistenceEntity() {
            return new Builder();
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * Each call makes a new entity that carries only the description.
         */
        public WidgetTariffNoRatePlanChargesPersistenceEntity build() {
            WidgetTariffNoRatePlanChargesPersistenceEntity widgetTariffNoRatePlanChargesPersistenceEntity = new WidgetTariffNoRatePlanChargesPersistenceEntity();
            widgetTariffNoRatePlanChargesPersistenceEntity.description = this.description;
            return widgetTariffNoRatePlanChargesPersistenceEntity;
        }
    }

}
