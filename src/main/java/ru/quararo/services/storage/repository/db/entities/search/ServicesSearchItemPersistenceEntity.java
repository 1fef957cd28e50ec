/*
 * Stored search item with five public fields, each set by the nested builder and read back through
 * a matching accessor. The builder collects values in private fields; build() creates a fresh
 * entity and copies all five across, leaving any unset value null.
 */
package ru.quararo.services.storage.repository.db.entities.search;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServicesSearchItemPersistenceEntity extends BaseDbEntity implements IServicesSearchItemPersistenceEntity {

    public String description;
    public String imageUrl;
    /**
     * Boxed Boolean, so it is null when the builder never set it, and unboxing it to boolean would
     * then throw.
     */
    public Boolean isPartnersOffer;
    public String itemId;
    public String name;

    public String description() {
        return description;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public Boolean isPartnersOffer() {
        return isPartnersOffer;
    }

    public String itemId() {
        return itemId;
    }

    public String name() {
        return name;
    }

    /**
     * Each setter returns the same builder so calls chain; calling a setter twice keeps the last
     * value, and one builder can call build() repeatedly, producing a new entity each time with
     * the current values.
     */
    public final static class Builder {

        private String description;
        private String imageUrl;
        private Boolean isPartnersOffer;
        private String itemId;
        private String name;

        private Builder() {
        }

        public static Builder aServicesSearchItemPersistenceEntity() {
            return new Builder();
        }

        /**
         * No value is checked here, so empty or null strings and a null flag pass through
         * unchanged.
         */
        public ServicesSearchItemPersistenceEntity build() {
            ServicesSearchItemPersistenceEntity servicesSearchItemPersistenceEntity = new ServicesSearchItemPersistenceEntity();
            servicesSearchItemPersistenceEntity.itemId = this.itemId;
            servicesSearchItemPersistenceEntity.name = this.name;
            servicesSearchItemPersistenceEntity.isPartnersOffer = this.isPartnersOffer;
            servicesSearchItemPersistenceEntity.description = this.description;
            servicesSearchItemPersistenceEntity.imageUrl = this.imageUrl;
            return servicesSearchItemPersistenceEntity;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder isPartnersOffer(Boolean isPartnersOffer) {
            this.isPartnersOffer = isPartnersOffer;
            return this;
        }

        public Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
