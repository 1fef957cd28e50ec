/*
 * Holds one group of roaming options for a country: its id, display name, icon URL, the options in
 * the group and the alerts shown with it. Values can only be set through the nested Builder, since
 * the class itself exposes getters and no setters. Each has method delegates to the Entity helpers
 * hasStringValue or hasListValue, so callers can test a field before reading it.
 */
package ru.quararo.roaming.logic.entities;

import java.util.List;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingCountryCategory implements Entity {

    private String categoryId;
    private String categoryName;
    private String categoryIconUrl;
    private List<EntityRoamingCountryOption> categoryOptions;
    /**
     * The roaming adapter in this package fills this only for categories whose id is "basic",
     * compared ignoring case. It passes null for every other category.
     */
    private List<EntityAlert> categoryAlerts;

    public List<EntityAlert> getCategoryAlerts() {
        return categoryAlerts;
    }

    public String getCategoryIconUrl() {
        return categoryIconUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<EntityRoamingCountryOption> getCategoryOptions() {
        return categoryOptions;
    }

    public boolean hasCategoryAlerts() {return hasListValue(categoryAlerts);}

    public boolean hasCategoryIconUrl() {
        return hasStringValue(categoryIconUrl);
    }

    public boolean hasCategoryId() {
        return hasStringValue(categoryId);
    }

    public boolean hasCategoryName() {
        return hasStringValue(categoryName);
    }

    public boolean hasCategoryOptions() {
        return hasListValue(categoryOptions);
    }

    public static final class Builder {
        private String categoryId;
        private String categoryName;
        private String categoryIconUrl;
        private List<EntityRoamingCountryOption> categoryOptions;
        private List<EntityAlert> categoryAlerts;

        /**
         * Private, so anEntityRoamingCountryCategory() is the only way to get a builder. Each
         * setter overwrites the previous value and returns the same builder for chaining.
         */
        private Builder() {
        }

        public static Builder anEntityRoamingCountryCategory() {
            return new Builder();
        }

        /**
         * Copies each builder field into a new instance by reference, so the built entity shares
         * the same list objects as the builder. Calling build twice yields two entities backed by
         * the same lists, and fields never set stay null.
         */
        public EntityRoamingCountryCategory build() {
            EntityRoamingCountryCategory entityRoamingCountryCategory = new EntityRoamingCountryCategory();
            entityRoamingCountryCategory.categoryId = this.categoryId;
            entityRoamingCountryCategory.categoryName = this.categoryName;
            entityRoamingCountryCategory.categoryIconUrl = this.categoryIconUrl;
            entityRoamingCountryCategory.categoryOptions = this.categoryOptions;
            entityRoamingCountryCategory.categoryAlerts = this.categoryAlerts;
            return entityRoamingCountryCategory;
        }

        public Builder categoryAlerts(List<EntityAlert> categoryAlerts) {
            this.categoryAlerts = categoryAlerts;
            return this;
        }

        public Builder categoryIconUrl(String categoryIconUrl) {
            this.categoryIconUrl = categoryIconUrl;
            return this;
        }

        public Builder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder categoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public Builder categoryOptions(List<EntityRoamingCountryOption> categoryOptions) {
            this.categoryOptions = categoryOptions;
            return this;
        }
    }
}
