/*
 * Represents a roaming country as a search result. It adds an id, a name, a flag and a key word to
 * the searchable text kept by EntityRoamingSearchItem. Its Builder plugs into the base builder's
 * build(), which calls createEntity here and then copies searchItemText onto the result, so both
 * parts end up on one object.
 */
package ru.ralrovik.mlk.logic.entities.roaming;

public class EntityRoamingCountry extends EntityRoamingSearchItem {

    private String countryId;
    private String countryName;
    private String countryFlag;
    private String keyWord;

    public String getCountryId() {
        return countryId;
    }

    public boolean hasCountryId() {
        return hasStringValue(countryId);
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean hasCountryName() {
        return hasStringValue(countryName);
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public boolean hasCountryFlag() {
        return hasStringValue(countryFlag);
    }

    public String getKeyWord() {
        return keyWord;
    }

    public boolean hasKeyWord() {
        return hasStringValue(keyWord);
    }

    /**
     * Call the country setters before searchItemText in a chain, because searchItemText returns
     * the raw base Builder type, on which these setters are not visible.
     */
    public static final class Builder extends EntityRoamingSearchItem.Builder<EntityRoamingCountry>{
        private String countryId;
        private String countryName;
        private String countryFlag;
        private String keyWord;

        private Builder() {
        }

        public static Builder anEntityRoamingCountry() {
            return new Builder();
        }

        public Builder countryId(String val) {
            countryId = val;
            return this;
        }

        public Builder countryName(String val) {
            countryName = val;
            return this;
        }

        public Builder countryFlag(String val) {
            countryFlag = val;
            return this;
        }

        public Builder keyWord(String val) {
            keyWord = val;
            return this;
        }

        @Override
        protected EntityRoamingCountry createEntity() {
            // Only the four country fields are set here. The base build() adds searchItemText
            // after this method returns, so calling createEntity directly gives an entity without
            // search text.
            EntityRoamingCountry entityRoamingCountry = new EntityRoamingCountry();
            entityRoamingCountry.countryId = this.countryId;
            entityRoamingCountry.countryName = this.countryName;
            entityRoamingCountry.countryFlag = this.countryFlag;
            entityRoamingCountry.keyWord = this.keyWord;
            return entityRoamingCountry;
        }
    }
}
