/*
 * Adapts the shared LoadDataStrategy to mobile packages data keyed by subscriber number. Each
 * cache hook reads the MSISDN from the LoadDataRequest and forwards it to MobilePackagesDao. The
 * remote service, mapper and settings are only handed up to the superclass. The persistence entity
 * doubles as the domain value, so nothing is converted between the database and callers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mobilePackages;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackages;
import ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages.MobilePackagesDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackagesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.mobilePackages.MobilePackagesMapper;
import ru.ralrovik.mlk.storage.repository.remote.mobilePackages.MobilePackagesRemoteService;

public class MobilePackagesStrategy extends LoadDataStrategy<LoadDataRequest, IMobilePackagesPersistenceEntity, DataEntityMobilePackages, MobilePackagesPersistenceEntity, MobilePackagesRemoteService, MobilePackagesDao, MobilePackagesMapper> {

    @Inject
    public MobilePackagesStrategy(MobilePackagesDao repository, MobilePackagesRemoteService remote, MobilePackagesMapper dtoMapper, LoadDataStrategySettings config) {
		super(repository, remote, dtoMapper, config);
	}

    @Override
    protected IMobilePackagesPersistenceEntity dbToDomain(MobilePackagesPersistenceEntity value) {
        // The persistence entity is returned unchanged through its interface type, which the
        // declared return type requires it to implement.
        return value;
    }

    @Override
    protected IMobilePackagesPersistenceEntity fetchCache(LoadDataRequest request, MobilePackagesDao repository) {
        return repository.load(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, MobilePackagesDao repository) {
        repository.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, MobilePackagesPersistenceEntity entity, MobilePackagesDao repository) {
        // Unlike fetchCache and invalidateCacheTime, this write passes only the entity to the DAO,
        // not the request's MSISDN.
        repository.update(entity);
    }
}
