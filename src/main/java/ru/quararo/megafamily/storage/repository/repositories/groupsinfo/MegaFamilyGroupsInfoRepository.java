/*
 * Declares the group-info contract in two forms: a plain load of the entity, and a stream that
 * also carries later updates, both as Observables of Resource-wrapped entities.
 */
package ru.quararo.megafamily.storage.repository.repositories.groupsinfo;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;

@SuppressWarnings("unused")
public interface MegaFamilyGroupsInfoRepository {
    Observable<Resource<IMegaFamilyGroupsInfoPersistenceEntity>> loadMegaFamilyGroupsInfo(LoadDataRequest request);
    /**
     * Differs from the plain load in that the returned stream can keep emitting after the first
     * result.
     */
    Observable<Resource<IMegaFamilyGroupsInfoPersistenceEntity>> loadMegaFamilyGroupsInfoObs(LoadDataRequest request);
}
