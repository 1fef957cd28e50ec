/*
 * Contract for a stored search result, exposed as a list of group entities.
 */
package ru.quararo.services.storage.repository.db.entities.search;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesSearchPersistenceEntity extends IPersistenceEntity {
    List<IServicesSearchGroupPersistenceEntity> searchResult();
}
