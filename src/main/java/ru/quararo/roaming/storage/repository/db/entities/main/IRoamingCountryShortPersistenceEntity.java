/*
 * Reduced country view exposing only the country id and name, without flag or keyword.
 */
package ru.quararo.roaming.storage.repository.db.entities.main;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryShortPersistenceEntity extends IPersistenceEntity {

    String getCountryId();

    String getCountryName();
}
