/*
 * Read-only view of a corporate-account balance: two strings and the infinite flag.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.base;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBalanceBaseB2bCorpAccPersistenceEntity extends IPersistenceEntity {
    String balance();

    boolean infinite();

    String accountBalance();
}
