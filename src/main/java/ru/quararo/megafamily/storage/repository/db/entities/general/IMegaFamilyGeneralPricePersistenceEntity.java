/*
 * Read-only view of one price entry as a title and value pair of strings.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGeneralPricePersistenceEntity extends IPersistenceEntity {

    String getTitle();
    String getValue();
}
