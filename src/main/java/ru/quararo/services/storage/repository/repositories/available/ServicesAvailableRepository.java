/*
 * Contract for available-services data. In ServicesAvailableRepositoryImpl, one method runs a
 * single strategy load, and the Obs variant also follows the strategy's observe stream.
 */
package ru.quararo.services.storage.repository.repositories.available;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.services.storage.repository.db.entities.available.IServicesAvailablePersistenceEntity;

public interface ServicesAvailableRepository {
    /**
     * Emits the Resource states of one load for the given request.
     */
    Observable<Resource<IServicesAvailablePersistenceEntity>> getServicesAvailable(LoadDataRequest request);
    /**
     * Emits load results merged with later observed entities, dropping an item equal to the one
     * before it.
     */
    Observable<Resource<IServicesAvailablePersistenceEntity>> getServicesAvailableObs(LoadDataRequest request);
}
