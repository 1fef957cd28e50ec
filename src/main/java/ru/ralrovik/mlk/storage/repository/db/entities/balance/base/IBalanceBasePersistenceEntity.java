/*
 * Read-only view of a base balance snapshot. It nests the business-balance view, returns action
 * types as a list and exposes cachedAt as a long.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.base;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBalanceBasePersistenceEntity extends IPersistenceEntity {
    IBalanceBaseB2bPersistenceEntity b2bBalance();

    String balance();

    String balanceWithLimit();

    String limit();

    String amount();

    String informerText();

    String storiesId();

    List<String> actionTypes();

    long cachedAt();
}
