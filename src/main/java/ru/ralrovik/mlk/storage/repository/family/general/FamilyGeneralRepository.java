/*
 * Adds two ways of loading the general family entity to the family group contract. Each takes a
 * base load request and returns a stream of resources carrying status and data.
 */
package ru.ralrovik.mlk.storage.repository.family.general;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRepository;

public interface FamilyGeneralRepository extends FamilyGroupRepository {

    Observable<Resource<IFamilyGeneralPersistenceEntity>> loadFamilyGeneral(LoadDataRequest request);

    Observable<Resource<IFamilyGeneralPersistenceEntity>> loadFamilyGeneralObs(LoadDataRequest request);

}
