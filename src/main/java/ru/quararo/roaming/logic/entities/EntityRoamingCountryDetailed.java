/*
 * Describes one roaming country in full: its identity, flag, image, caption, alerts for the whole
 * country, two lists of option categories (active and available) and promo banners.
 * EntityRoamingCountryDetailedAdapter builds it from the stored country record. The categories
 * inside it hold options, which in turn hold badges, params and captions. Values go in only
 * through the Builder, and the class offers getters plus has checks that delegate to the Entity
 * helpers hasStringValue and hasListValue.
 */
package ru.quararo.roaming.logic.entities;

import java.util.List;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingCountryDetailed implements Entity {

    private String countryId;
    private String countryName;
    private String countryFlag;
    /**
     * The adapter fills this from the stored record's country wallpaper field.
     */
    private String countryImage;
    private String countryCaption;
    /**
     * The adapter fills this only with alerts whose info type is getInternetExotic, matched
     * ignoring case, and it always passes a list here, possibly empty.
     */
    private List<EntityAlert> commonAlerts;
    /**
     * Active and available categories are produced by the same adapter routine with the same
     * alerts list. A basic category in either list therefore refers to the very same alert list
     * instance.
     */
    private List<EntityRoamingCountryCategory> activeCategories;
    private List<EntityRoamingCountryCategory> availableCategories;
    private List<EntityRoamingPromoBanner> banners;

    public List<EntityRoamingCountryCategory> getActiveCategories() {
        return activeCategories;
    }

    public List<EntityRoamingCountryCategory> getAvailableCategories() {
        return availableCategories;
    }

    public List<EntityRoamingPromoBanner> getBanners() {
        return banners;
    }

    public List<EntityAlert> getCommonAlerts() {
        return commonAlerts;
    }

    public String getCountryCaption() {
        return countryCaption;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryImage() {
        return countryImage;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean hasActiveCategories() {
        return hasListValue(activeCategories);
    }

    public boolean hasAvailableCategories() {
        return hasListValue(availableCategories);
    }

    public boolean hasBanners() {
        return hasListValue(banners);
    }

    public boolean hasCommonAlerts() {
        return hasListValue(commonAlerts);
    }

    public boolean hasCountryCaption() {
        return hasStringValue(countryCaption);
    }

    public boolean hasCountryFlag() {
        return hasStringValue(countryFlag);
    }

    public boolean hasCountryId() {
        return hasStringValue(countryId);
    }

    public boolean hasCountryImage() {
        return hasStringValue(countryImage);
    }

    public boolean hasCountryName() {
        return hasStringValue(countryName);
    }

    /**
     * Mirrors every entity field one for one. Any field whose setter is never called ends up null
     * in the built object.
     */
    public static final class Builder {
        private String countryId;
        private String countryName;
        private String countryFlag;
        private String countryImage;
        private String countryCaption;
        private List<EntityAlert> commonAlerts;
        private List<EntityRoamingCountryCategory> activeCategories;
        private List<EntityRoamingCountryCategory> availableCategories;
        private List<EntityRoamingPromoBanner> banners;

        /**
         * Private, so instances start from anEntityRoamingCountryDetailed() and are configured by
         * chained setters.
         */
        private Builder() {
        }

        public static Builder anEntityRoamingCountryDetailed() {
            return new Builder();
        }

        public Builder activeCategories(List<EntityRoamingCountryCategory> activeCategories) {
            this.activeCategories = activeCategories;
            return this;
        }

        public Builder availableCategories(List<EntityRoamingCountryCategory> availableCategories) {
            this.availableCategories = availableCategories;
            return this;
        }

        public Builder banners(List<EntityRoamingPromoBanner> banners) {
            this.banners = banners;
            return this;
        }

        /**
         * Assigns each field by reference, so lists passed to the setters are not copied and later
         * changes to them show through the built entity. Calling build again produces a second
         * entity sharing the same lists.
         */
        public EntityRoamingCountryDetailed build() {
            EntityRoamingCountryDetailed entityRoamingCountryDetailed = new EntityRoamingCountryDetailed();
            entityRoamingCountryDetailed.countryId = this.countryId;
            entityRoamingCountryDetailed.countryName = this.countryName;
            entityRoamingCountryDetailed.countryFlag = this.countryFlag;
            entityRoamingCountryDetailed.countryImage = this.countryImage;
            entityRoamingCountryDetailed.countryCaption = this.countryCaption;
            entityRoamingCountryDetailed.commonAlerts = this.commonAlerts;
            entityRoamingCountryDetailed.activeCategories = this.activeCategories;
            entityRoamingCountryDetailed.availableCategories = this.availableCategories;
            entityRoamingCountryDetailed.banners = this.banners;
            return entityRoamingCountryDetailed;
        }

        public Builder commonAlerts(List<EntityAlert> commonAlerts) {
            this.commonAlerts = commonAlerts;
            return this;
        }

        public Builder countryCaption(String countryCaption) {
            this.countryCaption = countryCaption;
            return this;
        }

        public Builder countryFlag(String countryFlag) {
            this.countryFlag = countryFlag;
            return this;
        }

        public Builder countryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        public Builder countryImage(String countryImage) {
            this.countryImage = countryImage;
            return this;
        }

        public Builder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }
    }
}
