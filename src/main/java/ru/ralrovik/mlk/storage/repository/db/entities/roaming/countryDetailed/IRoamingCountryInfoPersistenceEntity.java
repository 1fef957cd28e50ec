/*
 * Read-only view of one country info entry: its type, whether it can be closed, a description, and
 * caption, caption URL and in-app URL strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryInfoPersistenceEntity extends IPersistenceEntity {

    String getInfoType();

    boolean canClose();

    String getDescription();

    String getCaption();

    String getCaptionUrl();

    String getInAppUrl();
}
