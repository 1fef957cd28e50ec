/*
 * Describes one roaming option tied to a country: identifiers, a name and a description, active
 * and retention flags, an operation date, a detail URL, a count of free roaming days and a list of
 * parameter entities. Values are gathered through the nested Builder and copied into the entity by
 * build. The entity has only getters and has methods, so callers check optional fields with the
 * has methods before reading them.
 */
package ru.quararo.roaming.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityRoamingOptionDetailed implements Entity {
    private String optionId;
    private String countryId;
    private String optionName;
    private String description;
    private boolean isActive;
    private boolean isRetention;
    private EntityString operDate;
    private String detailUrl;
    /**
     * Boxed so that null means the count was not supplied, which hasFreeRoamingDays tests. Zero is
     * a real value and is distinct from absent.
     */
    private Integer freeRoamingDays;
    private List<EntityRoamingCountryOptionParam> params;

    public String getCountryId() {
        return countryId;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public Integer getFreeRoamingDays() {
        return freeRoamingDays;
    }

    public EntityString getOperDate() {
        return operDate;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public List<EntityRoamingCountryOptionParam> getParams() {
        return params;
    }

    /**
     * String presence checks delegate to the Entity helper hasStringValue, so they follow its rule
     * instead of a bare null test.
     */
    public boolean hasCountryId() {
        return hasStringValue(countryId);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasDetailUrl() {
        return hasStringValue(detailUrl);
    }

    /**
     * This is only a null check, so a value of 0 still counts as present.
     */
    public boolean hasFreeRoamingDays() {
        return freeRoamingDays != null;
    }

    /**
     * Only checks that the EntityString reference exists. Its contents are not inspected.
     */
    public boolean hasOperDate() {
        return operDate != null;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    /**
     * isActive and isRetention are independent flags, and nothing here ties one to the other.
     */
    public boolean isActive() {
        return isActive;
    }

    public boolean isRetention() {
        return isRetention;
    }

    public static final class Builder {
        private String optionId;
        private String countryId;
        private String optionName;
        private String description;
        /**
         * Primitive flags default to false when their builder methods are never called.
         */
        private boolean isActive;
        private boolean isRetention;
        private EntityString operDate;
        private String detailUrl;
        private Integer freeRoamingDays;
        private List<EntityRoamingCountryOptionParam> params;

        private Builder() {
        }

        public static Builder anEntityRoamingOptionDetailed() {
            return new Builder();
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder countryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder isActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder isRetention(boolean isRetention) {
            this.isRetention = isRetention;
            return this;
        }

        public Builder operDate(EntityString operDate) {
            this.operDate = operDate;
            return this;
        }

        public Builder detailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
            return this;
        }

        public Builder freeRoamingDays(Integer freeRoamingDays) {
            this.freeRoamingDays = freeRoamingDays;
            return this;
        }

        /**
         * Stores the list reference as given, so later changes to that list can be seen through
         * the built entity.
         */
        public Builder params(List<EntityRoamingCountryOptionParam> params) {
            this.params = params;
            return this;
        }

        /**
         * Returns a new entity on each call, holding the builder's current values. The params list
         * and operDate are shared by reference, not copied.
         */
        public EntityRoamingOptionDetailed build() {
            EntityRoamingOptionDetailed entityRoamingOptionDetailed = new EntityRoamingOptionDetailed();
            entityRoamingOptionDetailed.optionId = this.optionId;
            entityRoamingOptionDetailed.countryId = this.countryId;
            entityRoamingOptionDetailed.optionName = this.optionName;
            entityRoamingOptionDetailed.description = this.description;
            entityRoamingOptionDetailed.isActive = this.isActive;
            entityRoamingOptionDetailed.isRetention = this.isRetention;
            entityRoamingOptionDetailed.operDate = this.operDate;
            entityRoamingOptionDetailed.detailUrl = this.detailUrl;
            entityRoamingOptionDetailed.freeRoamingDays = this.freeRoamingDays;
            entityRoamingOptionDetailed.params = this.params;
            return entityRoamingOptionDetailed;
        }
    }
}
