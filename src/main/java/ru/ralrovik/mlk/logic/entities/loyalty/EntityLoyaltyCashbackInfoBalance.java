/*
 * Describes a balance block with four optional strings: title, subtitle, button text and an image
 * URL. It is built only through the nested Builder, whose build() copies each value into a new
 * instance, and values never set stay null. Each has-method delegates to the hasStringValue helper
 * inherited from Entity, so callers should check it before using the matching getter.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyCashbackInfoBalance implements Entity {

    private String title;
    private String subtitle;
    private String textButton;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTextButton() {
        return textButton;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public boolean hasTextButton() {
        return hasStringValue(textButton);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * The private constructor forces creation through anEntityLoyaltyCashbackInfoBalance().
     * Setters return this so calls can chain in any order, and a later call to the same setter
     * replaces the earlier value.
     */
    public static final class Builder {
        private String title;
        private String subtitle;
        private String textButton;
        private String imageUrl;

        private Builder() {
        }

        public static Builder anEntityLoyaltyCashbackInfoBalance() {
            return new Builder();
        }

        /**
         * Produces a new instance on each call, so one builder can yield several independent
         * balance entities.
         */
        public EntityLoyaltyCashbackInfoBalance build() {
            EntityLoyaltyCashbackInfoBalance entityLoyaltyCashbackInfoBalance = new EntityLoyaltyCashbackInfoBalance();
            entityLoyaltyCashbackInfoBalance.title = this.title;
            entityLoyaltyCashbackInfoBalance.subtitle = this.subtitle;
            entityLoyaltyCashbackInfoBalance.textButton = this.textButton;
            entityLoyaltyCashbackInfoBalance.imageUrl = this.imageUrl;
            return entityLoyaltyCashbackInfoBalance;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder textButton(String textButton) {
            this.textButton = textButton;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
