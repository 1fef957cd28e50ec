/*
 * Describes one roaming option offered inside a country category: id, name, description, a link,
 * whether it is active, whether it is the basic option, and badges, parameters and captions shown
 * with it. Values are set once through the nested Builder and only read afterward. Text and list
 * fields have has* checks because they may be left null. The two flags have none, since a
 * primitive boolean always has a value and defaults to false.
 */
package ru.ralrovik.mlk.logic.entities.roaming;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingCountryOption implements Entity {

    private String optionId;
    private String optionName;
    private String optionDescription;
    private String optionUrl;
    /**
     * These are primitive flags, so an option built without isActive or isBasicOption reads false
     * for each rather than unknown.
     */
    private boolean isActive;
    private boolean isBasicOption;
    /**
     * Holds short labels, each with a title and an optional color.
     */
    private List<EntityRoamingCountryOptionBadge> optionBadges;
    /**
     * Holds title/value/icon rows. The same parameter type is used by captions and by
     * EntityRoamingOptionDetailed.
     */
    private List<EntityRoamingCountryOptionParam> optionParams;
    /**
     * Holds caption blocks, each with styled text, an optional color and its own parameter rows.
     */
    private List<EntityRoamingCountryOptionCaption> optionCaptions;

    public String getOptionId() {
        return optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public String getOptionDescription() {
        return optionDescription;
    }

    public boolean hasOptionDescription() {
        return hasStringValue(optionDescription);
    }

    public String getOptionUrl() {
        return optionUrl;
    }

    public boolean hasOptionUrl() {
        return hasStringValue(optionUrl);
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isBasicOption() {
        return isBasicOption;
    }

    public List<EntityRoamingCountryOptionBadge> getOptionBadges() {
        return optionBadges;
    }

    public boolean hasOptionBadges() {
        return hasListValue(optionBadges);
    }

    public List<EntityRoamingCountryOptionParam> getOptionParams() {
        return optionParams;
    }

    public boolean hasOptionParams() {
        return hasListValue(optionParams);
    }

    public List<EntityRoamingCountryOptionCaption> getOptionCaptions() {
        return optionCaptions;
    }

    public boolean hasOptionCaptions() {
        return hasListValue(optionCaptions);
    }

    /**
     * Setters follow the field names, including the is-prefixed flag setters, and each returns
     * this builder for chaining.
     */
    public static final class Builder {
        private String optionId;
        private String optionName;
        private String optionDescription;
        private String optionUrl;
        private boolean isActive;
        private boolean isBasicOption;
        private List<EntityRoamingCountryOptionBadge> optionBadges;
        private List<EntityRoamingCountryOptionParam> optionParams;
        private List<EntityRoamingCountryOptionCaption> optionCaptions;

        private Builder() {
        }

        public static Builder anEntityRoamingCountryOption() {
            return new Builder();
        }

        public Builder optionId(String val) {
            optionId = val;
            return this;
        }

        public Builder optionName(String val) {
            optionName = val;
            return this;
        }

        public Builder optionDescription(String val) {
            optionDescription = val;
            return this;
        }

        public Builder optionUrl(String val) {
            optionUrl = val;
            return this;
        }

        /**
         * The setter is named like the getter. Passing false has the same effect as not calling
         * it, since false is the default.
         */
        public Builder isActive(boolean val) {
            isActive = val;
            return this;
        }

        public Builder isBasicOption(boolean val) {
            isBasicOption = val;
            return this;
        }

        public Builder optionBadges(List<EntityRoamingCountryOptionBadge> val) {
            optionBadges = val;
            return this;
        }

        public Builder optionParams(List<EntityRoamingCountryOptionParam> val) {
            optionParams = val;
            return this;
        }

        public Builder optionCaptions(List<EntityRoamingCountryOptionCaption> val) {
            optionCaptions = val;
            return this;
        }

        /**
         * Builds without validation, and lists are shared by reference with the caller. The
         * builder can be reused, and each build produces a new entity from the current values.
         */
        public EntityRoamingCountryOption build() {
            EntityRoamingCountryOption entityRoamingCountryOption = new EntityRoamingCountryOption();
            entityRoamingCountryOption.optionId = this.optionId;
            entityRoamingCountryOption.optionName = this.optionName;
            entityRoamingCountryOption.optionDescription = this.optionDescription;
            entityRoamingCountryOption.optionUrl = this.optionUrl;
            entityRoamingCountryOption.isActive = this.isActive;
            entityRoamingCountryOption.isBasicOption = this.isBasicOption;
            entityRoamingCountryOption.optionBadges = this.optionBadges;
            entityRoamingCountryOption.optionParams = this.optionParams;
            entityRoamingCountryOption.optionCaptions = this.optionCaptions;
            return entityRoamingCountryOption;
        }
    }
}
