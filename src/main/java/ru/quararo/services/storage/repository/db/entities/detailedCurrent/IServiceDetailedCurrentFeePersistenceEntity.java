/*
 * Read-only view of one fee entry: a text label and its value, both strings.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServiceDetailedCurrentFeePersistenceEntity extends IPersistenceEntity {

    String text();

    String value();

}
