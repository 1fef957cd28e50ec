/*
 * Holds one traffic record: a nullable Integer and a nullable Boolean, plus two nullable Long ids
 * for a tariff config and a tariff config combination. equals and hashCode consider only aInteger
 * and aBoolean, so neither id nor entityId affects equality. The nested Builder sets the two
 * values and the inherited cachedAt and maxAge, and leaves both ids null.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffTrafficPersistenceEntity extends BaseDbEntity
    implements ITariffTrafficPersistenceEntity {

    /**
     * Snake-case names that match tariffConfigId and tariffConfigCombinationId; no method in this
     * class reads them.
     */
    public static final String TARIFF_CONFIG_ID = "tariff_config_id";

    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";

    /**
     * These are wrapper types, so both ids start as null rather than zero, and the Builder leaves
     * them null.
     */
    public Long tariffConfigId;

    public Long tariffConfigCombinationId;

    /**
     * Both values are wrappers and may be null. The getters return them as stored, so a caller
     * that unboxes one without checking gets a NullPointerException when it is null.
     */
    public Integer aInteger;

    public Boolean aBoolean;

    @Override
    public Boolean aBoolean() {
        return aBoolean;
    }

    @Override
    public Integer aInteger() {
        return aInteger;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TariffTrafficPersistenceEntity that = (TariffTrafficPersistenceEntity) o;

        // Objects.equals treats two nulls as equal and compares non-null wrappers by value.
        if (!Objects.equals(aInteger, that.aInteger)) {
            return false;
        }
        return Objects.equals(aBoolean, that.aBoolean);
    }

    @Override
    public int hashCode() {
        // Computes 31 times the aInteger hash plus the aBoolean hash, with null counting as 0. For
        // example, aInteger null and aBoolean TRUE gives 31*0 + 1231 = 1231, since
        // Boolean.TRUE.hashCode() is 1231.
        int result = aInteger != null ? aInteger.hashCode() : 0;
        result = 31 * result + (aBoolean != null ? aBoolean.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TariffTrafficPersistenceEntity{" +
            "entityId=" + entityId +
            ", tariffConfigId=" + tariffConfigId +
            ", tariffConfigCombinationId=" + tariffConfigCombinationId +
            ", aInteger=" + aInteger +
            ", aBoolean=" + aBoolean +
            '}';
    }

    public static final class Builder {
        public long cachedAt;
        public long maxAge;

        public Boolean aBoolean;
        public Integer aInteger;

        private Builder() {
        }

        public static Builder aTariffTrafficPersistenceEntity() {
            return new Builder();
        }

        public Builder aBoolean(Boolean aBoolean) {
            this.aBoolean = aBoolean;
            return this;
        }

        public Builder aInteger(Integer aInteger) {
            this.aInteger = aInteger;
            return this;
        }

        /**
         * Each call creates a new entity; values set on this Builder afterwards do not reach
         * entities already built.
         */
        public TariffTrafficPersistenceEntity build() {
            TariffTrafficPersistenceEntity tariffTrafficPersistenceEntity = new TariffTrafficPersistenceEntity();
            tariffTrafficPersistenceEntity.cachedAt = this.cachedAt;
            tariffTrafficPersistenceEntity.maxAge = this.maxAge;
            tariffTrafficPersistenceEntity.aBoolean = this.aBoolean;
            tariffTrafficPersistenceEntity.aInteger = this.aInteger;
            return tariffTrafficPersistenceEntity;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }
    }
}
