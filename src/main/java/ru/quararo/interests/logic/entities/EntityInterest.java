/*
 * Interest item with an id, a name, an image address and a selection flag. It is built through the
 * nested Builder, since the class has only the default constructor and no setters except the one
 * for the flag. Each build call copies the builder's values into a new instance, so one builder
 * can produce several independent entities.
 */
package ru.quararo.interests.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One interest card. Only the selection changes after build, as the user picks the interest.
 */
public class EntityInterest implements Entity {

    /**
     * An Integer, so an interest built without calling id() has null here.
     */
    private Integer id;
    private String name;
    private String imageUrl;
    private boolean isSelected;

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes the flag on this instance only; the Builder that made it keeps its own value.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static final class Builder {

        private Integer id;
        private String name;
        private String imageUrl;
        private boolean isSelected;

        public static Builder anEntityInterest() {
            return new Builder();
        }

        /**
         * Builder fields left unset give null for id, name and imageUrl, and false for the
         * selection.
         */
        public EntityInterest build() {
            EntityInterest entityInterest = new EntityInterest();
            entityInterest.id = id;
            entityInterest.name = name;
            entityInterest.imageUrl = imageUrl;
            entityInterest.isSelected = isSelected;
            return entityInterest;
        }

        public Builder id(Integer id) {
            this.id = id;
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

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
