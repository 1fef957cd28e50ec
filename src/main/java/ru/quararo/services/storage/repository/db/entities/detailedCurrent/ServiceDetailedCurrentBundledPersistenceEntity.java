/*
 * Database record for one bundled product card, with seven public String fields that the
 * IServiceDetailedCurrentBundledPersistenceEntity accessors return unchanged. The nested Builder
 * makes instances. Obtain one with aServiceDetailedCurrentBundledPersistenceEntity, chain its
 * setters in any order, then call build, which copies every collected value into a new entity. The
 * fields stay public and non-final, so code outside the builder can still read and overwrite them
 * directly.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * A bundled product card in the parent's bundledProductCards list.
 */
public class ServiceDetailedCurrentBundledPersistenceEntity extends BaseDbEntity implements IServiceDetailedCurrentBundledPersistenceEntity {

    /**
     * Public and not final, so the accessors below return whatever was last written here, whether
     * by build or by a direct assignment.
     */
    public String id;

    public String title;

    public String subtitle;

    public String imageUrl;

    public String url;

    public String colorCode1;

    public String colorCode2;

    @Override
    public String id() {
        return id;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String subtitle() {
        return subtitle;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String colorCode1() {
        return colorCode1;
    }

    @Override
    public String colorCode2() {
        return colorCode2;
    }

    public static final class Builder {
        private String id;
        private String title;
        private String subtitle;
        private String imageUrl;
        private String url;
        private String colorCode1;
        private String colorCode2;

        /**
         * Private, so a Builder can only be obtained through the static factory method below.
         */
        private Builder() {
        }

        public static Builder aServiceDetailedCurrentBundledPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call makes a new entity from the builder's current values, so one builder can
         * produce several entities; any field never set stays null.
         */
        public ServiceDetailedCurrentBundledPersistenceEntity build() {
            ServiceDetailedCurrentBundledPersistenceEntity entity = new ServiceDetailedCurrentBundledPersistenceEntity();
            entity.id = id;
            entity.title = title;
            entity.subtitle = subtitle;
            entity.imageUrl = imageUrl;
            entity.url = url;
            entity.colorCode1 = colorCode1;
            entity.colorCode2 = colorCode2;
            return entity;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder colorCode1(String colorCode1) {
            this.colorCode1 = colorCode1;
            return this;
        }

        public Builder colorCode2(String colorCode2) {
            this.colorCode2 = colorCode2;
            return this;
        }
    }
}
