/*
 * Mutable persistence record for an extra description entry: a title and a value held in public
 * fields and returned as is by the getters. Instances are made through the nested Builder: call
 * aServiceDetailedCurrentExtraDescriptionPersistenceEntity, then title and value in any order,
 * then build.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServiceDetailedCurrentExtraDescriptionPersistenceEntity extends BaseDbEntity implements IServiceDetailedCurrentExtraDescriptionPersistenceEntity {

    public String title;

    public String value;

    @Override
    public String title() {
        return title;
    }

    @Override
    public String value() {
        return value;
    }

    public static final class Builder {
        private String title;
        private String value;

        private Builder() {
        }

        public static Builder aServiceDetailedCurrentExtraDescriptionPersistenceEntity() {
            return new Builder();
        }

        /**
         * Returns a fresh entity on each call. A field whose setter was not called is null, and
         * later setter calls do not affect entities already built.
         */
        public ServiceDetailedCurrentExtraDescriptionPersistenceEntity build() {
            ServiceDetailedCurrentExtraDescriptionPersistenceEntity serviceDetailedCurrentExtraDescriptionDbEntity = new ServiceDetailedCurrentExtraDescriptionPersistenceEntity();
            serviceDetailedCurrentExtraDescriptionDbEntity.title = title;
            serviceDetailedCurrentExtraDescriptionDbEntity.value = value;
            return serviceDetailedCurrentExtraDescriptionDbEntity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }
    }
}
