/*
 * Holds one roaming option in detail: its id, the id of its country, name, description, whether it
 * is active or a retention option, an operation date, a detail URL and parameter rows. Unlike
 * EntityRoamingCountryOption, it keeps the country id itself, so it can be read without the
 * surrounding country. It is filled once through the nested Builder and read through getters with
 * has* checks.
 */
package ru.ralrovik.mlk.logic.entities.roaming;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityRoamingOptionDetailed implements Entity {

    private String optionId;
    private String countryId;
    private String optionName;
    private String description;
    /**
     * Both flags are primitives, so if the builder never sets them they read false. They have no
     * has* check.
     */
    private boolean isActive;
    private boolean isRetention;
    /**
     * The operation date is kept as EntityString rather than String, and hasOperDate checks its
     * presence with a null test only.
     */
    private EntityString operDate;
    private String detailUrl;
    /**
     * Uses the same parameter row type as EntityRoamingCountryOption and its captions.
     */
    private List<EntityRoamingCountryOptionParam> params;

    public String getOptionId() {
        return optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public String getCountryId() {
        return countryId;
    }

    public boolean hasCountryId() {
        return hasStringValue(countryId);
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isRetention() {
        return isRetention;
    }

    public EntityString getOperDate() {
        return operDate;
    }

    public boolean hasOperDate() {
        // Does not look inside the EntityString: a non-null wrapper counts as present whatever it
        // holds.
        return operDate != null;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public boolean hasDetailUrl() {
        return hasStringValue(detailUrl);
    }

    public List<EntityRoamingCountryOptionParam> getParams() {
        return params;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    /**
     * Setters mirror the fields one for one and return this builder, so they chain in any order. A
     * repeated setter keeps its last value.
     */
    public static final class Builder {
        private String optionId;
        private String countryId;
        private String optionName;
        private String description;
        private boolean isActive;
        private boolean isRetention;
        private EntityString operDate;
        private String detailUrl;
        private List<EntityRoamingCountryOptionParam> params;

        private Builder() {
        }

        public static Builder anEntityRoamingOptionDetailed() {
            return new Builder();
        }

        public Builder optionId(String val) {
            optionId = val;
            return this;
        }

        public Builder countryId(String val) {
            countryId = val;
            return this;
        }

        public Builder optionName(String val) {
            optionName = val;
            return this;
        }

        public Builder description(String val) {
            description = val;
            return this;
        }

        public Builder isActive(boolean val) {
            isActive = val;
            return this;
        }

        public Builder isRetention(boolean val) {
            isRetention = val;
            return this;
        }

        public Builder operDate(EntityString val) {
            operDate = val;
            return this;
        }

        public Builder detailUrl(String val) {
            detailUrl = val;
            return this;
        }

        public Builder params(List<EntityRoamingCountryOptionParam> val) {
            params = val;
            return this;
        }

        /**
         * Copies the nine values with no checks. The params list is shared by reference, so later
         * changes to it by the caller show through the entity.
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
            entityRoamingOptionDetailed.params = this.params;
            return entityRoamingOptionDetailed;
        }
    }
}
