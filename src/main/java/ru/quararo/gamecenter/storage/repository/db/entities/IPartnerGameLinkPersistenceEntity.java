/*
 * Read-only view of a persisted partner game link, exposing its URL.
 */
package ru.quararo.gamecenter.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPartnerGameLinkPersistenceEntity extends IPersistenceEntity {
    String gameUrl();
}
