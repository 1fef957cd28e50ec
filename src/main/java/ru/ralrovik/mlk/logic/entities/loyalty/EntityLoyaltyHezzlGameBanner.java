/*
 * Banner for the loyalty game carrying button text, image URL, info-story id and a Lottie URL.
 * Callers get a Builder from the static anEntityLoyaltyHezzlGameBanner(), chain its per-field
 * methods in any order and finish with build(). build() copies the builder's current values into a
 * fresh banner. Fields never given to the builder stay null, and each has* method passes its field
 * to the inherited hasStringValue check.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.api.logic.entities.Entity;

/**
 * Banner with no setters: fields are set only in Builder.build(), so they are fixed once it
 * returns. Unlike the same-named class in ru.ralrovik.mlk.logic.entities, this one carries
 * lottieUrl.
 */
public class EntityLoyaltyHezzlGameBanner implements Entity {

    private String buttonText;
    private String imageUrl;
    private String infoStoryId;
    private String lottieUrl;

    public String getButtonText() {
        return buttonText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfoStoryId() {
        return infoStoryId;
    }

    public String getLottieUrl() {
        return lottieUrl;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasInfoStoryId() {
        return hasStringValue(infoStoryId);
    }

    public boolean hasLottieUrl() {
        return hasStringValue(lottieUrl);
    }

    /**
     * A builder can be reused because build() copies values. Later calls on the builder don't
     * touch banners already built, and two build() calls give two separate objects with equal
     * fields.
     */
    public static final class Builder {

        private String buttonText;
        private String imageUrl;
        private String infoStoryId;
        private String lottieUrl;

        /**
         * Private, so outside code can only get a builder through
         * anEntityLoyaltyHezzlGameBanner().
         */
        private Builder() {
        }

        public static EntityLoyaltyHezzlGameBanner.Builder anEntityLoyaltyHezzlGameBanner() {
            return new EntityLoyaltyHezzlGameBanner.Builder();
        }

        /**
         * Writes the banner's private fields directly, which a nested class may do. The
         * assignments are independent of each other, so their order has no effect.
         */
        public EntityLoyaltyHezzlGameBanner build() {
            EntityLoyaltyHezzlGameBanner entityLoyaltyHezzlGameBanner = new EntityLoyaltyHezzlGameBanner();
            entityLoyaltyHezzlGameBanner.buttonText = buttonText;
            entityLoyaltyHezzlGameBanner.infoStoryId = infoStoryId;
            entityLoyaltyHezzlGameBanner.imageUrl = imageUrl;
            entityLoyaltyHezzlGameBanner.lottieUrl = lottieUrl;
            return entityLoyaltyHezzlGameBanner;
        }

        /**
         * Each field method stores its argument and returns the same builder so calls chain;
         * passing null resets that field to null.
         */
        public EntityLoyaltyHezzlGameBanner.Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public EntityLoyaltyHezzlGameBanner.Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public EntityLoyaltyHezzlGameBanner.Builder infoStoryId(String infoStoryId) {
            this.infoStoryId = infoStoryId;
            return this;
        }

        public EntityLoyaltyHezzlGameBanner.Builder lottieUrl(String lottieUrl) {
            this.lottieUrl = lottieUrl;
            return this;
        }
    }
}
