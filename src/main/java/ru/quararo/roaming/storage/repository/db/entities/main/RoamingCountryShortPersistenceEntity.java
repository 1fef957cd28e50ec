/*
 * Compact country record holding only an id and a name on top of the base entity. Equality and
 * hashing combine the inherited msisdn with those two strings. The Builder sets only the strings
 * and leaves msisdn for the caller.
 */
package ru.quararo.roaming.storage.repository.db.entities.main;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class RoamingCountryShortPersistenceEntity extends BaseDbEntity implements IRoamingCountryShortPersistenceEntity {

    public String countryId;
    public String countryName;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoamingCountryShortPersistenceEntity that = (RoamingCountryShortPersistenceEntity) o;

        // msisdn comes from the base entity, so two rows with the same country but different
        // msisdn values are not equal.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(countryId, that.countryId)
                && Objects.equals(countryName, that.countryName);

    }

    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }

    @Override
    public int hashCode() {
        // The msisdn value seeds the hash, then the id and name are folded in. These are the same
        // three fields equals compares.
        int result = hashDefault(msisdn.longValue());
        result = hash(result, countryId);
        result = hash(result, countryName);
        return result;
    }

    public static final class Builder {
        private String countryId;
        private String countryName;

        private Builder() {
        }

        public static Builder aRoamingCountryShortPersistenceEntity() {
            return new Builder();
        }

        /**
         * Produces an entity whose msisdn is whatever the base class leaves by default. Only the
         * id and name come from the builder.
         */
        public RoamingCountryShortPersistenceEntity build() {
            RoamingCountryShortPersistenceEntity roamingCountryShortPersistenceEntity = new RoamingCountryShortPersistenceEntity();
            roamingCountryShortPersistenceEntity.countryId = this.countryId;
            roamingCountryShortPersistenceEntity.countryName = this.countryName;
            return roamingCountryShortPersistenceEntity;
        }

        public Builder countryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        public Builder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }
    }
}
