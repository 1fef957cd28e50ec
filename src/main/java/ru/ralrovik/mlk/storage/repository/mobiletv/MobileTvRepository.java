/*
 * Declares the single mobile TV read, which returns a stream of Resource wrappers around the
 * entity for a given request.
 */
package ru.ralrovik.mlk.storage.repository.mobiletv;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;

public interface MobileTvRepository {

    Observable<Resource<IMobileTvPersistenceEntity>> getMobileTv(MobileTvRequest requestData);
}
