/*
 * Serves the additional-number entity for a single getMsisdn() key through the shared
 * LoadDataObsStrategy base, filling in only the cache hooks that base class calls. Every hook
 * passes request.getMsisdn() to the DAO, so the read, write, cache-time reset and live stream for
 * one request all address the same stored record. The persistence entity also serves as the
 * interface type returned outward, so no mapping step sits between storage and callers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.widget_shelf;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfAdditionalNumberDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfAdditionalNumberMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfAdditionalNumberRemoteService;

public class WidgetShelfAdditionalNumberStrategy extends LoadDataObsStrategy<LoadDataRequest, IWidgetShelfAdditionalNumberPersistenceEntity,
        DataEntityWidgetShelfAppAdditionalNumber, WidgetShelfAdditionalNumberPersistenceEntity, WidgetShelfAdditionalNumberRemoteService,
        WidgetShelfAdditionalNumberDao, WidgetShelfAdditionalNumberMapper> {

    /**
     * All four dependencies go straight to the superclass; this class holds no state of its own.
     */
    @Inject
    public WidgetShelfAdditionalNumberStrategy(WidgetShelfAdditionalNumberDao dao, WidgetShelfAdditionalNumberRemoteService remoteService, WidgetShelfAdditionalNumberMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IWidgetShelfAdditionalNumberPersistenceEntity dbToDomain(WidgetShelfAdditionalNumberPersistenceEntity entity) {
        // Returns the same object, not a copy, so any change a caller makes to it reaches the
        // instance the DAO produced.
        return entity;
    }

    @Override
    protected IWidgetShelfAdditionalNumberPersistenceEntity fetchCache(LoadDataRequest request, WidgetShelfAdditionalNumberDao dao) {
        return dao.load(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, WidgetShelfAdditionalNumberDao dao) {
        // Uses the same key as fetchCache and storeToCache, so the reset applies to the record
        // those hooks read and write.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, WidgetShelfAdditionalNumberPersistenceEntity entity, WidgetShelfAdditionalNumberDao dao) {
        dao.update(request.getMsisdn(), entity);
    }

    @Override
    protected Flowable<IWidgetShelfAdditionalNumberPersistenceEntity> subscribe(LoadDataRequest request, WidgetShelfAdditionalNumberDao dao) {
        // The comparer drops an emission equal to the one before it, so an update that stores an
        // equal entity pushes nothing new downstream; cast then re-types each item, because a
        // Flowable of the class is not a Flowable of the interface in Java generics.
        return dao.loadObs(request.getMsisdn())
            .distinctUntilChanged(Objects::equals)
            .cast(IWidgetShelfAdditionalNumberPersistenceEntity.class);
    }
}
