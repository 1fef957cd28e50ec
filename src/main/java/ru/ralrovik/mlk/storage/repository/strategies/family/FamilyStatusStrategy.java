/*
 * Loads the family status through the plain LoadDataStrategy base rather than the observable one,
 * so it supplies database hooks but no live stream. Cache reads and cache-time resets on
 * FamilyStatusDao are keyed by request.getMsisdn(). Saving hands only the entity to the DAO. The
 * injected DAO, remote service, mapper and settings go unchanged to the base constructor.
 */
package ru.ralrovik.mlk.storage.repository.strategies.family;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyStatus;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.status.FamilyStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.status.IFamilyStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyStatusMapper;
import ru.ralrovik.mlk.storage.repository.remote.family.status.FamilyStatusRemoteService;

public class FamilyStatusStrategy extends LoadDataStrategy<LoadDataRequest, IFamilyStatusPersistenceEntity, DataEntityFamilyStatus, FamilyStatusPersistenceEntity, FamilyStatusRemoteService, FamilyStatusDao, FamilyStatusMapper> {

    @Inject
    public FamilyStatusStrategy(FamilyStatusDao familyStatusDao, FamilyStatusRemoteService remoteService, FamilyStatusMapper mapper, LoadDataStrategySettings config) {
        super(familyStatusDao, remoteService, mapper, config);
    }

    /**
     * Hands back the persistence entity unchanged, typed as its interface, with no copy or field
     * mapping.
     */
    @Override
    protected IFamilyStatusPersistenceEntity dbToDomain(FamilyStatusPersistenceEntity familyStatusPersistenceEntity) {
        return familyStatusPersistenceEntity;
    }

    /**
     * Reads the cached status for the request's msisdn from the DAO. An absent row yields whatever
     * loadStatus returns in that case.
     */
    @Override
    protected IFamilyStatusPersistenceEntity fetchCache(LoadDataRequest request, FamilyStatusDao familyStatusDao) {
        return familyStatusDao.loadStatus(request.getMsisdn());
    }

    /**
     * Resets the cache time stored for this msisdn's status through the DAO.
     */
    @Override
    protected void invalidateCacheTime(LoadDataRequest request, FamilyStatusDao familyStatusDao) {
        familyStatusDao.resetCacheTime(request.getMsisdn());
    }

    /**
     * Writes through saveFamilyStatus with only the entity, so the request plays no part in where
     * it is stored.
     */
    @Override
    protected void storeToCache(LoadDataRequest request, FamilyStatusPersistenceEntity entity, FamilyStatusDao familyStatusDao) {
        familyStatusDao.saveFamilyStatus(entity);
    }
}
