/*
 * Describes a single search result: item identifier and name, a partner-offer flag, a description
 * and an image address. Items are produced by the nested Builder and collected into
 * EntityServicesSearchGroup lists. String fields are tested through hasStringValue from Entity,
 * and the flag is a plain boolean.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesSearchItem implements Entity {

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * The flag is a primitive with no has-method, so an item built without calling isPartnerOffer
     * on the Builder reports false.
     */
    public boolean isPartnerOffer() {
        return isPartnerOffer;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasItemId() {
        return hasStringValue(itemId);
    }

    public boolean hasItemName() {
        return hasStringValue(itemName);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    private String itemId;
    private String itemName;
    private boolean isPartnerOffer;
    private String description;
    private String imageUrl;

    public static final class Builder {
        private String itemId;
        private String itemName;
        private boolean isPartnerOffer;
        private String description;
        private String imageUrl;

        private Builder() {
        }

        /**
         * The Builder's constructor is private, so this static factory is the only way to obtain
         * one.
         */
        public static Builder anEntityServicesSearchItem() {
            return new Builder();
        }

        public Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder itemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public Builder isPartnerOffer(boolean isPartnerOffer) {
            this.isPartnerOffer = isPartnerOffer;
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

        /**
         * Each call yields a new item with the builder's current values, so one Builder can
         * produce several items that differ only in what is changed between calls.
         */
        public EntityServicesSearchItem build() {
            EntityServicesSearchItem entityServicesSearchItem = new EntityServicesSearchItem();
            entityServicesSearchItem.itemId = this.itemId;
            entityServicesSearchItem.itemName = this.itemName;
            entityServicesSearchItem.isPartnerOffer = this.isPartnerOffer;
            entityServicesSearchItem.description = this.description;
            entityServicesSearchItem.imageUrl = this.imageUrl;
            return entityServicesSearchItem;
        }
    }
}
