/*
 * Declares loading of the main balance for a request, either as a plain load stream or as an Obs
 * stream that the implementation extends with stored updates.
 */
package ru.ralrovik.mlk.storage.repository.balance;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;

public interface BalanceMainRepository {

    Observable<Resource<BalanceMainPersistenceEntity>> loadBalanceMain(LoadDataRequest request);
    Observable<Resource<BalanceMainPersistenceEntity>> loadBalanceMainObs(LoadDataRequest request);
}
