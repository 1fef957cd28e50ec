/*
 * Serves the Eve widget entity for a single getMsisdn() key through the LoadDataObsStrategy base,
 * providing the cache hooks that base class invokes. All hooks key the DAO by request.getMsisdn(),
 * and the persistence entity is passed outward as its own interface type without mapping.
 */
package ru.ralrovik.mlk.storage.repository.strategies.widget_shelf;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppEve;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfEveDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.IWidgetShelfEvePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEvePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfEveMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfEveRemoteService;

public class WidgetShelfEveStrategy extends LoadDataObsStrategy<LoadDataRequest, IWidgetShelfEvePersistenceEntity,
        DataEntityWidgetShelfAppEve, WidgetShelfEvePersistenceEntity, WidgetShelfEveRemoteService,
        WidgetShelfEveDao, WidgetShelfEveMapper> {

    /**
     * Forwards every dependency to the superclass and keeps nothing locally.
     */
    @Inject
    public WidgetShelfEveStrategy(WidgetShelfEveDao dao, WidgetShelfEveRemoteService remoteService, WidgetShelfEveMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IWidgetShelfEvePersistenceEntity dbToDomain(WidgetShelfEvePersistenceEntity entity) {
        // Hands back the same instance the DAO produced, so callers share it rather than receive a
        // copy.
        return entity;
    }

    @Override
    protected IWidgetShelfEvePersistenceEntity fetchCache(LoadDataRequest request, WidgetShelfEveDao dao) {
        return dao.load(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, WidgetShelfEveDao dao) {
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, WidgetShelfEvePersistenceEntity entity, WidgetShelfEveDao dao) {
        // Writes under the same key that fetchCache reads and invalidateCacheTime resets, keeping
        // all three in step.
        dao.update(request.getMsisdn(), entity);
    }

    @Override
    protected Flowable<IWidgetShelfEvePersistenceEntity> subscribe(LoadDataRequest request, WidgetShelfEveDao dao) {
        // Consecutive entities equal by equals are collapsed into one emission; cast then widens
        // each item to the interface, which Java generics will not do implicitly for a Flowable.
        return dao.loadObs(request.getMsisdn())
            .distinctUntilChanged(Objects::equals)
            .cast(IWidgetShelfEvePersistenceEntity.class);
    }
}
