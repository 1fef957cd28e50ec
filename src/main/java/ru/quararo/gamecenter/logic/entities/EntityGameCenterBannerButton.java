/*
 * Holds a banner button's text and link, filled through the nested Builder. The has* methods pass
 * each string to the Entity helper hasStringValue.
 */
package ru.quararo.gamecenter.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityGameCenterBannerButton implements Entity {

    private String link;
    private String text;

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public static final class Builder {
        private String text;
        private String link;

        private Builder() {
        }

        public static Builder aEntityGameCenterBannerButton() {
            return new Builder();
        }

        /**
         * Copies both strings into a fresh button. Either one stays null if its setter was never
         * called, so test hasText and hasLink before reading.
         */
        public EntityGameCenterBannerButton build() {
            EntityGameCenterBannerButton entityGameCenterBannerButton = new EntityGameCenterBannerButton();
            entityGameCenterBannerButton.text = this.text;
            entityGameCenterBannerButton.link = this.link;
            return entityGameCenterBannerButton;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
