/*
 * Declares two ways to load the commercial balance for a request: a plain load stream, and an Obs
 * variant that, in the shown implementation, also carries stored updates.
 */
package ru.ralrovik.mlk.storage.repository.balance;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity;

public interface BalanceCommercialRepository {

    Observable<Resource<BalanceCommercialPersistenceEntity>> loadCommercialBalance(LoadDataRequest request);
    Observable<Resource<BalanceCommercialPersistenceEntity>> loadCommercialBalanceObs(LoadDataRequest request);
}
