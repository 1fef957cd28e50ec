/*
 * Read-only view of a title and hint pair, which the pick-bank entity in this package implements.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IContentPickBankInfoPersistenceEntity extends IPersistenceEntity {

    String getHint();

    String getTitle();
}
