/*
 * Supplies the mobile TV specifics for the shared load-data strategy. The base class receives the
 * DAO, remote service, mapper and settings through the constructor and calls these hooks to read
 * the cache, convert stored rows, write fresh data and reset cache time. Every hook keys the DAO
 * call by the request's msisdn, so fetch, store and reset all address the same record for one
 * number.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mobileTv;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileTv;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.MobileTvDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.mobileTv.MobileTvMapper;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;
import ru.ralrovik.mlk.storage.repository.remote.mobileTv.MobileTvRemoteService;
import ru.ralrovik.mlk.storage.repository.strategies.base.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.base.common.LoadDataStrategySettings;

public class MobileTvDataStrategy extends LoadDataStrategy<MobileTvRequest, IMobileTvPersistenceEntity,
        DataEntityMobileTv, MobileTvPersistenceEntity, MobileTvRemoteService, MobileTvDao, MobileTvMapper> {

    @Inject
    public MobileTvDataStrategy(MobileTvDao dao, MobileTvRemoteService service, MobileTvMapper mapper,
                                LoadDataStrategySettings settings) {
        super(dao, service, mapper, settings);
    }

    @Override
    protected IMobileTvPersistenceEntity fetchCache(MobileTvRequest request, MobileTvDao mobileTvDao) {
        return mobileTvDao.loadMobileTv(request.getMsisdn());
    }

    @Override
    protected IMobileTvPersistenceEntity dbToDomain(MobileTvPersistenceEntity dbDomain) {
        // The persistence entity already implements the domain interface, so it is returned as is
        // with no conversion step.
        return dbDomain;
    }

    @Override
    protected void storeToCache(MobileTvRequest request, MobileTvPersistenceEntity dbDomain, MobileTvDao mobileTvDao) {
        // The stored entity is written under the same msisdn that fetchCache reads, so the next
        // fetch for that number finds it.
        mobileTvDao.updateMobileTv(dbDomain, request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(MobileTvRequest request, MobileTvDao mobileTvDao) {
        // Cache-time reset goes to the DAO with the same msisdn key used by fetch and store.
        mobileTvDao.resetCacheTime(request.getMsisdn());
    }
}
