/*
 * Read-only view of a partner games list: the available games and a stories id string for that
 * list.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPartnerGamesPersistenceEntity extends IPersistenceEntity {

    List<IPartnerGamePersistenceEntity> availableGames();

    String gamesListStoriesId();
}
