/*
 * Holds the content of a badge tooltip: text, an icon URL, button text and an in-app URL. It is
 * created with the nested Builder and can still be changed through setters afterwards. Each
 * has-method passes its string to the Entity helper hasStringValue, so callers can decide for each
 * part whether to show it, for example skipping the button when hasButtonText is false.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesBadgeTooltip implements Entity {

    private String text;
    private String iconUrl;
    private String buttonText;
    /**
     * buttonText and inAPPUrl are not coupled in this class, so either can be present without the
     * other.
     */
    private String inAPPUrl;

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInAPPUrl() {
        return inAPPUrl;
    }

    public String getText() {
        return text;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasInAPPUrl() {
        return hasStringValue(inAPPUrl);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInAPPUrl(String inAPPUrl) {
        this.inAPPUrl = inAPPUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static final class Builder { private String text;
    private String iconUrl;
        private String buttonText;
        private String inAPPUrl;
        /**
         * The constructor is private, so builders come only from anEntityBadgeTooltip().
         */
        private Builder() {
        }

        public static Builder anEntityBadgeTooltip() {
            return new Builder();
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder inAPPUrl(String inAPPUrl) {
            this.inAPPUrl = inAPPUrl;
            return this;
        }

        /**
         * Copies the four strings into a fresh tooltip; the builder can be reused, and each call
         * returns a separate instance.
         */
        public EntityServicesBadgeTooltip build() {
            EntityServicesBadgeTooltip entityServicesBadgeTooltip = new EntityServicesBadgeTooltip();
            entityServicesBadgeTooltip.buttonText = this.buttonText;
            entityServicesBadgeTooltip.iconUrl = this.iconUrl;
            entityServicesBadgeTooltip.inAPPUrl = this.inAPPUrl;
            entityServicesBadgeTooltip.text = this.text;
            return entityServicesBadgeTooltip;
        }
    }
}
