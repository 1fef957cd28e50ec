/*
 * Describes one promotional offer by identifier, name and image address, each a string whose
 * presence is tested through hasStringValue from Entity. Values are assigned only through the
 * nested Builder, since the entity has no setters and the Builder constructor is private.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesPromoOffer implements Entity {

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    private String id;
    private String name;
    private String imageUrl;

    public static final class Builder {
        private String id;
        private String name;
        private String imageUrl;

        private Builder() {
        }

        public static Builder anEntityServicesPromoOffer() {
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

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * Every call returns a new offer from the current builder values, and any field never set
         * in the builder stays null in the result.
         */
        public EntityServicesPromoOffer build() {
            EntityServicesPromoOffer entityServicesPromoOffer = new EntityServicesPromoOffer();
            entityServicesPromoOffer.id = this.id;
            entityServicesPromoOffer.name = this.name;
            entityServicesPromoOffer.imageUrl = this.imageUrl;
            return entityServicesPromoOffer;
        }
    }
}
