/*
 * Describes one banner: identity, type and place strings, an image URL, an action and a content
 * block, and a personal-offer flag. There are no setters, so within this class the fields are
 * assigned only by Builder.build. An instance is therefore fixed once built, apart from the nested
 * action and content objects it references. Only type and imageUrl have has-checks, so callers
 * must null-check the others themselves.
 */
package ru.ralrovik.mlk.logic.entities.banners;

import ru.quararo.components.logic.entities.Entity;

public class EntityBanner implements Entity {

    private String bannerId;
    private String type;
    private String place;
    private String imageUrl;
    private EntityBannerAction action;
    private EntityBannerContent content;
    /**
     * False when the builder's setIsPersonalOffer is never called.
     */
    private boolean isPersonalOffer;

    public String getBannerId() {
        return bannerId;
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getPlace() {
        return place;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public EntityBannerAction getAction() {
        return action;
    }

    public EntityBannerContent getContent() {
        return content;
    }

    public boolean isPersonalOffer() {
        return isPersonalOffer;
    }

    public final static class Builder {
        private String bannerId;
        private String type;
        private String place;
        private String imageUrl;
        private EntityBannerAction action;
        private EntityBannerContent content;
        private boolean isPersonalOffer;

        private Builder() {
        }

        public static Builder anEntityBanner() {
            return new Builder();
        }

        public Builder bannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder place(String place) {
            this.place = place;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder action(EntityBannerAction action) {
            this.action = action;
            return this;
        }

        public Builder content(EntityBannerContent content) {
            this.content = content;
            return this;
        }

        /**
         * Unlike the other builder methods it keeps the set prefix, and it still returns the
         * builder for chaining.
         */
        public Builder setIsPersonalOffer(boolean isPersonalOffer) {
            this.isPersonalOffer = isPersonalOffer;
            return this;
        }

        /**
         * Copies every builder field onto a new banner. A missing action or content stays null,
         * and getAction or getContent return it as is.
         */
        public EntityBanner build() {
            EntityBanner entityBanner = new EntityBanner();
            entityBanner.place = this.place;
            entityBanner.imageUrl = this.imageUrl;
            entityBanner.action = this.action;
            entityBanner.content = this.content;
            entityBanner.type = this.type;
            entityBanner.bannerId = this.bannerId;
            entityBanner.isPersonalOffer = this.isPersonalOffer;
            return entityBanner;
        }
    }
}
