/*
 * Exposes a banner's image, site and in-app URL strings on top of the base persistence-entity
 * contract.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.main;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IRoamingBannerPersistenceEntity extends IPersistenceEntity {

        String getImageUrl();

        String getSiteUrl();

        String getInAppUrl();
}
