/*
 * Read-only view of a stored game offer: its id, title and game type.
 */
package ru.quararo.games.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IGamePersistenceEntity extends IPersistenceEntity {

    int offerId();

    String offerTitle();

    String gameType();
}
