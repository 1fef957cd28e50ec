/*
 * Declares how roaming data is fetched: any LoadDataRequest yields an Observable of
 * Resource-wrapped roaming entities, with success or error carried inside each Resource.
 */
package ru.ralrovik.mlk.storage.repository.roaming.main;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingPersistenceEntity;

public interface RoamingRepository {

    Observable<Resource<IRoamingPersistenceEntity>> getRoaming(LoadDataRequest requestData);
}
