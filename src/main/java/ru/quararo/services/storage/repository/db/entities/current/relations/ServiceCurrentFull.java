/*
 * Pairs one current service entity with its important-information entities, as a plain holder of
 * public fields.
 */
package ru.quararo.services.storage.repository.db.entities.current.relations;

import java.util.List;

import ru.quararo.services.storage.repository.db.entities.current.ServiceCurrentImportantPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.ServiceCurrentPersistenceEntity;

public class ServiceCurrentFull {

    public ServiceCurrentPersistenceEntity service;

    public List<ServiceCurrentImportantPersistenceEntity> important;
}
