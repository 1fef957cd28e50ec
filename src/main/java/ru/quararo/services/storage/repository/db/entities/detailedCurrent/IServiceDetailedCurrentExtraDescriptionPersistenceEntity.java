/*
 * Read-only view of one extra description entry, a title paired with a string value.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServiceDetailedCurrentExtraDescriptionPersistenceEntity extends IPersistenceEntity {

    String title();

    String value();

}
