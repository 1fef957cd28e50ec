/*
 * Read-only view of a banner record exposing its image, in-app and site URL strings.
 */
package ru.quararo.roaming.storage.repository.db.entities.main;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingBannerPersistenceEntity extends IPersistenceEntity {

    String getImageUrl();

    String getInAppUrl();

    String getSiteUrl();
}
