/*
 * Read-only view of an option badge, made of a title and a color string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryOptionBadgePersistenceEntity extends IPersistenceEntity {

    String getTitle();

    String getColor();
}
