/*
 * Contract for a stored search-result group: a group name plus the list of item entities that
 * belong to it.
 */
package ru.quararo.services.storage.repository.db.entities.search;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesSearchGroupPersistenceEntity extends IPersistenceEntity {
    String groupName();

    List<IServicesSearchItemPersistenceEntity> servicesList();
}
