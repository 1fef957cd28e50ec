/*
 * Read-only view of an option caption: badge description, badge color code, and a list of
 * parameter entries.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryOptionCaptionPersistenceEntity extends IPersistenceEntity {

    String getBadgeDescription();

    String getBadgeColorCode();

    List<IRoamingCountryOptionParamPersistenceEntity> getParams();
}
