/*
 * Holds the settings for a center banner: an image link, a shadow color kept as a string, a
 * stories id, two optional button settings objects and an optional gradient. A nested Builder
 * fills it, and build() copies each value into a new instance. Colors stay as text until
 * getShadowColor parses them, so each has-check is the guard a caller uses before reading a value.
 * The three nested settings are tested for presence by a plain null check.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import android.graphics.Color;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyGameCenterBanner implements Entity {

    private String imageBannerLink;
    /**
     * Kept as raw text and converted only when read, so a bad value fails at getShadowColor rather
     * than at build time.
     */
    private String bannerShadowColor;
    private String infoStoriesId;
    private EntityLoyaltyGameCenterBannerButton mainButtonSettings;
    private EntityLoyaltyGameCenterBannerButton extraButtonSettings;
    private EntityLoyaltyGameCenterBannerGradient bannerGradientSettings;

    public String getBannerLink() {
        return imageBannerLink;
    }

    public boolean hasBannerLink() {
        return hasStringValue(imageBannerLink);
    }

    /**
     * Parses on every call with Color.parseColor, so "#FF0000" yields 0xFFFF0000; a string the
     * platform cannot parse throws IllegalArgumentException, so check hasShadowColor first.
     */
    public int getShadowColor() {
        return Color.parseColor(bannerShadowColor);
    }

    public boolean hasShadowColor() {
        return hasStringValue(bannerShadowColor);
    }

    public String getInfoStoriesId() {
        return infoStoriesId;
    }

    public boolean hasInfoStoriesId() {
        return hasStringValue(infoStoriesId);
    }

    public EntityLoyaltyGameCenterBannerButton getMainButtonSettings() {
        return mainButtonSettings;
    }

    /**
     * Presence here is a plain null check; the nested button's own fields may still be empty.
     */
    public boolean hasMainButtonSettings() {
        return mainButtonSettings != null;
    }

    public EntityLoyaltyGameCenterBannerButton getExtraButtonSettings() {
        return extraButtonSettings;
    }

    public boolean hasExtraButtonSettings() {
        return extraButtonSettings != null;
    }

    public EntityLoyaltyGameCenterBannerGradient getBannerGradientSettings() {
        return bannerGradientSettings;
    }

    public boolean hasBannerGradientSettings() {
        return bannerGradientSettings != null;
    }

    public static final class Builder {
        private String imageBannerLink;
        public String bannerShadowColor;
        public String infoStoriesId;
        public EntityLoyaltyGameCenterBannerButton mainButtonSettings;
        public EntityLoyaltyGameCenterBannerButton extraButtonSettings;
        public EntityLoyaltyGameCenterBannerGradient bannerGradientSettings;

        private Builder() {
        }

        /**
         * Static factory and the only way to get a Builder, since the constructor is private.
         */
        public static Builder aEntityLoyaltyGameCenterBanner() {
            return new Builder();
        }

        public Builder imageBannerLink(String imageBannerLink) {
            this.imageBannerLink = imageBannerLink;
            return this;
        }

        public Builder bannerShadowColor(String bannerShadowColor) {
            this.bannerShadowColor = bannerShadowColor;
            return this;
        }

        public Builder infoStoriesId(String infoStoriesId) {
            this.infoStoriesId = infoStoriesId;
            return this;
        }

        public Builder mainButtonSettings(EntityLoyaltyGameCenterBannerButton mainButtonSettings) {
            this.mainButtonSettings = mainButtonSettings;
            return this;
        }

        public Builder extraButtonSettings(EntityLoyaltyGameCenterBannerButton extraButtonSettings) {
            this.extraButtonSettings = extraButtonSettings;
            return this;
        }

        public Builder bannerGradientSettings(EntityLoyaltyGameCenterBannerGradient bannerGradientSettings) {
            this.bannerGradientSettings = bannerGradientSettings;
            return this;
        }

        /**
         * Each field is assigned independently, so the order of these copies does not affect the
         * result.
         */
        public EntityLoyaltyGameCenterBanner build() {
            EntityLoyaltyGameCenterBanner entityLoyaltyGameCenterBanner = new EntityLoyaltyGameCenterBanner();
            entityLoyaltyGameCenterBanner.infoStoriesId = this.infoStoriesId;
            entityLoyaltyGameCenterBanner.extraButtonSettings = this.extraButtonSettings;
            entityLoyaltyGameCenterBanner.mainButtonSettings = this.mainButtonSettings;
            entityLoyaltyGameCenterBanner.bannerShadowColor = this.bannerShadowColor;
            entityLoyaltyGameCenterBanner.imageBannerLink = this.imageBannerLink;
            entityLoyaltyGameCenterBanner.bannerGradientSettings = this.bannerGradientSettings;
            return entityLoyaltyGameCenterBanner;
        }
    }
}
