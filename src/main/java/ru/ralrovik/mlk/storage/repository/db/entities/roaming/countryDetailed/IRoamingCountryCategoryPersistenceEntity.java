/*
 * Read-only view of an option category: group name, group id, icon URL, and the option entries it
 * holds.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryCategoryPersistenceEntity extends IPersistenceEntity {

    String getGroup();

    String getGroupId();

    String getIconUrl();

    List<IRoamingCountryOptionPersistenceEntity> getOptions();
}
