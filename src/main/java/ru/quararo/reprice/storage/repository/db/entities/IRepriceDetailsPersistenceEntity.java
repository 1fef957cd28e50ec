/*
 * Read-only view of a reprice detail record's four text fields, on top of the base persistence
 * entity contract.
 */
package ru.quararo.reprice.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRepriceDetailsPersistenceEntity extends IPersistenceEntity {

    String getRepriceUrl();

    String getTitle();

    String getLinkButtonText();

    String getLinkButtonUrl();
}
