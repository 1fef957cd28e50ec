/*
 * Read-only view of one useful info entry: an id, a title and a description.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServiceDetailedCurrentUsefulInfoPersistenceEntity extends IPersistenceEntity {

    String description();

    String id();

    String title();


}
