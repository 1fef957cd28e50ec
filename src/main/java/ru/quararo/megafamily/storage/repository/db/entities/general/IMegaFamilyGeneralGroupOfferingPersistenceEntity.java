/*
 * Read-only view of a group offering, exposing only its product offering id.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGeneralGroupOfferingPersistenceEntity extends IPersistenceEntity {

    String getProductOfferingId();
}
