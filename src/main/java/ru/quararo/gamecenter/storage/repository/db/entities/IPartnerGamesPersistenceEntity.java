/*
 * Read-only view of a partner games list: the available games and a stories id for that list.
 */
package ru.quararo.gamecenter.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPartnerGamesPersistenceEntity extends IPersistenceEntity {
    List<IPartnerGamePersistenceEntity> availableGames();

    String gamesListStoriesId();
}
