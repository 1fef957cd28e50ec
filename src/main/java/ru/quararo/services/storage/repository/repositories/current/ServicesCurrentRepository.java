/*
 * Contract for getting the current services entity for a LoadDataRequest as an Observable of
 * Resource wrappers, in two forms: a single load and a load merged with the strategy's observe
 * stream.
 */
package ru.quararo.services.storage.repository.repositories.current;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.services.storage.repository.db.entities.current.IServicesCurrentPersistenceEntity;

public interface ServicesCurrentRepository {
    Observable<Resource<IServicesCurrentPersistenceEntity>> getServicesCurrent(LoadDataRequest request);
    Observable<Resource<IServicesCurrentPersistenceEntity>> getServicesCurrentObs(LoadDataRequest request);
}
