/*
 * Declares one read operation for cashback balance data: a load request in, an Observable of
 * Resource wrappers around the persisted balance entity out.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.cashback;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBalancePersistenceEntity;

public interface CashbackBalanceRepository {
    Observable<Resource<ICashbackBalancePersistenceEntity>> getBalance(LoadDataRequest request);
}
