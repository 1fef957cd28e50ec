/*
 * Read-only entry point for the mega powers data of a request, delivered as an Observable of
 * Resource wrappers.
 */
package ru.ralrovik.mlk.storage.repository.tariff;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;

public interface MegaPowersRepository {
	Observable<Resource<IMegaPowersPersistenceEntity>> getMegaPowers(MegaPowersRequest request);
}
