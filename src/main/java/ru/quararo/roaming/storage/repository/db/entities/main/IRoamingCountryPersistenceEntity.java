/*
 * Read-only view of a country record exposing its flag, id, name and keyword strings.
 */
package ru.quararo.roaming.storage.repository.db.entities.main;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryPersistenceEntity extends IPersistenceEntity {

    String getCountryFlag();

    String getCountryId();

    String getCountryName();

    String getKeyWord();
}
