/*
 * Declares the read contract for device info: a LoadDataRequest goes in and an RxJava Observable
 * comes back, with each item wrapping the persistence entity in a Resource.
 */
package ru.quararo.megafamily.storage.repository.repositories.devicesinfo;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.IMegaFamilyDevicesInfoPersistenceEntity;

@SuppressWarnings("unused")
public interface MegaFamilyDevicesInfoRepository {
    Observable<Resource<IMegaFamilyDevicesInfoPersistenceEntity>> loadMegaFamilyDevicesInfo(LoadDataRequest request);
}
