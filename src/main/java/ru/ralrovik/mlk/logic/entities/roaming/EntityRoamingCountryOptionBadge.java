/*
 * Holds a small label for a roaming option: a title and an optional color, set through the nested
 * Builder.
 */
package ru.ralrovik.mlk.logic.entities.roaming;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingCountryOptionBadge implements Entity {

    private String title;
    /**
     * The color is a boxed Integer so that null can mean no color was given. The value is passed
     * through unchanged.
     */
    private Integer color;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public Integer getColor() {
        return color;
    }

    /**
     * Checks only for null, unlike the title check, which goes through the Entity helper. Any
     * number, including zero, counts as a color.
     */
    public boolean hasColor() {
        return color != null;
    }

    public static final class Builder {
        private String title;
        private Integer color;

        private Builder() {
        }

        public static Builder anEntityRoamingCountryOptionBadge() {
            return new Builder();
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder color(Integer val) {
            color = val;
            return this;
        }

        public EntityRoamingCountryOptionBadge build() {
            EntityRoamingCountryOptionBadge entityRoamingCountryOptionBadge = new EntityRoamingCountryOptionBadge();
            entityRoamingCountryOptionBadge.title = this.title;
            entityRoamingCountryOptionBadge.color = this.color;
            return entityRoamingCountryOptionBadge;
        }
    }
}
