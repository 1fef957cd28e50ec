/*
 * Declares the contract for asking for one service's current-state record as a stream of
 * resources, each holding either loaded data or an error.
 */
package ru.quararo.services.storage.repository.repositories.isCurrent;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.services.storage.repository.db.entities.isCurrent.IServicesIsCurrentPersistenceEntity;

public interface ServicesIsCurrentRepository {

    Observable<Resource<IServicesIsCurrentPersistenceEntity>> getServiceIsCurrent(@NonNull ServicesIsCurrentRequest request);
}
