/*
 * Read-only view that holds just the address string of a partner game.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPartnerGameLinkPersistenceEntity extends IPersistenceEntity {

    String gameUrl();
}
