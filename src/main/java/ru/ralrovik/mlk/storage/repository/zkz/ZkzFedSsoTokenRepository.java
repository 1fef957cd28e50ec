/*
 * Contract for loading the token entity: one call takes a load request and returns an observable
 * stream of Resource-wrapped results.
 */
package ru.ralrovik.mlk.storage.repository.zkz;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.zkz.IZkzFedSsoTokenPersistenceEntity;

public interface ZkzFedSsoTokenRepository {

    Observable<Resource<IZkzFedSsoTokenPersistenceEntity>> getToken(LoadDataRequest request);
}
