/*
 * Represents one roaming option inside a category: its id, name, description, count of free
 * roaming days, detail URL, active flag, whether it belongs to the basic group, and lists of
 * badges, parameter rows and captions. Values go in only through the Builder and are read through
 * getters. The has checks come in two kinds. String and list fields go through the Entity helpers,
 * while the boxed Integer and Boolean fields are tested only for null.
 */
package ru.quararo.roaming.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingCountryOption implements Entity {

    private String optionId;
    /**
     * For options in the basic group, the adapter fills this with the basic tariffication name
     * rather than the option name.
     */
    private String optionName;
    private String optionDescription;
    /**
     * Boxed so that an absent count (null) differs from zero. hasOptionFreeRoamingDays treats 0 as
     * present.
     */
    private Integer optionFreeRoamingDays;
    private String optionUrl;
    /**
     * Boxed three-state flag, where null means no value was set. hasIsActive reports that case as
     * false.
     */
    private Boolean isActive;
    /**
     * Primitive, so it is false whenever the builder is never told otherwise. For that reason it
     * has no has check.
     */
    private boolean isBasicOption;
    private List<EntityRoamingCountryOptionBadge> optionBadges;
    private List<EntityRoamingCountryOptionParam> optionParams;
    private List<EntityRoamingCountryOptionCaption> optionCaptions;

    public List<EntityRoamingCountryOptionBadge> getOptionBadges() {
        return optionBadges;
    }

    public List<EntityRoamingCountryOptionCaption> getOptionCaptions() {
        return optionCaptions;
    }

    public String getOptionDescription() {
        return optionDescription;
    }

    public Integer getOptionFreeRoamingDays() {
        return optionFreeRoamingDays;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public List<EntityRoamingCountryOptionParam> getOptionParams() {
        return optionParams;
    }

    public String getOptionUrl() {
        return optionUrl;
    }

    /**
     * May return null. Using the result as a primitive boolean without checking hasIsActive first
     * throws a NullPointerException when the value is null.
     */
    public Boolean isActive() {
        return isActive;
    }

    public boolean isBasicOption() {
        return isBasicOption;
    }

    public boolean hasIsActive() {
        return isActive != null;
    }

    public boolean hasOptionBadges() {
        return hasListValue(optionBadges);
    }

    public boolean hasOptionCaptions() {
        return hasListValue(optionCaptions);
    }

    public boolean hasOptionDescription() {
        return hasStringValue(optionDescription);
    }

    public boolean hasOptionFreeRoamingDays() {
        return optionFreeRoamingDays != null;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public boolean hasOptionParams() {
        return hasListValue(optionParams);
    }

    public boolean hasOptionUrl() {
        return hasStringValue(optionUrl);
    }

    /**
     * The private constructor makes anEntityRoamingCountryOption() the only way in. Each setter
     * overwrites the previous value and returns this for chaining.
     */
    public static final class Builder {
        private String optionId;
        private String optionName;
        private String optionDescription;
        private Integer optionFreeRoamingDays;
        private String optionUrl;
        private Boolean isActive;
        private boolean isBasicOption;
        private List<EntityRoamingCountryOptionBadge> optionBadges;
        private List<EntityRoamingCountryOptionParam> optionParams;
        private List<EntityRoamingCountryOptionCaption> optionCaptions;

        private Builder() {
        }

        public static Builder anEntityRoamingCountryOption() {
            return new Builder();
        }

        /**
         * Copies every field by reference, so the three lists are shared with the builder rather
         * than copied. Boxed fields never set stay null, while isBasicOption stays false.
         */
        public EntityRoamingCountryOption build() {
            EntityRoamingCountryOption entityRoamingCountryOption = new EntityRoamingCountryOption();
            entityRoamingCountryOption.optionId = this.optionId;
            entityRoamingCountryOption.optionName = this.optionName;
            entityRoamingCountryOption.optionDescription = this.optionDescription;
            entityRoamingCountryOption.optionFreeRoamingDays = this.optionFreeRoamingDays;
            entityRoamingCountryOption.optionUrl = this.optionUrl;
            entityRoamingCountryOption.isActive = this.isActive;
            entityRoamingCountryOption.isBasicOption = this.isBasicOption;
            entityRoamingCountryOption.optionBadges = this.optionBadges;
            entityRoamingCountryOption.optionParams = this.optionParams;
            entityRoamingCountryOption.optionCaptions = this.optionCaptions;
            return entityRoamingCountryOption;
        }

        public Builder isActive(Boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder isBasicOption(boolean isBasicOption) {
            this.isBasicOption = isBasicOption;
            return this;
        }

        public Builder optionBadges(List<EntityRoamingCountryOptionBadge> optionBadges) {
            this.optionBadges = optionBadges;
            return this;
        }

        public Builder optionCaptions(List<EntityRoamingCountryOptionCaption> optionCaptions) {
            this.optionCaptions = optionCaptions;
            return this;
        }

        public Builder optionDescription(String optionDescription) {
            this.optionDescription = optionDescription;
            return this;
        }

        public Builder optionFreeRoamingDays(Integer optionFreeRoamingDays) {
            this.optionFreeRoamingDays = optionFreeRoamingDays;
            return this;
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        public Builder optionParams(List<EntityRoamingCountryOptionParam> optionParams) {
            this.optionParams = optionParams;
            return this;
        }

        public Builder optionUrl(String optionUrl) {
            this.optionUrl = optionUrl;
            return this;
        }
    }
}
