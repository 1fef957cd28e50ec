/*
 * Groups a roaming country's options under one category, with an id, a name, an icon URL, the
 * options themselves and alerts for the category. It is built once through the nested Builder and
 * then only read. The has* methods tell callers which fields were filled, since anything not set
 * stays null.
 */
package ru.ralrovik.mlk.logic.entities.roaming;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.features.api.alerts.EntityAlert;

public class EntityRoamingCountryCategory implements Entity {

    private String categoryId;
    private String categoryName;
    private String categoryIconUrl;
    /**
     * Holds the options shown inside this category. The same category type is used for both the
     * active and the available lists of EntityRoamingCountryDetailed.
     */
    private List<EntityRoamingCountryOption> categoryOptions;
    /**
     * Holds alerts tied to this category only, separate from the country-wide alerts kept on
     * EntityRoamingCountryDetailed.
     */
    private List<EntityAlert> categoryAlerts;

    public String getCategoryId() {
        return categoryId;
    }

    public boolean hasCategoryId() {
        return hasStringValue(categoryId);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean hasCategoryName() {
        return hasStringValue(categoryName);
    }

    public String getCategoryIconUrl() {
        return categoryIconUrl;
    }

    public boolean hasCategoryIconUrl() {
        return hasStringValue(categoryIconUrl);
    }

    public List<EntityRoamingCountryOption> getCategoryOptions() {
        return categoryOptions;
    }

    public boolean hasCategoryOptions() {
        return hasListValue(categoryOptions);
    }

    public List<EntityAlert> getCategoryAlerts() {
        return categoryAlerts;
    }

    public boolean hasCategoryAlerts() {
        return hasListValue(categoryAlerts);
    }

    /**
     * Each setter stores its value and returns the same builder, so calls can be chained in any
     * order. A later call for the same field replaces the earlier value.
     */
    public static final class Builder {
        private String categoryId;
        private String categoryName;
        private String categoryIconUrl;
        private List<EntityRoamingCountryOption> categoryOptions;
        private List<EntityAlert> categoryAlerts;

        private Builder() {
        }

        public static Builder anEntityRoamingCountryCategory() {
            return new Builder();
        }

        public Builder categoryId(String val) {
            categoryId = val;
            return this;
        }

        public Builder categoryName(String val) {
            categoryName = val;
            return this;
        }

        public Builder categoryIconUrl(String val) {
            categoryIconUrl = val;
            return this;
        }

        public Builder categoryOptions(List<EntityRoamingCountryOption> val) {
            categoryOptions = val;
            return this;
        }

        public Builder categoryAlerts(List<EntityAlert> val) {
            categoryAlerts = val;
            return this;
        }

        /**
         * Lists go to the entity by reference, so the entity and the caller share them after
         * build.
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
    }
}
