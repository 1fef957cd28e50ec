/*
 * Describes one current service item: identifier, name, description, image and logo addresses, a
 * blocked flag and an optional EntityServicesItemImportant. Instances are filled only by the
 * nested Builder, whose build() copies each value into a new object, and EntityServicesCurrent
 * holds lists of these items. String fields are tested through hasStringValue from Entity, and
 * important by a null check.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesCurrentItem implements Entity {

    public String getId() {
        return id;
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

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * isBlocked is a primitive with no has-method, so an item built without calling the Builder's
     * isBlocked setter reads as not blocked.
     */
    public boolean isBlocked() {
        return isBlocked;
    }

    public EntityServicesItemImportant getImportant() {
        return important;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasLogoUrl() {
        return hasStringValue(logoUrl);
    }

    /**
     * A null value means none was set; test this before using getImportant, which otherwise
     * returns null.
     */
    public boolean hasImportant() {
        return important != null;
    }

    private String id;
    private String name;
    private String description;
    private String imageUrl;
    private String logoUrl;
    private boolean isBlocked;
    private EntityServicesItemImportant important;

    public static final class Builder {
        private String id;
        private String name;
        private String description;
        private String imageUrl;
        private String logoUrl;
        private boolean isBlocked;
        private EntityServicesItemImportant important;

        private Builder() {
        }

        /**
         * This is the sole way to obtain this class's Builder, because the Builder constructor is
         * private. It returns a Builder that produces EntityServicesCurrentItem.
         */
        public static Builder anEntityServicesItemImportant() {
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

        public Builder logoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public Builder isBlocked(boolean isBlocked) {
            this.isBlocked = isBlocked;
            return this;
        }

        public Builder important(EntityServicesItemImportant important) {
            this.important = important;
            return this;
        }

        /**
         * Produces a new item on every call from the current builder values. The important object
         * is shared by reference with the builder and with any other item built from it.
         */
        public EntityServicesCurrentItem build() {
            EntityServicesCurrentItem entityServicesItemImportant = new EntityServicesCurrentItem();
            entityServicesItemImportant.id = this.id;
            entityServicesItemImportant.name = this.name;
            entityServicesItemImportant.description = this.description;
            entityServicesItemImportant.imageUrl = this.imageUrl;
            entityServicesItemImportant.logoUrl = this.logoUrl;
            entityServicesItemImportant.isBlocked = this.isBlocked;
            entityServicesItemImportant.important = this.important;
            return entityServicesItemImportant;
        }
    }
}
