/*
 * Read view of a stored option category: a group label, its id, an icon link and its options.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryCategoryPersistenceEntity extends IPersistenceEntity {
    String getGroup();

    String getGroupId();

    String getIconUrl();

    List<IRoamingCountryOptionPersistenceEntity> getOptions();
}
