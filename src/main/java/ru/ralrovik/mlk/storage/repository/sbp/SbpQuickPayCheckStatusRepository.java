/*
 * Declares quickPayCheckStatus, which takes an SbpQuickPayCheckStatusRequest and returns an
 * Observable of Resource-wrapped status entities.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpQuickPayCheckStatusPersistenceEntity;

public interface SbpQuickPayCheckStatusRepository {

    Observable<Resource<ISbpQuickPayCheckStatusPersistenceEntity>> quickPayCheckStatus(SbpQuickPayCheckStatusRequest requestParams);

}
