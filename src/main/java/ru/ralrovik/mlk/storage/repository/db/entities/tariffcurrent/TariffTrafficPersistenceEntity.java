/*
 * Holds one traffic row with two nullable parent links, to a tariff config and to a config
 * combination, and a nullable integer and boolean payload. TariffConfigFull keeps a list of these,
 * and TariffCombinationFull keeps a single one. Equality and hashing use only the two payload
 * values. The Builder sets those values and the inherited cache fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffTrafficPersistenceEntity extends BaseDbEntity implements ITariffTrafficPersistenceEntity {

    /**
     * Column keys for the two parent links below.
     */
    public static final String TARIFF_CONFIG_ID = "tariff_config_id";
    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";

    /**
     * Boxed Long, so an absent link can be stored as null rather than 0.
     */
    public Long tariffConfigId;

    public Long tariffConfigCombinationId;

    /**
     * Boxed payload values keep null apart from 0 or false; equals, hashCode and toString all
     * handle null here.
     */
    public Integer aInteger;

    public Boolean aBoolean;

    @Override
    public Integer aInteger() {
        return aInteger;
    }

    @Override
    public Boolean aBoolean() {
        return aBoolean;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TariffTrafficPersistenceEntity entity = (TariffTrafficPersistenceEntity) o;

        // entityId and both parent links are ignored, so traffic rows with equal payloads under
        // different parents compare equal.
        return Objects.equals(aInteger, entity.aInteger) &&
                Objects.equals(aBoolean, entity.aBoolean);
    }

    @Override
    public int hashCode() {
        // Example: aInteger 5 and aBoolean true (Boolean.TRUE hashes to 1231) give 31 * 5 + 1231 =
        // 1386; both null give 0.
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

    /**
     * Builder covering the payload and the cache timing only; build sets neither parent link nor
     * entityId.
     */
    public static final class Builder {
        public Integer aInteger;
        public Boolean aBoolean;
        public long maxAge;
        public long cachedAt;

        private Builder() {
        }

        public static Builder aTariffTrafficPersistenceEntity() {
            return new Builder();
        }

        public Builder aInteger(Integer aInteger) {
            this.aInteger = aInteger;
            return this;
        }

        public Builder aBoolean(Boolean aBoolean) {
            this.aBoolean = aBoolean;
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
         * Nulls passed to aInteger or aBoolean are copied through unchanged.
         */
        public TariffTrafficPersistenceEntity build() {
            TariffTrafficPersistenceEntity tariffTrafficPersistenceEntity = new TariffTrafficPersistenceEntity();
            tariffTrafficPersistenceEntity.cachedAt = this.cachedAt;
            tariffTrafficPersistenceEntity.maxAge = this.maxAge;
            tariffTrafficPersistenceEntity.aBoolean = this.aBoolean;
            tariffTrafficPersistenceEntity.aInteger = this.aInteger;
            return tariffTrafficPersistenceEntity;
        }
    }

}
