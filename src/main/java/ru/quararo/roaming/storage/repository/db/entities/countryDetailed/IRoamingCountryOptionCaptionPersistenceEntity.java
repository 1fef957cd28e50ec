/*
 * Read view of a stored option caption: badge text, badge color code and the parameter rows shown
 * with it.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryOptionCaptionPersistenceEntity extends IPersistenceEntity {
    String getBadgeColorCode();

    String getBadgeDescription();

    List<IRoamingCountryOptionParamPersistenceEntity> getParams();
}
