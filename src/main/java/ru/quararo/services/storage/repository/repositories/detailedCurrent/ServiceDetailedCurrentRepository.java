/*
 * Contract for fetching the detailed current entity of one service, chosen by a
 * ServiceDetailedCurrentRequest, as an Observable of Resources carrying the entity or an error.
 */
package ru.quararo.services.storage.repository.repositories.detailedCurrent;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentPersistenceEntity;

public interface ServiceDetailedCurrentRepository {
    Observable<Resource<IServiceDetailedCurrentPersistenceEntity>> getServiceDetailedCurrent(ServiceDetailedCurrentRequest request);
}
