/*
 * Gives callers the roaming data as an Observable stream of Resource wrappers, built from a
 * LoadDataRequest.
 */
package ru.quararo.roaming.storage.repository.main;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingPersistenceEntity;

public interface RoamingRepository {

    Observable<Resource<IRoamingPersistenceEntity>> getRoaming(LoadDataRequest request);
}
