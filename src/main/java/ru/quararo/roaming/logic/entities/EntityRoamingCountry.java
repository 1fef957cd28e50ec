/*
 * Search-result item describing one roaming country by id, name, flag and keyword. Its Builder
 * extends the generic EntityRoamingSearchItem builder and supplies createEntity, which copies the
 * four country fields into a new instance. The has* checks use the Entity string helper, so
 * callers can tell which fields were filled.
 */
package ru.quararo.roaming.logic.entities;

public class EntityRoamingCountry extends EntityRoamingSearchItem {
    private String countryId;
    private String countryName;
    private String countryFlag;
    private String keyWord;

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public boolean hasCountryFlag() {
        return hasStringValue(countryFlag);
    }

    public boolean hasCountryId() {
        return hasStringValue(countryId);
    }

    public boolean hasCountryName() {
        return hasStringValue(countryName);
    }

    public boolean hasKeyWord() {
        return hasStringValue(keyWord);
    }

    /**
     * The country setters return this concrete Builder, which keeps them available while chaining.
     */
    public static final class Builder extends EntityRoamingSearchItem.Builder<EntityRoamingCountry> {
        private String countryId;
        private String countryName;
        private String countryFlag;
        private String keyWord;

        private Builder() {}

        public static Builder anEntityRoamingCountry() {return new Builder();}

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

        /**
         * Writes only the fields declared in this class into a fresh entity; whatever the base
         * builder handles is not touched here.
         */
        @Override
        protected EntityRoamingCountry createEntity() {
            EntityRoamingCountry entityRoamingCountry = new EntityRoamingCountry();

            entityRoamingCountry.countryId = this.countryId;
            entityRoamingCountry.countryName = this.countryName;
            entityRoamingCountry.countryFlag = this.countryFlag;
            entityRoamingCountry.keyWord = this.keyWord;

            return entityRoamingCountry;
        }

        /**
         * Declared after createEntity but feeds it the same way; a keyword that is never set
         * reaches the entity as null.
         */
        public Builder keyWord(String keyWord) {
            this.keyWord = keyWord;

            return this;
        }
    }
}
