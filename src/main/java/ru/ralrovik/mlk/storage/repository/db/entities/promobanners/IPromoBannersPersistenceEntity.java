/*
 * Contract for a stored collection that exposes its promo banners through the single-banner
 * interface.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.promobanners;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPromoBannersPersistenceEntity extends IPersistenceEntity {

    List<IPromoBannerPersistenceEntity> banners();
}
