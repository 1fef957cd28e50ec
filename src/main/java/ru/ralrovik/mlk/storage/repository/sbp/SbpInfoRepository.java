/*
 * Declares loadSbpInfo, taking an SbpInfoRequest with its quick-pay flag and returning an
 * Observable of Resource-wrapped ISbpInfoPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpInfoPersistenceEntity;

public interface SbpInfoRepository {

    Observable<Resource<ISbpInfoPersistenceEntity>> loadSbpInfo(SbpInfoRequest requestParams);

}
