/*
 * Holds one category's display data: identifier, type, name, description, image address, a
 * plural-aware count and two optional background colours. Values are set only through the nested
 * Builder, whose build() copies every field into a fresh instance. The entity has no setters, so
 * once built its fields cannot be reassigned. Callers can test each value with a has-method before
 * reading it: string fields go through hasStringValue from Entity, while the count and colour
 * fields are checked only for null.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityStringPlurals;

public class EntityServicesCategory implements Entity {

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public EntityStringPlurals getCount() {
        return count;
    }

    public Integer getBgColor1() {
        return bgColor1;
    }

    public Integer getBgColor2() {
        return bgColor2;
    }

    /**
     * The string has-checks all delegate to hasStringValue inherited from Entity, so what counts
     * as present is decided there rather than here.
     */
    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    /**
     * Count and both colours are object types, so presence here is a plain null test; an Integer
     * colour of 0 still reports true.
     */
    public boolean hasCount() {
        return count != null;
    }

    public boolean hasBgColor1() {
        return bgColor1 != null;
    }

    public boolean hasBgColor2() {
        return bgColor2 != null;
    }

    /**
     * Fields stay null until build() assigns them, and a Builder setter that is never called
     * leaves its field null.
     */
    private String id;
    private String type;
    private String name;
    private String description;
    private String imageUrl;
    private EntityStringPlurals count;
    private Integer bgColor1;
    private Integer bgColor2;

    public static final class Builder {
        private String id;
        private String type;
        private String name;
        private String description;
        private String imageUrl;
        private EntityStringPlurals count;
        private Integer bgColor1;
        private Integer bgColor2;

        /**
         * The private constructor makes anEntityServicesCategory() the only way to obtain a
         * Builder.
         */
        private Builder() {
        }

        public static Builder anEntityServicesCategory() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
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

        public Builder count(EntityStringPlurals count) {
            this.count = count;
            return this;
        }

        public Builder bgColor1(Integer bgColor1) {
            this.bgColor1 = bgColor1;
            return this;
        }

        public Builder bgColor2(Integer bgColor2) {
            this.bgColor2 = bgColor2;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one Builder can
         * produce several entities. Changing the builder afterwards does not alter entities
         * already built, though the count object is shared by reference.
         */
        public EntityServicesCategory build() {
            EntityServicesCategory entityServicesCategory = new EntityServicesCategory();
            entityServicesCategory.id = this.id;
            entityServicesCategory.type = this.type;
            entityServicesCategory.name = this.name;
            entityServicesCategory.description = this.description;
            entityServicesCategory.imageUrl = this.imageUrl;
            entityServicesCategory.count = this.count;
            entityServicesCategory.bgColor1 = this.bgColor1;
            entityServicesCategory.bgColor2 = this.bgColor2;
            return entityServicesCategory;
        }
    }
}
