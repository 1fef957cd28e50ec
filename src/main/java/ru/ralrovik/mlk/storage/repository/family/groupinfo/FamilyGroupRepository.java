/*
 * Contract for loading a family group with its offerings, taking a separate request for each part
 * and emitting resources that wrap a GroupResult, either as a single load or as an observing
 * stream.
 */
package ru.ralrovik.mlk.storage.repository.family.groupinfo;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.family.GroupResult;

public interface FamilyGroupRepository {

    Observable<Resource<GroupResult>> loadFamilyGroup(FamilyGroupRequest request, LoadDataRequest offeringsRequest);

    Observable<Resource<GroupResult>> loadFamilyGroupObs(FamilyGroupRequest request, LoadDataRequest offeringsRequest);

}
