/*
 * Read-only view of a game-center banner record on top of IPersistenceEntity: eleven string
 * getters for the image, shadow color, stories id, both buttons and the gradient ends.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IGameCenterBannerPersistenceEntity extends IPersistenceEntity {
    String getImageBannerLink();

    String getBannerShadowColor();

    String getInfoStoriesId();

    String getMainButtonText();

    String getMainButtonColor();

    String getMainButtonLink();

    String getExtraButtonText();

    String getExtraButtonColor();

    String getExtraButtonLink();

    String getGradientColorStart();

    String getGradientColorEnd();
}
