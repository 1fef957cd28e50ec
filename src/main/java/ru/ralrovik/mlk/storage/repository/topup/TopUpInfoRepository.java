/*
 * Contract for loading top-up info for a request as an Observable stream of Resource-wrapped
 * persistence entities.
 */
package ru.ralrovik.mlk.storage.repository.topup;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.ITopUpInfoPersistenceEntity;

public interface TopUpInfoRepository {

    Observable<Resource<ITopUpInfoPersistenceEntity>> loadTopUpInfo(TopUpInfoRequest request);
}
