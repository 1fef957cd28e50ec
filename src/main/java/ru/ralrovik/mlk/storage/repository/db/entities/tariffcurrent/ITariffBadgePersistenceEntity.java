package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Read-only view of a persisted tariff badge: color, title text and title resource id, counter
 * limit, icon URL, type and location.
 */
public interface ITariffBadgePersistenceEntity extends IPersistenceEntity {
    String color();

    Integer titleResId();

    String title();

    Integer getCounterLimit();

    String getIconUrl();

    String getType();

    String getLocation();
}
