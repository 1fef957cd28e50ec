/*
 * Holds the data for the roaming screen: a title, a list of popular countries and a list of promo
 * banners. These are filled once through the nested Builder and then read through getters. Each
 * has* method lets a caller test a field before using it, because any field the builder never set
 * stays null.
 */
package ru.ralrovik.mlk.logic.entities.roaming;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;

public class EntityRoaming implements Entity {

    /**
     * These fields are protected rather than private, so classes in the same package and
     * subclasses can reach them directly.
     */
    protected String title;
    protected List<EntityRoamingCountry> popularCountries;
    protected List<EntityPromoBanner> banners;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public List<EntityRoamingCountry> getPopularCountries() {
        return popularCountries;
    }

    public boolean hasPopularCountries() {
        return hasListValue(popularCountries);
    }

    public List<EntityPromoBanner> getBanners() {
        return banners;
    }

    public boolean hasBanners() {
        return hasListValue(banners);
    }

    public static final class Builder {
        private String title;
        private List<EntityRoamingCountry> popularCountries;
        private List<EntityPromoBanner> banners;

        private Builder() {
        }

        public static Builder anEntityRoaming() {
            return new Builder();
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder popularCountries(List<EntityRoamingCountry> val) {
            popularCountries = val;
            return this;
        }

        public Builder banners(List<EntityPromoBanner> val) {
            banners = val;
            return this;
        }

        /**
         * Lists are assigned by reference, not copied, so changes made to a passed list after
         * build show through the entity.
         */
        public EntityRoaming build() {
            EntityRoaming entityRoaming = new EntityRoaming();
            entityRoaming.title = this.title;
            entityRoaming.popularCountries = this.popularCountries;
            entityRoaming.banners = this.banners;
            return entityRoaming;
        }
    }
}
