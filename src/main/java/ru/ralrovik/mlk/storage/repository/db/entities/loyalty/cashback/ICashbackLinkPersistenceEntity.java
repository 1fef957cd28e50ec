/*
 * Read-only contract for an entity exposing one link string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ICashbackLinkPersistenceEntity extends IPersistenceEntity {

    String link();
}
