/*
 * Holds one banner button: its text, a color kept as a string, and a link. A nested Builder with
 * set-prefixed chained methods fills it, and getColor parses the stored color string each time it
 * is read.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import android.graphics.Color;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyGameCenterBannerButton implements Entity {

    private String text;
    private String color;
    private String link;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    /**
     * Parses with Color.parseColor on each call, so "#80000000" gives a half-transparent black;
     * unparseable text throws IllegalArgumentException, so check hasColor first.
     */
    public int getColor() {
        return Color.parseColor(color);
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    /**
     * Its setters use a set prefix but still return this, so calls chain like the other builders.
     */
    public static final class Builder {
        private String text;
        private String color;
        private String link;


        private Builder() {
        }

        public static Builder aEntityLoyaltyGameCenterBannerButton() {
            return new Builder();
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        /**
         * Copies the three collected strings into a fresh button.
         */
        public EntityLoyaltyGameCenterBannerButton build() {
            EntityLoyaltyGameCenterBannerButton entityLoyaltyGameCenterBannerButton = new EntityLoyaltyGameCenterBannerButton();
            entityLoyaltyGameCenterBannerButton.text = this.text;
            entityLoyaltyGameCenterBannerButton.color = this.color;
            entityLoyaltyGameCenterBannerButton.link = this.link;
            return entityLoyaltyGameCenterBannerButton;
        }
    }
}
