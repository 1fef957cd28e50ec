/*
 * Holds one subcategory item's display data (id, texts, image URL, timer and an optional important
 * block), filled only through the nested Builder since the class has no setters. Callers read
 * values through getters and the has* checks, which send string fields to the Entity interface's
 * default hasStringValue and test the important block only for null.
 */
package ru.quararo.services.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesSubcategoryItem implements Entity {

    private String id;
    private String name;
    private String description;
    private String imageUrl;
    private String timerText;
    /**
     * Has no has* check; as an int field it reads 0 when the builder never set it.
     */
    private int timerState;

    /**
     * Optional block; hasImportant reports only whether it is non-null.
     */
    private EntityServicesItemImportant important;

    /**
     * These four overrides only forward to the Entity interface defaults, so null or empty
     * handling for every has* check below is whatever those defaults define.
     */
    @Override
    public int getNotNullValue(Integer value) {
        return Entity.super.getNotNullValue(value);
    }

    @Override
    public boolean hasArrayValue(Object[] array) {
        return Entity.super.hasArrayValue(array);
    }

    @Override
    public boolean hasListValue(List list) {
        return Entity.super.hasListValue(list);
    }

    @Override
    public boolean hasStringValue(CharSequence value) {
        return Entity.super.hasStringValue(value);
    }

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public String getTimerText() {
        return timerText;
    }

    public boolean hasTimerText() {
        return hasStringValue(timerText);
    }

    public int getTimerState() {
        return timerState;
    }

    public EntityServicesItemImportant getImportant() {
        return important;
    }

    public boolean hasImportant() {
        return important != null;
    }

    /**
     * Fluent builder: each setter stores its value and returns the same builder, and the private
     * constructor leaves anEntityServicesSubcategoryItem as the only way to obtain one.
     */
    public static final class Builder {

        private String id;
        private String name;
        private String description;
        private String imageUrl;
        private String timerText;
        private int timerState;
        private EntityServicesItemImportant important;

        private Builder() {
        }

        public static Builder anEntityServicesSubcategoryItem() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder timerText(String timerText) {
            this.timerText = timerText;
            return this;
        }

        public Builder timerState(int timerState) {
            this.timerState = timerState;
            return this;
        }

        public Builder important(EntityServicesItemImportant important) {
            this.important = important;
            return this;
        }

        /**
         * Copies the builder's current values into a new item without any check, so unset strings
         * stay null and timerState stays 0; calling it again yields a separate item that shares
         * the same important reference.
         */
        public EntityServicesSubcategoryItem build() {
            EntityServicesSubcategoryItem entityServicesSubcategoryItem = new EntityServicesSubcategoryItem();
            entityServicesSubcategoryItem.id = id;
            entityServicesSubcategoryItem.name = name;
            entityServicesSubcategoryItem.description = description;
            entityServicesSubcategoryItem.imageUrl = imageUrl;
            entityServicesSubcategoryItem.timerText = timerText;
            entityServicesSubcategoryItem.timerState = timerState;
            entityServicesSubcategoryItem.important = important;
            return entityServicesSubcategoryItem;
        }
    }
}
