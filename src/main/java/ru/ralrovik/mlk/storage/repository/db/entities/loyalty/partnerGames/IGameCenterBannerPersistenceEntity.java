/*
 * Read-only getters for the eleven banner strings: image link, shadow color, stories id, the main
 * and extra button text, color and link, and the gradient start and end colors.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames;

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
