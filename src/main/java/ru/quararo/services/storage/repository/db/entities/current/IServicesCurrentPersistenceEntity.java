/*
 * Read-only view that splits current services into a free list and a paid list of service views.
 */
package ru.quararo.services.storage.repository.db.entities.current;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesCurrentPersistenceEntity extends IPersistenceEntity {

    List<IServiceCurrentPersistenceEntity> free();
    List<IServiceCurrentPersistenceEntity> paid();

}
