/*
 * Read-only view of a persisted tariff action: control type, action type, URL and title, each as a
 * string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffActionPersistenceEntity extends IPersistenceEntity {
    String getControlType();

    String getActionType();

    String getUrl();

    String getTitle();
}
