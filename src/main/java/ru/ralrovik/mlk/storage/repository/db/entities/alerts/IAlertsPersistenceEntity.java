/*
 * Read-only view of a screen's alert set: the alerts and the screen they belong to.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.alerts;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAlertsPersistenceEntity extends IPersistenceEntity {

    List<IAlertPersistenceEntity> alerts();

    String screenName();
}
