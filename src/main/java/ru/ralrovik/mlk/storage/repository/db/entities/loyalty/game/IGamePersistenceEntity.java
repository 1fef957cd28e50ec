/*
 * Read-only view of a stored game offer: its numeric offer id, offer title and game type string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IGamePersistenceEntity extends IPersistenceEntity {

    int offerId();

    String offerTitle();

    String gameType();
}
