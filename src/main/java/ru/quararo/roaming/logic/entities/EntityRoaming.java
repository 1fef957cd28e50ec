/*
 * Value holder for roaming overview data: popular countries, promo banners, and a main and an
 * additional title. It has no setters, so its fields are filled only by Builder.build. The has*
 * checks delegate to the Entity helpers hasListValue and hasStringValue, so callers can skip
 * absent sections before calling the getters.
 */
package ru.quararo.roaming.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoaming implements Entity {
    private List<EntityRoamingCountry> popularCountries;
    private List<EntityRoamingPromoBanner> banners;
    private String titleAdditional;
    private String titleMain;

    public List<EntityRoamingPromoBanner> getBanners() {
        return banners;
    }

    public List<EntityRoamingCountry> getPopularCountries() {
        return popularCountries;
    }

    public String getTitleAdditional() {
        return titleAdditional;
    }

    public String getTitleMain() {
        return titleMain;
    }

    public boolean hasBanners() {
        return hasListValue(banners);
    }

    public boolean hasPopularCountries() {
        return hasListValue(popularCountries);
    }

    public boolean hasTitleAdditional() {
        return hasStringValue(titleAdditional);
    }

    public boolean hasTitleMain() {
        return hasStringValue(titleMain);
    }

    /**
     * Fluent builder reached only through anEntityRoaming; any field left unset stays null in the
     * built entity. Each build creates a new EntityRoaming, so one builder can produce several.
     */
    public final static class Builder {
        private List<EntityRoamingCountry> popularCountries;
        private List<EntityRoamingPromoBanner> banners;
        private String titleAdditional;
        private String titleMain;

        private Builder() {
        }

        public static Builder anEntityRoaming() {
            return new Builder();
        }

        public Builder banners(List<EntityRoamingPromoBanner> banners) {
            this.banners = banners;
            return this;
        }

        public EntityRoaming build() {
            EntityRoaming entityRoaming = new EntityRoaming();
            entityRoaming.titleAdditional = this.titleAdditional;
            entityRoaming.titleMain = this.titleMain;
            entityRoaming.popularCountries = this.popularCountries;
            // The lists are assigned by reference, not copied, so later changes to a list given to
            // the builder show up in every entity built from it.
            entityRoaming.banners = this.banners;
            return entityRoaming;
        }

        public Builder popularCountries(List<EntityRoamingCountry> popularCountries) {
            this.popularCountries = popularCountries;
            return this;
        }

        public Builder titleAdditional(String titleAdditional) {
            this.titleAdditional = titleAdditional;
            return this;
        }

        public Builder titleMain(String titleMain) {
            this.titleMain = titleMain;
            return this;
        }
    }
}
