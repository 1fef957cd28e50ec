/*
 * Declares the read API for reprice details: callers pass a LoadDataRequest and get back an
 * Observable stream of Resource-wrapped persistence entities.
 */
package ru.quararo.reprice.storage.repository.repositories;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.reprice.storage.repository.db.entities.IRepriceDetailsPersistenceEntity;

public interface RepriceRepository {

    Observable<Resource<IRepriceDetailsPersistenceEntity>> details(LoadDataRequest input);

}
