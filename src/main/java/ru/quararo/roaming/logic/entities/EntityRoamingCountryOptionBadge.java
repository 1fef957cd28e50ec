/*
 * Holds a badge shown on a roaming option: a title and a color int. It is built through the nested
 * Builder and read through getters with matching has checks.
 */
package ru.quararo.roaming.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingCountryOptionBadge implements Entity {
    private String title;
    /**
     * Boxed so a missing color is null. hasColor checks only for null, so a color value of 0 still
     * counts as present. The adapter sets it from SelectorRoaming.getBadgeColor.
     */
    private Integer color;

    public Integer getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasColor() {
        return color != null;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public static final class Builder {
        private String title;
        private Integer color;

        private Builder() {
        }

        public static Builder anEntityRoamingCountryOptionBadge() {
            return new Builder();
        }

        /**
         * Copies both fields as they are, so any field never set stays null.
         */
        public EntityRoamingCountryOptionBadge build() {
            EntityRoamingCountryOptionBadge entityRoamingCountryOptionBadge = new EntityRoamingCountryOptionBadge();
            entityRoamingCountryOptionBadge.title = this.title;
            entityRoamingCountryOptionBadge.color = this.color;
            return entityRoamingCountryOptionBadge;
        }

        public Builder color(Integer color) {
            this.color = color;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
