/*
 * Persistence record for a country with id, name, flag, keyword and a numeric parent link.
 * Equality and hashing use the parent id and the four strings and ignore the inherited order
 * number. The Builder fills the strings and order but not parentId.
 */
package ru.quararo.roaming.storage.repository.db.entities.main;

import java.util.Objects;

import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;

public class RoamingCountryPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryPersistenceEntity {

    /**
     * String name that corresponds to the parentId field.
     */
    public static final String PARENT_ID = "parent_id";
    public String countryFlag;
    public String countryId;
    public String countryName;
    /**
     * Primitive, so an entity from the Builder carries parentId 0 until the caller assigns it.
     */
    public long   parentId;
    public String keyWord;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoamingCountryPersistenceEntity that = (RoamingCountryPersistenceEntity) o;

        // Objects.equals boxes both long values here, so this is a plain numeric comparison.
        // orderNumber is not compared.
        return Objects.equals(parentId, that.parentId)
                && Objects.equals(countryId, that.countryId)
                && Objects.equals(countryName, that.countryName)
                && Objects.equals(countryFlag, that.countryFlag)
                && Objects.equals(keyWord, that.keyWord);
    }

    @Override
    public String getCountryFlag() {
        return countryFlag;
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
    public String getKeyWord() {
        return keyWord;
    }

    @Override
    public int hashCode() {
        // The parent id seeds the chain and each string is folded in. These are the same fields
        // equals compares, so equal entities get equal hashes.
        int result = hashDefault(parentId);
        result = hash(result, countryId);
        result = hash(result, countryName);
        result = hash(result, countryFlag);
        result = hash(result, keyWord);
        return result;
    }

    /**
     * Fluent builder. orderNumber lands in the field inherited from the sortable base, while
     * parentId stays at its default.
     */
    public static final class Builder {
        private String countryFlag;
        private String countryId;
        private String countryName;
        private String keyWord;
        private int orderNumber;

        private Builder() {
        }

        public static Builder aRoamingCountryPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new entity, so reusing the builder after build does not change
         * earlier results.
         */
        public RoamingCountryPersistenceEntity build() {
            RoamingCountryPersistenceEntity roamingCountryPersistenceEntity = new RoamingCountryPersistenceEntity();
            roamingCountryPersistenceEntity.orderNumber = this.orderNumber;
            roamingCountryPersistenceEntity.countryId = this.countryId;
            roamingCountryPersistenceEntity.countryName = this.countryName;
            roamingCountryPersistenceEntity.countryFlag = this.countryFlag;
            roamingCountryPersistenceEntity.keyWord = this.keyWord;
            return roamingCountryPersistenceEntity;
        }

        public Builder countryFlag(String countryFlag) {
            this.countryFlag = countryFlag;
            return this;
        }

        public Builder countryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        public Builder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public Builder keyWord(String keyWord) {
            this.keyWord = keyWord;
            return this;
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }
    }
}
