/*
 * Declares one read operation for finance launch data: a load request goes in and an Observable of
 * Resource wrappers around the persisted launch entity comes out.
 */
package ru.ralrovik.mlk.storage.repository.finance;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.IFinanceLaunchPersistenceEntity;

public interface FinanceLaunchRepository {
    Observable<Resource<IFinanceLaunchPersistenceEntity>> loadFinanceLaunch(LoadDataRequest request);
}
