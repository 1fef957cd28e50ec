/*
 * Declares the load of SBP banks and subscriptions as an Observable of Resource wrappers, so
 * results and failures reach callers on one stream.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ISbpBanksAndSubscriptionsPersistenceEntity;

public interface SbpBanksAndSubscriptionsRepository {

    Observable<Resource<ISbpBanksAndSubscriptionsPersistenceEntity>> loadBanksAndSubscriptions(LoadDataRequest requestParams);

}
