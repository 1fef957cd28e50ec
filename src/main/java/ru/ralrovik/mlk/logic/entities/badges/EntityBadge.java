/*
 * Holds the display data for one badge: its text, two optional colour values, an icon URL and an
 * optional nested tooltip. Values are set either through the setters or all at once through the
 * nested Builder, whose build copies each collected field straight into a new badge. The text and
 * icon URL are tested through the hasStringValue helper, while the colours and the tooltip are
 * tested with plain null checks, so callers should check a value before reading a getter that may
 * return null.
 */
package ru.ralrovik.mlk.logic.entities.badges;

import ru.quararo.components.logic.entities.Entity;

public class EntityBadge implements Entity {

    private String text;
    /**
     * Boxed Integer rather than int, so null can mean no colour was given, which is what hasColor
     * tests; colorInt below follows the same rule for hasColorInt.
     */
    private Integer color;
    private Integer colorInt;
    private String iconUrl;
    private EntityBadgeTooltip tooltip;

    public Integer getColor() {
        return color;
    }

    public Integer getColorInt() {
        return colorInt;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public boolean hasColor() {
        return color != null;
    }

    public boolean hasColorInt() {
        return colorInt != null;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public EntityBadgeTooltip getTooltip() {
        return tooltip;
    }

    public boolean hasTooltip() {
        return tooltip != null;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setColorInt(Integer colorInt) {
        this.colorInt = colorInt;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTooltip(EntityBadgeTooltip tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * Each build call returns a fresh badge from the builder's current values, so one builder can
     * be reused; the tooltip reference is shared, not copied, by every badge built from it.
     */
    public static final class Builder {
        private String text;
        private Integer color;
        private Integer colorInt;
        private String iconUrl;
        private EntityBadgeTooltip tooltip;

        private Builder() {
        }

        public static Builder anEntityBadge() {
            return new Builder();
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder color(Integer color) {
            this.color = color;
            return this;
        }

        public Builder colorInt(Integer colorInt) {
            this.colorInt = colorInt;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder tooltip(EntityBadgeTooltip tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public EntityBadge build() {
            EntityBadge badge = new EntityBadge();
            badge.text = this.text;
            badge.color = this.color;
            badge.colorInt = this.colorInt;
            badge.iconUrl = this.iconUrl;
            badge.tooltip = this.tooltip;
            return badge;
        }
    }
}
