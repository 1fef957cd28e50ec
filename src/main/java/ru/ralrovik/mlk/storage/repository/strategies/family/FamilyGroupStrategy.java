/*
 * Loads family group information through a cache-backed strategy whose data type is a list of
 * DataEntityFamilyGroup, and it uses FamilyGroupDao for every cache hook. Reads, cache-time resets
 * and the live stream are keyed by the msisdn of a FamilyGroupRequest. Writes hand only the entity
 * to the DAO, so the entity's own contents decide where it is stored.
 */
package ru.ralrovik.mlk.storage.repository.strategies.family;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroup;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGroupMapper;
import ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo.FamilyGroupRemoteService;

/**
 * The third type argument is a List, while the other family strategies load a single data entity
 * in that position.
 */
public class FamilyGroupStrategy extends LoadDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity, List<DataEntityFamilyGroup>, FamilyGroupPersistenceEntity, FamilyGroupRemoteService, FamilyGroupDao, FamilyGroupMapper> {

    @Inject
    public FamilyGroupStrategy(FamilyGroupDao familyGroupDao, FamilyGroupRemoteService remoteService, FamilyGroupMapper familyGroupMapper, LoadDataStrategySettings config) {
        super(familyGroupDao, remoteService, familyGroupMapper, config);
    }

    /**
     * The persistence entity is returned unchanged, typed as its interface, with no copy made.
     */
    @Override
    protected IFamilyGroupPersistenceEntity dbToDomain(FamilyGroupPersistenceEntity familyGroupPersistenceEntity) {
        return familyGroupPersistenceEntity;
    }

    /**
     * Only the msisdn is read from the request, so other fields of a FamilyGroupRequest do not
     * affect the cache lookup.
     */
    @Override
    protected IFamilyGroupPersistenceEntity fetchCache(FamilyGroupRequest request, FamilyGroupDao dao) {
        return dao.loadFamilyGroup(request.getMsisdn());
    }

    /**
     * Resets, through the DAO, the cache time of the group record stored for this msisdn.
     */
    @Override
    protected void invalidateCacheTime(FamilyGroupRequest request, FamilyGroupDao dao) {
        dao.resetCacheTime(request.getMsisdn());
    }

    /**
     * The request parameter goes unused here, because updateFamilyGroup receives only the entity.
     */
    @Override
    protected void storeToCache(FamilyGroupRequest request, FamilyGroupPersistenceEntity entity, FamilyGroupDao dao) {
        dao.updateFamilyGroup(entity);
    }

    /**
     * Consecutive equal emissions from the DAO's group stream are collapsed, so a database change
     * that leaves the group equal under equals() is not delivered again. The cast then gives the
     * stream the interface element type this override must return.
     */
    @Override
    protected Flowable<IFamilyGroupPersistenceEntity> subscribe(FamilyGroupRequest request, FamilyGroupDao dao) {
        return dao.groupObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IFamilyGroupPersistenceEntity.class);
    }

}
