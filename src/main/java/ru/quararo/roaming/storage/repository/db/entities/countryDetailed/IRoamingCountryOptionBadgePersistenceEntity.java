/*
 * Read view of a stored option badge, holding only its title and color.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryOptionBadgePersistenceEntity extends IPersistenceEntity {
    String getColor();

    String getTitle();
}
