/*
 * Read-only view of a business balance whose corporate-account and modal-window parts are
 * themselves returned as read-only interfaces. interestValue is boxed and may be null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.base;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBalanceBaseB2bPersistenceEntity extends IPersistenceEntity {
    IBalanceBaseB2bCorpAccPersistenceEntity balanceCorpAcc();

    String accessType();

    String balancePersAcc();

    String limitCorpAcc();

    String textInfo();

    String endDate();

    Float interestValue();

    IBalanceBaseB2bWindowPersistenceEntity modalWindow();
}
