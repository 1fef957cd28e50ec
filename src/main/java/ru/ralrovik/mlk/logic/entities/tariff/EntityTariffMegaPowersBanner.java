/*
 * Carries the title and icon address of a tariff MegaPowers banner. It can be filled through its
 * setters or assembled with the nested Builder, and its has* methods pass each field to
 * hasStringValue from Entity.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersBanner implements Entity {

    private String title;
    private String iconUrl;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * The private constructor means new builders come only from anEntityTariffMegaPowersBanner;
     * each setter returns this so calls chain.
     */
    public static final class Builder {

        private String title;
        private String iconUrl;

        private Builder() {
        }

        public static EntityTariffMegaPowersBanner.Builder anEntityTariffMegaPowersBanner() {
            return new EntityTariffMegaPowersBanner.Builder();
        }

        public EntityTariffMegaPowersBanner.Builder title(String title) {
            this.title = title;
            return this;
        }

        public EntityTariffMegaPowersBanner.Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Produces a fresh banner per call; a field not given to the builder is null on the
         * result, and hasTitle or hasIconUrl then report it through hasStringValue.
         */
        public EntityTariffMegaPowersBanner build() {
            EntityTariffMegaPowersBanner banner = new EntityTariffMegaPowersBanner();
            banner.title = title;
            banner.iconUrl = iconUrl;
            return banner;
        }
    }
}
