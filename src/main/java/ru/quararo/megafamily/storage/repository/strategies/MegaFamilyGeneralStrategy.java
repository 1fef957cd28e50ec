/*
 * Adapts the MegaFamily general info data to the generic LoadDataStrategy. The base class drives
 * loading, and this subclass supplies only the cache hooks against MegaFamilyGeneralDao, all keyed
 * by the request's msisdn. fetchCache reads the cached entity and storeToCache writes a fetched
 * entity back. invalidateCacheTime resets the stored cache time for that msisdn. dbToDomain hands
 * the persistence entity out unchanged as the interface type the strategy returns.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneral;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGeneralDao;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGeneralMapper;
import ru.quararo.megafamily.storage.repository.remote.general.MegaFamilyGeneralRemoteService;

public class MegaFamilyGeneralStrategy extends LoadDataStrategy<
        // Параметры запроса
        LoadDataRequest,
        // Класс сущности бд, возвращаемый стратегией
        IMegaFamilyGeneralPersistenceEntity,
        // Класс сущности для отображения в ui
        DataEntityMegaFamilyGeneral,
        // Класс сущности бд
        MegaFamilyGeneralPersistenceEntity,
        // Класс репозитория
        MegaFamilyGeneralRemoteService,
        // Класс дао
        MegaFamilyGeneralDao,
        // Класс конвертера сущности сети в сущность бд
        MegaFamilyGeneralMapper
        > {

    /**
     * All four dependencies go straight to the base class; the dao it keeps is the one it later
     * passes back into the cache hooks below.
     */
    @Inject
    public MegaFamilyGeneralStrategy(
            MegaFamilyGeneralDao dao,
            MegaFamilyGeneralRemoteService remoteRepository,
            MegaFamilyGeneralMapper mapper,
            LoadDataStrategySettings config
    ) {
        super(dao, remoteRepository, mapper, config);
    }

    @Override
    protected IMegaFamilyGeneralPersistenceEntity dbToDomain(
            MegaFamilyGeneralPersistenceEntity persistenceEntity
    ) {
        // No conversion takes place: the persistence entity is already a subtype of the returned
        // interface, so callers get the same object the dao produced.
        return persistenceEntity;
    }

    @Override
    protected IMegaFamilyGeneralPersistenceEntity fetchCache(
            LoadDataRequest request,
            MegaFamilyGeneralDao dao
    ) {
        // Only the msisdn is used for the lookup, so two requests with the same msisdn read the
        // same cached row.
        return dao.loadGeneral(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, MegaFamilyGeneralDao dao) {
        // Only the cache time for this msisdn is reset; the cached general data itself is left in
        // place.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(
            LoadDataRequest request,
            MegaFamilyGeneralPersistenceEntity responseEntity,
            MegaFamilyGeneralDao dao
    ) {
        // The request is not used here, because updateGeneral receives only the entity and so
        // writes whatever row the entity itself identifies.
        dao.updateGeneral(responseEntity);
    }
}
