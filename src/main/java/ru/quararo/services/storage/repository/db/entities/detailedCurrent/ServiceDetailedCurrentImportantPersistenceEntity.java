/*
 * Subclass of the shared important-information record, used as the element type of the detailed
 * entity's importantInformation list; it adds no fields of its own.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.services.storage.repository.db.entities.ServiceImportantPersistenceEntity;

public class ServiceDetailedCurrentImportantPersistenceEntity extends ServiceImportantPersistenceEntity {

    public static final class Builder extends ServiceImportantPersistenceEntity.Builder<ServiceDetailedCurrentImportantPersistenceEntity>  {

        private Builder() {
        }

        public static Builder aServiceDetailedCurrentImportantPersistenceEntity() {
            return new Builder();
        }

        /**
         * Returns a new instance on each call, binding the inherited builder to this subclass.
         */
        @Override
        public ServiceDetailedCurrentImportantPersistenceEntity createEntity() {
            return new ServiceDetailedCurrentImportantPersistenceEntity();
        }
    }
}
