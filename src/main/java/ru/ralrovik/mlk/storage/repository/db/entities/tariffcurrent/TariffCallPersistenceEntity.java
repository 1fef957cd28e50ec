/*
 * Holds a call-settings record with one Integer and one Boolean value, and carries two nullable
 * parent ids for a config and a config combination. Equality and hashing look only at the two
 * values, so rows with a different entityId or different parent ids still compare equal, while
 * toString prints the ids too. The nested Builder also copies the inherited cachedAt and maxAge
 * into the entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffCallPersistenceEntity extends BaseDbEntity implements ITariffCallPersistenceEntity {

    public static final String TARIFF_CONFIG_ID = "tariff_config_id";
    public Long tariffConfigId;
    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";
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
        // Skips entityId, tariffConfigId and tariffConfigCombinationId. Two rows with the same
        // aInteger and aBoolean are equal even when they belong to different parents.
        return Objects.equals(aInteger, that.aInteger) && Objects.equals(aBoolean, that.aBoolean);
    }

    @Override
    public int hashCode() {
        // Hand-rolled 31-multiplier hash over the same two fields as equals, with nulls counting
        // as 0. For aInteger 5 and aBoolean true: 31*0+5 = 5, then 31*5 + 1231 (the hash of
        // Boolean.TRUE) = 1386.
        int result = 0;
        result = 31 * result + (aInteger != null ? aInteger.hashCode() : 0);
        result = 31 * result + (aBoolean != null ? aBoolean.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the parent ids even though equals ignores them, and ends with a trailing space
        // after the closing brace.
        return "TariffCallPersistenceEntity{" +
                "entityId=" + entityId +
                ", tariffConfigId=" + tariffConfigId +
                ", tariffConfigCombinationId=" + tariffConfigCombinationId +
                ", aInteger=" + aInteger +
                ", aBoolean=" + aBoolean +
                '}' + " ";
    }

    public static final class Builder {
        public Integer aInteger;
        public Boolean aBoolean;
        public long maxAge;
        public long cachedAt;

        private Builder() {
        }

        public static Builder aTariffCallPersistenceEntity() {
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
         * Copies the two values plus the cache timestamps inherited from BaseDbEntity. maxAge and
         * cachedAt stay 0 if their setters are never called, and the parent ids stay null.
         */
        public TariffCallPersistenceEntity build() {
            TariffCallPersistenceEntity tariffCallPersistenceEntity = new TariffCallPersistenceEntity();
            tariffCallPersistenceEntity.aInteger = this.aInteger;
            tariffCallPersistenceEntity.aBoolean = this.aBoolean;
            tariffCallPersistenceEntity.cachedAt = this.cachedAt;
            tariffCallPersistenceEntity.maxAge = this.maxAge;
            return tariffCallPersistenceEntity;
        }
    }
}
