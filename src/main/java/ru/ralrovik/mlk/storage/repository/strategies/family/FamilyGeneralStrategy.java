/*
 * Loads the family-general record through a cache-backed strategy by filling in the database hooks
 * of LoadDataObsStrategy with calls to FamilyGeneralDao. Every hook keys the DAO by
 * request.getMsisdn(), so cache reads, writes, cache-time resets and the live stream for one
 * request all address the same subscriber's data. The injected constructor hands the DAO, remote
 * service, mapper and settings to the base class. This class adds no remote or mapping logic of
 * its own.
 */
package ru.ralrovik.mlk.storage.repository.strategies.family;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGeneral;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGeneralMapper;
import ru.ralrovik.mlk.storage.repository.remote.family.general.FamilyGeneralRemoteService;

public class FamilyGeneralStrategy extends LoadDataObsStrategy<LoadDataRequest, IFamilyGeneralPersistenceEntity, DataEntityFamilyGeneral, FamilyGeneralPersistenceEntity, FamilyGeneralRemoteService, FamilyGeneralDao, FamilyGeneralMapper> {

    @Inject
    public FamilyGeneralStrategy(FamilyGeneralDao familyGeneralDao, FamilyGeneralRemoteService remoteService, FamilyGeneralMapper familyGeneralMapper, LoadDataStrategySettings config) {
        super(familyGeneralDao, remoteService, familyGeneralMapper, config);
    }

    /**
     * Returns the same object, typed as its interface, with no copy or conversion, so changes made
     * through the result reach the entity that was passed in.
     */
    @Override
    protected IFamilyGeneralPersistenceEntity dbToDomain(FamilyGeneralPersistenceEntity entity) {
        return entity;
    }

    /**
     * Reads the cached record for the request's msisdn directly from the DAO. What comes back when
     * no row exists depends on the DAO query.
     */
    @Override
    protected IFamilyGeneralPersistenceEntity fetchCache(LoadDataRequest request, FamilyGeneralDao familyGeneralDao) {
        return familyGeneralDao.loadFamilyGeneral(request.getMsisdn());
    }

    /**
     * The msisdn alone selects which record's cache time the DAO resets.
     */
    @Override
    protected void invalidateCacheTime(LoadDataRequest request, FamilyGeneralDao familyGeneralDao) {
        familyGeneralDao.resetCacheTime(request.getMsisdn());
    }

    /**
     * Unlike the group, offerings and status strategies, this passes the request's msisdn to the
     * update alongside the entity, so the target comes from the request and not from the entity
     * alone.
     */
    @Override
    protected void storeToCache(LoadDataRequest request, FamilyGeneralPersistenceEntity entity, FamilyGeneralDao familyGeneralDao) {
        familyGeneralDao.updateFamilyGeneral(entity, request.getMsisdn());
    }

    /**
     * Re-emits the DAO stream for the msisdn but drops any item equal to the one before it, so A,
     * A', B with A.equals(A') reaches subscribers as A, B. The cast re-types items to the
     * interface this override must return, and an item of another type would end the stream with a
     * ClassCastException.
     */
    @Override
    protected Flowable<IFamilyGeneralPersistenceEntity> subscribe(LoadDataRequest request, FamilyGeneralDao familyGeneralDao) {
        return familyGeneralDao.familyGeneralObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IFamilyGeneralPersistenceEntity.class);
    }
}
