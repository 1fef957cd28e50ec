/*
 * Declares lookup of a single roaming option's detail: a request naming a country and an option
 * yields an Observable of Resource-wrapped detail entities.
 */
package ru.ralrovik.mlk.storage.repository.roaming.optionDetailed;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.IRoamingOptionDetailedPersistenceEntity;

public interface RoamingOptionDetailedRepository {

    Observable<Resource<IRoamingOptionDetailedPersistenceEntity>> getRoamingOptionDetailed(RoamingOptionDetailedRequest requestData);
}
