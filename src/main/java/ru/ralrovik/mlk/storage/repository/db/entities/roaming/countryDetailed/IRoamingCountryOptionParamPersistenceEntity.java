/*
 * Read-only view of one option parameter: title, value, unit, unit period, icon URL and country id
 * strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryOptionParamPersistenceEntity extends IPersistenceEntity {

    String getTitle();

    String getValue();

    String getUnit();

    String getUnitPeriod();

    String getIconUrl();

    String getCountryId();
}
