/*
 * Carries everything shown for one chosen roaming country: id, name, flag, a picture and caption,
 * alerts for the whole country, its categories split into active and available lists, and promo
 * banners. It is assembled once through the nested Builder and read through getters. Each getter
 * has a has* check beside it, because any field left unset is null. The categories in turn hold
 * EntityRoamingCountryOption items, so this object is the root of the country-detail tree.
 */
package ru.ralrovik.mlk.logic.entities.roaming;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;

public class EntityRoamingCountryDetailed implements Entity {

    private String countryId;
    private String countryName;
    private String countryFlag;
    private String countryImage;
    private String countryCaption;
    /**
     * Holds alerts for the country as a whole, as opposed to the per-category alerts inside each
     * EntityRoamingCountryCategory.
     */
    private List<EntityAlert> commonAlerts;
    /**
     * The caller fills the active and available category lists separately. This class does not
     * check whether a category appears in only one of them.
     */
    private List<EntityRoamingCountryCategory> activeCategories;
    private List<EntityRoamingCountryCategory> availableCategories;
    /**
     * Holds promo banners of the same type that EntityRoaming uses for its screen-wide banners.
     */
    private  List<EntityPromoBanner> banners;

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

    public String getCountryImage() {
        return countryImage;
    }

    public boolean hasCountryImage() {
        return hasStringValue(countryImage);
    }

    public String getCountryCaption() {
        return countryCaption;
    }

    public boolean hasCountryCaption() {
        return hasStringValue(countryCaption);
    }

    public List<EntityAlert> getCommonAlerts() {
        return commonAlerts;
    }

    public boolean hasCommonAlerts() {
        return hasListValue(commonAlerts);
    }

    public List<EntityRoamingCountryCategory> getActiveCategories() {
        return activeCategories;
    }

    public boolean hasActiveCategories() {
        return hasListValue(activeCategories);
    }

    public List<EntityRoamingCountryCategory> getAvailableCategories() {
        return availableCategories;
    }

    public boolean hasAvailableCategories() {
        return hasListValue(availableCategories);
    }

    public List<EntityPromoBanner> getBanners() {
        return banners;
    }

    public boolean hasBanners() {
        return hasListValue(banners);
    }

    /**
     * The builder fields mirror the entity fields one for one, and a setter called twice keeps
     * only its last value. The builder is not reset by build, so building twice gives two entities
     * that share the same list references.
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
        private List<EntityPromoBanner> banners;

        private Builder() {
        }

        /**
         * The constructor is private, so this factory method is the only way to get a builder from
         * outside the class.
         */
        public static Builder anEntityRoamingCountryDetailed() {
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

        public Builder countryImage(String val) {
            countryImage = val;
            return this;
        }

        public Builder countryCaption(String val) {
            countryCaption = val;
            return this;
        }

        public Builder commonAlerts(List<EntityAlert> val) {
            commonAlerts = val;
            return this;
        }

        public Builder activeCategories(List<EntityRoamingCountryCategory> val) {
            activeCategories = val;
            return this;
        }

        public Builder availableCategories(List<EntityRoamingCountryCategory> val) {
            availableCategories = val;
            return this;
        }

        public Builder banners(List<EntityPromoBanner> val) {
            banners = val;
            return this;
        }

        /**
         * Copies all nine fields as they stand, with no checks. A builder with no setter called
         * therefore yields an entity whose fields are all null.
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
    }
}
