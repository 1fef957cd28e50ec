/*
 * Exposes a country row's id, name, flag and keyword strings on top of the base persistence-entity
 * contract.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.main;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryPersistenceEntity extends IPersistenceEntity {

        String getCountryId();

        String getCountryName();

        String getCountryFlag();

        String getKeyWord();
}
