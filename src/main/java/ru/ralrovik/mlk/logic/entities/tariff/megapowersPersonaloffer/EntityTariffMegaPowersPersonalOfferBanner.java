/*
 * Holds a personal-offer banner's icon URL and title. It is filled either through setters or
 * through the nested Builder, whose chained calls gather values that build() copies into a new
 * instance.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersPersonalOfferBanner implements Entity {

    private String iconUrl;
    private String title;

    /**
     * Presence is decided by Entity's hasStringValue, so callers should test it before relying on
     * the value from getIconUrl.
     */
    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String value) {
        iconUrl = value;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public static final class Builder {
        private String iconUrl;
        private String title;

        private Builder() {
        }

        public static Builder anEntityTariffMegaPowersPersonalOfferBanner() {
            return new Builder();
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * The order of these assignments does not matter. A field that was never set stays null,
         * and each call returns a separate banner.
         */
        public EntityTariffMegaPowersPersonalOfferBanner build() {
            EntityTariffMegaPowersPersonalOfferBanner entityTariffMegaPowersPersonalOfferBanner = new EntityTariffMegaPowersPersonalOfferBanner();
            entityTariffMegaPowersPersonalOfferBanner.title = this.title;
            entityTariffMegaPowersPersonalOfferBanner.iconUrl = this.iconUrl;
            return entityTariffMegaPowersPersonalOfferBanner;
        }
    }
}
