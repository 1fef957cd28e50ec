/*
 * Holds a roaming country option caption: a colour, a styled description and a list of parameter
 * entities. The nested Builder collects the values and build copies them into a new entity. The
 * entity has no setters, and the has methods let callers test whether a value is present before
 * using the getters.
 */
package ru.quararo.roaming.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingCountryOptionCaption implements Entity {
    private Integer color;
    private Spannable description;
    private List<EntityRoamingCountryOptionParam> captionParams;

    public List<EntityRoamingCountryOptionParam> getCaptionParams() {
        return captionParams;
    }

    public Integer getColor() {
        return color;
    }

    public Spannable getDescription() {
        return description;
    }

    /**
     * Delegates to the Entity helper hasListValue instead of making a bare null check, so presence
     * follows that helper's rule.
     */
    public boolean hasCaptionParams() {
        return hasListValue(captionParams);
    }

    /**
     * The colour is a boxed Integer so that null can mean no colour was set, and this method is a
     * plain null check.
     */
    public boolean hasColor() {
        return color != null;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public static final class Builder {
        private Integer color;
        private Spannable description;
        private List<EntityRoamingCountryOptionParam> captionParams;

        private Builder() {
        }

        public static Builder anEntityRoamingCountryOptionCaption() {
            return new Builder();
        }

        public Builder color(Integer color) {
            this.color = color;
            return this;
        }

        public Builder description(Spannable description) {
            this.description = description;
            return this;
        }

        public Builder captionParams(List<EntityRoamingCountryOptionParam> captionParams) {
            this.captionParams = captionParams;
            return this;
        }

        /**
         * Each call makes a new entity from the builder's current values. The list is assigned by
         * reference, so the entity and the caller share it.
         */
        public EntityRoamingCountryOptionCaption build() {
            EntityRoamingCountryOptionCaption entityRoamingCountryOptionCaption = new EntityRoamingCountryOptionCaption();
            entityRoamingCountryOptionCaption.color = this.color;
            entityRoamingCountryOptionCaption.description = this.description;
            entityRoamingCountryOptionCaption.captionParams = this.captionParams;
            return entityRoamingCountryOptionCaption;
        }
    }
}
