/*
 * Cached load strategy for devices info. The base LoadDataStrategy receives a DAO, a remote
 * service, a mapper and settings, and this class supplies the cache hooks. Reads and cache-time
 * resets are keyed by the request's msisdn. Writes pass the whole persistence entity to the DAO.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.megafamily.storage.data.entities.devicesinfo.DataEntityMegaFamilyDevicesInfo;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyDevicesInfoDao;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.IMegaFamilyDevicesInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesInfoMapper;
import ru.quararo.megafamily.storage.repository.remote.devicesinfo.MegaFamilyDevicesInfoRemoteService;

public class MegaFamilyDevicesInfoStrategy extends LoadDataStrategy<LoadDataRequest, IMegaFamilyDevicesInfoPersistenceEntity, DataEntityMegaFamilyDevicesInfo,
        MegaFamilyDevicesInfoPersistenceEntity, MegaFamilyDevicesInfoRemoteService, MegaFamilyDevicesInfoDao, MegaFamilyDevicesInfoMapper> {

    @Inject
    public MegaFamilyDevicesInfoStrategy(MegaFamilyDevicesInfoDao dao, MegaFamilyDevicesInfoRemoteService remoteService, MegaFamilyDevicesInfoMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);

    }

    @Override
    protected void storeToCache(LoadDataRequest request, MegaFamilyDevicesInfoPersistenceEntity data, MegaFamilyDevicesInfoDao dao) {
        dao.updateDevicesInfo(data);
    }

    @Override
    protected IMegaFamilyDevicesInfoPersistenceEntity fetchCache(LoadDataRequest request, MegaFamilyDevicesInfoDao dao) {
        // Reads by msisdn only; other request fields do not affect which cached entry is returned.
        return dao.loadDevicesInfo(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, MegaFamilyDevicesInfoDao dao) {
        // Affects only the entry for the msisdn taken from the request.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected IMegaFamilyDevicesInfoPersistenceEntity dbToDomain(MegaFamilyDevicesInfoPersistenceEntity data) {
        // Returned as is: the persistence entity is already assignable to the domain interface, so
        // no mapping step is needed.
        return data;
    }
}
