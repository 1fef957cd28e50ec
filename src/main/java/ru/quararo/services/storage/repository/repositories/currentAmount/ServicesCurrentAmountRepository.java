/*
 * Contract for getting the current services amount entity for a LoadDataRequest as an Observable
 * of Resource wrappers, either as one load or as a load merged with continued observation.
 */
package ru.quararo.services.storage.repository.repositories.currentAmount;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.services.storage.repository.db.entities.currentAmount.IServicesCurrentAmountPersistenceEntity;

public interface ServicesCurrentAmountRepository {
    Observable<Resource<IServicesCurrentAmountPersistenceEntity>> getServicesCurrentAmount(LoadDataRequest request);
    Observable<Resource<IServicesCurrentAmountPersistenceEntity>> getServicesCurrentAmountObs(LoadDataRequest request);
}
