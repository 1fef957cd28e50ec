/*
 * Getters for a stored home-internet badge: its text and its icon URL.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffHomeInternetBadgePersistenceEntity extends IPersistenceEntity {

    String getText();

    String getIconUrl();
}
