/*
 * Read-only view of a stored game banner, exposing each banner text and media reference as a
 * string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IHezzlGameBannerPersistenceEntity extends IPersistenceEntity {

    String getBannerTitle();

    String getBannerSubtitle();

    String getButtonText();

    String getInfoStoriesId();

    String getImage();

    String getImageUrl();

    String getLottie();
}
