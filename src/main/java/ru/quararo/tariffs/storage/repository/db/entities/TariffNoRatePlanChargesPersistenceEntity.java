/*
 * Holds a single description text tied to a tariff through a nullable tariffId, read through the
 * interface's getDescription. equals and hashCode use only tariffId and description, and the
 * Builder sets only description, so a freshly built entity has a null tariffId.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffNoRatePlanChargesPersistenceEntity extends BaseDbEntity implements ITariffNoRatePlanChargesPersistenceEntity {

    public static final String TARIFF_ID = "tariff_id";

    /**
     * Boxed Long, so it can be null; equals and hashCode both handle that case.
     */
    public Long tariffId;
    public String description;

    /**
     * Requires exactly the same class; msisdn is not compared, only tariffId and description.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TariffNoRatePlanChargesPersistenceEntity that = (TariffNoRatePlanChargesPersistenceEntity) object;
        if (!Objects.equals(tariffId, that.tariffId)) return false;
        return Objects.equals(description, that.description);
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int hashCode() {
        // Hand-written hash that combines tariffId and description, counting null as 0. Example:
        // tariffId 5 and a null description give 31 * 5 + 0 = 155; both null give 0.
        int result = tariffId != null ? tariffId.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TariffNoRatePlanChargesPersistenceEntity{" +
                "tariffId=" + tariffId +
                ", description='" + description + '\'' +
                '}';
    }

    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {

        private String description;

        private Builder() {

        }

        public static Builder aTariffNoRatePlanChargesPersistenceEntity() {
            return new Builder();
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffNoRatePlanChargesPersistenceEntity.Builder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * Returns a new entity with only description set; tariffId stays null until a caller
         * assigns it.
         */
        public TariffNoRatePlanChargesPersistenceEntity build() {
            TariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity = new TariffNoRatePlanChargesPersistenceEntity();
            tariffNoRatePlanChargesPersistenceEntity.description = this.description;
            return tariffNoRatePlanChargesPersistenceEntity;
        }
    }
}
