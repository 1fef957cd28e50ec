/*
 * Read view of a stored country info entry: type, caption, description, two links and whether it
 * can close.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingCountryInfoPersistenceEntity extends IPersistenceEntity {
    boolean canClose();

    String getCaption();

    String getCaptionUrl();

    String getDescription();

    String getInAppUrl();

    String getInfoType();
}
