/*
 * Read-only view of a stored banner collection, returning its banners through the single-banner
 * interface.
 */
package ru.quararo.promobanner.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPromoBannersPersistenceEntity extends IPersistenceEntity {

    List<IPromoBannerPersistenceEntity> banners();
}
