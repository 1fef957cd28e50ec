/*
 * Contract for reading reprice details as a stream of Resource wrappers, driven by a plain
 * LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.reprice;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.reprice.IRepriceDetailsPersistenceEntity;

public interface RepriceRepository {

    Observable<Resource<IRepriceDetailsPersistenceEntity>> details(LoadDataRequest request);

}
