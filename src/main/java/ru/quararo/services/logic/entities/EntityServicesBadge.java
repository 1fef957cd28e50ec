/*
 * Describes a badge with text, an icon URL, two Integer colour values and an optional tooltip. It
 * can be created with the nested Builder and changed through setters afterwards, so a built badge
 * stays mutable. The two colours, color and colorInt, are stored independently and checked
 * separately for null. Nothing here derives one colour from the other or decides which one wins
 * when both are set.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesBadge implements Entity {

    private String text;
    private String iconUrl;
    /**
     * Both colours are boxed Integers so that an unset value is null rather than 0, since 0 is
     * itself a valid int and would otherwise look the same as unset.
     */
    private Integer colorInt;
    private Integer color;
    private EntityServicesBadgeTooltip tooltip;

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

    public EntityServicesBadgeTooltip getTooltip() {
        return tooltip;
    }

    /**
     * hasColor and hasColorInt test only for null, so a stored 0 counts as present.
     */
    public boolean hasColor() {
        return color != null;
    }

    public boolean hasColorInt() {
        return colorInt != null;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    /**
     * A non-null tooltip counts as present even if all its own fields are empty; the tooltip's own
     * has-methods check its content.
     */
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

    public void setTooltip(EntityServicesBadgeTooltip tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * The private constructor forces callers through the factory method anEntityBadge, which does
     * not follow the class name.
     */
    public static final class Builder { private String text;
    private Integer color;
        private Integer colorInt;
        private String iconUrl;
        private EntityServicesBadgeTooltip tooltip;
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

        public Builder tooltip(EntityServicesBadgeTooltip tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        /**
         * Copies all five builder fields into a new badge, including the tooltip reference, which
         * is shared rather than cloned.
         */
        public EntityServicesBadge build() {
            EntityServicesBadge entityServicesBadge = new EntityServicesBadge();
            entityServicesBadge.color = this.color;
            entityServicesBadge.tooltip = this.tooltip;
            entityServicesBadge.colorInt = this.colorInt;
            entityServicesBadge.iconUrl = this.iconUrl;
            entityServicesBadge.text = this.text;
            return entityServicesBadge;
        }
    }
}
