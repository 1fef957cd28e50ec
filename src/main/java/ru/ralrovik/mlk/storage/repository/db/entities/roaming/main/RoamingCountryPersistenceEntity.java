/*
 * Holds one popular-country row for the roaming main screen: id, display name, flag, search
 * keyword, sort position and the numeric id of the parent record. The builder fills everything
 * except parentId, which is left for the caller to set. equals and hashCode both use parentId and
 * the four strings, but not the sort position.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.main;

import java.util.Objects;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;

public class RoamingCountryPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryPersistenceEntity {

    /**
     * Column-name string for the key that links a country to its parent record.
     */
    public static final String PARENT_ID = "parent_id";
    public String countryId;
    public String countryName;
    public String countryFlag;
    public String keyWord;
    /**
     * This is a primitive, so it can never be null; it stays 0 until it is assigned, because
     * build() never sets it.
     */
    public long parentId;


    /**
     * A fluent builder: each setter stores its value and returns the same builder, so calls can be
     * chained in any order before build().
     */
    public static final class Builder {
        private String countryId;
        private String countryName;
        private String countryFlag;
        private String keyWord;
        private int orderNumber;

        private Builder() {
        }

        public static Builder aRoamingCountryPersistenceEntity() {
            return new Builder();
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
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

        public Builder countryFlag(String countryFlag) {
            this.countryFlag = countryFlag;
            return this;
        }

        public Builder keyWord(String keyWord) {
            this.keyWord = keyWord;
            return this;
        }

        public RoamingCountryPersistenceEntity build() {
            RoamingCountryPersistenceEntity roamingCountryPersistenceEntity = new RoamingCountryPersistenceEntity();
            roamingCountryPersistenceEntity.orderNumber = this.orderNumber;
            roamingCountryPersistenceEntity.countryId = this.countryId;
            roamingCountryPersistenceEntity.countryName = this.countryName;
            roamingCountryPersistenceEntity.countryFlag = this.countryFlag;
            roamingCountryPersistenceEntity.keyWord = this.keyWord;
            return roamingCountryPersistenceEntity;
        }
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
    public String getCountryFlag() {
        return countryFlag;
    }

    @Override
    public String getKeyWord() {
        return keyWord;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RoamingCountryPersistenceEntity that = (RoamingCountryPersistenceEntity) object;
        // parentId is autoboxed for Objects.equals, so it is compared by value. For example, two
        // countries with parentId 3 and 4 but otherwise the same strings are not equal. Null
        // strings match only other nulls, and orderNumber is ignored.
        return !(!Objects.equals(parentId, that.parentId) || !Objects.equals(countryId, that.countryId)) && !(!Objects.equals(countryName, that.countryName) || !Objects.equals(countryFlag, that.countryFlag) || !Objects.equals(keyWord, that.keyWord));
    }

    @Override
    public int hashCode() {
        // Seeding the hash with parentId makes the same country listed under different parents
        // usually hash apart. The strings are then fed in, in the same order as in equals.
        int result = hashDefault(parentId);
        result = hash(result, countryId);
        result = hash(result, countryName);
        result = hash(result, countryFlag);
        result = hash(result, keyWord);
        return result;
    }
}
