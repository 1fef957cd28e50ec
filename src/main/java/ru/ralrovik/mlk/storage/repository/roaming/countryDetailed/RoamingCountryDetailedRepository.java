/*
 * Contract for reading detailed roaming data for one country as a stream of Resource wrappers,
 * selected by a RoamingCountryDetailedRequest.
 */
package ru.ralrovik.mlk.storage.repository.roaming.countryDetailed;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryDetailedPersistenceEntity;

public interface RoamingCountryDetailedRepository {

    Observable<Resource<IRoamingCountryDetailedPersistenceEntity>> getRoamingCountryDetailed(
            RoamingCountryDetailedRequest request
    );
}
