/*
 * Declares how mobile package data is loaded: a LoadDataRequest goes in and an Observable of
 * Resource values wrapping the package persistence entity comes out.
 */
package ru.ralrovik.mlk.storage.repository.mobilePackages;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackagesPersistenceEntity;

public interface MobilePackagesRepository {

    Observable<Resource<IMobilePackagesPersistenceEntity>> loadMobilePackages(LoadDataRequest request);
}
