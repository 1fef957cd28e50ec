/*
 * Concrete important-information entity for current services. Its Builder comes only from the
 * static factory, because the constructor is private, and overrides createEntity to return a fresh
 * instance of this subclass.
 */
package ru.quararo.services.storage.repository.db.entities.current;

import ru.quararo.services.storage.repository.db.entities.ServiceImportantPersistenceEntity;

public class ServiceCurrentImportantPersistenceEntity extends ServiceImportantPersistenceEntity {

    public static final class Builder extends ServiceImportantPersistenceEntity.Builder<ServiceCurrentImportantPersistenceEntity> {

        private Builder() {
        }

        public static Builder aServiceCurrentImportantPersistenceEntity() {
            return new Builder();
        }

        @Override
        public ServiceCurrentImportantPersistenceEntity createEntity() {
            return new ServiceCurrentImportantPersistenceEntity();
        }
    }
}
