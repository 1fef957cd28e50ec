/*
 * Holds the data for one game-center banner: an image link, a stories id, optional main and extra
 * buttons and an optional gradient. The fields have no setters, so they are filled only by the
 * nested Builder, whose build copies each builder value into a new banner. Readers pair each
 * getter with its has* check. String fields go through the Entity helper hasStringValue, and
 * object fields use plain null checks.
 */
package ru.quararo.gamecenter.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityGameCenterBanner implements Entity {

    private String imageBannerLink;
    private String infoStoriesId;
    private EntityGameCenterBannerButton mainButtonSettings;
    private EntityGameCenterBannerButton extraButtonSettings;
    private EntityGameCenterBannerGradient bannerGradientSettings;

    public EntityGameCenterBannerGradient getBannerGradientSettings() {
        return bannerGradientSettings;
    }

    /**
     * Returns the value set through Builder.imageBannerLink; the getter and its has check use the
     * shorter name, while the field and builder use the longer one.
     */
    public String getBannerLink() {
        return imageBannerLink;
    }

    public EntityGameCenterBannerButton getExtraButtonSettings() {
        return extraButtonSettings;
    }

    public String getInfoStoriesId() {
        return infoStoriesId;
    }

    public EntityGameCenterBannerButton getMainButtonSettings() {
        return mainButtonSettings;
    }

    /**
     * This is only a null check; the gradient's own hasColorStart and hasColorEnd tell whether its
     * colors are set.
     */
    public boolean hasBannerGradientSettings() {
        return bannerGradientSettings != null;
    }

    public boolean hasBannerLink() {
        return hasStringValue(imageBannerLink);
    }

    public boolean hasExtraButtonSettings() {
        return extraButtonSettings != null;
    }

    public boolean hasInfoStoriesId() {
        return hasStringValue(infoStoriesId);
    }

    public boolean hasMainButtonSettings() {
        return mainButtonSettings != null;
    }

    /**
     * Each setter returns this so calls chain. A field whose setter is never called stays null in
     * the built banner, since build copies values without checks.
     */
    public static final class Builder {
        private String imageBannerLink;
        public String infoStoriesId;
        public EntityGameCenterBannerButton mainButtonSettings;
        public EntityGameCenterBannerButton extraButtonSettings;
        public EntityGameCenterBannerGradient bannerGradientSettings;

        private Builder() {
        }

        public static Builder aEntityGameCenterBanner() {
            return new Builder();
        }

        public Builder bannerGradientSettings(EntityGameCenterBannerGradient bannerGradientSettings) {
            this.bannerGradientSettings = bannerGradientSettings;
            return this;
        }

        /**
         * Creates a new banner on each call, so one builder can produce several. The button and
         * gradient objects are shared by reference, not copied.
         */
        public EntityGameCenterBanner build() {
            EntityGameCenterBanner entityGameCenterBanner = new EntityGameCenterBanner();
            entityGameCenterBanner.imageBannerLink = this.imageBannerLink;
            entityGameCenterBanner.infoStoriesId = this.infoStoriesId;
            entityGameCenterBanner.mainButtonSettings = this.mainButtonSettings;
            entityGameCenterBanner.extraButtonSettings = this.extraButtonSettings;
            entityGameCenterBanner.bannerGradientSettings = this.bannerGradientSettings;
            return entityGameCenterBanner;
        }

        public Builder extraButtonSettings(EntityGameCenterBannerButton extraButtonSettings) {
            this.extraButtonSettings = extraButtonSettings;
            return this;
        }

        public Builder imageBannerLink(String imageBannerLink) {
            this.imageBannerLink = imageBannerLink;
            return this;
        }

        public Builder infoStoriesId(String infoStoriesId) {
            this.infoStoriesId = infoStoriesId;
            return this;
        }

        public Builder mainButtonSettings(EntityGameCenterBannerButton mainButtonSettings) {
            this.mainButtonSettings = mainButtonSettings;
            return this;
        }
    }
}
