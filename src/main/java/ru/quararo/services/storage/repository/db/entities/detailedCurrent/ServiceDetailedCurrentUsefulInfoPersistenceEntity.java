/*
 * Database record for one useful-information item, holding id, title and description as public
 * String fields that the IServiceDetailedCurrentUsefulInfoPersistenceEntity accessors return
 * unchanged. The nested Builder is reached only through
 * aServiceDetailedCurrentUsefulInfoPersistenceEntity. It gathers the three values through chained
 * calls, and build copies them into a fresh entity.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * A useful-information item in the parent's usefulInfo list.
 */
public class ServiceDetailedCurrentUsefulInfoPersistenceEntity extends BaseDbEntity implements IServiceDetailedCurrentUsefulInfoPersistenceEntity {

    public String id;

    public String title;

    public String description;

    @Override
    public String id() {
        return id;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String description() {
        return description;
    }

    public static final class Builder {
        private String id;
        private String title;
        private String description;

        private Builder() {
        }

        public static Builder aServiceDetailedCurrentUsefulInfoPersistenceEntity() {
            return new Builder();
        }

        /**
         * Makes a new entity on every call. Changing a value on the builder after build and
         * building again yields a second entity and leaves the first untouched; unset values stay
         * null.
         */
        public ServiceDetailedCurrentUsefulInfoPersistenceEntity build() {
            ServiceDetailedCurrentUsefulInfoPersistenceEntity entity = new ServiceDetailedCurrentUsefulInfoPersistenceEntity();
            entity.id = id;
            entity.title = title;
            entity.description = description;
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

        public Builder description(String description) {
            this.description = description;
            return this;
        }
    }
}
