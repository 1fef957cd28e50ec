/*
 * Adapts the MegaFamily groups info data to the observable LoadDataObsStrategy. Like the general
 * strategy, it supplies cache hooks on MegaFamilyGroupsInfoDao keyed by the request's msisdn:
 * read, store, and reset the cache time. It also implements subscribe, which turns the dao's
 * observable query into a stream of entities typed as the returned interface. dbToDomain returns
 * the database entity as is. The base class receives all dependencies through the constructor and
 * passes the dao back into each hook.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfo;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGroupsInfoMapper;
import ru.quararo.megafamily.storage.repository.remote.groupsinfo.MegaFamilyGroupsInfoRemoteService;

public class MegaFamilyGroupsInfoStrategy extends LoadDataObsStrategy<
        // Параметры запроса
        LoadDataRequest,
        // Класс сущности бд, возвращаемый стратегией
        IMegaFamilyGroupsInfoPersistenceEntity,
        // Класс сущности для отображения в ui
        List<DataEntityMegaFamilyGroupsInfo>,
        // Класс сущности бд
        MegaFamilyGroupsInfoPersistenceEntity,
        // Класс репозитория
        MegaFamilyGroupsInfoRemoteService,
        // Класс дао
        MegaFamilyGroupsInfoDao,
        // Класс конвертера сущности сети в сущность бд
        MegaFamilyGroupsInfoMapper
        > {
    @Inject
    public MegaFamilyGroupsInfoStrategy(
            MegaFamilyGroupsInfoDao dao,
            MegaFamilyGroupsInfoRemoteService remoteRepository,
            MegaFamilyGroupsInfoMapper mapper,
            LoadDataStrategySettings config
    ) {
        // The base class takes ownership of the dao, remote service, mapper and settings.
        super(dao, remoteRepository, mapper, config);
    }

    /**
     * Конвертация сущности бд в сущность для ui
     *
     * @param persistenceEntity сущность бд
     * @return сущность для ui
     */
    @Override
    protected IMegaFamilyGroupsInfoPersistenceEntity dbToDomain(
            MegaFamilyGroupsInfoPersistenceEntity persistenceEntity
    ) {
        return persistenceEntity;
    }

    @Override
    protected IMegaFamilyGroupsInfoPersistenceEntity fetchCache(
            LoadDataRequest request,
            MegaFamilyGroupsInfoDao dao
    ) {
        // This is a one-time read for the msisdn, in contrast to the continuous stream that
        // subscribe returns.
        return dao.loadGroupsInfo(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, MegaFamilyGroupsInfoDao dao) {
        // The cache time is cleared only for this msisdn; rows for other numbers keep their cache
        // times.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(
            LoadDataRequest request,
            MegaFamilyGroupsInfoPersistenceEntity responseEntity,
            MegaFamilyGroupsInfoDao dao
    ) {
        // The request is ignored, and the entity passed to updateGroupsInfo alone determines what
        // is written.
        dao.updateGroupsInfo(responseEntity);
    }

    @Override
    protected Flowable<IMegaFamilyGroupsInfoPersistenceEntity> subscribe(
            LoadDataRequest request,
            MegaFamilyGroupsInfoDao dao
    ) {
        // distinctUntilChanged drops each emission equal to the one before it, so a dao
        // re-emission with identical data does not reach subscribers. It relies on the entity's
        // equals, which falls back to reference identity if not overridden. cast only retypes the
        // elements to the interface; an element of another type would end the stream with a
        // ClassCastException.
        return dao.loadGroupsInfoObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IMegaFamilyGroupsInfoPersistenceEntity.class);
    }
}
