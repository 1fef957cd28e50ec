/*
 * Instances come from the nested Builder, whose private constructor makes the static
 * anEntityLoyaltyInterest factory the entry point. build copies the collected values into a new
 * entity through direct field access, since the entity has no setters apart from setSelected. A
 * builder can be reused, and each build gives a fresh entity holding the values set so far.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

/**
 * One loyalty interest the user may choose: id, name, picture and whether it is chosen. Only the
 * selection changes after it is built.
 */
public class EntityLoyaltyInterest implements Entity {

    private int id;
    private String name;
    private String imageUrl;
    /**
     * The only field with a setter, so selection can be toggled on an existing instance without
     * rebuilding it.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static final class Builder {
        private int id;
        private String name;
        private String imageUrl;
        private boolean isSelected;

        private Builder() {
        }

        /**
         * Fields left unset keep Java defaults: id 0, name and imageUrl null, isSelected false.
         */
        public static Builder anEntityLoyaltyInterest() {
            return new Builder();
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder isSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public EntityLoyaltyInterest build() {
            EntityLoyaltyInterest entity = new EntityLoyaltyInterest();
            entity.id = id;
            entity.name = name;
            entity.imageUrl = imageUrl;
            entity.isSelected = isSelected;
            return entity;
        }
    }
}
