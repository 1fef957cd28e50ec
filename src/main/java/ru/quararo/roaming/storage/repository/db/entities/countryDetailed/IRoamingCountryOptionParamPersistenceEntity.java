/*
 * Read view of one stored option parameter: country id, icon, title, value, and the unit with its
 * period.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryOptionParamPersistenceEntity extends IPersistenceEntity {
    String getCountryId();

    String getIconUrl();

    String getTitle();

    String getUnit();

    String getUnitPeriod();

    String getValue();
}
