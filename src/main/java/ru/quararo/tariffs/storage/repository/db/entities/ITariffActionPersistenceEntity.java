/*
 * Getters for a stored action's action type, control type, title and URL, all returned as strings.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffActionPersistenceEntity extends IPersistenceEntity {

    String getActionType();

    String getControlType();

    String getTitle();

    String getUrl();
}
