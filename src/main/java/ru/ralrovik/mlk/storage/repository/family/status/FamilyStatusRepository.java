/*
 * Declares the contract for loading the family status as an RxJava Observable of Resource-wrapped
 * persistence entities for a given LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.family.status;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.family.status.IFamilyStatusPersistenceEntity;

public interface FamilyStatusRepository {
    Observable<Resource<IFamilyStatusPersistenceEntity>> loadFamilyStatus(LoadDataRequest request);
}
