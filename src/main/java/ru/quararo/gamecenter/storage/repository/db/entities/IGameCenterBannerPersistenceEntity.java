/*
 * Read-only view of a game center banner record, exposing its image link, stories id, two buttons'
 * text and links, and gradient start and end colours.
 */
package ru.quararo.gamecenter.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IGameCenterBannerPersistenceEntity extends IPersistenceEntity {
     String getImageBannerLink();
     String getInfoStoriesId();
     String getMainButtonText();
     String getMainButtonLink();
     String getExtraButtonText();
     String getExtraButtonLink();
     String getGradientColorStart();
     String getGradientColorEnd();
}
