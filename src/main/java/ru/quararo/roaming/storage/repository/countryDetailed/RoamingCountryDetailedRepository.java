/*
 * Contract for loading one country's detailed roaming data as an Observable stream of
 * Resource-wrapped persistence entities, chosen by the fields of a RoamingCountryDetailedRequest.
 */
package ru.quararo.roaming.storage.repository.countryDetailed;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryDetailedPersistenceEntity;

public interface RoamingCountryDetailedRepository {
    Observable<Resource<IRoamingCountryDetailedPersistenceEntity>> getRoamingCountryDetailed(RoamingCountryDetailedRequest request);
}
