/*
 * Read-only view of a screen's banner set, exposing the screen name and the banners placed on it.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBannersPersistenceEntity extends IPersistenceEntity {

    List<IBannerPersistenceEntity> banners();

    String screenName();
}
