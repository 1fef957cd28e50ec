/*
 * Holds a call setting made of one Integer and one Boolean value, linked to a tariff config or to
 * a config combination by nullable ids. The builder sets the two values plus cachedAt and maxAge
 * inherited from the base entity, but neither link. Equality and hashing use only aInteger and
 * aBoolean.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffCallPersistenceEntity extends BaseDbEntity implements ITariffCallPersistenceEntity {

    /**
     * Snake_case names of the two link fields, public so other code can refer to each link by
     * name.
     */
    public static final String TARIFF_CONFIG_ID = "tariff_config_id";
    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";

    public Long tariffConfigId;
    public Long tariffConfigCombinationId;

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

        TariffCallPersistenceEntity that = (TariffCallPersistenceEntity) o;

        // Ids, links and cache times are not compared, so entities from different configs with the
        // same two values are equal.
        if (!Objects.equals(aInteger, that.aInteger)) return false;
        return Objects.equals(aBoolean, that.aBoolean);
    }

    @Override
    public int hashCode() {
        // Null-safe hash over the same two fields as equals; for example aInteger 3 and aBoolean
        // null gives 3, then 93.
        int result = aInteger != null ? aInteger.hashCode() : 0;
        result = 31 * result + (aBoolean != null ? aBoolean.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TariffCallPersistenceEntity{" +
                "entityId=" + entityId +
                ", tariffConfigId=" + tariffConfigId +
                ", tariffConfigCombinationId=" + tariffConfigCombinationId +
                ", aInteger=" + aInteger +
                ", aBoolean=" + aBoolean +
                "} ";
    }

    public static final class Builder {

        public Integer aInteger;
        public Boolean aBoolean;
        /**
         * Copied by build() into the entity's inherited fields of the same names.
         */
        public long cachedAt;
        public long maxAge;

        private Builder() {}

        public static Builder aTariffCallPersistenceEntity() {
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
         * Each call returns a new entity; the two link fields stay null.
         */
        public TariffCallPersistenceEntity build() {
            TariffCallPersistenceEntity callPersistenceEntity = new TariffCallPersistenceEntity();
            callPersistenceEntity.aInteger = aInteger;
            callPersistenceEntity.aBoolean = aBoolean;
            callPersistenceEntity.cachedAt = cachedAt;
            callPersistenceEntity.maxAge = maxAge;
            return callPersistenceEntity;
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
