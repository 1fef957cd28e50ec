/*
 * Holds a title, a subtitle, button text and a button link, all strings. Values come only from the
 * nested Builder. Callers test each value before reading it with a has-method that delegates to
 * hasStringValue from Entity.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesStub implements Entity {

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    /**
     * Button text and link are tested separately, so either can be present without the other; this
     * entity does not require them as a pair.
     */
    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasButtonLink() {
        return hasStringValue(buttonLink);
    }

    private String title;
    private String subtitle;
    private String buttonText;
    private String buttonLink;

    public static final class Builder {
        private String title;
        private String subtitle;
        private String buttonText;
        private String buttonLink;

        private Builder() {
        }

        public static Builder anEntityServicesStub() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder buttonLink(String buttonLink) {
            this.buttonLink = buttonLink;
            return this;
        }

        /**
         * Copies the four strings into a fresh instance on each call, and any setter not called
         * leaves its field null.
         */
        public EntityServicesStub build() {
            EntityServicesStub entityServicesStub = new EntityServicesStub();
            entityServicesStub.title = this.title;
            entityServicesStub.subtitle = this.subtitle;
            entityServicesStub.buttonText = this.buttonText;
            entityServicesStub.buttonLink = this.buttonLink;
            return entityServicesStub;
        }
    }
}
