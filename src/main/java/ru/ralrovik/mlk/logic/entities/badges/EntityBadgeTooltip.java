/*
 * Holds the content of a badge tooltip: body text, an icon URL, a button label and an in-app URL,
 * all optional strings. Each has method delegates to the hasStringValue helper, so presence is
 * judged by that helper rather than by a plain null test. The nested Builder gathers the four
 * values, and build writes them into a new tooltip.
 */
package ru.ralrovik.mlk.logic.entities.badges;

import ru.quararo.components.logic.entities.Entity;

public class EntityBadgeTooltip implements Entity {
    private String text;
    private String iconUrl;
    private String buttonText;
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

    public boolean hasText() {
        return hasStringValue(text);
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

    public static final class Builder {
        private String text;
        private String iconUrl;
        private String buttonText;
        private String inAPPUrl;

        /**
         * Private, so a builder is obtained only through anEntityBadgeTooltip.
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
         * Writes the fields directly rather than through the setters; the fields are independent,
         * so the assignment order does not matter, and calling build again yields a separate
         * tooltip with the same values.
         */
        public EntityBadgeTooltip build() {
            EntityBadgeTooltip badge = new EntityBadgeTooltip();
            badge.buttonText = this.buttonText;
            badge.iconUrl = this.iconUrl;
            badge.inAPPUrl = this.inAPPUrl;
            badge.text = this.text;
            return badge;
        }
    }
}
