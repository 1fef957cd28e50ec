/*
 * Stores one description string linked to a tariff by a nullable Long tariffId; equality and
 * hashing use exactly those two fields, while the nested Builder sets only the description.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffNoRatePlanChargesPersistenceEntity extends BaseDbEntity implements ITariffNoRatePlanChargesPersistenceEntity {
    public static final String TARIFF_ID = "tariff_id";

    public Long tariffId;
    public String description;

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain one, even with the
        // same values.
        if (o == null || getClass() != o.getClass())
            return false;
        TariffNoRatePlanChargesPersistenceEntity entity = (TariffNoRatePlanChargesPersistenceEntity) o;
        if (!Objects.equals(tariffId, entity.tariffId))
            return false;
        return Objects.equals(description, entity.description);
    }

    @Override
    public int hashCode() {
        // Null counts as 0 in either field; for tariffId 5 and a null description, the result is
        // 31 * 5 + 0 = 155.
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

    public static final class Builder {
        private String description;

        private Builder() {
        }

        public static Builder aTariffNoRatePlanChargesPersistenceEntity() {
            return new Builder();
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * tariffId is not set here and stays null until the public field is written after build().
         */
        public TariffNoRatePlanChargesPersistenceEntity build() {
            TariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity = new TariffNoRatePlanChargesPersistenceEntity();
            tariffNoRatePlanChargesPersistenceEntity.description = this.description;
            return tariffNoRatePlanChargesPersistenceEntity;
        }
    }
}
