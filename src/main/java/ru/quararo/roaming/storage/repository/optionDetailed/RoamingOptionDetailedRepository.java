/*
 * Contract for loading one detailed roaming option as an Observable of Resource-wrapped entities,
 * selected by a request that carries the option and country ids.
 */
package ru.quararo.roaming.storage.repository.optionDetailed;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.IRoamingOptionDetailedPersistenceEntity;

public interface RoamingOptionDetailedRepository {

    Observable<Resource<IRoamingOptionDetailedPersistenceEntity>> getRoamingOptionDetailed(RoamingOptionDetailedRequest request);

}
